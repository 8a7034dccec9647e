/*
 * Holds the content of a client setting; every field defaults to an empty string or empty list.
 */
package com.syledor.app_base.http.bean.home

data class ClientConfigContentBean(
        var apk_url: String = "",
        var description : String = "",
        var version : String = "",
        var update_time: String = "",
        var force_update: ArrayList<String> = arrayListOf(),
)
