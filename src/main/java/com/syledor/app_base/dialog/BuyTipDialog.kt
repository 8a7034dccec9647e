/*
 * Builds and shows a full-screen two-button confirmation dialog from the dialog_buy_tip layout,
 * and reports the tap to a SelectorListener. The constructor only stores the context and the
 * default display. builder() must run next, because it inflates the view, creates the Dialog and
 * wires the clicks, and every setter and show() dereferences fields with !! that stay null until
 * then. Setters return this so calls chain, e.g.
 * BuyTipDialog(ctx).builder().setOkMsg(a).setEvent(l).show().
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
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.R

class BuyTipDialog(context: Context) {
    private var context: Context? = null
    private var dialog: Dialog? = null
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var listener: SelectorListener? = null
    private var display: Display? = null

    init {
        this.context = context
        // The display is kept only so builder() can read the screen width for the content view's
        // minimum width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    interface SelectorListener {
        fun ok()
        fun cancel()
    }

    private fun initEvent() {
        // Both buttons ignore taps while no listener is set, and the dialog stays open; otherwise
        // the callback runs before dismiss().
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

    fun builder(): BuyTipDialog {
        // 获取Dialog布局
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_buy_tip, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.getWidth()
        // 获取自定义Dialog布局中的控件
        tv_ok = view.findViewById<View>(R.id.tv_ok) as TextView?
        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView?
        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.getWindow()
        // Unlike CancellationTiDialog, which wraps its content, this window is stretched to full
        // width and height.
        dialogWindow!!.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT, // 宽度
            LinearLayout.LayoutParams.MATCH_PARENT // 高度
        )
        dialogWindow.setGravity(Gravity.CENTER)
        // 初始化事件
        initEvent()
        return this
    }

    //设置cancel消息
    fun setCancelMsg(cancel: CharSequence): BuyTipDialog {
        // LinkMovementMethod lets ClickableSpan parts of the text react to taps; plain text just
        // displays as set.
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    // 设置是否可取消
    fun setCancelable(cancel: Boolean): BuyTipDialog {
        // This also sets outside-touch cancelling to the same value, so to allow back-key cancel
        // but block outside taps, call setCanceledOnTouchOutside(false) after this.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    // 设置是否可以点击外部取消
    fun setCanceledOnTouchOutside(cancel: Boolean): BuyTipDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    // 事件监听
    fun setEvent(listener: SelectorListener?): BuyTipDialog {
        this.listener = listener
        return this
    }

    //设置OK消息
    fun setOkMsg(ok: CharSequence): BuyTipDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    // 获取Dialog
    fun getDialog(): Dialog? {
        return dialog
    }

    // 显示
    fun show() {
        dialog!!.show()
    }
}
