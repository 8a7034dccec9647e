/*
 * Carries two integer comment counts, each defaulting to zero.
 */
package com.syledor.app_base.http.bean.me

data class ItemCommentSummarBean(
    var wait_comment_counter: Int = 0,
    var comment_counter: Int = 0
)
