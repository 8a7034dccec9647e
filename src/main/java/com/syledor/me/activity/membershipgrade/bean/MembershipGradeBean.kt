package com.syledor.me.activity.membershipgrade.bean

import android.graphics.drawable.Drawable
import com.syledor.app_base.http.bean.me.member.ChildMemberLevelBean
import com.syledor.app_base.http.bean.me.member.MemberLevelCycleDescriptionInfoBean

/**
 * 功能：会员等级bean
 */
data class MembershipGradeBean(
    // 背景色
    var bgColor: String = "",
    // 背景图片
    var bgImg: Drawable? = null,
    // 当前会员等级
    var memberLevel: ChildMemberLevelBean? = null,
    // 当前成长值获取周期与升级说明
    var cycleDescriptionInfo: MemberLevelCycleDescriptionInfoBean? = null,
    // 已经获得的升级积分
    var obtainedUpgradePoints: Int = 0,
    // 下级还剩需要积分
    var nextLevelsStillNeedPoints: Int = 0,
    // 当前可用积分
    var currentUsablePoints: Int = 0,
    // 当前等级位置
    var currentLevelPosition: Int = 0
)
