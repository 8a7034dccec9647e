package com.syledor.app_base.http.bean.pool

/**
 * 接龙信息按钮：接龙 id 与邀请码
 */
data class SpellGroupInfoButtonBean(
    var poolId: String = "",
    var inviteCode: String = ""
)
