/*
 * Pairs an id with a name, both non-null strings that start empty.
 */
package com.syledor.app_base.http.bean.me.order

data class ExpressBean(
        var id:String = "",
        var name:String = ""
)
