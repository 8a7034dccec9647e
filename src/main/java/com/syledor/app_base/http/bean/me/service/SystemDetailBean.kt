package com.syledor.app_base.http.bean.me.service

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor, and service_imgs
 * starts as an empty list rather than null.
 */
data class SystemDetailBean(
        var service_id: String = "",  //服务id
        var item_id: String = "",  //商品id
        var system_no: String = "",  //系统单号
        var type: String = "",  //类型key
        var remark: String = "",  //备注
        var order_remark: String = "",  //发货记录备注
        var status: String = "", //状态
        var reason: String = "" ,//原因
        var update_time: String = "", //更新时间
        var service_imgs: ArrayList<SystemDetailImgBean> = arrayListOf(),  //服务图片列表
        var status_name: String = "",//状态名
        var type_name: String = "" //类型名
)
