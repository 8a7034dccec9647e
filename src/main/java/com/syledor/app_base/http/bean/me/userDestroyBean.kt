/*
 * Holds a user destroy record's ids, nickname, status, operator, destroy and reject reasons, and
 * created and updated values, all as strings.
 */
package com.syledor.app_base.http.bean.me

/**
 * Every field defaults to empty, so an instance can be built with no arguments.
 */
data class userDestroyBean(var user_destroy_id: String = "",
                           var user_id: String = "",
                           var nickname: String = "",
                           var status: String = "",
                           var operator: String = "",
                           var destroy_reason: String = "",
                           var reject_reason: String = "",
                           var created_at: String = "",var updated_at: String = "")
