/*
 * Holds final references to a WebView and to the binding of an included title bar, both set once
 * by the protected constructor that a subclass calls with the views it located.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    public final IncludeTitleBarBinding titleBar;
    public final WebView webView;

    protected ActivityWebviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, IncludeTitleBarBinding titleBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
