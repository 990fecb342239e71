/*
 * Gives the dialog_to_set_open layout a binding whose three TextViews, btnCancel, btnConfirm and
 * tvMessage, are fixed in the protected constructor. The static inflate creates the binding
 * unattached to any parent.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.billdataqueryfy.quick.R;

public abstract class DialogToSetOpenBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView btnConfirm;
    public final TextView tvMessage;

    /**
     * The argument order must match the subclass casts, which pass mapped slots 1, 2 and 3 in that
     * order.
     */
    protected DialogToSetOpenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView btnCancel, TextView btnConfirm, TextView tvMessage) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvMessage = tvMessage;
    }

    public static DialogToSetOpenBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_to_set_open, null, false);
    }
}
