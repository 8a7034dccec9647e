package com.syledor.app_base.http.bean.me.service

/**
商品中身bean实体bean
 */
data class ServiceItemBodyBean(
        // 服务商品ID
        var item_id: String = "",
        // 服务单id
        var service_id: String = "",
        // 用户服务单号
        var system_no: String = "",
        // 用户id
        var user_id: String = "",
        // 原始商品ID
        var pid: String = "",
        // 国家站简称
        var flag: String = "",
        // 金额
        var amount: String = "",
        // 单个商品金额
        var unit_price: String = "",
        // 更新时间
        var update_time: String = "",
        // 服务商品状态
        var status: String = "",
        // 服务商品备注
        var remark: String = "",
        // 订单备注
        var order_remark: String = "",
        // 审核中-退件处理中
        var status_name: String = "",
        // 运送类型
        var type_name: String = "",
        // 仓库信息
        var ship_from: String = "",
        // 是否为无照片单
        var is_no_photo: Boolean = false,
        // 无照片类型打包信息
        var no_photo_remark: String = "",
        // 商品站点
        var source_site_name: String = "",
        // 商品站点logo
        var source_site_logo: String = "",
        // 首图
        var product_main_img: String = "",
        // 滞仓费提示文言
        var delay_remark: String = "",
        // 原始商品名称
        var product_title: String = ""
)
