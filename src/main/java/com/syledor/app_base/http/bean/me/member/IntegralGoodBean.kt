package com.syledor.app_base.http.bean.me.member

data class IntegralGoodBean(
    var id: String = ""
)
