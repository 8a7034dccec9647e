/*
 * Turns a recommended-goods search response into at most six items for the page. Through state it
 * reports true only when a non-empty list was handed to setRecommended, and false for a null
 * result, a null list or an empty list.
 */
package com.syledor.lib_home.activity.details.base

import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.home.SearchGoodBean

/**
 * recommended load Callback
 */
class LoadRecommendedCallback(
    private val setRecommended: (ArrayList<SearchGoodBean>) -> Unit,
    private val state: (Boolean) -> Unit
) : (SearchContentBean?) -> Unit {
    override fun invoke(result: SearchContentBean?) {
        // A null result reports the recommended state as false.
        val beam = result ?: return state(false)
        beam.list?.let { lis ->

            if (lis.isNotEmpty()) {
                // Caps the list at six. With 10 results, indices 0 to 5 are copied into a new
                // list; with 6 or fewer, the list passes through unchanged.
                if (lis.size > 6) {
                    val list = ArrayList<SearchGoodBean>()
                    for (i in 0 until 6) {
                        list.add(lis[i])
                    }
                    setRecommended(list)
                } else {
                    // Hands over the response's own list object itself, not a new list.
                    setRecommended(lis as ArrayList<SearchGoodBean>)

                }
                state(true)
            } else {
                state(false)
            }

        } ?: state(false)
    }

}
