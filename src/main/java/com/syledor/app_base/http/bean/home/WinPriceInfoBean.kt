/*
 * Holds a parameter value, win prices in yen and RMB, and a list of setup entries.
 */
package com.syledor.app_base.http.bean.home

data class WinPriceInfoBean(
    var paramVal: String = "",
    var yenWinPrice: String = "",
    var rmbWinPrice: String = "",
    var setup: List<SetupBean> = ArrayList()
)
