package com.dravelix.inquiry.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    public final IncludeTitleBarBinding toolbar;
    public final WebView webView;

    protected ActivityWebviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, IncludeTitleBarBinding toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
