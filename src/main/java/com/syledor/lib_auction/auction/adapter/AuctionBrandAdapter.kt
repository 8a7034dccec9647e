/*
 * Binds SearchBrandBean items into a brand list in which group-header rows and selectable brand
 * chips share one item layout. Each row shows either the header text view or the RadiusTextView
 * chip, hiding the other. Chip colours follow the item's isSelected flag, so whoever toggles that
 * flag must refresh the row to see the change.
 */
package com.syledor.lib_auction.auction.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.auction.SearchBrandBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.R

class AuctionBrandAdapter: BaseQuickAdapter<SearchBrandBean, BaseViewHolder>(layoutResId = R.layout.view_child_brand) {

    override fun convert(holder: BaseViewHolder, item: SearchBrandBean) {
        // Recycled holders may last have shown the other kind of row, so both views get their
        // visibility set on every bind, never only one.
        if (item.isTag){
            holder.apply {
                setText(R.id.tv_brand_group,item.name)
                setGone(R.id.tv_brand_group,false)
                setGone(R.id.rtv_brand,true)
            }
        }else{
            holder.apply {
                setText(R.id.rtv_brand,item.name)
                setGone(R.id.tv_brand_group,true)
                setGone(R.id.rtv_brand,false)
                val view: RadiusTextView = getView(R.id.rtv_brand)
                // Selected chips get the same dark colour for fill and a 1px stroke, plus white
                // text. Unselected chips get a light fill, a zero-width stroke and normal text
                // colour, so the chip never keeps a stale outline.
                if (item.isSelected){
                    view.delegate.backgroundColor = ContextCompat
                        .getColor(context!!, R.color.color_1d1d1d)
                    view.delegate
                        .strokeColor = ContextCompat
                        .getColor(context!!, R.color.color_1d1d1d)
                    view.delegate.strokeWidth = 1
                    view.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                }else{
                    view.delegate.backgroundColor = ContextCompat
                        .getColor(context!!, R.color.color_f4f5f7)
                    view.delegate
                        .strokeColor = ContextCompat
                        .getColor(context!!, R.color.color_f4f5f7)
                    view.delegate.strokeWidth = 0
                    view.setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
                }
            }
        }
    }
}
