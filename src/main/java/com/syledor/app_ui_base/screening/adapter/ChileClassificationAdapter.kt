/*
 * Shows each filter option as a rounded text view holding its titleName, with text and background
 * colours that mark whether the option is selected.
 */
package com.syledor.app_ui_base.screening.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.R

class ChileClassificationAdapter : BaseQuickAdapter<FilterItemOptionBean, BaseViewHolder>(R.layout.view_search_chile_classification) {
    override fun convert(holder: BaseViewHolder, item: FilterItemOptionBean) {
        holder.setText(R.id.tv_classification_title, item.titleName)
        // Both branches set text colour and background, so a recycled row is fully restyled:
        // selected rows use text_color_6 on color_ff6a5b, others use text_color_3 on color_f4f5f7.
        if (item.isSelected) {
            holder.getView<RadiusTextView>(R.id.tv_classification_title).setTextColor(ContextCompat.getColor(context, R.color.text_color_6))
            holder.getView<RadiusTextView>(R.id.tv_classification_title).delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
        } else {
            holder.getView<RadiusTextView>(R.id.tv_classification_title).delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f4f5f7))
            holder.getView<RadiusTextView>(R.id.tv_classification_title).setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
        }
    }
}
