/*
 * Runs a checkout screen. It rebuilds a SettlementBean from the JSON in the launch bundle and may
 * fetch a photo service and a local courier guarantee service, then draws the sellers, bill rows,
 * coupon label, payment methods and reading checkboxes. initData chains the two service requests
 * so that setInfo runs after their results or failures have been written into payInfoBean and into
 * the current selections. toBuy needs a chosen payment method and every reading box ticked, then
 * sends one of several payment requests based on payInfoBean.formType. A response that is not
 * "success" goes to the Alipay PayTask on a worker thread, and the stored paymentBean is then
 * queried through a Handler or on onResume before the result screen opens.
 */
package com.syledor.lib_home.activity.settlement

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.RefreshCartEvent
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographBean
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographInfoBean
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographInfoContentBean
import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.app_base.http.bean.home.StatementsInfoBean
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.settlement.view.SellerView
import com.syledor.lib_home.activity.settlement.view.SettlementInfoView
import com.syledor.lib_home.databinding.ActivitySettlementBinding
import com.syledor.lib_home.dialog.FreightInsuranceServiceDialog
import com.syledor.lib_home.dialog.MerchandisePhotographyServiceDialog
import com.syledor.me.event.RefreshOrderEvent
import java.text.DecimalFormat
import java.util.HashMap
import com.syledor.app_base.utils.UmengUtils

/**
 * 结算页面
 */
class SettlementActivity : BaseMvvmActivity() {

    /**
     * Set in bindingLayout; binding.activity gives the layout's binding expressions this activity,
     * so its public methods such as toBuy(View) can be reached from the layout.
     */
    lateinit var binding: ActivitySettlementBinding
    /**
     * The order model that every later step reads and changes: initData and the dialogs write
     * service picks into its first goods, and setInfo appends bill rows to its statementsInfo.
     * Built by Gson in getBundle from the "pay_info" string.
     */
    private var payInfoBean: SettlementBean? = null
    /**
     * The coupon handed to the chooser dialog as its pre-selection. When it is non-null, toBuy
     * sends its id; when it is null, both couponId and couponSign are sent as null.
     */
    var currentCoupon: CouponBean? = null

    //    商品拍照服务
    var serviceBean: ItemServiceBeforePhotographBean? = null

    //    当前选中的拍照服务
    var currentService: ItemServiceBeforePhotographInfoContentBean? = null

    //    本土国内物流服务
    var freightInsuranceBean: ItemServiceBeforePhotographBean? = null

    //    当前选中的本土国内物流服务
    var currentFreightInsuranceItemBean: ItemServiceBeforePhotographInfoBean? = null

    /**
     * The payment response still waiting for a result query. toPay stores it, and queryPayment
     * takes it and clears it before the request, then puts it back if the query fails. This lets
     * onResume retry only while a response is unresolved.
     */
    private var paymentBean: PaymentBean? = null
    /**
     * The bill row whose title equals serviceBean.fee_type_name, captured while setInfo builds the
     * rows. The photo dialog's confirm then rewrites its text in place instead of rebuilding the
     * list.
     */
    var serviceInfoView: SettlementInfoView? = null
    /**
     * The bill row whose title equals freightInsuranceBean.fee_type_name. It is captured in
     * setInfo and shown only when the first goods already carries goodGuarantee.info; the freight
     * dialog and the guarantee callback update its text.
     */
    var freightInsuranceInfoView: SettlementInfoView? = null

    /**
     * Read from "childIndex" in the bundle (default 0) and passed as "index" to the results screen
     * on the generic and omniGoods paths and in queryPayment.
     */
    private var childIndex = 0

    /**
     * Groups thousands and keeps no fraction digits, with DecimalFormat's default half-even
     * rounding. So 1234567.6 shows as "1,234,568" and 12.5 shows as "12".
     */
    val df = DecimalFormat("##,###,###")

    //    当前站点
    private var site: String = ""

    /**
     * From "pay_index". When it is non-empty, initData skips the photo-service request, so
     * serviceBean stays null and the photo dialog never opens.
     */
    private var index: String = ""

    /**
     * Passed unchanged as the source argument of every payment request.
     */
    private var source: String = ""

    /**
     * Sent only by the generic payment branch of toBuy(Int).
     */
    private var amazonOfferSign: String = ""

    //    支付信息Json字符串
    private var payInfo: String = ""

    //    备注
    private var usetRemarkText: String = ""

    /**
     * The bundle's form type, separate from payInfoBean.formType. Only the value "unpaid" is
     * tested: it makes toBuy send itemIds instead of the goods id, total and site.
     */
    private var formType = ""
    /**
     * Used only by queryPayment to choose the index and childIndex extras for the results screen
     * on forms that are not Yahoo forms.
     */
    private var formTypeKey = ""
    /**
     * Comma-free raw string from the bundle, sent as itemIds only when formType is "unpaid".
     */
    private var itemIds: String = ""

    //    购物须知勾选状态
    private var buyerMap: HashMap<String, Boolean> = hashMapOf()

