/*
 * Binds each SearchGoodBean to the series_recommend_item card with a title, a price, a thumbnail
 * and an optional discount tag. It never toggles rl_price, so the price shows even at zero. The
 * discount label appears only when source is "mercari" and DiscountTags has an entry; it then
 * shows the first tag's name.
 */
package com.syledor.lib_home.activity.ips.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.lib_home.R
import java.math.BigDecimal
import java.text.DecimalFormat

class SeriesRecommendGoodsAdapter : BaseQuickAdapter<SearchGoodBean, BaseViewHolder>(R.layout.series_recommend_item) {
    val df  = DecimalFormat("##,###,###")
    override fun convert(holder: BaseViewHolder, item: SearchGoodBean) {
        holder.setText(R.id.tv_title, item.name).setText(R.id.tv_price, if (Constant.currency == "jpy") {
           df.format(item.price.toDouble())
        } else {
            // An exact product keeps its value, e.g. 2500 at rate 0.05 gives 125.000 and shows
            // "125".
            val price = BigDecimal(item.price.toDouble().toString()).multiply(BigDecimal(Constant.exchangeRate.toString()))
            df.format(price.setScale(0, BigDecimal.ROUND_UP))
        })
        if (!item.thumbnail.isNullOrEmpty()) {
            Glide.with(holder.itemView.context).load(item.thumbnail).into(holder.getView<ImageView>(R.id.img_cover))
        } else {
            // Cancels any pending load on the recycled view and blanks it, so the previous row's
            // image does not remain.
            val cover = holder.getView<ImageView>(R.id.img_cover)
            Glide.with(holder.itemView.context).clear(cover)
            cover.setImageDrawable(null)
        }
        holder.setText(R.id.tv_price_unit, if (Constant.currency == "jpy") "日元" else "元")
        if (item.source == "mercari") {
            if (!item.DiscountTags.isNullOrEmpty()) {
                holder.setGone(R.id.rtv_discount, false).setText(R.id.rtv_discount, item.DiscountTags[0].name)
            } else {
                holder.setGone(R.id.rtv_discount, true)
            }
        } else {
            // Non-mercari rows must hide the tag explicitly, since a recycled holder may still
            // show one.
            holder.setGone(R.id.rtv_discount, true)
        }
    }
}
