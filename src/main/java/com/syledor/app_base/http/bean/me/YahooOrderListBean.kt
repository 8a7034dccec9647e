/*
 * Wraps YahooOrderBean entries in a result list that starts empty.
 */
package com.syledor.app_base.http.bean.me

import java.util.ArrayList

data class YahooOrderListBean(
    var result: ArrayList<YahooOrderBean> = arrayListOf()
)
