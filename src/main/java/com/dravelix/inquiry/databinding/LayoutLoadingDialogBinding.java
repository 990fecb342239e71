/*
 * Exposes the message text of the loading dialog layout. The static inflate method creates the
 * binding without a parent.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.billdataqueryfy.quick.R;

public abstract class LayoutLoadingDialogBinding extends ViewDataBinding {
    public final TextView tvMsg;

    protected LayoutLoadingDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvMsg) {
        super(bindingComponent, root, localFieldCount);
        this.tvMsg = tvMsg;
    }

    /**
     * Inflates with no parent and without attaching, so the caller decides where the root view
     * goes. DataBindingUtil picks the generated implementation by the layout id.
     */
    public static LayoutLoadingDialogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_loading_dialog, null, false);
    }
}
