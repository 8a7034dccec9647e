/*
 * Holds access_id, policy, signature, endpoint and key strings, each defaulting to empty.
 */
package com.syledor.app_base.http.bean.me

data class OssTokenBean(
    var access_id: String = "",
    var policy: String = "",
    var signature: String = "",
    var endpoint: String = "",
    var key: String = ""
)
