/*
 * Holds a shipment number plus an express id and name, each defaulting to an empty string.
 */
package com.syledor.app_base.http.bean.pool

data class ExpressInfoBean(
    var shipNo: String = "",
    var expressId: String = "",
    var expressName: String = "",
)
