/*
 * Routes DetailMoreDialog events to two callbacks: the operation type Int goes to the first, and
 * cancel triggers the second.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.DetailMoreDialog

class DetailMoreSelectorListener(private val operationClick: (Int) -> Unit, private val cancelClick: () -> Unit) :
    DetailMoreDialog.SelectorListener {
    override fun cancel() {
        cancelClick.invoke()
    }

    override fun operation(type: Int) {
        operationClick.invoke(type)
    }
}
