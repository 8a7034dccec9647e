package com.syledor.app_base.http.bean.shopping_cart

import java.util.ArrayList

/**
 * Every field has a default, so an empty cart has no header and no sellers.
 */
data class CartGoodsDataBean(
    // 是否全选 false 取消全选 true 全选
    var isAllSelectedState: Boolean = false,
    // 头部信息
    var header: HeaderDataBean? = null,
    // 商家列表信息
    var body: ArrayList<SellerProductBean> = ArrayList()
)
