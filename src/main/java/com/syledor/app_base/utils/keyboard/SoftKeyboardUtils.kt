/*
 * Hides the soft keyboard through the window of the view that holds focus in an activity. With a
 * null activity or no focused view, it does nothing.
 */
package com.syledor.app_base.utils.keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object SoftKeyboardUtils {

    //强制隐藏软键盘
    fun hideInputForce(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
