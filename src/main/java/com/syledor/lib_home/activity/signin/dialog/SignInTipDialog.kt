/*
 * Builds and shows a centered sign-in tip dialog that holds an image loaded by Glide, an optional
 * points message and an OK button that closes it. builder() must run first, because it inflates
 * the layout, finds the views and creates the Dialog. The other setters and show() use those
 * fields, and most of them throw if called before builder().
 */
package com.syledor.lib_home.activity.signin.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.lib_home.R

class SignInTipDialog {
    private var context: Context? = null
    var dialog: Dialog? = null
        private set
    private var tv_content: TextView? = null
    private var tv_ok: TextView? = null
    private var display: Display? = null
    private var img_dialog_content: ImageView? = null

    /**
     * Keeps the default display so that builder() can set the inflated view's minimum width to the
     * screen width.
     */
    constructor(context: Context) {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {
        // The OK button only dismisses the dialog; it reports no result to the caller.
        tv_ok!!.setOnClickListener {
            dialog!!.dismiss()
        }
    }

    fun builder(): SignInTipDialog? {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_in_tip, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width

        // 获取自定义Dialog布局中的控件
        img_dialog_content = view.findViewById(R.id.img_dialog_content) as ImageView
        tv_content = view.findViewById(R.id.tv_content) as TextView
        tv_ok = view.findViewById(R.id.tv_ok) as TextView

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        // Full-width, content-height window, centered by the next call.
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.CENTER)

        // 初始化事件
        initEvent()
        return this
    }

    fun setCancelable(isCancel: Boolean): SignInTipDialog? {
        // Also sets cancel on outside touch to the same value, so call setCanceledOnTouchOutside
        // after this to set that part on its own.
        dialog!!.setCancelable(isCancel)
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    fun setCanceledOnTouchOutside(isCancel: Boolean): SignInTipDialog? {
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    fun setContent(url: String): SignInTipDialog? {
        Glide.with(context!!)
                .load(url)
                .into(img_dialog_content!!)
        return this
    }

    /**
     * 设置签到积分信息
     */
    fun setContentMSG(type: String, number: String): SignInTipDialog? {
        // Only type "1" shows the points line; any other value, for example "2", hides it with
        // INVISIBLE, which still keeps its space in the layout.
        if ("1" == type) {
            tv_content?.visibility = View.VISIBLE
            // With number "10" the text reads 获得 10 积分, with the number in the colored font span.
            tv_content?.text = android.text.Html.fromHtml("获得 <font size=\"24sp\" color=\"#FFFFCA8F\">" + number + "</font> 积分")
        } else {
            tv_content?.visibility = View.INVISIBLE
        }
        return this
    }

    fun show() {
        dialog!!.show()
    }
}
