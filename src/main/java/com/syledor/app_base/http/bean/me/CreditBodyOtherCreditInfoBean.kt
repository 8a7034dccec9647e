/*
 * Holds one credit level: rmb price, its max and limit info, and an action button.
 */
package com.syledor.app_base.http.bean.me

data class CreditBodyOtherCreditInfoBean(
    var level: String = "",
    var priceRmb: String = "",
    var list: CreditLevelInfoBean? = null,
    var actionButtonText: String = "",
    var actionButtonUrlType: String = ""
)
