package com.syledor.app_base.dialog.provider

import android.text.style.ClickableSpan
import android.view.View

/**
 * Tapping this span's text runs usageClick; the tapped View is not passed on.
 */
class DialogProviderShowSplashDialogUsageSpan(val usageClick: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        usageClick()
    }
}
