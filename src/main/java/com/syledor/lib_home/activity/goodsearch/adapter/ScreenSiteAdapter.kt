/*
 * Binds website filter options into a list, with one RadiusTextView per option. Its text color and
 * background color are chosen from the option's isSelected flag.
 */
package com.syledor.lib_home.activity.goodsearch.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.WebsiteTypeFilterOptionsInfoBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class ScreenSiteAdapter : BaseQuickAdapter<WebsiteTypeFilterOptionsInfoBean, BaseViewHolder>(R.layout.screen_site_item) {
    override fun convert(holder: BaseViewHolder, item: WebsiteTypeFilterOptionsInfoBean) {
        val rtvSiteName = holder.getView<RadiusTextView>(R.id.tv_site_name)
        rtvSiteName.text = item.name
        // Both branches set the text and background colors, so a recycled row never keeps the
        // colors of the item it showed before.
        if (item.isSelected) {
            rtvSiteName.setTextColor(ContextCompat.getColor(context, R.color.color_a4a4a4))
            // The background is set through the view's delegate, not through the view itself.
            rtvSiteName.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8))
        } else {
            rtvSiteName.setTextColor(ContextCompat.getColor(context, R.color.color_868585))
            rtvSiteName.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_00000000))
        }
    }
}
