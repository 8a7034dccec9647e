/*
 * Binds each OrderGoodFrontendLogBean, one entry in an order's status history, to an
 * item_order_detail_state row drawn as a timeline node. The created_at value is formatted to the
 * minute and shown beside the log text. The status string picks the node's text colors, its icon
 * and whether the connecting line v_line is visible.
 */
package com.syledor.me.activity.order.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.order_detail.OrderGoodFrontendLogBean
import com.syledor.app_base.utils.TimeUtils
import com.syledor.me.R

class OrderDetailStateAdapter : BaseQuickAdapter<OrderGoodFrontendLogBean, BaseViewHolder>(R.layout.item_order_detail_state) {

    override fun convert(holder: BaseViewHolder, item: OrderGoodFrontendLogBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_state_time).text =
            TimeUtils.getDateToString(item.created_at.toLong(), "yyyy-MM-dd HH:mm")
        holder.itemView.findViewById<TextView>(R.id.tv_state_msg).text = item.logText

        // The four branches combine two styles with two line states. "1" is highlighted with the
        // line, "2" is muted with the line, "3" is highlighted without it, and any other value is
        // muted without it. Every branch sets both text colors, the icon and the line, so a
        // recycled row keeps nothing from its last status.
        when (item.status) {
            "1" -> {
                holder.itemView.findViewById<TextView>(R.id.tv_state_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                holder.itemView.findViewById<TextView>(R.id.tv_state_msg)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                // Highlighted nodes use icon_time_line and muted ones use round_cccccc_6.
                // setImageResource replaces whatever image the recycled row showed before.
                holder.itemView.findViewById<ImageView>(R.id.v_1).setImageResource(R.drawable.icon_time_line)

                holder.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            }

            "2" -> {
                holder.itemView.findViewById<TextView>(R.id.tv_state_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_color_4))
                holder.itemView.findViewById<TextView>(R.id.tv_state_msg)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
                holder.itemView.findViewById<ImageView>(R.id.v_1).setImageResource(R.drawable.round_cccccc_6)

                holder.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            }

            "3" -> {
                holder.itemView.findViewById<TextView>(R.id.tv_state_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                holder.itemView.findViewById<TextView>(R.id.tv_state_msg)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                holder.itemView.findViewById<ImageView>(R.id.v_1).setImageResource(R.drawable.icon_time_line)

                holder.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
            }

            else -> {
                holder.itemView.findViewById<TextView>(R.id.tv_state_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_color_4))
                holder.itemView.findViewById<TextView>(R.id.tv_state_msg)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
                holder.itemView.findViewById<ImageView>(R.id.v_1).setImageResource(R.drawable.round_cccccc_6)

                holder.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
            }
        }
    }
}
