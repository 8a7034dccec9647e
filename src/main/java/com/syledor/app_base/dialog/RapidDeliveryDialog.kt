/*
 * Builds and shows a centered two-button confirmation dialog from the dialog_rapid_delivery
 * layout. The constructor only reads the default display. builder() inflates the layout, creates
 * the Dialog, sizes its window and wires the clicks, so it must run before any setter or show(),
 * since they all dereference the fields it fills. Setters return the same instance for chaining,
 * and a tap on either button reports to the SelectorListener and then dismisses.
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.syledor.app_base.R

class RapidDeliveryDialog(context: Context) {
    private var dialog: Dialog? = null
    private var context: Context? = context
    private var display: Display? = null
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_tip_content: TextView? = null

    private var listener: SelectorListener? = null

    init {
        val wm: WindowManager = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = wm.defaultDisplay
    }

    private fun initEvent() {
        // Both buttons act only when a listener is set: with none, a tap neither notifies anyone
        // nor closes the dialog.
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

    fun getDialog(): Dialog? {
        return dialog
    }

    fun builder(): RapidDeliveryDialog {
        val view = LayoutInflater
                .from(context).inflate(R.layout.dialog_rapid_delivery, null)
        // Setting the minimum width to the display width, together with the MATCH_PARENT layout
        // below, lets the content span the full screen width while its height follows the content.
        view.minimumWidth = display!!.width
        tv_ok = view.findViewById(R.id.tv_ok) as TextView?
        tv_cancel = view.findViewById(R.id.tv_cancel) as TextView?
        tv_tip_content = view.findViewById(R.id.tv_tip_content) as TextView?
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun setCancelMsg(cancel: CharSequence): RapidDeliveryDialog {
        // LinkMovementMethod lets links inside the text respond to taps, and empty text hides the
        // cancel button, leaving only the OK button.
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        if (cancel.toString().isEmpty()) {
            tv_cancel!!.visibility = View.GONE
        }
        return this
    }

    fun setCancelable(cancel: Boolean): RapidDeliveryDialog {
        // Sets back-key and outside-touch cancelling together, so a later
        // setCanceledOnTouchOutside call changes only the outside-touch part.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean): RapidDeliveryDialog {
        dialog!!.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        return this
    }

    fun setEvent(listener: SelectorListener?): RapidDeliveryDialog {
        this.listener = listener
        return this
    }

    fun setOkMsg(ok: CharSequence): RapidDeliveryDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    fun setTitle(title: String): RapidDeliveryDialog {
        tv_tip_content!!.movementMethod = LinkMovementMethod.getInstance()
        // Text containing closing or self-closing tags is rendered as HTML
        if (title.indexOf("</") != -1 || title.indexOf("/>") != -1) {
            // For example, "<b>Hi</b>" is parsed so the tags become bold styling, while "<b>Hi"
            // has no closing tag and is shown literally with its angle brackets.
            tv_tip_content!!.text = Html.fromHtml(title)
        } else {
            tv_tip_content!!.text = title
        }
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun ok()
        fun cancel()
    }
}
