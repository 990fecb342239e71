/*
 * Exposes the progress bar and loading text of the splash loading include as public final fields.
 * The generated implementation sets them once through the protected constructor.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView tvLoadingText;

    protected IncludeSplashLayoutLoadingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ProgressBar progressBar, TextView tvLoadingText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.tvLoadingText = tvLoadingText;
    }
}
