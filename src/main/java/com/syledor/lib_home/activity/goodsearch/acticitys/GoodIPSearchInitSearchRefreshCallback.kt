/*
 * Ignores the error code and message, and hides the filter screen and reloads page 1 anyway.
 */
package com.syledor.lib_home.activity.goodsearch.acticitys

internal class GoodIPSearchInitSearchRefreshCallback(private val activity: GoodIPSearchActivity) :(Int, String) -> Unit{
    override fun invoke(code: Int, msg: String) {
        activity.hideScreen()
        activity.loadData(1)
    }
}
