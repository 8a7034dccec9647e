/*
 * Splits the RapidDeliveryDialog callbacks over two lambdas: ok runs okClick and cancel runs
 * cancelClick, each independently of the other.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.RapidDeliveryDialog

class DialogProviderShowRapidDeliveryDialogListener(
    val okClick: () -> Unit,
    val cancelClick: () -> Unit
) : RapidDeliveryDialog.SelectorListener {

    override fun cancel() {
        cancelClick()
    }

    override fun ok() {
        okClick()
    }

}
