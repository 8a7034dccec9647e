package com.syledor.app_base.http.bean.home

//按钮和参数
data class MinOfferPriceTimeButtonBean(
        var name: String = "",
        var status: String = "",
        var paramVal: String = "",
        var usableNumber: String = "",
        var availableCredit: String = "",
        var linkAddress: String = "",
        var settlementSign: String = "",
        var payType: String = "",
        var pettyCashPercentage: ArrayList<Int> = ArrayList(),
)
