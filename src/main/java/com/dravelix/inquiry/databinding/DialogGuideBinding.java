/*
 * Holds final references to the seven views of a dialog layout (a FrameLayout, two image views and
 * four text views) and adds a static inflate method that builds the layout without a parent. The
 * views are set once through the protected constructor. inflate goes through DataBindingUtil,
 * which creates the matching binding subclass for the layout.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.billdataqueryfy.quick.R;

public abstract class DialogGuideBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final TextView btnGet;
    public final ImageView ivAd;
    public final ImageView ivClose;
    public final TextView tvContent;
    public final TextView tvCountdown;
    public final TextView tvTitle;

    protected DialogGuideBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout adContainer, TextView btnGet, ImageView ivAd, ImageView ivClose, TextView tvContent, TextView tvCountdown, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.btnGet = btnGet;
        this.ivAd = ivAd;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvCountdown = tvCountdown;
        this.tvTitle = tvTitle;
    }

    /**
     * With a null parent and attachToParent set to false, the returned root is not attached
     * anywhere, so the caller must add it itself, for example as dialog content.
     */
    public static DialogGuideBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_guide, null, false);
    }
}
