/*
 * Binds a followed merchant row: Glide loads the logo into the avatar, the name and site are set
 * as text, and a state icon is chosen from is_special.
 */
package com.syledor.me.activity.collection.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.CollectionMerchantBean
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.me.R

class CollectionMerchantAdapter :
    BaseQuickAdapter<CollectionMerchantBean, BaseViewHolder>(R.layout.item_collection_merchant) {

    override fun convert(holder: BaseViewHolder, rowBean: CollectionMerchantBean) {
        Glide.with(context).load(rowBean.logo).into(holder.itemView.findViewById<RadiusImageView>(R.id.rimg_merchant_avatar))
        holder.setText(R.id.tv_merchant_name, rowBean.merchant_name)
        holder.setText(R.id.tv_merchant_site, rowBean.site_name)
        // Only an is_special of exactly "1" picks icon_merchant_collection_1; any other value,
        // null included, falls back to the _0 icon.
        holder.setImageResource(R.id.img_collection_state,
            if (rowBean.is_special == "1") R.drawable.icon_merchant_collection_1
            else R.drawable.icon_merchant_collection_0)
    }
}
