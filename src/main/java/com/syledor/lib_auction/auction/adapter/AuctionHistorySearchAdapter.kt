/*
 * Adapter for a list of plain strings that writes each string into the tv_history_search text view
 * of one item_auction_history_search row.
 */
package com.syledor.lib_auction.auction.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.lib_auction.R

/**
 * Past auction search words, one chip each.
 */
class AuctionHistorySearchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_auction_history_search) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_history_search, item)
    }
}
