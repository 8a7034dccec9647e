/*
 * Builds and shows a full-screen dialog whose text area carries clickable link spans and whose two
 * buttons report to a SelectorListener. builder() must run first: it inflates the layout, finds
 * the three text views and creates the Dialog. Every other method dereferences those with !!, so
 * calling setLink, setCancelable or show earlier throws a NullPointerException. The setters return
 * this, so a caller chains builder(), the setters, setEvent() and show().
 */
package com.syledor.app_base.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.syledor.app_base.R
import com.syledor.app_base.view.radiu.RadiusTextView

class LinkReadDialog(
    private var context: Context,
) {

    /**
     * Null until builder() runs; other classes can read it, but only this class can assign it.
     */
    var dialog: Dialog? = null
        private set
    private var display: Display? = null

    private var listener: SelectorListener? = null

    private var rtv_goods_link: RadiusTextView? = null
    private var rtv_cancel: RadiusTextView? = null
    private var rtv_detail: RadiusTextView? = null

    init {
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    @SuppressLint("InflateParams")
    fun builder(): LinkReadDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_link_read, null)
        // Makes the root view at least as wide as the default display in pixels, for example 1080
        // on a 1080-pixel-wide screen.
        view.minimumWidth = display!!.width
        rtv_goods_link = view.findViewById(R.id.rtv_goods_link)
        rtv_cancel = view.findViewById(R.id.rtv_cancel)
        rtv_detail = view.findViewById(R.id.rtv_detail)

        //定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialogWindow.setGravity(Gravity.CENTER)

        //初始化按钮事件
        initEvent()
        return this
    }

    fun setCancelable(cancel: Boolean): LinkReadDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setLink(title: CharSequence): LinkReadDialog {
        // LinkMovementMethod lets ClickableSpan ranges inside title react to taps; without it the
        // spans are drawn but do nothing when tapped.
        rtv_goods_link!!.movementMethod = LinkMovementMethod.getInstance()
        rtv_goods_link!!.text = title
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): LinkReadDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    private fun initEvent() {
        rtv_cancel!!.apply {
            setOnClickListener { view ->
                view?.isClickable = false
                view?.postDelayed(
                    {
                        view?.isClickable = true
                    }, 500L
                )
                // The listener is read at click time, so setEvent may be called after builder();
                // with no listener set, the tap notifies no one and does not dismiss the dialog.
                listener?.let {
                    it.cancel()
                    dialog!!.dismiss()
                }
            }
        }
        rtv_detail!!.apply {
            setOnClickListener { view ->
                view?.isClickable = false
                view?.postDelayed(
                    {
                        view?.isClickable = true
                    }, 500L
                )
                listener?.let {
                    it.detail()
                    dialog!!.dismiss()
                }
            }
        }
    }

    fun setEvent(listener: SelectorListener?): LinkReadDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun cancel()
        fun detail()
    }
}
