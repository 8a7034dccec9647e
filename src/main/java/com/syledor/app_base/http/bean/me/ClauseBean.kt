package com.syledor.app_base.http.bean.me

/**
 * 赔付条款
 */
data class ClauseBean constructor(
    var lost_profit: ArrayList<ClauseProfitBean> = arrayListOf(),
    var require_condition: ArrayList<ClauseProfitBean> = arrayListOf(),
)
