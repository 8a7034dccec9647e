/*
 * Shows the confirmation screen for a paid item-photograph service and submits it. getBundle
 * decodes the service id, service config and goods info from the launch bundle, and initView reads
 * those fields to fill the goods and service views, wire the photo count buttons and start the
 * remark length counter. Every count change recomputes the yen total and a yuan estimate. commit
 * shows a notice; on ok it submits the service, requests settlement with the returned id, then
 * opens the settlement screen.
 */
package com.syledor.me.activity.service.activitys

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.me.order.OrderBodyBean
import com.syledor.app_base.http.bean.me.service.ServiceConfirmInfoBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.service.dialog.ServiceNoticeDialog
import com.syledor.me.databinding.ActivityOrderPhotoServiceBinding
import kotlinx.android.synthetic.main.activity_order_photo_service.*
import java.text.DecimalFormat

class PhotoServiceActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityOrderPhotoServiceBinding
    var goodInfo: OrderBodyBean? = null
    /**
     * Per-photo price in yen, taken from the service config; it stays 0 if no config arrived, so
     * every total shows 0.
     */
    private var photoPrice : Int = 0
    private var serviceInfo : ServiceConfirmInfoBean? = null
    /**
     * No fraction digits, so the yuan estimate is rounded to a whole number with thousands
     * grouping: 3000 yen at 0.05 shows 150.
     */
    val df = DecimalFormat("##,###,###")
    private var serviceId: String = ""
    /**
     * Kept between 2 and 99 by the minus and plus buttons.
     */
    private var photoNumber = 2

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_photo_service)
        binding.photoServiceActivity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        serviceId = bundle.getString("service_id", "")
        // Gson returns null for an empty string, so a missing key leaves the field null and
        // initView skips that section.
        serviceInfo = Gson().fromJson(bundle.getString("service_info", ""), ServiceConfirmInfoBean::class.java)
        goodInfo = Gson().fromJson(bundle.getString("goods_info", ""), OrderBodyBean::class.java)
    }

    override fun initView() {
        goodInfo?.run {
            setOrderInfo(this)
        }
        serviceInfo?.run {
            photoPrice = this.price.toInt()
            setServiceInfo(this)
        }
        setPhotoNumber()
        evaluateCount()
    }

    //评估需求数量
    private fun evaluateCount() {
        // The counter only updates after an edit, not for the initial text.
        input_demand.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tv_demand_number.text = "${input_demand.text.toString().length} / 150"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    //价格计算
    private fun priceCompute() {
        var priceJPY = photoNumber * photoPrice
        // A rate of 0.0 is treated as not yet cached, so the rate is requested instead of
        // producing a zero estimate.
        if (Constant.exchangeRate == 0.0) {//表明没有缓存exchange rate

            // The label fills in only when this callback returns the rate as it.
            homeModel?.getCommonInfo {
                val priceYuan = priceJPY * it
                tv_price.text = "${priceJPY}日元（约${df.format(priceYuan)}元）"
            }

        } else {

            val priceYuan = priceJPY * Constant.exchangeRate
            tv_price.text = "${priceJPY}日元（约${df.format(priceYuan)}元）"
        }
    }

    private fun setOrderInfo(bean: OrderBodyBean) {
        //商品信息
        if (bean.product_main_img is String) {
            LoadingImgUtil.loadImg(this, rimg_good_cover, bean.product_main_img.toString())
        }
        tv_good_name.text = bean.product_title
        tv_good_site.text = bean.source_site_name
        tv_good_price.text = df.format(bean.unit_price.toDouble()) + " 日元"
        tv_good_number.text = "x " + bean.amount
        //是否多买
        rtv_grouping_tip.visibility = if (bean.isGrouping) View.VISIBLE else View.GONE
    }

    private fun setPhotoNumber() {
        //减
        img_reduction_number.setOnClickListener {
            // Matches the two-photo minimum shown in the price hint, so the count never drops
            // below 2.
            if (photoNumber > 2) {
                photoNumber--
                tv_photo_number.text = photoNumber.toString()
                priceCompute()
            }
        }

        //加
        img_add_number.setOnClickListener {
            if (photoNumber < 99) {
                photoNumber++
                tv_photo_number.text = photoNumber.toString()
                priceCompute()
            }
        }
    }
    private fun setServiceInfo(bean: ServiceConfirmInfoBean) {
        //服务信息
        tv_photo_price.text = "(两张起，每张${bean.price}日元)"
        tv_price_tip.text = bean.price_notice
        tv_efficiency_tip.text = bean.processing_time

        // Shows the starting count before the first price calculation.
        tv_photo_number.text = "" + photoNumber

        //价格显示
        priceCompute()
    }

    fun commit(view: View) {
        fastClickChecked(view)
        // The notice quotes the total for the current count: 3 photos at 500 yen gives 1500.
        val price = photoNumber * photoPrice
        // The remark is read when commit is tapped, so edits made while the dialog is open are not
        // sent.
        val remark = input_demand.text.toString()
        ServiceNoticeDialog(this)
            .builder()
            .setContent(
                "1. 拍照确认服务支付成功后不能撤销，您支付的${price}日元（照片数量*单价）将不会退还。\n" +
                        "2. 如果因为商品数量过多产生补款，照片会在您完成补款支付后发送给您。"
            )
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setEvent(object : ServiceNoticeDialog.SelectorListener {
                override fun ok() {
                    showLoading()
                    userModel?.submitService("item_service_photograph", serviceId, photoNumber.toString(), remark) {
                        // Settlement is chained inside the submit callback so it uses the id
                        // returned by the submission; a null response turns into the text "null".
                        userModel?.systemSettlement("itemServiceSystemPaid", it?.service_id.toString()) { settlementInfo ->
                            hiddenLoading()
                            val bundle = Bundle()
                            bundle.putString("service_settlement_type", "itemServiceSystemPaid")
                            bundle.putString("service_id", it?.service_id.toString())
                            bundle.putString("service_settlement_info", Gson().toJson(settlementInfo))
                            // Goods info is forwarded only when it was received.
                            if (goodInfo != null) {
                                bundle.putString("goods_info", Gson().toJson(goodInfo))
                            }

                            // The settlement screen gets the settlement type, the new service id
                            // and the settlement result as JSON.
                            JumpRoutingUtils.jump(
                                this@PhotoServiceActivity,
                                RoutingConfig.MODEL_ME,
                                RoutingConfig.ME.ACTIVITY_SERVICE_ORDER_SETTLEMENT,
                                bundle
                            )
                        }
                    }
                }

                override fun cancel() {
                }
            }).show()
    }
}
