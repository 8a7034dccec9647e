/*
 * Glide loads each bean's img into the page's img_banner view, and tapping that view routes to the
 * app module's web activity with the bean's url under the "show_url" key. The banner library takes
 * the page layout from getLayoutId and calls bindData once per page.
 */
package com.syledor.lib_home.activity.cooperation.adapter

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.CooperationSiteInfoBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CooperationSiteBannerAdapter: BaseBannerAdapter<CooperationSiteInfoBean>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.banner_site

    override fun bindData(holder: BaseViewHolder<CooperationSiteInfoBean>?,bean: CooperationSiteInfoBean?, position: Int, pageSize: Int) {
        Glide.with(holder!!.itemView.context).load(bean!!.img)
                .into(holder.itemView.findViewById<ImageView>(R.id.img_banner))
        // The listener captures this page's bean, so each page opens its own url.
        holder.itemView.findViewById<ImageView>(R.id.img_banner).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("show_url",bean.url)
            JumpRoutingUtils.jump(holder.itemView.context,RoutingConfig.MODEL_APP,RoutingConfig.APP.ACTIVITY_SHOW_WEB,bundle)
        }
    }
}
