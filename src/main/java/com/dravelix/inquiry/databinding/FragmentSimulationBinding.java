/*
 * Exposes seven views of its layout as public final fields: three EditTexts, a FrameLayout, an
 * ImageView, a LinearLayout and a TextView. A concrete subclass assigns them once through the
 * protected constructor. There is no inflate method and no bound variable, so callers work with
 * the views directly through these fields.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSimulationBinding extends ViewDataBinding {
    public final EditText etContact;
    public final EditText etLocation;
    public final EditText etNumber;
    public final FrameLayout flAd;
    public final ImageView ivAd;
    public final LinearLayout llStart;
    public final TextView tvTab1;

    /**
     * The parameter order must match the order in which the subclass supplies its cast views,
     * starting with etContact and ending with tvTab1.
     */
    protected FragmentSimulationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText etContact, EditText etLocation, EditText etNumber, FrameLayout flAd, ImageView ivAd, LinearLayout llStart, TextView tvTab1) {
        super(bindingComponent, root, localFieldCount);
        this.etContact = etContact;
        this.etLocation = etLocation;
        this.etNumber = etNumber;
        this.flAd = flAd;
        this.ivAd = ivAd;
        this.llStart = llStart;
        this.tvTab1 = tvTab1;
    }
}
