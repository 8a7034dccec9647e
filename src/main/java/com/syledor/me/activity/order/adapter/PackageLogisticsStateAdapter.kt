/*
 * Binds each OriginInfoTrackinfo, one tracking event of a package, to the same
 * item_order_detail_state timeline row used for order status history. The event's date string is
 * parsed and reformatted to the minute, and statusDescription is shown as the message. status
 * picks the colors, node icon and connector-line visibility with the same four-way mapping as the
 * order-status timeline.
 */
package com.syledor.me.activity.order.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.order_detail.OriginInfoTrackinfo
import com.syledor.app_base.utils.TimeUtils
import com.syledor.me.R

class PackageLogisticsStateAdapter :
    BaseQuickAdapter<OriginInfoTrackinfo, BaseViewHolder>(R.layout.item_order_detail_state) {

    override fun convert(holder: BaseViewHolder, item: OriginInfoTrackinfo) {
        // The date is parsed with a seconds pattern and shown with a minutes pattern, so seconds
        // are dropped from display. The parsed value is divided by 1000 before it reaches
        // getDateToString; OrderDetailStateAdapter, by contrast, passes created_at through
        // unchanged.
        holder.itemView.findViewById<TextView>(R.id.tv_state_time).text =
            TimeUtils.getDateToString(
                TimeUtils.getStringToDate(item.date, "yyyy-MM-dd HH:mm:ss") / 1000,
                "yyyy-MM-dd HH:mm"
            )
        holder.itemView.findViewById<TextView>(R.id.tv_state_msg).text = item.statusDescription

        // "1" and "3" get the highlighted color and icon, while "2" and every other value get the
        // muted ones. The line stays visible only for "1" and "2". Each branch rewrites both text
        // colors, the icon and the line, so recycled rows carry no style over.
        when (item.status) {
            "1" -> {
                holder.itemView.findViewById<TextView>(R.id.tv_state_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                holder.itemView.findViewById<TextView>(R.id.tv_state_msg)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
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
