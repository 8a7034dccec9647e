/*
 * Carries a single status flag whose default value is false.
 */
package com.syledor.app_base.http.bean.me

data class YahooStateBean(
    var status: Boolean = false
)
