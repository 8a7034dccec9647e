/*
 * Shows a Mercari quick-order confirmation screen for one item and sends the settlement request
 * from it. `getBundle` stores the launch extras in fields. `initData` then fires two model
 * requests. The first fills the shared `data` field, which the product card, the rapid switch
 * listener and the shopping-notice link all read. The second configures the tariff row and the
 * origin-shipping switch from its own response. `toBuy` reads both switches and the stored extras,
 * sends them to `settlement`, and opens the settlement screen with the result serialized as JSON.
 */
package com.syledor.lib_home.activity.settlement.rapid

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.syledor.app_base.view.flowlayout.TagAdapter

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.RapidPlaceOrderBean
import com.syledor.app_base.http.bean.home.RapidPlaceOrderConditionBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.SwitchView
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.MercariRapidCommitActivityBinding

import java.text.DecimalFormat

/**
 * `hideGuide` and `toBuy` are public, take a `View`, and are not called from inside this class;
 * every other view is reached with `findViewById` rather than through `binding`.
 */
class MercariRapidCommitActivity : BaseMvvmActivity() {

    private lateinit var binding: MercariRapidCommitActivityBinding
    /**
     * Passed unchanged to `getOriginShip`; it stays empty when the extra is absent.
     */
    private var originShipParams: String = ""
    private var site: String = ""
    private var goodId: String = ""

