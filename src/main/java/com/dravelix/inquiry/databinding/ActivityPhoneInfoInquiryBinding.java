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
    public final ShapeTextView a;
    public final FrameLayout b;
    public final AppCompatImageView c;
    public final LinearLayout d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final AppCompatTextView g;
    public final View h;

    protected ActivityPhoneInfoInquiryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShapeTextView a, FrameLayout b, AppCompatImageView c, LinearLayout d, LinearLayout e, LinearLayout f, AppCompatTextView g, View h) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
