/*
 * Binds filter group titles into a list, showing each label's name in one of two text colors
 * depending on the item's isSelected flag.
 */
package com.syledor.lib_home.activity.goodsearch.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.WebsiteTypeFilterInfoBean
import com.syledor.lib_home.R

class ScreenSiteTitleAdapter : BaseQuickAdapter<WebsiteTypeFilterInfoBean, BaseViewHolder>(R.layout.screen_site_title_item) {
    override fun convert(holder: BaseViewHolder, item: WebsiteTypeFilterInfoBean) {
        val tvSiteTitle = holder.getView<TextView>(R.id.tv_site_title)
        // If label is null, the safe call yields null and the title shows no text.
        tvSiteTitle.text = item.label?.name
        // The color is set in both branches so a recycled row never keeps a stale color.
        if (item.isSelected) {
            tvSiteTitle.setTextColor(ContextCompat.getColor(context, R.color.color_282828))
        } else {
            tvSiteTitle.setTextColor(ContextCompat.getColor(context, R.color.color_a4a4a4))
        }
    }
}
