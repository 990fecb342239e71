/*
 * Finds the tip fragment's views in one pass over the inflated tree and hands them to
 * FragmentTipBinding. The private constructor casts each slot to its view type, including the four
 * ProgressView bars. The root NestedScrollView doubles as the scrollView field, so this class
 * keeps no separate root field. Rebind state is one dirty flag: invalidateAll sets it and
 * executeBindings clears it, and no variables or fields are ever bound.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import com.billdataqueryfy.quick.R;

public class FragmentTipBindingImpl extends FragmentTipBinding {

    /**
     * Slots 1 to 12 take the tagged child views and slot 0 takes the root, which gives the array
     * size 13 used below. The scroll view has no id entry because it is the root.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.ad_container, 1);
        viewIds.put(R.id.battery_progress, 2);
        viewIds.put(R.id.bottom_ad_container, 3);
        viewIds.put(R.id.bottom_ad_wrapper, 4);
        viewIds.put(R.id.level_progress, 5);
        viewIds.put(R.id.memory_progress, 6);
        viewIds.put(R.id.storage_progress, 7);
        viewIds.put(R.id.tv_battery_percent, 8);
        viewIds.put(R.id.tv_device_name, 9);
        viewIds.put(R.id.tv_level_percent, 10);
        viewIds.put(R.id.tv_memory_percent, 11);
        viewIds.put(R.id.tv_storage_percent, 12);
    }
    private long dirtyFlags = -1L;

    public FragmentTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private FragmentTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. scrollView
        // comes from slot 0 and sits between memoryProgress and storageProgress, so renumbering
        // the ids above means redoing these casts.
        super(bindingComponent, root, 0,
            (android.widget.FrameLayout) bindings[1],
            (unnamed.ProgressView) bindings[2],
            (android.widget.FrameLayout) bindings[3],
            (android.widget.FrameLayout) bindings[4],
            (unnamed.ProgressView) bindings[5],
            (unnamed.ProgressView) bindings[6],
            (androidx.core.widget.NestedScrollView) bindings[0],
            (unnamed.ProgressView) bindings[7],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[12]);
        // Clears the layout tag that data binding leaves on the root, using scrollView because it
        // is the root view.
        this.scrollView.setTag(null);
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
        synchronized(this) { dirtyFlags = 0; }
    }
}
