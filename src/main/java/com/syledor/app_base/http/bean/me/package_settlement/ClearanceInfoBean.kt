package com.syledor.app_base.http.bean.me.package_settlement

/**
 * 通关申报信息的bean
 */
data class ClearanceInfoBean(
    var title: String = "",
    var remindTitle: String = "",
    var data: ClearanceInfoDataBean? = null,
    var describe: String = ""
)
