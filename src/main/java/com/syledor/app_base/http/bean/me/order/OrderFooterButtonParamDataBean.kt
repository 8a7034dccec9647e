/*
 * Groups three mutable string fields, formType, storageType and id, each defaulting to an empty
 * string.
 */
package com.syledor.app_base.http.bean.me.order

data class OrderFooterButtonParamDataBean(
    var formType: String = "",
    var storageType: String = "",
    var id: String = ""
)
