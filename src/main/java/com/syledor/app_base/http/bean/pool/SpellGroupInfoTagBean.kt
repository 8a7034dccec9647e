package com.syledor.app_base.http.bean.pool

/**
 * 接龙标签
 */
data class SpellGroupInfoTagBean(
    var tag_id:String = "",
    var name:String = ""

)
