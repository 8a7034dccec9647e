package com.syledor.app_base.http.bean.home

/** One row of a settlement's bill; the app also adds rows of its own (insurance, photo service). */
data class StatementsInfoBean(
    var title: String = "",
    var titleValue: String = "",
    var valueColour: String = "",
    var handlingDiscount: String? = null,
    var titleColour: String? = null,
    var remind: String? = null,
    var is_remind: String? = null,
    var remindTitle: String? = null,
    var sign: String? = null
) {
    constructor(name: String, amount: String, amountColor: String, nameColor: String) :
            this(name, amount, amountColor, null, nameColor)
}
