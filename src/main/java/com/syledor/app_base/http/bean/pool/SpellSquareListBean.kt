package com.syledor.app_base.http.bean.pool

import com.syledor.app_base.http.bean.base.PaginationBean
import java.util.ArrayList

/**
 * 接龙广场列表（分页）
 */
data class SpellSquareListBean(
    var result: ArrayList<SpellSquareListDataBean> = arrayListOf(),
    var pagination: PaginationBean? = null
)
