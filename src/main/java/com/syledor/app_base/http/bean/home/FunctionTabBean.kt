/*
 * A tab with an image, a name and a jump target, where jump_type defaults to -1 and jump_data is
 * nullable.
 */
package com.syledor.app_base.http.bean.home

data class FunctionTabBean(
    var img: String = "",
    var name: String = "",
    var jump_type: Int = -1,
    var jump_val: String = "",
    var jump_data: FunctionTabJumpDataBean? = null
)
