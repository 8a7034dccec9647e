package com.syledor.app_base.dialog.provider

import android.text.style.ClickableSpan
import android.view.View

/**
 * Tapping this span's text runs click2; the tapped View is not passed on.
 */
class DialogProviderShowSplashDialogClick2Span(val click2: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        click2()
    }
}
