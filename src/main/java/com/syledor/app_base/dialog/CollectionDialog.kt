/*
 * Builds a full-screen action sheet from dialog_collection with three choices and a cancel button,
 * and reports the chosen index to a SelectorListener. The constructor stores the context and
 * display; builder() then inflates the layout, finds the views, creates the Dialog and wires the
 * clicks. builder() must therefore precede every setter and show(), which dereference those fields
 * with !!. The text setters hide a choice whose text is empty, so callers can show only the
 * options that apply.
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.R

class CollectionDialog(context: Context) {
    private var context: Context? = null
    private var dialog: Dialog? = null
    private var tv_set_collection: TextView? = null
    private var tv_cancel_collection: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_option_1: TextView? = null
    private var v_option_1: View? = null
    private var listener: SelectorListener? = null
    private var display: Display? = null

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    interface SelectorListener {
        /**
         * position is 0 for tv_set_collection, 1 for tv_cancel_collection and 2 for tv_option_1.
         */
        fun select(position: Int)
    }

    private fun initEvent() {
        // The cancel button only dismisses and never calls the listener, so it works even when no
        // listener is set.
        tv_cancel!!.setOnClickListener {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }
        // The three choice buttons need a listener; without one, a tap neither reports nor closes
        // the dialog.
        tv_set_collection!!.setOnClickListener {
            if (listener != null) {
                listener!!.select(0)
                dialog!!.dismiss()
            }
        }
        tv_cancel_collection!!.setOnClickListener {
            if (listener != null) {
                listener!!.select(1)
                dialog!!.dismiss()
            }
        }
        tv_option_1!!.setOnClickListener {
            if (listener != null) {
                listener!!.select(2)
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): CollectionDialog {
        // 获取Dialog布局
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_collection, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.getWidth()
        // 获取自定义Dialog布局中的控件
        tv_option_1 = view.findViewById<View>(R.id.tv_option_1) as TextView?
        v_option_1 = view.findViewById<View>(R.id.v_option_1)
        tv_set_collection = view.findViewById<View>(R.id.tv_set_collection) as TextView?
        tv_cancel_collection = view.findViewById<View>(R.id.tv_cancel_collection) as TextView?
        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView?
        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.getWindow()
        // The window is stretched to full width and height, the same as BuyTipDialog.
        dialogWindow!!.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT, // 宽度
            LinearLayout.LayoutParams.MATCH_PARENT // 高度
        )
        dialogWindow.setGravity(Gravity.CENTER)
        // 初始化事件
        initEvent()
        return this
    }

    // 设置是否可取消
    fun setCancelable(cancel: Boolean): CollectionDialog {
        // This also sets outside-touch cancelling to the same value; a later
        // setCanceledOnTouchOutside call overrides just that part.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    // 设置是否可以点击外部取消
    fun setCanceledOnTouchOutside(cancel: Boolean): CollectionDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    // 事件监听
    fun setEvent(listener: SelectorListener?): CollectionDialog {
        this.listener = listener
        return this
    }

    // 设置收藏按钮文字，为空时隐藏
    fun setSetCollectionMsg(msg: CharSequence): CollectionDialog {
        tv_set_collection!!.movementMethod = LinkMovementMethod.getInstance()
        tv_set_collection!!.text = msg

        // Only GONE is set here, never VISIBLE, so once an empty message has hidden the button, a
        // later non-empty one leaves it hidden; setSetOption handles both directions.
        if (msg == "")
            tv_set_collection!!.visibility = View.GONE
        return this
    }

    // 设置取消收藏按钮文字，为空时隐藏
    fun setCancelCollectionMsg(msg: CharSequence): CollectionDialog {
        tv_cancel_collection!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel_collection!!.text = msg

        // The same hiding rule as setSetCollectionMsg applies: an empty message sets GONE, and
        // nothing here sets VISIBLE.
        if (msg == "")
            tv_cancel_collection!!.visibility = View.GONE
        return this
    }

    // 设置选项文字，为空时隐藏选项及其分隔线
    fun setSetOption(msg: CharSequence): CollectionDialog {
        tv_option_1!!.movementMethod = LinkMovementMethod.getInstance()
        tv_option_1!!.text = msg

        // The divider v_option_1 follows the option's visibility, so hiding the option leaves no
        // stray line. Non-empty text shows both again, even after an earlier hide.
        if (msg == "") {
            tv_option_1!!.visibility = View.GONE;
            v_option_1!!.visibility = View.GONE
        } else {
            tv_option_1!!.visibility = View.VISIBLE;
            v_option_1!!.visibility = View.VISIBLE
        }
        return this
    }

    // 获取Dialog
    fun getDialog(): Dialog? {
        return dialog
    }

    // 显示
    fun show() {
        dialog!!.show()
    }

}
