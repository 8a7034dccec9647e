/*
 * Pairs an id with an is_collect flag that defaults to false.
 */
package com.syledor.app_base.http.bean.home

data class GoodCollectionStateBean(
    var id: String = "",
    var is_collect: Boolean = false
)
