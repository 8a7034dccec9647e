/*
 * Shows each banner page by loading its image with Glide. A click opens the app's web page
 * activity with a fixed title and the banner's jump_val as the URL, but only when jump_val is
 * non-empty.
 */
package com.syledor.lib_home.activity.site.adapter

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.BannerBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SiteBannerAdapter : BaseBannerAdapter<BannerBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }

    override fun bindData(
        holder: BaseViewHolder<BannerBean>?,
        data: BannerBean?,
        position: Int,
        pageSize: Int
    ) {
        // Assumes the banner library passes a non-null holder and data; a null here throws before
        // anything is shown.
        Glide.with(holder!!.itemView.context).load(data!!.img)
            .into(holder.itemView.findViewById<ImageView>(R.id.img_banner))
        holder.itemView.findViewById<ImageView>(R.id.img_banner).setOnClickListener {
            if (data.jump_val?.isNotEmpty() == true) {
                val bundle = Bundle()
                bundle.putString("show_title", "煤炉代拍")
                bundle.putString("show_url", data.jump_val)
                JumpRoutingUtils.jump(holder.itemView.context,RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB,bundle)
            }

        }

    }
}
