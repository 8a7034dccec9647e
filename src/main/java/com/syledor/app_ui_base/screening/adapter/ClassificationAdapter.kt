/*
 * Shows each filter option as a row holding its titleName, and marks the selected option by
 * changing the whole row's background and the title's text colour.
 */
package com.syledor.app_ui_base.screening.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_ui_base.R

class ClassificationAdapter : BaseQuickAdapter<FilterItemOptionBean, BaseViewHolder>(R.layout.view_search_classification) {
    override fun convert(holder: BaseViewHolder, item: FilterItemOptionBean) {
        holder.setText(R.id.tv_classification_title, item.titleName)
        // Selected rows get color_ffffff behind color_ff6a5b text, others color_00000000 behind
        // text_color_3; both branches set both colours, so a recycled row never keeps an earlier
        // highlight.
        if (item.isSelected) {
            holder.getView<RelativeLayout>(R.id.ll_classification_layout).setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
            holder.getView<TextView>(R.id.tv_classification_title).setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
        } else {
            holder.getView<RelativeLayout>(R.id.ll_classification_layout).setBackgroundColor(ContextCompat.getColor(context, R.color.color_00000000))
            holder.getView<TextView>(R.id.tv_classification_title).setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
        }
    }
}
