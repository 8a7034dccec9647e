/*
 * Holds receive pay types, empty by default, and an optional goods weight range.
 */
package com.syledor.app_base.http.bean.pool

import java.util.ArrayList

data class PoolCreateInfoBean(
    var receive_pay_types: ArrayList<ReceivePayTypeBean> = ArrayList(),
    var goods_weight_range: GoodsWeightRangeBean? = null

)
