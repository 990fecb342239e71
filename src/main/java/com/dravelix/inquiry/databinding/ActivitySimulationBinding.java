/*
 * Holds final references to one image view and four text views of a layout, each set once by the
 * protected constructor that a subclass calls with the views it found; the class adds no behavior
 * of its own beyond ViewDataBinding.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySimulationBinding extends ViewDataBinding {
    public final ImageView imgBack;
    public final TextView tvDisplayNumber;
    public final TextView tvPhone;
    public final TextView tvPhoneName;
    public final TextView tvTime;

    protected ActivitySimulationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imgBack, TextView tvDisplayNumber, TextView tvPhone, TextView tvPhoneName, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.tvDisplayNumber = tvDisplayNumber;
        this.tvPhone = tvPhone;
        this.tvPhoneName = tvPhoneName;
        this.tvTime = tvTime;
    }
}
