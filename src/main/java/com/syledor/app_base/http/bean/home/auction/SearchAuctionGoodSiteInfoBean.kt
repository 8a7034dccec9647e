/*
 * Holds the site details nested in SearchAuctionGoodBean.site_info; all four fields default to
 * empty strings.
 */
package com.syledor.app_base.http.bean.home.auction

data class SearchAuctionGoodSiteInfoBean(
    /**
     * 网址 ID
     */
    var id: String = "",
    /**
     * 网址名字
     */
    var proxy_name: String = "",
    var name: String = "",
    var logo: String = ""
)
