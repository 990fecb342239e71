/*
 * Connects the unit-conversion screen's inflated view tree to the typed view fields of its base
 * binding class. The static id table gives each view a slot in an array that mapBindings fills by
 * walking the root view, and the private constructor casts each slot into its field.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags to track a pending
 * rebind, and because nothing is bound from expressions, a rebind only clears that flag.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.quick.R;

public class ActivityHomeUnitConvertBindingImpl extends ActivityHomeUnitConvertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // No layouts are included here, so every slot except the root comes from the id table
        // below.
        includedLayouts = null;
        // Each value is a slot in the bindings array, and slot 0 belongs to the root. The 11 ids
        // here plus the root give the 12 slots the public constructor asks mapBindings for.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.v_status_bar, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(com.cssq.ad.R.id.tv_title, 3);
        viewIds.put(R.id.et_input, 4);
        viewIds.put(R.id.layout_input_unit, 5);
        viewIds.put(com.cssq.ad.R.id.tv_unit, 6);
        viewIds.put(R.id.tv_result, 7);
        viewIds.put(R.id.layout_result_unit, 8);
        viewIds.put(R.id.tv_res_unit, 9);
        viewIds.put(R.id.fl_ad, 10);
        viewIds.put(R.id.bt_commit, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so the binding already reports pending work before the
     * constructor's invalidateAll narrows it to the single 0x1 bit.
     */
    private long dirtyFlags = -1L;
    public ActivityHomeUnitConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size passed, 12, must be one more than the largest slot in viewIds (11), or that
        // view would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    private ActivityHomeUnitConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, and none are watched, which is why
        // onFieldChange returns false. The casts follow the base constructor's parameter order,
        // not slot order; for example, slot 11, the commit button, is passed first.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root during mapping, then setRootTag records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is assigned.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for whatever variableId is given.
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
            // Resetting to zero is the whole rebind; after this, hasPendingBindings reports false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