    /**
     * Inflates activity_settlement through data binding so that binding and its generated views
     * exist before initView and setInfo touch them.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settlement)
        binding.activity = this
    }

    /**
     * Creates fresh HomeModel and UserModel instances in the inherited homeModel and userModel
     * fields. Every network call in this class goes through them with ?., so a call made before
     * this runs is silently skipped.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
        userModel = UserModel()
    }

    /**
     * Reads every launch extra with an empty-string default, or 0 for childIndex, so a missing key
     * never yields null. It then parses pay_info into payInfoBean.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)

        childIndex = bundle.getInt("childIndex", 0)
        site = bundle.getString("site", "")
        index = bundle.getString("pay_index", "")
        payInfo = bundle.getString("pay_info", "")
        usetRemarkText = bundle.getString("uset_remark_text", "")
        formType = bundle.getString("formType", "")
        formTypeKey = bundle.getString("formTypeKey", "")
        itemIds = bundle.getString("itemIds", "")
        source = bundle.getString("source", "")
        amazonOfferSign = bundle.getString("amazonOfferSign", "")
        // Every later step reads payInfoBean, so this parse must happen before initData.
        payInfoBean = Gson().fromJson(payInfo, SettlementBean::class.java)
    }

    /**
     * Fixes the loading order. The photo service is requested first, only when index is empty, and
     * the mismatch, success and failure callbacks each call getLocalExpressGuarantee, which is
     * where setInfo finally builds the screen. This ordering keeps currentService set before the
     * total is first computed.
     */
    override fun initData() {
        super.initData()

        if (index.isEmpty()) {
            homeModel?.itemServiceBeforePhotograph(
                {
                    // A null response calls nothing more here, so getLocalExpressGuarantee and
                    // setInfo do not run from this callback in that case.
                    if (it != null) {
                        // The photo service is accepted only when its site list contains the site
                        // of the first seller's first goods and its switch is "1". Otherwise the
                        // code goes straight to the guarantee step with serviceBean left null.
                        if (
                            it.site.contains(payInfoBean!!.settlementGoods!![0].goods!![0].site) &&
                            it.switch == "1"
                        ) {
                            serviceBean = it
                            //初始都是选中的第一条
                            currentService = serviceBean!!.info[0].content[0]
                            if (payInfoBean != null) {
                                // Set when a seller with goods received the default service. Only
                                // then is the default copied to
                                // payInfoBean.serviceBeforePhotographInfoContentBean, which
                                // setInfo reads as the signal to show and bill a photo service.
                                var isOne = false
                                //赋值给第一个有商品的卖家
                                payInfoBean!!.settlementGoods?.let { settlementGoods ->
                                    for (settlementSellerBean in settlementGoods) {
                                        if (settlementSellerBean.goods != null) {
                                            // Attaches the default to the first goods of the first
                                            // seller whose goods list is non-null, with its key as
                                            // goodSystemService, and then stops. For sellers [A
                                            // with null goods, B with goods g1 and g2], only g1 of
                                            // B is changed.
                                            settlementSellerBean.goods!![0].serviceBeforePhotographInfoContentBean =
                                                currentService
                                            settlementSellerBean.goods!![0].goodSystemService =
                                                currentService?.key.toString()
                                            isOne = true
                                            break
                                        }
                                    }
                                }
                                if (isOne) {
                                    payInfoBean!!.serviceBeforePhotographInfoContentBean =
                                        currentService
                                }
                                // Moves on to the guarantee step, which ends in setInfo.
                                getLocalExpressGuarantee()
                            }
                        } else {
                            getLocalExpressGuarantee()
                        }
                    }
                }, { code, msg ->
                    Toaster.showCenter(msg)
                    // On failure the message is shown and loading continues without a photo
                    // service.
                    getLocalExpressGuarantee()
                }
            )
        } else {
            // With a non-empty pay_index, the photo service is never loaded.
            getLocalExpressGuarantee()
        }
    }

    /**
     * Adds a global layout listener that waits until the inherited navigationBarHeight is
     * non-zero. It then sets v_navigation_bar to that height and removes itself, so it resizes
     * once, but until then it runs on every layout pass.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        //适配导航栏
        findViewById<View>(R.id.v_navigation_bar).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (navigationBarHeight != 0) {
                    findViewById<View>(R.id.v_navigation_bar)!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutParams = findViewById<View>(R.id.v_navigation_bar).layoutParams
                    // The cast assumes v_navigation_bar sits in a LinearLayout; any other parent
                    // type would throw here.
                    val layoutParams1 = layoutParams as LinearLayout.LayoutParams
                    layoutParams1.height = navigationBarHeight
                    findViewById<View>(R.id.v_navigation_bar).layoutParams = layoutParams1
                }
            }
        })
        // Posts a RefreshOrderEvent during view setup, before any payment is attempted.
        postEvent(RefreshOrderEvent())
    }

    /**
     * Re-queries only while a payment response is stored, either right after toPay or after a
     * failed query put it back. queryPayment clears the field first, so the Handler path and this
     * path do not both query the same trade.
     */
    override fun onResume() {
        super.onResume()
        if (paymentBean != null) {
            queryPayment()
        }
    }

