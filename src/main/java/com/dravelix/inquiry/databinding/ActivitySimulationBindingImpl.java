/*
 * Maps the five child views of a LinearLayout root, a stop ImageView and four TextViews, into the
 * fields of the base binding class. The id table assigns each a slot, mapBindings fills a six-slot
 * array from the root, and the private constructor casts each slot into its field. dirtyFlags is
 * the only mutable state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * resets it, with no view values written.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cssq.ad.R;

public class ActivitySimulationBindingImpl extends ActivitySimulationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Nothing is included, so only the root and the five ids are mapped.
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // The ids come from three R classes, the imported one and two fully qualified ones; each
        // slot still matches as long as the inflated view carries that id.
        viewIds.put(R.id.name, 1);
        viewIds.put(com.cssq.base.R.id.phone, 2);
        viewIds.put(com.billdataqueryfy.quick.R.id.location, 3);
        viewIds.put(R.id.tv_time, 4);
        viewIds.put(com.billdataqueryfy.quick.R.id.iv_stop, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Begins with all bits set, and the constructor then narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    public ActivitySimulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus ids 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private ActivitySimulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, so the stop image in slot 5 comes
        // first. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first rebind sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound values exist, so clearing the flags completes the pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
