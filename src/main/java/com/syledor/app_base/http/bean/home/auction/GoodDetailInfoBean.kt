/*
 * Holds an auction good's detail: text, link, images, condition list, current and initial prices,
 * bid count, exchange rate, fee rows, site info, categories, brand and an is_open_empower flag.
 */
package com.syledor.app_base.http.bean.home.auction

/**
 * auction_end_unix_time is a Long, 0 when unset; bid_count and exchange_rate stay strings, so they
 * must be parsed before any arithmetic, and category and brand default to null.
 */
data class GoodDetailInfoBean(
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var status: String = "",
    var link: String = "",
    var auction_end_unix_time: Long = 0,
    var images: ArrayList<String> = arrayListOf(),
    var condition: ArrayList<GoodDetailConditionInfoBean> = arrayListOf(),
    var current_price: GoodDetailPriceInfoBean? = null,
    var init_price: GoodDetailPriceInfoBean? = null,
    var bid_count: String = "",
    var exchange_rate: String = "",
    var fee_list: ArrayList<GoodDetailFeeInfoBean> = arrayListOf(),
    var site_info: GoodDetailSiteInfoBean? = null,
    var category: ArrayList<GoodDetailCategoryInfoBean>? = null,
    var brand: GoodDetailCategoryInfoBean? = null,
    var is_open_empower: Boolean = false
)
