/*
 * Folds both LinkReadDialog callbacks into one Boolean lambda: detail passes true and cancel
 * passes false to selectClick.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.LinkReadDialog

class DialogProviderShowLinkReadDialogListener(val selectClick: (type: Boolean) -> Unit) :
    LinkReadDialog.SelectorListener {
    override fun detail() {
        selectClick(true)
    }

    override fun cancel() {
        selectClick(false)
    }

}
