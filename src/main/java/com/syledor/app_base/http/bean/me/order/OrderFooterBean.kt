/*
 * Holds order footer data: money amounts and weights kept as strings, a cancel time defaulting to
 * "-1", notice text, and a nullable list of footer buttons.
 */
package com.syledor.app_base.http.bean.me.order

/**
 * Every field has a default, so an instance can be built with no arguments; buttons stays null
 * unless it is set.
 */
data class OrderFooterBean(
    var storage_str: String = "",
    var cancel_time: String = "-1",// 超时取消订单时间
    var notice_str: String = "",
    var sum_rmb: String = "",//总付款金额，RMB
    var sum_jpy: String = "",//总付款金额,JPY
    var sum_goods_jpy: String = "0",//总商品金额,JPY
    var total_amount: String = "",//总付款金额
    var weight: String = "",//商品实重
    var total_real_weight: String = "",//实重+体积重量
    var total_weight: String = "",//总重量
    var total_throwing_weight: String = "",//总体积重量
    var total_throwing_weight_txt: String = "",//总体积重量描述
    var buttons: MutableList<OrderFooterButtonBean>? = null //底部操作按钮
)
