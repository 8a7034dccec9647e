/*
 * Shows a centred dialog listing sign-in reward coupons, with one of two headers. builder()
 * inflates the layout, caches the header, content and list views and creates the Dialog.
 * setContent then switches the header and fills the list with one inflated row per Award, and
 * show() displays it. builder() must come first, because the later calls use the cached views and
 * the dialog through !!. The OK button only dismisses; no listener is involved.
 */
package com.syledor.lib_home.activity.signin.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.home.Award
import com.syledor.app_base.view.radiu.RadiusFrameLayout
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.lib_home.R
import java.util.ArrayList

class SignInPrizeDialog(context: Context) {

    private var context: Context? = null
    var dialog: Dialog? = null
        private set
    private var display: Display? = null
    private var img_get_prize_header: ImageView? = null
    private var rrl_preview_header: RadiusRelativeLayout? = null
    private var rf_dialog_content: RadiusFrameLayout? = null
    private var ll_prize_layout: LinearLayout? = null
    private var tv_ok: TextView? = null

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): SignInPrizeDialog? {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_in_prize, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width

        // 获取自定义Dialog布局中的控件
        img_get_prize_header = view.findViewById(R.id.img_get_prize_header)
        rrl_preview_header = view.findViewById(R.id.rrl_preview_header)
        rf_dialog_content = view.findViewById(R.id.rf_dialog_content)
        ll_prize_layout = view.findViewById(R.id.ll_prize_layout)
        tv_ok = view.findViewById(R.id.tv_ok)


        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow = dialog!!.window

        dialogWindow!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogWindow.setGravity(Gravity.CENTER)

        // 控件事件
        initEvent()
        return this
    }

    private fun initEvent() {
        tv_ok!!.setOnClickListener {
            dialog!!.dismiss()
        }

    }

    /**
     * Covers both back-key and outside-touch cancelling in one call.
     */
    fun setCancelable(cancel: Boolean): SignInPrizeDialog? {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): SignInPrizeDialog? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    
    /**
     * Preview mode shows rrl_preview_header and hides img_get_prize_header; otherwise it does the
     * reverse.
     */
    @SuppressLint("Range")
    fun setContent(isPreviewModel: Boolean,listAward:ArrayList<Award>): SignInPrizeDialog? {
        if (isPreviewModel) {
            img_get_prize_header!!.visibility = View.GONE
            rrl_preview_header!!.visibility = View.VISIBLE
        } else {
            img_get_prize_header!!.visibility = View.VISIBLE
            rrl_preview_header!!.visibility = View.GONE
        }
        val params = rf_dialog_content!!.layoutParams as LinearLayout.LayoutParams
        // More than two awards fix the content height at dp_211: three awards get that fixed
        // height, while one or two let it wrap. The cast requires the content frame's parent to be
        // a LinearLayout.
        params.height = if (listAward.size>2) context!!.resources.getDimensionPixelSize(R.dimen.dp_211) else LinearLayout.LayoutParams.WRAP_CONTENT
        rf_dialog_content!!.layoutParams = params


        // Clearing old rows lets setContent be called again without duplicating awards; an empty
        // list leaves the list area empty.
        ll_prize_layout!!.removeAllViews()
        for (i in listAward) {
            val view =LayoutInflater.from(context!!).inflate(R.layout.view_sign_in_prize, null)
            // Each row hides its placeholder view and copies the coupon name, validity text, type
            // name, amount and currency text from its Award.
            view.findViewById<View>(R.id.v_placeholder).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_prize_title).text=i.coupon_name
            view.findViewById<TextView>(R.id.tv_prize_tip).text=i.validityDescribe
            // Color.parseColor throws IllegalArgumentException when bg_color is not a colour
            // string it can parse, which stops the loop partway.
            view.findViewById<RadiusLinearLayout>(R.id.rll_prize_right_layout).delegate.setBackgroundColor(Color.parseColor(i.bg_color))
            view.findViewById<TextView>(R.id.tv_prize_header).text=i.couponTypeName
            view.findViewById<TextView>(R.id.tv_prize_number).text=i.couponMinusAmount
            view.findViewById<TextView>(R.id.tv_prize_unit).text=i.couponCurrencyDescribe
            ll_prize_layout!!.addView(view)
        }


        return this
    }


    fun show() {
        dialog!!.show()
    }
}
