package com.syledor.app_base.http.bean.me

import java.io.Serializable

/** images is a JSON array of image addresses, sent as a string. */
data class IdCardBean(
    var status: Int? = null,
    var name: String = "",
    var number: String = "",
    var images: String = ""
) : Serializable
