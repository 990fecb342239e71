/*
 * Exposes the dialog_unit_select layout's ImageView btnClose and the TextViews btnConfirm and
 * unit1 through unit4 as public final fields, assigned once in the protected constructor. The
 * static inflate creates the binding with its root unattached, and callers then use the fields
 * directly.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.billdataqueryfy.quick.R;

public abstract class DialogUnitSelectBinding extends ViewDataBinding {
    public final ImageView btnClose;
    public final TextView btnConfirm;
    public final TextView unit1;
    public final TextView unit2;
    public final TextView unit3;
    public final TextView unit4;

    /**
     * The six view parameters must arrive in the same order in which the subclass casts slots 1 to
     * 6.
     */
    protected DialogUnitSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView btnClose, TextView btnConfirm, TextView unit1, TextView unit2, TextView unit3, TextView unit4) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.unit1 = unit1;
        this.unit2 = unit2;
        this.unit3 = unit3;
        this.unit4 = unit4;
    }

    public static DialogUnitSelectBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_unit_select, null, false);
    }
}
