package com.syledor.app_base.http.bean.home

//番剧标签数据
data class AnimateTagPivotInfoBean(
    var pivot_id:String = "",
   var tag_id:String = ""
)
