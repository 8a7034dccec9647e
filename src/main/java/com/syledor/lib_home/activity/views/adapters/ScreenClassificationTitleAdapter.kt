/*
 * Binds top-level category entries to a text label whose text color shows the entry's isSelected
 * flag.
 */
package com.syledor.lib_home.activity.views.adapters

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.CategoryPlatformFilterInfoBean
import com.syledor.lib_home.R

class ScreenClassificationTitleAdapter : BaseQuickAdapter<CategoryPlatformFilterInfoBean, BaseViewHolder>(R.layout.screen_classification_title_item) {
    override fun convert(holder: BaseViewHolder, item: CategoryPlatformFilterInfoBean) {
        val view = holder.getView<TextView>(R.id.tv_classification_title)
        view.text= item.label
        // The color is set in both branches because a recycled view would otherwise keep the
        // previous item's color.
        if (item.isSelected) {
            view.setTextColor(ContextCompat.getColor(context, R.color.color_282828))
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.color_a4a4a4))
        }
    }
}
