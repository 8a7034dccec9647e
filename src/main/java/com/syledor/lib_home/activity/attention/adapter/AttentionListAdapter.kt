/*
 * Binds each HomeRecommendInfoBean into an attention_card row, showing a new-item badge, a
 * Glide-loaded cover image, the title and the subtitle.
 */
package com.syledor.lib_home.activity.attention.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.HomeRecommendInfoBean
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.lib_home.R

class AttentionListAdapter : BaseQuickAdapter<HomeRecommendInfoBean, BaseViewHolder>(
    R.layout.attention_card
) {

    override fun convert(holder: BaseViewHolder, item: HomeRecommendInfoBean) {
        // The badge shows only when is_new is exactly the string "1". Null or any other value
        // hides it.
        holder.setVisible(R.id.img_new_attention, item.is_new == "1")
        // The same placeholder drawable covers both the loading state and a failed load, so a bad
        // or missing img URL still leaves a filled cover.
        Glide.with(holder.itemView.context)
            .load(item.img)
            .placeholder(R.drawable.icon_placeholder_2)
            .error(R.drawable.icon_placeholder_2)
            .into(holder.itemView.findViewById<RadiusImageView>(R.id.rimg_attention_good_cover))
        holder.setText(R.id.tv_attention_good_title, item.title)
        holder.setText(R.id.tv_attention_good_price, item.subtitle)
    }
}
