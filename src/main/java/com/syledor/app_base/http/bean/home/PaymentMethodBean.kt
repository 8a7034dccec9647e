/*
 * Holds a payment method; subordinate lists SubordinateBean rows and defaults to null, not an
 * empty list.
 */
package com.syledor.app_base.http.bean.home

data class PaymentMethodBean(
    var payType: String = "",
    var name: String = "",
    var image: String = "",
    var kv_img: String = "",
    var checkout: Boolean = false,
    var subordinate: ArrayList<SubordinateBean>? = null
)
