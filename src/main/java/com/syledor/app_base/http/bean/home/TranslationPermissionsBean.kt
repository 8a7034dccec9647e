/*
 * Carries a translation permission flag, a translate id and button text.
 */
package com.syledor.app_base.http.bean.home

data class TranslationPermissionsBean(
    var status: Boolean = false,
    var translate_id: String = "",
    var button_txt: String = ""
)
