package com.syledor.app_base.http.bean.shopping_cart

import java.util.ArrayList

/**
 * 费用计算响应体
 */
data class CalFeeInfoBean(
    // 子项费用详情列表
    var list_price: ArrayList<ChildFeeInfoBean> = arrayListOf(),
    // 费用总计
    var total_price: TotalFeeInfoBean? = null
)
