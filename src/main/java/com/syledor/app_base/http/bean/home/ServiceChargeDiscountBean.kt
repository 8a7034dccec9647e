/*
 * Holds a service charge discount's title and background colour as strings.
 */
package com.syledor.app_base.http.bean.home

data class ServiceChargeDiscountBean(
    var title: String = "",
    var backgroundColor: String = ""
)
