/*
 * Abstract binding for a dialog layout with no child view fields, holding nothing beyond what
 * ViewDataBinding keeps for the root.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionTipsBinding extends ViewDataBinding {

    protected DialogPermissionTipsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
