package com.syledor.app_base.http.bean.home

//下属番剧信息
data class AnimateSeriesInfoBean(
    var series_id:String = "",
    var ip_id:String = "",
    var category_platform_product_id:String = "",
    var imgs:ArrayList<String> = arrayListOf(),
    var name:String = "",
    var sort_num:String = "",
    var isSelected: Boolean = false //自定义字段
)
