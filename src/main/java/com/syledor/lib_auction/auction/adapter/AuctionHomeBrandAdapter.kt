/*
 * Binds NavBrandBean items for the home brand strip, showing a brand's name and image loaded
 * through Glide. One brand_id value is turned into a fixed "更多品牌" entry that shows the rimg_more
 * image instead.
 */
package com.syledor.lib_auction.auction.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.auction.NavBrandBean
import com.syledor.lib_auction.R

/**
 * @Description:首页品牌适配器
 */
class AuctionHomeBrandAdapter :
    BaseQuickAdapter<NavBrandBean, BaseViewHolder>(layoutResId = R.layout.view_home_child_brand) {

    override fun convert(holder: BaseViewHolder, item: NavBrandBean) {
        // This entry skips the image load entirely and returns early.
        if (item.brand_id == "-10081") {
            holder.setText(R.id.tv_brand, "更多品牌")
            holder.setGone(R.id.rimg_more,false)
            holder.setGone(R.id.rimg_brand,true)
            return
        }
        // Visibility is reset on both images so a holder recycled from the special entry shows the
        // brand image again.
        holder.setGone(R.id.rimg_more,true)
        holder.setGone(R.id.rimg_brand,false)
        holder.setText(R.id.tv_brand, item.name)
        Glide.with(context).load(item.img).into(holder.getView<ImageView>(R.id.rimg_brand))

    }
}
