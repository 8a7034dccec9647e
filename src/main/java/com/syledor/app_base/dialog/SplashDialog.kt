/*
 * Builds and shows a full-screen, centered dialog with a main text, an agreement text and OK and
 * Cancel buttons whose taps go to a SelectorListener. Callers construct it, call builder() to
 * inflate dialog_splash, find the views and wire the buttons, then apply the text setters and
 * setEvent, and finally call show(). All setters and show() use !! on objects created in
 * builder(), so they throw if called first. Each text setter turns on LinkMovementMethod so that
 * clickable spans in the given CharSequence react to taps.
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
import android.widget.TextView
import com.syledor.app_base.R

class SplashDialog(context: Context) {

    private var context: Context? = null
    private var dialog: Dialog? = null
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_content: TextView? = null
    private var tv_agreement_content: TextView? = null
    private var display: Display? = null


    private var listener: SelectorListener? = null

    init {
        this.context = context
        val windowManager = context.getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * Each button calls the listener before dismissing, and only when a listener is set; without
     * one, taps leave the dialog open.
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

    /**
     * Each call builds a fresh view and Dialog, replacing the previous ones.
     */
    fun builder(): SplashDialog {
        // 获取Dialog布局
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_splash, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width


        // These casts throw at once if an id is missing from the layout or names a view that is
        // not a TextView.
        tv_ok = view.findViewById<View>(R.id.tv_ok) as TextView
        tv_agreement_content= view.findViewById<View>(R.id.tv_agreement_content) as TextView

        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView
        tv_content = view.findViewById<View>(R.id.tv_content) as TextView



        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        dialog!!.onBackPressed()
        val dialogWindow = dialog!!.window
        // The window fills the screen and its content is centered.
        dialogWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)

        // 初始化事件
        initEvent()
        return this
    }

    /**
     * Link movement is set before the text, so spans in the agreement text become clickable.
     */
    fun setAgreementContent(title: CharSequence): SplashDialog {
        tv_agreement_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_agreement_content!!.text = title
        return this
    }

    /**
     * The OK button label can also carry clickable spans.
     */
    fun setOkMsg(ok: CharSequence): SplashDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    fun setCancelMsg(cancel: CharSequence): SplashDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    fun setContent(title: CharSequence): SplashDialog {
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = title
        return this
    }



    /**
     * Passing null leaves both buttons inert.
     */
    fun setEvent(listener: SelectorListener?): SplashDialog {
        this.listener = listener
        return this
    }

    /**
     * Sets back-key and outside-touch cancelling together; call setCanceledOnTouchOutside
     * afterwards to make them differ.
     */
    fun setCancelable(cancel: Boolean): SplashDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): SplashDialog {
        dialog!!.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun ok()
        fun cancel()
    }

    /**
     * Returns null until builder() has run.
     */
    fun getDialog():Dialog?{
        return dialog
    }

}
