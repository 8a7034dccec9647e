/*
 * Builds a centred, full-width dialog with a remark input and two buttons. Continue passes the
 * current input text to SelectorListener.toContinue, and confirm calls buy. Either button
 * dismisses the dialog only when a listener has been set. builder() must be called before
 * setEvent, the cancel setters or show(), because it creates the dialog and binds the views they
 * use.
 */
package com.syledor.lib_home.activity.details.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.syledor.app_base.view.radiu.RadiusEditText
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

/**
 * 商品备注弹窗
 */
class GoodRemarkDialog {
    private var context: Context
    var dialog: Dialog? = null
        private set
    private var display: Display? = null
    private var input_remark: RadiusEditText? = null
    private var rtv_confirm: RadiusTextView? = null
    private var rtv_continue: RadiusTextView? = null
    private var isShowDescribe = false
    constructor(context: Context) {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private var listener: SelectorListener? = null
    fun builder(): GoodRemarkDialog {
        //获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_good_remark, null)
        // The view is inflated without a parent, so the display width gives it its minimum width.
        view.minimumWidth = display!!.width

        input_remark = view.findViewById<RadiusEditText>(R.id.input_remark)
        rtv_confirm = view.findViewById<RadiusTextView>(R.id.rtv_confirm)
        rtv_continue = view.findViewById<RadiusTextView>(R.id.rtv_continue)

        //定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow = dialog!!.window!!
        // Set after setContentView: the window spans the full width and wraps its content height.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.CENTER)

        // Must follow the view binding above, since the handlers dereference those views.
        initEvent()

        return this
    }

    private fun initEvent() {
        rtv_continue!!.setOnClickListener {
            if (listener != null) {
                // The remark is read when the button is tapped, so it reflects the text at that
                // moment; an empty field passes an empty string.
                listener!!.toContinue(input_remark!!.text.toString())
                dialog!!.dismiss()
            }
        }
        // This button calls buy() and does not pass the remark.
        rtv_confirm!!.setOnClickListener {
            if (listener != null) {
                listener!!.buy()
                dialog!!.dismiss()
            }
        }
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): GoodRemarkDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCancelable(cancel: Boolean): GoodRemarkDialog {
        // The same value is also applied to touch-outside cancelling, so call
        // setCanceledOnTouchOutside afterwards if the two should differ.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): GoodRemarkDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * The host implements this interface; the dialog calls one method per button tap, then
     * dismisses itself.
     */
    interface SelectorListener {
        /**
         * 购买
         */
       fun buy()
        /**
         * 继续，回传备注内容
         */
       fun toContinue(remark: String)
    }
}
