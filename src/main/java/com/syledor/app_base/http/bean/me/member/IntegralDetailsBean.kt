/*
 * Wraps a nullable list of IntegralDetailBean, so callers must check for null before iterating.
 */
package com.syledor.app_base.http.bean.me.member

data class IntegralDetailsBean(
    var result: ArrayList<IntegralDetailBean>? = null
)
