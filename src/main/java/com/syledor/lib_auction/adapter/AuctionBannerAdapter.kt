/*
 * Banner pager adapter that inflates item_auction_home_banner for every page and loads each
 * AuctionBannerBean's img into that page's image view with Glide.
 */
package com.syledor.lib_auction.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.auction.AuctionBannerBean
import com.syledor.lib_auction.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class AuctionBannerAdapter : BaseBannerAdapter<AuctionBannerBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_auction_home_banner
    }

    override fun bindData(
        holder: BaseViewHolder<AuctionBannerBean>?,
        data: AuctionBannerBean?,
        position: Int,
        pageSize: Int
    ) {
        // holder!! throws if the banner library passes a null holder, while a null data reaches
        // Glide as a null model.
        Glide.with(holder!!.itemView.context).load(data?.img)
            .into(holder.itemView.findViewById<ImageView>(R.id.rimg_auction_home_banner))
    }

}
