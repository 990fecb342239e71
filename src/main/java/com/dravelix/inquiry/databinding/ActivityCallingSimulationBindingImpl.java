/*
 * Concrete binding that looks up five views by ID and hands them to the abstract holder. viewIds
 * gives each ID its slot in the array that mapBindings returns, with slot 0 holding the root
 * LinearLayout. With no variables or observed fields, a bind only resets dirtyFlags.
 */
package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.billdataqueryfy.quick.R;

public class ActivityCallingSimulationBindingImpl extends ActivityCallingSimulationBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root.
        viewIds.put(R.id.img_customer_service, 1);
        viewIds.put(R.id.img_fuka, 2);
        viewIds.put(R.id.tv_phone_name, 3);
        viewIds.put(R.id.tv_phone_number, 4);
        viewIds.put(R.id.tv_second, 5);
    }
    private final LinearLayout rootLayout;

    /**
     * All bits are set, so hasPendingBindings is true from construction until the first bind.
     */
    private long dirtyFlags = -1L;
    public ActivityCallingSimulationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private ActivityCallingSimulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read. setRootTag then lets the binding be found from its
        // root view.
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
        // Accepts any variable ID without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the same lock that hasPendingBindings reads under keeps the flag
        // consistent across threads.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
