/*
 * Binds each AppUsage to an item_data_monitor row with its icon, its name and a size label whose
 * unit depends on how large the size is.
 */
package com.dravelix.inquiry.ui.home.adapter

import com.billdataqueryfy.quick.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.AppUsage

class DataMonitorAdapter(data: List<AppUsage>) :
    BaseQuickAdapter<AppUsage, BaseViewHolder>(R.layout.item_data_monitor, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: AppUsage) {
        holder.setImageDrawable(R.id.dm_item_icon,item.icon)
        holder.setText(R.id.dm_item_name,item.name)
        // Sizes above 1000 are divided by 1024 and shown with two decimals and Mb, so 2048 becomes
        // 2.00Mb. Sizes up to 1000 keep the raw value and Kb.
        if (item.size > 1000f) {
            val size = String.format("%.2f", item.size/1024)
            holder.setText(R.id.dm_item_data,size+"Mb")
        } else {
            holder.setText(R.id.dm_item_data,item.size.toString()+"Kb")
        }
    }
}
