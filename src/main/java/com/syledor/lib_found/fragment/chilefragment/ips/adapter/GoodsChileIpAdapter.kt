/*
 * Binds each CategoryIpsBean row to item_chile_ip by loading its logo_url into the cover image
 * with Glide and setting its name as the row's text.
 */
package com.syledor.lib_found.fragment.chilefragment.ips.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.CategoryIpsBean
import com.syledor.lib_found.R

class GoodsChileIpAdapter : BaseQuickAdapter<CategoryIpsBean, BaseViewHolder>(R.layout.item_chile_ip) {

    override fun convert(holder: BaseViewHolder, item: CategoryIpsBean) {
        // The placeholder shows while the image loads, so a recycled row does not keep showing an
        // earlier row's logo.
        Glide.with(holder.itemView.context)
            .load(item.logo_url)
            .placeholder(R.mipmap.icon_found_placeholder)
            .into(holder.itemView.findViewById<ImageView>(R.id.rimg_ip_cover))
        holder.setText(R.id.tv_ip_content, item.name)
    }
}
