/*
 * Keeps a list of touch listeners and passes each MotionEvent to every registered listener, in the
 * order they were registered. If a listener throws, the loop stops, so later listeners miss that
 * event, and the error is rethrown wrapped in FragmentOnTouchMngException. ITouchMngProxy declares
 * the same registration method that this class has.
 */
package com.syledor.app_base.utils.keyboard.proxy

import android.os.Build
import android.view.MotionEvent

import androidx.annotation.RequiresApi

import java.util.ArrayList

class FragmentOnTouchMng {

    private var onTouchListeners: MutableList<OnTouchListener>? = null

    init {
        onTouchListeners = ArrayList<OnTouchListener>()
    }

    @Throws(FragmentOnTouchMngException::class)
    fun dispatchTouchEvent(ev: MotionEvent?) {

        try {
            // The list is set in init and never reassigned, so the non-null assertion here cannot
            // fail.
            for (listener in onTouchListeners!!) {
                listener.onTouch(ev)
            }
        } catch (e: Exception) {
            throw FragmentOnTouchMngException(e)
        }

    }

    fun registerOnTouchListener(listener: OnTouchListener) {
        onTouchListeners!!.add(listener)
    }

    /**
     * Returns a new, empty manager that shares no listeners with this one.
     */
    fun newInstance(): FragmentOnTouchMng? {

        return FragmentOnTouchMng()
    }

    class FragmentOnTouchMngException : Exception {
        constructor() {}

        constructor(message: String?) : super(message) {}

        constructor(message: String?, cause: Throwable?) : super(message, cause) {}

        constructor(cause: Throwable?) : super(cause) {}

        /**
         * This constructor can only be called on API 24 or higher.
         */
        @RequiresApi(api = Build.VERSION_CODES.N)
        constructor(message: String?, cause: Throwable?, enableSuppression: Boolean, writableStackTrace: Boolean) : super(message, cause, enableSuppression, writableStackTrace) {}
    }

    interface OnTouchListener {
        fun onTouch(ev: MotionEvent?)
    }

    interface ITouchMngProxy {
        fun registerOnTouchListener(listener: OnTouchListener)
    }
}
