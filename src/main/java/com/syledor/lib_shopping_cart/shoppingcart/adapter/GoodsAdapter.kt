/*
 * Binds each cart item row: cover image, title, yen price, quantity, spec and condition tags, and
 * selection state. Rows are recycled, so each optional view is shown or hidden on every bind. The
 * is_invalid flag picks between a checkbox with quantity editor and a fixed icon with an overlay.
 */
package com.syledor.lib_shopping_cart.shoppingcart.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.shopping_cart.SellerProductBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_shopping_cart.R

import java.text.DecimalFormat

class GoodsAdapter : BaseQuickAdapter<SellerProductBean, BaseViewHolder>(R.layout.item_shopping_goods) {
    /**
     * Groups digits by thousands with no fraction digits, using the default locale's symbols;
     * 1234567.0 formats as 1,234,567.
     */
    val df = DecimalFormat("##,###,###")
    override fun convert(holder: BaseViewHolder, item: SellerProductBean) {
        val context = holder.itemView.context
        LoadingImgUtil.loadImg(context, holder.itemView.findViewById<RadiusImageView>(R.id.rimg_goods_cover), item.product_main_img)
        // Price is unit_price as a Double formatted by df plus the yen suffix, so 5000 shows as
        // "5,000 日元".
        holder.setText(R.id.tv_goods_name, item.product_title)
                .setText(R.id.tv_goods_price, "${df.format(item.unit_price.toDouble())} 日元")
                .setText(R.id.tv_good_number, item.amount.toString())
        // With is_invalid equal to "1" the checkbox mirrors isSelectedState and the mask is
        // hidden; any other value, null included, shows the fixed icon and the mask.
        if (item.is_invalid == "1") {
            holder.setImageResource(R.id.img_good_select_state, if (!item.isSelectedState) R.drawable.icon_cb_uncheck else R.drawable.icon_cb_selected)
            holder.setGone(R.id.v_mask, true)
        } else {
            holder.setImageResource(R.id.img_good_select_state, R.drawable.icon_not_choose)
            holder.setGone(R.id.v_mask, false)
        }
        // setGone with true hides the view, so the divider is hidden when isShowLine is true.
        holder.setGone(R.id.v_line, item.isShowLine)
        holder.setGone(R.id.rtv_specifications, item.product_specs.isNullOrEmpty())
        if (!item.product_specs.isNullOrEmpty()) {
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_specifications).text = item.product_specs
        }
        // The quantity editor shows only in the same is_invalid "1" case as the checkbox.
        holder.setGone(R.id.ll_edit_number, item.is_invalid != "1")
        if (!item.product_condition.isNullOrEmpty()) {
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility = View.VISIBLE
            // The raw value is written first, so a code outside "0" to "3" stays shown as is;
            // known codes replace it with a label plus background and text colors.
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = item.product_condition
            when (item.product_condition) {
                "0" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = "不明"
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(ContextCompat.getColor(this.context, R.color.color_deecff))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(this.context, R.color.color_537eff))
                }
                "1" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = "全新"
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(ContextCompat.getColor(this.context, R.color.color_ffeeea))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(this.context, R.color.color_f14f46))
                }
                "2" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = "二手"
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(ContextCompat.getColor(this.context, R.color.color_ffe1b8))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(this.context, R.color.color_915400))
                }
                "3" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = "预售"
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.setBackgroundColor(ContextCompat.getColor(this.context, R.color.color_dbf6ef))
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(ContextCompat.getColor(this.context, R.color.color_469a80))
                }
            }
        } else {
            // Hidden for a null or empty condition so a recycled row keeps no old tag.
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility = View.GONE
        }
    }
}
