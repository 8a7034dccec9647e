/*
 * Forwards the comment counter as text to rngEvaluate. When no summary arrives it sends "0", so
 * the caller always gets a value.
 */
package com.syledor.lib_home.activity.details

import com.syledor.app_base.http.bean.me.ItemCommentSummarBean

internal class DetailCommentCountCallback(
    private val rngEvaluate: (String) -> Unit
) : (ItemCommentSummarBean?) -> Unit {
    override fun invoke(bean: ItemCommentSummarBean?) {
        if (bean != null) {
            rngEvaluate.invoke(bean.comment_counter.toString())
        } else {
            rngEvaluate.invoke("0")
        }
    }
}
