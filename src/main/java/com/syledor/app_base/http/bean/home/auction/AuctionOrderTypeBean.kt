package com.syledor.app_base.http.bean.home.auction

data class AuctionOrderTypeBean(
    var name: String = "",
    var key: String = ""
)
