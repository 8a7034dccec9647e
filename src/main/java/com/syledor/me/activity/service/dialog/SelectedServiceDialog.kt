/*
 * Builds a full-width action sheet anchored to the bottom of the screen, with two option rows and
 * a cancel row, and passes each tap to a SelectorListener. Construction only captures the context
 * and the default display. builder() inflates the layout, creates the Dialog and wires the click
 * handlers, so it must run before setCancelable, setCanceledOnTouchOutside or show, which all
 * dereference the dialog with !!. setEvent may come before or after builder(), because the
 * handlers read the listener when tapped.
 */
package com.syledor.me.activity.service.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.syledor.me.R

class SelectedServiceDialog(context: Context) {
    private var context: Context? = null
    private var dialog: Dialog? = null
    private var display: Display? = null

    private var listener: SelectorListener? = null
    private var fl_photo: FrameLayout? = null
    private var fl_battery: FrameLayout? = null
    private var tv_cancel: TextView? = null

    private var tv_photo: TextView? = null
    private var tv_battery: TextView? = null

    /**
     * The display is captured here so that builder() can later read its width for the minimum
     * width of the sheet.
     */
    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {
        tv_cancel!!.setOnClickListener {
            // With no listener set, the tap is ignored and the dialog stays open, so no row closes
            // the sheet until setEvent has supplied a listener.
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }

        // 拍照
        fl_photo!!.setOnClickListener {
            if (listener != null) {
                // The listener callback runs before dismiss, so it fires while the dialog is still
                // showing.
                listener!!.photo()
                dialog!!.dismiss()
            }
        }

        // 电池
        fl_battery!!.setOnClickListener {
            if (listener != null) {
                listener!!.battery()
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): SelectedServiceDialog {
        // 获取dialog layout
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_selected_service, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width

        // 获取自定义Dialog layout中的控件
        fl_photo = view.findViewById(R.id.fl_photo)
        fl_battery = view.findViewById(R.id.fl_battery)
        tv_cancel = view.findViewById(R.id.tv_cancel)

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        dialog!!.onBackPressed()

        // 调整dialog背景大小
        val window = dialog!!.window!!
        // A MATCH_PARENT width with a WRAP_CONTENT height, together with BOTTOM gravity, stretches
        // the sheet across the window and keeps it only as tall as its rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        // initEvent dereferences the looked-up views with !!, so it has to run after the
        // findViewById calls above.
        initEvent()   // 初始化事件
        return this
    }


    fun getDialog(): Dialog? {
        return dialog
    }

    fun setCancelable(cancel: Boolean): SelectedServiceDialog {
        // Both flags follow one value, so calling setCanceledOnTouchOutside afterwards can still
        // change outside-touch behaviour on its own.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): SelectedServiceDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): SelectedServiceDialog {
        this.listener = listener
        return this
    }

    fun show() {
        // Calling this before builder() throws, because the dialog is still null.
        dialog!!.show()
    }

    interface SelectorListener {
        fun photo()
        fun battery()
        fun cancel()
    }
}
