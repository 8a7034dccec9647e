/*
 * Splits an auction order into nullable header, body and footer parts.
 */
package com.syledor.app_base.http.bean.home.auction

data class AuctionOrderBean(
    var header: AuctionOrderHeaderBean? = null,
    var body: AuctionOrderBodyBean? = null,
    var footer: AuctionOrderFooterBean? = null
)
