/*
 * Holds one user's host record, with every field defaulting to empty.
 */
package com.syledor.app_base.http.bean.me

data class ImageHostBean(
    var user_id: String = "",
    var host: String = "",
    var status: String = "",
    var created_at: String = "",
    var updated_at: String = ""
)
