package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import unnamed.LineChart;

public abstract class ActivityDataMonitorBinding extends ViewDataBinding {
    public final TextView c;
    public final TextView d;
    public final LineChart g;
    public final RecyclerView h;
    public final TabLayout i;
    public final View j;
    public final TextView m;
    public final LinearLayout o;
    public final TextView t;

    protected ActivityDataMonitorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView c, TextView d, LineChart g, RecyclerView h, TabLayout i, View j, TextView m, LinearLayout o, TextView t) {
        super(bindingComponent, root, localFieldCount);
        this.c = c;
        this.d = d;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.m = m;
        this.o = o;
        this.t = t;
    }
}
