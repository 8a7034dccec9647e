package com.syledor.app_base.http.bean.home

//下属IP信息
data class AnimateWordDerivativeInfoBean(
    var word_derivative_id:String = "",
    var word_zh:String = "",
    var ip_id:String = "",
    var hot_val_total:String = "",
    var created_at:String = "",
    var selected:Boolean = false //自定义使用
)
