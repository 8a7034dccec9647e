package com.syledor.app_base.http.bean.me

import java.io.Serializable

/**
 * 可销毁判断
 */
data class ConfirmBean constructor(
        var is_allow_destroy: Boolean = false,
        var fail_reason: ArrayList<String> = arrayListOf(),
):Serializable
