/*
 * Binds each PolymerizationSiteGoodBean row to item_polymerization_site_good, passing its imgUrl
 * to LoadingImgUtil for the icon view and putting its title and price strings into two text views.
 */
package com.syledor.lib_found.activitys.polymerization.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.found.PolymerizationSiteGoodBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.lib_found.R

class PolymerizationSiteGoodsAdapter : BaseQuickAdapter<PolymerizationSiteGoodBean, BaseViewHolder>(R.layout.item_polymerization_site_good) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: PolymerizationSiteGoodBean) {
        LoadingImgUtil.loadImg(holder.itemView.context, holder.getView<ImageView>(R.id.img_icon), item.imgUrl)
        // setText returns the holder, so the price call chains onto the same row.
        holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, item.price)
    }
}
