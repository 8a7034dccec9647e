/*
 * Runs the supplied no-argument callback whenever YahooTipDialog reports ok.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.YahooTipDialog

class IYahooTipSelectorListener(private val selectClick: () -> Unit) :
    YahooTipDialog.SelectorListener {

    override fun ok() {
        selectClick.invoke()
    }
}
