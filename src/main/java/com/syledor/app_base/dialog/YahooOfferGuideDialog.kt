/*
 * Shows a centered dialog whose body hosts a web page loaded through AgentWeb, with one OK button
 * below it. builder() must be called before any other method, because it inflates the layout,
 * creates the Dialog and attaches the OK handler. After that the setters chain, setUrl fills the
 * content area, and show() displays the dialog. Both ways out release the page: OK calls the
 * listener, destroys the AgentWeb lifecycle and dismisses, while a cancel runs the same destroy
 * through the cancel listener.
 */
package com.syledor.app_base.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.just.agentweb.AgentWeb
import com.syledor.app_base.R

class YahooOfferGuideDialog(context: Context) {
    private var context: Context? = null
    private var dialog: Dialog? = null
    private var ll_content: LinearLayout? = null
    private var tv_ok: TextView? = null
    private var mAgentWeb: AgentWeb? = null
    private var listener: SelectorListener? = null

    /**
     * Read once in init; builder() uses its pixel width as the content view's minimum width.
     */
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
        // Only acts when a listener was set with setEvent; with none, tapping OK neither notifies
        // nor closes the dialog.
        tv_ok!!.setOnClickListener {
            if (listener != null) {
                listener!!.ok()
                // Null until setUrl has run, so the destroy is skipped when no page was loaded.
                mAgentWeb?.let {
                    it.webLifeCycle.onDestroy()
                }
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): YahooOfferGuideDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_yahoo_offer_guide, null)
        view.minimumWidth = display!!.width
        tv_ok = view.findViewById(R.id.tv_ok)
        ll_content = view.findViewById(R.id.ll_content)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogWindow.setGravity(Gravity.CENTER)
        // dismiss() does not fire this listener, so this covers only the back-press or
        // outside-touch cancels that the OK path does not reach.
        dialog!!.setOnCancelListener { mAgentWeb?.webLifeCycle?.onDestroy() }
        initEvent()
        return this
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    fun setCancelable(b: Boolean): YahooOfferGuideDialog {
        dialog!!.setCancelable(b)
        dialog!!.setCanceledOnTouchOutside(b)
        return this
    }

    fun setCanceledOnTouchOutside(b: Boolean): YahooOfferGuideDialog {
        dialog!!.setCanceledOnTouchOutside(b)
        return this
    }

    fun setEvent(listener: SelectorListener?): YahooOfferGuideDialog {
        this.listener = listener
        return this
    }

    fun setUrl(url: String): YahooOfferGuideDialog {
        // context must be an Activity here, or the cast throws. The web content fills ll_content
        // in width and height.
        mAgentWeb = AgentWeb.with(context as Activity).setAgentWebParent(ll_content!!, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator().createAgentWeb().ready().go(url)
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun ok()
    }

}
