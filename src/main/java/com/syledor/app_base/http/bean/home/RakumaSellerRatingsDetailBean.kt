package com.syledor.app_base.http.bean.home

data class RakumaSellerRatingsDetailBean(
    var good: Int = 0,
    var normal: Int = 0,
    var bad: Int = 0
)
