package com.syledor.app_base.http.bean.home

//按钮列表
data class MinOfferPriceTypeButtonBean(
    var fullPayment: MinOfferPriceTimeButtonBean? = null,
    var credit: MinOfferPriceTimeButtonBean? = null,
    var empower: MinOfferPriceTimeButtonBean? = null,
)
