/*
 * Holds a service charge's handlingDiscount, value and remind text with its background colour.
 */
package com.syledor.app_base.http.bean.home

data class YahooPlatformServiceChargeBean(
    var handlingDiscount: String = "",
    var value: String = "",
    var remindValue: String = "",
    var remindBackgroundColour: String = ""
)
