/*
 * Reports the UpdateAppDialog answer to selectClick as a Boolean: ok passes true and cancel passes
 * false.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.UpdateAppDialog

class DialogProviderShowUpdateAppDialogListener(val selectClick: (update: Boolean) -> Unit) :
    UpdateAppDialog.SelectorListener {

    override fun ok() {
        selectClick(true)
    }

    override fun cancel() {
        selectClick(false)
    }

}
