/*
 * Builds a full-screen confirmation dialog with a content line, a tip line and OK and cancel
 * buttons, set up through chained calls. The constructor only stores the context and the default
 * display. builder() must run next, because it inflates the layout, fills the view fields and
 * creates the Dialog that every setter and show() dereference with !!. Each setter returns this so
 * calls can chain, and show() ends the chain. Button taps go to the SelectorListener given to
 * setEvent; the listener is read at tap time, so it may be set before or after builder().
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
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.R

class IntegralExchangeGoodDialog(context: Context) {
    private var context: Context? = null
    private var display: Display? = null
    /**
     * Null until builder() runs; other code can read it, but only this class assigns it.
     */
    var dialog: Dialog? = null
        private set

    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_tip: TextView? = null
    private var tv_content: TextView? = null
    private var listener: SelectorListener? = null

    init {
        this.context = context
        val windowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        this.display = display
    }

    interface SelectorListener {
        fun ok()
        fun cancel()
    }

    fun setEvent(listener: SelectorListener?): IntegralExchangeGoodDialog {
        this.listener = listener
        return this
    }

    /**
     * With no listener set, a tap on either button neither calls back nor dismisses, so the dialog
     * stays open.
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
                listener!!.ok()
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): IntegralExchangeGoodDialog {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_integral_exchange_good, null)
        // Makes the content at least as wide as the screen, which fits the window's MATCH_PARENT
        // layout set below.
        view.minimumWidth = display!!.width
        tv_ok = view.findViewById<View>(R.id.tv_ok) as TextView
        tv_cancel  = view.findViewById<View>(R.id.tv_cancel) as TextView
        tv_tip = view.findViewById<View>(R.id.tv_tip) as TextView
        tv_content = view.findViewById<View>(R.id.tv_content) as TextView

        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun setTitle(title: CharSequence): IntegralExchangeGoodDialog {
        // LinkMovementMethod makes any ClickableSpan in the given text respond to taps; the text
        // goes into tv_content, not a separate title view.
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = title
        return this
    }

    fun setTip(tip: CharSequence): IntegralExchangeGoodDialog {
        tv_tip!!.movementMethod = LinkMovementMethod.getInstance()
        tv_tip!!.text = tip
        return this
    }

    fun setCancelMsg(cancel: CharSequence): IntegralExchangeGoodDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    /**
     * true shows the cancel button, and false removes it from the layout with GONE.
     */
    fun showCancel(b: Boolean): IntegralExchangeGoodDialog {
        tv_cancel!!.visibility = if (b) View.VISIBLE else View.GONE
        return this
    }

    fun setOkMsg(ok: CharSequence): IntegralExchangeGoodDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * Applies the same flag to outside touches, so a later setCanceledOnTouchOutside call is
     * needed to make the two differ.
     */
    fun setCancelable(cancelable: Boolean): IntegralExchangeGoodDialog {
        dialog!!.setCancelable(cancelable)
        dialog!!.setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): IntegralExchangeGoodDialog {
        dialog!!.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return this
    }

}
