/*
 * Holds final references to the views of a layout: two editable text fields, a shaped button, text
 * views, images, a plain view and the binding of an included title bar layout. A subclass fills
 * them once through the protected constructor, and none of them can be reassigned.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeButton;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
    public final ShapeButton btLogin;
    public final AppCompatEditText etCode;
    public final AppCompatEditText etPhone;
    public final ImageView ivWechat;
    /**
     * This is a whole binding object rather than a view, so the views inside the included layout
     * are reached through that binding's own fields.
     */
    public final IncludeTitleBarBinding titleBar;
    public final AppCompatTextView tvAgreement;
    public final AppCompatTextView tvSendSms;
    public final View view;
    public final ImageView view2;

    protected ActivitySmsLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShapeButton btLogin, AppCompatEditText etCode, AppCompatEditText etPhone, ImageView ivWechat, IncludeTitleBarBinding titleBar, AppCompatTextView tvAgreement, AppCompatTextView tvSendSms, View view, ImageView view2) {
        super(bindingComponent, root, localFieldCount);
        this.btLogin = btLogin;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivWechat = ivWechat;
        this.titleBar = titleBar;
        this.tvAgreement = tvAgreement;
        this.tvSendSms = tvSendSms;
        this.view = view;
        this.view2 = view2;
    }
}
