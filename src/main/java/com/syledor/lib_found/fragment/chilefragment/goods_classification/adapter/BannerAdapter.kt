/*
 * Binds each BannerBean page of a zhpan banner to view_classification_banner. Glide loads the
 * page's image, and a tap logs an Umeng click event and then opens the found module's search
 * activity with the whole bean passed in a Bundle.
 */
package com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.found.BannerBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_found.JumpRoutingUtils
import com.syledor.lib_found.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.syledor.app_base.utils.UmengUtils

class BannerAdapter : BaseBannerAdapter<BannerBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.view_classification_banner
    }

    override fun bindData(
        holder: BaseViewHolder<BannerBean>?,
        bean: BannerBean?,
        position: Int,
        pageSize: Int
    ) {
        Glide.with(holder!!.itemView.context).load(bean?.image).into(holder.itemView.findViewById<ImageView>(R.id.img_banner))

        holder.itemView.findViewById<ImageView>(R.id.img_banner).setOnClickListener {

            val map = HashMap<String, String?>()
            // bean is asserted non-null only when the tap happens, not at bind time, and its
            // topic_name is sent as the product_category tag.
            map["product_category"] = bean!!.topic_name
            UmengUtils.uploadTag(holder.itemView.context, "event_categorybanner_click", map)

            //跳转到搜索Act

            val bundle = Bundle()
            // putSerializable only compiles because BannerBean is Serializable, and the receiving
            // activity has to use the same "search_banner" key.
            bundle.putSerializable("search_banner", bean)
            JumpRoutingUtils.jump(
                holder.itemView.context,
                RoutingConfig.MODEL_FOUND,
                RoutingConfig.FOUND.ACTIVITY_SEARCH,
                bundle
            )
        }

    }
}
