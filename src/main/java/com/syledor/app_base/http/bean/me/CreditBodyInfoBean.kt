/*
 * Holds an optional reminder and an optional list of other credit levels.
 */
package com.syledor.app_base.http.bean.me

data class CreditBodyInfoBean(
    var downCancelReminder: CreditReminderBean? = null,
    var otherCreditList: ArrayList<CreditBodyOtherCreditInfoBean>? = null
)
