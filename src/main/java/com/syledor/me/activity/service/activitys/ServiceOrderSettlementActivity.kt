/*
 * Shows the checkout page for a service order and pays for it. getBundle parses the settlement and
 * goods JSON from the launch bundle, and initView then calls setInfo. setInfo fills the price
 * rows, loads the payment methods and builds one agreement checkbox per reading line. toBuy(View)
 * checks that a payment method is chosen and every box is ticked, then toBuy(Int) asks the server
 * to create the payment. The server either reports success at once, which opens the results page,
 * or returns sign strings that toPay hands to the Alipay SDK. paymentBean links that Alipay step
 * to queryPayment, which both the handler message and onResume can trigger.
 */
package com.syledor.me.activity.service.activitys

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syledor.app_base.http.bean.me.PaymentBean
import com.syledor.app_base.http.bean.me.order.OrderBodyBean
import com.syledor.app_base.http.bean.me.service.SystemSettlementInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityServiceOrderSettlementBinding
import java.text.DecimalFormat

class ServiceOrderSettlementActivity : BaseMvvmActivity() {
    /**
     * Whole-number format with thousands grouping and no decimals, so 1234567.6 prints as
     * "1,234,568".
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Keeps exactly four decimals, so 0.04567 prints as "0.0457" and 7 prints as "7.0000".
     */
    val exchangeRateDf = DecimalFormat("##,###,##0.0000")
    private lateinit var binding: ActivityServiceOrderSettlementBinding
    /**
     * Stays null when the bundle has no settlement info, and setInfo then fills nothing.
     */
    private var settlementInfoBean:SystemSettlementInfoBean?=null
    private var goodInfo:OrderBodyBean?=null
    /**
     * Set once an Alipay payment has been started. queryPayment clears it and restores it on
     * failure, so a non-null value means a status check is still owed.
     */
    private var paymentBean: PaymentBean? = null
    private var orderId = ""
    private var type = ""
    private var serviceId = ""
    /**
     * Keys are the buyerReading strings, and values track whether each checkbox is ticked. setInfo
     * fills it, and toBuy(View) requires every value to be true.
     */
    private var buyerMap = HashMap<String, Boolean>()
    private var buyerReading = arrayListOf(
        "我已知晓服务单的相关使用规则，付款成功提交后将不可进行撤销。",
        "我提交的服务单需求合理，对于不合理的需求我站有权拒绝进行服务。"
    )
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_order_settlement)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Missing keys fall back to empty strings, and these two values are sent unchanged to
        // systemPayment.
        type = bundle.getString("service_settlement_type","")
        serviceId = bundle.getString("service_id","")
        val checkOutInfo = bundle.getString("service_settlement_info","")
        if(!checkOutInfo.isNullOrEmpty()){
            settlementInfoBean = Gson().fromJson(checkOutInfo,SystemSettlementInfoBean::class.java)
        }
        val info = bundle.getString("goods_info","")
        goodInfo = Gson().fromJson(info,OrderBodyBean::class.java)
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        // Waits for a layout pass where the inherited navigationBarHeight is non-zero. It then
        // removes itself so the bar height is set only once.
        findViewById<View>(R.id.v_navigation_bar).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (navigationBarHeight != 0) {
                    findViewById<View>(R.id.v_navigation_bar).viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    findViewById<View>(R.id.v_navigation_bar).layoutParams =
                        (findViewById<View>(R.id.v_navigation_bar).layoutParams as LinearLayout.LayoutParams).apply {
                            height = navigationBarHeight
                        }
                }
            }
        })
        setInfo()
    }

    override fun onResume() {
        super.onResume()
        // Covers the user coming back from the Alipay app: a pending payment is checked with the
        // server here.
        if (paymentBean != null) {
            queryPayment()
        }
    }
    fun toBuy(view: View) {
        fastClickChecked(view)
        // A payment method must be picked before the agreement boxes are checked.
        if(!findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView){
            Toaster.showCenter("请选择支付方式")
            return
        }
            // 所有购物说明都需勾选
            var buyerState = -1
            // Ends with 0 only when every entry is true. Any false entry shows the prompt, scrolls
            // to the boxes and returns before paying.
            for (s in buyerMap.keys) {
                if (buyerState == -1 && buyerMap[s] == true || buyerState == 0 && buyerMap[s] == true) {
                    buyerState = 0
                } else if (buyerState == -1 && buyerMap[s] == false) {
                    Toaster.showCenter("请阅读并勾选同意购物说明")
                    toFoot()
                    return
                } else if (buyerState == 0 && buyerMap[s] == false) {
                    Toaster.showCenter("请阅读并勾选同意购物说明")
                    toFoot()
                    return
                }
            }
            // With an empty buyerMap this passes -1, and toBuy(buyerState) then shows the prompt
            // instead of paying.
            toBuy(buyerState)
    }
    fun toFoot() {
        // Posting defers the scroll until after the pending layout, so fullScroll measures the
        // finished content.
        findViewById<NestedScrollView>(R.id.nsv_content).also { scroll ->
            scroll.post {
                scroll.fullScroll(NestedScrollView.FOCUS_DOWN)
            }
        }
    }
    fun toBuy(buyerState: Int) {
        if (buyerState == 0) {
            userModel?.apply {
                // Sends the order type, service id, chosen pay type, settlement sign and
                // instalment count. The callback receives the server's payment result.
                systemPayment(type,serviceId,findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType(),settlementInfoBean?.settlementSign,findViewById<PaymentMethodCardView>((R.id.pmv_payment_method)).getPayNper(),{
                    // A "success" status means no external payment step is needed, so the results
                    // page opens directly.
                    if(it?.paymentStatus == "success"){
                            val bundle = Bundle()
                            bundle.putString("rmb", df.format(settlementInfoBean!!.total_amount?.rmb?.toDouble()))
                            bundle.putString("form_type", "service")
                            bundle.putString("pay_type", "service")
                            bundle.putString("rmb", settlementInfoBean!!.total_amount?.rmb)
                        JumpRoutingUtils.jump(
                                this@ServiceOrderSettlementActivity,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_PAY_RESULTS, bundle)
                            finish()
                    }else{
                        // Any other status is treated as needing Alipay, using the sign strings in
                        // the returned bean.
                        toPay(it!!)
                    }
                })
            }
        } else {
            Toaster.showCenter("请阅读并勾选同意购物说明")
            toFoot()
        }
    }

    /**
     * 跳转支付宝
     */
    private fun toPay(payBean: PaymentBean) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new worker thread. The
        // message at the end hands control back to the handler.
        val payRunnable = Runnable {
            val task = PayTask(this)
            // A pay type of "alipay" uses the plain sign string, and any other selected type uses
            // the global_alipay_hbfq one.
            if(findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView){
                if(findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).getPayType().equals("alipay")){
                    task.pay(payBean.alipay?.sign_str, true)
                }else{
                    task.pay(payBean.global_alipay_hbfq?.sign_str, true)
                }
            }

            // The outcome comes from the server query by trade number rather than from pay's
            // return value. The bean is stored before the handler is told to run queryPayment.
            paymentBean = payBean
            val msg = Message()
            msg.what = 1
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Built without a looper argument while the activity is constructed, so it runs handleMessage
     * on the main thread. Only what == 1 is acted on.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    queryPayment()
                }
                else -> {}
            }
        }
    }
    /**
     * 查询支付状态
     */
    private fun queryPayment() {
        // Clearing the bean before the request means a second trigger, from onResume and the
        // handler message, finds null and does nothing.
        val bean = paymentBean ?: return
        paymentBean = null
        // On success the server result is passed as JSON to the results page and this activity
        // finishes.
        homeModel?.queryPayment(bean?.tradeNo.toString(),"" , {
            val bundle = Bundle()
            bundle.putString("pay_results", Gson().toJson(it))
            bundle.putString("form_type", "service")
            bundle.putString("pay_type", "service")
            bundle.putString("rmb", settlementInfoBean!!.total_amount?.rmb)
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_PAY_RESULTS, bundle)
            finish()
        }, { _, msg ->
            Toaster.showCenter(msg)
            // On failure the message is shown and the bean is restored, so the next onResume
            // queries again.
            paymentBean = bean
        })
    }

    /**
     * 设置页面信息
     */
    private fun setInfo(){
        // The whole page is filled only when settlement info was parsed, and the goods block also
        // needs goodInfo.
        settlementInfoBean?.apply {
            findViewById<TextView>(R.id.tv_service_goods_number).text = "共 1 件"
            findViewById<TextView>(R.id.tv_service_price).text = "${df.format(this.total_amount?.rmb?.toDouble())} 元"
            goodInfo?.apply {
                Glide.with(this@ServiceOrderSettlementActivity).load(this.source_site_logo).into(findViewById<ImageView>(R.id.img_site_logo))
                findViewById<TextView>(R.id.tv_site_name).text = this.source_site_name
                findViewById<TextView>(R.id.tv_merchants_name).text = "官方"
                findViewById<RadiusImageView>(R.id.rimg_goods_cover).also {
                    LoadingImgUtil.loadImg(this@ServiceOrderSettlementActivity,it,this.product_main_img.toString())
                }

                findViewById<TextView>(R.id.tv_goods_name).text = this.product_title
                findViewById<TextView>(R.id.tv_goods_price).text = "${df.format(this.unit_price.toDouble())} 日元"
                findViewById<TextView>(R.id.tv_goods_number).text = "x ${this.amount}"
            }
            // Each statement row appears only when an entry with its sign is present. valueColour
            // must be a string that Color.parseColor accepts, such as "#FF0000".
            statementsInfo.forEach {
                if(it.sign == "exchange"){
                    findViewById<RelativeLayout>(R.id.rl_exchange_rate).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_exchange_title).text = it.title
                    findViewById<TextView>(R.id.tv_exchange_rate).text = it.titleValue
                    findViewById<TextView>(R.id.tv_exchange_rate).setTextColor(Color.parseColor(it.valueColour))
                }
                if(it.sign == "serviceSystemPrice"){
                    findViewById<RelativeLayout>(R.id.rl_service_handling_charge).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_service_handling_charge_title).text = it.title
                    findViewById<TextView>(R.id.tv_service_handling_charge).text = it.titleValue
                    findViewById<TextView>(R.id.tv_service_handling_charge).setTextColor(Color.parseColor(it.valueColour))
                }
                if(it.sign == "serviceSystemAddPrice"){
                    findViewById<RelativeLayout>(R.id.rl_service_fill_pay).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_service_fill_pay_title).text = it.title
                    findViewById<TextView>(R.id.tv_service_fill_pay).text = it.titleValue
                    findViewById<TextView>(R.id.tv_service_fill_pay).setTextColor(Color.parseColor(it.valueColour))
                }
            }
            // Payment methods load only when a total rmb amount exists, and it must parse as a
            // number.
            this.total_amount?.rmb?.let { getPaymentMethod(it.toDouble()) }

            // Clearing the map and the layout first keeps one box and one map entry per reading
            // line if setInfo runs again.
            buyerMap.clear()
            findViewById<LinearLayout>(R.id.ll_prompt_layout).removeAllViews()
            // Each box replaces the standard check button with icon_check_box drawn at its own
            // size on the left. Every box starts unticked in buyerMap.
            for (i in buyerReading){
                val box = CheckBox(this@ServiceOrderSettlementActivity)
                box.text = i
                box.textSize = 12f
                box.setTextColor(ContextCompat.getColor(this@ServiceOrderSettlementActivity,R.color.text_color_4))
                box.buttonDrawable = null

                val drawable: Drawable = resources.getDrawable(R.drawable.icon_check_box)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                box.setCompoundDrawables(drawable, null, null, null)
                box.setBackgroundColor(ContextCompat.getColor(this@ServiceOrderSettlementActivity,R.color.color_00000000))
                box.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_6)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_19)
                params.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_19)
                params.topMargin = resources.getDimensionPixelSize(R.dimen.dp_6)
                params.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_6)
                box.layoutParams = params
                box.setOnCheckedChangeListener { _, isChecked ->
                    buyerMap[i] = isChecked
                }
                findViewById<LinearLayout>(R.id.ll_prompt_layout).addView(box)
                buyerMap[i] = false
            }
        }
    }
    /**
     * payType and payNper preselect a method in the card view. Both default to null, which is what
     * setInfo passes.
     */
    private fun getPaymentMethod(rmbPrice: Double,payType:String?= null,payNper:String?=null) {
        userModel?.apply {
            // The price is sent as its Double text, so 1500 is sent as "1500.0". The preselection
            // is applied before setData fills the card with the returned options.
            choicePayType("$rmbPrice", {
                findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setPayType(payType)
                findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setPayNper(payNper)

                findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setData(it!!)
            })
        }
    }
}
