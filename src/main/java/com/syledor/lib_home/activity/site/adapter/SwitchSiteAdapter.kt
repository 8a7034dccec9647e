/*
 * Fills each site grid cell by loading the SiteBean's image into its rounded image view with
 * Glide; no initial list is given to the adapter.
 */
package com.syledor.lib_home.activity.site.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.SiteBean
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.lib_home.R

class SwitchSiteAdapter : BaseQuickAdapter<SiteBean, BaseViewHolder>(R.layout.item_site,null) {
    override fun convert(holder: BaseViewHolder, item: SiteBean) {
        Glide.with(holder.itemView.context).load(item.image).into(holder.itemView.findViewById<RadiusImageView>(R.id.rimg_site_cover))
    }

}
