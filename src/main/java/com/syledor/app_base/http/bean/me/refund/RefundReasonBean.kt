/*
 * Holds a reason id and name with an isCheck flag that is false by default.
 */
package com.syledor.app_base.http.bean.me.refund

data class RefundReasonBean(
    var id: String = "",
    var name: String = "",
    var isCheck: Boolean = false
)
