/*
 * Builds a delete confirmation sheet that is fixed to the bottom of the screen. The constructor
 * keeps the default display. builder() inflates the layout, sizes it to the display's width,
 * creates the Dialog and wires both buttons. The setters and show() then act on that Dialog. They
 * use dialog!!, so calling any of them before builder() throws NullPointerException. The listener
 * is read at click time, so setEvent may be called before or after builder().
 */
package com.syledor.me.activity.oldworld.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.syledor.me.R

class DeleteOldDataDialog(context: Context) {
    private var context: Context? = null
    private var listener: SelectorListener? = null
    private var dialog: Dialog? = null
    private var tv_delete: TextView? = null
    private var tv_cancel: TextView? = null
    private var display: Display? = null
    private var site = ""

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }


    /**
     * Each button notifies the listener first and then dismisses the dialog; with no listener set,
     * the button only dismisses it.
     */
    private fun initEvent() {
        tv_cancel!!.setOnClickListener {
            listener?.cancel()
            dialog!!.dismiss()
        }

        tv_delete!!.setOnClickListener {
            listener?.delete()
            dialog!!.dismiss()
        }
    }


    fun builder(): DeleteOldDataDialog? {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_old_data, null)
        // The display-wide minimum width, together with MATCH_PARENT below, makes the sheet span
        // the full screen width.
        view.minimumWidth = display!!.width
        tv_delete = view.findViewById(R.id.tv_delete)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        dialog!!.onBackPressed()
        val window = dialog!!.window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)

        initEvent()

        return this
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    /**
     * One flag controls both back-key cancelling and outside-touch cancelling; a later
     * setCanceledOnTouchOutside call can change only the outside touch.
     */
    fun setCancelable(cancel: Boolean): DeleteOldDataDialog? {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): DeleteOldDataDialog? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }


    fun setEvent(listener: SelectorListener?): DeleteOldDataDialog? {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun delete()
        fun cancel()
    }
}
