/*
 * Takes the view tree of the phone-location result screen and exposes its title bar, tab, result
 * text views, ad frame and commit button as fields of the base binding class. The static table
 * assigns each id a slot, mapBindings fills a thirteen-slot array from the root, and the private
 * constructor casts each slot into the matching base field. dirtyFlags carries the only state:
 * invalidateAll marks it and requests a rebind, hasPendingBindings checks it, and executeBindings
 * clears it without updating any view.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.quick.R;

public class ActivityPhoneBelongPlaceDetailBindingImpl extends ActivityPhoneBelongPlaceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // There are no included layouts; all child slots come from the id table.
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the twelve ids take slots 1 through 12.
        viewIds.put(R.id.v_status_bar, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(com.cssq.ad.R.id.tv_title, 3);
        viewIds.put(R.id.view_tab1, 4);
        viewIds.put(R.id.tv_tab1, 5);
        // The five result text views sit in slots 6 to 10, in the order they are listed here.
        viewIds.put(R.id.tv_phone, 6);
        viewIds.put(R.id.tv_provice, 7);
        viewIds.put(R.id.tv_code, 8);
        viewIds.put(R.id.tv_postal, 9);
        viewIds.put(R.id.tv_operator, 10);
        viewIds.put(R.id.fl_ad, 11);
        viewIds.put(R.id.bt_commit, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * All bits start set, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    public ActivityPhoneBelongPlaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root plus slots 1 through 12; a smaller size would leave no room for the
        // commit button at slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }
    private ActivityPhoneBelongPlaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (the 0). The casts follow the base constructor's parameter order,
        // so slot 4, the tab view, comes last, after the status-bar view in slot 1.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag so that setRootTag can record this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind only once all twelve view fields and the root are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the sole flag bit that invalidation uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any non-zero value, including the initial -1L, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every id.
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
            // Binding runs no expressions, so zeroing the flags is all it does.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
