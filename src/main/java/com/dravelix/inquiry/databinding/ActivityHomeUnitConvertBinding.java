/*
 * Abstract typed holder for eleven views of one layout. They are three AppCompat widgets, two
 * ShapeLinearLayouts, a ShapeTextView, a FrameLayout, three TextViews and a plain View. The
 * constructor only copies each argument into its public final field. The concrete subclass that
 * locates the views therefore decides which view each field refers to.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityHomeUnitConvertBinding extends ViewDataBinding {
    public final ShapeTextView btCommit;
    public final AppCompatEditText etInput;
    public final FrameLayout flAd;
    public final AppCompatImageView ivBack;
    public final ShapeLinearLayout layoutInputUnit;
    public final ShapeLinearLayout layoutResultUnit;
    public final TextView tvResUnit;
    public final TextView tvResult;
    public final AppCompatTextView tvTitle;
    public final TextView tvUnit;
    public final View vStatusBar;

    /**
     * Parameter order must match field order. tvResUnit, tvResult and tvUnit all take a TextView,
     * and layoutInputUnit and layoutResultUnit both take a ShapeLinearLayout, so a swap still
     * compiles.
     */
    protected ActivityHomeUnitConvertBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShapeTextView btCommit, AppCompatEditText etInput, FrameLayout flAd, AppCompatImageView ivBack, ShapeLinearLayout layoutInputUnit, ShapeLinearLayout layoutResultUnit, TextView tvResUnit, TextView tvResult, AppCompatTextView tvTitle, TextView tvUnit, View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.btCommit = btCommit;
        this.etInput = etInput;
        this.flAd = flAd;
        this.ivBack = ivBack;
        this.layoutInputUnit = layoutInputUnit;
        this.layoutResultUnit = layoutResultUnit;
        this.tvResUnit = tvResUnit;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.vStatusBar = vStatusBar;
    }
}
