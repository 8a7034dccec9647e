/*
 * Builds a bottom-anchored sheet with a delete button and a cancel button for confirming a delete.
 * builder() inflates the layout at the display's width and creates the dialog with a window that
 * fills the screen width and wraps its content height. It then wires the two buttons to the
 * listener's delete() and cancel(). The setters and show() use the dialog with !!, so builder()
 * must be called before them.
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.syledor.app_base.R

class DeleteLadingBuyOrderDialog(private var context: Context) {
    var dialog: Dialog? = null
        private set
    private var tv_cancel: TextView? = null
    private var tv_delete: TextView? = null
    private var listener: SelectorListener? = null
    private var display: Display? = null

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): DeleteLadingBuyOrderDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_lading_buy_order, null)
        view.minimumWidth = display!!.width
        tv_delete = view.findViewById<View>(R.id.tv_delete) as TextView?
        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView?
        dialog = Dialog(context, R.style.ActionSheetDialogStyle).apply {
            setContentView(view)
            onBackPressed()
            window!!.let {
                // The window is full width but only as tall as its content, and the gravity below
                // pins it to the bottom edge.
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.setGravity(Gravity.BOTTOM)
            }
        }
        initEvent()
        return this
    }

    private fun initEvent() {
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        // As with cancel, the click is ignored and the sheet stays up while no listener is set;
        // otherwise delete() runs and then the sheet is dismissed.
        tv_delete!!.setOnClickListener {
            if (listener != null) {
                listener!!.delete()
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Applies the flag to both back-key cancelling and outside touches; a later
     * setCanceledOnTouchOutside call overrides only the latter.
     */
    fun setCancelable(cancel: Boolean): DeleteLadingBuyOrderDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): DeleteLadingBuyOrderDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun show() {
        dialog!!.show()
    }

    fun setEvent(listener: SelectorListener?): DeleteLadingBuyOrderDialog {
        this.listener = listener
        return this
    }

    interface SelectorListener {
        fun cancel()
        fun delete()
    }
}
