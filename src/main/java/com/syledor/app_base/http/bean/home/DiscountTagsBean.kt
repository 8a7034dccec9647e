package com.syledor.app_base.http.bean.home

/**
$name: 标签名称
$backgroundColour: 背景颜色
$fontColour: 字体颜色
 * */
data class DiscountTagsBean(
    var name: String = "",
    var backgroundColour: String = "",
    var fontColour: String = ""
)
