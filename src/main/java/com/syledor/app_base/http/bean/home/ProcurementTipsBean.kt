/*
 * Holds an id, name and description, each a string defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class ProcurementTipsBean (
    var id: String = "",
    var name: String = "",
    var description: String = ""
)
