/*
 * Holds a payment query's order_status, error_code, formType and itemIds as strings.
 */
package com.syledor.app_base.http.bean.home

data class PaymentQueryBean(
    var order_status: String = "",
    var error_code: String = "",
    var formType: String = "",
    var itemIds: String = ""
)
