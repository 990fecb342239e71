/*
 * Abstract typed holder for six views of one layout: two ImageViews, three TextViews and a plain
 * View. The constructor stores each argument in a public final field, so the arguments must arrive
 * in declared order. This matters most for the three TextViews, which share a type.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeContentDetailBinding extends ViewDataBinding {
    public final ImageView iv;
    public final ImageView ivClose;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvTabTitle;
    public final View vStatusBar;

    protected ActivityHomeContentDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iv, ImageView ivClose, TextView tvContent, TextView tvDate, TextView tvTabTitle, View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.iv = iv;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTabTitle = tvTabTitle;
        this.vStatusBar = vStatusBar;
    }
}
