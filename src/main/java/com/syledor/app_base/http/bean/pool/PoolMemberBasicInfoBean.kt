/*
 * Holds a pool member's basic profile; every field is a string defaulting to empty, counts and
 * times included.
 */
package com.syledor.app_base.http.bean.pool

data class PoolMemberBasicInfoBean(
    var userId: String = "",
    var userName: String = "",
    var userHeadUrl: String = "",//头像
    var userCreateTime: String = "",//注册时间
    var poolLevelImg: String = "",//拼团等级
    var participantsPoolCount: String = "",//参与团单
    var commanderCount: String = "",//队长
    var averageTime: String = "",//平均时长
)
