/*
 * Binds word entries as text labels, falling back to a fixed label when word_zh is null or empty.
 * The selected entry gets bold text and a highlight color.
 */
package com.syledor.lib_home.activity.goodsearch.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.AnimateWordDerivativeInfoBean
import com.syledor.lib_home.R

class SearchConditions2Adapter(private var searchState: Boolean = false) : BaseQuickAdapter<AnimateWordDerivativeInfoBean, BaseViewHolder>(R.layout.search_conditions_2) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: AnimateWordDerivativeInfoBean) {
        val hotWordTv = holder.getView<TextView>(R.id.tv_search_conditions_2_title)
        // Both null and empty word_zh take the fallback label, so no row is ever left blank.
        hotWordTv.text = if (!item.word_zh.isNullOrEmpty()) item.word_zh else "全部"
        // The typeface and color are reset in the else branch so a recycled row does not stay bold
        // or highlighted.
        if (item.selected) {
            hotWordTv.typeface = Typeface.DEFAULT_BOLD
            hotWordTv.setTextColor(ContextCompat.getColor(context, R.color.color_ff3672))
        } else {
            hotWordTv.typeface = Typeface.DEFAULT
            hotWordTv.setTextColor(ContextCompat.getColor(context, R.color.color_868585))
        }
    }
}
