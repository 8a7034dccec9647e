/*
 * Builds a centred, full-width dialog that shows a site's logo, name, certification icon, tag and
 * HTML description, and reports a confirm tap through SelectorListener.buy. Callers must call
 * builder() first, because it inflates the layout, binds the views and creates the Dialog that
 * every later setter and show() dereference with !!. Calling them earlier throws a
 * NullPointerException. After builder(), chain setData, setEvent and the cancel options, then call
 * show(). setData also watches layout passes and clamps the description area to dp_310, showing a
 * mask image, when the text is taller.
 */
package com.syledor.lib_home.activity.details.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.BuyPromptBoxInfoBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

/**
 * 确认添加弹窗
 */
class ConfirmAddDialog {
    private var context: Context
    /**
     * Created in builder(), so it stays null until then; outside code may read it but only this
     * class assigns it.
     */
    var dialog: Dialog? = null
        private set
    private var display: Display? = null
    private var tv_site_name: TextView? = null
    private var tv_site_introduction: TextView? = null
    private var img_site_logo: ImageView? = null
    private var img_site_certification_state: ImageView? = null
    private var tv_content: TextView? = null
    private var img_show_mask: ImageView? = null
    private var tv_cancel: TextView? = null
    private var rtv_confirm: RadiusTextView? = null
    private var rl_content: RelativeLayout? = null
    /**
     * When true, setData's layout listener leaves the description area unclamped and the mask
     * hidden.
     */
    private var isShowDescribe = false
    constructor(context: Context) {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private var listener: SelectorListener? = null
    fun builder(): ConfirmAddDialog? {
        //获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_add, null)
        // The view is inflated without a parent, so its root size attributes are not applied; the
        // minimum width keeps it at least as wide as the display.
        view.minimumWidth = display!!.width

        img_site_logo = view.findViewById<ImageView>(R.id.img_site_logo)
        tv_site_name = view.findViewById<TextView>(R.id.tv_site_name)
        img_site_certification_state = view.findViewById<ImageView>(R.id.img_site_certification_state)
        tv_site_introduction = view.findViewById<TextView>(R.id.tv_site_introduction)
        tv_content = view.findViewById<TextView>(R.id.tv_content)
        // Lets the description scroll inside its own bounds once its container has been clamped.
        tv_content!!.movementMethod = ScrollingMovementMethod.getInstance()
        img_show_mask = view.findViewById<ImageView>(R.id.img_show_mask)
        rl_content = view.findViewById<RelativeLayout>(R.id.rl_content)
        rtv_confirm = view.findViewById<RadiusTextView>(R.id.rtv_confirm)
        tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)

        //定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow = dialog!!.window!!
        // Set after setContentView on the dialog's window: full width, height following content.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.CENTER)

        // Click handlers need the views bound above, so this must come last.
        initEvent()

        return this
    }

    private fun initEvent() {
        // Cancel only dismisses; the listener is not told.
        tv_cancel!!.setOnClickListener { dialog!!.dismiss() }
        rtv_confirm!!.setOnClickListener {
            // With no listener set, a confirm tap does nothing and the dialog stays open.
            if (listener != null) {
                listener!!.buy()
                dialog!!.dismiss()
            }
        }
    }

    fun setData(data: BuyPromptBoxInfoBean): ConfirmAddDialog? {
        Glide.with(context)
            .load(data.image)
            .into(img_site_logo!!)
        tv_site_name!!.setText(data.name)
        Glide.with(context)
            .load(data.iconImage)
            .into(img_site_certification_state!!)
        tv_site_introduction!!.setText(data.tag)
        tv_content!!.setText(Html.fromHtml(data.describe))
        // Appended after the rendered HTML, so the height measured below includes two extra blank
        // lines.
        tv_content!!.append("\n\n")

        // 内容超过 dp_310 时限制高度并显示遮罩
        img_show_mask!!.setVisibility(View.GONE)
        // The listener is never removed, so the check repeats on every layout pass. Each further
        // setData call adds another listener. The clamp is applied to rl_content, not the text
        // view, and the cast requires rl_content's parent to be a LinearLayout. Example: if dp_310
        // resolves to 930 px and the text is 1200 px tall, rl_content becomes 930 px high and the
        // mask appears.
        tv_content!!.getViewTreeObserver().addOnGlobalLayoutListener {
            if (tv_content!!.height > context.resources.getDimensionPixelSize(R.dimen.dp_310)){
                if (!isShowDescribe){
                    img_show_mask!!.setVisibility(View.VISIBLE)
                    val layoutParams = rl_content!!.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.dp_310)
                    rl_content!!.setLayoutParams(layoutParams)
                }
            }
        }

        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ConfirmAddDialog? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCancelable(cancel: Boolean): ConfirmAddDialog? {
        // The same value is also applied to touch-outside. Call setCanceledOnTouchOutside
        // afterwards if the two should differ.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): ConfirmAddDialog? {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        /**
         * 购买
         */
       fun buy()
    }
}
