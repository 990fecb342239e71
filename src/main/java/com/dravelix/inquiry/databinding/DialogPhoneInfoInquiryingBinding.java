/*
 * Declares a binding for dialog_phone_info_inquirying that exposes no child views. It carries only
 * the root held by ViewDataBinding and offers inflate, which creates the root with no parent.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.billdataqueryfy.quick.R;

public abstract class DialogPhoneInfoInquiryingBinding extends ViewDataBinding {

    protected DialogPhoneInfoInquiryingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DialogPhoneInfoInquiryingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_phone_info_inquirying, null, false);
    }
}
