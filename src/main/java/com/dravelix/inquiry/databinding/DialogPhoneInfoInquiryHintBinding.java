/*
 * Wraps the dialog_phone_info_inquiry_hint layout. The static inflate method creates the binding,
 * and the protected constructor, called by a concrete subclass, stores the layout's ImageView as
 * btnClose beside the root that ViewDataBinding keeps.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.billdataqueryfy.quick.R;

public abstract class DialogPhoneInfoInquiryHintBinding extends ViewDataBinding {
    public final ImageView btnClose;

    protected DialogPhoneInfoInquiryHintBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView btnClose) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
    }

    /**
     * The null parent and false attach flag leave the root unattached, so the caller has to add it
     * to a window or container.
     */
    public static DialogPhoneInfoInquiryHintBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_phone_info_inquiry_hint, null, false);
    }
}
