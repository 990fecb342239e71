/*
 * Binds the SMS login screen's views, including a title bar brought in through an included layout,
 * to the fields of the base binding class. mapBindings fills an eleven-slot array from the root,
 * using sIncludes to bind the included title bar into its own binding object and sViewsWithIds for
 * the plain views. The constructor then registers that child binding with this one. Invalidation,
 * pending checks, lifecycle owner and binding execution all pass to the title bar, and a change
 * reported by the title bar sets bit 0x1 of dirtyFlags.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.billdataqueryfy.quick.R;

public class ActivitySmsLoginBindingImpl extends ActivitySmsLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size, 11, matches the bindings array passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The container in slot 1 holds one include of include_title_bar, whose binding goes into
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are taken by the root, the container and the included title bar, so plain
        // views start at 3.
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.tvSendSms, 7);
        sViewsWithIds.put(R.id.btLogin, 8);
        sViewsWithIds.put(R.id.iv_wechat, 9);
        sViewsWithIds.put(R.id.tvAgreement, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    /**
     * All bits start set. invalidateAll later sets only 0x2, the invalidate-all bit, while 0x1
     * marks a title bar change.
     */
    private long dirtyFlags = -1L;
    public ActivitySmsLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the container, the title bar binding and eight ids at 3 through
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySmsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable local field, the title bar binding, which onFieldChange
        // sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.dravelix.inquiry.databinding.IncludeTitleBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.constraintRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        // The container's mapping tag is cleared as well, since it is mapped as a slot for the
        // include.
        this.containerLayout.setTag(null);
        // Has to follow super, which assigns titleBar. Registering it ties the child's rebinds to
        // this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, 0x2, and drops any 0x1 title bar flag.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings rebind on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, even when this binding's own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that both follow one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar binding registered in the constructor; any other id
            // reports no change.
            case 0 :
                return onTitleBarBindingChanged((com.dravelix.inquiry.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarBindingChanged(com.dravelix.inquiry.databinding.IncludeTitleBarBinding binding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty. For example, a change with fieldId 0 ORs
            // 0x1 into the flags and returns true, while any other fieldId returns false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the title bar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
