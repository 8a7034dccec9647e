/*
 * Runs the checkout screen for a credit-rating purchase: it reads a settlement bean from JSON in
 * the launch bundle, fills the goods and amount views, loads payment options and builds the
 * agreement text. toBuy requires the agreement checkbox and submits the payment; any status other
 * than "success" goes to toPay, which runs the Alipay task on a worker thread. That thread stores
 * paymentBean and posts message 1 to mHandler, so queryPayment runs on the main thread.
 * queryPayment consumes paymentBean once, opens the pay-results screen and finishes. On error it
 * restores paymentBean so that onResume can query again.
 */
package com.syledor.me.activity.creditrating

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syledor.app_base.http.bean.me.CreditSettlementInfoBean
import com.syledor.app_base.http.bean.me.PaymentBean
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
import com.syledor.me.databinding.CreditRatingSettlementActivityBinding
import com.syledor.me.event.RefreshCreditEvent

class CreditRatingSettlementActivity : BaseMvvmActivity() {
    private lateinit var binding: CreditRatingSettlementActivityBinding
    private var dataJson = ""
    private var data: CreditSettlementInfoBean? = null
    /**
     * Holds the same object as data once initView has run; toBuy, queryPayment and the agreement
     * links read the sign, form type, level and reading URLs from it.
     */
    private var bean: CreditSettlementInfoBean? = null
    /**
     * When non-null, a payment has been handed to Alipay and its result has not yet been checked;
     * queryPayment clears it and restores it only on failure.
     */
    private var paymentBean: PaymentBean? = null
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        dataJson = bundle.getString("dataJson", "")
        // If parsing yields null, data stays null and initView fills nothing.
        data = Gson().fromJson(dataJson, CreditSettlementInfoBean::class.java)
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.credit_rating_settlement_activity)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
        userModel = UserModel()
    }

    @SuppressLint("Range")
    override fun initView() {
        // Inside this block, goods[0] and statementsInfo[0] assume that each list has at least one
        // element, and settlementGoods must be non-null.
        data?.let {
            bean = it
            // totalAmountRmb is a string and must parse as a number here; for example, "100"
            // becomes 100.0.
            getPaymentMethod(it.totalAmountRmb.toDouble())
            setTip()
            Glide.with(this).load(it.settlementGoods?.app_logo).into(findViewById<ImageView>(R.id.img_site_logo))
            findViewById<TextView>(R.id.tv_site_name).text = this@CreditRatingSettlementActivity.data!!.settlementGoods?.app_name
            LoadingImgUtil.loadImg(this, findViewById<RadiusImageView>(R.id.rimg_goods_cover), this@CreditRatingSettlementActivity.data!!.settlementGoods!!.goods[0].image)
            findViewById<TextView>(R.id.tv_goods_name).text = this@CreditRatingSettlementActivity.data!!.settlementGoods!!.goods[0].name
            findViewById<TextView>(R.id.tv_good_price).text = this@CreditRatingSettlementActivity.data!!.settlementGoods!!.goods[0].goodsOrderTotalPriceRmb + "元"
            findViewById<TextView>(R.id.tv_goods_price).text = this@CreditRatingSettlementActivity.data!!.totalAmountRmb + " 元"
            findViewById<TextView>(R.id.tv_info_title).text = this@CreditRatingSettlementActivity.data!!.statementsInfo[0].title
            findViewById<TextView>(R.id.tv_info_value).text = this@CreditRatingSettlementActivity.data!!.statementsInfo[0].titleValue
            // valueColour must be a string that Color.parseColor accepts, such as "#FF6A5B";
            // otherwise it throws IllegalArgumentException.
            findViewById<TextView>(R.id.tv_info_value).setTextColor(Color.parseColor(this@CreditRatingSettlementActivity.data!!.statementsInfo[0].valueColour))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-renders from the current data, which also reloads the payment options and rebuilds
        // the agreement text.
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Returning from the Alipay app resumes this screen, and a pending payment is then
        // checked. The take-and-clear in queryPayment keeps this path and the handler path from
        // both querying the same trade.
        if (paymentBean != null) {
            queryPayment()
        }
    }

    fun toBuy(v: View) {
        fastClickChecked(v)
        if (!findViewById<CheckBox>(R.id.cb_agreement).isChecked) {
            Toaster.showCenter("请阅读并同意交易条款和\n帮助内容后付款 ")
        } else {
            // The pay type falls back to an empty string when none is chosen. The level comes from
            // data, while the sign and form type come from bean.
            userModel?.paymentPay(
                    bean!!.settlementSign,
                    bean!!.formType,
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType ?: "",
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payNper,
                    data!!.level,
                    {
                        it?.let {
                            when (it.paymentStatus) {
                                "success" -> {
                                    postEvent(RefreshCreditEvent())
                                    finish()
                                }
                                else -> {
                                    toPay(it)
                                }
                            }
                        }
                    }
            )
        }
    }

    /**
     * The amount is sent back as a string of the Double, so "100" is sent as "100.0". payType and
     * payNper are assigned to the card before setData gives it the returned options.
     */
    private fun getPaymentMethod(rmb: Double, payType: String? = null, payNper: String? = null) {
        userModel?.choicePayType(rmb.toString(), {
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType = payType
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payNper = payNper
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setData(it!!)
        })
    }

    /**
     * Created on the main thread, so handleMessage runs there; it brings the payment thread's
     * completion back to the UI thread.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                queryPayment()
            }
        }
    }

    private fun queryPayment() {
        // Take-and-clear: the trade is queried only once, even if onResume and the handler both
        // call this method.
        val tmpBean = paymentBean ?: return
        paymentBean = null
        homeModel?.queryPayment(
            tmpBean.tradeNo,
            "",
            {
                val bundle = Bundle()
                val json = Gson().toJson(it)
                bundle.putString("pay_results", json)
                // Status "-1" sends the results screen the credit pay type and level. Any other
                // status refreshes the credit first and passes the form type and total amount
                // instead.
                if (it?.order_status == "-1") {
                    bundle.putString("pay_type", "credit")
                    bundle.putString("pay_credit_level", bean?.level)
                } else {
                    postEvent(RefreshCreditEvent())
                    bundle.putString("form_type", "credit")
                    bundle.putString("rmb", data!!.totalAmountRmb)
                }
                JumpRoutingUtils.jump(
                    this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                    bundle
                )
                finish()
            },
            { _, msg ->
                Toaster.showCenter(msg)
                // Restoring the bean lets the next onResume retry the query.
                paymentBean = tmpBean
            })
    }

    private fun setTip() {
        // The span offsets below are hard-coded for this exact text, so any wording change means
        // recounting them. The prefix is four characters plus two spaces, which is 6.
        val ss = "我已知晓  " + "信用竞拍" + " 的全部规则和本站的 " + "交易条款"
        val sp = SpannableString(ss)
        // 6..10 covers "信用竞拍", 21..25 covers "交易条款"
        sp.setSpan(object : ClickableSpan() {
            // Opens the first buyer-reading sub-entry in the web screen; this requires
            // buyerReading[0] to exist.
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("show_title", "")
                bundle.putString(
                    "show_url",
                    bean!!.buyerReading[0].sub[0].url
                )
                JumpRoutingUtils.jump(
                    this@CreditRatingSettlementActivity,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle
                )
            }
        }, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@CreditRatingSettlementActivity,
                    R.color.color_ff6a5b
                )
            ), 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(UnderlineSpan(), 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second link uses sub[1], so buyerReading[0].sub needs at least two entries.
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("show_title", "")
                bundle.putString(
                        "show_url",
                        bean!!.buyerReading[0].sub[1].url
                        )
                JumpRoutingUtils.jump(
                        this@CreditRatingSettlementActivity,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle)
            }
        }, 21, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_ff6a5b)),
            21,
            25,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(UnderlineSpan(),
                   21,
                   25,
                   Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the ClickableSpans would not receive taps and only the
        // colour and underline would show.
        findViewById<CheckBox>(R.id.cb_agreement).movementMethod = LinkMovementMethod.getInstance()
        findViewById<CheckBox>(R.id.cb_agreement).setText(sp)
    }

    private fun toPay(bean: PaymentBean) {
        // PayTask.pay blocks until the Alipay flow returns, so it runs on a separate thread and
        // not on the main thread.
        Thread {
            val pay = PayTask(this)
            // If no payment method view is selected, no pay call is made, but the bean is still
            // stored and its status is still queried.
            if (findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView()) {
                if (findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType == "alipay") {
                    // The sign string comes from the alipay block or from the global_alipay_hbfq
                    // block, depending on the chosen type. The true argument asks the SDK to show
                    // its loading indicator.
                    pay.pay(bean.alipay?.sign_str, true)
                } else {
                    pay.pay(bean.global_alipay_hbfq?.sign_str, true)
                }
            }
            // The bean is stored before the message is posted so that queryPayment finds it when
            // the handler runs.
            paymentBean = bean
            val msg = Message()
            msg.what = 1
            mHandler.sendMessage(msg)
        }.start()
    }
}
