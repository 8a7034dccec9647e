/*
 * Wraps an Android Dialog that fills the screen and shows a title, content text and ok/cancel
 * buttons from the dialog_title_tip layout. The constructor only stores the context and the
 * default display. builder() inflates the layout, finds the text views, creates the Dialog and
 * wires the buttons, so it must run before any setter or show(), since those use !! on these
 * fields. Setters return this so calls can be chained, and button taps are reported through
 * SelectorListener.
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.syledor.app_base.R

class TitleTipDialog {
    private var context: Context? = null
    private var display: Display? = null
    private var tv_cancel: TextView? = null
    private var tv_ok: TextView? = null
    private var tv_content: TextView? = null
    private var tv_title: TextView? = null

    /**
     * Callers can read the underlying Dialog, for example to dismiss it themselves. It stays null
     * until builder() runs.
     */
    var dialog: Dialog? = null
        private set

    private var listener: SelectorListener? = null

    constructor(context: Context) {
        this.context = context
        val windowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The display is kept only so that builder() can read its width.
        display = windowManager.defaultDisplay
    }


    /**
     * Each handler reads the listener when the button is tapped, so setEvent may come before or
     * after builder(). With no listener, a tap neither notifies anyone nor dismisses, and the
     * dialog stays open.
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

    fun builder(): TitleTipDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_title_tip, null)

        // Makes the inflated root at least as wide as the default display.
        view.minimumWidth = display!!.width

        // 获取自定义Dialog布局中的控件
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_content = view.findViewById(R.id.tv_content)
        tv_title = view.findViewById(R.id.tv_title)


        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val window = dialog!!.window
        // The window fills the screen in both directions, so the layout itself decides where the
        // visible content sits.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER)

        initEvent()

        return this
    }

    fun setCancelMsg(cancel: CharSequence): TitleTipDialog {
        // LinkMovementMethod lets the user tap links in spanned text. A plain string displays
        // unchanged.
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    /**
     * Sets both back-press and touch-outside cancelling at once. Calling setCanceledOnTouchOutside
     * afterwards overrides only the touch-outside part.
     */
    fun setCancelable(cancel: Boolean): TitleTipDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(isCancel: Boolean): TitleTipDialog {
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    fun setContent(title: CharSequence): TitleTipDialog {
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = title
        return this
    }


    fun setEvent(listener: SelectorListener?): TitleTipDialog {
        this.listener = listener
        return this
    }

    fun setOkMsg(ok: CharSequence): TitleTipDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    /**
     * Gravity defaults to Gravity.LEFT, so each call without the second argument resets the
     * alignment to left.
     */
    fun setTitle(title: CharSequence, gravity: Int = Gravity.LEFT): TitleTipDialog {
        tv_title!!.movementMethod = LinkMovementMethod.getInstance()
        tv_title!!.gravity = gravity
        tv_title!!.text = title
        return this
    }

    fun show() {
        dialog!!.show()
    }

    fun showCancel(show: Boolean): TitleTipDialog {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        tv_cancel!!.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    interface SelectorListener {
        fun cancel()
        fun ok()
    }
}
