/*
 * Builds the dialog_unit_select binding from an inflated tree. mapBindings returns a seven-slot
 * array in which slot 0 is the root LinearLayout and the ids registered below fill slots 1 to 6.
 * The private constructor casts those slots and passes them to the base class in order. No
 * variables are bound, so rebinds only reset dirtyFlags.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import com.billdataqueryfy.quick.R;

public class DialogUnitSelectBindingImpl extends DialogUnitSelectBinding {

    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // btn_close maps to slot 1 and is cast to ImageView; the unit ids at slots 3 to 6 become
        // unit1 to unit4.
        viewIds.put(R.id.btn_close, 1);
        viewIds.put(R.id.btn_confirm, 2);
        viewIds.put(R.id.unit1, 3);
        viewIds.put(R.id.unit2, 4);
        viewIds.put(R.id.unit3, 5);
        viewIds.put(R.id.unit4, 6);
    }
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public DialogUnitSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private DialogUnitSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[6]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is written under the binding's own lock, which hasPendingBindings and
        // executeBindings also take.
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
