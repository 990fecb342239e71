/*
 * Abstract typed holder for six views of one layout: a ShapeTextView, an AppCompatEditText, a
 * FrameLayout, an AppCompatImageView, an AppCompatTextView and a plain View. A concrete subclass
 * passes the located views to the constructor, which fixes each in a public final field so callers
 * skip ID lookups.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityPhoneBelongPlaceBinding extends ViewDataBinding {
    public final ShapeTextView btCommit;
    public final AppCompatEditText etInput;
    public final FrameLayout flAd;
    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvTitle;
    public final View vStatusBar;

    /**
     * Stores the arguments as given, with no null check.
     */
    protected ActivityPhoneBelongPlaceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShapeTextView btCommit, AppCompatEditText etInput, FrameLayout flAd, AppCompatImageView ivBack, AppCompatTextView tvTitle, View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.btCommit = btCommit;
        this.etInput = etInput;
        this.flAd = flAd;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }
}
