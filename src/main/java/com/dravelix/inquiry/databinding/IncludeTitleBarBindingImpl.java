/*
 * Maps the three title bar views into IncludeTitleBarBinding. mapBindings fills a four-slot array,
 * with the root LinearLayout in slot 0 and back, title and status bar in slots 1 to 3. After the
 * fields are set, the constructor clears the root's tag, stores this binding on the root and calls
 * invalidateAll. The rebind it triggers only resets the dirty flag, since nothing is bound by
 * expression.
 */
package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.billdataqueryfy.quick.R;

public class IncludeTitleBarBindingImpl extends IncludeTitleBarBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_back, 1);
        viewIds.put(R.id.tv_title, 2);
        // vStatusBar is cast only to View in the constructor, so any view class with this id is
        // accepted.
        viewIds.put(R.id.v_status_bar, 3);
    }
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public IncludeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private IncludeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // The root LinearLayout comes from slot 0 and is kept only so its layout tag can be
        // cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
