package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityHomeUnitConvertBinding extends ViewDataBinding {
    public final ShapeTextView a;
    public final AppCompatEditText b;
    public final FrameLayout c;
    public final AppCompatImageView d;
    public final ShapeLinearLayout e;
    public final ShapeLinearLayout f;
    public final TextView g;
    public final TextView h;
    public final AppCompatTextView i;
    public final TextView j;
    public final View k;

    protected ActivityHomeUnitConvertBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShapeTextView a, AppCompatEditText b, FrameLayout c, AppCompatImageView d, ShapeLinearLayout e, ShapeLinearLayout f, TextView g, TextView h, AppCompatTextView i, TextView j, View k) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
