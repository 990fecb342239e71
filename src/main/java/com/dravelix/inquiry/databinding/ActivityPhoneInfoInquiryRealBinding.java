/*
 * Holds typed, final references to the views of one screen layout, so screen code can reach them
 * without looking them up by id. The class is abstract and its only entry point is the protected
 * constructor: a subclass hands it the root view, a count of observed local fields and each child
 * view. After that the references never change, and the class adds no binding logic beyond what
 * ViewDataBinding supplies.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityPhoneInfoInquiryRealBinding extends ViewDataBinding {
    public final ShapeTextView btInquiry;
    public final AppCompatEditText etPhone;
    public final FrameLayout flAd;
    public final AppCompatImageView ivBack;
    public final TextView tvPhoneInquiryHint;
    public final AppCompatTextView tvTitle;
    public final View vStatusBar;

    /**
     * Each view argument is stored exactly as passed, so a null given here stays null in its
     * field.
     */
    protected ActivityPhoneInfoInquiryRealBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShapeTextView btInquiry, AppCompatEditText etPhone, FrameLayout flAd, AppCompatImageView ivBack, TextView tvPhoneInquiryHint, AppCompatTextView tvTitle, View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.btInquiry = btInquiry;
        this.etPhone = etPhone;
        this.flAd = flAd;
        this.ivBack = ivBack;
        this.tvPhoneInquiryHint = tvPhoneInquiryHint;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }
}
