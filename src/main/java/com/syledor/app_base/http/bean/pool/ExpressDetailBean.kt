package com.syledor.app_base.http.bean.pool

//格式化之后的快递
data class ExpressDetailBean(
        var express_id:String="",//属性值
        var name:String="",//中文展示
        var total_fee_rmb:String="",//费用
        var usable:String="",//可下单的传1 不可下单传0
        var unusable_result: String="",//可下单为空 不可下单为错误理由
        var isSelectedState:Boolean=false
)