    /**
     * 获取本土国内物流服务
     */
    private fun getLocalExpressGuarantee() {
        // With no site, no guarantee request is made. Any guarantee already on the first goods is
        // cleared so that setInfo adds no guarantee row, and the screen is built from the bean.
        if (site.isEmpty()) {
            payInfoBean?.let { payInfoBean ->
                if (payInfoBean.settlementGoods!![0].goods!![0].goodGuarantee != null) {
                    payInfoBean.settlementGoods!![0].goods!![0].goodGuarantee = null
                }
            }
            payInfoBean?.let { setInfo(it) }
        } else {
            // Fetches the local courier guarantee service. All four outcomes below end by calling
            // setInfo once.
            homeModel?.localExpressGuarantee({
                if (it != null && it.site.size > 0) {
                    // The service is kept only when its site list contains this activity's site.
                    if (it.site.contains(site)) {
                        freightInsuranceBean = it
                        payInfoBean?.let { payInfoBean ->
                            if (payInfoBean.settlementGoods!![0].goods!![0].goodGuarantee != null) {
                                if (!payInfoBean.settlementGoods!![0].goods!![0].goodGuarantee!!.id.isNullOrEmpty()) {
                                    // Pre-selects the service entry whose id matches the guarantee
                                    // id already on the first goods. If no id matches,
                                    // currentFreightInsuranceItemBean keeps its earlier value.
                                    val id =
                                        payInfoBean.settlementGoods!![0].goods!![0].goodGuarantee!!.id
                                    freightInsuranceBean!!.info.forEach { currentBean ->
                                        if (currentBean.id == id) {
                                            currentFreightInsuranceItemBean = currentBean
                                        }
                                    }
                                }
                            }
                        }
                        // freightInsuranceInfoView is only assigned inside setInfo, so this update has
                        // an effect only on a screen that has already been built.
                        freightInsuranceInfoView?.setData(
                            StatementsInfoBean(
                                "${freightInsuranceBean?.fee_type_name.toString()}",
                                "${currentFreightInsuranceItemBean!!.premium_rmb} 元",
                                "#F14F46",
                                null,
                                "#F14F46",
                                null,
                                null,
                                null,
                                null,
                            )
                        )
                        // Builds the screen now that freightInsuranceBean and any pre-selection
                        // are set, so the total includes the matched premium.
                        payInfoBean?.let { payInfoBean -> setInfo(payInfoBean) }
                    } else {
                        // The site is not in the service's list, so the existing guarantee is
                        // dropped before building.
                        payInfoBean?.let { payInfoBean ->
                            if (payInfoBean.settlementGoods!![0].goods!![0].goodGuarantee != null) {
                                payInfoBean.settlementGoods!![0].goods!![0].goodGuarantee =
                                    null
                            }
                        }
                        payInfoBean?.let { setInfo(it) }
                    }
                } else {
                    // A null response or an empty site list also drops the guarantee and builds
                    // without it.
                    payInfoBean?.let { payInfoBean ->
                        if (payInfoBean.settlementGoods!![0].goods!![0].goodGuarantee != null) {
                            payInfoBean.settlementGoods!![0].goods!![0].goodGuarantee =
                                null
                        }
                    }
                    payInfoBean?.let { setInfo(it) }
                }
            }, { code, msg ->
                Toaster.showCenter(msg)
                // On request failure the message is shown, the guarantee is dropped, and the
                // screen is still built.
                payInfoBean?.let { payInfoBean ->
                    if (payInfoBean.settlementGoods!![0].goods!![0].goodGuarantee != null) {
                        payInfoBean.settlementGoods!![0].goods!![0].goodGuarantee = null
                    }
                }
                payInfoBean?.let { setInfo(it) }
            })
        }
    }


