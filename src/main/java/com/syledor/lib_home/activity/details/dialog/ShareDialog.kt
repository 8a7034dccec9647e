/*
 * Shows a bottom-anchored share sheet with five option views and a cancel view. Each option
 * reports a fixed index, from 0 to 4, to the listener and then closes the dialog. builder() must
 * be called before the setters and show(), since they all dereference dialog with !!. setEvent can
 * be called before or after builder(), because the click handlers read listener only when a view
 * is tapped.
 */
package com.syledor.lib_home.activity.details.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.syledor.lib_home.R

/**
 * 底部自定义布局dialog
 */
class ShareDialog(context: Context) {

    private var context: Context? = null

    var dialog: Dialog? = null
        private set

    private val display: Display?

    private var tv_share_1: TextView? = null
    private var tv_share_2: TextView? = null
    private var tv_share_3: TextView? = null
    private var tv_share_4: TextView? = null
    private var tv_share_5: TextView? = null

    private var tv_cancel: TextView? = null

    private var listener: SelectorListener? = null

    init {
        this.context = context
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = wm.defaultDisplay
    }

    /**
     * The mapping is fixed: tv_share_1 gives 0 and tv_share_5 gives 4, so callers switch on these
     * numbers. If no listener is set, tapping an option does nothing and the dialog stays open.
     * Cancel always dismisses.
     */
    private fun initEvent() {
        tv_share_1!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(0)
                dialog!!.dismiss()
            }
        }

        tv_share_2!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(1)
                dialog!!.dismiss()
            }
        }

        tv_share_3!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(2)
                dialog!!.dismiss()
            }
        }

        tv_share_4!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(3)
                dialog!!.dismiss()
            }
        }

        tv_share_5!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(4)
                dialog!!.dismiss()
            }
        }

        tv_cancel!!.setOnClickListener { dialog!!.dismiss() }
    }

    /**
     * The return type is nullable even though the method always returns this, so callers chaining
     * the calls need ?. or !!.
     */
    fun builder():ShareDialog? {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_share, null
        )

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width

        // 获取自定义Dialog布局中的控件

        tv_share_1 = view.findViewById(R.id.tv_share_1)
        tv_share_2 = view.findViewById(R.id.tv_share_2)
        tv_share_3 = view.findViewById(R.id.tv_share_3)
        tv_share_4 = view.findViewById(R.id.tv_share_4)
        tv_share_5 = view.findViewById(R.id.tv_share_5)

        tv_cancel = view.findViewById(R.id.tv_cancel)

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        // The layout is applied to the window after setContentView, which makes the sheet full
        // width and pinned to the bottom.
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM)

        // initEvent dereferences the views found above, so it must stay after the findViewById
        // calls.
        initEvent()

        return this
    }

    fun setCancelable(cancel: Boolean):ShareDialog? {
        // Both flags are set to the same value here, and a later setCanceledOnTouchOutside call
        // can change only the touch-outside behavior.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean):ShareDialog? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?):ShareDialog? {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun selected(type: Int)
    }
}
