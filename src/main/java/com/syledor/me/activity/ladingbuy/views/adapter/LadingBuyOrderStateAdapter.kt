/*
 * Binds one timeline entry: a formatted time, the log text, and a style chosen by the entry's
 * status. The status string decides three things together: red or grey text, the dot's drawable,
 * and whether the connector v_line is shown. "1" and "3" use red text with icon_time_line, while
 * "2" and every other value use grey with round_cccccc_6. Only "1" and "2" keep the line. The
 * calling view assigns these statuses before it hands the list over, so the adapter itself never
 * changes an item.
 */
package com.syledor.me.activity.ladingbuy.views.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.order_detail.OrderGoodFrontendLogBean
import com.syledor.app_base.utils.TimeUtils
import com.syledor.me.R

class LadingBuyOrderStateAdapter: BaseQuickAdapter<OrderGoodFrontendLogBean, BaseViewHolder>(R.layout.lading_buy_item_order_state) {

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: OrderGoodFrontendLogBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_state_time).text = TimeUtils.getDateToString(item.created_at.toLong(),"yyyy-MM-dd HH:mm")
        holder.itemView.findViewById<TextView>(R.id.tv_state_msg).text = item.logText
        // Every branch sets all four properties because holders are recycled. If one were left
        // out, a row could keep the colors, icon or line of the entry it showed before.
        when(item.status){
            "1"->{ // 最新的状态
                holder.itemView.findViewById<TextView>(R.id.tv_state_time).setTextColor(ContextCompat.getColor(context,R.color.color_ff6a5b))
                holder.itemView.findViewById<TextView>(R.id.tv_state_msg).setTextColor(ContextCompat.getColor(context,R.color.color_ff6a5b))
                holder.itemView.findViewById<ImageView>(R.id.v_1).setImageResource(R.drawable.icon_time_line)
                holder.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            }
            "2"->{ // 普通带线状态
                holder.itemView.findViewById<TextView>(R.id.tv_state_time).setTextColor(ContextCompat.getColor(context,R.color.color_999999))
                holder.itemView.findViewById<TextView>(R.id.tv_state_msg).setTextColor(ContextCompat.getColor(context,R.color.text_color_3))
                holder.itemView.findViewById<ImageView>(R.id.v_1).setImageResource(R.drawable.round_cccccc_6)
                holder.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            }
            "3"->{ // 开始状态
                holder.itemView.findViewById<TextView>(R.id.tv_state_time).setTextColor(ContextCompat.getColor(context,R.color.color_ff6a5b))
                holder.itemView.findViewById<TextView>(R.id.tv_state_msg).setTextColor(ContextCompat.getColor(context,R.color.color_ff6a5b))
                holder.itemView.findViewById<ImageView>(R.id.v_1).setImageResource(R.drawable.icon_time_line)
                holder.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
            }
            else->{ // 结束状态及其他
                holder.itemView.findViewById<TextView>(R.id.tv_state_time).setTextColor(ContextCompat.getColor(context,R.color.color_999999))
                holder.itemView.findViewById<TextView>(R.id.tv_state_msg).setTextColor(ContextCompat.getColor(context,R.color.text_color_3))
                holder.itemView.findViewById<ImageView>(R.id.v_1).setImageResource(R.drawable.round_cccccc_6)
                holder.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
            }
        }
    }
}
