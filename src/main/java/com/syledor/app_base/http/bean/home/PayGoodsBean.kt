/*
 * Describes one goods entry by id, site and quantity. Its three optional strings default to null.
 */
package com.syledor.app_base.http.bean.home

data class PayGoodsBean(
    var id: String = "",
    var site: String = "",
    var quantity: Int = 0,
    var cartCreatedTime: Int = 0,
    var specification_id: String? = null,
    var specs: String? = null,
    var amazonOfferSign: String? = null
)
