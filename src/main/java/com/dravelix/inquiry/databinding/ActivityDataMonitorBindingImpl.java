/*
 * Concrete binding that maps nine view IDs to slots 1 through 9, keeps the root LinearLayout in
 * slot 0, and passes the cast views to the abstract holder. The layout defines no variables or
 * observed fields, so setVariable, onFieldChange and executeBindings hold no logic beyond flag
 * handling.
 */
package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.billdataqueryfy.quick.R;
import com.google.android.material.tabs.TabLayout;
import unnamed.LineChart;

public class ActivityDataMonitorBindingImpl extends ActivityDataMonitorBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // These slot numbers must match the bindings indexes that the private constructor casts.
        // For example, line_chart in slot 3 becomes the LineChart argument.
        viewIds.put(R.id.tv_usage_raw, 1);
        viewIds.put(R.id.tv_usage, 2);
        viewIds.put(R.id.line_chart, 3);
        viewIds.put(R.id.rv_apps, 4);
        viewIds.put(R.id.tab_layout, 5);
        viewIds.put(R.id.title_bar, 6);
        viewIds.put(R.id.tv_clock, 7);
        viewIds.put(R.id.ll_permission, 8);
        viewIds.put(R.id.tv_open, 9);
    }
    private final LinearLayout rootLayout;

    /**
     * Begins at -1L, with all bits set, so the binding reads as pending before any bind.
     */
    private long dirtyFlags = -1L;
    public ActivityDataMonitorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 10 covers slot 0 for the root and slots 1 to 9 for the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private ActivityDataMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LineChart) bindings[3]
            , (RecyclerView) bindings[4]
            , (TabLayout) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first bind. dirtyFlags stays at 0x1 until executeBindings zeroes it.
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
        // Only dirtyFlags counts, since there are no child bindings to ask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with localFieldCount 0 no field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
