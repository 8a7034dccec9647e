/*
 * Shows a full-screen chooser with three number options and a cancel option, and reports the
 * chosen number through SelectorListener.select. The caller constructs it and calls builder() to
 * inflate the layout, create the Dialog and wire the clicks. It may then chain setCancelable,
 * setCanceledOnTouchOutside and setEvent before show(). Those setters and show() use the dialog
 * created in builder(), so calling them before it throws a NullPointerException.
 */
package com.syledor.me.activity.parcel.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.syledor.me.R

class SelectedPackageInfoSortBatteryNumberDialog(context: Context) {

    private var context: Context? = context
    private var display: Display? = null
    private var dialog: Dialog? = null
    private var tv_bumber_2: TextView? = null
    private var tv_bumber_1: TextView? = null
    private var tv_bumber_0: TextView? = null
    private var tv_cancel: TextView? = null

    private var listener: SelectorListener? = null

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {
        // Cancel closes the dialog whether or not a listener is set.
        tv_cancel!!.setOnClickListener {
            dialog?.dismiss()
        }
        // Each number view sends a fixed index, 2, 1 or 0, matching its view id, and then closes
        // the dialog; without a listener these taps do nothing and the dialog stays open.
        tv_bumber_2!!.setOnClickListener {
            if (listener != null) {
                listener!!.select(2)
                dialog!!.dismiss()
            }
        }
        tv_bumber_1!!.setOnClickListener {
            if (listener != null) {
                listener!!.select(1)
                dialog!!.dismiss()
            }
        }
        tv_bumber_0!!.setOnClickListener {
            if (listener != null) {
                listener!!.select(0)
                dialog!!.dismiss()
            }
        }
    }

    @SuppressLint("InflateParams")
    fun builder(): SelectedPackageInfoSortBatteryNumberDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_selected_package_info_sort_battery_number, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width
        // 获取自定义Dialog布局中的控件
        tv_bumber_2 = view.findViewById(R.id.tv_bumber_2)
        tv_bumber_1 = view.findViewById(R.id.tv_bumber_1)
        tv_bumber_0 = view.findViewById(R.id.tv_bumber_0)
        tv_cancel = view.findViewById(R.id.tv_cancel)

        // 定义Dialog布局和参数
        val dialogWindow: Window
        // The ActionSheetDialogStyle theme is applied here, and the window is then stretched to
        // match the parent and centred.
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)

        initEvent()
        return this
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    /**
     * Applies one flag to both back-key cancelling and outside-touch cancelling.
     */
    fun setCancelable(cancel: Boolean): SelectedPackageInfoSortBatteryNumberDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): SelectedPackageInfoSortBatteryNumberDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * The listener is read only when a number is tapped, so it can be set or replaced at any time
     * after construction, even while the dialog is showing.
     */
    fun setEvent(listener: SelectorListener?): SelectedPackageInfoSortBatteryNumberDialog {
        this.listener = listener
        return this
    }

    interface SelectorListener {

        fun select(index: Int)
    }

    fun show() {
        dialog!!.show()
    }
}
