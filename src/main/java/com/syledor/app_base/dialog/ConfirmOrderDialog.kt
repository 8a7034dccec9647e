/*
 * Wraps a platform Dialog that asks the user to confirm, with an ok button and a cancel button
 * around a text body. The constructor keeps the default display. builder() inflates the layout at
 * the display's width, looks up the three text views, creates a full-screen centred dialog and
 * wires the buttons. Every setter and show() dereferences those views or the dialog with !!, so
 * builder() must run first or they throw a NullPointerException. The setters return this for
 * chaining, and the listener from setEvent is read at click time, so it may be set before or after
 * builder().
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.syledor.app_base.R

class ConfirmOrderDialog(private var context: Context) {
    var dialog: Dialog? = null
        private set
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_content: TextView? = null
    private var listener: SelectorListener? = null
    private var display: Display? = null

    init {
        // Only the default display is kept; builder() later uses its width as the content view's
        // minimum width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): ConfirmOrderDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_order, null)
        view.minimumWidth = display!!.width
        tv_ok = view.findViewById<View>(R.id.tv_ok) as TextView?
        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView?
        tv_content = view.findViewById<View>(R.id.tv_content) as TextView?
        dialog = Dialog(context, R.style.ActionSheetDialogStyle).apply {
            setContentView(view)
            window!!.let {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                it.setGravity(Gravity.CENTER)
            }
        }
        initEvent()
        return this
    }

    private fun initEvent() {
        // A click does nothing and leaves the dialog open while no listener is set; with one, the
        // callback runs first and the dialog is dismissed after it.
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        tv_ok!!.setOnClickListener {
            if (listener != null) {
                listener!!.ok()
                dialog!!.dismiss()
            }
        }
    }

    // Shows the cancel button when the flag is true and hides it otherwise.
    fun showCancel(bool: Boolean): ConfirmOrderDialog {
        tv_cancel!!.visibility = if (bool) View.VISIBLE else View.GONE
        return this
    }
    fun setCancelMsg(msg: CharSequence): ConfirmOrderDialog {
        // LinkMovementMethod lets link spans inside msg respond to taps; setOkMsg and setTitle do
        // the same for their own views.
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = msg
        return this
    }

    fun setOkMsg(msg: CharSequence): ConfirmOrderDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = msg
        return this
    }
    fun setTitle(msg: CharSequence): ConfirmOrderDialog {
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = msg
        return this
    }

    /**
     * Sets both flags to the same value; a later setCanceledOnTouchOutside call changes only the
     * outside-touch flag.
     */
    fun setCancelable(cancel: Boolean): ConfirmOrderDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ConfirmOrderDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun show() {
        dialog!!.show()
    }

    fun setEvent(listener: SelectorListener?): ConfirmOrderDialog {
        this.listener = listener
        return this
    }

    interface SelectorListener {
        fun cancel()
        fun ok()
    }
}
