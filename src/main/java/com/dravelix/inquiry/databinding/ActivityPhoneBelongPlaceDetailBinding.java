/*
 * Abstract typed holder for twelve views of one layout. They are a ShapeTextView, a FrameLayout,
 * an AppCompatImageView, six TextViews, an AppCompatTextView, a plain View and a
 * ShapeLinearLayout. The constructor copies each argument into a public final field and does
 * nothing else.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityPhoneBelongPlaceDetailBinding extends ViewDataBinding {
    public final ShapeTextView btCommit;
    public final FrameLayout flAd;
    public final AppCompatImageView ivBack;
    public final TextView tvCode;
    public final TextView tvOperator;
    public final TextView tvPhone;
    public final TextView tvPostal;
    public final TextView tvProvice;
    public final TextView tvTab1;
    public final AppCompatTextView tvTitle;
    public final View vStatusBar;
    public final ShapeLinearLayout viewTab1;

    /**
     * Six TextView parameters share one type, so swapping tvPhone and tvPostal, for example, still
     * compiles. The subclass must pass them in declared order: tvCode, tvOperator, tvPhone,
     * tvPostal, tvProvice, tvTab1.
     */
    protected ActivityPhoneBelongPlaceDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShapeTextView btCommit, FrameLayout flAd, AppCompatImageView ivBack, TextView tvCode, TextView tvOperator, TextView tvPhone, TextView tvPostal, TextView tvProvice, TextView tvTab1, AppCompatTextView tvTitle, View vStatusBar, ShapeLinearLayout viewTab1) {
        super(bindingComponent, root, localFieldCount);
        this.btCommit = btCommit;
        this.flAd = flAd;
        this.ivBack = ivBack;
        this.tvCode = tvCode;
        this.tvOperator = tvOperator;
        this.tvPhone = tvPhone;
        this.tvPostal = tvPostal;
        this.tvProvice = tvProvice;
        this.tvTab1 = tvTab1;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
        this.viewTab1 = viewTab1;
    }
}
