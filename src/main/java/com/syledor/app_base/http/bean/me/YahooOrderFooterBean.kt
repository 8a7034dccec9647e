/*
 * Holds an optional cancel button and a default-empty list of footer buttons.
 */
package com.syledor.app_base.http.bean.me

import java.util.ArrayList

data class YahooOrderFooterBean(
    var order_cancel: YahooOrderFooterButtonBean? = null,
    var buttons: ArrayList<YahooOrderFooterButtonBean> = arrayListOf()
)
