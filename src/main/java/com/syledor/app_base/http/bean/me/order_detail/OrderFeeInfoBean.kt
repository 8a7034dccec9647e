/*
 * Describes one fee row: a title, a value with its colour, and remind fields. Every flag here,
 * isRemind and underlineStatus included, is a String and not a Boolean.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class OrderFeeInfoBean(
    var title: String = "",
    var titleValue: String = "",
    var titleValueColour: String = "",
    var isRemind: String = "",
    var remindType: String = "",
    var remindTitle: String = "",
    var remindColour: String = "",
    var underlineStatus: String = ""
)
