/*
 * Disables a view's clicks for 500 ms and ignores a null view.
 */
package com.syledor.app_base.utils

import android.view.View

object ViewUtils {
    fun fastClickChecked(v: View?) {
        v?.isClickable = false
        v?.postDelayed({ v?.isClickable = true }, 500)
    }
}
