/*
 * Carries a share link and its description; share_button defaults to false and the strings default
 * to empty.
 */
package com.syledor.app_base.http.bean.home

data class ShareInfoBean(
    var url: String = "",
    var describe: String = "",
    var share_button: Boolean = false
)
