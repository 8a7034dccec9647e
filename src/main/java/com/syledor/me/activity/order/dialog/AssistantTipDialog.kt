/*
 * Wraps a full-screen confirmation dialog with OK and cancel buttons, and reports the tapped
 * choice to a caller-supplied SelectorListener. Callers construct it, call builder() to inflate
 * the layout and create the Dialog, and may chain setCancelable, setCanceledOnTouchOutside and
 * setEvent. They then call show(). Every method besides builder() uses dialog with !!, so
 * builder() must run first.
 */
package com.syledor.me.activity.order.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.syledor.me.R

class AssistantTipDialog constructor(context: Context) {
    private var context: Context? = context
    private val display: Display?
    var dialog: Dialog? = null
        private set
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var listener: SelectorListener? = null

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {
        // Each button notifies the listener and dismisses the dialog only when a listener is set;
        // with none, a tap leaves the dialog open.
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener?.cancel()
                dialog!!.dismiss()
            }
        }
        tv_ok!!.setOnClickListener {
            if (listener != null) {
                listener?.ok()
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): AssistantTipDialog? {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_assistant_tip, null)

        // Stretches the content to the default display's width; the !! throws if init found no
        // display.
        view.minimumWidth = display?.width!!

        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)

        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    /**
     * Applies one flag to both back-key cancelling and outside-touch cancelling, whereas
     * setCanceledOnTouchOutside changes only the latter.
     */
    fun setCancelable(cancel: Boolean): AssistantTipDialog? {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): AssistantTipDialog? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }


    fun setEvent(listener: SelectorListener?): AssistantTipDialog?{
        this.listener = listener
        return  this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun cancel()

        fun ok()
    }
}
