/*
 * Holds only an id string, empty when none is given.
 */
package com.syledor.app_base.http.bean.home

data class YahooCollectionBean(
    var id: String = ""
)
