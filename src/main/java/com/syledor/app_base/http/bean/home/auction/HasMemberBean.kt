/*
 * Wraps a single is_open flag, which is false unless set.
 */
package com.syledor.app_base.http.bean.home.auction

data class HasMemberBean(
    var is_open: Boolean = false
)
