/*
 * Builds a full-screen dialog showing a link text, an opt-out checkbox and OK and cancel buttons,
 * set up through chained calls. builder() must come before the setters and show(), because it
 * inflates the layout, finds the views and creates the Dialog they dereference with !!. On OK, the
 * checkbox state is read at that moment and passed to the SelectorListener's ok, so the caller
 * decides what to do with the preference; cancel carries no state. The listener is read at tap
 * time, so setEvent may be called before or after builder().
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.R

class JumpWebRemindDialog(context: Context) {
    private var context: Context? = null
    private var display: Display? = null
    var dialog: Dialog? = null
        private set

    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_link: TextView? = null
    private var cb_ask_show_web_remind_dialog:CheckBox? = null

    private var listener: SelectorListener? = null

    init {
        this.context = context
        val windowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        this.display = display
    }

    interface SelectorListener {
        /**
         * Receives whether the checkbox was checked at the moment OK was tapped.
         */
        fun ok(askShowWebRemindDialog: Boolean)
        fun cancel()
    }

    fun setEvent(listener: SelectorListener?): JumpWebRemindDialog {
        this.listener = listener
        return this
    }

    private fun initEvent() {
        // Without a listener, neither button calls back or dismisses the dialog.
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        tv_ok!!.setOnClickListener {
            if (listener != null) {
                listener!!.ok(cb_ask_show_web_remind_dialog!!.isChecked)
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): JumpWebRemindDialog {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_jump_web_remind, null)
        view.minimumWidth = display!!.width
        tv_ok = view.findViewById<View>(R.id.tv_ok) as TextView
        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView
        // The field tv_link is bound to the view with id tv_web_link.
        tv_link = view.findViewById<View>(R.id.tv_web_link) as TextView
        cb_ask_show_web_remind_dialog = view.findViewById<View>(R.id.cb_ask_show_web_remind_dialog) as CheckBox

        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    /**
     * Fills tv_link and makes any ClickableSpan in it tappable through LinkMovementMethod; plain
     * text gets no link behavior from this call alone.
     */
    fun setTitle(title: CharSequence): JumpWebRemindDialog {
        tv_link!!.movementMethod = LinkMovementMethod.getInstance()
        tv_link!!.text = title
        return this
    }

    fun setCancelMsg(cancel: CharSequence): JumpWebRemindDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    /**
     * false hides the cancel button with GONE, so it takes no space in the layout.
     */
    fun showCancel(b: Boolean): JumpWebRemindDialog {
        tv_cancel!!.visibility = if (b) View.VISIBLE else View.GONE
        return this
    }

    fun setOkMsg(ok: CharSequence): JumpWebRemindDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * Sets the outside-touch flag to the same value; a later setCanceledOnTouchOutside call
     * overrides just that part.
     */
    fun setCancelable(cancelable: Boolean): JumpWebRemindDialog {
        dialog!!.setCancelable(cancelable)
        dialog!!.setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): JumpWebRemindDialog {
        dialog!!.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return this
    }

}
