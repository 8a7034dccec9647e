/*
 * Holds standard and discounted service charges in yen and rmb as strings.
 */
package com.syledor.app_base.http.bean.home

/**
 * isShowDiscount is an Int, 0 by default, while the colour fields are strings.
 */
data class PlatformServiceChargeBean(
    var handlingDiscount: String = "",
    var isShowDiscount: Int = 0,
    var standardYen: String = "",
    var standardRmb: String = "",
    var discountYen: String = "",
    var discountRmb: String = "",
    var fontColour: String = "",
    var backgroundColour: String = ""
)
