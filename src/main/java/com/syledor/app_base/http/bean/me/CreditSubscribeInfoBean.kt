/*
 * Holds a subscription's title, desc, name and nullable level info.
 */
package com.syledor.app_base.http.bean.me

data class CreditSubscribeInfoBean(
    var title: String = "",
    var desc: String = "",
    var name: String = "",
    var levelInfo: CreditLevelInfoBean? = null
)
