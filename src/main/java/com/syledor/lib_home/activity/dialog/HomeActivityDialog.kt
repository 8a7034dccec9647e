/*
 * Builds a full-screen dialog that shows an image loaded from a URL, with a close button and a
 * surrounding area that report cancel and an image tap that reports ok. The constructor captures
 * the context and display. builder() must run before any other setter or show(), since they
 * dereference the dialog and views it creates. Each setter returns the same instance for chaining.
 */
package com.syledor.lib_home.activity.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.syledor.lib_home.R

class HomeActivityDialog(context: Context) {
    private var context: Context? = null
    private var dialog: Dialog? = null
    private var rl_layout: RelativeLayout? = null
    private var ll_layout: LinearLayout? = null
    private var img_activitys_cover: ImageView? = null
    private var img_close: ImageView? = null
    private var display: Display? = null
    private var listener: SelectorListener? = null

    init {
        this.context = context
        val windowManager = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * Inflates the layout, creates the dialog and wires the click handlers; calling it again
     * replaces the previous dialog and views.
     */
    fun builder(): HomeActivityDialog? {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_home_activity, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width

        // 获取自定义Dialog布局中的控件
        rl_layout =  view.findViewById(R.id.rl_layout)
        // Giving this inner layout a click listener, even an empty one, makes it consume taps so
        // they do not reach rl_layout's cancel handler.
        ll_layout =  view.findViewById(R.id.ll_layout)
        img_activitys_cover = view.findViewById(R.id.img_activitys_cover)
        img_close = view.findViewById(R.id.img_close)

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        // The window fills the screen, so rl_layout covers the area around the content and serves
        // as the outside zone.
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)

        // 初始化事件
        initEvent()
        return this
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    private fun initEvent() {
        // 若rl_layout对话框范围外区域被点击，则关闭对话框
        rl_layout!!.setOnClickListener {
            // With no listener set, taps neither call back nor dismiss, so the dialog stays open.
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        // ll_layout对话框区域被点击，不做处理
        ll_layout!!.setOnClickListener {
        }
        // img_close被点击，则关闭对话框
        img_close!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        // img_activitys_cover被点击，则回调ok并关闭对话框
        img_activitys_cover!!.setOnClickListener {
            if (listener != null) {
                listener!!.ok()
                dialog!!.dismiss()
            }
        }
    }

    fun setActivityCover(url: String):HomeActivityDialog? {
        // Uses the views from builder(), so calling it first throws a NullPointerException.
        Glide.with(context!!).load(url).into(img_activitys_cover!!)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): HomeActivityDialog? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCancelable(cancel: Boolean): HomeActivityDialog? {
        dialog!!.setCancelable(cancel)
        // A single flag controls both back-key and outside-touch cancelling, so passing false
        // disables both.
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?):HomeActivityDialog? {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun ok()
        fun cancel()
    }
}
