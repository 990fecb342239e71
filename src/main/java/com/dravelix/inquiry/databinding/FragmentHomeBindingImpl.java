/*
 * Builds FragmentHomeBinding from an inflated tree whose root is a LinearLayout. mapBindings walks
 * the tree into a fifteen-slot array, using the id table below to place each listed view. The
 * private constructor casts slots 1 to 14, in order, into the base constructor. The root is then
 * untagged, linked to this binding and queued for a rebind that only clears dirtyFlags.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import com.billdataqueryfy.quick.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slot order drives the casts in the private constructor: fl_ad_top and fl_ad_bottom at
        // slots 1 and 2 become FrameLayouts, the five iv_ ids at slots 3 to 7 become ImageViews,
        // and the tv_ ids at slots 8 to 14 become TextViews.
        viewIds.put(R.id.fl_ad_top, 1);
        viewIds.put(R.id.fl_ad_bottom, 2);
        viewIds.put(R.id.iv_ad_phone_info, 3);
        viewIds.put(R.id.iv_ad_data_monitor, 4);
        viewIds.put(R.id.iv_ad_net_diagnose, 5);
        viewIds.put(R.id.iv_ad_unit_convert, 6);
        viewIds.put(R.id.iv_ad_phone_belong, 7);
        viewIds.put(R.id.tv_phone_belong, 8);
        viewIds.put(R.id.tv_net_diagnose, 9);
        viewIds.put(R.id.tv_phone_info, 10);
        viewIds.put(R.id.tv_data_monitor, 11);
        viewIds.put(R.id.tv_interstitial, 12);
        viewIds.put(R.id.tv_unit_convert, 13);
        viewIds.put(R.id.tv_title, 14);
    }
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen is the root slot plus fourteen mapped ids, so adding an id to the table needs a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.FrameLayout) bindings[1],
            (android.widget.FrameLayout) bindings[2],
            (android.widget.ImageView) bindings[3],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[5],
            (android.widget.ImageView) bindings[6],
            (android.widget.ImageView) bindings[7],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[14]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return dirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        // No views are updated; clearing the flag makes hasPendingBindings return false.
        synchronized(this) { dirtyFlags = 0; }
    }
}
