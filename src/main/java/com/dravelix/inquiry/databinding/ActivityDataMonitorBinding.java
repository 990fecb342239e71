/*
 * Abstract typed holder for nine views of one layout, including a LineChart, a RecyclerView, a
 * TabLayout and a LinearLayout, while titleBar is typed as a plain View. The constructor copies
 * each argument into a public final field. The fields are not in alphabetical order, so a subclass
 * must pass the views in exactly this parameter order.
 */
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
    public final TextView tvUsageRaw;
    public final TextView tvUsage;
    public final LineChart lineChart;
    public final RecyclerView rvApps;
    public final TabLayout tabLayout;
    /**
     * Typed as View, so only generic View methods are available without a cast.
     */
    public final View titleBar;
    public final TextView tvClock;
    public final LinearLayout llPermission;
    public final TextView tvOpen;

    protected ActivityDataMonitorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvUsageRaw, TextView tvUsage, LineChart lineChart, RecyclerView rvApps, TabLayout tabLayout, View titleBar, TextView tvClock, LinearLayout llPermission, TextView tvOpen) {
        super(bindingComponent, root, localFieldCount);
        this.tvUsageRaw = tvUsageRaw;
        this.tvUsage = tvUsage;
        this.lineChart = lineChart;
        this.rvApps = rvApps;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvClock = tvClock;
        this.llPermission = llPermission;
        this.tvOpen = tvOpen;
    }
}
