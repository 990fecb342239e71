package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityPhoneBelongPlaceDetailBinding extends ViewDataBinding {
    public final ShapeTextView a;
    public final FrameLayout b;
    public final AppCompatImageView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final AppCompatTextView j;
    public final View k;
    public final ShapeLinearLayout l;

    protected ActivityPhoneBelongPlaceDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShapeTextView a, FrameLayout b, AppCompatImageView c, TextView d, TextView e, TextView f, TextView g, TextView h, TextView i, AppCompatTextView j, View k, ShapeLinearLayout l) {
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
        this.l = l;
    }
}
