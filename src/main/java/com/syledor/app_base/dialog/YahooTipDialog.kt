/*
 * Builds a centered tip dialog with a title, an HTML body and one OK button, and reports the OK
 * tap to a listener. builder() must run first: it inflates the layout, looks up the three text
 * views, creates the Dialog and attaches the OK handler. Every setter and show() dereferences what
 * builder() created. The setters return the same instance, so calls can chain before show().
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.syledor.app_base.R

class YahooTipDialog(context: Context) {
    private var context: Context? = null
    private var dialog: Dialog? = null
    private var tv_title: TextView? = null
    private var tv_content: TextView? = null
    private var tv_ok: TextView? = null

    private var listener: SelectorListener? = null

    private var display: Display? = null

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // With no listener from setEvent the tap is ignored, so the dialog stays open unless it is
        // cancelable.
        tv_ok!!.setOnClickListener {
            if (listener != null) {
                listener!!.ok()
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): YahooTipDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_yahoo_tip, null)
        // The view is at least as wide as the screen in pixels, while the window below wraps its
        // content.
        view.minimumWidth = display!!.width
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_title = view.findViewById(R.id.tv_title)
        tv_content = view.findViewById(R.id.tv_content)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    fun setCancelable(b: Boolean): YahooTipDialog {
        dialog!!.setCancelable(b)
        dialog!!.setCanceledOnTouchOutside(b)
        return this
    }

    fun setCanceledOnTouchOutside(b: Boolean): YahooTipDialog {
        dialog!!.setCanceledOnTouchOutside(b)
        return this
    }

    /**
     * The text is parsed as HTML, so markup such as links becomes spans, and the link movement
     * method makes those links tappable.
     */
    fun setContent(content: CharSequence): YahooTipDialog {
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = Html.fromHtml(content.toString())
        return this
    }

    fun setEvent(listener: SelectorListener?): YahooTipDialog {
        this.listener = listener
        return this
    }

    /**
     * Plain text is set here, so the movement method only matters if the caller passes
     * already-spanned text that contains links.
     */
    fun setOkMsg(ok: CharSequence): YahooTipDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    fun setTitle(title: CharSequence): YahooTipDialog {
        tv_title!!.movementMethod = LinkMovementMethod.getInstance()
        tv_title!!.text = title
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun ok()
    }

}
