/*
 * Holds process-wide mutable settings that any caller can read or change: search currency,
 * exchange rate, page size, and the reminder, popup, splash and help data, each at its default
 * until assigned.
 */
package com.syledor.app_base.app

import com.syledor.app_base.http.bean.advertisementInfoBean
import com.syledor.app_base.http.bean.me.help.HelpCategoryBean
import com.syledor.app_base.http.bean.reminderInfoBean

object Constant {
    //搜索结果价格币种 jpy/cny
    var currency: String = "jpy"
    //汇率, 0.0 = 未取得
    var exchangeRate: Double = 0.0
    //每页商品数
    var goodsLimit: Long = 20
    var reminderInfo: HashMap<String, reminderInfoBean>? = null
    var indexPopup: advertisementInfoBean? = null
    var flashPage: ArrayList<advertisementInfoBean> = ArrayList()
    var settingConfig: List<HelpCategoryBean>? = null
}
