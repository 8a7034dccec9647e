/*
 * Holds one web goods item with its amount, string prices in two currencies, descriptions and UI
 * flags for selection and divider.
 */
package com.syledor.app_base.http.bean.me.lading_buy

/**
 * Every field has a default, so amount starts at 1 and prices at "0".
 */
data class LadingBuyWebGoodInfoBean(
    var id: String = "",
    var name: String = "",
    var productUrl: String = "",
    var amount: Int = 1,
    var unitPrice: String = "0", // 单价
    var unitRMBPrice: String = "0", // 人民币单价
    var priceDescribe: String = "",
    var priceRmbDescribe: String = "", // 人民币价格
    var specsDescribe: String = "", // 规格
    var remindDescribe: String = "", // 提醒
    var showRadio: String = "",
    var showUpdate: String = "", // 是否展示更新信息
    var isSelectedState: Boolean = false, // 被选中
    var isShowLine: Boolean = true, // 显示分割线
)
