/*
 * Prompt box strings: image, name, icon image, tag and describe.
 */
package com.syledor.app_base.http.bean.home

data class BuyPromptBoxInfoBean(
    var image: String = "",
    var name: String = "",
    var iconImage: String = "",
    var tag: String = "",
    var describe: String = ""
)
