/*
 * Handles a translation result on the search screen. The first translated entry becomes
 * TranslationKeyword, and a search event tagged with the untranslated keyword is uploaded. The
 * search then runs, and the input field is made focusable again but left unfocused.
 */
package com.syledor.lib_home.activity.goodsearch.acticitys

import com.syledor.app_base.http.bean.home.TranslateBeam

import com.syledor.app_base.utils.UmengUtils

internal class GoodSearchInitDataTranslationCallback(private val activity: GoodSearchActivity) : (TranslateBeam?) -> Unit {
    override fun invoke(translateBeam: TranslateBeam?) {

        // A null result skips everything, including the event upload and the focus reset.
        translateBeam?.let {
            activity.TranslationKeyword = it.source[0]

            val map = java.util.HashMap<String, String>()
            // The event records the keyword as typed, not the translated value stored just above.
            map["search_keywords"] = activity.keyword
            UmengUtils.uploadTag(activity, "event_search", map)// 搜索

            activity.initSearch()

            activity.binding.rebSearchInput.isFocusable = true
            activity.binding.rebSearchInput.isFocusableInTouchMode = true
            activity.binding.rebSearchInput.clearFocus()
        }


    }
}
