/*
 * Adapts the LadingBuyPriceDetailDialog selector to a lambda: ok runs selectClick, while cancel is
 * empty and does nothing.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.ladingbuypricedetail.LadingBuyPriceDetailDialog

class DialogProviderShowLadingBuyPriceDetailDialogListener(val selectClick: () -> Unit) :
    LadingBuyPriceDetailDialog.SelectorListener {

    override fun ok() {
        selectClick()
    }

    override fun cancel() {
    }
}
