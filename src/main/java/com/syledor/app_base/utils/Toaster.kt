/*
 * Shows toasts on the main thread using the application context stored by Instance and a view
 * handed in once through initView. Instance must run before any message, or show returns silently.
 * Without initView, each toast falls back to a plain TextView.
 */
package com.syledor.app_base.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

/**
 * Shows short messages in the app's toast view (view_toast, set once by the Application).
 */
object Toaster {
    private var context: Context? = null
    private var view: View? = null
    private var textView: TextView? = null
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun Instance(context: Context) {
        // Only the application context is kept, so the singleton does not hold the caller's
        // Activity.
        this.context = context.applicationContext
    }

    @JvmStatic
    fun initView(view: View, textView: TextView) {
        this.view = view
        this.textView = textView
    }

    @JvmStatic
    fun show(msg: String?) = show(msg, Gravity.BOTTOM)

    @JvmStatic
    fun showCenter(msg: String?) = show(msg, Gravity.CENTER)

    private fun show(msg: String?, gravity: Int) {
        val ctx = context ?: return
        // Null or empty messages show nothing.
        if (msg.isNullOrEmpty()) return
        // Posting to the main looper lets callers on any thread ask for a toast.
        main.post {
            val toast = Toast(ctx)
            textView?.text = msg
            (view?.parent as? android.view.ViewGroup)?.removeView(view)
            // The shared view is first detached from any ViewGroup parent left by an earlier
            // toast, because a view can belong to one parent only.
            toast.view = view ?: TextView(ctx).apply { text = msg }
            toast.duration = Toast.LENGTH_SHORT
            // Bottom toasts sit 200 pixels above the bottom edge, and centred ones get no offset.
            toast.setGravity(gravity, 0, if (gravity == Gravity.BOTTOM) 200 else 0)
            toast.show()
        }
    }
}
