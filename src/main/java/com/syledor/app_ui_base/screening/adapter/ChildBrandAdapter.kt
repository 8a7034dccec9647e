/*
 * Renders one flat list that mixes group header rows and selectable brand chips. An option with
 * isTag set shows its titleName in the header text view. Any other option shows it in a rounded
 * chip whose fill, border and text colour follow isSelected.
 */
package com.syledor.app_ui_base.screening.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.core.content.ContextCompat
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.R

class ChildBrandAdapter : BaseQuickAdapter<FilterItemOptionBean, BaseViewHolder>(R.layout.view_child_brand) {
    override fun convert(holder: BaseViewHolder, item: FilterItemOptionBean) {
        // Only one of the two views is visible per row, and the header branch leaves the chip's
        // styling alone because the chip is hidden there.
        if (item.isTag) {
            holder.setText(R.id.tv_brand_group, item.titleName)
            holder.setGone(R.id.tv_brand_group, false)
            holder.setGone(R.id.rtv_brand, true)
        } else {
            holder.setText(R.id.rtv_brand, item.titleName)
            holder.setGone(R.id.tv_brand_group, true)
            holder.setGone(R.id.rtv_brand, false)
            // Selected chips get a color_1fff6a5b fill with a color_ff6a5b border of width 1 and
            // color_ff6a5b text. Unselected ones set the border to the fill colour with width 0,
            // so no outline shows and a recycled chip loses any earlier border.
            if (item.isSelected) {
                holder.getView<RadiusTextView>(R.id.rtv_brand).delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_1fff6a5b))
                holder.getView<RadiusTextView>(R.id.rtv_brand).delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                holder.getView<RadiusTextView>(R.id.rtv_brand).delegate.setStrokeWidth(1)
                holder.getView<RadiusTextView>(R.id.rtv_brand).setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
            } else {
                holder.getView<RadiusTextView>(R.id.rtv_brand).delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f4f5f7))
                holder.getView<RadiusTextView>(R.id.rtv_brand).delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_f4f5f7))
                holder.getView<RadiusTextView>(R.id.rtv_brand).delegate.setStrokeWidth(0)
                holder.getView<RadiusTextView>(R.id.rtv_brand).setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
            }
        }
    }
}
