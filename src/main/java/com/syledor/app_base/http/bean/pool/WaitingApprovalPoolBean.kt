/*
 * Holds one page of approval pools; pagination defaults to null when unset.
 */
package com.syledor.app_base.http.bean.pool

import com.syledor.app_base.http.bean.base.PaginationBean

data class WaitingApprovalPoolBean(
        var result: ArrayList<ApprovalPoolBean> = ArrayList(),
        var pagination: PaginationBean? = null
)
