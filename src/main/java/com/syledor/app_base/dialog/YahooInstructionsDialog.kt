/*
 * Shows a centered confirmation dialog sized to its content, built from dialog_yahoo_instructions
 * with instruction text, a checkbox and ok/cancel buttons. builder() inflates the layout, finds
 * the views, creates the Dialog and wires the buttons. Every setter and show() uses !! on those
 * fields, so builder() must be called first. Ok is gated on the checkbox: the listener's ok() and
 * the dismissal happen only while the box is checked; otherwise a centered toast appears and the
 * dialog stays open.
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import com.syledor.app_base.R
import com.syledor.app_base.utils.Toaster

class YahooInstructionsDialog {
    private var context: Context? = null
    private var display: Display? = null
    private var tv_cancel: TextView? = null
    private var tv_ok: TextView? = null
    private var tv_content: TextView? = null
    private var cb_state: CheckBox? = null

    var dialog: Dialog? = null
        private set

    private var listener: SelectorListener? = null

    constructor(context: Context) {
        this.context = context
        val windowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }


    /**
     * With no listener set, neither button reacts, and the checkbox is not consulted.
     */
    private fun initEvent() {
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        tv_ok!!.setOnClickListener {
            if (listener != null) {
                // The checkbox state is read at tap time, so checking it any time before pressing
                // ok is enough. An unchecked tap never calls ok() or dismisses.
                if (cb_state!!.isChecked) {
                    listener!!.ok()
                    dialog!!.dismiss()
                } else {
                    Toaster.showCenter("请勾选了解同意以上事项后\n进行出价确认")
                }
            }
        }
    }

    fun builder(): YahooInstructionsDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_yahoo_instructions, null)

        // Sets the root's minimum width to the display width. The window below wraps content, so
        // the height follows the layout.
        view.minimumWidth = display!!.width

        // 获取自定义Dialog布局中的控件
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_content = view.findViewById(R.id.tv_content)
        cb_state = view.findViewById(R.id.cb_state)

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val window = dialog!!.window
        // The window wraps its content and is centered by gravity, instead of covering the whole
        // screen.
        window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)

        initEvent()

        return this
    }

    fun setCancelMsg(cancel: CharSequence): YahooInstructionsDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    /**
     * Sets back-press and touch-outside cancelling together. A later setCanceledOnTouchOutside
     * call overrides only the touch-outside part.
     */
    fun setCancelable(cancel: Boolean): YahooInstructionsDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(isCancel: Boolean): YahooInstructionsDialog {
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    fun setContent(content: CharSequence): YahooInstructionsDialog {
        // LinkMovementMethod makes links inside spanned instruction text tappable. Plain text is
        // shown as is.
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = content
        return this
    }


    fun setEvent(listener: SelectorListener?): YahooInstructionsDialog {
        this.listener = listener
        return this
    }

    fun setOkMsg(ok: CharSequence): YahooInstructionsDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun cancel()
        fun ok()
    }
}
