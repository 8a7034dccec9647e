package com.syledor.app_base.http.bean.home

//番剧标签信息
data class AnimateTagInfoBean(
    var tag_id:String = "",
    var name:String = "",
    var sort_num:String = "",
    var isSelected: Boolean = false, //自定义字段
    var pivot:AnimateTagPivotInfoBean? = null
)
