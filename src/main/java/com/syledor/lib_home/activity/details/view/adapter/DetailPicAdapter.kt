/*
 * Fills each page of a banner pager with one image URL string, loaded by Glide into img_pic. The
 * default goods image shows while loading.
 */
package com.syledor.lib_home.activity.details.view.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.syledor.lib_home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class DetailPicAdapter: BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.view_detail_pic
    }

    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        Glide.with(holder!!.itemView.context).load(data).placeholder(com.syledor.app_base.R.mipmap.icon_default_good).into(holder.itemView.findViewById<ImageView>(R.id.img_pic))
    }
}
