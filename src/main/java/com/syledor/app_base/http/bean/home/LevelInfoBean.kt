package com.syledor.app_base.http.bean.home

/**
 * 当前等级到下一等级需要的信息
 */
data class LevelInfoBean(
     var currentUsablePoints: String = "", //当前可用积分
     var currentLevelPosition: String = "",//当前等级阶段 下一等级
     var currentLevelsId: String= "",//当前等级表id
     var  isHighestLevel  : String = "",//1最高阶段  false 低等级
     var  nextLevelsId: String = "",//下一等级表id
     var  nextLevelsName: String = "",//下一等级名称
     var nextLevelsStillNeedPoints: String = "",//还需要多少积分升级至下一等级
)
