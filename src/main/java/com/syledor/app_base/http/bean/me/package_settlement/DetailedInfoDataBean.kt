/*
 * Describes one detail row: title, value, colour, discount and remind texts; is_remind is a String
 * flag, not a Boolean.
 */
package com.syledor.app_base.http.bean.me.package_settlement

data class DetailedInfoDataBean(
    var title: String = "",
    var titleValue: String = "",
    var valueColour: String = "",
    var handlingDiscount: String = "",
    var remind: String = "",
    var is_remind: String = ""
)
