/*
 * Binds each CancelOrderBean to an item_cancel_order row in a list of cancelled or refunded
 * orders. The header gives status text, color and time. data_type picks which of two content
 * blocks appears: a single item's cover, name, site and yen price, or up to three shipment cover
 * thumbnails with a more-goods marker. The footer fills the refund amount, goods count, service
 * title and id, plus a reason row whose label depends on the type string passed to the
 * constructor. Rows are recycled, so every view whose visibility varies is reset before the
 * branches decide what to show.
 */
package com.syledor.me.activity.order.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.order.CancelOrderBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.me.R
import java.text.DecimalFormat

class CancelOrderAdapter(type: String) : BaseQuickAdapter<CancelOrderBean, BaseViewHolder>(R.layout.item_cancel_order) {

    val df = DecimalFormat("##,###,###")

    /**
     * Set once in init from the constructor argument. convert compares it with "cancel" to choose
     * the cancellation reason label; any other value gets the refund reason label.
     */
    private lateinit var type: String

    init {
        this.type = type
    }

    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: CancelOrderBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_state_msg).text = item.header?.status_text
        holder.itemView.findViewById<TextView>(R.id.tv_state_msg)
            .setTextColor(Color.parseColor(item.header?.status_text_colour))
        holder.itemView.findViewById<TextView>(R.id.tv_create_time).text =
            TimeUtils.getDateToString(item.header?.update_time!!.toLong(), "yyyy-MM-dd HH:mm")

        // Both content blocks start hidden, so a recycled row never keeps the previous item's
        // block. A data_type that is neither "item" nor "ship" leaves both blocks hidden.
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_goods_info).visibility = View.GONE
        holder.itemView.findViewById<LinearLayout>(R.id.rl_ship_info).visibility = View.GONE

        if (item.data_type == "item") {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_goods_info).visibility = View.VISIBLE
            LoadingImgUtil.loadImg(
                context,
                holder.itemView.findViewById<RadiusImageView>(R.id.rimg_goods_cover),
                item.itembody?.product_img.toString()
            )
            holder.itemView.findViewById<TextView>(R.id.tv_goods_name).text = item.itembody?.product_name
            holder.itemView.findViewById<TextView>(R.id.tv_goods_site).text = item.itembody?.site
            // unitPriceJpy must be non-null and parse as a number, or this line throws. The
            // pattern groups by thousands with no decimals, so 12345.6 shows as "12,346 日元".
            holder.itemView.findViewById<TextView>(R.id.tv_goods_price).text =
                df.format(item.itembody?.unitPriceJpy!!.toDouble()).toString() + " 日元"
        } else if (item.data_type == "ship") {
            holder.itemView.findViewById<LinearLayout>(R.id.rl_ship_info).visibility = View.VISIBLE

            // All three thumbnails and the more marker are hidden first, then revealed in a nested
            // cascade. One shipment shows cover1, two adds cover2 and three adds cover3. Four or
            // more also shows img_more_goods, while still loading only the first three images.
            holder.itemView.findViewById<RadiusImageView>(R.id.rimg_ship_good_cover1).visibility = View.GONE
            holder.itemView.findViewById<RadiusImageView>(R.id.rimg_ship_good_cover2).visibility = View.GONE
            holder.itemView.findViewById<RadiusImageView>(R.id.rimg_ship_good_cover3).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.img_more_goods).visibility = View.GONE

            if (item.shipbody.isNotEmpty()) {

                holder.itemView.findViewById<RadiusImageView>(R.id.rimg_ship_good_cover1).visibility = View.VISIBLE
                LoadingImgUtil.loadImg(
                    holder.itemView.context,
                    holder.itemView.findViewById<RadiusImageView>(R.id.rimg_ship_good_cover1),
                    item.shipbody[0].product_img
                )
                if (item.shipbody.size > 1) {
                    holder.itemView.findViewById<RadiusImageView>(R.id.rimg_ship_good_cover2).visibility = View.VISIBLE
                    LoadingImgUtil.loadImg(
                        holder.itemView.context,
                        holder.itemView.findViewById<RadiusImageView>(R.id.rimg_ship_good_cover2),
                        item.shipbody[1].product_img
                    )

                    if (item.shipbody.size > 2) {
                        holder.itemView.findViewById<RadiusImageView>(R.id.rimg_ship_good_cover3).visibility =
                            View.VISIBLE
                        LoadingImgUtil.loadImg(
                            holder.itemView.context,
                            holder.itemView.findViewById<RadiusImageView>(R.id.rimg_ship_good_cover3),
                            item.shipbody[2].product_img
                        )
                        if (item.shipbody.size > 3) {
                            holder.itemView.findViewById<ImageView>(R.id.img_more_goods).visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                // An empty shipbody still shows cover1, filled with a bundled default image
                // instead of a product picture.
                holder.itemView.findViewById<RadiusImageView>(R.id.rimg_ship_good_cover1).visibility = View.VISIBLE
                Glide.with(context).load(R.mipmap.icon_default_delete_good)
                    .into(holder.itemView.findViewById<RadiusImageView>(R.id.rimg_ship_good_cover1))
            }
        }

        // Only "1" and "4" set this label; any other status clears the text view.
        if (item.status == "1")
            holder.itemView.findViewById<TextView>(R.id.tv_cancel_state_tip).text = "待退"
        else if (item.status == "4")
            holder.itemView.findViewById<TextView>(R.id.tv_cancel_state_tip).text = "已退"
        else
            holder.itemView.findViewById<TextView>(R.id.tv_cancel_state_tip).text = ""

        // Only an exact empty string hides the price row. Any other value shows the row and is
        // copied into tv_price.
        if (item.footer?.refund_amount_rmb != "") {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_price).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_price).text = item.footer?.refund_amount_rmb
        } else
            holder.itemView.findViewById<LinearLayout>(R.id.ll_price).visibility = View.GONE



        holder.itemView.findViewById<TextView>(R.id.tv_goods_number).text =
            "共 " + item.footer?.product_count.toString() + " 件商品"

        // Title and id are joined with a colon, so title "No" and id "88" give "No:88".
        holder.itemView.findViewById<TextView>(R.id.tv_cancel_order_number).text =
            item.footer?.service_title.toString() + ":" + item.footer?.service_id.toString()


        if (type == "cancel")
            holder.itemView.findViewById<TextView>(R.id.tv_why).text = "取消理由：" + item.footer?.reason
        else
            holder.itemView.findViewById<TextView>(R.id.tv_why).text = "退款理由：" + item.footer?.reason

        // This runs after the label is set, so a null or empty reason hides the row for either
        // type. A non-empty reason makes the row visible again.
        if (item.footer?.reason.isNullOrEmpty())
            holder.itemView.findViewById<TextView>(R.id.tv_why).visibility = View.GONE
        else
            holder.itemView.findViewById<TextView>(R.id.tv_why).visibility = View.VISIBLE
    }
}
