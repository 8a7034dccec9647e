/*
 * Holds two UsableExpressBean lists, declared non-null and starting empty, plus one string field.
 */
package com.syledor.app_base.http.bean.me.order

data class TrialExpressBean(
    var usableExpress: ArrayList<UsableExpressBean> = arrayListOf(),
    var unusableExpress: ArrayList<UsableExpressBean> = arrayListOf(),
    var carton_id: String = ""
)
