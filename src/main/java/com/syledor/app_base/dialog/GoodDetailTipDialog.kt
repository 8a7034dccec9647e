/*
 * Shows a full-screen tip dialog that lists strings one row each, with ok and cancel buttons
 * reported to a listener. The constructor keeps the context and default display, and builder()
 * must run next to inflate the layout, bind the buttons and row container, create the Dialog and
 * attach handlers. setContent and the other setters chain on the built views before show().
 * Calling any of them before builder() throws a NullPointerException.
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.R

class GoodDetailTipDialog(context: Context) {

    private var context: Context? = null
    private var dialog: Dialog? = null
    private var display: Display? = null
    private var listener: SelectorListener? = null
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var ll_contet: LinearLayout? = null

    init {
        this.context = context
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    /**
     * The handlers act only after setEvent has stored a listener; each runs its callback first,
     * then dismisses.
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

    fun builder(): GoodDetailTipDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context)
                .inflate(R.layout.good_detail_tip_dialog, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width

        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        // ll_contet is the container that setContent fills, so builder() must bind it first.
        ll_contet = view.findViewById(R.id.ll_contet)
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

    /**
     * Rows are appended, never cleared: a list of 3 followed by a list of 2 gives 5 rows, and an
     * empty list adds none. Each row is inflated with no parent, so its root layout_ attributes
     * are dropped and addView uses the container's default parameters.
     */
    fun setContent(list:ArrayList<String>): GoodDetailTipDialog {
        for (item in list){
            val view = LayoutInflater.from(context)
                    .inflate(R.layout.good_detail_tip_content_view, null)
            view.findViewById<TextView>(R.id.rtv_content).text = item
            ll_contet!!.addView(view)
        }
        return this
    }

    fun setCancelMsg(cancel: CharSequence): GoodDetailTipDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    fun setOkMsg(ok: CharSequence): GoodDetailTipDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    /**
     * Touch-outside cancelling is set to the same value; a later setCanceledOnTouchOutside can
     * change only that part.
     */
    fun setCancelable(isCancelable: Boolean): GoodDetailTipDialog {
        dialog!!.setCancelable(isCancelable)
        dialog!!.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    fun setCanceledOnTouchOutside(isCanceled: Boolean): GoodDetailTipDialog {
        dialog!!.setCanceledOnTouchOutside(isCanceled)
        return this
    }

    fun setEvent(listener: SelectorListener?): GoodDetailTipDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * Invoked by the button handlers just before the dialog dismisses.
     */
    interface SelectorListener {
        fun ok()
        fun cancel()
    }

}
