/*
 * Shows a full-screen tip dialog with throwing-weight text taken from an OrderFooterBean, plus a
 * back button and a deliver-goods button. builder() must be called before setData, setCancelable
 * or show, because those methods use the inflated views and the Dialog with !!. Unlike the filter
 * dialog, both buttons always dismiss; the SelectorListener is optional and is only notified when
 * one is set.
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
import com.syledor.app_base.http.bean.me.order.OrderFooterBean
import com.syledor.me.R
import java.text.DecimalFormat

class WeightTipDialog(context: Context) {
    private var context: Context? = context
    private var img_back: ImageView? = null
    private var display: Display? = null
    private var dialog: Dialog? = null
    private var tv_deliver_good: TextView? = null
    private var tv_weight_compute: TextView? = null
    private var listener: SelectorListener? = null
    val df: DecimalFormat = DecimalFormat("##,###,###")

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): WeightTipDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_weight_tip, null)
        // Makes the inflated content at least as wide as the screen.
        view.minimumWidth = display!!.width
        img_back = view.findViewById(R.id.img_back)
        tv_deliver_good = view.findViewById(R.id.tv_deliver_good)
        tv_weight_compute = view.findViewById(R.id.tv_weight_compute)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val window = dialog!!.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun setData(bean: OrderFooterBean?): WeightTipDialog {
        // Shows the bean's total_throwing_weight_txt after a ": " prefix; no other field of the
        // bean is used.
        tv_weight_compute!!.text = ": ${bean?.total_throwing_weight_txt}"
        return this
    }

    private fun initEvent() {
        // The listener is told about the cancel before the dialog is dismissed; without a
        // listener, the click only dismisses.
        img_back!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
            }
            dialog!!.dismiss()
        }
        tv_deliver_good!!.setOnClickListener {
            if (listener != null) {
                // Passes the clicked view to the listener, so the caller can inspect or anchor on
                // it.
                listener!!.deliverGood(it)
            }
            dialog!!.dismiss()
        }
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    /**
     * One flag controls both the back-key cancel and the outside-touch cancel.
     */
    fun setCancelable(isCancel: Boolean): WeightTipDialog {
        dialog!!.setCancelable(isCancel)
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    fun setCanceledOnTouchOutside(isCancel: Boolean): WeightTipDialog {
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): WeightTipDialog {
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
