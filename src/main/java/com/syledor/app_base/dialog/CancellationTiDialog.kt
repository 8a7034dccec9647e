/*
 * Builds a centred, content-sized confirmation dialog from dialog_cancellation_tip that shows a
 * date and reports OK or cancel to a SelectorListener. builder() must be called right after
 * construction, because it inflates the layout, looks up the three text views, creates the Dialog
 * and attaches the click handlers. Every later setter and show() dereferences those fields with
 * !!. Each setter returns this for chaining.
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
import java.text.SimpleDateFormat

class CancellationTiDialog(context: Context) {
    private var context: Context? = null
    private var dialog: Dialog? = null
    private var tv_time: TextView? = null
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var listener: SelectorListener? = null
    private var display: Display? = null

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    interface SelectorListener {
        fun ok()
        fun cancel()
    }

    private fun initEvent() {
        // With no listener set, taps are ignored and the dialog is not dismissed.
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

    fun builder(): CancellationTiDialog {
        // 获取Dialog布局
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_cancellation_tip, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.getWidth()
        // 获取自定义Dialog布局中的控件
        tv_ok = view.findViewById<View>(R.id.tv_ok) as TextView?
        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView?
        tv_time = view.findViewById<View>(R.id.tv_time) as TextView?
        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.getWindow()
        // WRAP_CONTENT lets the window size itself to the content, though the content view's
        // minimum width still asks for the full screen width.
        dialogWindow!!.setLayout(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        dialogWindow.setGravity(Gravity.CENTER)
        // 初始化事件
        initEvent()
        return this
    }

    // 设置是否可取消
    fun setCancelable(cancel: Boolean): CancellationTiDialog {
        // The same value goes to outside-touch cancelling; call setCanceledOnTouchOutside
        // afterwards to set it separately.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    // 设置是否可以点击外部取消
    fun setCanceledOnTouchOutside(cancel: Boolean): CancellationTiDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    // 事件监听
    fun setEvent(listener: SelectorListener?): CancellationTiDialog {
        this.listener = listener
        return this
    }

    // 设置时间（秒级时间戳，显示为 yyyy-MM-dd）
    fun setTime(time: CharSequence): CancellationTiDialog {
        tv_time!!.movementMethod = LinkMovementMethod.getInstance()
        // The pattern uses the default locale, and the formatter uses the default time zone, so
        // the day shown depends on the device settings.
        val format = SimpleDateFormat("yyyy-MM-dd")
        // The text is parsed as whole seconds and scaled to milliseconds, e.g. "60" becomes
        // 60000L. Non-numeric or decimal text throws NumberFormatException, and a very large value
        // overflows Long silently on the multiplication.
        val date = (format.format(time.toString().toLong() * 1000))
        tv_time!!.text = date.toString()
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
