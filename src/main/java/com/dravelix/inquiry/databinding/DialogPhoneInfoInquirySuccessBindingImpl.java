/*
 * Maps the success dialog's inflated tree into a six-slot array, hands slots 1 to 5 to the base
 * constructor as its five views, and keeps slot 0 as the root LinearLayout. The constructor then
 * tags the root with this binding and schedules a first rebind. That rebind only clears
 * dirtyFlags, because the layout binds no expressions.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import com.billdataqueryfy.quick.R;

public class DialogPhoneInfoInquirySuccessBindingImpl extends DialogPhoneInfoInquirySuccessBinding {

    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Each slot number must line up with a cast position in the private constructor; for
        // example, iv_telecom at slot 2 becomes ivTelecom.
        viewIds.put(R.id.btn_confirm, 1);
        viewIds.put(R.id.iv_telecom, 2);
        viewIds.put(R.id.tv_fee, 3);
        viewIds.put(R.id.tv_manufacturer, 4);
        viewIds.put(R.id.tv_phone, 5);
    }
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public DialogPhoneInfoInquirySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 6 is the root slot plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private DialogPhoneInfoInquirySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        // requestRebind schedules executeBindings to run later rather than running it now.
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
