package com.syledor.app_base.http.bean.home

/**
 * Every field defaults to an empty string and is typed non-null.
 */
data class AutomaticExtensionBean(
    /**
     * 竞标自动延长出价功能提醒说明
     * name : 显示文字
     * remindTitle : 提醒标题
     * remindValue : 提醒内容
     */
    /**
     * 显示文字
     */
    var name: String = "",

    /**
     * 提醒标题
     */
    var remindTitle: String = "",

    /**
     * 提醒内容
     */
    var remindValue: String = ""
)
