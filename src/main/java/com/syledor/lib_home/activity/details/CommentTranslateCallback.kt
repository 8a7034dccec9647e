/*
 * Hides loading, then passes the first source string of the translation to translateStr. A null
 * result skips that step.
 */
package com.syledor.lib_home.activity.details

import com.syledor.app_base.http.bean.home.TranslateBeam

internal class CommentTranslateCallback(
    private val activity: GoodsDetailsActivity,
    private val translateStr: (String) -> Unit
) : (TranslateBeam?) -> Unit {
    override fun invoke(beam: TranslateBeam?) {
        activity.hiddenLoading()
        beam?.let { translateStr.invoke(it.source[0]) }
    }
}
