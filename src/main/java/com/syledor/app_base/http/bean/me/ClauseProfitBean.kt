package com.syledor.app_base.http.bean.me

/**
 * 赔付类型
 */
data class ClauseProfitBean constructor(
        var title: String = "",
        var content: String = "",
)
