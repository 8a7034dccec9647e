/*
 * A ClickableSpan whose onClick ignores the clicked View and only invokes the click lambda.
 */
package com.syledor.app_base.dialog.provider

import android.text.style.ClickableSpan
import android.view.View

class DialogProviderShowYahooInstructionsDialogClickSpan(val click: () -> Unit) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        click()
    }
}
