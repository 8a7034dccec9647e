/*
 * Wraps a single boolean flag that reads false unless it is set otherwise.
 */
package com.syledor.app_base.http.bean.pool

data class IdCardAvailableBean(
    var is_id_card_available: Boolean = false,
)
