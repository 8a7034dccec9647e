/*
 * Builds and shows a full-screen dialog that presents one image with seven share choices and a
 * cancel button, and reports the tapped choice as a zero-based index. It is used as a fluent
 * chain: construct it, call builder() to inflate the layout, find the views and wire the clicks,
 * then apply setContent, setEvent and setCancelable, and finally call show(). Every setter and
 * show() dereference the dialog or views created in builder() with !!, so calling any of them
 * before builder() throws. Cancel dismisses without calling back.
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.R
import java.text.DecimalFormat

class ShareInviteImageDialog(context: Context) {

    private var context: Context? = null
    private var dialog: Dialog? = null
    private var tv_cancel: TextView? = null
    private var tv_share_1: TextView? = null
    private var tv_share_2: TextView? = null
    private var tv_share_3: TextView? = null
    private var tv_share_4: TextView? = null
    private var tv_share_5: TextView? = null
    private var tv_share_6: TextView? = null
    private var tv_share_7: TextView? = null
    private var img_picture_view: ImageView? = null
    private var display: Display? = null

    private val df = DecimalFormat("##,###,###")
    private var listener: SelectorListener? = null

    /**
     * Only the context and the default display are stored here; no view exists until builder()
     * runs.
     */
    init {
        this.context = context
        val windowManager = context.getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * Must run after builder() has looked up the views, since each !! throws on a view that is
     * still null.
     */
    private fun initEvent() {
        // Option 1 reports index 0 and option 7 reports 6; with no listener set, a tap does
        // nothing and the dialog stays open.
        tv_share_1!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(0)
                dialog!!.dismiss()
            }
        }

        tv_share_2!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(1)
                dialog!!.dismiss()
            }
        }

        tv_share_3!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(2)
                dialog!!.dismiss()
            }
        }

        tv_share_4!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(3)
                dialog!!.dismiss()
            }
        }


        tv_share_5!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(4)
                dialog!!.dismiss()
            }
        }

        tv_share_6!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(5)
                dialog!!.dismiss()
            }
        }

        tv_share_7!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(6)
                dialog!!.dismiss()
            }
        }


        // Cancel dismisses whether or not a listener is set, and reports nothing to it.
        tv_cancel!!.setOnClickListener { dialog!!.dismiss() }
    }

    /**
     * Each call inflates a new view and creates a new Dialog, replacing any earlier one held in
     * dialog.
     */
    fun builder(): ShareInviteImageDialog {
        // 获取Dialog布局
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_share_invite_img, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width


        // If an id is missing from dialog_share_invite_img, the field stays null and later !! uses
        // of it throw.
        img_picture_view= view.findViewById(R.id.img_picture_view)
        tv_share_1= view.findViewById(R.id.tv_share_1)
        tv_share_2= view.findViewById(R.id.tv_share_2)
        tv_share_3= view.findViewById(R.id.tv_share_3)
        tv_share_4= view.findViewById(R.id.tv_share_4)

        tv_share_5= view.findViewById(R.id.tv_share_5)
        tv_share_6= view.findViewById(R.id.tv_share_6)
        tv_share_7= view.findViewById(R.id.tv_share_7)

        tv_cancel= view.findViewById(R.id.tv_cancel)

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        // The window is stretched to the full screen in both directions, and bottom gravity places
        // its content at the lower edge.
        dialogWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.BOTTOM)

        // 初始化事件
        initEvent()
        return this
    }


    /**
     * Glide loads the bitmap into the image view tied to the context; it needs builder() to have
     * set img_picture_view first.
     */
    fun setContent(bitmap:Bitmap):ShareInviteImageDialog{
        Glide.with(context!!).load(bitmap).into(img_picture_view!!)
        return this
    }

    /**
     * A null listener is accepted, and then the share options stop responding.
     */
    fun setEvent(listener: SelectorListener?): ShareInviteImageDialog {
        this.listener = listener
        return this
    }

    /**
     * One flag drives both back-key and outside-touch cancelling; a later
     * setCanceledOnTouchOutside call can override the touch part.
     */
    fun setCancelable(cancel: Boolean): ShareInviteImageDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): ShareInviteImageDialog {
        dialog!!.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * Receives indices 0 to 6 in the order of tv_share_1 to tv_share_7.
     */
    interface SelectorListener {

        fun selected(index:Int)
    }

    /**
     * Returns null until builder() has run.
     */
    fun getDialog():Dialog?{
        return dialog
    }

}
