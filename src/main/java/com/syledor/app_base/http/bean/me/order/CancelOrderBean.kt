/*
 * Mutable cancel-order record: its string fields default to empty, header, footer and itembody
 * default to null, and shipbody defaults to an empty goods list.
 */
package com.syledor.app_base.http.bean.me.order

data class CancelOrderBean(
    var refund_id: String = "",
    var service_id: String = "",
    var data_type: String = "",
    var page_type: String = "",
    var status: String = "",
    var header: CancelOrderHeaderBean? = null,
    var footer: CancelOrderFooterBean? = null,
    var itembody: CancelOrderGoodsBean? = null,
    var shipbody: MutableList<CancelOrderGoodsBean> = arrayListOf(),
)
