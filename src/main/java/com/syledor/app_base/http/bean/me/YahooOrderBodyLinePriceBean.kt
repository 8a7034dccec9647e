package com.syledor.app_base.http.bean.me

/**
 * Every field has a default, so a missing field reads as false or an empty string.
 */
data class YahooOrderBodyLinePriceBean(
    var is_show: Boolean = false,//价格是否展示 false-不展示 true-展示
    var desc: String = "",//描述
    var price: String = "",//金额
    var unit: String = "",//金额单位
    var font_color: String = "",//颜色 #ffffff
    var is_question: Boolean = false//是否问号弹窗 false-不是 true-是
)
