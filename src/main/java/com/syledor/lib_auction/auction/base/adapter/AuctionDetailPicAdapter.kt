/*
 * Supplies banner pages: each page inflates the detail_pic layout, and Glide loads that page's
 * image URL string into its img_pic view.
 */
package com.syledor.lib_auction.auction.base.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syledor.lib_auction.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class AuctionDetailPicAdapter : BaseBannerAdapter<String>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.detail_pic
    }

    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        // The icon_default_good placeholder shows while the URL is loading.
        Glide.with(holder!!.itemView.context).load(data).placeholder(R.mipmap.icon_default_good).into(holder.itemView.findViewById<ImageView>(R.id.img_pic))
    }
}