    /**
     * Sent with both the order-preview request and the settlement request.
     */
    private var luxuryGoodsStatus: Boolean = false
    /**
     * `getBundle` gives this a default of "productDetails", so the `!!` in `toBuy` only fails if
     * `toBuy` runs before `getBundle`.
     */
    private var settlement_formType: String? = null
    private var settlement_goodsInfo: String? = null
    /**
     * Stays null until `rapidPlaceOrder` returns a non-null result. The switch listener and the
     * link span read it later, when the user acts.
     */
    var data: RapidPlaceOrderBean? = null
    /**
     * Shown as given with " 日元" added, without the grouping format used for `yenPrice`.
     */
    private var oldPrice = ""
    /**
     * Unlike the other extras, this one defaults to null, so a missing key reaches `settlement` as
     * null rather than "".
     */
    private var settlement_itemIds: String? = null
    private var settlement_specification_id: String? = null
    /**
     * Not used on this screen; `toBuy` forwards it to the settlement screen.
     */
    private var source: String = ""
    override fun initView() {
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.mercari_rapid_commit_activity)
        binding.lifecycleOwner = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    /**
     * Each key is read with a default, so every field here is non-null afterwards, except
     * `settlement_itemIds`.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        //获取详情页所需参数
        originShipParams = bundle.getString("good_originShipParams", "")
        site = bundle.getString("good_site", "")
        goodId = bundle.getString("good_id", "")
        settlement_formType = bundle.getString("settlement_formType", "productDetails")
        settlement_goodsInfo = bundle.getString("settlement_goodsInfo", "")
        settlement_itemIds = bundle.getString("settlement_itemIds", null)
        settlement_specification_id = bundle.getString("settlement_specification_id", "")
        luxuryGoodsStatus= bundle.getBoolean("luxury_goods_status", false)
        source=bundle.getString("source","")
        oldPrice=bundle.getString("old_price","")

    }

    private fun setGoodInfo() {
        Glide.with(this).load(data?.siteLogo).into(findViewById<ImageView>(R.id.img_site_logo))
        findViewById<TextView>(R.id.tv_site_name).text = data?.site
        findViewById<TextView>(R.id.tv_merchants_name).text = data?.sellerName
        Glide.with(this).load(data?.image).into(findViewById<RadiusImageView>(R.id.rimg_goods_cover))
        findViewById<TextView>(R.id.tv_goods_name).text = data?.name
        // Builds one tag view per `condition` entry. The style codes "1" to "7" each pick a colour
        // pair; "3" and "6" give the same pair, and any other code keeps the layout's default
        // look.
        findViewById<TagFlowLayout>(R.id.tfl_goods_tag).adapter = object : TagAdapter<RapidPlaceOrderConditionBean>(data?.condition) {
            override fun getView(parent: FlowLayout?, position: Int, bean: RapidPlaceOrderConditionBean): View {
                val layoutInflater = LayoutInflater.from(this@MercariRapidCommitActivity)
                // The view is inflated against the flow layout with attachToRoot false, so the
                // parent's layout params apply but the adapter's caller still does the adding.
                val tagTextView = layoutInflater.inflate(R.layout.view_seller_goods_tag, findViewById(R.id.tfl_goods_tag), false) as RadiusTextView
                tagTextView.text = bean.name
                when (bean.style) {
                    "1" -> {
                        tagTextView.delegate.setBackgroundColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_ffeeea))
                        tagTextView.setTextColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_f14f46))
                    }
                    "2" -> {
                        tagTextView.delegate.setBackgroundColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_ffe1b8))
                        tagTextView.setTextColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_915400))
                    }
                    "3" -> {
                        tagTextView.delegate.setBackgroundColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_dbf6ef))
                        tagTextView.setTextColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_469a80))
                    }
                    "4" -> {
                        tagTextView.delegate.setBackgroundColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_deecff))
                        tagTextView.setTextColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_537eff))
                    }
                    "5" -> {
                        // Style "5" is the only outlined tag: a transparent fill with a stroke of
                        // width 1 and coloured text.
                        tagTextView.delegate.setBackgroundColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_00000000))
                        tagTextView.delegate.setStrokeColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_ff968c))
                        tagTextView.delegate.setStrokeWidth(1)
                        tagTextView.setTextColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_ff6a5b))
                    }
                    "6" -> {
                        tagTextView.delegate.setBackgroundColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_dbf6ef))
                        tagTextView.setTextColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_469a80))
                    }
                    "7" -> {
                        tagTextView.delegate.setBackgroundColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_fbf7e4))
                        tagTextView.setTextColor(ContextCompat.getColor(this@MercariRapidCommitActivity, R.color.color_917334))
                    }
                }
                return tagTextView
            }
        }
        // This pattern groups thousands and keeps no fraction digits. For example, 1234567.0
        // becomes "1,234,567", and 1500.6 rounds to "1,501" under the default half-even mode.
        val decimalFormat = DecimalFormat("##,###,###")
        findViewById<TextView>(R.id.tv_good_price).text = "${decimalFormat.format(data?.yenPrice!!.toDouble())} 日元"
        // An empty `oldPrice` (the `getBundle` default) hides the struck-through price entirely.
        if (oldPrice.isEmpty()) {
            findViewById<TextView>(R.id.tv_good_old_price).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_good_old_price).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_good_old_price).text=oldPrice+" 日元"
            // Strike-through is added to the paint's existing flags, keeping anti-aliasing and the
            // rest.
            findViewById<TextView>(R.id.tv_good_old_price).paint.let { p -> p.flags = p.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        }
        findViewById<TextView>(R.id.tv_good_logistics).text = data?.carrierName
        findViewById<TextView>(R.id.tv_good_logistics_info).text = data?.carrierVal
        // Only the fee text is set here; whether the fee row shows is decided below from the rapid
        // switch state.
        if (!data?.pickUpAndStore.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_good_service_fee).text = "${decimalFormat.format(data?.pickUpAndStore!!.toDouble())} 日元"
        }
        // When rapid ordering is available ("1"), the switch starts from
        // `rapidOrderDefaultSwitch`, and the fee row shows only if that default is on and a fee
        // exists. Otherwise the switch, its tip and the fee row are hidden and `tv_tip` is shown
        // instead.
        if (data?.rapidOrderStatus == "1") {
            findViewById<SwitchView>(R.id.sv_rapid_state).visibility = View.VISIBLE
            findViewById<RadiusTextView>(R.id.rtv_rapid_tip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
            findViewById<SwitchView>(R.id.sv_rapid_state).setOpened(data?.rapidOrderDefaultSwitch == "1")
            if (data?.rapidOrderDefaultSwitch == "1") {
                if (!data?.pickUpAndStore.isNullOrEmpty()) {
                    findViewById<View>(R.id.v_good_service_fee).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.v_good_service_fee).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.GONE
                }
            } else {
                findViewById<View>(R.id.v_good_service_fee).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.GONE
            }
        } else {
            findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.GONE
            findViewById<View>(R.id.v_good_service_fee).visibility = View.GONE
            findViewById<SwitchView>(R.id.sv_rapid_state).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.rtv_rapid_tip).visibility = View.GONE
            findViewById<View>(R.id.v_good_service_fee).visibility = View.GONE
            findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
        }
    }

    private fun setRapidContent() {
        // `trim` drops surrounding whitespace from the parsed HTML, such as the line breaks that
        // block tags produce, while keeping its spans.
        findViewById<TextView>(R.id.tv_rapid_content).text = Html.fromHtml(data?.rapidOrderText).trim()
        setRapidTip()
    }

    /**
     * Turning the switch on is gated by a dialog. The switch is forced back off at once and is set
     * on only in the dialog's confirm callback, which also shows the fee row when a fee exists.
     * The `data!!` relies on `initData` calling this only after `data` is assigned.
     */
    private fun setRapidState() {
        findViewById<SwitchView>(R.id.sv_rapid_state).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                findViewById<SwitchView>(R.id.sv_rapid_state).setOpened(false)
                DialogProvider.getInstance().showMercariRapidTipDialog(this@MercariRapidCommitActivity,
                        data!!.rapidOrderTreatyText, {
                    findViewById<SwitchView>(R.id.sv_rapid_state).setOpened(true)
                    if (!data?.pickUpAndStore.isNullOrEmpty()) {
                        findViewById<View>(R.id.v_good_service_fee).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.VISIBLE
                    } else {
                        findViewById<View>(R.id.v_good_service_fee).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.GONE
                    }
                })
            }

