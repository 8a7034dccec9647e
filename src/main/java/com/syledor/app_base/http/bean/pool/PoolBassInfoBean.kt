/*
 * Holds one pool_id string, which is empty by default.
 */
package com.syledor.app_base.http.bean.pool

data class PoolBassInfoBean(
    var pool_id: String = ""
)
