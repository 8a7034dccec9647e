/*
 * Shows a full-screen guide dialog with a back image, two guide buttons and a more link, and
 * reports which one was tapped through SelectorListener. builder() must run first: it inflates the
 * layout, finds the four views, creates the Dialog, stretches its window to the screen and
 * attaches the click handlers. setCancelable, setCanceledOnTouchOutside and show all dereference
 * the Dialog that builder creates. setEvent may be called before or after builder, since the
 * handlers read the listener only when clicked.
 */
package com.syledor.lib_home.dialog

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
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class GuideDialog constructor(context: Context){

    private var context: Context? = context
    private var dialog: Dialog? = null
    private var display: Display? = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

    private var img_back: ImageView? = null

    private var rtv_guide_1: RadiusTextView? = null

    private var rtv_guide_2: RadiusTextView? = null

    private var tv_more: TextView? = null

    private var listener: SelectorListener? = null

    /**
     * Called only from builder, after the views are found. Every handler does nothing until
     * setEvent has supplied a non-null listener.
     */
    private fun initEvent() {//监听

        img_back!!.setOnClickListener(View.OnClickListener {
            if (listener != null) {
                dialog!!.dismiss()
            }
        })

        // Reports guide choice 1, then dismisses; the second button below reports 2 in the same
        // way.
        rtv_guide_1!!.setOnClickListener(View.OnClickListener {
            if (listener != null) {
                listener!!.ok(1)
                dialog!!.dismiss()
            }
        })

        rtv_guide_2!!.setOnClickListener(View.OnClickListener {
            if (listener != null) {
                listener!!.ok(2)
                dialog!!.dismiss()
            }
        })

        // The more link calls more() instead of ok(), then dismisses.
        tv_more!!.setOnClickListener(View.OnClickListener {
            if (listener != null) {
                listener!!.more()
                dialog!!.dismiss()
            }
        })
    }

    /**
     * Each call inflates a new view and Dialog, replacing the previous ones, and returns this for
     * chaining.
     */
    fun builder(): GuideDialog? {

        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_guide, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width
        // 获取自定义Dialog布局中的控件
        img_back = view.findViewById<View>(R.id.img_back) as ImageView
        rtv_guide_1 = view.findViewById<View>(R.id.rtv_guide_1) as RadiusTextView
        rtv_guide_2 = view.findViewById<View>(R.id.rtv_guide_2) as RadiusTextView
        tv_more = view.findViewById<View>(R.id.tv_more) as TextView
        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        // Filling the whole window, together with the screen-width minimum on the view, makes the
        // dialog cover the screen.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun getDialog(): Dialog? {
        return dialog
    }
    /**
     * Sets both the back-key and outside-tap behaviour in one call; a later
     * setCanceledOnTouchOutside can change the outside-tap part alone.
     */
    fun setCancelable(cancel: Boolean): GuideDialog? {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): GuideDialog? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): GuideDialog? {
        this.listener = listener
        return this
    }


    fun show() {
        dialog!!.show()
    }


    interface SelectorListener {
        fun more()
        fun ok(type: Int)
    }
}
