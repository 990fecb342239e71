package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final FrameLayout b;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;

    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout a, FrameLayout b, ImageView e, ImageView f, ImageView g, ImageView h, ImageView i, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
