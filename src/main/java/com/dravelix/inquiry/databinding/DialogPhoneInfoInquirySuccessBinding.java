/*
 * Exposes five views of the dialog_phone_info_inquiry_success layout as public final fields: the
 * TextViews btnConfirm, tvFee, tvManufacturer and tvPhone, and the ImageView ivTelecom. A concrete
 * subclass sets them once through the protected constructor. Callers get an instance from inflate
 * and work with those views directly, since the binding declares no variables.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.billdataqueryfy.quick.R;

public abstract class DialogPhoneInfoInquirySuccessBinding extends ViewDataBinding {
    public final TextView btnConfirm;
    public final ImageView ivTelecom;
    public final TextView tvFee;
    public final TextView tvManufacturer;
    public final TextView tvPhone;

    protected DialogPhoneInfoInquirySuccessBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView btnConfirm, ImageView ivTelecom, TextView tvFee, TextView tvManufacturer, TextView tvPhone) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivTelecom = ivTelecom;
        this.tvFee = tvFee;
        this.tvManufacturer = tvManufacturer;
        this.tvPhone = tvPhone;
    }

    /**
     * The root is inflated with no parent and is left unattached.
     */
    public static DialogPhoneInfoInquirySuccessBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_phone_info_inquiry_success, null, false);
    }
}
