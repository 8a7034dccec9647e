/*
 * Wraps a full-screen net-weight notice dialog with a back button and a deliver button, and
 * forwards taps to an optional SelectorListener. Callers construct it, call builder() to inflate
 * dialog_net_weight_tip and create the Dialog, chain the setters, then call show(). All setters
 * and show() use dialog with !!, so builder() must run first. These methods return a non-null
 * NetWeightTipDialog, so chains need no safe calls.
 */
package com.syledor.me.activity.order.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.syledor.me.R
import java.text.DecimalFormat

class NetWeightTipDialog constructor(context: Context) {
    private var context: Context? = context
    private val display: Display?
    var dialog: Dialog? = null
        private set
    private var img_back: ImageView? = null
    private var tv_deliver_good: TextView? = null
    private var listener: SelectorListener? = null

    val df = DecimalFormat("##,###,###")

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {
        // Both buttons dismiss the dialog whether or not a listener is set; deliverGood receives
        // the tapped view.
        img_back!!.setOnClickListener {
            if (listener != null) {
                listener?.cancel()
            }
            dialog!!.dismiss()
        }
        tv_deliver_good!!.setOnClickListener {
            if (listener != null) {
                listener?.deliverGood(it)
            }
            dialog!!.dismiss()
        }
    }

    fun builder(): NetWeightTipDialog {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_net_weight_tip, null)

        // Sets the content's minimum width to the default display width; the !! throws if init
        // found no display.
        view.minimumWidth = display?.width!!

        img_back = view.findViewById(R.id.img_back)
        tv_deliver_good = view.findViewById(R.id.tv_deliver_good)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()


        return this
    }

    /**
     * Sets both back-key cancelling and outside-touch cancelling from one flag, whereas
     * setCanceledOnTouchOutside changes only the latter.
     */
    fun setCancelable(cancel: Boolean): NetWeightTipDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): NetWeightTipDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): NetWeightTipDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun cancel()

        fun deliverGood(view: View)
    }
}
