/*
 * Shows a confirmation screen for a battery-removal service on one ordered item and submits it.
 * getBundle parses the item and the service quote from JSON extras; initView then fills the item
 * card, the price block and a remark counter from them. The commit step shows a notice dialog; on
 * OK it submits the service, settles it, and opens the settlement screen with the results as JSON.
 * The yen price is converted with Constant.exchangeRate when a rate is set, and otherwise with a
 * rate fetched through homeModel.
 */
package com.syledor.me.activity.service.activitys

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.me.order.OrderBodyBean
import com.syledor.app_base.http.bean.me.service.ServiceConfirmInfoBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.service.dialog.ServiceNoticeDialog
import com.syledor.me.databinding.ActivityOrderBatteryServiceBinding
import java.text.DecimalFormat

class BatteryServiceActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityOrderBatteryServiceBinding

    internal var goodInfo: OrderBodyBean? = null
    private var serviceInfo: ServiceConfirmInfoBean? = null
    private var batteryPrice = 0

    /**
     * Groups digits by thousands and prints no fraction digits. For example, 1234567.0 becomes
     * "1,234,567" and 12345.6 becomes "12,346".
     */
    val df = DecimalFormat("##,###,###")

    private var serviceId = ""

    // 评论字数统计
    private fun evaluateCount() {

        (findViewById<EditText>(R.id.input_demand)).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Recounts the whole field after every edit and shows it as "n / 150". For
                // example, 12 characters shows "12 / 150". The listener only reports the count; it
                // does not cut the text.
                override fun afterTextChanged(s: Editable?) {

                    (findViewById<TextView>(R.id.tv_demand_number)).text =
                        (findViewById<EditText>(R.id.input_demand)).text.toString().length.toString() + " / 150"

                }
            })

    }

    /**
     * Fills the item card from the parsed order bean. The cover image loads only when
     * product_main_img is actually a String at runtime, so null or other types leave the image
     * view untouched.
     */
    private fun setOrderInfo(bean: OrderBodyBean) {

        if (bean.product_main_img is String) {
            LoadingImgUtil.loadImg(
                this@BatteryServiceActivity,
                findViewById<RadiusImageView>(R.id.rimg_good_cover),
                "${bean.product_main_img}"
            )
        }

        (findViewById<TextView>(R.id.tv_good_name)).text = bean.product_title
        (findViewById<TextView>(R.id.tv_good_site)).text = bean.source_site_name
        (findViewById<TextView>(R.id.tv_good_price)).text =
            "${df.format(bean.unit_price.toDouble())} 日元"
        (findViewById<TextView>(R.id.tv_good_number)).text = "x ${bean.amount}"
        (findViewById<RadiusTextView>(R.id.rtv_grouping_tip)).visibility =
            if (bean.isGrouping) View.VISIBLE else View.GONE

    }

    private fun setServiceInfo(bean: ServiceConfirmInfoBean) {
        (findViewById<TextView>(R.id.tv_battery_price)).text = "${bean.price}日元"
        (findViewById<TextView>(R.id.tv_battery_price_tip)).text = bean.price_notice
        (findViewById<TextView>(R.id.tv_efficiency_tip)).text = bean.processing_time


        // A rate of exactly 0.0 counts as not yet loaded, so the rate is fetched and the converted
        // text is filled in later, inside the callback. For example, price 300 at rate 0.05 gives
        // "300日元（ 约15元）".
        if (Constant.exchangeRate == 0.0) {
            homeModel?.getCommonInfo({

                (findViewById<TextView>(R.id.tv_price)).text = "${bean.price}日元（ 约${df.format((bean.price.toInt() * it.toDouble()))}元）"

            })
        } else {
            (findViewById<TextView>(R.id.tv_price)).text = "${bean.price}日元（ 约${df.format((bean.price.toInt() * Constant.exchangeRate.toDouble()))}元）"

        }

    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_battery_service)
        binding.activity = this

    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    /**
     * Reads the remark at click time and shows a notice that can only be closed with its buttons.
     * Only OK starts the network chain, and Cancel does nothing.
     */
    fun commit(view: View) {
        fastClickChecked(view)
        val remark = (findViewById<EditText>(R.id.input_demand)).text.toString()
        ServiceNoticeDialog(this).builder()
            .setContent("1.拆电池服务支付成功后不能撤销，您支付的300日元（基础服务费）将不会退还。\n2.如果因为商品数量过多产生补款，在您完成补款支付后，才能进行发货。\n3.服务只针对在库货物，如果您的商品有部分货物已发出，将不支持服务。")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setEvent(object : ServiceNoticeDialog.SelectorListener {
                override fun ok() {
                    showLoading()
                    // Two calls run in sequence: the settlement call starts only from the submit
                    // callback and uses the service_id it returns. The loading view is hidden only
                    // in the innermost callback.
                    userModel?.submitService(
                        "item_service_battery",
                        serviceId,
                        "1",
                        remark,
                        { submitInfo ->
                            userModel?.systemSettlement(
                                "itemServiceSystemPaid",
                                "${submitInfo?.service_id}",
                                {
                                    hiddenLoading()
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "service_settlement_type",
                                        "itemServiceSystemPaid"
                                    )
                                    bundle.putString("service_id", "${submitInfo?.service_id}")
                                    bundle.putString(
                                        "service_settlement_info",
                                        Gson().toJson(it)
                                    )
                                    // The item JSON is passed on only when a bean was parsed, so
                                    // the settlement screen may receive no "goods_info" extra.
                                    if (goodInfo != null)
                                        bundle.putString("goods_info", Gson().toJson(goodInfo))
                                    JumpRoutingUtils.jump(
                                        this@BatteryServiceActivity,
                                        RoutingConfig.MODEL_ME,
                                        RoutingConfig.ME.ACTIVITY_SERVICE_ORDER_SETTLEMENT,
                                        bundle
                                    )
                                })
                        })


                }

                override fun cancel() {
                }
            })
            .show()
    }

    /**
     * Each bean is null when its extra is missing, and initView checks for that. initView relies
     * on these fields, so this parsing must happen before it.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        serviceId = bundle.getString("service_id", "")
        val serivceStr = bundle.getString("service_info", "")
        serviceInfo = Gson().fromJson(serivceStr, ServiceConfirmInfoBean::class.java)
        val goodStr = bundle.getString("goods_info", "")
        goodInfo = Gson().fromJson(goodStr, OrderBodyBean::class.java)
    }

    override fun initView() {
        if (goodInfo != null) setOrderInfo(goodInfo!!)
        if (serviceInfo != null) {
            // Caches the quoted price as an Int alongside the displayed text; the conversion to
            // Int runs only when a service bean exists.
            batteryPrice = serviceInfo!!.price.toInt()
            setServiceInfo(serviceInfo!!)
        }
        evaluateCount()

        (findViewById<TextView>(R.id.tv_attention)).text =
            Html.fromHtml("拆卸电池涉及到拆封商品，由于工作人员都是非专业的，<font color=\"#F14F46\">本站无法保证可以还原包装 并且 拆封过程中可能会伤害到商品本体</font>，请您在确认相关风险后联系客服申请电池拆卸服务。")
    }

}
