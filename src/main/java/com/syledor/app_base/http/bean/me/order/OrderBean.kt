package com.syledor.app_base.http.bean.me.order

/**
 * 订单 list 顶层 实体类
 */
data class OrderBean(
        var id:String = "",
        var is_id_for_detail:Boolean = true,
        var header: OrderHeaderBean? = null,
        var body: List<OrderBodyBean> = ArrayList(),
        var footer: OrderFooterBean? = null,
        var isChoose: Boolean = false,//是否选中
        var isGrouping: Boolean = false//是否二级分组
)
