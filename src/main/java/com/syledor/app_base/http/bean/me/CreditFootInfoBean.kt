/*
 * Holds the optional cancelCredit reminder, null when absent.
 */
package com.syledor.app_base.http.bean.me

data class CreditFootInfoBean(
    var cancelCredit: CreditReminderBean? = null
)
