/*
 * Binds SearchCategoryBean items as category chips showing item.trans. Each chip's fill and text
 * colour follow isSelected: dark with white text when selected, light with normal text otherwise.
 * Only the fill is changed, not the stroke, unlike the brand chips. A flipped flag shows only once
 * the row is re-bound.
 */
package com.syledor.lib_auction.auction.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.auction.SearchCategoryBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_auction.R

class GoodClassificationAdapter: BaseQuickAdapter<SearchCategoryBean, BaseViewHolder>(R.layout.item_good_classification) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: SearchCategoryBean) {
        val textView = holder.getView<RadiusTextView>(R.id.rtv_good_classification)
        textView.text = item.trans
        // Both branches set both colours, so a recycled chip never keeps the previous row's
        // selection look.
        if (item.isSelected){
            textView.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_1d1d1d)
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
        }else{
            textView.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_f4f5f7)
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
        }
    }
}
