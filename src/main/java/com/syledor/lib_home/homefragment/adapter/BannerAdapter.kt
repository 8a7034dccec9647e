/*
 * Shows banner entries as pages of a carousel: each page loads the entry's image into img_banner
 * with Glide and hands clicks to clickJump. clickJump acts only on link-type banners, logging an
 * analytics event with the banner id and then routing to the app module's web activity with the
 * banner's jump_val.
 */
package com.syledor.lib_home.homefragment.adapter

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.BannerBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.syledor.app_base.utils.UmengUtils

class BannerAdapter: BaseBannerAdapter<BannerBean>() {

    /**
     * Every page uses the same item_banner layout whatever the view type.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }

    override fun bindData(
        holder: BaseViewHolder<BannerBean>?,
        data: BannerBean?,
        position: Int,
        pageSize: Int
    ) {

        Glide.with(holder!!.itemView.context)
            .load(data!!.img)
            .into(holder.itemView.findViewById<ImageView>(R.id.img_banner))

        holder.itemView.findViewById<ImageView>(R.id.img_banner).setOnClickListener {
            // The holder is passed along only so clickJump can reach a Context for analytics and
            // routing.
            clickJump(data, holder)
        }

    }

    private fun clickJump(data: BannerBean, holder: BaseViewHolder<BannerBean>) {
        // Any jump_type other than "2", including null, falls through and the click does nothing.
        when(data.jump_type){//2：跳转链接
            "2"->{
                val maps:MutableMap<String, String> = HashMap()
                maps["banner_id"] = data.id.toString()
                // The event is logged before the jump, with the banner id turned into a string
                // under "banner_id".
                UmengUtils.uploadTag(holder.itemView.context, "event_banner_cllick",maps)
                val bundle = Bundle()
                bundle.putString("show_url", data.jump_val)
                JumpRoutingUtils.jump(holder.itemView.context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
            }
        }
    }


}
