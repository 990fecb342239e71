/*
 * Abstract holder that pairs an included title-bar binding with one TextView, both fixed in the
 * constructor. titleBar is a nested binding, and its own views are reached through it.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeNetDiagnoseBinding extends ViewDataBinding {
    public final IncludeTitleBarBinding titleBar;
    public final TextView tvState;

    protected ActivityHomeNetDiagnoseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, IncludeTitleBarBinding titleBar, TextView tvState) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.tvState = tvState;
    }
}
