package com.syledor.app_base.http.bean.shopping_cart

/**
 * 子项费用详情
 */
data class ChildFeeInfoBean(
    // 当前子项费用计算方法标志符
    var key: String = "",
    // 当前子项费用标题
    var title: String = "",
    // 日元计算
    var jpy: String = "",
    // 人民币计算
    var rmb: String = ""
)
