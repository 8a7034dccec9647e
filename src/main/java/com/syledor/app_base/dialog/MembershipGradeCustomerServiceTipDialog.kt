/*
 * Shows a full-screen tip dialog with one confirm button that reports to a SelectorListener and a
 * QR code image that Glide loads from a URL. builder() inflates the layout, caches its views and
 * creates the Dialog. setCode, the cancel setters and show() all dereference those with !!, so
 * they must follow builder(). The setters return this for chaining. The listener is read when the
 * button is tapped, so setEvent may be called at any point before then.
 */
package com.syledor.app_base.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syledor.app_base.R
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusTextView

class MembershipGradeCustomerServiceTipDialog(
    private var context: Context,
) {

    var dialog: Dialog? = null
        private set
    private var display: Display? = null
    private var listener: SelectorListener? = null

    private var v_back: View? = null
    private var rll_content: RadiusLinearLayout? = null
    private var img_qr_code: ImageView? = null
    private var rtv_ok: RadiusTextView? = null

    init {
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    @SuppressLint("InflateParams")
    fun builder(): MembershipGradeCustomerServiceTipDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_membership_grade_customer_service_tip, null)
        view.minimumWidth = display!!.width
        v_back = view.findViewById(R.id.v_back)
        rll_content = view.findViewById(R.id.rll_content)
        img_qr_code = view.findViewById(R.id.img_qr_code)
        rtv_ok = view.findViewById(R.id.rtv_ok)

        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val window = dialog!!.window!!
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window.setGravity(Gravity.CENTER)

        initEvent()
        return this
    }

    /**
     * Applies the flag to both back-key cancel and outside-touch cancel; setCanceledOnTouchOutside
     * changes only the latter.
     */
    fun setCancelable(cancel: Boolean): MembershipGradeCustomerServiceTipDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): MembershipGradeCustomerServiceTipDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCode(iconUrl: String): MembershipGradeCustomerServiceTipDialog {
        // Glide fetches and decodes iconUrl asynchronously and sets the result into the QR view
        // when it is ready; this throws if called before builder() has found img_qr_code.
        Glide.with(context).load(iconUrl).into(img_qr_code!!)
        return this
    }

    private fun initEvent() {
        // 拦截内容区域的点击
        rll_content!!.apply {
            // Setting any click listener makes the view clickable, so taps on the content panel
            // are consumed there instead of reaching the views behind it.
            setOnClickListener {
            }
        }
        rtv_ok!!.apply {
            setOnClickListener {
                // With no listener set, tapping OK does nothing and the dialog stays open;
                // otherwise ok() runs before the dismiss.
                listener?.let {
                    it.ok()
                    dialog!!.dismiss()
                }
            }
        }
    }

    fun setEvent(listener: SelectorListener?): MembershipGradeCustomerServiceTipDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun ok()
    }
}
