/*
 * Turns the two SplashDialog callbacks into a single Boolean for selectClick: true on ok and false
 * on cancel.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.SplashDialog

class DialogProviderShowSplashDialogListener(val selectClick: (select: Boolean) -> Unit) :
    SplashDialog.SelectorListener {

    override fun cancel() {
        selectClick(false)
    }

    override fun ok() {
        selectClick(true)
    }

}
