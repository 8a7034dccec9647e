/*
 * Takes the first entry of a translation result as the activity's search keyword, hides the filter
 * screen and reloads page 1; a null result does nothing.
 */
package com.syledor.lib_home.activity.goodsearch.acticitys

import com.syledor.app_base.http.bean.home.TranslateBeam

internal class GoodIPSearchInitSearchKeywordCallback(private val activity: GoodIPSearchActivity) : (TranslateBeam?) -> Unit {
    override fun invoke(translateBeam: TranslateBeam?) {
        translateBeam?.let {
            // Expects source to hold at least one element, since index 0 is read directly.
            activity.keyword = it.source[0]
            activity.hideScreen()
            activity.loadData(1)
        }
    }
}
