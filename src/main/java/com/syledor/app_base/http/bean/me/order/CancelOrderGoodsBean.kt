/*
 * Goods line for a cancel-order record; only unitPriceJpy defaults to "0" rather than empty.
 */
package com.syledor.app_base.http.bean.me.order

data class CancelOrderGoodsBean(
    var product_img: String = "",
    var product_name: String = "",
    var site: String = "",
    var unitPriceJpy: String = "0"
)
