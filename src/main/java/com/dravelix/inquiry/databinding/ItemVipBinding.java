/*
 * Holds the views of one vip list item: a head view, a ShapeLinearLayout container, and the title,
 * price and original price texts. The generated implementation sets them once through the
 * protected constructor. Item code then fills the texts from outside.
 */
package com.dravelix.inquiry.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemVipBinding extends ViewDataBinding {
    public final View headView;
    public final ShapeLinearLayout shapeContainer;
    public final TextView tvOriginalPrice;
    public final TextView tvPrice;
    public final TextView tvTitle;

    /**
     * The implementation passes slots 1 to 5 in this parameter order.
     */
    protected ItemVipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View headView, ShapeLinearLayout shapeContainer, TextView tvOriginalPrice, TextView tvPrice, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.headView = headView;
        this.shapeContainer = shapeContainer;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
}
