/*
 * Builds a full-screen dialog that shows a QR code image loaded from a URL, with an OK button and
 * a background view that cancels. builder() must run first, because it inflates the layout, finds
 * the views and creates the Dialog that setCode, show and the cancel setters dereference with !!.
 * Calls chain by returning this and end with show(). Taps on the background and on OK reach the
 * SelectorListener from setEvent, which is read at tap time.
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.syledor.app_base.R
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusTextView

/**
 * 弹框类
 *
 */
class InvitationDialog(context: Context) {
    private var context: Context? = null
    private var display: Display? = null
    var dialog: Dialog? = null
        private set

    private var v_back: View? = null
    private var rll_content: RadiusLinearLayout? = null
    private var img_qr_code: ImageView? = null
    private var rtv_ok: RadiusTextView? = null

    private var listener: SelectorListener? = null

    init {
        this.context = context
        val windowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        this.display = display
    }

    interface SelectorListener {
        fun ok()
        fun cancel()
    }

    fun setEvent(listener: SelectorListener?): InvitationDialog {
        this.listener = listener
        return this
    }

    private fun initEvent() {
        // Tapping the background reports cancel(); with no listener set it neither calls back nor
        // dismisses.
        v_back!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        // Swallows clicks on the content so they don't reach the background
        rll_content!!.setOnClickListener {
        }
        // OK calls ok() and then dismisses, again only when a listener is present.
        rtv_ok!!.setOnClickListener {
            if (listener != null) {
                listener!!.ok()
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): InvitationDialog {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_invitation, null)
        view.minimumWidth = display!!.width
        v_back = view.findViewById<View>(R.id.v_back) as View
        rll_content = view.findViewById<View>(R.id.rll_content) as RadiusLinearLayout
        img_qr_code = view.findViewById<View>(R.id.img_qr_code) as ImageView
        rtv_ok = view.findViewById<View>(R.id.rtv_ok) as RadiusTextView

        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun setCode(iconUrl: String): InvitationDialog {
        // Glide fetches and decodes the image off the main thread and sets it on img_qr_code when
        // it is ready; builder() must have run so that the view exists.
        Glide.with(context!!).load(iconUrl).into(img_qr_code!!)
        return this

    }

    fun show() {
        dialog!!.show()
    }

    /**
     * Also sets the outside-touch flag to the same value; call setCanceledOnTouchOutside
     * afterwards to set it on its own.
     */
    fun setCancelable(cancelable: Boolean): InvitationDialog {
        dialog!!.setCancelable(cancelable)
        dialog!!.setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): InvitationDialog {
        dialog!!.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return this
    }

}
