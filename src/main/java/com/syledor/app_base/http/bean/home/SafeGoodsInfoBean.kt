/*
 * Wraps one optional GoodsBlackWhiteRemindBean, which stays null until it is assigned.
 */
package com.syledor.app_base.http.bean.home

data class SafeGoodsInfoBean(
        var goodsBlackWhiteRemind: GoodsBlackWhiteRemindBean? = null
)
