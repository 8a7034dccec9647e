/*
 * Builds and shows a full-screen, centered dialog with a message text and OK and Cancel buttons,
 * reporting the tapped button to a SelectorListener. Callers construct it, call builder() to
 * inflate dialog_tip, find the three text views and wire the clicks, then apply setTitle,
 * setOkMsg, setCancelMsg, showCancel and setEvent, and finally call show(). Every setter and
 * show() dereference builder()'s results with !!, so calling them earlier throws. The text setters
 * enable LinkMovementMethod so spans in the text can be tapped.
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

class TipDialog(context: Context) {

    private var context: Context? = null
    private var dialog: Dialog? = null
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_content: TextView? = null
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
     * The listener is called before dismissing; with no listener set, neither button closes the
     * dialog.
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
     * Each call inflates a new view and creates a new Dialog, replacing any earlier one.
     */
    fun builder(): TipDialog {
        // 获取Dialog布局
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width


        // A missing id or a view that is not a TextView makes these casts throw right away.
        tv_ok = view.findViewById<View>(R.id.tv_ok) as TextView
        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView
        tv_content = view.findViewById<View>(R.id.tv_content) as TextView



        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)

        // 初始化事件
        initEvent()
        return this
    }

    fun setOkMsg(ok: CharSequence): TipDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    fun setCancelMsg(cancel: CharSequence): TipDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    /**
     * The title is written into tv_content, the only message view in this dialog.
     */
    fun setTitle(title: CharSequence): TipDialog {
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = title
        return this
    }

    /**
     * With GONE the cancel button also gives up its layout space, so only OK remains to close the
     * dialog through the listener.
     */
    fun showCancel(cancel: Boolean): TipDialog {
        tv_cancel!!.visibility =if(cancel){
            View.VISIBLE
        }else{
            View.GONE
        }
        return this
    }


    fun setEvent(listener: SelectorListener?): TipDialog {
        this.listener = listener
        return this
    }

    /**
     * One flag sets both back-key and outside-touch cancelling; a later setCanceledOnTouchOutside
     * call can change only the touch part.
     */
    fun setCancelable(cancel: Boolean): TipDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): TipDialog {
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
