// Stands in for the privacy dialog module's generated binding of its dialog_privacy_8 layout.
package com.cstools.privacy_dialog.databinding;

import android.view.View;

import com.cstools.privacy_dialog.R;

public class DialogPrivacy8BindingImpl extends DialogPrivacy8Binding {

    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.ad_content, 1);
        viewIds.put(R.id.iv_header, 2);
        viewIds.put(R.id.layout_content, 3);
        viewIds.put(R.id.ll_permission, 4);
        viewIds.put(R.id.stub_check, 5);
        viewIds.put(R.id.stub_default, 6);
        viewIds.put(R.id.tv_content, 7);
        viewIds.put(R.id.tv_title, 8);
        viewIds.put(R.id.tv_welcome, 9);
    }
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public DialogPrivacy8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private DialogPrivacy8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (com.allen.library.shape.ShapeFrameLayout) bindings[1],
            (android.widget.ImageView) bindings[2],
            (com.allen.library.shape.ShapeLinearLayout) bindings[3],
            (android.widget.LinearLayout) bindings[4],
            new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5]),
            new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6]),
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[9]);
        this.stubCheck.setContainingBinding(this);
        this.stubDefault.setContainingBinding(this);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return dirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Only clears dirtyFlags. Unlike generated code, it does not call executeBindingsOn for the
     * bindings that stubCheck and stubDefault hold once inflated, so those bindings are not run
     * from here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) { dirtyFlags = 0; }
    }
}
