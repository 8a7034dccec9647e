/*
 * Describes one bottom button by text, key and fill flag, with optional paramData that reuses the
 * order footer's OrderFooterButtonParamDataBean type.
 */
package com.syledor.app_base.http.bean.me.lading_buy

import com.syledor.app_base.http.bean.me.order.OrderFooterButtonParamDataBean

data class LadingBuyOrderListBottomBean(
    var text: String = "",
    var key: String = "",
    var is_fill_color: Boolean = false,
    var paramData: OrderFooterButtonParamDataBean? = null
)
