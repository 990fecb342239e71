/*
 * Binds the phone-info inquiry screen, with its three operator layouts, inquiry button, ad frame
 * and title bar views, to the fields of its base binding class. mapBindings reads the static id
 * table to fill a nine-slot array from the root view, and the private constructor casts those
 * slots into the fields in the base constructor's order. invalidateAll, hasPendingBindings and
 * executeBindings coordinate only through dirtyFlags, because no values are bound into the views.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.quick.R;

public class ActivityPhoneInfoInquiryBindingImpl extends ActivityPhoneInfoInquiryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // No layouts are included, so the id table alone decides the child slots.
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // The root holds slot 0, and the ids here use slots 1 through 8.
        viewIds.put(R.id.v_status_bar, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(com.cssq.ad.R.id.tv_title, 3);
        // The three operator layouts take consecutive slots 4, 5 and 6.
        viewIds.put(R.id.layout_yidong, 4);
        viewIds.put(R.id.layout_liantong, 5);
        viewIds.put(R.id.layout_dianxin, 6);
        viewIds.put(R.id.fl_ad, 7);
        viewIds.put(R.id.bt_inquiry, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts as all bits set, and the constructor's invalidateAll then sets it to 0x1.
     */
    private long dirtyFlags = -1L;
    public ActivityPhoneInfoInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the eight ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    private ActivityPhoneInfoInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layouts are passed in reverse slot order (6, 5, 4), because the order follows the
        // base constructor's parameters. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the root, and the next line stores this binding in its place.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first binding pass last, once the fields are set.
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
            // Any non-zero flag counts as a pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, keeps nothing, and answers true.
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
            // Nothing else runs, since the layout has no bound values.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
