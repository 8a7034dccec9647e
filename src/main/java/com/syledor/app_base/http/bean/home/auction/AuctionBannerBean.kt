/*
 * Holds a banner's img and its jump_link string.
 */
package com.syledor.app_base.http.bean.home.auction

data class AuctionBannerBean(
    var img: String = "",
    var jump_link: String = ""
)
