/*
 * Holds typed references to the views of the tip fragment: four ProgressView bars, each with a
 * matching percent TextView, a device name label, the scroll view and three ad frames. The
 * generated implementation finds these views and hands them to the protected constructor, which
 * stores each one once in a public final field. Screens read and write the views through these
 * fields.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.ProgressView;

public abstract class FragmentTipBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ProgressView batteryProgress;
    public final FrameLayout bottomAdContainer;
    public final FrameLayout bottomAdWrapper;
    public final ProgressView levelProgress;
    public final ProgressView memoryProgress;
    /**
     * The scroll view is the layout's root, because the implementation fills this field from slot
     * 0 of its mapped array.
     */
    public final NestedScrollView scrollView;
    public final ProgressView storageProgress;
    public final TextView tvBatteryPercent;
    public final TextView tvDeviceName;
    public final TextView tvLevelPercent;
    public final TextView tvMemoryPercent;
    public final TextView tvStoragePercent;

    /**
     * The parameters follow the order in which the implementation passes them. The implementation
     * passes 0 for localFieldCount, since it observes no fields and its onFieldChange always
     * returns false.
     */
    protected FragmentTipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout adContainer, ProgressView batteryProgress, FrameLayout bottomAdContainer, FrameLayout bottomAdWrapper, ProgressView levelProgress, ProgressView memoryProgress, NestedScrollView scrollView, ProgressView storageProgress, TextView tvBatteryPercent, TextView tvDeviceName, TextView tvLevelPercent, TextView tvMemoryPercent, TextView tvStoragePercent) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.batteryProgress = batteryProgress;
        this.bottomAdContainer = bottomAdContainer;
        this.bottomAdWrapper = bottomAdWrapper;
        this.levelProgress = levelProgress;
        this.memoryProgress = memoryProgress;
        this.scrollView = scrollView;
        this.storageProgress = storageProgress;
        this.tvBatteryPercent = tvBatteryPercent;
        this.tvDeviceName = tvDeviceName;
        this.tvLevelPercent = tvLevelPercent;
        this.tvMemoryPercent = tvMemoryPercent;
        this.tvStoragePercent = tvStoragePercent;
    }
}
