/*
 * Exposes the phone-number inquiry screen's inflated views (status bar, back icon, title, hint,
 * phone input, inquiry button and ad frame) as fields of the base binding class. The static id
 * table tells mapBindings which slot each view fills in an eight-slot array taken from the root,
 * and the private constructor casts each slot into place. The binding methods share only
 * dirtyFlags, which records whether a rebind is pending; executing a rebind just clears it.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.quick.R;

public class ActivityPhoneInfoInquiryRealBindingImpl extends ActivityPhoneInfoInquiryRealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // No included layouts are declared, so mapping uses only the table below.
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // Indices start at 1 because index 0 is reserved for the root view.
        viewIds.put(R.id.v_status_bar, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(com.cssq.ad.R.id.tv_title, 3);
        viewIds.put(R.id.tv_phone_inquiry_hint, 4);
        viewIds.put(R.id.et_phone, 5);
        viewIds.put(R.id.bt_inquiry, 6);
        viewIds.put(R.id.fl_ad, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * With every bit set, the binding reads as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1L;
    public ActivityPhoneInfoInquiryRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the seven ids at 1 through 7 and the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }
    private ActivityPhoneInfoInquiryRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The inquiry button in slot 6 is passed first, and the status-bar view in slot 1 last.
        // The leading 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then attaches this
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the requested rebind works on fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses.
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
        // Returns true for every id, and the variable is not stored.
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
            // Zeroing the flags is the entire binding pass here.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
