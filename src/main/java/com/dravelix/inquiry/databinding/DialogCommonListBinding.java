/*
 * Abstract binding for a dialog layout with no referenced child views; its protected constructor
 * forwards the root view and field count to ViewDataBinding and stores nothing else.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonListBinding extends ViewDataBinding {

    protected DialogCommonListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
