/*
 * Builds a centered update prompt that fills the screen, using the dialog_update_app layout with
 * title, time, content and ok/cancel text views. The constructor captures the context and display.
 * builder() inflates the views, creates the Dialog and attaches the click handlers, and only then
 * may the chained setters and show() run, because they use !! on those fields. Cancel notifies the
 * listener and dismisses, but ok only notifies, so the dialog stays up until the caller dismisses
 * it through the dialog property.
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

class UpdateAppDialog {
    private var context: Context? = null
    private var display: Display? = null
    private var tv_cancel: TextView? = null
    private var tv_ok: TextView? = null
    private var tv_title: TextView? = null
    private var tv_time: TextView? = null
    private var tv_content: TextView? = null

    /**
     * Read-only access to the Dialog, which is the only way for a caller to close it after ok. It
     * is null before builder().
     */
    var dialog: Dialog? = null
        private set

    private var listener: SelectorListener? = null

    constructor(context: Context) {
        this.context = context
        val windowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * The listener is read when a button is tapped. Without one, neither button does anything.
     */
    private fun initEvent() {
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        // Unlike cancel, this handler never dismisses. The dialog remains visible after ok()
        // returns.
        tv_ok!!.setOnClickListener {
            if (listener != null) {
                listener!!.ok()
            }
        }
    }

    fun builder(): UpdateAppDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_update_app, null)

        // Forces the inflated root to span at least the full display width.
        view.minimumWidth = display!!.width

        // 获取自定义Dialog布局中的控件
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_title = view.findViewById(R.id.tv_title)
        tv_time = view.findViewById(R.id.tv_time)
        tv_content = view.findViewById(R.id.tv_content)


        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val window = dialog!!.window
        // MATCH_PARENT in both directions makes the window cover the whole screen, and the layout
        // positions its content inside it.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER)

        initEvent()

        return this
    }

    fun setCancelMsg(cancel: CharSequence): UpdateAppDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    /**
     * Toggles back-press and touch-outside cancelling together. A later setCanceledOnTouchOutside
     * call can change just the touch-outside part.
     */
    fun setCancelable(cancel: Boolean): UpdateAppDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(isCancel: Boolean): UpdateAppDialog {
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    fun setContent(title: CharSequence): UpdateAppDialog {
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = title
        return this
    }


    fun setEvent(listener: SelectorListener?): UpdateAppDialog {
        this.listener = listener
        return this
    }

    fun setOkMsg(ok: CharSequence): UpdateAppDialog {
        // The text change is posted to the view's queue instead of applied inline, so it lands
        // after this call returns. Reading tv_ok's text right after this call still gives the
        // previous value.
        tv_ok!!.post {
            tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
            tv_ok!!.text = ok
        }
        return this
    }

    /**
     * The time line uses the same tappable-link setup as the other text setters.
     */
    fun setTime(title: CharSequence): UpdateAppDialog {
        tv_time!!.movementMethod = LinkMovementMethod.getInstance()
        tv_time!!.text = title
        return this
    }

    fun setTitle(title: CharSequence): UpdateAppDialog {
        tv_title!!.movementMethod = LinkMovementMethod.getInstance()
        tv_title!!.text = title
        return this
    }

    fun show() {
        dialog!!.show()
    }

    fun showCancel(show: Boolean): UpdateAppDialog {
        // This is also deferred through post, so the visibility switch happens later rather than
        // immediately. GONE frees the button's layout space instead of leaving a blank gap.
        tv_cancel!!.post {
            tv_cancel!!.visibility = if(show) View.VISIBLE else View.GONE
        }
        return this
    }

    interface SelectorListener {
        fun cancel()
        fun ok()
    }
}
