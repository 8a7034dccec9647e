/*
 * Carries a pool's id, name, deadline and two weight figures, all kept as strings.
 */
package com.syledor.app_base.http.bean.pool

data class ApprovalPoolBean(
    var poolId: String = "",
    var poolName: String = "",
    var poolDeadline: String = "",
    var poolRealWeight: String = "",
    var poolWeightCount: String = ""
)
