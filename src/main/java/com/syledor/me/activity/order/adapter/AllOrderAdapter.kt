/*
 * Binds each OrderBean to an item_order row. The header supplies the status text, its color and a
 * formatted update time. Each entry of the body becomes an OrderGoodsView stacked into the
 * ll_goods container. When the order's is_id_for_detail flag is false, tapping a goods view routes
 * to the me module's order detail screen, passing that good's detail_service and item_id in a
 * Bundle.
 */
package com.syledor.me.activity.order.adapter

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.order.OrderBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.TimeUtils
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.order.views.OrderGoodsView
import java.text.DecimalFormat

class AllOrderAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order) {

    val df = DecimalFormat("##,###,###")

    override fun convert(holder: BaseViewHolder, item: OrderBean) {

        holder.itemView.findViewById<TextView>(R.id.tv_order_tip).text = item.header?.status_name
        // Color.parseColor throws on a string it cannot parse. The !! on status_name_font_color
        // and show_time throws when the header or either field is null, so every bound order must
        // carry both values.
        holder.itemView.findViewById<TextView>(R.id.tv_order_tip)
            .setTextColor(Color.parseColor(item.header?.status_name_font_color!!))
        holder.itemView.findViewById<TextView>(R.id.tv_updata_time).text =
            TimeUtils.getDateToString(item.header?.show_time!!.toLong(), "yyyy-MM-dd HH:mm")

        // Holders are recycled, so goods from the previously bound order are cleared before this
        // order's goods, if any, are added.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_goods).removeAllViews()
        if (item.body != null) {
            item.body!!.forEach { good ->
                val goodsView = OrderGoodsView(context)
                goodsView.setData(good)
                holder.itemView.findViewById<LinearLayout>(R.id.ll_goods).addView(goodsView)

                // No listener is attached when is_id_for_detail is true. Each bind builds fresh
                // OrderGoodsView instances, so a click handler from an earlier bind never carries
                // over to a recycled row.
                if (!item.is_id_for_detail)
                    goodsView.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("service", good.detail_service)
                        bundle.putString("itemId", good.item_id)
                        JumpRoutingUtils.jump(
                            context,
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_ORDER_DETAIL,
                            bundle
                        )
                    }
            }
        }

    }
}
