/*
 * Pairs an account-destroy application flag with an optional userDestroyBean detail.
 */
package com.syledor.app_base.http.bean.me

data class AttemptBean(
    var is_apply_destroy_account: Boolean = false,
    var user_destroy: userDestroyBean? = null
)
