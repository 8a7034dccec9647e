/*
 * Acts as a (code, msg) callback that ignores both arguments and only calls setView with null.
 */
package com.syledor.lib_auction.auction.base

import android.view.View

internal class InstructionsCallback(private val setView: (View?) -> Unit): Function2<Int, String, Unit> {

    override fun invoke(code: Int, msg: String) {
        setView(null)
    }
}
