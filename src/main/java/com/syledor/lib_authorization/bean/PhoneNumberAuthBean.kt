/*
 * Mutable holder for a token request's outcome; every field has a default, allowing no-argument
 * construction.
 */
package com.syledor.lib_authorization.bean

data class PhoneNumberAuthBean(
        var carrierFailedResultData: String = "",
        var code: Int = 0,
        var msg: String = "获取token成功",
        var requestCode: Int = 0,
        var requestId: String = "",
        var token: String = "",
        var vendorName: String = ""
)
