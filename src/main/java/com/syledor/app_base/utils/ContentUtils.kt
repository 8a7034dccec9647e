/*
 * Copies the given text to the system clipboard as an unlabeled plain-text clip and then shows a
 * centred toast; a null context or a missing clipboard service makes the call do nothing.
 */
package com.syledor.app_base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ContentUtils {

    //复制到剪贴板
    fun copy(context: Context?, text: String?) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        Toaster.showCenter("复制成功")
    }
}
