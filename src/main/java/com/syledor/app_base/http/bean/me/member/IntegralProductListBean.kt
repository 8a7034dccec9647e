/*
 * Holds a non-null list of IntegralProductBean, empty when the bean is built without arguments.
 */
package com.syledor.app_base.http.bean.me.member

data class IntegralProductListBean(
    var result: ArrayList<IntegralProductBean> = arrayListOf()
)
