package com.syledor.app_base.http.bean.home

//转拍安全
data class MakeOrderSafeBean(
    var notice: ArrayList<String> =arrayListOf(),
    var reject_buy: ArrayList<String> =arrayListOf(),
    var white_list:ArrayList<String> =arrayListOf(),
)
