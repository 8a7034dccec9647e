/*
 * Builds and drives a full-screen dialog inflated from dialog_welfare that shows a Glide-loaded
 * cover, a text body and a button label. builder() must be called first, because it creates the
 * Dialog and finds every view that the setters and show() dereference with !!. The setters return
 * the same instance, so calls can be chained. Taps on the back image and on the add area go to a
 * SelectorListener supplied through setEvent.
 */
package com.syledor.me.activity.publishlist.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.me.R

class WelfareDialog(context: Context) {
    private var context: Context? = context
    private var tv_content: TextView? = null
    private var img_cover: ImageView? = null
    private var tv_jump_bt: TextView? = null
    private var display: Display? = null
    var dialog: Dialog? = null
        private set
    private var img_back: ImageView? = null
    private var rl_add: RelativeLayout? = null
    private var listener: SelectorListener? = null

    init {
        // The default display is read once here so that builder() can use its width as the
        // inflated view's minimum width.
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
    }

    fun builder(): WelfareDialog? {
        val view = LayoutInflater.from(context).inflate(
                R.layout.dialog_welfare, null)
        // set width
        view.minimumWidth = display!!.width

        img_cover = view.findViewById(R.id.img_cover)
        tv_content = view.findViewById(R.id.tv_content)
        tv_jump_bt = view.findViewById(R.id.tv_jump_bt)
        rl_add = view.findViewById(R.id.rl_add)
        img_back = view.findViewById(R.id.img_back)

        // set dialog
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        // The window is stretched to fill the screen and centred, whatever size the content asks
        // for.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.CENTER)

        // Click handlers read the listener field at tap time, so setEvent works whether it is
        // called before or after builder().
        initEvent()
        return this
    }

    private fun initEvent() {
        img_back!!.setOnClickListener {
            // With no listener set, tapping back does nothing, and the dialog is not dismissed
            // either.
            listener?.let {
                it.back()
                dialog!!.dismiss()
            }
        }
        rl_add!!.setOnClickListener {
            listener?.let {
                // Add leaves the dialog open, so the listener decides what happens next.
                it.add()
            }
        }
    }

    /**
     * Both flags are set together, and setCanceledOnTouchOutside can change the outside-touch flag
     * on its own afterwards.
     */
    fun setCancelable(cancel: Boolean): WelfareDialog? {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }
    fun setCanceledOnTouchOutside(cancel: Boolean) :WelfareDialog?{
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setContent(title: CharSequence): WelfareDialog? {
        // LinkMovementMethod makes ClickableSpans in the text respond to taps.
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = title
        return this
    }

    fun setCover(img: String): WelfareDialog? {
        Glide.with(context!!).load(img).into(img_cover!!)
        return this
    }

    fun setEvent(listener: SelectorListener?): WelfareDialog? {
        this.listener = listener
        return this
    }
    fun setJumpBtMsg(title: CharSequence): WelfareDialog? {
        tv_jump_bt!!.movementMethod= LinkMovementMethod.getInstance()
        tv_jump_bt!!.text = title
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun back()
        fun add()
    }

}
