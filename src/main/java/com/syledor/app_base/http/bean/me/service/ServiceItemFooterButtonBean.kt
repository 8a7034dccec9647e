package com.syledor.app_base.http.bean.me.service

/**
 * is_fill_color is a String rather than a Boolean, and paramData starts as an empty mutable map.
 */
data class ServiceItemFooterButtonBean(
        var text: String = "",//按钮显示文字
        var key: String = "",//按钮操作码
        var is_fill_color: String = "",//按钮是否填充
        var paramData: HashMap<String, Any> = HashMap(),//传递给服务端的值 如 key->value
        )
