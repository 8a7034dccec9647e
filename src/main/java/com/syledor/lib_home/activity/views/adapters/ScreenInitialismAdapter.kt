/*
 * Binds plain strings to a label and gives every item the same text and stroke color, so the grid
 * shows no selection state.
 */
package com.syledor.lib_home.activity.views.adapters

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class ScreenInitialismAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.screen_initialism_item) {
    /**
     * Nothing here depends on the item beyond its text, so notifyDataSetChanged redraws every item
     * identically.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.getView<RadiusTextView>(R.id.tv_initialism_title)
        view.text = item
        view.setTextColor(ContextCompat.getColor(context, R.color.color_ff3672))
        view.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_ff3672))
    }
}
