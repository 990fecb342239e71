/*
 * Holds final references to every view of a screen layout: three shaped containers with their
 * price text views, two image views, other text views, four LinearLayouts and the binding of an
 * included title bar. The protected constructor stores each argument once, in parameter order, so
 * a subclass must pass the views in exactly that order, as ActivityVipBindingImpl does.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeConstraintLayout;

public abstract class ActivityVipBinding extends ViewDataBinding {
    public final LinearLayout cl003;
    public final LinearLayout clDefault;
    public final ShapeConstraintLayout clPrice1;
    public final ShapeConstraintLayout clPrice2;
    public final ShapeConstraintLayout clPrice3;
    public final ImageView ivAlipayCheck;
    public final ImageView ivWechatCheck;
    public final IncludeTitleBarBinding toolbar;
    public final TextView tvAgreement;
    public final TextView tvPay;
    public final TextView tvPayPrice;
    public final TextView tvPrice1;
    public final TextView tvPrice2;
    public final TextView tvPrice3;
    public final LinearLayout vAlipay;
    public final LinearLayout vWechat;

    /**
     * The toolbar argument comes eighth, between the image views and the text views, although it
     * sits at index 1 of the mapped array; swapping two arguments of the same type here would
     * still compile but bind the wrong views.
     */
    protected ActivityVipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout cl003, LinearLayout clDefault, ShapeConstraintLayout clPrice1, ShapeConstraintLayout clPrice2, ShapeConstraintLayout clPrice3, ImageView ivAlipayCheck, ImageView ivWechatCheck, IncludeTitleBarBinding toolbar, TextView tvAgreement, TextView tvPay, TextView tvPayPrice, TextView tvPrice1, TextView tvPrice2, TextView tvPrice3, LinearLayout vAlipay, LinearLayout vWechat) {
        super(bindingComponent, root, localFieldCount);
        this.cl003 = cl003;
        this.clDefault = clDefault;
        this.clPrice1 = clPrice1;
        this.clPrice2 = clPrice2;
        this.clPrice3 = clPrice3;
        this.ivAlipayCheck = ivAlipayCheck;
        this.ivWechatCheck = ivWechatCheck;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.tvPay = tvPay;
        this.tvPayPrice = tvPayPrice;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.vAlipay = vAlipay;
        this.vWechat = vWechat;
    }
}
