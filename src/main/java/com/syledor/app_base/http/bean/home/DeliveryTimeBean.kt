/*
 * Wraps one name string, which is empty by default.
 */
package com.syledor.app_base.http.bean.home

data class DeliveryTimeBean(
    var name: String = ""
)
