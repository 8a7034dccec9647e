/*
 * Turns IntegralExchangeGoodDialog's two buttons into a single Boolean callback, passing true for
 * ok and false for cancel.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.IntegralExchangeGoodDialog

class IntegralExchangeGoodSelectorListener(private val selectClick: (Boolean) -> Unit) :
    IntegralExchangeGoodDialog.SelectorListener {
    override fun cancel() {
        selectClick.invoke(false)
    }

    override fun ok() {
        selectClick.invoke(true)
    }
}
