// Stands in for the privacy dialog module's generated binding of its dialog_privacy_8 layout.
package com.cstools.privacy_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.cstools.privacy_dialog.R;

public abstract class DialogPrivacy8Binding extends ViewDataBinding {
    public final ShapeFrameLayout adContent;
    public final ImageView ivHeader;
    public final ShapeLinearLayout layoutContent;
    public final LinearLayout llPermission;
    public final ViewStubProxy stubCheck;
    public final ViewStubProxy stubDefault;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final TextView tvWelcome;

    protected DialogPrivacy8Binding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShapeFrameLayout adContent, ImageView ivHeader, ShapeLinearLayout layoutContent, LinearLayout llPermission, ViewStubProxy stubCheck, ViewStubProxy stubDefault, TextView tvContent, TextView tvTitle, TextView tvWelcome) {
        super(bindingComponent, root, localFieldCount);
        this.adContent = adContent;
        this.ivHeader = ivHeader;
        this.layoutContent = layoutContent;
        this.llPermission = llPermission;
        this.stubCheck = stubCheck;
        this.stubDefault = stubDefault;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvWelcome = tvWelcome;
    }

    public static DialogPrivacy8Binding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_8, null, false);
    }
}
