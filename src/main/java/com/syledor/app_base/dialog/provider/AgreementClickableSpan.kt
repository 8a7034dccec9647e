/*
 * Adapts a Kotlin lambda into a ClickableSpan, so tapping the spanned text runs it.
 */
package com.syledor.app_base.dialog.provider

import android.text.style.ClickableSpan
import android.view.View

class AgreementClickableSpan(private val click: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        click.invoke()
    }
}
