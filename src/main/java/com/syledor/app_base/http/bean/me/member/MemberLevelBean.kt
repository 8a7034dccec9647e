/*
 * Combines level list, cycle dates, point counters and position. Obtained and still-needed points
 * are Ints, usable and expiring points are text, and the customer service link may be null.
 */
package com.syledor.app_base.http.bean.me.member

data class MemberLevelBean(
    var levels: ArrayList<ChildMemberLevelBean> = arrayListOf(),
    var cycleDescriptionInfo: MemberLevelCycleDescriptionInfoBean? = null,
    var obtainedUpgradePoints: Int = 0,
    var nextLevelsStillNeedPoints: Int = 0,
    var currentUsablePoints: String = "",
    var expiringSoonPoints: String = "",
    var currentLevelPosition: Int = 0,
    var addCustomerServiceLink: String? = null
)
