/*
 * Builds a full-screen, centred dialog with a shipping note, an optional tariff row and a
 * rapid-delivery switch, and reports the switch's final state to a listener. builder() must run
 * first, because it inflates the layout, looks up every view and creates the Dialog that all the
 * other methods dereference with !!. Callers then chain setData, setEvent and the cancel setters,
 * and end with show(). Only the OK button reads the switch, so its state is read once, when the
 * dialog closes.
 */
package com.syledor.me.activity.order.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.OriginShipBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.view.SwitchView
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R

class YahooSingleDLVDialog(context: Context) {
    private var context: Context? = null
    private var listener: SelectorListener? = null
    private var display: Display? = null
    var dialog: Dialog? = null
        private set

    private var tv_single_tip: TextView? = null
    private var rrl_tariff: RadiusRelativeLayout? = null
    private var tv_tariff_price: TextView? = null
    private var tv_tariff_tip: TextView? = null
    private var tv_rapid_delivery: TextView? = null
    private var sv_rapid_delivery_state: SwitchView? = null
    private var img_rapid_delivery_tip: ImageView? = null
    private var tv_rapid_delivery_tip: TextView? = null
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null

    init {
        this.context = context
        // The default display is kept only so builder() can stretch the inflated view to the
        // screen width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                // Dismissal happens inside the null check, so until setEvent supplies a listener,
                // neither button closes the dialog.
                dialog!!.dismiss()
            }
        }
        tv_ok!!.setOnClickListener {
            if (listener != null) {
                // An open switch maps to "1" and a closed one to "2". No other value reaches the
                // listener.
                val state = if (sv_rapid_delivery_state!!.isOpened()) "1" else "2"
                listener!!.ok(state)
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): YahooSingleDLVDialog? {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_yahoo_single_dlv, null)
        // Setting the minimum width to the display width keeps the content from shrinking to its
        // wrapped size inside the MATCH_PARENT window.
        view.minimumWidth = display!!.width

        tv_single_tip = view.findViewById(R.id.tv_single_tip)
        rrl_tariff = view.findViewById(R.id.rrl_tariff)
        tv_tariff_price = view.findViewById(R.id.tv_tariff_price)
        tv_tariff_tip = view.findViewById(R.id.tv_tariff_tip)
        tv_rapid_delivery = view.findViewById(R.id.tv_rapid_delivery)
        sv_rapid_delivery_state = view.findViewById(R.id.sv_rapid_delivery_state)
        img_rapid_delivery_tip = view.findViewById(R.id.img_rapid_delivery_tip)
        tv_rapid_delivery_tip = view.findViewById(R.id.tv_rapid_delivery_tip)
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)

        // Until this line runs, dialog is null, and setCancelable, setCanceledOnTouchOutside and
        // show() would throw.
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    /**
     * One flag controls both the back key and outside taps. Call setCanceledOnTouchOutside
     * afterwards to give outside taps a different value.
     */
    fun setCancelable(cancelable: Boolean): YahooSingleDLVDialog? {
        dialog!!.setCancelable(cancelable)
        dialog!!.setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun setCanceledOnTouchOutside(canceled: Boolean): YahooSingleDLVDialog? {
        dialog!!.setCanceledOnTouchOutside(canceled)
        return this
    }

    fun setData(data: OriginShipBean): YahooSingleDLVDialog? {
        // Both strings are parsed as HTML. For luxury goods, the luxury description follows the
        // title on a new line.
        if (data.luxury_goods_status) {
            tv_single_tip!!.text = Html.fromHtml(data.title_describe + "<br/>" + data.luxury_goods_describe)
        } else {
            tv_single_tip!!.text = Html.fromHtml(data.title_describe)
        }

        // The tariff row is hidden only when there is neither a customs price nor a reason
        rrl_tariff!!.visibility = View.GONE
        // The price is compared as text, so price "0" with an empty reason keeps the row hidden.
        // Price "1500" shows the row as "1500日元", and its tip may be blank.
        if (data.customs_price != "0" || (!data.customs_reason.isNullOrEmpty())) {
            rrl_tariff!!.visibility = View.VISIBLE
            tv_tariff_price!!.text = data.customs_price + "日元"
            tv_tariff_tip!!.text = data.customs_reason
        }

        Glide.with(context!!)
                .load(data.image)
                .into(img_rapid_delivery_tip!!)

        // Only the value "1" opens the switch. Null or any other value leaves it closed.
        sv_rapid_delivery_state!!.setOpened(data.user_item_button_status == "1")
        sv_rapid_delivery_state!!.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // Turning the switch on is routed through DialogProvider's rapid-delivery dialog.
                // Its first callback sets the switch open and the second sets it closed, so the
                // final state comes from that dialog.
                DialogProvider.getInstance().showRapidDeliveryDialog(context!!, data.tooltip_text,
                        {
                            sv_rapid_delivery_state!!.setOpened(true);
                        },
                        {
                            sv_rapid_delivery_state!!.setOpened(false);
                        })
            }

            override fun toggleToOff(view: SwitchView?) {
                sv_rapid_delivery_state!!.setOpened(false);
            }
        })

        tv_rapid_delivery!!.setOnClickListener {
            // Clicks are blocked for 500 ms, so quick repeated taps open the web page only once.
            it.isClickable = false
            it.postDelayed({ it.isClickable = true }, 500)
            val bundle = Bundle()
            // The bean's link is passed under the key "show_url" to the app's web activity route.
            bundle.putString("show_url", data.link)
            JumpRoutingUtils.jump(context!!, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
        }
        return this
    }

    fun setEvent(listener: SelectorListener?): YahooSingleDLVDialog? {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * ok receives the switch state as "1" or "2". Neither method is called when no listener has
     * been set.
     */
    interface SelectorListener {
        fun ok(status: String)
        fun cancel()
    }
}
