/*
 * Binds each CategoryBean to a row showing its name, and marks chosen items by switching the name
 * colour and showing the selected-state icon.
 */
package com.syledor.me.activity.parcel.dialog.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.CategoryBean
import com.syledor.me.R

class ChooseCategoryAdapter: BaseQuickAdapter<CategoryBean, BaseViewHolder>(
    R.layout.item_choose_category) {

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        val tvCategoryName = holder.getView<TextView>(R.id.tv_category_name)
        tvCategoryName.text = item.name
        // Both branches set colour and visibility because recycled rows keep the previous item's
        // state, so setting only one case would leave stale highlights.
        if (item.isChoose) {
            tvCategoryName.setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
            holder.setGone(R.id.img_selected_state, false)
        } else {
            tvCategoryName.setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
            holder.setGone(R.id.img_selected_state, true)
        }
    }
}
