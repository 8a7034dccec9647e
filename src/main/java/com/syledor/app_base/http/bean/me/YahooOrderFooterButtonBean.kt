package com.syledor.app_base.http.bean.me

/**
 * params is typed Any?, so it may be null or any type; check before use.
 */
data class YahooOrderFooterButtonBean(
    var is_show: Boolean = false,//按钮是否展示 false-不展示 true-展示
    var key: String = "",//按钮key 展示用
    var text: String = "",//按钮名字
    var is_fill_color: Boolean = false,//按钮是否填充 false-不填充 true-填充
    var bg_color: String = "",//按钮背景色 #ffffff
    var params: Any?=null
)
