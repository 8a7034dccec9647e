/*
 * Shows a centered dialog that sends a new user toward login. builder() inflates the layout, finds
 * the background image, the text button and the close icon, creates the Dialog and wires the
 * clicks. The setters and show() null-assert what builder() creates, so it must run first. Tapping
 * the background or the button asks the listener to log in and closes the dialog; the close icon
 * only dismisses it.
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.syledor.app_base.R

class NewUserGiftTipDialog(context: Context) {
    private var context: Context? = null
    private var listener: SelectorListener? = null
    var dialog: Dialog? = null
        private set
    private var display: Display? = null
    /**
     * Holds a TextView, bound in builder() to R.id.img_dialog_bt.
     */
    private var img_dialog_bt: TextView? = null
    private var img_dialog_bg: ImageView? = null
    private var img_dialog_close: ImageView? = null


    interface SelectorListener {
        fun login()
    }

    init {
        this.context = context
        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {

        // The background and the button behave the same: with a listener, login() runs and then
        // the dialog closes; without one, taps are ignored.
        img_dialog_bg!!.setOnClickListener {
            if (listener != null) {
                listener!!.login()
                dialog!!.dismiss()
            }
        }

        img_dialog_bt!!.setOnClickListener {
            if (listener != null) {
                listener!!.login()
                dialog!!.dismiss()
            }
        }

        // The close icon dismisses regardless of whether a listener was set.
        img_dialog_close!!.setOnClickListener {
            dialog!!.dismiss()
        }
    }

    fun builder(): NewUserGiftTipDialog {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.dialog_new_user_gift_tip,
            null
        )

        // The minimum width equals the display width in pixels, so the wrapping window below spans
        // the screen.
        view.minimumWidth = display!!.width

        img_dialog_bg = view.findViewById(R.id.img_dialog_bg)
        img_dialog_bt = view.findViewById(R.id.img_dialog_bt)
        img_dialog_close = view.findViewById(R.id.img_dialog_close)


        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)


        val dialogWindow: Window? = dialog!!.window
        dialogWindow!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialogWindow.setGravity(Gravity.CENTER)

        initEvent()

        return this
    }



    fun setCancelable(cancel: Boolean): NewUserGiftTipDialog {
        // Sets back-key and outside-touch cancellation together; calling setCanceledOnTouchOutside
        // afterwards changes only the outside-touch part.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): NewUserGiftTipDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): NewUserGiftTipDialog {
        this.listener = listener
        return this
    }

    fun show() {
        // Throws if builder() was not called first, since dialog is still null.
        dialog!!.show()

    }

}
