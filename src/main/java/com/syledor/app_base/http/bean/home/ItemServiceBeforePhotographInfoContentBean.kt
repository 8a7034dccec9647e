/*
 * Holds one content row of a photo service option, all strings defaulting empty.
 */
package com.syledor.app_base.http.bean.home

data class ItemServiceBeforePhotographInfoContentBean(
    var key: String = "",
    var price: String = "",
    var rmb: String = "",
    var describe: String = "",
    var remark: String = ""
)
