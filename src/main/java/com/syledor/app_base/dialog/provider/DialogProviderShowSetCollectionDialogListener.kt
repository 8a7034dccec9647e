/*
 * Passes the Int that CollectionDialog gives to select into the selectClick lambda unchanged.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.CollectionDialog

class DialogProviderShowSetCollectionDialogListener(val selectClick: (do_rule: Int) -> Unit) :
    CollectionDialog.SelectorListener {
    override fun select(select: Int) {
        selectClick(select)
    }

}
