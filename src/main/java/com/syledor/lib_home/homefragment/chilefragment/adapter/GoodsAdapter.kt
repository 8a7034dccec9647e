/*
 * Binds each GoodBean to an item_home_goods row. It loads the site tag and goods images through
 * LoadingImgUtil, sets the name, and shows the price as a grouped whole number or a dash.
 */
package com.syledor.lib_home.homefragment.chilefragment.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.GoodBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.lib_home.R
import java.text.DecimalFormat

class GoodsAdapter: BaseQuickAdapter<GoodBean, BaseViewHolder>(R.layout.item_home_goods, null) {

    private var type = 0

    override fun convert(holder: BaseViewHolder, item: GoodBean) {
        LoadingImgUtil.loadSiteImg(
            holder.itemView.context,
            holder.itemView.findViewById<RadiusImageView>(R.id.img_site_icon),
            item.site_tag
        )

        LoadingImgUtil.loadImg(
            holder.itemView.context,
            holder.itemView.findViewById<RadiusImageView>(R.id.img_icon),
            item.goods_img
        )

        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.goods_name

        // The pattern has no fraction digits, so prices are rounded and grouped by locale, e.g.
        // "1234567.6" shows as "1,234,568".
        val decimal = DecimalFormat("##,###,###")
        holder.itemView.findViewById<TextView>(R.id.tv_price).text =
            if(item.goods_price?.isNotEmpty() == true && item.goods_price != "0") {
                decimal.format(item.goods_price!!.toDouble())
            } else {
                "-"
            }
    }

}
