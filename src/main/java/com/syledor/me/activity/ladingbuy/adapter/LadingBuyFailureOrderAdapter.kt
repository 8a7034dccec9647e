/*
 * Renders one row per failure order. Each row shows the site name, an optional refund-status tip,
 * the update time, and a nested list of goods views inflated into `ll_goods`. A footer shows the
 * goods count and request number. The refund reason and amount are shown unless the adapter's
 * `type` is "取消". Prices pass through `df`, which groups thousands and drops fractions.
 */
package com.syledor.me.activity.ladingbuy.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderInfoBean
import com.syledor.me.R
import com.syledor.me.databinding.LadingBuyViewGoodsBinding
import java.text.DecimalFormat

/**
 * `type` is fixed at construction and only compared against the literal "取消" in `convert`.
 */
class LadingBuyFailureOrderAdapter(private val type: String) :
    BaseQuickAdapter<LadingBuyFailureOrderInfoBean, BaseViewHolder>(R.layout.lading_buy_item_failure_order, null) {

    /**
     * The pattern groups digits by thousands and has no fraction digits, with half-even rounding.
     * For example, 12345.6 formats as "12,346".
     */
    val df = DecimalFormat("##,###,###")

    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: LadingBuyFailureOrderInfoBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_web_site_name).text = "${item.siteName}"

        // Text and colour are only set when a refund status text exists. Otherwise the tip view
        // is cleared.
        if(item.refund_status_text.isNullOrEmpty().not()){
            holder.itemView.findViewById<TextView>(R.id.tv_order_tip).text = "${item.refund_status_text}"
            // `refund_status_color` must be a string `Color.parseColor` accepts whenever a status
            // text is present.
            holder.itemView.findViewById<TextView>(R.id.tv_order_tip).setTextColor(Color.parseColor(item.refund_status_color))
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_order_tip).text = ""
        }


        holder.itemView.findViewById<TextView>(R.id.tv_updata_time).text = item.update_time
        // Clearing is needed because a recycled row still holds the goods views of its earlier
        // item. Without it, goods would pile up across binds.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_goods).removeAllViews()
        for (goods in item.product) {
            val inflate =
                LadingBuyViewGoodsBinding.inflate(LayoutInflater.from(context)).apply {
                    setGoodsName(goods.name)
                    // The price is formatted through `df`, so a unit price of 1500 shows as "1,500
                    // 日元".
                    setPrice("" + df.format(goods.unitPrice?.toDouble()) + " 日元")
                    setNumber("x" + goods.amount)

                    imgUrl.visibility = View.GONE
                    tvSqu.visibility = View.GONE

                    // The note view is hidden when the note is null or empty, but `setNote` is
                    // still called with that value.
                    if (goods.remindDescribe.isNullOrEmpty()) {
                        tvNote.visibility = View.GONE
                    } else {
                        tvNote.visibility = View.VISIBLE
                    }

                    setNote(goods.remindDescribe)
                    vLine.visibility = View.VISIBLE
                    // Every goods view gets a divider except the one equal to the last product, so
                    // no line sits below the final entry.
                    if (goods == item.product.last()) {
                        vLine.visibility = View.GONE
                    }
                }
            holder.itemView.findViewById<LinearLayout>(R.id.ll_goods).addView(inflate.root)
        }


        holder.itemView.findViewById<TextView>(R.id.tv_goods_number_tip).text = "共 ${item.foot?.goods_count} 件商品"
        holder.itemView.findViewById<TextView>(R.id.tv_apply_order_number).text = "随心购单号 ${item.foot?.request_id}"

        // Rows of the "取消" type hide the reason and refund views. All other types fill them from
        // `foot`.
        if (type == "取消") {
            holder.itemView.findViewById<TextView>(R.id.tv_reason).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_price_tip).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_price).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_reason).text = "退款理由：${item.foot?.reason}"
            holder.itemView.findViewById<TextView>(R.id.tv_price_tip).text = "${item.foot?.refund_text}"
            // A null `foot` or `refund_sum` leaves only " 元". A sum of 2000 shows as "2,000 元".
            holder.itemView.findViewById<TextView>(R.id.tv_price).text =
                "" + (item.foot?.refund_sum?.let { df.format(it) } ?: "") + " 元"
        }


    }


}
