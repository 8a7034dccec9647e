package com.syledor.app_base.http.bean.pool

/**
 * 接龙信息页的各个按钮
 */
data class SpellGroupInfoButtonsBean(
    var updateInfoButton: SpellGroupInfoButtonBean? = null,
    var inviteCodeButton: SpellGroupInfoButtonBean? = null,
    var createInfoButton: SpellGroupInfoButtonBean? = null,
    var memberCreateInfoButton: SpellGroupInfoButtonBean? = null
)
