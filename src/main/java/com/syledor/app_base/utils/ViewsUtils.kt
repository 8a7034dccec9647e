/*
 * Disables a view's clicks, then re-enables them 500 ms later through postDelayed.
 */
package com.syledor.app_base.utils

import android.view.View

object ViewsUtils {


    //避免点击多次响应解决方案
    fun fastClickChecked(view: View) {
        view.isClickable = false
        view.postDelayed({
            view.isClickable = true

        }, 500)

    }
}
