/*
 * Turns an inflated screen view tree into the typed binding declared by ActivityVipBinding. The
 * static tables describe one included title bar and fifteen views found by id, and mapBindings
 * fills a seventeen-slot array from them. The private constructor then casts each slot into the
 * parent's constructor. From then on the binding tracks pending work in dirtyFlags and passes
 * invalidation, pending checks, the lifecycle owner and rebinds down to the toolbar binding; the
 * layout has no variables, so nothing else is bound.
 */
package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.allen.library.shape.ShapeConstraintLayout;
import com.billdataqueryfy.quick.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        // The size 17 is one root slot, one include slot and fifteen id slots; adding a view by id
        // means raising this number and the count passed to mapBindings together, or the new index
        // falls outside the array.
        includedLayouts = new IncludedLayouts(17);
        includedLayouts.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_003, 2);
        viewIds.put(R.id.cl_default, 3);
        viewIds.put(R.id.cl_price1, 4);
        viewIds.put(R.id.cl_price2, 5);
        viewIds.put(R.id.cl_price3, 6);
        viewIds.put(R.id.iv_alipay_check, 7);
        viewIds.put(R.id.iv_wechat_check, 8);
        viewIds.put(R.id.tv_agreement, 9);
        viewIds.put(R.id.tv_pay, 10);
        viewIds.put(R.id.tv_pay_price, 11);
        viewIds.put(R.id.tv_price1, 12);
        viewIds.put(R.id.tv_price2, 13);
        viewIds.put(R.id.tv_price3, 14);
        viewIds.put(R.id.v_alipay, 15);
        viewIds.put(R.id.v_wechat, 16);
    }
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }
    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count leaves onFieldChange with a single field id, 0, to
        // react to.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ShapeConstraintLayout) bindings[4]
            , (ShapeConstraintLayout) bindings[5]
            , (ShapeConstraintLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (IncludeTitleBarBinding) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding as the toolbar binding's container, so a rebind the toolbar
        // requests is routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must come after super has assigned toolbar, because invalidateAll calls
        // toolbar.invalidateAll(); it also replaces the -1 starting value of dirtyFlags with 0x2
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
