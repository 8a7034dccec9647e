/*
 * Binds each FashionLuxuryGoodBean to a fashion_luxury_good row. The image is loaded through
 * LoadingImgUtil, and the title and price are set in one chained call, with the price shown as a
 * comma-grouped whole number.
 */
package com.syledor.lib_home.activity.luxury.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.FashionLuxuryGoodBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.lib_home.R
import java.text.DecimalFormat

class FashionLuxuryGoodsAdapter : BaseQuickAdapter<FashionLuxuryGoodBean, BaseViewHolder>(
    R.layout.fashion_luxury_good, null
) {
    /**
     * Groups digits in threes and allows no fraction digits, so a price of 1234567.8 is rounded
     * and shown as "1,234,568".
     */
    val df = DecimalFormat("##,###,###")

    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: FashionLuxuryGoodBean) {
        LoadingImgUtil.loadImg(context, holder.getView<ImageView>(R.id.img_icon), item.img)
        holder.setText(R.id.tv_title, item.name).setText(R.id.tv_price, df.format(item.price.toDouble()))
    }
}
