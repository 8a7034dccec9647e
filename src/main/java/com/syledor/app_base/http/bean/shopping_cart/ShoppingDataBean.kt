/*
 * Wraps a nullable list of CartGoodsDataBean.
 */
package com.syledor.app_base.http.bean.shopping_cart

data class ShoppingDataBean(
    var result: ArrayList<CartGoodsDataBean>? = null
)
