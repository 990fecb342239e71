/*
 * Abstract typed holder for five views of one layout: two ImageViews and three TextViews. The
 * constructor stores each argument in a public final field. A concrete subclass supplies the views
 * in declared order, so callers reach them without ID lookups.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCallingSimulationBinding extends ViewDataBinding {
    public final ImageView imgCustomerService;
    public final ImageView imgFuka;
    public final TextView tvPhoneName;
    public final TextView tvPhoneNumber;
    public final TextView tvSecond;

    protected ActivityCallingSimulationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imgCustomerService, ImageView imgFuka, TextView tvPhoneName, TextView tvPhoneNumber, TextView tvSecond) {
        super(bindingComponent, root, localFieldCount);
        this.imgCustomerService = imgCustomerService;
        this.imgFuka = imgFuka;
        this.tvPhoneName = tvPhoneName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSecond = tvSecond;
    }
}
