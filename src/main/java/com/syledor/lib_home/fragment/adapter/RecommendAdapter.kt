/*
 * Binds recommended entries to banner pages, loading each cover with Glide and showing a title,
 * subtitle and mask image only when there is text to show.
 */
package com.syledor.lib_home.fragment.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.HomeRecommendInfoBean
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.lib_home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class RecommendAdapter : BaseBannerAdapter<HomeRecommendInfoBean>(){
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_recommend
    }

    override fun bindData(holder: BaseViewHolder<HomeRecommendInfoBean>, data: HomeRecommendInfoBean, position: Int, pageSize: Int) {
        //设置数据
        val mContext = holder.itemView.context
        //加载图片
        Glide.with(mContext).load(data.img).placeholder(R.drawable.icon_placeholder_2)
                .error(R.drawable.icon_placeholder_2).into(holder.itemView.findViewById<RadiusImageView>(R.id.rimh_home_recommended))

        // When title and subtitle are both null or empty, the mask is hidden and both texts are
        // blanked. If either has text, the mask shows and both are set, so an empty one stays
        // blank. Clearing matters because page views are reused, and old text would otherwise
        // stay.
        if (data.title.isNullOrEmpty() && data.subtitle.isNullOrEmpty()) {
            holder.itemView.findViewById<ImageView>(R.id.img_mask).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_home_recommended_title).text = ""
            holder.itemView.findViewById<TextView>(R.id.tv_home_recommended_price).text = ""
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img_mask).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_home_recommended_title).text = data.title
            holder.itemView.findViewById<TextView>(R.id.tv_home_recommended_price).text = data.subtitle
        }
    }
}
