package com.syledor.app_base.http.bean.me.package_settlement

/**
 * 额外添加服务的内部的Bean
 */
data class AdditionalServicesDataBean(
    var isRemindImg: String = "",
    var remindImgType: String = "",
    var remindImgValue: String = "",
    var isRecommend: Boolean = false,
    var readyState: Boolean = false,
    var defaultStatus: Boolean = false,
    var title: String = "",
    var remindTitle: String = "",
    var content: String = "",
    var id: String = "",
)
