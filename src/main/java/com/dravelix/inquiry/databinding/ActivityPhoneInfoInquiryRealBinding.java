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
    public final ShapeTextView a;
    public final AppCompatEditText b;
    public final FrameLayout c;
    public final AppCompatImageView d;
    public final TextView e;
    public final AppCompatTextView f;
    public final View g;

    protected ActivityPhoneInfoInquiryRealBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShapeTextView a, AppCompatEditText b, FrameLayout c, AppCompatImageView d, TextView e, AppCompatTextView f, View g) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
