/*
 * Maps the phone-location lookup screen's views, namely the status-bar spacer, back icon, title,
 * input field, commit button and ad frame, from the inflated root into the base binding's fields.
 * mapBindings uses the static id table to fill a seven-slot array that the private constructor
 * casts, slot by slot, into those fields. dirtyFlags is the one piece of shared state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it for non-zero, and
 * executeBindings resets it.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.quick.R;

public class ActivityPhoneBelongPlaceBindingImpl extends ActivityPhoneBelongPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Without included layouts, each slot past 0 comes only from the id table.
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // Slot numbers begin at 1 because mapBindings places the root at index 0.
        viewIds.put(R.id.v_status_bar, 1);
        viewIds.put(R.id.iv_back, 2);
        // The title id comes from a different R class than the others; the slot is still 3 as long
        // as the inflated view carries that id.
        viewIds.put(com.cssq.ad.R.id.tv_title, 3);
        viewIds.put(R.id.et_input, 4);
        viewIds.put(R.id.bt_commit, 5);
        viewIds.put(R.id.fl_ad, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * -1L sets all 64 bits, so hasPendingBindings is already true when construction begins.
     */
    private long dirtyFlags = -1L;
    public ActivityPhoneBelongPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six ids plus the root, with 6 as the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private ActivityPhoneBelongPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Third argument 0 means no observable fields are registered, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after every field is assigned, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag, the one the mapping note at the end of the class lists
                // as flag 0.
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
        // Returns true for any id without storing the value.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
