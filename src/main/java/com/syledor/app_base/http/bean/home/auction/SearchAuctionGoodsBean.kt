/*
 * Holds one page of auction goods results, with its paging numbers and a flag for whether another
 * page follows.
 */
package com.syledor.app_base.http.bean.home.auction

data class SearchAuctionGoodsBean(
    var page: Int = 0,
    var per_page: Int = 0,
    var has_next: Boolean = false,
    var list: ArrayList<SearchAuctionGoodBean> = ArrayList()
)
