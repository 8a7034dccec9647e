/*
 * Shows a centred dialog for a make-up sign-in attempt. builder() inflates the layout, caches its
 * views and creates the Dialog. setContent then picks one of three title, tip and button states,
 * and setEvent stores a SelectorListener. Every setter returns this, so the calls can be chained.
 * builder() has to run first, because setCancelable, setContent and show reach the dialog and
 * views through !!. setEvent may come at any point before a button is tapped, since the listener
 * is only read inside the click handlers.
 */
package com.syledor.lib_home.activity.signin.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class RemedySignInDialog(context: Context) {

    private var context: Context? = null
    var dialog: Dialog? = null
        private set
    private var display: Display? = null
    private var tv_remedy_sign_in_title: TextView? = null
    private var img_dialog_content: ImageView? = null
    private var tv_remedy_card_number: TextView? = null
    private var tv_sign_in_tip: TextView? = null
    private var rtv_cancel: RadiusTextView? = null
    private var tv_ok: TextView? = null
    private var listener: SelectorListener? = null

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The Display is kept only so builder() can read the screen width for the layout's minimum
        // width.
        display = windowManager.defaultDisplay
    }

    fun builder(): RemedySignInDialog? {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_remedy_sign_in, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width

        // 获取自定义Dialog布局中的控件
        tv_remedy_sign_in_title = view.findViewById<View>(R.id.tv_remedy_sign_in_title) as TextView
        img_dialog_content = view.findViewById<View>(R.id.img_dialog_content) as ImageView
        tv_remedy_card_number = view.findViewById<View>(R.id.tv_remedy_card_number) as TextView
        tv_sign_in_tip = view.findViewById<View>(R.id.tv_sign_in_tip) as TextView
        rtv_cancel = view.findViewById<View>(R.id.rtv_cancel) as RadiusTextView
        tv_ok = view.findViewById<View>(R.id.tv_ok) as TextView

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, com.syledor.lib_home.R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow = dialog!!.window

        // The width fills the window and the height follows the inflated content; with the gravity
        // below, the card sits vertically centred.
        dialogWindow!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogWindow.setGravity(Gravity.CENTER)

        // 控件事件
        initEvent()
        return this
    }

    /**
     * Both buttons call the optional listener first and then dismiss, so a callback runs while the
     * dialog is still showing; with no listener set, the buttons just close it.
     */
    private fun initEvent() {
        tv_ok!!.setOnClickListener {
            listener?.ok()
            dialog!!.dismiss()
        }

        rtv_cancel!!.setOnClickListener {
            listener?.cancel()
            dialog!!.dismiss()
        }
    }

    /**
     * Sets back-key and outside-touch cancelling together; a later setCanceledOnTouchOutside call
     * changes only the outside-touch part.
     */
    fun setCancelable(cancel: Boolean): RemedySignInDialog? {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): RemedySignInDialog? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }


    /**
     * Chooses one of three states. For example, setContent(3, true) shows the confirm title, the
     * count 3 in the highlighted colour, the one-use tip and a cancel button. setContent(0, true)
     * shows the failure title with count 0 and hides cancel, leaving only OK. setContent(n, false)
     * shows the daily-limit message whatever n is.
     */
    fun setContent(remedy_card_number:Int,canRemedySign:Boolean):RemedySignInDialog?{
        if (canRemedySign) {
            tv_remedy_card_number!!.visibility = View.VISIBLE
            // Zero and negative counts both go to the failure branch.
            if (remedy_card_number > 0) {
                tv_remedy_sign_in_title!!.text = "确认补签"
                img_dialog_content!!.visibility = View.VISIBLE
                tv_remedy_card_number!!.text =
                    Html.fromHtml("活动补签卡:<font color=\"#FF3723\">$remedy_card_number</font>张")
                tv_sign_in_tip!!.text = "消耗1次补签机会"
                rtv_cancel!!.visibility = View.VISIBLE
            } else {
                tv_remedy_sign_in_title!!.text = "补签失败"
                img_dialog_content!!.visibility = View.VISIBLE
                tv_remedy_card_number!!.text =
                    Html.fromHtml("活动补签卡:<font color=\"#FF3723\">$remedy_card_number</font>张")
                tv_sign_in_tip!!.text = "您的补签次数不足\n活动期间可通过下单获取次数"
                rtv_cancel!!.visibility = View.GONE
            }
        } else {
            tv_remedy_sign_in_title!!.text = "补签失败"
            img_dialog_content!!.visibility = View.GONE
            // This branch hides the card count and image. The other branches set both back to
            // VISIBLE.
            tv_remedy_card_number!!.visibility = View.GONE
            tv_sign_in_tip!!.text = "每天补签次数最多为1次\n请明天再试"
            rtv_cancel!!.visibility = View.GONE
        }
        return this
    }

    fun setEvent(listener: SelectorListener?): RemedySignInDialog? {
        this.listener = listener
        return this
    }

    /**
     * builder() must have run already, or dialog is still null here.
     */
    fun show() {
        dialog!!.show()
    }

    /**
     * ok() is fired by the OK button and cancel() by the cancel button, each just before the
     * dialog is dismissed.
     */
    interface SelectorListener {
        fun ok()
        fun cancel()
    }

}
