package com.syledor.app_base.http.bean.home.auction

data class AuctionCategoryBean(
    var name: String = "",
    var source_cate_ids: String = ""
)
