/*
 * Holds a shortcut's name, an integer state defaulting to -1, and two nullable bitmap icons.
 */
package com.syledor.app_base.http.bean.me

import android.graphics.Bitmap

data class WidgetShortcutFunctionBean(
    var name: String = "",
    var state: Int = -1,
    var selectedIcon: Bitmap? = null,
    var uncheckedIcon: Bitmap? = null
)
