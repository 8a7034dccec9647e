/*
 * Holds a title string and a describe string, both defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class PromptBoxInfoBean(
    var title: String = "",
    var describe: String = ""
)
