/*
 * Binds the simulation fragment's layout views to the fields of FragmentSimulationBinding, with no
 * variables or expressions to evaluate. The public constructor walks the inflated tree once
 * through mapBindings, and the private one casts each array slot to its view type and passes slots
 * 1 to 7 to the superclass. A single dirty flag tracks whether a rebind is pending: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import com.billdataqueryfy.quick.R;

public class FragmentSimulationBindingImpl extends FragmentSimulationBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids start at 1 and the array size passed below is 8.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.et_contact, 1);
        viewIds.put(R.id.et_location, 2);
        viewIds.put(R.id.et_number, 3);
        viewIds.put(R.id.fl_ad, 4);
        viewIds.put(R.id.iv_ad, 5);
        viewIds.put(R.id.ll_start, 6);
        viewIds.put(R.id.tv_tab1, 7);
    }
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so a rebind already counts as pending before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    public FragmentSimulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private FragmentSimulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.EditText) bindings[1],
            (android.widget.EditText) bindings[2],
            (android.widget.EditText) bindings[3],
            (android.widget.FrameLayout) bindings[4],
            (android.widget.ImageView) bindings[5],
            (android.widget.LinearLayout) bindings[6],
            (android.widget.TextView) bindings[7]);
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
        synchronized(this) { dirtyFlags = 0; }
    }
}
