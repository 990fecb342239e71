/*
 * Abstract typed holder for six views of one layout: btnSubmit and tvCount as TextViews, two
 * EditTexts, an ImageView and a plain View. A concrete subclass passes the views to the
 * constructor, which fixes each in a public final field for direct access.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final TextView btnSubmit;
    public final EditText etContact;
    public final EditText etContent;
    public final ImageView ivBack;
    public final TextView tvCount;
    public final View vStatusBar;

    /**
     * Both EditText parameters share a type, so swapping them still compiles. The order must
     * follow the declaration.
     */
    protected ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView btnSubmit, EditText etContact, EditText etContent, ImageView ivBack, TextView tvCount, View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etContact = etContact;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.tvCount = tvCount;
        this.vStatusBar = vStatusBar;
    }
}
