/*
 * Builds the binding declared by ActivitySplashBinding from an inflated view tree and keeps the
 * included loading layout in step with it. The static tables tell mapBindings where each view goes
 * in a three-slot array, and the private constructor hands those slots to the abstract parent. The
 * dirty-flag methods then forward invalidation, pending checks, the lifecycle owner and rebinds to
 * the included binding. The layout declares no variables, so a rebind only clears the flags and
 * rebinds the child.
 */
package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.billdataqueryfy.quick.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root, slot 1 holds the binding of the included loading layout and slot 2
        // holds the container found by id, which is why the array has three entries.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(0,
            new String[] {"include_splash_layout_loading"},
            new int[] {1},
            new int[] {R.layout.include_splash_layout_loading});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.splashAdContainer, 2);
    }
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;
    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IncludeSplashLayoutLoadingBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, distinct from bit 0x1, which onFieldChange uses; any
                // nonzero value makes hasPendingBindings report true until executeBindings clears
                // it.
                dirtyFlags = 0x2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
    }
}
