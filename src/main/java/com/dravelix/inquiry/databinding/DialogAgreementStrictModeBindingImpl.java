/*
 * Binds a dialog layout whose only mapped view is its FrameLayout root, with no includes, no ids
 * and no variables. mapBindings is asked for one slot, the root, and the constructor passes zero
 * observed fields, so onFieldChange never sets a flag. The flags only move between 0x1 after
 * invalidateAll and 0 after executeBindings, which does no other work.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

public class DialogAgreementStrictModeBindingImpl extends DialogAgreementStrictModeBinding {

    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public DialogAgreementStrictModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogAgreementStrictModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
