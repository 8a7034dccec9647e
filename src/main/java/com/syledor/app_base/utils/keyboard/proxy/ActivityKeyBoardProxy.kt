/*
 * Closes the keyboard when a press starts outside the focused text field. The caller feeds touch
 * events to onDispatchTouchEvent, which acts only on presses and only while the focused view's id
 * is in editIds. After hiding the keyboard, it clears focus and then notifies the optional
 * listener with the event.
 */
package com.syledor.app_base.utils.keyboard.proxy

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.syledor.app_base.utils.keyboard.SoftKeyboardUtils

/**
 * Hides the soft keyboard when a touch lands outside the focused input (one of [editIds]) and outside
 * the [filterViews].
 */
class ActivityKeyBoardProxy(
    private val activity: Activity,
    private val editIds: IntArray,
    private val filterViews: Array<View>,
    private val listener: OnHideInputForceListener?
) {

    interface OnHideInputForceListener {
        fun onHideInputForce(event: MotionEvent?)
    }

    fun onDispatchTouchEvent(event: MotionEvent) {
        if (event.action != MotionEvent.ACTION_DOWN) return
        val focus = activity.currentFocus ?: return
        // With an empty editIds nothing is ever hidden. Touches on the focused field itself or on
        // any filter view keep the keyboard open.
        if (focus.id !in editIds || isTouchIn(focus, event) || filterViews.any { isTouchIn(it, event) }) return
        SoftKeyboardUtils.hideInputForce(activity)
        focus.clearFocus()
        listener?.onHideInputForce(event)
    }

    private fun isTouchIn(view: View, event: MotionEvent): Boolean {
        val rect = Rect()
        // Compares the raw screen coordinates of the touch with the view's visible rectangle; a
        // view with nothing visible never counts as touched.
        return view.getGlobalVisibleRect(rect) && rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }
}
