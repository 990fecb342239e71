/*
 * Abstract holder for two RelativeLayout rows and an included title-bar layout, all stored once by
 * the constructor. The toolbar field is a binding rather than a view, so its inner views are
 * reached through it.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
    public final RelativeLayout rlExit;
    public final RelativeLayout rlLogout;
    public final IncludeTitleBarBinding toolbar;

    protected ActivityAccountManagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout rlExit, RelativeLayout rlLogout, IncludeTitleBarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rlExit = rlExit;
        this.rlLogout = rlLogout;
        this.toolbar = toolbar;
    }
}
