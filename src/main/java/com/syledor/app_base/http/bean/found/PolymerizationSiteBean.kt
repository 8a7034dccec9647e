/*
 * Holds an image, a name and a describe text, each empty by default.
 */
package com.syledor.app_base.http.bean.found

data class PolymerizationSiteBean(
    var image: String = "",
    var name: String = "",
    var describe: String = ""
)