    /**
     * Builds the whole screen from bean. Along the way it appends service rows to
     * bean.statementsInfo and records the two special bill rows for later in-place updates. It
     * clears and refills the goods, bill and reading containers, so it redraws those views, but
     * the appended rows stay in the bean's list.
     */
    private fun setInfo(bean: SettlementBean) {
        //初始化视图
        binding.goodsNumberText.text = "共 ${bean.goodsTotal} 件"

        // True only when initData attached a default photo service to the bean. That also makes
        // the bean's service the current one, which the total and the bill row depend on.
        var isGoodDetail = false
        if (bean.serviceBeforePhotographInfoContentBean != null) {
            currentService = bean.serviceBeforePhotographInfoContentBean
            isGoodDetail = true
        }

        //总价
        var priceText = 0.0

        // The total is totalAmountRmb plus the chosen photo service's rmb and the chosen
        // guarantee's premium_rmb, each added only when set. For "100", "20" and "5" the label
        // reads "125 元". The dialog confirms and queryPayment repeat this formula and must stay in
        // step with it.
        if (currentService != null) {
            if (currentFreightInsuranceItemBean != null) {
                priceText = bean.totalAmountRmb!!.toDouble()
                    .plus((currentService!!.rmb.toDouble()))
                    .plus(
                        (currentFreightInsuranceItemBean!!.premium_rmb.toDouble())
                    )
            } else {
                priceText = (
                        bean.totalAmountRmb!!.toDouble()
                        ).plus((currentService!!.rmb.toDouble()))
            }
        } else {
            if (currentFreightInsuranceItemBean == null) {
                priceText = bean.totalAmountRmb!!.toDouble()
            } else {
                priceText = (
                        bean.totalAmountRmb!!.toDouble()
                        ).plus((currentFreightInsuranceItemBean!!.premium_rmb.toDouble()))

            }
        }

        // Shows the total through df, so any fraction is rounded away half-even.
        binding.goodsPriceText.text =
            "${df.format(priceText)} 元"

        //商品
        binding.goodsLayout.removeAllViews()
        // Adds one SellerView per seller, each given two click callbacks: one for the photo
        // service and one for the guarantee. Each callback also receives a service function, which
        // is called with whatever the user confirms.
        bean.settlementGoods?.let {
            if (it.isNotEmpty()) {
                for (sb in it) {
                    val sellerView = SellerView(this)
                    sellerView.setData(
                        sb,
                        { goodSystemService, service ->
                            if (serviceBean != null) {
                                // The photo dialog opens only when the service was loaded and the
                                // bean carries a default service, which happens only through
                                // initData.
                                if (bean.serviceBeforePhotographInfoContentBean != null) {
                                    MerchandisePhotographyServiceDialog(this@SettlementActivity)
                                        .builder()
                                        .setCancelable(false)
                                        .setCanceledOnTouchOutside(false)
                                        .setMerchandisePhotographyService(
                                            goodSystemService,
                                            serviceBean!!
                                        )
                                        .setEvent(object : MerchandisePhotographyServiceDialog.SelectorListener {
                                          override fun tip() {}
                                          override fun close() {}
                                          // A null pick returns early and leaves the selection,
                                          // rows and total untouched.
                                          override fun confirm(picked: ItemServiceBeforePhotographInfoContentBean?) {
                                            val content = picked ?: return
                                            service(content)
                                            currentService = content
                                            // Only the backing list is trimmed here. The displayed
                                            // bill row is updated through serviceInfoView
                                            // right after.
                                            bean.statementsInfo!!.remove(bean.statementsInfo!!.last())
                                            serviceInfoView!!.setData(
                                                StatementsInfoBean(
                                                    "${serviceBean!!.fee_type_name.toString()}",
                                                    "${content.rmb} 元",
                                                    "#F14F46",
                                                    null,
                                                    "#F14F46",
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                )
                                            )
                                            // Copies the pick and its key onto the first goods of
                                            // every seller whose site equals the first seller's
                                            // site. For sellers on sites s, s and t, the first two
                                            // are updated.
                                            bean.settlementGoods?.forEach { settlementSellerBean ->
                                                if (settlementSellerBean.site == bean.settlementGoods?.get(0)
                                                        ?.site
                                                ) {
                                                    settlementSellerBean.goods?.get(0)?.serviceBeforePhotographInfoContentBean =
                                                        content
                                                    settlementSellerBean.goods!![0].goodSystemService =
                                                        content.key
                                                }
                                            }
                                            // Recomputes the same total as the initial render,
                                            // except that a null totalAmountRmb counts as 0.0 in
                                            // the branches that use the elvis default.
                                            var price = 0.0
                                            if (currentService != null) {
                                                if (currentFreightInsuranceItemBean != null) {
                                                    price = bean.totalAmountRmb?.toDouble()
                                                        ?.plus((currentService!!.rmb.toDouble()))
                                                        ?.plus(
                                                            (currentFreightInsuranceItemBean!!.premium_rmb.toDouble())
                                                        )!!
                                                } else {
                                                    price = (
                                                            bean.totalAmountRmb?.toDouble() ?: 0.0
                                                            ).plus((currentService!!.rmb.toDouble()))
                                                }
                                            } else {
                                                if (currentFreightInsuranceItemBean == null) {
                                                    price = bean.totalAmountRmb?.toDouble() ?: 0.0
                                                } else {
                                                    price = (
                                                            bean.totalAmountRmb?.toDouble() ?: 0.0
                                                            ).plus((currentFreightInsuranceItemBean!!.premium_rmb.toDouble()))
                                                }
                                            }
                                            binding.goodsPriceText.text =
                                                "${df.format(price)} 元"
                                          }
                                        })
                                        .show()
                                }
                            }
                        },
                        { freightInsuranceService, service ->
                            if (freightInsuranceService.site.contains(site))
                                FreightInsuranceServiceDialog(this@SettlementActivity)
                                    .builder()
                                    .setCancelable(false)
                                    .setCanceledOnTouchOutside(false)
                                    .setFreightInsuranceService(
                                        currentFreightInsuranceItemBean?.id.toString(),
                                        freightInsuranceBean!!
                                    )
                                    .setEvent(object : FreightInsuranceServiceDialog.SelectorListener {
                                      override fun close() {}
                                      // A null pick returns early. Otherwise the pick becomes the
                                      // current guarantee, its premium goes into the guarantee
                                      // row, and the total is recomputed.
                                      override fun confirm(picked: ItemServiceBeforePhotographInfoBean?) {
                                        val content = picked ?: return
                                        service(content)
                                        currentFreightInsuranceItemBean = content
                                        freightInsuranceInfoView!!.setData(
                                            StatementsInfoBean(
                                                "${freightInsuranceBean?.fee_type_name.toString()}",
                                                "${currentFreightInsuranceItemBean!!.premium_rmb} 元",
                                                "#F14F46",
                                                null,
                                                "#F14F46",
                                                null,
                                                null,
                                                null,
                                                null,
                                            )
                                        )
                                        // Uses the same total formula as the photo dialog, now
                                        // with the new premium.
                                        var price = 0.0
                                        if (currentService != null) {
                                            if (currentFreightInsuranceItemBean != null) {
                                                price = bean.totalAmountRmb?.toDouble()
                                                    ?.plus((currentService!!.rmb.toDouble()))
                                                    ?.plus(
                                                        (currentFreightInsuranceItemBean!!.premium_rmb.toDouble())
                                                    )!!
                                            } else {
                                                price = (
                                                        bean.totalAmountRmb?.toDouble() ?: 0.0
                                                        ).plus((currentService!!.rmb.toDouble()))
                                            }
                                        } else {
                                            if (currentFreightInsuranceItemBean == null) {
                                                price = bean.totalAmountRmb?.toDouble() ?: 0.0
                                            } else {
                                                price = (
                                                        bean.totalAmountRmb?.toDouble() ?: 0.0
                                                        ).plus((currentFreightInsuranceItemBean!!.premium_rmb.toDouble()))
                                            }
                                        }
                                        binding.goodsPriceText.text =
                                            "${df.format(price)} 元"
                                      }
                                    })
                                    .show()
                        }
                    )
                    // Each seller view is added in list order.
                    binding.goodsLayout.addView(sellerView)
                }
            }
        }

        //账单
        if (isGoodDetail) {
            // Creates the bill list if it is absent and appends the photo row, titled with
            // serviceBean.fee_type_name. The title must equal that name so the capture loop below
            // can recognise the row.
            if (bean.statementsInfo == null) {
                bean.statementsInfo = arrayListOf()
            }
            bean.statementsInfo!!.add(
                StatementsInfoBean(
                    "${serviceBean?.fee_type_name.toString()}",
                    "${bean.serviceBeforePhotographInfoContentBean!!.rmb} 元",
                    "#F14F46",
                    null,
                    "#F14F46",
                    null,
                    null,
                    null,
                    null,
                )
            )
        }
        // A guarantee row is added when the service was loaded or when the first goods already
        // carries guarantee info. With info, the row shows its premium_rmb; without it, a "0 元"
        // placeholder is added that the capture loop hides.
        if (freightInsuranceBean != null || bean.settlementGoods!![0].goods!![0].goodGuarantee?.info != null) {
            if (bean.settlementGoods!![0].goods!![0].goodGuarantee?.info != null) {
                bean.settlementGoods!![0].goods!![0].goodGuarantee!!.info!!.let {
                    if (bean.statementsInfo == null) {
                        bean.statementsInfo = arrayListOf()
                    }
                    bean.statementsInfo!!.add(
                        StatementsInfoBean(
                            "${freightInsuranceBean?.fee_type_name.toString()}",
                            "${it.premium_rmb} 元",
                            "#F14F46",
                            null,
                            "#F14F46",
                            null,
                            null,
                            null,
                            null,
                        )
                    )
                }
            } else {
                // The placeholder keeps the row present so freightInsuranceInfoView can be
                // captured and later filled by the guarantee dialog.
                bean.statementsInfo!!.add(
                    StatementsInfoBean(
                        "${freightInsuranceBean?.fee_type_name.toString()}",
                        "0 元",
                        "#F14F46",
                        null,
                        "#F14F46",
                        null,
                        null,
                        null,
                        null,
                    )
                )
            }
        }

        // Clears the rows before redrawing, so each setInfo call shows exactly the current
        // statementsInfo.
        findViewById<LinearLayout>(R.id.ll_settlement_info_layout).removeAllViews()
        bean.statementsInfo?.let {
            if (it.isNotEmpty()) {
                for (sb in it) {
                    val settlementInfoView = SettlementInfoView(this)
                    settlementInfoView.setData(sb)
                    findViewById<LinearLayout>(R.id.ll_settlement_info_layout).addView(
                        settlementInfoView
                    )
                    // Rows are matched to the two special views by title text alone. If several
                    // rows share a title, the last one wins.
                    if (serviceBean?.fee_type_name.toString() == sb.title) {
                        serviceInfoView = settlementInfoView
                    }
                    if (freightInsuranceBean?.fee_type_name.toString() == sb.title) {
                        freightInsuranceInfoView = settlementInfoView

                        // The guarantee row is visible only when the first goods has guarantee
                        // info, so a placeholder row stays hidden.
                        if (bean.settlementGoods!![0].goods!![0].goodGuarantee?.info != null)
                            freightInsuranceInfoView!!.visibility = View.VISIBLE
                        else
                            freightInsuranceInfoView!!.visibility = View.GONE
                    }
                    val layoutParams1 = settlementInfoView.layoutParams
                    // Every bill row is given the fixed height dp_36.
                    layoutParams1.height = resources.getDimensionPixelSize(R.dimen.dp_36)
                    settlementInfoView.layoutParams = layoutParams1
                }
            }
        }

        //结算提示
        findViewById<TextView>(R.id.tv_settle_info_tip).setOnClickListener {
            // fastClickChecked runs first on each tap; the tip dialog below has an empty confirm
            // action.
            fastClickChecked(it)
            // Shows a fixed notice about prepaid ordering and exchange-rate-based supplementary
            // charges; no state changes.
            DialogProvider.instance.showTipDialog(
                this,
                "为了不影响您的正常下单，星河代购会采用预支付/垫付进行下单，与此产生的费用补款，会按照费用生成时的汇率计算向您收取费用",
                "确 认",
                "取消",
                false,
                false
            ) {}
        }

        // With a coupon count above 0 the label gives that count; otherwise it shows a
        // none-available message. Both cases use the same color.
        findViewById<TextView>(R.id.tv_coupons).run {
            if (bean.couponCount > 0) {
                text = "有 ${bean.couponCount} 张优惠券可用"
                setTextColor(ContextCompat.getColor(this@SettlementActivity, R.color.color_ff6a5b))
            } else {
                text = "暂无可用优惠券"
                setTextColor(ContextCompat.getColor(this@SettlementActivity, R.color.color_ff6a5b))
            }
            setOnClickListener {
                // The chosen coupon shows in the label and the total; toBuy sends its id with
                // couponSign.
                DialogProvider.instance.showChooseCouponsDialog(
                    this@SettlementActivity, bean.invalidCouponList, bean.couponList, currentCoupon,
                    CouponSelectorCallback(this@SettlementActivity, bean)
                )
            }
        }

        // Payment methods are requested for the bean's base totalAmountRmb, without the photo or
        // guarantee fees.
        bean.totalAmountRmb?.let {
            getPaymentMethod(it.toDouble())
        }

        //购物须知/购物许可阅读
        buyerMap.clear()
        // buyerMap is reset just before this, so the map keys match only the checkboxes created
        // below.
        findViewById<LinearLayout>(R.id.ll_prompt_layout).removeAllViews()
        // Adds one checkbox per reading item and registers it in buyerMap as unchecked. Items
        // whose is_remind is "1" get a red " *" suffix.
        bean.buyerReading?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach { item ->
                    val cbSelect = CheckBox(this)
                    val title = item.name
                    if (item.is_remind == "1") {
                        val spannableString = SpannableString("$title *")
                        val foregroundColorSpan = ForegroundColorSpan(
                            ContextCompat.getColor(
                                this,
                                R.color.color_f14f46
                            )
                        )
                        // The span covers the two added characters: for a title of length 4, it
                        // spans 4 to 6, which is " *".
                        spannableString.setSpan(
                            foregroundColorSpan,
                            title.length,
                            title.length + 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        cbSelect.text = spannableString
                    } else {
                        cbSelect.text = title
                    }
                    cbSelect.textSize = 12f
                    cbSelect.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_color_4
                        )
                    )
                    // Removes the default button and draws icon_check_box on the left instead.
                    // setBounds is required because setCompoundDrawables, unlike its
                    // intrinsic-bounds variant, uses the drawable's current bounds.
                    cbSelect.buttonDrawable = null
                    val drawable: Drawable =
                        resources.getDrawable(R.drawable.icon_check_box)
                    drawable.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    cbSelect.setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                    cbSelect.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_00000000
                        )
                    )
                    cbSelect.compoundDrawablePadding =
                        resources.getDimensionPixelSize(R.dimen.dp_6)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    layoutParams.leftMargin =
                        resources.getDimensionPixelSize(R.dimen.dp_19)
                    layoutParams.rightMargin =
                        resources.getDimensionPixelSize(R.dimen.dp_19)
                    layoutParams.topMargin =
                        resources.getDimensionPixelSize(R.dimen.dp_6)
                    layoutParams.bottomMargin =
                        resources.getDimensionPixelSize(R.dimen.dp_6)
                    cbSelect.layoutParams = layoutParams
                    // Each toggle overwrites the map entry for item.id, so items with duplicate
                    // ids share one entry.
                    cbSelect.setOnCheckedChangeListener { _, isChecked ->
                        buyerMap[item.id] = isChecked
                    }
                    findViewById<LinearLayout>(R.id.ll_prompt_layout).addView(cbSelect)
                    buyerMap[item.id] = false
                }
            }
        }

        //底部，发货后商品将寄送至仓库的提示
        val sp = if (bean.luxuryGoodsStatus) {
            "日本卖家发货后，商品将寄送至<font color=\"#f14f46\">星河代购日本东京</font>仓库。<br/>您需要在<font color=\"#f14f46\">90天</font>仓储期内，前往【我的订单-待发货】列表勾选需要发货的商品并<font color=\"#f14f46\">支付国际运费</font>，包裹将<font color=\"#f14f46\">仅支持发送到中国大陆地区内</font>指定地址，请知悉。<br/>您的商品建议选用<font color=\"#f14f46\">【安心送】专线</font>，配送更有保障。"
        } else {
            "日本卖家发货后，商品将寄送至<font color=\"#f14f46\">星河代购日本东京</font>仓库。<br/>您需要在<font color=\"#f14f46\">90天</font>仓储期内，前往【我的订单-待发货】列表勾选需要发货的商品并<font color=\"#f14f46\">支付国际运费</font>，包裹将<font color=\"#f14f46\">仅支持发送到中国大陆地区内</font>指定地址，请知悉。"
        }
        // Html.fromHtml turns the font color and br tags into styled text. Luxury goods get one
        // extra recommendation line.
        findViewById<RadiusTextView>(R.id.rtv_distribution_tip).text =
            Html.fromHtml(sp)
    }

    /**
     * Sends total as text to choicePayType, so 125.0 is sent as "125.0". It applies the optional
     * preselected pay type and installment count before setting the list, and the list is
     * force-unwrapped.
     */
    fun getPaymentMethod(total: Double, payType: String? = null, payNpe: String? = null) {
        //可用支付方式
        userModel?.choicePayType(total.toString(), { list ->
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setPayType(payType)
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setPayNper(payNpe)
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setData(list!!)
        })
    }

    //下单
    fun toBuy(view: View) {
        // fastClickChecked runs before any validation.
        fastClickChecked(view)

        // Nothing is sent until the payment card reports a selected method.
        if (!findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView()) {
            Toaster.showCenter("请选择支付方式")
            return
        }
        // Walks buyerMap. The first unchecked entry shows a toast, scrolls to the reading list and
        // returns from toBuy; this works because forEach is inline. If all entries are checked,
        // setState becomes 0. If the map is empty, setState stays -1, so toBuy(Int) shows the same
        // toast instead of paying.
        var setState = -1
        var setPayState = false
        buyerMap.forEach {
            if (setState == -1 && it.value) {
                setState = 0
                setPayState = true
            } else if (setState == 0 && it.value) {
                setState = 0
                setPayState = true
            } else if (setState == -1 && !it.value) {
                Toaster.showCenter("请阅读并勾选同意购物说明")
                toFoot()
                return
            } else if (setState == 0 && !it.value) {
                Toaster.showCenter("请阅读并勾选同意购物说明")
                toFoot()
                return
            }
        }
        // When the bean asks for a repeat-payment prompt, the order is sent only after the user
        // confirms; otherwise it is sent at once.
        if (payInfoBean?.payPopupTipStatus == true && setPayState) {
            DialogProvider.instance.showTipDialog(
                this,
                "是否确认重新支付？\n\n如您已经完成了支付，请稍作等待。\n超过5分钟状态仍未更新，可联系客服核查修正。\n如您还未支付，可点击确定继续提交结算",
                "确 认",
                "取 消",
                false,
                true
            ) {
                toBuy(setState)
            }
        } else {
            toBuy(setState)
        }
    }

    /**
     * Scrolling is posted so it runs after pending layout, which lets fullScroll reach the real
     * bottom.
     */
    fun toFoot() {
        findViewById<NestedScrollView>(R.id.nsv_content).post {
            findViewById<NestedScrollView>(R.id.nsv_content).fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }

    /**
     * Only status 0, meaning every reading box was ticked, sends an order. Any other value shows
     * the reading toast. The id, total, site and itemIds chosen first are used only by the generic
     * branch.
     */
    fun toBuy(status: Int) {
        if (status == 0) {
            val id: String?
            val total: String?
            val site: String?
            val itemIds: String?
            if (formType == "unpaid") {
                id = null
                total = null
                site = null
                itemIds = this.itemIds
            } else {
                id = payInfoBean?.settlementGoods?.get(0)?.goods?.get(0)?.id
                total = payInfoBean?.goodsTotal
                site = payInfoBean?.settlementGoods?.get(0)?.site
                itemIds = null
            }
            val couponId: String?
            val couponSign: String?
            if (currentCoupon != null) {
                couponId = currentCoupon!!.id
                couponSign = payInfoBean?.couponSign
            } else {
                couponId = null
                couponSign = null
            }

            // Chooses the request by payInfoBean.formType: "yahooProductDetails" uses
            // yahooPayment, the two unpaid or adjusted Yahoo forms and "cartSettlement" use
            // payment, "omniGoods" uses omniPayment, and anything else uses the generic payment
            // with the photo and guarantee JSON.
            if (payInfoBean?.formType!! == "yahooProductDetails") {
                showLoading("正在出价...")
                // Records an analytics tag for the button click before the request.
                val biu = HashMap<String, String?>()
                //按钮埋点
                biu["button_name"] = "去付款"
                biu["order_bid_name"] = "全款"
                UmengUtils.uploadTag(this@SettlementActivity, "exceeded_button_click", biu)

                // Without a chosen guarantee, the request carries express "0" and status false.
                // With one, it carries the guarantee id and true.
                var express = "0"
                var status = false
                if (currentFreightInsuranceItemBean != null) {
                    express = currentFreightInsuranceItemBean!!.id
                    status = true
                }

                homeModel?.yahooPayment(
                    "yahooProductDetails",
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType!!,
                    payInfoBean?.settlementSign!!,
                    id,
                    payInfoBean?.expressQuality,
                    payInfoBean?.priceType,
                    payInfoBean?.userAuctionPrice,
                    payInfoBean?.offerPriceTimeType,
                    payInfoBean?.offerPriceType,
                    couponId,
                    couponSign,
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payNper,
                    payInfoBean?.remarks,
                    payInfoBean?.originShipType,
                    this.source,
                    status,
                    express,
                    {
                        hiddenLoading()
                        //跳转支付结果
                        if (it?.paymentStatus == "success") {
                            JumpRoutingUtils.jump(
                                this@SettlementActivity,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                                bundleOf(
                                    "index" to 0,
                                    "rmb" to df.format(payInfoBean?.totalAmountRmb?.toDouble()),
                                    "form_type" to payInfoBean?.formType,
                                )
                            )
                            finish()
                        } else {
                            toPay(it!!)
                        }
                    },
                    { code, msg ->
                        Toaster.showCenter(msg)
                        hiddenLoading()
                    }
                )
            } else if (
                payInfoBean?.formType!! == "unpaidYahoo" ||
                payInfoBean?.formType!! == "adjustBidYahoo"
            ) {
                // Same flow for the unpaid and adjusted Yahoo forms, sending relevantId and
                // unpaidPrice instead of goods details.
                showLoading("正在出价...")
                val biu = HashMap<String, String?>()
                //按钮埋点
                biu["button_name"] = "去出价"
                biu["order_bid_name"] = "全款"
                UmengUtils.uploadTag(this@SettlementActivity, "exceeded_button_click", biu)

                homeModel?.payment(
                    payInfoBean?.formType!!,
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType,
                    payInfoBean?.settlementSign!!,
                    payInfoBean?.relevantId,
                    payInfoBean?.unpaidPrice,
                    couponId,
                    couponSign,
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payNper,
                    payInfoBean?.originShipType,
                    this.source,
                    { it ->
                        hiddenLoading()
                        //跳转支付结果
                        if (it?.paymentStatus == "success") {
                            JumpRoutingUtils.jump(
                                this@SettlementActivity,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                                bundleOf(
                                    "index" to 0,
                                    "rmb" to df.format(payInfoBean?.totalAmountRmb?.toDouble()),
                                    "form_type" to payInfoBean?.formType,
                                )
                            )
                            finish()
                        } else {
                            toPay(it!!)
                        }
                    },
                    { code, msg ->
                        Toaster.showCenter(msg)
                        hiddenLoading()
                    }
                )
            } else if (payInfoBean?.formType!! == "cartSettlement") {
                // The cart form sends coupon data and relevantId; on success it refreshes the cart
                // before opening the results screen.
                showLoading("正在出价...")
                homeModel?.payment(
                    payInfoBean?.formType!!,
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType,
                    payInfoBean?.settlementSign!!,
                    couponId,
                    couponSign,
                    payInfoBean?.relevantId,
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payNper,
                    this.source,
                    { it ->
                        hiddenLoading()
                        //跳转支付结果
                        if (it?.paymentStatus == "success") {
                            // The cart refresh is posted before the jump, and the results screen
                            // opens with index 2.
                            postEvent(RefreshCartEvent())
                            JumpRoutingUtils.jump(
                                this@SettlementActivity,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                                bundleOf(
                                    "index" to 2,
                                    "rmb" to df.format(payInfoBean?.totalAmountRmb?.toDouble()),
                                    "form_type" to payInfoBean?.formType,
                                )
                            )
                            finish()
                        } else {
                            toPay(it!!)
                        }
                    },
                    { code, msg ->
                        Toaster.showCenter(msg)
                        hiddenLoading()
                    }
                )
            } else if (payInfoBean?.formType!! == "omniGoods") {
                // omniGoods sends goodsId, amount and the remark from the bundle. No loading
                // indicator is shown and no failure handler is passed.
                homeModel?.omniPayment(
                    payInfoBean?.formType!!,
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType,
                    payInfoBean?.settlementSign!!,
                    payInfoBean?.goodsId,
                    payInfoBean?.amount,
                    couponId,
                    couponSign,
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payNper,
                    usetRemarkText,
                    this.source,
                    { it ->
                        //跳转支付结果
                        if (it?.paymentStatus == "success") {
                            JumpRoutingUtils.jump(
                                this@SettlementActivity,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                                bundleOf(
                                    "index" to childIndex,
                                    "rmb" to df.format(payInfoBean?.totalAmountRmb?.toDouble()),
                                    "form_type" to payInfoBean?.formType,
                                    "childIndex" to 1
                                )
                            )
                            finish()
                        } else {
                            toPay(it!!)
                        }
                    }
                )
            } else {
                // The generic branch describes the first goods' service choices as JSON strings;
                // each is an empty string when not chosen.
                val goodsBean = payInfoBean?.settlementGoods?.get(0)?.goods?.get(0)
                //拍照服务标识
                var goodSystemService = ""
                if (goodsBean?.serviceBeforePhotographInfoContentBean != null) {
                    // A one-element JSON array with key, remark, site and id, for example
                    // [{"key":"k","remark":"r","site":"s","id":"7"}]; map key order follows
                    // HashMap.
                    val dataList = arrayListOf(
                        hashMapOf<String, Any?>(
                            "key" to goodsBean.serviceBeforePhotographInfoContentBean!!.key,
                            "remark" to goodsBean.serviceBeforePhotographInfoContentBean!!.remark,
                            "site" to goodsBean.site,
                            "id" to goodsBean.id
                        )
                    )
                    goodSystemService = Gson().toJson(dataList)
                }

                //本土国内物流服务标识
                var Expressinsurance = ""
                // Built only when a guarantee was chosen; here key holds the guarantee's id, not a
                // service key.
                if (goodsBean != null && currentFreightInsuranceItemBean != null) {
                    val dataList = arrayListOf(
                        hashMapOf(
                            "site" to goodsBean.site,
                            "id" to goodsBean.id,
                            "key" to currentFreightInsuranceItemBean!!.id,
                        )
                    )
                    Expressinsurance = Gson().toJson(dataList)
                }


                // Sends the generic order with the values chosen at the top of this method.
                // Success opens the results screen with childIndex as index; anything else goes to
                // toPay.
                homeModel?.payment(
                    payInfoBean?.formType!!,
                    id,
                    total,
                    site,
                    itemIds,
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType,
                    payInfoBean?.settlementSign!!,
                    couponId,
                    couponSign,
                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payNper,
                    payInfoBean?.specification_id,
                    payInfoBean?.rapidPlaceOrderType,
                    payInfoBean?.originShipType,
                    this.source,
                    this.amazonOfferSign,
                    goodSystemService,
                    Expressinsurance,
                    { it ->
                        //跳转支付结果
                        if (it?.paymentStatus == "success") {
                            JumpRoutingUtils.jump(
                                this@SettlementActivity,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                                bundleOf(
                                    "index" to childIndex,
                                    "rmb" to df.format(payInfoBean?.totalAmountRmb?.toDouble()),
                                    "form_type" to payInfoBean?.formType,
                                    "childIndex" to 1
                                )
                            )
                            finish()
                        } else {
                            toPay(it!!)
                        }
                    }
                )
            }
        } else {
            Toaster.showCenter("请阅读并勾选同意购物说明")
            toFoot()
        }
    }

    /**
     * PayTask.pay blocks, so it runs on a new thread. With "alipay" selected it uses the alipay
     * sign string, and with any other selected type it uses global_alipay_hbfq. If no method is
     * selected, pay is skipped but the result is still queried.
     */
    private fun toPay(paymentBean: PaymentBean) {
        val thread = Thread {
            val alipay = PayTask(this@SettlementActivity)
            if (findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView()) {
                if (findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType == "alipay") {
                    alipay.pay(paymentBean.alipay?.sign_str, true)
                } else {
                    alipay.pay(paymentBean.global_alipay_hbfq?.sign_str, true)
                }
            }
            // Stored before the message is sent so that queryPayment, run on the Handler's thread,
            // finds it.
            this@SettlementActivity.paymentBean = paymentBean
            val msg = Message()
            msg.what = 1
            mHandler.sendMessage(msg)
        }
        thread.start()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates this activity, so
     * queryPayment runs back on that thread.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                //查询支付结果
                queryPayment()
            }
        }
    }

    /**
     * Takes the stored response and clears the field before querying, so a second trigger returns
     * early. The trade number is sent as text with an empty second argument.
     */
    private fun queryPayment() {
        //查询支付结果
        val tradeNo = paymentBean ?: return
        paymentBean = null
        homeModel?.queryPayment(
            tradeNo?.tradeNo.toString(),
            "",
            {
                val bundle = bundleOf(
                    "pay_results" to Gson().toJson(it)
                )
                // A cart checkout refreshes the cart whatever the query outcome.
                if (payInfoBean?.formType == "cartSettlement") {
                    postEvent(RefreshCartEvent())
                }
                // Status "-1" sends only the result JSON and a pay_type: "Yahoo_good_settlement"
                // for the three Yahoo forms and "good_settlement" otherwise.
                if (it?.order_status == "-1") {
                    if (payInfoBean?.formType!! == "yahooProductDetails" ||
                        payInfoBean?.formType!! == "unpaidYahoo"
                    ) {
                        bundle.putString("pay_type", "Yahoo_good_settlement")
                    } else if (payInfoBean?.formType!! == "adjustBidYahoo") {
                        bundle.putString("pay_type", "Yahoo_good_settlement")
                    } else {
                        bundle.putString("pay_type", "good_settlement")
                    }
                } else {
                    bundle.putInt("index", childIndex)
                    // Same total as the screen, for example 100 + 20 + 5 = 125, which is sent as
                    // "125".
                    var rmb = 0.0
                    if (currentService != null) {
                        if (currentFreightInsuranceItemBean != null) {
                            rmb = payInfoBean!!.totalAmountRmb!!.toDouble() + currentService!!.rmb.toDouble() + currentFreightInsuranceItemBean!!.premium_rmb.toDouble()
                        } else {
                            rmb = payInfoBean!!.totalAmountRmb!!.toDouble() + currentService!!.rmb.toDouble()
                        }
                    } else {
                        if (currentFreightInsuranceItemBean == null) {
                            rmb = payInfoBean!!.totalAmountRmb!!.toDouble()
                        } else {
                            rmb =
                                payInfoBean!!.totalAmountRmb!!.toDouble() + currentFreightInsuranceItemBean!!.premium_rmb.toDouble()
                        }
                    }
                    bundle.putString(
                        "rmb",
                        df.format(rmb)
                    )
                    if (payInfoBean?.formType!! == "yahooProductDetails" ||
                        payInfoBean?.formType!! == "unpaidYahoo"
                    ) {
                        bundle.putString("form_type", payInfoBean?.formType)
                    } else if (payInfoBean?.formType!! == "adjustBidYahoo") {
                        bundle.putString("form_type", payInfoBean?.formType)
                    } else {
                        bundle.putString("form_type", payInfoBean?.formType)
                        bundle.putString("form_type_key", formTypeKey)
                        // The non-Yahoo forms always get childIndex 1;
                        // "unDelivery_unpaidfillMoney" also overrides index with 2.
                        if (formTypeKey == "unpaid_unpaidpaidNow") {
                            bundle.putInt("childIndex", 1)
                        } else if (formTypeKey == "unDelivery_unpaidfillMoney") {
                            bundle.putInt("index", 2)
                            bundle.putInt("childIndex", 1)
                        } else {
                            bundle.putInt("childIndex", 1)
                        }
                    }
                }

                //跳转支付结果
                JumpRoutingUtils.jump(
                    this@SettlementActivity,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                    bundle
                )
                // The activity finishes after the jump, so back navigation skips checkout.
                finish()
            },
            { code, msg ->
                Toaster.showCenter(msg)
                // Puts the response back so that the next onResume retries the query.
                paymentBean = tradeNo
            }
        )
    }

}
