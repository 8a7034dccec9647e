/*
 * Collects a name and an ID number in a full-screen dialog and passes both to a listener when the
 * confirm button is tapped. The order of calls is: construct, call builder() to inflate the
 * layout, bind the views, create the Dialog and attach handlers, then chain setters, then show().
 * Setters or show() called before builder() throw a NullPointerException. On confirm, an empty
 * field shows a centred toast and leaves the dialog open; only when both fields are filled does ok
 * run and the dialog dismiss.
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.syledor.app_base.R
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusTextView

class EditClearanceInfoDialog(context: Context) {

    private var context: Context? = null
    private var dialog: Dialog? = null
    private var display: Display? = null
    private var listener: SelectorListener? = null
    //参数view
    private var edit_name: TextView? = null
    private var edit_id: EditText? = null
    private var tv_cancel: RadiusTextView? = null
    private var tv_ok: RadiusTextView? = null

    init {
        this.context = context
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    /**
     * Neither button does anything until setEvent supplies a listener, so without one the dialog
     * cannot be closed from its buttons.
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
                // Text is compared untrimmed, so only a truly empty field is rejected and "  "
                // passes. Example: name "" shows the name prompt and returns before the ID is
                // read; name "A" with ID "" shows the ID prompt; neither case calls ok or
                // dismisses.
                val name = edit_name!!.text.toString()
                val id = edit_id!!.text.toString()
                if (name == ""){
                    Toaster.showCenter("请输入姓名")
                    return@setOnClickListener
                }
                if (id == ""){
                    Toaster.showCenter("请输入身份证号码")
                    return@setOnClickListener
                }
                // The listener gets the raw strings, and the dialog closes only after ok returns.
                listener!!.ok(name,id)
                dialog!!.dismiss()
            }
        }

    }

    fun builder(): EditClearanceInfoDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_edit_clearance_info, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width
        //参数view
        tv_ok = view.findViewById(R.id.tv_ok)
        // All four views must be bound here before initEvent attaches the click handlers.
        tv_cancel = view.findViewById(R.id.tv_cancel)
        edit_id = view.findViewById(R.id.edit_id)
        edit_name = view.findViewById(R.id.edit_name)

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)

        initEvent()

        return this
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    fun setCancelMsg(cancel: CharSequence): EditClearanceInfoDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    fun setOkMsg(ok: CharSequence): EditClearanceInfoDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    /**
     * A null sequence leaves the name field empty, and the confirm check then rejects it until the
     * user types a name.
     */
    fun setNameMsg(sequence: CharSequence?): EditClearanceInfoDialog {
        edit_name!!.movementMethod = LinkMovementMethod.getInstance()
        edit_name!!.text = sequence
        return this
    }

    /**
     * Touch-outside cancelling follows the same flag; setCanceledOnTouchOutside afterwards can
     * override only that part.
     */
    fun setCancelable(isCancelable: Boolean): EditClearanceInfoDialog {
        dialog!!.setCancelable(isCancelable)
        dialog!!.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    fun setCanceledOnTouchOutside(isCanceled: Boolean): EditClearanceInfoDialog {
        dialog!!.setCanceledOnTouchOutside(isCanceled)
        return this
    }

    fun setEvent(listener: SelectorListener?): EditClearanceInfoDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * ok carries the two non-empty field values; cancel carries nothing.
     */
    interface SelectorListener {
        fun ok(name:String,id:String)
        fun cancel()
    }

}
