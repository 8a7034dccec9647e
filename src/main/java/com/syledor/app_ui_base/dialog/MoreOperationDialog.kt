/*
 * Builds a bottom action sheet with edit, cancel-order and dismiss entries, and forwards the first
 * two taps to a SelectorListener. The constructor only captures the context and the default
 * display. builder() inflates the layout, creates the styled Dialog, sizes its window and wires
 * the clicks, so it must run before setCancelable, setCanceledOnTouchOutside or show, which
 * dereference the dialog with !!. Configuration calls return the same instance so they can be
 * chained after builder().
 */
package com.syledor.app_ui_base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.syledor.app_ui_base.R

class MoreOperationDialog constructor(context: Context) {

    private var context: Context? = null
    private var display: Display? = null
    private var listener: SelectorListener? = null
    private var dialog: Dialog? = null
    private var tv_edit_order: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_cancel_order: TextView? = null
    private var v_cancel_order_line: View? = null

    private var site: String = ""

    init {
        // Only the default display is kept; builder() later reads its pixel width to stretch the
        // content view across the screen.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
        this.context = context
    }

    private fun initEvent() {
        // The listener runs first and the sheet closes afterwards; with no listener set, the tap
        // has no effect.
        tv_edit_order!!.setOnClickListener {
            listener?.apply {
                edit()
                dialog!!.dismiss()
            }
        }

        tv_cancel_order!!.setOnClickListener {
            listener?.apply {
                cancel()
                dialog!!.dismiss()
            }
        }

        tv_cancel!!.setOnClickListener {
            listener?.apply {
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): MoreOperationDialog {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_more_operation, null)
        // Setting the minimum width to the display width in pixels keeps the inflated root from
        // shrinking to its content.
        view.minimumWidth = display!!.width
        tv_edit_order = view.findViewById(R.id.tv_edit_order)
        v_cancel_order_line = view.findViewById(R.id.v_cancel_order_line)
        tv_cancel_order = view.findViewById(R.id.tv_cancel_order)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        dialog!!.onBackPressed()
        val dialogWindow = dialog!!.window
        // Full width but content height, pinned to the bottom edge, so the sheet sits along the
        // bottom of the screen.
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM)
        initEvent()
        return this
    }

    fun getDialog() = dialog

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE; safe calls mean that
     * before builder() this silently changes nothing.
     */
    fun isShowCancel(isShow: Int): MoreOperationDialog {
        tv_cancel_order?.visibility = isShow
        v_cancel_order_line?.visibility = isShow
        return this
    }

    /**
     * Also writes the shared divider, so whichever of isShowCancel or isShowEdit runs last decides
     * the divider's visibility.
     */
    fun isShowEdit(isShow: Int): MoreOperationDialog {
        tv_edit_order?.visibility = isShow
        v_cancel_order_line?.visibility = isShow
        return this
    }

    /**
     * Applies one flag to both back-key and outside-touch cancelling; call
     * setCanceledOnTouchOutside afterwards to set them differently.
     */
    fun setCancelable(cancel: Boolean): MoreOperationDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): MoreOperationDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): MoreOperationDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun edit()
        fun cancel()
    }


}
