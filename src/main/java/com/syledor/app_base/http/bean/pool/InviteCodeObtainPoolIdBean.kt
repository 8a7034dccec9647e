/*
 * Holds a single poolId string, which is empty by default.
 */
package com.syledor.app_base.http.bean.pool

data class InviteCodeObtainPoolIdBean(
    var poolId:String=""
)
