package com.syledor.app_base.http.bean.pool

/**
 * description :接龙-》banner
 */

data class SpellGroupBannerBean(
    var id: Long? = null,
    var name: String? = null,
    var img: String? = null,
    var new_img: String? = null,
    var jump_type: String? = null,
    var jump_val: String? = null,
    var jump_data: String? = null
)
