package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final View vStatusBar;

    protected IncludeTitleBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivBack, TextView tvTitle, View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }
}
