/*
 * Binds child category entries to a text label and shows each entry's isSelected flag with
 * different text and background colors.
 */
package com.syledor.lib_home.activity.views.adapters

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.CategoryPlatformFilterChildrenInfoBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class ScreenClassificationAdapter :
    BaseQuickAdapter<CategoryPlatformFilterChildrenInfoBean, BaseViewHolder>(R.layout.screen_classification_item) {

    override fun convert(holder: BaseViewHolder, item: CategoryPlatformFilterChildrenInfoBean) {
        val view = holder.getView<RadiusTextView>(R.id.tv_classification_name)
        view.text = item.label
        // Both branches set the text and background colors because holders are reused. Without the
        // else branch, a recycled view could keep the selected colors of an earlier item.
        if(item.isSelected) {
            view.setTextColor(ContextCompat.getColor(context, R.color.color_a4a4a4))
            view.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8))
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.color_868585))
            view.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_00000000))
        }
    }
}
