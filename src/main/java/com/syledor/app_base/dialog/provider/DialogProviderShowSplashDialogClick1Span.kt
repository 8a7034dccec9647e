package com.syledor.app_base.dialog.provider

import android.text.style.ClickableSpan
import android.view.View

/**
 * Tapping this span's text runs click1; the tapped View is not passed on.
 */
class DialogProviderShowSplashDialogClick1Span(val click1: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        click1()
    }
}
