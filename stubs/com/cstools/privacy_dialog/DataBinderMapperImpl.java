// Stands in for the privacy dialog module's generated data binding mapper.
package com.cstools.privacy_dialog;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cstools.privacy_dialog.databinding.DialogPrivacy8BindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.dialog_privacy_8) {
            return null;
        }
        // A view with no tag reaches the IllegalArgumentException below, whereas the generated
        // mapper first throws a RuntimeException saying the view must have a tag.
        if ("layout/dialog_privacy_8_0".equals(view.getTag())) {
            return new DialogPrivacy8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_8 is invalid. Received: " + view.getTag());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/dialog_privacy_8_0".equals(tag) ? R.layout.dialog_privacy_8 : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
