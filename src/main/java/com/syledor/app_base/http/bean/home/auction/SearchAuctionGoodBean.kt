/*
 * Describes one auction search result: prices are kept as strings, and the source site is nested
 * as a separate bean.
 */
package com.syledor.app_base.http.bean.home.auction

/**
 * Every field has a default, so the class can be built with no arguments; only site_info may be
 * null.
 */
data class SearchAuctionGoodBean(
    /**
     * 商品 ID
     */
    var id: String = "",
    /**
     * 标题
     */
    var title: String = "",
    /**
     * 主图
     */
    var cover_img: String = "",
    /**
     * 当前价格
     */
    var current_price: String = "",
    /**
     * 初始价格
     */
    var init_price: String = "",
    /**
     * 成色
     */
    var condition: String = "",
    /**
     * 网站
     */
    var site_info: SearchAuctionGoodSiteInfoBean? = null,
)
