/*
 * Fills one row of a seller-offer list from an AmazonGoodInfoBean. The row shows the seller name,
 * the yen price with an approximate RMB figure, the send time, the domestic freight, two purchase
 * buttons, a collapsible description that can be translated, and an optional colored tag.
 * BaseQuickAdapter calls convert each time a row is bound, and row views are recycled. So most
 * conditions below set the same views in both branches, to keep a previous item's text, visibility
 * or colors off the current row. Each item's own translationState and expansionState pick the
 * description text and its expanded state. The adapter-wide translationState only decides whether
 * the translate link is offered.
 */
package com.syledor.lib_home.activity.settlement.rapid.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.AmazonGoodInfoBean
import com.syledor.app_base.view.ExpandLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R
import java.text.DecimalFormat

/**
 * The constructor flag is read only in convert, and only when the item has a description. There it
 * shows or hides tv_translation for every row alike. It is separate from each item's own
 * translationState, which picks the text.
 */
class AmazonGoodAdapter(private var translationState: Boolean) :
    BaseQuickAdapter<AmazonGoodInfoBean, BaseViewHolder>(R.layout.item_amazon_selected_good) {
    /**
     * The pattern groups digits by three with commas and keeps no fraction digits, so 1234567.6
     * formats as "1,234,568" and 980.4 as "980".
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Every view is looked up through findViewById on each bind, rather than cached in the holder.
     */
    override fun convert(holder: BaseViewHolder, item: AmazonGoodInfoBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_seller_name).text = item.sellerName
        // The comment and evaluation fields are hidden on every row, whatever the item holds.
        holder.itemView.findViewById<TextView>(R.id.tv_seller_comments).visibility = View.GONE;
        holder.itemView.findViewById<TextView>(R.id.tv_seller_evaluation).visibility = View.GONE;
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = "" + df.format(item.yenPrice.toDouble())

        // The RMB figure uses the same whole-number grouping, so 1523.7 shows as "(约 1,524 元)".
        holder.itemView.findViewById<TextView>(R.id.tv_price_rmb).text =
            "(约 " + df.format(item.rmbPrice.toDouble()) + " 元)"

        holder.itemView.findViewById<TextView>(R.id.tv_send_time).text =
            item.estimateSendTime


        // When cartButtonStatus is true, both buttons are outlined with a 1-wide stroke over a
        // transparent fill; add uses grey and buy uses red. When it is false, both read "不可购买" in
        // white on a grey fill with no stroke. Each branch sets text, text color, stroke width,
        // stroke color and fill, so a recycled row never keeps the other state's look.
        if (item.cartButtonStatus) {
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).text = "加入购物车"
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add)
                .setTextColor(Color.parseColor("#999999"))
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).delegate.setStrokeWidth(1)
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).delegate.setStrokeColor(Color.parseColor("#999999"))
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).delegate.setBackgroundColor(Color.parseColor("#00000000"))


            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_buy).text = "立刻购买"
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_buy)
                .setTextColor(Color.parseColor("#ff6a5b"))
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setStrokeWidth(1)
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setStrokeColor(Color.parseColor("#ff6a5b"))
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(Color.parseColor("#00000000"))
        } else {
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).text = "不可购买"
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add)
                .setTextColor(Color.parseColor("#ffffff"))
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).delegate.setStrokeWidth(0)
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).delegate.setStrokeColor(Color.parseColor("#00000000"))
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_add).delegate.setBackgroundColor(Color.parseColor("#cccccc"))


            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_buy).text = "不可购买"
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_buy)
                .setTextColor(Color.parseColor("#ffffff"))
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setStrokeWidth(0)
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setStrokeColor(Color.parseColor("#00000000"))
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(Color.parseColor("#cccccc"))
        }

        val send_freight =
            if (item.japanDomesticFreightFee == "0") "免运费" else "预计 " + df.format(item.japanDomesticFreightFee.toDouble()) + " 日元"
        holder.itemView.findViewById<TextView>(R.id.tv_send_freight).text =
            send_freight
        // A null or empty describe takes the else branch. That branch clears the content before
        // hiding it, together with the translate link.
        if (!item.describe.isNullOrEmpty()) {
            holder.itemView.findViewById<ExpandLayout>(R.id.tv_content).visibility =
                View.VISIBLE
            // The link's visibility follows the adapter flag, not the item, so every row with a
            // description shows it or hides it alike.
            if (translationState) {
                holder.itemView.findViewById<TextView>(R.id.tv_translation).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_translation).visibility =
                    View.GONE
            }


            // With item.translationState true, describeTranslation is shown and the link reads
            // "取消翻译". Otherwise describe is shown and the link reads "翻译全文".
            if (item.translationState) {
                holder.itemView.findViewById<TextView>(R.id.tv_translation).text = "取消翻译"
                holder.itemView.findViewById<ExpandLayout>(R.id.tv_content)
                    .setContent(item.describeTranslation)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_translation).text = "翻译全文"
                holder.itemView.findViewById<ExpandLayout>(R.id.tv_content)
                    .setContent(item.describe)
            }
            // The expanded state is applied after setContent, from the item's own flag. A recycled
            // row therefore takes the state stored on its current item, not the previous one.
            if (item.expansionState) {
                holder.itemView.findViewById<ExpandLayout>(R.id.tv_content).setIsExpand(true)
            } else {
                holder.itemView.findViewById<ExpandLayout>(R.id.tv_content).setIsExpand(false)
            }
        } else {
            // The text is emptied as well as hidden, so a recycled row that shows a description
            // again never starts from stale text.
            holder.itemView.findViewById<ExpandLayout>(R.id.tv_content).setContent("")
            holder.itemView.findViewById<ExpandLayout>(R.id.tv_content).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_translation).visibility = View.GONE
        }


        // The tip shows only for a non-empty tagDescribe. Otherwise the text is cleared and the
        // view hidden.
        if (!item.tagDescribe.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tv_tag_tip).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_tag_tip).text = item.tagDescribe
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_tag_tip).text = ""
            holder.itemView.findViewById<TextView>(R.id.tv_tag_tip).visibility = View.GONE
        }

        // The null check above guards the `!!` reads below, since nothing between them changes
        // item.tags. When tags is null, only visibility is reset; name and colors are set again on
        // the next bind that shows the tag.
        if (item.tags != null) {
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility = View.VISIBLE
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = item.tags!!.name
            // The stroke is cleared first, then only "5" sets one. Only styles "1" to "6" set
            // fill and text colors; any other style leaves those as they were.
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeWidth(0)
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeColor(Color.parseColor("#00000000"))
            when (item.tags!!.style) {
                "1" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.color_ffeeea
                        )
                    )
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_f14f46))
                }
                "2" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.color_ffe1b8
                        )
                    )
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_915400))
                }
                "3" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.color_dbf6ef
                        )
                    )
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_469a80))
                }
                "4" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.color_deecff)
                    )
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_537eff))
                }
                "5" -> {
                    // Style "5" is the only outlined tag. It has a transparent fill with a 1-wide
                    // stroke, and its text takes a separate color resource from its stroke.
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.color_00000000)
                    )
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeColor(
                        ContextCompat.getColor(context, R.color.color_ff968c)
                    )
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setStrokeWidth(1)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                }
                "6" -> {
                    // Style "6" uses the same fill and text color resources as style "3".
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.color_dbf6ef
                        )
                    )
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_469a80))
                }
            }


        } else {
            // A hidden tag keeps its last name and colors. They are overwritten the next time a
            // row with tags is bound.
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility = View.GONE
        }


    }
}
