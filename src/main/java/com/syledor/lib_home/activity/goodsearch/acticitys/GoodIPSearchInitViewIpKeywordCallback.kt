/*
 * Stores the first translated entry as the activity's IP keyword, hides the filter screen and
 * reloads from page 1; a null result is ignored.
 */
package com.syledor.lib_home.activity.goodsearch.acticitys

import com.syledor.app_base.http.bean.home.TranslateBeam

internal class GoodIPSearchInitViewIpKeywordCallback(private val activity: GoodIPSearchActivity) : (TranslateBeam?) -> Unit {
    override fun invoke(translateBeam: TranslateBeam?) {

        translateBeam?.let {
            // Expects source to hold at least one element, since index 0 is read directly.
            activity.ipKeyword = it.source[0]
            activity.hideScreen()
            activity.loadData(1)
        }
    }
}
