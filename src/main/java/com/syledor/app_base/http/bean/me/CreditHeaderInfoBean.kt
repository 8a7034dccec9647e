/*
 * Holds the subscribe flag with optional subscription info and auction explanation.
 */
package com.syledor.app_base.http.bean.me

data class CreditHeaderInfoBean(
    var subscribe: Boolean = false,
    var subscribeInfo: CreditSubscribeInfoBean? = null,
    var creditAuctionExplain: CreditAuctionExplainBean? = null
)
