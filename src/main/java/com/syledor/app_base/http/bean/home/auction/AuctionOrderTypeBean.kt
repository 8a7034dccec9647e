/*
 * Holds an order type's name and key; implements Serializable.
 */
package com.syledor.app_base.http.bean.home.auction

import java.io.Serializable

data class AuctionOrderTypeBean(
    var name: String = "",
    var key: String = ""
) : Serializable
