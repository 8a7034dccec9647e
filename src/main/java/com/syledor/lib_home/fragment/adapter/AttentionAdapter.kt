/*
 * Binds recommended goods to list cards with a Glide cover image, title and subtitle, and pads the
 * two ends of the list.
 */
package com.syledor.lib_home.fragment.adapter

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.HomeRecommendInfoBean
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.lib_home.R

class AttentionAdapter: BaseQuickAdapter<HomeRecommendInfoBean, BaseViewHolder>(R.layout.item_attention_good) {
    override fun convert(holder: BaseViewHolder, item: HomeRecommendInfoBean) {
        val mContext = holder.itemView.context
        // The same placeholder image shows while loading and when loading fails.
        Glide.with(mContext).load(item.img).placeholder(R.mipmap.icon_attention_placeholder)
                .error(R.mipmap.icon_attention_placeholder).into(holder.itemView.findViewById<RadiusImageView>(R.id.rimg_attention_good_cover))
        holder.setText(R.id.tv_attention_good_title, item.title)
        holder.setText(R.id.tv_attention_good_price, item.subtitle)
        val rrl_layout = holder.getView<RadiusRelativeLayout>(R.id.rrl_layout)
        // Matches by equality against the first and last entries of data: the last card gets a
        // dp_24 right margin and the first a dp_24 left margin, so a one-item list gets both. The
        // layout params are reassigned so the changed margin is applied.
        if (data.last() == item) {
            val mLayoutParams = rrl_layout.layoutParams as ViewGroup.MarginLayoutParams
            mLayoutParams.rightMargin = (holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_24))
            rrl_layout.layoutParams = mLayoutParams
        }
        if (data.first() == item) {
            val mLayoutParams = rrl_layout.layoutParams as ViewGroup.MarginLayoutParams
            mLayoutParams.leftMargin = (holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_24))
            rrl_layout.layoutParams = mLayoutParams
        }
    }
}
