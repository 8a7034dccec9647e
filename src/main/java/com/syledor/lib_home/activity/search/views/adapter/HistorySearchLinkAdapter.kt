/*
 * Binds each SearchRecordContentBean to one item_history_search_link row, showing its content and
 * link text in two TextViews.
 */
package com.syledor.lib_home.activity.search.views.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.search.data.SearchRecordContentBean

class HistorySearchLinkAdapter : BaseQuickAdapter<SearchRecordContentBean, BaseViewHolder>(R.layout.item_history_search_link) {

    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: SearchRecordContentBean) {
        // setText returns the holder, so both texts are set in one chain and a recycled row keeps
        // no old values.
        holder.setText(R.id.tv_good_name, item.content)
                .setText(R.id.tv_good_link, item.link)
    }
}
