/*
 * Builds FragmentMineBinding from an inflated tree whose root is a ScrollView. mapBindings fills a
 * twenty-six-slot array using the id table below, with slot 0 holding the root. The private
 * constructor casts slots 1 to 25 into the base constructor in declaration order. The root's tag
 * is then cleared, setRootTag attaches the binding to it, and invalidateAll queues a rebind that
 * only resets dirtyFlags.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import com.billdataqueryfy.quick.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Each id's slot number picks its cast below: fl_ad at slot 1 is a FrameLayout, the ll_
        // ids at slots 2 to 8 are LinearLayouts, the pb_ ids at slots 9 to 12 are ProgressView,
        // the tv_ ids at slots 13 to 24 are TextViews, and v_status_bar at slot 25 is a plain
        // View.
        viewIds.put(R.id.fl_ad, 1);
        viewIds.put(R.id.ll_about, 2);
        viewIds.put(R.id.ll_contact_service, 3);
        viewIds.put(R.id.ll_feedback, 4);
        viewIds.put(R.id.ll_personal_info, 5);
        viewIds.put(R.id.ll_privacy, 6);
        viewIds.put(R.id.ll_sdk, 7);
        viewIds.put(R.id.ll_service_agreement, 8);
        viewIds.put(R.id.pb_battery, 9);
        viewIds.put(R.id.pb_cache, 10);
        viewIds.put(R.id.pb_external_storage, 11);
        viewIds.put(R.id.pb_storage, 12);
        viewIds.put(R.id.tv_app_name, 13);
        viewIds.put(R.id.tv_battery_label, 14);
        viewIds.put(R.id.tv_battery_percent, 15);
        viewIds.put(R.id.tv_business_id, 16);
        viewIds.put(R.id.tv_cache_label, 17);
        viewIds.put(R.id.tv_cache_percent, 18);
        viewIds.put(R.id.tv_device_name, 19);
        viewIds.put(R.id.tv_external_storage_label, 20);
        viewIds.put(R.id.tv_external_storage_percent, 21);
        viewIds.put(R.id.tv_icp, 22);
        viewIds.put(R.id.tv_storage_label, 23);
        viewIds.put(R.id.tv_storage_percent, 24);
        viewIds.put(R.id.v_status_bar, 25);
    }
    private final android.widget.ScrollView rootLayout;
    private long dirtyFlags = -1L;

    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 26 is the highest slot, 25, plus one; a new id added above at slot 26 would
        // need a size of 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIds));
    }

    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.FrameLayout) bindings[1],
            (android.widget.LinearLayout) bindings[2],
            (android.widget.LinearLayout) bindings[3],
            (android.widget.LinearLayout) bindings[4],
            (android.widget.LinearLayout) bindings[5],
            (android.widget.LinearLayout) bindings[6],
            (android.widget.LinearLayout) bindings[7],
            (android.widget.LinearLayout) bindings[8],
            (unnamed.ProgressView) bindings[9],
            (unnamed.ProgressView) bindings[10],
            (unnamed.ProgressView) bindings[11],
            (unnamed.ProgressView) bindings[12],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[14],
            (android.widget.TextView) bindings[15],
            (android.widget.TextView) bindings[16],
            (android.widget.TextView) bindings[17],
            (android.widget.TextView) bindings[18],
            (android.widget.TextView) bindings[19],
            (android.widget.TextView) bindings[20],
            (android.widget.TextView) bindings[21],
            (android.widget.TextView) bindings[22],
            (android.widget.TextView) bindings[23],
            (android.widget.TextView) bindings[24],
            (android.view.View) bindings[25]);
        // Casting slot 0 to ScrollView assumes the layout's root is a ScrollView; a different root
        // type throws ClassCastException here.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 and calling requestRebind defers executeBindings; nothing here
        // redraws the views.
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
        synchronized(this) { dirtyFlags = 0; }
    }
}
