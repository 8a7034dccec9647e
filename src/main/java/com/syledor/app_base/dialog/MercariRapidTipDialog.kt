/*
 * Shows a centered confirmation dialog whose tip text is parsed as HTML and whose OK button works
 * only after a checkbox is ticked. builder() inflates the layout, finds the views, creates the
 * Dialog and wires the clicks. It must run before any setter or show(), because each of them
 * null-asserts the fields it fills. The listener is read at click time, so setEvent can be called
 * before or after builder().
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
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import com.syledor.app_base.R
import com.syledor.app_base.utils.Toaster

class MercariRapidTipDialog(context: Context) {
    private var context: Context? = null
    private var listener: SelectorListener? = null
    /**
     * Readable outside so callers can reach the underlying Dialog; it stays null until builder()
     * runs.
     */
    var dialog: Dialog? = null
        private set
    private var display: Display? = null
    private var tv_cancel: TextView? = null
    private var tv_ok: TextView? = null
    private var tv_tip_content: TextView? = null
    private var cb_state: CheckBox? = null


    interface SelectorListener {
        fun cancel()
        fun ok()
    }

    init {
        this.context = context
        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {
        // With no listener set, tapping cancel neither notifies anyone nor dismisses the dialog;
        // otherwise cancel() runs before the dismiss.
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }


        }

        tv_ok!!.setOnClickListener {
            if (listener != null) {

                // The ticked checkbox gates confirmation: if it is checked, ok() runs and the
                // dialog closes; if not, the dialog stays open and a centered toast asks the user
                // to agree first.
                if (cb_state!!.isChecked) {
                    listener!!.ok()
                    dialog!!.dismiss()
                } else {
                    Toaster.showCenter("请先仔细阅读并勾选同意条款")
                }

            }
        }


    }

    fun builder(): MercariRapidTipDialog {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.mercari_rapid_tip_dialog,
            null
        )

        // The root view's minimum width becomes the display width in pixels, so the content spans
        // the full-width window set below.
        view.minimumWidth = display!!.width

        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_tip_content = view.findViewById(R.id.tv_tip_content)
        cb_state = view.findViewById(R.id.cb_state)

        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow: Window? = dialog!!.window
        dialogWindow!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialogWindow.setGravity(Gravity.CENTER)

        // Click handlers are attached only after all four views are found, since initEvent()
        // null-asserts each of them.
        initEvent()

        return this
    }

    /**
     * 提示内容，按 HTML 解析
     */
    fun setTitle(title: String): MercariRapidTipDialog {
        // LinkMovementMethod makes anchors in the parsed HTML respond to taps; without it, the
        // links are drawn but inert.
        tv_tip_content!!.movementMethod = LinkMovementMethod.getInstance();
        tv_tip_content!!.text = Html.fromHtml(title)

        return this
    }

    /**
     * OK Text
     */
    fun setOkMsg(ok: CharSequence): MercariRapidTipDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance();
        tv_ok!!.text = ok
        return this
    }

    /**
     * 取消
     */
    fun setCancelMsg(cancel: CharSequence): MercariRapidTipDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance();
        tv_cancel!!.text = cancel
        return this

    }

    /**
     * Sets both back-key and outside-touch cancellation. A later setCanceledOnTouchOutside call
     * changes only the outside-touch part, so the order of calls decides the result.
     */
    fun setCancelable(cancel: Boolean): MercariRapidTipDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): MercariRapidTipDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): MercariRapidTipDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()

    }

}
