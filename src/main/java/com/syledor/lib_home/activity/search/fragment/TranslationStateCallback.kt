/*
 * Applies a translation result to the search: the first source string becomes the fragment's
 * keyword, which is reported to Umeng as event_search; then the search is reset, and the search
 * box is made focusable again but left without focus. A null result changes nothing.
 */
package com.syledor.lib_home.activity.search.fragment

import com.syledor.app_base.http.bean.home.TranslateBeam
import com.syledor.app_base.view.radiu.RadiusEditText
import com.syledor.lib_home.R
import com.syledor.app_base.utils.UmengUtils

internal class TranslationStateCallback(val fragment: SearchFragment) : (TranslateBeam?) -> Unit {

    override fun invoke(translateBeam: TranslateBeam?) {
        if (null != translateBeam) {
            fragment.keyword = translateBeam.source[0]

            val data = HashMap<String, Any>()
            data["search_keywords"] = fragment.keyword
            UmengUtils.uploadTag(fragment.activity, "event_search", data)

            fragment.reset()

            fragment.requireView().findViewById<RadiusEditText>(R.id.edit_search).isFocusable = true
            fragment.requireView().findViewById<RadiusEditText>(R.id.edit_search).isFocusableInTouchMode = true
            fragment.requireView().findViewById<RadiusEditText>(R.id.edit_search).clearFocus()
        }
    }
}
