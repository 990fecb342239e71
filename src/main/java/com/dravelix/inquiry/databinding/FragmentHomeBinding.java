/*
 * Exposes fourteen views of its layout as public final fields: two FrameLayouts, five ImageViews
 * and seven TextViews. A concrete subclass sets them once through the protected constructor. There
 * is no inflate method here, so an instance comes from that subclass's public constructor or from
 * the data binding library, and callers use the views directly because nothing is bound.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final FrameLayout flAdTop;
    public final FrameLayout flAdBottom;
    public final ImageView ivAdPhoneInfo;
    public final ImageView ivAdDataMonitor;
    public final ImageView ivAdNetDiagnose;
    public final ImageView ivAdUnitConvert;
    public final ImageView ivAdPhoneBelong;
    public final TextView tvPhoneBelong;
    public final TextView tvNetDiagnose;
    public final TextView tvPhoneInfo;
    public final TextView tvDataMonitor;
    public final TextView tvInterstitial;
    public final TextView tvUnitConvert;
    public final TextView tvTitle;

    /**
     * The parameter order must match the subclass casts: slots 1 and 2 are the FrameLayouts, slots
     * 3 to 7 the ImageViews and slots 8 to 14 the TextViews, ending with tvTitle.
     */
    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout flAdTop, FrameLayout flAdBottom, ImageView ivAdPhoneInfo, ImageView ivAdDataMonitor, ImageView ivAdNetDiagnose, ImageView ivAdUnitConvert, ImageView ivAdPhoneBelong, TextView tvPhoneBelong, TextView tvNetDiagnose, TextView tvPhoneInfo, TextView tvDataMonitor, TextView tvInterstitial, TextView tvUnitConvert, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.flAdTop = flAdTop;
        this.flAdBottom = flAdBottom;
        this.ivAdPhoneInfo = ivAdPhoneInfo;
        this.ivAdDataMonitor = ivAdDataMonitor;
        this.ivAdNetDiagnose = ivAdNetDiagnose;
        this.ivAdUnitConvert = ivAdUnitConvert;
        this.ivAdPhoneBelong = ivAdPhoneBelong;
        this.tvPhoneBelong = tvPhoneBelong;
        this.tvNetDiagnose = tvNetDiagnose;
        this.tvPhoneInfo = tvPhoneInfo;
        this.tvDataMonitor = tvDataMonitor;
        this.tvInterstitial = tvInterstitial;
        this.tvUnitConvert = tvUnitConvert;
        this.tvTitle = tvTitle;
    }
}
