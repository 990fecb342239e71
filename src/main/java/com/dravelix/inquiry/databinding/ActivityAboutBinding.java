/*
 * Abstract typed holder for six views of one layout: a back ImageView, four TextViews and a plain
 * status-bar View. A concrete subclass finds the views and passes them to the constructor. The
 * constructor stores each one in a public final field, so callers read the views without ID
 * lookups.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvAppName;
    public final TextView tvChannel;
    public final TextView tvIcp;
    public final TextView tvVersion;
    public final View vStatusBar;

    protected ActivityAboutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivBack, TextView tvAppName, TextView tvChannel, TextView tvIcp, TextView tvVersion, View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvAppName = tvAppName;
        this.tvChannel = tvChannel;
        this.tvIcp = tvIcp;
        this.tvVersion = tvVersion;
        this.vStatusBar = vStatusBar;
    }
}
