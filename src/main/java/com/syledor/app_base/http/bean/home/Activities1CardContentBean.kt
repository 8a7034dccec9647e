/*
 * One card made of display strings plus a jump target, where jump_type defaults to -1 and
 * jump_data to null.
 */
package com.syledor.app_base.http.bean.home

data class Activities1CardContentBean(
    var cover: String = "",
    var title: String = "",
    var desc: String = "",
    var price: String = "",
    var jump_type: Int = -1,
    var jump_val: String = "",
    var jump_data: JumpDataBean? = null
)
