/*
 * Abstract typed holder for eight views of one layout: a ShapeTextView, a FrameLayout, an
 * AppCompatImageView, three LinearLayouts, an AppCompatTextView and a plain View. The constructor
 * copies each argument into its public final field. The subclass that locates the views therefore
 * controls which view each field names.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityPhoneInfoInquiryBinding extends ViewDataBinding {
    public final ShapeTextView btInquiry;
    public final FrameLayout flAd;
    public final AppCompatImageView ivBack;
    public final LinearLayout layoutDianxin;
    public final LinearLayout layoutLiantong;
    public final LinearLayout layoutYidong;
    public final AppCompatTextView tvTitle;
    public final View vStatusBar;

    /**
     * layoutDianxin, layoutLiantong and layoutYidong are all LinearLayout, so their argument order
     * alone decides which layout each field holds.
     */
    protected ActivityPhoneInfoInquiryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShapeTextView btInquiry, FrameLayout flAd, AppCompatImageView ivBack, LinearLayout layoutDianxin, LinearLayout layoutLiantong, LinearLayout layoutYidong, AppCompatTextView tvTitle, View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.btInquiry = btInquiry;
        this.flAd = flAd;
        this.ivBack = ivBack;
        this.layoutDianxin = layoutDianxin;
        this.layoutLiantong = layoutLiantong;
        this.layoutYidong = layoutYidong;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }
}
