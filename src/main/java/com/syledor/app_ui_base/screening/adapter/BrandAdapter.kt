/*
 * Binds each filter option to one brand title row, showing its name and switching the row between
 * a selected and an unselected look from its isSelected flag.
 */
package com.syledor.app_ui_base.screening.adapter

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_ui_base.R

class BrandAdapter : BaseQuickAdapter<FilterItemOptionBean, BaseViewHolder>(R.layout.view_brand_title) {
    override fun convert(holder: BaseViewHolder, item: FilterItemOptionBean) {
        holder.setText(R.id.tv_brand_title, item.name)
        // Both branches set background, text colour and text size, so a recycled row never keeps
        // the style of the option it showed before: selected rows get color_ffffff, text_color_2
        // and 16sp, others color_00000000, text_color_4 and 14sp.
        if (item.isSelected) {
            holder.getView<TextView>(R.id.tv_brand_title).setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
            holder.getView<TextView>(R.id.tv_brand_title).setTextColor(ContextCompat.getColor(context, R.color.text_color_2))
            holder.getView<TextView>(R.id.tv_brand_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            holder.getView<TextView>(R.id.tv_brand_title).setBackgroundColor(ContextCompat.getColor(context, R.color.color_00000000))
            holder.getView<TextView>(R.id.tv_brand_title).setTextColor(ContextCompat.getColor(context, R.color.text_color_4))
            holder.getView<TextView>(R.id.tv_brand_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }
}
