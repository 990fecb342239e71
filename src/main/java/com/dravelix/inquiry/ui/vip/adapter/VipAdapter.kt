/*
 * Binds VipComboModel items into item_vip rows. Row 0 shows a header, long prices get a smaller
 * font and the original price is struck through. The row at selectedPosition is drawn with a
 * highlighted outline.
 */
package com.dravelix.inquiry.ui.vip.adapter

import com.billdataqueryfy.quick.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dravelix.inquiry.databinding.ItemVipBinding
import com.dravelix.inquiry.repository.bean.VipComboModel
import unnamed.TextViewUtils
import unnamed.ViewUtils
import unnamed.color
import unnamed.dp

class VipAdapter :
    BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemVipBinding>>(R.layout.item_vip) {

    /**
     * Starts at 0, so the first row is drawn selected.
     */
    private var selectedPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemVipBinding>, item: VipComboModel
    ) {
        holder.dataBinding?.let { binding ->
            TextViewUtils.strikeThrough(binding.tvOriginalPrice)

            // Both branches set visibility because recycled holders keep the previous row's state.
            if (holder.layoutPosition==0){
                ViewUtils.show(binding.headView)
            }else{
                ViewUtils.hide(binding.headView)
            }
            // A null price counts as "0.00", which has 4 chars. "128.00" has 6 chars and gets
            // 15sp, while "28.00" gets 20sp.
            if ((item.price ?: "0.00").length > 5) {
                binding.tvPrice.textSize = 15f
            } else {
                binding.tvPrice.textSize = 20f
            }
            binding.tvTitle.text = item.title ?: ""
            binding.tvPrice.text = item.price ?: ""
            binding.tvOriginalPrice.text = "\uffe5${item.fake_price}"
            // 设置选中样式
            if (selectedPosition == holder.layoutPosition) {
                // Each branch sets fill, stroke and radius, so a recycled row never keeps the
                // other style. If shapeBuilder is null, styling is skipped.
                binding.shapeContainer.shapeBuilder
                    ?.setShapeSolidColor(color("#FFFBF5"))
                    ?.setShapeStrokeColor(color("#ECC684"))
                    ?.setShapeCornersRadius(dp(3))
                    ?.into(binding.shapeContainer)
            } else {
                binding.shapeContainer.shapeBuilder
                    ?.setShapeSolidColor(color("#FFFFFF"))
                    ?.setShapeStrokeColor(color("#E5E5E5"))
                    ?.setShapeCornersRadius(dp(2))
                    ?.into(binding.shapeContainer)
            }
        }
    }
}
