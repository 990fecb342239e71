/*
 * Holds final references to a dialog's image view and text view, and offers a static inflate
 * method that builds the layout through DataBindingUtil without attaching it to a parent. Both
 * references are set once by the protected constructor, so the caller of inflate adds the returned
 * root to a window itself.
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

public abstract class DialogPhoneInfoInquiryErrorBinding extends ViewDataBinding {
    public final ImageView btnClose;
    public final TextView tvError;

    protected DialogPhoneInfoInquiryErrorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView btnClose, TextView tvError) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.tvError = tvError;
    }

    public static DialogPhoneInfoInquiryErrorBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_phone_info_inquiry_error, null, false);
    }
}
