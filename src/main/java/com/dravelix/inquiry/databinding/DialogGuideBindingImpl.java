/*
 * Binds the dialog layout by locating seven child views by id and passing them to
 * DialogGuideBinding. The id table fixes each view's slot, mapBindings fills an eight-entry array,
 * and the private constructor casts slots 1 to 7 into the parent in field order. With no includes,
 * variables or observed fields, invalidation only moves dirtyFlags between 0x1 and 0.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;

import com.billdataqueryfy.quick.R;

public class DialogGuideBindingImpl extends DialogGuideBinding {

    /**
     * The ids map to slots 1 through 7 because slot 0 is reserved for the root LinearLayout, which
     * is why mapBindings is called with 8.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.ad_container, 1);
        viewIds.put(R.id.btn_get, 2);
        viewIds.put(R.id.iv_ad, 3);
        viewIds.put(R.id.iv_close, 4);
        viewIds.put(R.id.tv_content, 5);
        viewIds.put(R.id.tv_countdown, 6);
        viewIds.put(R.id.tv_title, 7);
    }
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public DialogGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    /**
     * The zero local field count means the base class tracks no observables, matching
     * onFieldChange always returning false.
     */
    private DialogGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.FrameLayout) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.ImageView) bindings[3],
            (android.widget.ImageView) bindings[4],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[7]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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

    @Override
    protected void executeBindings() {
        synchronized(this) { dirtyFlags = 0; }
    }
}
