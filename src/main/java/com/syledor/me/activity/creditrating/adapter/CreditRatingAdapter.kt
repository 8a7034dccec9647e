/*
 * Binds each credit-info bean to one credit_rating_item row, copying its price, its max and limit
 * key/value pairs and its button text into TextViews; the limit value is formatted with grouping
 * separators and a yen suffix.
 */
package com.syledor.me.activity.creditrating.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.CreditBodyOtherCreditInfoBean
import com.syledor.me.R
import java.text.DecimalFormat

class CreditRatingAdapter : BaseQuickAdapter<CreditBodyOtherCreditInfoBean, BaseViewHolder>(R.layout.credit_rating_item) {
    /**
     * The pattern has no fraction digits, so values are rounded to whole numbers and grouped by
     * threes, e.g. 1234567.0 becomes "1,234,567".
     */
    val df: DecimalFormat = DecimalFormat("##,###,###")

    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: CreditBodyOtherCreditInfoBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = item.priceRmb
        // The nullable toString() turns a missing list, max or key into the literal text "null"
        // rather than an empty field.
        holder.itemView.findViewById<TextView>(R.id.tv_number_tip).text = item.list?.max?.key.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_number).text = item.list?.max?.value.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_max_price_tip).text = item.list?.limit?.key.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_max_price).text = item.list?.limit?.value?.toString()?.toDouble()?.let { "${df.format(it)}日元" }
        holder.itemView.findViewById<TextView>(R.id.tv_to_pay).text = item.actionButtonText
    }
}
