package com.syledor.app_base.http.bean.home

/** A notice the buyer must read before paying; sub holds its linked pages. */
data class BuyerReadingBean(
    var id: String = "",
    var name: String = "",
    var is_remind: String = "",
    var url: String = "",
    var sub: ArrayList<BuyerReadingBean> = arrayListOf()
)
