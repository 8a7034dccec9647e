/*
 * Holds one member level's id, status, equity list and button type, all starting empty.
 */
package com.syledor.app_base.http.bean.me.member

import java.util.ArrayList

data class ChildMemberLevelBean(
    var id: String = "",
    var levelStatus: String = "",
    var equity: ArrayList<MemberLevelEquityBean> = arrayListOf(),
    var buttonType: String = ""
)
