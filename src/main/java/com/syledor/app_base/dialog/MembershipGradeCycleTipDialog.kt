/*
 * Shows a full-screen tip dialog whose text may hold clickable link spans and whose OK button
 * reports to a SelectorListener. builder() inflates the layout, looks up the OK and content views
 * and creates the Dialog. setTitle, the cancel setters and show() dereference these with !!, so
 * they must follow builder(). The setters return this for chaining, and the listener is read only
 * at tap time.
 */
package com.syledor.app_base.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.syledor.app_base.R

class MembershipGradeCycleTipDialog(
    private var context: Context,
) {

    var dialog: Dialog? = null
        private set
    private var display: Display? = null
    private var listener: SelectorListener? = null

    private var tv_content: TextView? = null
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null

    init {
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    @SuppressLint("InflateParams")
    fun builder(): MembershipGradeCycleTipDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_membership_grade_cycle, null)
        view.minimumWidth = display!!.width
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_content = view.findViewById(R.id.tv_content)

        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val window = dialog!!.window!!
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window.setGravity(Gravity.CENTER)

        initEvent()
        return this
    }

    /**
     * Applies the flag to both back-key cancel and outside-touch cancel; setCanceledOnTouchOutside
     * changes only the latter.
     */
    fun setCancelable(cancel: Boolean): MembershipGradeCycleTipDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): MembershipGradeCycleTipDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setTitle(title: CharSequence): MembershipGradeCycleTipDialog {
        // LinkMovementMethod makes ClickableSpan ranges in title respond to taps, as setLink does
        // in LinkReadDialog.
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = title
        return this
    }

    private fun initEvent() {
        tv_ok!!.apply {
            setOnClickListener {
                // ok() is called and the dialog dismissed only when setEvent has set a listener;
                // otherwise the tap has no effect.
                listener?.let {
                    it.ok()
                    dialog!!.dismiss()
                }
            }
        }
    }

    fun setEvent(listener: SelectorListener?): MembershipGradeCycleTipDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun ok()
    }
}
