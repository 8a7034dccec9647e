/*
 * Holds four String fields only, so java.io.Serializable needs no custom handling for this type.
 */
package com.syledor.app_base.http.bean.me.lading_buy

import java.io.Serializable

data class LadingBuyTypeBean(
    var name: String = "",
    var key: String = "",
    var styleType: String = "",
    var is_remind: String = ""
) : Serializable
