package com.syledor.me.activity.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.me.R

/**
 * Trade numbers of an order, one copyable number a cell.
 */
class OrderNumberAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_number) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.rtv_order_number, item)
    }
}
