package com.syledor.app_base.dialog.provider

import android.text.style.ClickableSpan
import android.view.View

/**
 * Tapping this span's text runs privacyClick; the tapped View is not passed on.
 */
class DialogProviderShowSplashDialogPrivacySpan(val privacyClick: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        privacyClick()
    }
}
