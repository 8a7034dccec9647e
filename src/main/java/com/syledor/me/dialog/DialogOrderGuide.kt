/*
 * Builds and shows a centred two-button prompt dialog and forwards the button taps to a
 * SelectorListener. The constructor captures the default display. builder() inflates the layout,
 * finds the text views, creates the Dialog and wires the click handlers, then returns the same
 * instance so the setters can be chained. Because dialog and the views stay null until builder()
 * runs, setCancelable, setCanceledOnTouchOutside and show must only be called after it. Each
 * button calls its listener method and then dismisses the dialog.
 */
package com.syledor.me.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.syledor.me.R

class DialogOrderGuide(context: Context) {
    private var context: Context? = null
    private var display: Display? = null

    var dialog: Dialog? = null
        private set

    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_tip_content: TextView? = null

    private var listener: SelectorListener? = null

    interface SelectorListener {
        fun cancel()
        fun ok()
    }

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): DialogOrderGuide? {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_order_guide, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width

        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_tip_content = view.findViewById(R.id.tv_tip_content)

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val window = dialog!!.window
        // A MATCH_PARENT window width, together with the view's minimum width, makes the dialog
        // span the screen, while its height follows the content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)

        //设置事件
        initEvent()

        return this
    }

    private fun initEvent() {
        // Taps do nothing while no listener is set, so the dialog stays open until one has been
        // passed through setEvent.
        tv_cancel!!.setOnClickListener {
            if (null != listener) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }

        tv_ok!!.setOnClickListener {
            if (null != listener) {
                listener!!.ok()
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Applies one flag to both back-key cancel and outside-touch cancel; a later call to
     * setCanceledOnTouchOutside can override only the outside-touch part.
     */
    fun setCancelable(cancel: Boolean): DialogOrderGuide? {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): DialogOrderGuide? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): DialogOrderGuide? {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }
}
