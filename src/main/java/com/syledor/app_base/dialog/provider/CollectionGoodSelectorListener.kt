/*
 * Forwards the Int position that CollectionDialog passes to select, unchanged, to the supplied
 * callback.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.CollectionDialog

class CollectionGoodSelectorListener(private val selectClick: (Int) -> Unit) :
    CollectionDialog.SelectorListener {
    override fun select(position: Int) {
        selectClick.invoke(position)
    }

}
