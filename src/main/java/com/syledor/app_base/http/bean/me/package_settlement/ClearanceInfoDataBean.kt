/*
 * Holds id, name, number and encrypt_number, all Strings that are empty by default.
 */
package com.syledor.app_base.http.bean.me.package_settlement

data class ClearanceInfoDataBean(
    var id: String = "",
    var name: String = "",
    var number: String = "",
    var encrypt_number: String = ""
)
