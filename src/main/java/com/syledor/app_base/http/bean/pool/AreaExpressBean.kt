package com.syledor.app_base.http.bean.pool

//地区适用的快递
data class AreaExpressBean(
        var id:String="",
        var name:String="",
        var isSelected:Boolean=false
)
