/*
 * Keeps amount, rmb_sum and jpy_sum as strings, plus shipment and help fields, all defaulting
 * empty.
 */
package com.syledor.app_base.http.bean.me

data class PackageInfoBean(
    var amount: String = "",
    var rmb_sum: String = "",
    var jpy_sum: String = "",
    var shipId: String = "",
    var expressName: String = "",
    var helpLink: String = ""
)