            // Turning off needs no confirmation; the fee row is hidden so the shown fee matches
            // the "0" that `toBuy` will send.
            override fun toggleToOff(view: SwitchView?) {
                findViewById<SwitchView>(R.id.sv_rapid_state).setOpened(false)
                findViewById<View>(R.id.v_good_service_fee).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_good_service_fee).visibility = View.GONE
            }
        })
    }

    private fun setRapidTip() {
        val allTip = "请您在仔细阅读《 Mercari购物说明》内的相关规则后进行购物。"
        // The span offsets are character indices into `allTip`. "《" is at 7 and the space at 8,
        // the clickable text starts at 9, and "》" is at 20, so the exclusive end stops before the
        // bracket. Any edit to the sentence means recounting them.
        val cSpan = SpannableString(allTip)
        // 9..20 为「Mercari购物说明」可点击部分
        cSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                // The link is read when the span is clicked, not when it is built, so it uses
                // whatever `data` holds at that moment.
                bundle.putString("show_url", data?.rapidOrderShoppingLink)
                JumpRoutingUtils.jump(this@MercariRapidCommitActivity, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
            }
        }, 9, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour and underline spans share the clickable range, so exactly the tappable text
        // looks like a link.
        cSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.syledor.app_base.R.color.color_ff6a5b)), 9, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        cSpan.setSpan(UnderlineSpan(), 9, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without `LinkMovementMethod`, touches on the text view never reach the `ClickableSpan`.
        findViewById<RadiusTextView>(R.id.rtv_rapid_tip).movementMethod = LinkMovementMethod.getInstance()
        findViewById<RadiusTextView>(R.id.rtv_rapid_tip).text = cSpan
    }

    /**
     * It is called only from the origin-shipping callback when shipping is on. A missing flag
     * reads as false, which shows the mask.
     */
    private fun showGuide() {
        // The guide shows once per install; hideGuide stores the flag in the "syledor_user"
        // preferences.
        if (!SPUtils.getInstance().init("syledor_user").getBoolean("is_show_mercari_detail_guide", false)) {
            findViewById<LinearLayout>(R.id.ll_guide_mask).visibility = View.VISIBLE
        }
    }

    /**
     * The flag is saved before the mask is hidden, so any later `showGuide` call skips the mask.
     */
    fun hideGuide(v: View) {
        fastClickChecked(v)
        SPUtils.getInstance().init("syledor_user").saveValue("is_show_mercari_detail_guide", true)
        findViewById<LinearLayout>(R.id.ll_guide_mask).visibility = View.GONE
    }

    /**
     * The two requests are sent back to back and nothing here orders their callbacks. Only the
     * first one drives the loading indicator.
     */
    override fun initData() {
        super.initData()
        showLoading()
        getHomeModel()?.rapidPlaceOrder(site, goodId, luxuryGoodsStatus, { t ->
            hiddenLoading()
            // A null result only hides the loading indicator; `data` stays null and the card stays
            // unfilled.
            if (t != null) {
                data = t
                setRapidState()
                setGoodInfo()
                setRapidContent()

            }
        }, { code, msg ->
            hiddenLoading()
            Toaster.showCenter(msg)
        })

        // The lambda parameter `data` shadows the field: inside this block it is the
        // origin-shipping response, not the order preview.
        getHomeModel()?.getOriginShip(originShipParams, { data ->
            if (data != null) {
                if (data.on_off == "1") {
                    // The tariff row is skipped only when the price is "0" and the reason is
                    // empty. For example, "0" with a reason still shows, and "1200" shows as
                    // "1200日元" without grouping.
                    if (!(data.customs_price == "0" && data.customs_reason.isNullOrEmpty())) {
                        findViewById<View>(R.id.v_good_tariff).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.rl_tariff).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_tariff_price).text = data.customs_price + "日元"
                        findViewById<TextView>(R.id.tv_tariff_tip).text = data.customs_reason
                    }
                    findViewById<ImageView>(R.id.img_rapid_delivery_tip).visibility = View.VISIBLE
                    if (data.luxury_goods_status) {
                       findViewById<TextView>(R.id.tv_rapid_luxury_delivery_tip).visibility = View.VISIBLE
                       findViewById<TextView>(R.id.tv_rapid_luxury_delivery_tip).setTextColor(ContextCompat.getColor(this, R.color.text_color_4))
                       findViewById<TextView>(R.id.tv_rapid_luxury_delivery_tip).text=Html.fromHtml(data.luxury_goods_describe)
                    }else{
                        findViewById<TextView>(R.id.tv_rapid_luxury_delivery_tip).visibility = View.GONE
                    }
                    findViewById<TextView>(R.id.tv_rapid_delivery).setTextColor(ContextCompat.getColor(this, R.color.text_color_2))
                    Glide.with(this).load(data.image).into(findViewById<ImageView>(R.id.img_rapid_delivery_tip))
                    // Unlike the rapid switch, turning on here does not force the switch off
                    // first. The dialog's first callback opens it and the second closes it.
                    findViewById<SwitchView>(R.id.sv_rapid_delivery_state).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
                        override fun toggleToOn(view: SwitchView?) {

                            DialogProvider.getInstance().showRapidDeliveryDialog(this@MercariRapidCommitActivity,
                                    data.tooltip_text, {
                                findViewById<SwitchView>(R.id.sv_rapid_delivery_state).setOpened(true)
                            }, {
                                findViewById<SwitchView>(R.id.sv_rapid_delivery_state).setOpened(false)
                            })
                        }

                        override fun toggleToOff(view: SwitchView?) {
                            findViewById<SwitchView>(R.id.sv_rapid_delivery_state).setOpened(false)

                        }
                    })
                    showGuide()
                } else {
                    findViewById<ImageView>(R.id.img_rapid_delivery_tip).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_rapid_delivery_tip).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_rapid_delivery_tip).text = data.close_reason
                    findViewById<SwitchView>(R.id.sv_rapid_delivery_state).setOpened(false)
                    findViewById<SwitchView>(R.id.sv_rapid_delivery_state).setToggleState(false)
                    findViewById<TextView>(R.id.tv_rapid_delivery).setTextColor(ContextCompat.getColor(this, R.color.text_color_4))
                    findViewById<TextView>(R.id.tv_rapid_delivery_tip).setTextColor(ContextCompat.getColor(this, R.color.text_color_5))
                }
                //转运寄件详情跳转
                findViewById<TextView>(R.id.tv_rapid_delivery).setOnClickListener {
                    fastClickChecked(it)
                    val bundle = Bundle()
                    bundle.putString("show_url", data.link)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
                }
            }
        })
    }

    /**
     * The rapid and delivery switches are each sent as "1" when open and "0" otherwise, with an
     * empty string between them. The switch states at the moment of the tap are what count.
     */
    fun toBuy(v:View) {
        fastClickChecked(v)
        showLoading("正在获取结算信息...")
        getHomeModel()?.settlement(settlement_formType!!, settlement_goodsInfo, settlement_itemIds,
            settlement_specification_id, if(findViewById<SwitchView>(R.id.sv_rapid_state).isOpened()) "1" else "0",
            "", if(findViewById<SwitchView>(R.id.sv_rapid_delivery_state).isOpened()) "1" else "0",luxuryGoodsStatus,  { data ->
            hiddenLoading()
            val bundle = Bundle()
            // The delivery choice is written onto the response before it is serialized. With a
            // null response the `?.` skips this, and Gson serializes null as the text "null".
            data?.originShipType=if(findViewById<SwitchView>(R.id.sv_rapid_delivery_state).isOpened()) "1" else "0"
            bundle.putString("pay_info", Gson().toJson(data))
            bundle.putString("source",source)
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_SETTLEMENT, bundle)
        }, { code, msg ->
            Toaster.showCenter(msg)
            hiddenLoading()
        })
    }

}
