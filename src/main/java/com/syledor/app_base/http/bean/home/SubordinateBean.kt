/*
 * Holds nper, per_charge and per_total_amount as strings; PaymentMethodBean lists these.
 */
package com.syledor.app_base.http.bean.home

data class SubordinateBean(
    var nper: String = "",
    var per_charge: String = "",
    var per_total_amount: String = ""
)
