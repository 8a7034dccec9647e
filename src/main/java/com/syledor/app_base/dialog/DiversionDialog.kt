/*
 * Shows a full-screen dialog with a cover image, a body text and a jump-button label, and reports
 * taps on the add area or the back image to a listener. The constructor keeps the context and the
 * default display. builder() must run next: it inflates the layout, binds the views, creates the
 * Dialog and wires the clicks. Every setter and show() dereferences those fields with !!, so
 * calling them before builder() throws a NullPointerException. Setters return this so they chain
 * before show().
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.R

class DiversionDialog(context: Context) {

    private var context: Context? = null
    private var dialog: Dialog? = null
    private var display: Display? = null
    private var listener: SelectorListener? = null
    //参数view
    private var img_cover: ImageView? = null
    private var tv_content: TextView? = null
    private var tv_jump_bt: TextView? = null
    private var rl_add: RelativeLayout? = null
    private var img_back: ImageView? = null

    init {
        this.context = context
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    /**
     * Both handlers do nothing, not even dismiss, while listener is null, so without setEvent the
     * back image and add area ignore taps; with a listener the callback runs before the dialog
     * closes.
     */
    private fun initEvent() {
        img_back!!.setOnClickListener {
            if (listener != null) {
                listener!!.back()
                dialog!!.dismiss()
            }
        }
        rl_add!!.setOnClickListener {
            if (listener != null) {
                listener!!.add()
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): DiversionDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_diversion, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width

        // These lookups must finish before initEvent runs, since it attaches handlers to img_back
        // and rl_add.
        img_cover = view.findViewById(R.id.img_cover)
        tv_content = view.findViewById(R.id.tv_content)
        tv_jump_bt = view.findViewById(R.id.tv_jump_bt)
        rl_add = view.findViewById(R.id.rl_add)
        img_back = view.findViewById(R.id.img_back)

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow = dialog!!.window
        // Stretching the window to MATCH_PARENT in both directions makes it cover the screen.
        dialogWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)

        initEvent()
        return this
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    /**
     * Touch-outside cancelling is set to the same value; a later setCanceledOnTouchOutside call
     * can change just that part.
     */
    fun setCancelable(isCancelable: Boolean): DiversionDialog {
        dialog!!.setCancelable(isCancelable)
        dialog!!.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    fun setCanceledOnTouchOutside(isCanceled: Boolean): DiversionDialog {
        dialog!!.setCanceledOnTouchOutside(isCanceled)
        return this
    }

    fun setCover(img: String): DiversionDialog {
        // Glide loads the string into img_cover asynchronously, tying the request to the lifecycle
        // of the stored context.
        Glide.with(context!!).load(img).into(img_cover!!)
        return this
    }

    fun setContent(title: CharSequence): DiversionDialog {
        // LinkMovementMethod lets clickable spans in the CharSequence react to taps; plain strings
        // show unchanged.
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = title
        return this
    }

    fun setJumpBtMsg(title: CharSequence): DiversionDialog {
        tv_jump_bt!!.movementMethod = LinkMovementMethod.getInstance()
        tv_jump_bt!!.text = title
        return this
    }

    fun setEvent(listener: SelectorListener?): DiversionDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * Called from the click handlers just before the dialog dismisses itself.
     */
    interface SelectorListener {
        fun add()
        fun back()
    }

}
