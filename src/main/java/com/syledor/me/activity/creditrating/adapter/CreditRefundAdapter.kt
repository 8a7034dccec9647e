/*
 * Binds each refund bean to one credit_refund_item row: it shows the amount and trade number, sets
 * a state label and colour from the status code, and shows the update time formatted as
 * "yyyy-MM-dd HH:mm".
 */
package com.syledor.me.activity.creditrating.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.CreditRatingRefundBean
import com.syledor.app_base.utils.TimeUtils
import com.syledor.me.R

class CreditRefundAdapter : BaseQuickAdapter<CreditRatingRefundBean, BaseViewHolder>(R.layout.credit_refund_item) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: CreditRatingRefundBean) {
        // The sum is inserted as it stands, with no number formatting.
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = "待退 ${item.sum} 元"
        holder.itemView.findViewById<TextView>(R.id.tv_number).text = "支付宝交易号：${item.trade_id}"
        // Only the exact string "1" counts as refund in progress and gets the red colour; every
        // other value, null included, falls into the refunded branch with grey text.
        if (item.status == "1"){
            holder.itemView.findViewById<TextView>(R.id.tv_state).text = "退款中"
            holder.itemView.findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(context, R.color.color_f14f46))
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_state).text = "已退款"
            holder.itemView.findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(context, R.color.text_color_4))
        }
        // update_time must be numeric text, or toLong() throws; how the number is read as a time
        // is left to TimeUtils.
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = TimeUtils.getDateToString(item.update_time.toLong(), "yyyy-MM-dd HH:mm")
    }
}
