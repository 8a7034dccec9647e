/*
 * Binds each SeriesIPInfoBean to a series_recommend_item card with a title, a price block shown
 * only when sell_price is positive, and a cover image. For "jpy" the raw amount is shown;
 * otherwise it is multiplied by Constant.exchangeRate and rounded up before formatting.
 */
package com.syledor.lib_home.activity.ips.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.SeriesIPInfoBean
import com.syledor.lib_home.R
import java.math.BigDecimal
import java.text.DecimalFormat

class SeriesRecommendAdapter : BaseQuickAdapter<SeriesIPInfoBean, BaseViewHolder>(R.layout.series_recommend_item) {
    /**
     * Groups digits by three and prints no decimals, e.g. 1234567 becomes "1,234,567"; fractions
     * use DecimalFormat's default half-even rounding.
     */
    val df  = DecimalFormat("##,###,###")
    override fun convert(holder: BaseViewHolder, item: SeriesIPInfoBean) {
        holder.setText(R.id.tv_title, item.name)

        // A zero or negative price hides the whole rl_price block rather than showing 0.
        if (item.sell_price.toDouble() > 0.0) {
            holder.setGone(R.id.rl_price, false)
                .setText(R.id.tv_price, if (Constant.currency == "jpy") {
                    df.format(item.sell_price.toDouble())
                } else {
                    val price = BigDecimal(item.sell_price.toDouble().toString()).multiply(BigDecimal(Constant.exchangeRate.toString()))
                    // Converted prices round up to a whole unit: 1001 * 0.048 = 48.048 -> 49.
                    // The product is taken in decimal, so binary noise cannot push an exact value
                    // up a unit.
                    df.format(price.setScale(0, BigDecimal.ROUND_UP))
                })
                .setText(R.id.tv_price_unit, if (Constant.currency == "jpy") "日元" else "元")
        } else {
            // Both branches set visibility because recycled holders keep the previous row's state.
            holder.setGone(R.id.rl_price, true)
        }
        if (!item.imgs.isNullOrEmpty()) {
            // Only the first image is used as the cover; a null or empty list loads a fixed
            // fallback image.
            Glide.with(holder.itemView.context).load(item.imgs[0]).into(holder.getView<ImageView>(R.id.img_cover))
        } else {
            Glide.with(holder.itemView.context).load("https://images.example/idcard/cms_image/17343709995311.jpg").into(holder.getView<ImageView>(R.id.img_cover))
        }

    }
}
