/*
 * Pairs an existence flag, which defaults to true, with an optional WorkWechatConfig.
 */
package com.syledor.app_base.http.bean.home

data class WorkWeChatPopularizeConfigBean(
    var is_exist_work_wechat: Boolean = true,
    var work_wechat_config: WorkWechatConfig? = null
)
