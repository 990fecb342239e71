/*
 * Holds the binding of an included loading layout and a FrameLayout container, both supplied once
 * through the protected constructor; ActivitySplashBindingImpl below shows how the two are located
 * in the inflated tree.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final IncludeSplashLayoutLoadingBinding loadingLayout;
    public final FrameLayout splashAdContainer;

    protected ActivitySplashBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, IncludeSplashLayoutLoadingBinding loadingLayout, FrameLayout splashAdContainer) {
        super(bindingComponent, root, localFieldCount);
        this.loadingLayout = loadingLayout;
        this.splashAdContainer = splashAdContainer;
    }
}
