/*
 * Holds a guarantee's id, name and site, its nullable option info and a guarantee flag.
 */
package com.syledor.app_base.http.bean.home

data class SettlementGoodGuaranteeBean(
    var id: String = "",
    var name: String = "",
    var site: String = "",
    var info: ItemServiceBeforePhotographInfoBean? = null,
    var guarantee: Boolean = false
)
