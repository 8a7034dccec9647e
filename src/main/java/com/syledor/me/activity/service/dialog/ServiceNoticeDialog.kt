/*
 * Shows a centred notice dialog with body text, confirm and cancel buttons, and a checkbox that
 * gates confirmation. The confirm button passes a tap to the listener only while the checkbox is
 * ticked, and ticking switches its background between two colours. builder() must run first,
 * because every text setter and dialog setter dereferences views or the dialog with !!. Text is
 * applied after building, so it overwrites whatever the layout supplies.
 */
package com.syledor.me.activity.service.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R

class ServiceNoticeDialog(context: Context) {
    private var context: Context? = null
    private var dialog: Dialog? = null
    private var display: Display? = null

    private var listener: SelectorListener? = null

    private var tv_content: TextView? = null
    private var tv_ok: RadiusTextView? = null
    private var tv_cancel:  RadiusTextView? = null
    private var cb_state: CheckBox? = null

    /**
     * The display is kept so that builder() can size the view to the screen width.
     */
    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {
        // 勾选后确认按钮变为可用颜色
        cb_state!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The colour follows the checkbox only through this listener, so the button's
                // starting colour comes from the layout until the first toggle.
                tv_ok!!.delegate.setBackgroundColor(ContextCompat.getColor(context!!, R.color.color_ff6a5b))
            } else {
                tv_ok!!.delegate.setBackgroundColor(ContextCompat.getColor(context!!, R.color.color_cccccc))
            }
        }



        // 取消
        tv_cancel!!.setOnClickListener {
            // Without a listener, cancel does nothing and the dialog stays open.
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }

        // 确认
        tv_ok!!.setOnClickListener {
            if (listener != null) {
                // Both a listener and a ticked checkbox are needed, so a tap while the box is
                // unticked is ignored and the dialog stays visible.
                if (cb_state!!.isChecked) {
                    listener!!.ok()
                    dialog!!.dismiss()
                }
            }
        }
    }

    fun builder(): ServiceNoticeDialog {
        // 获取dialog layout
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_service_notice, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width

        // 获取自定义Dialog layout中的控件
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_content = view.findViewById(R.id.tv_content)
        cb_state = view.findViewById(R.id.cb_state)


        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        // 调整dialog背景大小
        val window = dialog!!.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // CENTER gravity places this dialog mid-screen, while the width still spans the window.
        window.setGravity(Gravity.CENTER)
        initEvent()   // 初始化事件
        return this
    }


    fun getDialog(): Dialog? {
        return dialog
    }

    fun setContent(content: CharSequence): ServiceNoticeDialog {
        // LinkMovementMethod lets ClickableSpan ranges inside the content receive taps, so a
        // spanned CharSequence can carry working links, while a plain string shows as ordinary
        // text.
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = content
        return this
    }

    fun setCancelMsg(cancel: CharSequence): ServiceNoticeDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    fun setOkMsg(ok: CharSequence): ServiceNoticeDialog {
        // The same link handling is applied to the button labels, so spans in them respond as
        // well.
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }


    fun setCancelable(cancel: Boolean): ServiceNoticeDialog {
        // One value drives both back-key cancelling and outside-touch cancelling.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ServiceNoticeDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * The listener is read at tap time, so it can be set or replaced after builder().
     */
    fun setEvent(listener: SelectorListener?): ServiceNoticeDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * ok fires only after the checkbox check passes, and each callback runs before dismiss.
     */
    interface SelectorListener {
        fun ok()
        fun cancel()
    }
}
