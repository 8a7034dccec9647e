/*
 * Runs the order-confirmation screen for one product: it loads the product's confirm data and,
 * separately, an optional list of shipping guarantees, then lets the user choose a fixed-price
 * purchase or a bid and submits that choice. initData starts both network requests. setUI fills
 * the shared product section and opens either setPrice or setBidding. Both of those rewrite the
 * shared fields style, offerPriceTimeType, offerPriceType and petty_cash, which buy reads later.
 * In the bidding tab, a focus-loss listener on the bid field checks the amount and recomputes the
 * converted price and the petty-cash amounts, and setAuthorizationPrice handles the percentage and
 * authorization choices. buy checks the bid again and sends credit bids through
 * showYahooInstructionsDialog to yahooPayment; every other choice goes to toSettlement, which
 * attaches any chosen guarantee to the matching goods and opens a settlement screen.
 */
package com.syledor.lib_home.activity.settlement.rapid

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.ConditionStateBean
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographBean
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographInfoBean
import com.syledor.app_base.http.bean.home.SettlementGoodGuaranteeBean
import com.syledor.app_base.http.bean.home.SetupBean
import com.syledor.app_base.http.bean.home.SetupOptionBean
import com.syledor.app_base.http.bean.home.YahooOrderConfirmBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.SwitchView
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusEditText
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.view.FreightInsuranceView
import com.syledor.lib_home.databinding.YahooauctionRapidCommitActivityBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import com.syledor.app_base.utils.UmengUtils

/**
 * Every view is reached through findViewById or the data-binding object, so each method that
 * touches views assumes bindingLayout has already set the content view. All network work goes
 * through homeModel, and every callback updates the views or the fields below directly.
 */
class YaHooAuctionRapidCommitActivity : BaseMvvmActivity() {
    /**
     * Read from the "source" extra, empty when missing, and passed unchanged to yaHooSettlement,
     * to yahooPayment and into every settlement bundle.
     */
    private var source = ""
    /**
     * Shown as-is in tvDeliveryPayer by setGoodInfo; getBundle gives it an empty string when the
     * extra is absent.
     */
    private var deliveryPayer: String? = null
    /**
     * Used in three ways: when non-empty it is shown as the logistics tip; initData builds the
     * guarantee panel only while it is empty; and setFreightInsuranceView shows it again when the
     * user clears their guarantee choice.
     */
    private var cheapLogisticsDesc: String? = null
    private var originShipParams = ""
    /**
     * Sent to orderConfirm, and later compared with each settlement goods id in toSettlement to
     * decide which goods entry receives the guarantee.
     */
    private var goodId = ""
    /**
     * Passed only to orderConfirm, together with goodId and luxuryGoodsStatus.
     */
    private var auctionOrderId = ""
    /**
     * Read from the "luxury_goods_status" extra and forwarded to both orderConfirm and
     * yaHooSettlement.
     */
    private var luxuryGoodsStatus = false
    /**
     * Starts from the "style" extra (0 when missing) and only picks the first tab; after that,
     * setPrice writes 0 and setBidding writes 1 on every tab switch. buy reads it to choose
     * priceType and the checking path.
     */
    private var style: Int = 0//0一口价 1竞拍
    /**
     * Set by setUI once orderConfirm succeeds and null before that; buy and setAuthorizationPrice
     * dereference it with !!, so they must run only after the data has loaded.
     */
    private var bean: YahooOrderConfirmBean? = null
    /**
     * Groups digits in threes and shows no fraction digits. DecimalFormat rounds half-even by
     * default, so 1234567.8 becomes "1,234,568" and 2.5 becomes "2".
     */
    private val df = DecimalFormat("##,###,###")
    /**
     * Holds the paramVal of the selected timing button. setBidding resets it to the first button's
     * value and setPrice clears it to null, so fixed-price submissions send null.
     */
    private var offerPriceTimeType: String? = null
    /**
     * Holds the paramVal of the selected payment choice (empower, full payment or credit). buy
     * compares it with credit.paramVal to choose the submit path, and toSettlement compares it
     * with the literal "empower".
     */
    private var offerPriceType: String? = null
    /**
     * Only compared with offerPriceType in setFreightInsuranceView; while it is null, that part of
     * the condition always passes.
     */
    private var mOfferPriceType: String? = null
    /**
     * Amount text of the selected petty-cash scale with the 日元 suffix removed. It is null outside
     * the empower choice and after authorization state 2 is chosen. It is sent to yaHooSettlement
     * and copied into payInfo.pettyCash.
     */
    private var petty_cash: String? = null
    /**
     * The TextView that petty_cash was read from. It is kept so that toSettlement can read its
     * text again at submit time instead of trusting the copy taken when the scale was tapped.
     */
    private var petty_cash_v: TextView? = null
    /**
     * Set by setFreightInsuranceView. While it is null, toSettlement attaches no guarantee to the
     * goods, and the credit payment sends cheapLogistics false with goodInfoId "0".
     */
    private var freightInsuranceBean: ItemServiceBeforePhotographBean? = null
    //当前保险
    private var currentFreightInsuranceItemBean: ItemServiceBeforePhotographInfoBean? = null

    /**
     * lateinit, so reading it before bindingLayout has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: YahooauctionRapidCommitActivityBinding

    /**
     * Inflates the layout through DataBindingUtil and sets this activity as the layout's activity
     * variable; binding must be assigned here before initView or any callback writes priceText,
     * bidText or other binding fields.
     */
    override fun bindingLayout() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.yahooauction_rapid_commit_activity) as YahooauctionRapidCommitActivityBinding
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Creates a fresh HomeModel. Both requests in initData call it with ?., so they do nothing
        // if it is null.
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // String extras fall back to an empty string, the boolean to false, and getInt falls back
        // to 0, which selects the fixed-price tab.
        source = bundle.getString("source", "")
        deliveryPayer = bundle.getString("deliveryPayer", "")
        cheapLogisticsDesc = bundle.getString("cheapLogisticsDesc", "")
        originShipParams = bundle.getString("good_originShipParams", "")
        goodId = bundle.getString("good_id", "")
        auctionOrderId = bundle.getString("auctionOrderId", "")
        luxuryGoodsStatus = bundle.getBoolean("luxury_goods_status", false)
        style = bundle.getInt("style")
    }

    override fun hideSoftByEditViewIds(): IntArray? {
        // Returns a one-element array holding the bid field's id. The id is looked up through
        // findViewById, so the content view must already be set when this is called.
        return intArrayOf(findViewById<EditText>(R.id.tv_me_price).id)
    }

    override fun initData() {
        super.initData()
        // The loading indicator is shown only for orderConfirm; both of its callbacks hide it. The
        // guarantee request below runs without any indicator.
        showLoading("正在获取商品数据...")
        // On success with a non-null bean, setUI fills the screen. A null bean only hides the
        // loading indicator and leaves the views unfilled. On failure the message is toasted and
        // the activity closes.
        homeModel?.orderConfirm(
            goodId, auctionOrderId, luxuryGoodsStatus,
            { bean ->
                hiddenLoading()
                bean?.let { setUI(it) }
            },
            { code, msg ->
                hiddenLoading()
                Toaster.showCenter(msg)
                finish()
            })
        // Runs independently of orderConfirm, and either may finish first. The guarantee panel is
        // built only when the returned site contains the same site literal used in toSettlement,
        // no cheap-logistics text was passed in, and the info list has at least one entry.
        homeModel?.localExpressGuarantee({
            // it?.site?.contains(...) == true turns a null result or a null site into false, so a
            // missing response shows no panel instead of throwing.
            if (it?.site?.contains("yahooauction") == true && cheapLogisticsDesc.isNullOrEmpty() && it.info.size > 0) {
                setFreightInsuranceView(it)
            }
        })
    }

    @SuppressLint("Range")
    private fun setUI(bean: YahooOrderConfirmBean) {
        // Stores the loaded data for buy, setAuthorizationPrice and toSettlement, which all read
        // this.bean instead of a parameter.
        this.bean = bean
        setGoodInfo(bean)
        // The tab row appears only when both price infos exist. The style extra picks the first
        // tab, and the two tab headers get click listeners that switch between setPrice and
        // setBidding.
        if (bean.winPriceInfo != null && bean.auctionPriceInfo != null) {
            findViewById<LinearLayout>(R.id.ll_tab).visibility = View.VISIBLE
            if (style == 0) {
                setPrice(bean)
            } else {
                setBidding(bean)
            }
            findViewById<RelativeLayout>(R.id.rl_title_price_layout).setOnClickListener {
                setPrice(bean)
            }
            findViewById<RelativeLayout>(R.id.rl_title_bidding_layout).setOnClickListener {
                setBidding(bean)
            }

        } else {
            // With only one price info there is no tab row. Whichever info exists is opened
            // regardless of the style extra; for example, style 1 with only winPriceInfo still
            // opens the fixed-price view.
            findViewById<LinearLayout>(R.id.ll_tab).visibility = View.GONE
            if (bean.winPriceInfo != null) {
                setPrice(bean)
            } else if (bean.auctionPriceInfo != null) {
                setBidding(bean)
            } else {
                // When neither info exists, only a toast is shown and the rest of setUI still runs
                // for the remarks and order row.
                Toaster.showCenter("你在和我开玩笑")
            }
        }
        //出价备注
        findViewById<RadiusEditText>(R.id.edit_note).setText(bean.historyRemarks)
        //订单提示
        if (bean.maxAuctionOrder != null) {
            // The row for the highest existing order appears whenever maxAuctionOrder is set. The
            // avatar is loaded only when the user is logged in and userInfo is non-null, and an
            // empty head_url falls back to the default icon, circle-cropped the same way.
            findViewById<RelativeLayout>(R.id.rl_auction_order).visibility = View.VISIBLE
            if (UserProvider.getInstance().isLogin) {
                userInfo?.let { userInfo ->
                    if (!userInfo.head_url.isNullOrEmpty()) {
                        Glide.with(this).load(userInfo.head_url).apply(RequestOptions.bitmapTransform(
                                CircleCrop()))
                            .into(findViewById<RadiusImageView>(R.id.rimg_avatar))
                    } else {
                        Glide.with(this).load(R.mipmap.icon_default_avatar).apply(RequestOptions.bitmapTransform(
                                CircleCrop()))
                            .into(findViewById<RadiusImageView>(R.id.rimg_avatar))
                    }
                }
            }
            // Kotlin's String?.equals treats a null purchaseType as not equal, so only "1" gets
            // the red fixed-price label and every other value gets the blue bid label. lastPrice
            // must be non-null and numeric; "12000" is shown as "12,000".
            if (bean.maxAuctionOrder!!.purchaseType.equals("1")) {
                findViewById<TextView>(R.id.tv_auction_order).text =
                    "一口价：" + df.format(bean.maxAuctionOrder!!.lastPrice!!.toDouble()) + "日元"
                findViewById<TextView>(R.id.tv_auction_order).setTextColor(ContextCompat.getColor(this,
                    R.color.color_ff6a5b))
            } else {
                findViewById<TextView>(R.id.tv_auction_order).text =
                    "出价竞拍：" + df.format(bean.maxAuctionOrder!!.lastPrice!!.toDouble()) + "日元"
                findViewById<TextView>(R.id.tv_auction_order).setTextColor(ContextCompat.getColor(this,
                    R.color.color_537eff))
            }
        } else {
            findViewById<RelativeLayout>(R.id.rl_auction_order).visibility = View.GONE
        }
    }

    private fun setGoodInfo(bean: YahooOrderConfirmBean) {
        //商家信息
        Glide.with(this).load(bean.siteLogo).into(findViewById<ImageView>(R.id.img_site_logo))
        // The site logo, site name, seller name, cover and product name are filled the same way in
        // both tabs, because setUI calls this before either tab method.
        findViewById<TextView>(R.id.tv_site_name).text = bean.siteName
        findViewById<TextView>(R.id.tv_merchants_name).text = bean.sellerName
        //商品信息
        Glide.with(this).load(bean.image).into(findViewById<RadiusImageView>(R.id.rimg_goods_cover))
        findViewById<TextView>(R.id.tv_goods_name).text = bean.name
        //商品标签
        findViewById<TagFlowLayout>(R.id.tfl_goods_tag).adapter = object :
            TagAdapter<ConditionStateBean>(
                bean.condition) {
            // Inflates one tag per condition entry, with the flow layout as parent so the layout
            // params apply but without attaching it. The cast requires the tag layout's root to be
            // a RadiusTextView, or a ClassCastException follows.
            override fun getView(parent: FlowLayout?, position: Int, t: ConditionStateBean): View {
                val inflate =
                    LayoutInflater.from(this@YaHooAuctionRapidCommitActivity).inflate(
                        R.layout.view_seller_goods_tag,
                        findViewById<TagFlowLayout>(R.id.tfl_goods_tag),
                        false)
                (inflate as RadiusTextView).text = t.name
                // Only the style codes "1" to "5" and "7" are recoloured. Any other value,
                // including null, keeps the colours of the inflated layout.
                when (t.style) {
                    "1" -> {//红色新品
                        inflate.delegate.setBackgroundColor(
                            ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity,
                                R.color.color_ffeeea))//背景
                        inflate.setTextColor(ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity,
                            R.color.color_f14f46))
                    }
                    "2" -> {//黄色未使用
                        inflate.delegate.setBackgroundColor(
                            ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity,
                                R.color.color_ffe1b8))//背景
                        inflate.setTextColor(ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity,
                            R.color.color_915400))
                    }
                    "3" -> {//绿色二手
                        inflate.delegate.setBackgroundColor(
                            ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity,
                                R.color.color_dbf6ef))//背景
                        inflate.setTextColor(ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity,
                            R.color.color_469a80))
                    }
                    "4" -> {//蓝色极美品
                        inflate.delegate.setBackgroundColor(
                            ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity,
                                R.color.color_deecff))//背景
                        inflate.setTextColor(ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity,
                            R.color.color_537eff))
                    }
                    "5" -> {//红色破损
                        inflate.delegate.setBackgroundColor(
                            ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity,
                                R.color.color_00000000))//背景
                        // Unlike the other styles, "5" uses a transparent fill with a 1-width
                        // coloured stroke, so this tag appears as an outline.
                        inflate.delegate.setStrokeColor(ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity,
                            R.color.color_ff968c))
                        inflate.delegate.setStrokeWidth(1)
                        inflate.setTextColor(ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity,
                            R.color.color_ff6a5b))
                    }
                    "7" -> {//金色美品
                        inflate.delegate.setBackgroundColor(
                            ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity,
                                R.color.color_fbf7e4))//背景
                        inflate.setTextColor(ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity,
                            R.color.color_917334))
                    }
                    else -> {}
                }
                return inflate
            }
        }
        //服务费
        findViewById<TextView>(R.id.tv_good_buy_poundage).text = bean.priceInfo?.serviceCharge.toString()
        //配送费支付方
        binding.tvDeliveryPayer.text = deliveryPayer
        // Visibility is set in both branches, so the tip's state always matches
        // cheapLogisticsDesc, even though setFreightInsuranceView may change this same view later.
        if (!cheapLogisticsDesc.isNullOrEmpty()) {
            binding.rtvLogisticsTip.visibility = View.VISIBLE
            binding.rtvLogisticsTip.text = cheapLogisticsDesc
        } else {
            binding.rtvLogisticsTip.visibility = View.GONE
        }
    }

    /**
     * The style argument is a colour resource id, not a tab index. The same id colours the title
     * bar and is passed to setBar(style) for the status bar.
     */
    private fun setTitleBar(title: String, style: Int) {
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<RelativeLayout>(R.id.rl_bar).setBackgroundColor(ContextCompat.getColor(this, style))
        setBar(style)
    }

    private fun setPrice(bean: YahooOrderConfirmBean) {
        // Resets everything that only the bidding tab sets, so that a submit after switching to
        // this tab sends null timing, payment type and petty cash instead of earlier bidding
        // choices.
        style = 0
        offerPriceTimeType = null
        offerPriceType = null
        petty_cash = null
        petty_cash_v = null
        setTitleBar("一口价-订单确认", R.color.color_ff6a5b)
        findViewById<TextView>(R.id.tv_title_price).setTextColor(ContextCompat.getColor(this,
            R.color.color_ff6a5b))
        findViewById<TextView>(R.id.tv_title_bidding).setTextColor(ContextCompat.getColor(this,
            R.color.text_color_2))
        // The tax line is touched only when taxFee exists; when it is null, the text left by the
        // layout or by the previous tab stays. With yenWinPrice "5000" and a ratio of 10, pcs is
        // 5000*10/100.0 = 500.0 and is shown as 500 with the ratio in brackets.
        if (bean.priceInfo?.taxFee != null) {
            if (bean.priceInfo?.taxFee != null && bean.priceInfo?.taxFee!!.status) {
                // Integer.parseInt accepts only an integer string, so a price such as "5000.0"
                // throws NumberFormatException here.
                val pcs =
                    Integer.parseInt(bean.winPriceInfo!!.yenWinPrice!!) * bean.priceInfo?.taxFee!!.ratio / 100.0
                findViewById<TextView>(R.id.tv_good_pay_poundage).text =
                    '\u7ea6' + df.format(pcs.toDouble()) + "日元（实际得标价格*" + bean.priceInfo?.taxFee!!.ratio + "%为准）"
            } else {
                // When status is false, an explicit zero amount is shown instead of an estimate.
                findViewById<TextView>(R.id.tv_good_pay_poundage).text = 0.toString() + "日元"
            }
        }
        // Each tab shows its own underline and panel and hides the other tab's, so switching tabs
        // never leaves both panels visible.
        findViewById<RadiusTextView>(R.id.trv_title_price_line).visibility = View.VISIBLE
        findViewById<RadiusTextView>(R.id.trv_title_bidding_line).visibility = View.GONE
        findViewById<RadiusRelativeLayout>(R.id.rrl_price).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_bidding).visibility = View.GONE
        // Both prices come from winPriceInfo with !!, so this tab needs yenWinPrice and
        // rmbWinPrice to be numeric strings.
        findViewById<TextView>(R.id.tv_price).text =
            "" + df.format(bean.winPriceInfo!!.yenWinPrice!!.toDouble())
        findViewById<TextView>(R.id.tv_price_rmb).text =
            "约" + df.format(bean.winPriceInfo!!.rmbWinPrice!!.toDouble()) + "元"
        // Only the first setup entry drives the logistics switch; with an empty list the whole
        // logistics block is hidden.
        if (bean.winPriceInfo!!.setup.isNotEmpty()) {
            findViewById<RadiusLinearLayout>(R.id.rll_logistics).visibility = View.VISIBLE
            setLogisticsTip(bean.winPriceInfo!!.setup[0])
        } else {
            findViewById<RadiusLinearLayout>(R.id.rll_logistics).visibility = View.GONE
        }
        // The submit button takes the colour of the active tab; setBidding sets the blue variant.
        findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(
            ContextCompat.getColor(this, R.color.color_ff6a5b))
    }

    private fun setBidding(bean: YahooOrderConfirmBean) {
        // The timing, payment type and petty cash that setPrice cleared are chosen again further
        // down in this method, so they are non-null again before any submit from this tab.
        style = 1
        setTitleBar("出价竞拍-订单确认", R.color.color_537eff)
        findViewById<TextView>(R.id.tv_title_price).setTextColor(ContextCompat.getColor(this,
            R.color.text_color_2))
        findViewById<TextView>(R.id.tv_title_bidding).setTextColor(ContextCompat.getColor(this,
            R.color.color_537eff))
        // Same tax estimate as in setPrice, but based on the current bid price instead of the
        // fixed price, so the two tabs can show different amounts for the same ratio.
        if (bean.priceInfo?.taxFee != null) {
            if (bean.priceInfo?.taxFee != null && bean.priceInfo?.taxFee!!.status) {
                val pcs =
                    Integer.parseInt(bean.auctionPriceInfo!!.yenCurrentPrice!!) * bean.priceInfo?.taxFee!!.ratio / 100.0
                findViewById<TextView>(R.id.tv_good_pay_poundage).text =
                    '\u7ea6' + df.format(pcs.toDouble()) + "日元（实际得标价格*" + bean.priceInfo?.taxFee!!.ratio + "%为准）"
            } else {
                findViewById<TextView>(R.id.tv_good_pay_poundage).text = 0.toString() + "日元"
            }
        }
        findViewById<RadiusTextView>(R.id.trv_title_price_line).visibility = View.GONE
        findViewById<RadiusTextView>(R.id.trv_title_bidding_line).visibility = View.VISIBLE
        findViewById<RadiusRelativeLayout>(R.id.rrl_price).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_bidding).visibility = View.VISIBLE
        // minPriceMarkup, yenCurrentPrice, rmbCurrentPrice and minOfferPrice are all unwrapped
        // with !!, so this tab requires every one of them to be present and numeric.
        findViewById<TextView>(R.id.tv_current_premium_tip).text = "最低加价单位：" + df.format(bean.auctionPriceInfo?.minPriceMarkup!!.toDouble()) + "日元"
        findViewById<TextView>(R.id.tv_current_price).text =
            "" + df.format(bean.auctionPriceInfo?.yenCurrentPrice!!.toDouble())
        findViewById<TextView>(R.id.tv_current_price_rmb).text =
            "约" + df.format(bean.auctionPriceInfo?.rmbCurrentPrice!!.toDouble()) + "元"
        findViewById<EditText>(R.id.tv_me_price).hint =
            "最低" + df.format(bean.auctionPriceInfo?.minOfferPrice!!.toDouble())
        // Any error tip from an earlier visit is hidden; the bid is checked again only when the
        // field next loses focus.
        findViewById<TextView>(R.id.tv_me_price_tip).visibility = View.GONE
        // Setting a new listener replaces the one from an earlier setBidding call, so only the
        // latest bean is checked. Checking happens on focus loss, not while typing.
        findViewById<EditText>(R.id.tv_me_price).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    var str = findViewById<EditText>(R.id.tv_me_price).text.toString()
                    if (str != "") {
                        // The converted price is the bid times exchangeRate, built from decimal
                        // strings and then rounded up to a whole unit. For example, a bid of 1000
                        // at a rate of 0.0483 gives 48.3, which is shown as 49.
                        val powResult = BigDecimal(str.toDouble().toString()).multiply(BigDecimal(bean.exchangeRate.toString()))
                        val bd1 = powResult.setScale(0, BigDecimal.ROUND_UP)
                        // A bid is accepted from minOfferPrice up to 100 times the current price,
                        // or up to 10000 when the current price is 99 or less. With a minimum of
                        // 1000 and a current price of 500, 1000 to 50000 passes. With a current
                        // price of 80, 9000 passes through the second rule even though 80*100 is
                        // 8000.
                        if (str.toDouble() >= bean.auctionPriceInfo!!.minOfferPrice!!.toDouble()
                            && (str.toDouble() <= bean.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() * 100
                                    || (bean.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() <= 99 && str.toDouble() <= 10000))) {
                            findViewById<TextView>(R.id.tv_me_price_tip).visibility = View.GONE
                        } else {
                            // A low bid is reported against minOfferPrice, and every other failure
                            // is reported as too high.
                            if (str.toDouble() < bean.auctionPriceInfo!!.minOfferPrice!!.toDouble()) {
                                findViewById<TextView>(R.id.tv_me_price_tip).visibility =
                                    View.VISIBLE
                                findViewById<TextView>(R.id.tv_me_price_tip).text =
                                    "出价不能低于：" + df.format(bean.auctionPriceInfo?.minOfferPrice!!.toDouble()) + "日元"
                            } else {
                                findViewById<TextView>(R.id.tv_me_price_tip).visibility =
                                    View.VISIBLE
                                // The cap named in the tip follows the same split as the check:
                                // 10000 for current prices of 99 or less, for example a bid of
                                // 12000 against a price of 80; otherwise 100 times the current
                                // price, for example 50000 for a price of 500.
                                if (bean.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() <= 99 && str.toDouble() > 10000) {
                                    findViewById<TextView>(R.id.tv_me_price_tip).text =
                                        "出价不能高于：" + df.format(10000) + "日元"
                                } else {
                                    findViewById<TextView>(R.id.tv_me_price_tip).text =
                                        "出价不能高于：" + df.format(bean.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() * 100) + "日元"
                                }
                            }
                        }
                        // The converted estimate is shown even when the bid failed the range
                        // check, because it is set after both branches.
                        findViewById<TextView>(R.id.tv_me_price_rmb).text = "约" + bd1 + "元"

                        // Both petty cash amounts are worked out from the typed bid, one per
                        // percentage, and each is rounded up to a whole yen. For example, a bid of
                        // 3,333 with percentages 10 and 20 gives 333.3 → 334 and 666.6 → 667.
                        if (bean.auctionPriceInfo?.minOfferPriceTypeButton!!.empower != null) {
                            val pcs =
                                (str.toDouble() * bean.auctionPriceInfo?.minOfferPriceTypeButton?.empower!!.pettyCashPercentage[0]) / 100
                            val bd2 = BigDecimal(pcs.toString()).setScale(0, BigDecimal.ROUND_UP)
                            val pcs2 =
                                (str.toDouble() * bean.auctionPriceInfo?.minOfferPriceTypeButton?.empower!!.pettyCashPercentage[1]) / 100
                            val bd3 = BigDecimal(pcs2.toString()).setScale(0, BigDecimal.ROUND_UP)
                            // These binding variables keep their previous values when empower is
                            // null, because nothing assigns them in that case. pettyCashPercentage
                            // must have at least two entries.
                            binding.priceText = "${bd2}日元"
                            binding.bidText = "${bd3}日元"
                        }
                    } else {
                        // An emptied field resets the estimate and both petty-cash texts to the
                        // same dash placeholders that initView sets.
                        findViewById<TextView>(R.id.tv_me_price_rmb).text = "约" + " - 元"
                        binding.priceText = "-日元"
                        binding.bidText = "-日元"
                    }
                }
            }
        findViewById<TextView>(R.id.tv_offer_guide).setOnClickListener {
            // fastClickChecked is called before the dialog opens, as in buy and toYahooOrder.
            fastClickChecked(it)
            DialogProvider.getInstance().showYahooOfferGuideDialog(this,
                "https://go.shop.example/yahoo_rule",
                { })
        }
        // The first timing button is the default even before any tap, so offerPriceTimeType is
        // non-null as soon as this tab opens.
        offerPriceTimeType = bean.auctionPriceInfo!!.minOfferPriceTimeButton[0].paramVal
        findViewById<RadiusTextView>(R.id.rtv_bidNow).setOnClickListener {
            // Index 0 belongs to rtv_bidNow and index 1 to rtv_Last10Minute, so
            // minOfferPriceTimeButton needs two entries before the second button can be tapped.
            offerPriceTimeType = bean.auctionPriceInfo!!.minOfferPriceTimeButton[0].paramVal
            // Selection is shown by a 2-width red stroke and red text on the chosen button and a
            // 1-width grey stroke with grey text on the other. The same pattern is used for every
            // choice group in this class.
            findViewById<RadiusTextView>(R.id.rtv_bidNow).delegate.setStrokeWidth(2)
            findViewById<RadiusTextView>(R.id.rtv_bidNow).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_bidNow).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
        }
        findViewById<RadiusTextView>(R.id.rtv_Last10Minute).setOnClickListener {
            offerPriceTimeType = bean.auctionPriceInfo!!.minOfferPriceTimeButton[1].paramVal
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).delegate.setStrokeWidth(2)
            findViewById<RadiusTextView>(R.id.rtv_Last10Minute).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_bidNow).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_bidNow).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_bidNow).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_bidNow).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
        }
        // Calls the click listener directly so that the default timing also gets the selected
        // highlight, exactly as if the user had tapped it.
        findViewById<RadiusTextView>(R.id.rtv_bidNow).callOnClick()
        // A null empower or a null status makes the comparison false, so the screen then falls
        // back to the full-payment branch below.
        if (bean.auctionPriceInfo?.minOfferPriceTypeButton!!.empower?.status.equals("1")) {
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_authorization_tip).visibility = View.VISIBLE
            // Empower becomes the default payment type whenever it is offered, before the user
            // taps anything.
            offerPriceType = bean.auctionPriceInfo?.minOfferPriceTypeButton!!.empower!!.paramVal
            val stats = HashMap<String, String>()
            // When userInfo is null, the uid is the text "null", because toString is called on the
            // null result of the safe call.
            stats["uid"] = userInfo?.user_id.toString()
            // The first percentage is logged here as the initial range; later scale taps log their
            // own percentage through the same UmengUtils.uploadTag event.
            stats["range_click"] =
                "" + bean.auctionPriceInfo?.minOfferPriceTypeButton?.empower!!.pettyCashPercentage[0].toInt() + "%"
            UmengUtils.uploadTag(this, "imprest_select", stats)
            // Tapping the empower option again calls setAuthorizationPrice, which resets the scale
            // and authorization choices to their first options.
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).setOnClickListener {
                offerPriceType = bean.auctionPriceInfo!!.minOfferPriceTypeButton!!.empower!!.paramVal
                findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeWidth(2)
                findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeColor(ContextCompat.getColor(this,
                    R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_authorization_price).setTextColor(ContextCompat.getColor(this,
                    R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_credit).delegate.setStrokeColor(ContextCompat.getColor(this,
                    R.color.color_00000000))
                findViewById<RadiusTextView>(R.id.rtv_credit).delegate.setStrokeWidth(1)
                findViewById<RadiusTextView>(R.id.rtv_credit).delegate.setStrokeColor(ContextCompat.getColor(this,
                    R.color.color_eeeeee))
                findViewById<RadiusTextView>(R.id.rtv_credit).setTextColor(ContextCompat.getColor(this,
                    R.color.text_color_3))
                findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeColor(ContextCompat.getColor(this,
                    R.color.color_00000000))
                findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeWidth(1)
                findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeColor(ContextCompat.getColor(this,
                    R.color.color_eeeeee))
                findViewById<RadiusTextView>(R.id.rtv_fullPayment).setTextColor(ContextCompat.getColor(this,
                    R.color.text_color_3))
                findViewById<TextView>(R.id.tv_authorization_tip).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.rl_credit_tip).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_available).visibility = View.GONE
                findViewById<RadiusRelativeLayout>(R.id.rrl_authorization_price).visibility =
                    View.VISIBLE
                setAuthorizationPrice()
            }
            // On first display, the credit panels are hidden and the empower amount panel is
            // shown, matching the preselected empower choice.
            findViewById<LinearLayout>(R.id.rl_credit_tip).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_available).visibility = View.GONE
            findViewById<RadiusRelativeLayout>(R.id.rrl_authorization_price).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_authorization_price_title).setOnClickListener {
                DialogProvider.getInstance().showTipDialog(this,
                    "被超过后如需加价，可以直接出价。\n" + "减少在支付宝授权切换时增加的操作时间，提升竞拍时效。\n" + "加价备用金=我的出价*10%【20%】\n"
                            + "注意：不可低于最低加价单位",
                    "确 认",
                    "",
                    true,
                    false,
                    { })
            }
            // Builds the scale and authorization choices straight away, so petty_cash holds the
            // first scale's amount before any tap.
            setAuthorizationPrice()
        } else {
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).visibility = View.GONE
            findViewById<TextView>(R.id.tv_authorization_tip).visibility = View.GONE
            // Without empower, full payment is preselected and highlighted, and petty cash is
            // cleared because only the empower path uses it.
            offerPriceType = bean.auctionPriceInfo?.minOfferPriceTypeButton!!.fullPayment!!.paramVal
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeWidth(2)
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            findViewById<RadiusTextView>(R.id.rtv_credit).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_credit).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_credit).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_credit).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            findViewById<LinearLayout>(R.id.rl_credit_tip).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_available).visibility = View.GONE
            findViewById<RadiusRelativeLayout>(R.id.rrl_authorization_price).visibility = View.GONE
            petty_cash = null
            petty_cash_v = null
        }
        // Choosing full payment hides all credit and empower panels and clears petty cash, so
        // toSettlement sends none.
        findViewById<RadiusTextView>(R.id.rtv_fullPayment).setOnClickListener {
            offerPriceType = bean.auctionPriceInfo?.minOfferPriceTypeButton!!.fullPayment!!.paramVal
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeWidth(2)
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            findViewById<RadiusTextView>(R.id.rtv_credit).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_credit).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_credit).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_credit).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            findViewById<LinearLayout>(R.id.rl_credit_tip).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_available).visibility = View.GONE
            findViewById<TextView>(R.id.tv_authorization_tip).visibility = View.GONE
            findViewById<RadiusRelativeLayout>(R.id.rrl_authorization_price).visibility = View.GONE
            petty_cash = null
            petty_cash_v = null
        }
        findViewById<RadiusTextView>(R.id.rtv_credit).setOnClickListener {
            // The credit option must exist whenever this button is tapped, since credit is
            // unwrapped with !!.
            offerPriceType = bean.auctionPriceInfo?.minOfferPriceTypeButton!!.credit!!.paramVal
            findViewById<RadiusTextView>(R.id.rtv_credit).delegate.setStrokeWidth(2)
            findViewById<RadiusTextView>(R.id.rtv_credit).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_credit).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_authorization_price).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_fullPayment).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            // Status "0" shows the credit tip with a link to the credit-rating screen. Status "1"
            // shows the usable count and available credit. Any other status leaves both panels as
            // they were.
            if (bean.auctionPriceInfo?.minOfferPriceTypeButton!!.credit!!.status == "0") {
                findViewById<RelativeLayout>(R.id.rl_available).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_credit_tip).visibility = View.VISIBLE
                findViewById<RadiusTextView>(R.id.rtv_to_pay).setOnClickListener {
                    JumpRoutingUtils.jump(this,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_CREDIT_RATING)
                }
            } else if (bean.auctionPriceInfo?.minOfferPriceTypeButton!!.credit!!.status == "1") {
                findViewById<LinearLayout>(R.id.rl_credit_tip).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_available).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_number_available).text =
                    bean.auctionPriceInfo?.minOfferPriceTypeButton!!.credit!!.usableNumber
                findViewById<TextView>(R.id.tv_available_credit).text =
                    bean.auctionPriceInfo?.minOfferPriceTypeButton!!.credit!!.availableCredit
            }
            // Credit never uses the petty-cash amount, so its panel is hidden and both petty-cash
            // fields are cleared.
            findViewById<TextView>(R.id.tv_authorization_tip).visibility = View.GONE
            findViewById<RadiusRelativeLayout>(R.id.rrl_authorization_price).visibility = View.GONE
            petty_cash = null
            petty_cash_v = null
        }
        // Same as in setPrice but based on auctionPriceInfo.setup, so each tab can have its own
        // logistics options.
        if (bean.auctionPriceInfo!!.setup.isNotEmpty()) {
            findViewById<RadiusLinearLayout>(R.id.rll_logistics).visibility = View.VISIBLE
            setLogisticsTip(bean.auctionPriceInfo!!.setup[0])
        } else {
            findViewById<RadiusLinearLayout>(R.id.rll_logistics).visibility = View.GONE
        }
        findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(
            ContextCompat.getColor(this, R.color.color_537eff))
    }

    /**
     * 授权量
     */
    private fun setAuthorizationPrice() {
        // Requires bean, auctionPriceInfo, the type buttons and empower to all be non-null. The
        // percentages are truncated by toInt, so 10.0 is shown as "10%" and 12.5 as "12%".
        val data = bean!!.auctionPriceInfo!!.minOfferPriceTypeButton!!.empower!!
        findViewById<RadiusTextView>(R.id.rtv_scale_1).text = "${data.pettyCashPercentage[0].toInt()}" + "%"
        findViewById<RadiusTextView>(R.id.rtv_scale_2).text = "${data.pettyCashPercentage[1].toInt()}" + "%"

        // Every call resets to scale 1 and authorization state 1, so whatever the user chose
        // before is dropped.
        findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeWidth(2)
        findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
        findViewById<RadiusTextView>(R.id.rtv_scale_1).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))

        findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
        findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeWidth(1)
        findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
        findViewById<RadiusTextView>(R.id.rtv_scale_2).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))

        findViewById<RadiusTextView>(R.id.rtv_authorization_state_1).delegate.setStrokeWidth(2)
        findViewById<RadiusTextView>(R.id.rtv_authorization_state_1).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
        findViewById<RadiusTextView>(R.id.rtv_authorization_state_1).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))

        findViewById<RadiusTextView>(R.id.rtv_authorization_state_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
        findViewById<RadiusTextView>(R.id.rtv_authorization_state_2).delegate.setStrokeWidth(1)
        findViewById<RadiusTextView>(R.id.rtv_authorization_state_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
        findViewById<RadiusTextView>(R.id.rtv_authorization_state_2).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
        // Only the amount for the selected scale is visible; the other amount view is hidden
        // instead of cleared.
        findViewById<TextView>(R.id.tv_scale_1_price).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_scale_2_price).visibility = View.GONE
        // petty_cash is taken from whatever text tv_scale_1_price shows right now with 日元 removed,
        // so it is only as current as that view's text.
        petty_cash = findViewById<TextView>(R.id.tv_scale_1_price).text.toString().replace("日元", "")
        petty_cash_v = findViewById(R.id.tv_scale_1_price)
        // Each scale tap moves the highlight, switches which amount is visible, points petty_cash
        // and petty_cash_v at that amount, and logs the chosen percentage.
        findViewById<RadiusTextView>(R.id.rtv_scale_1).setOnClickListener {
            findViewById<TextView>(R.id.tv_scale_1_price).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_scale_2_price).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeWidth(2)
            findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_scale_1).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_scale_2).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            petty_cash = findViewById<TextView>(R.id.tv_scale_1_price).text.toString().replace("日元", "")
            petty_cash_v = findViewById(R.id.tv_scale_1_price)
            val stats = HashMap<String, String>()
            stats["uid"] = userInfo?.user_id.toString()
            stats["range_click"] = "${data.pettyCashPercentage[0].toInt()}" + "%"
            UmengUtils.uploadTag(this, "imprest_select", stats)
        }
        findViewById<RadiusTextView>(R.id.rtv_scale_2).setOnClickListener {
            findViewById<TextView>(R.id.tv_scale_1_price).visibility = View.GONE
            findViewById<TextView>(R.id.tv_scale_2_price).visibility = View.VISIBLE
            findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeWidth(2)
            findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_scale_2).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_scale_1).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            petty_cash = findViewById<TextView>(R.id.tv_scale_2_price).text.toString().replace("日元", "")
            petty_cash_v = findViewById(R.id.tv_scale_2_price)
            val stats = HashMap<String, String>()
            stats["uid"] = userInfo?.user_id.toString()
            stats["range_click"] = "${data.pettyCashPercentage[1].toInt()}" + "%"
            UmengUtils.uploadTag(this, "imprest_select", stats)
        }

        // Choosing state 1 puts back working scale listeners, which unlike the first ones do not
        // log analytics. It does not select a scale, so after state 2 both amounts stay hidden and
        // petty_cash stays null until a scale is tapped.
        findViewById<RadiusTextView>(R.id.rtv_authorization_state_1).setOnClickListener {
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_1).delegate.setStrokeWidth(2)
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_1).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_1).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_2).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_2).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))

            findViewById<RadiusTextView>(R.id.rtv_scale_1).setOnClickListener {
                findViewById<TextView>(R.id.tv_scale_1_price).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_scale_2_price).visibility = View.GONE
                findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeWidth(2)
                findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_scale_1).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
                findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeWidth(1)
                findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
                findViewById<RadiusTextView>(R.id.rtv_scale_2).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
                petty_cash = findViewById<TextView>(R.id.tv_scale_1_price).text.toString().replace("日元", "")
                petty_cash_v = findViewById(R.id.tv_scale_1_price)
            }
            findViewById<RadiusTextView>(R.id.rtv_scale_2).setOnClickListener {
                findViewById<TextView>(R.id.tv_scale_1_price).visibility = View.GONE
                findViewById<TextView>(R.id.tv_scale_2_price).visibility = View.VISIBLE
                findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeWidth(2)
                findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_scale_2).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
                findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeWidth(1)
                findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
                findViewById<RadiusTextView>(R.id.rtv_scale_1).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
                petty_cash = findViewById<TextView>(R.id.tv_scale_2_price).text.toString().replace("日元", "")
                petty_cash_v = findViewById(R.id.tv_scale_2_price)
            }
        }

        // State 2 clears both scale highlights, replaces the scale listeners with empty ones so
        // taps do nothing, hides both amounts and clears petty cash, so toSettlement sends a null
        // petty cash.
        findViewById<RadiusTextView>(R.id.rtv_authorization_state_2).setOnClickListener {
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_2).delegate.setStrokeWidth(2)
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_2).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_1).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_1).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_1).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_authorization_state_1).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_scale_1).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_scale_1).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_00000000))
            findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeWidth(1)
            findViewById<RadiusTextView>(R.id.rtv_scale_2).delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_eeeeee))
            findViewById<RadiusTextView>(R.id.rtv_scale_2).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            findViewById<RadiusTextView>(R.id.rtv_scale_1).setOnClickListener { }
            findViewById<RadiusTextView>(R.id.rtv_scale_2).setOnClickListener { }
            findViewById<TextView>(R.id.tv_scale_1_price).visibility = View.GONE
            findViewById<TextView>(R.id.tv_scale_2_price).visibility = View.GONE
            petty_cash = null
            petty_cash_v = null

        }
    }

    @SuppressLint("Range")
    private fun setLogisticsTip(bean: SetupBean) {
        findViewById<TextView>(R.id.tv_prefer_title).text = bean.title
        // The switch is on only when defaultOption is exactly "1", and the content below is chosen
        // by comparing defaultOption with option[0].paramVal. The setup must have at least two
        // options.
        findViewById<SwitchView>(R.id.sv_prefer_state).isOpened = bean.defaultOption == "1"
        setSwitchContent(if (bean.defaultOption == bean.option[0].paramVal) bean.option[0] else bean.option[1])
        // Color.parseColor throws IllegalArgumentException on a malformed colour string. Option
        // 0's and option 1's colours are passed twice each, in that order.
        findViewById<SwitchView>(R.id.sv_prefer_state).setColors(Color.parseColor(bean.option[0].colour),
            Color.parseColor(bean.option[1].colour),
            Color.parseColor(bean.option[0].colour),
            Color.parseColor(bean.option[1].colour))
        // On maps to option[0] and off to option[1]. The open state is also written here, and
        // setFreightInsuranceView, buy and toSettlement read it.
        findViewById<SwitchView>(R.id.sv_prefer_state).setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                findViewById<SwitchView>(R.id.sv_prefer_state).isOpened = true
                setSwitchContent(bean.option[0])
            }

            override fun toggleToOff(view: SwitchView?) {
                findViewById<SwitchView>(R.id.sv_prefer_state).isOpened = false
                setSwitchContent(bean.option[1])
            }
        })
    }

    @SuppressLint("Range")
    private fun setSwitchContent(bean: SetupOptionBean) {
        // An empty or null buttonText hides the label instead of showing blank text; colour must
        // be a string that parseColor accepts.
        findViewById<TextView>(R.id.tv_prefer_quality).visibility = if (bean.buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_prefer_quality).text = bean.buttonText
        findViewById<TextView>(R.id.tv_prefer_quality).setTextColor(Color.parseColor(bean.colour))
        // The description is parsed as HTML and trimmed, which removes the whitespace that block
        // tags leave at the ends.
        findViewById<TextView>(R.id.tv_prefer_content).text =
            Html.fromHtml(bean.logisticsDescription).trim()
        if (bean.remindDescription.isNullOrEmpty()) {
            findViewById<RadiusTextView>(R.id.rtv_prefer_tip).visibility = View.GONE
        } else {
            findViewById<RadiusTextView>(R.id.rtv_prefer_tip).visibility = View.VISIBLE
            findViewById<RadiusTextView>(R.id.rtv_prefer_tip).text = bean.remindDescription
        }
    }

    override fun initView() {
        // Placeholders are set before any bid is typed; the bid field's focus listener later
        // replaces them with computed amounts.
        binding.priceText = "-日元"
        binding.bidText = "-日元"
    }

    /**
     * Takes the clicked view so fastClickChecked can be applied.
     */
    fun buy(v: View) {
        fastClickChecked(v)
        //出价类型
        val priceType = if (style == 0) {
            bean!!.winPriceInfo!!.paramVal
        } else {
            bean!!.auctionPriceInfo!!.paramVal
        }
        // The bid text is read in both tabs, so a bid typed before switching to the fixed-price
        // tab is still checked here and passed on as tv.
        val tv = findViewById<EditText>(R.id.tv_me_price).text.toString()//出价
        val editNote = findViewById<RadiusEditText>(R.id.edit_note).text.toString()//备注
        // The range checks run only when a bid was typed, and they read auctionPriceInfo in either
        // tab, so that info must be non-null whenever the field holds text.
        if (!tv.isNullOrEmpty()) {
            // A current price of 99 or less caps the bid at 10000.
            if (bean!!.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() <= 99 && tv.toDouble() > 10000) {
                Toaster.showCenter("出价过高，提交失败")
                return
            }
            // A current price of 100 or more caps the bid at 100 times that price; with a current
            // price of 300, a bid of 30001 is rejected.
            if (bean!!.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() >= 100 && tv.toDouble() > bean!!.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() * 100) {
                Toaster.showCenter("出价过高，提交失败")
                return
            }
            // The lower limit is minOfferPrice; a lower bid is rejected before any request is
            // made.
            if (tv.toDouble() < bean!!.auctionPriceInfo!!.minOfferPrice!!.toDouble()) {
                Toaster.showCenter("出价过低，提交失败")
                return
            }
        }
        // Credit bids take a separate path that uses a payment request instead of the settlement
        // request. Because of short-circuit evaluation, credit is unwrapped only while style is 1.
        if (style == 1 && offerPriceType == bean!!.auctionPriceInfo?.minOfferPriceTypeButton!!.credit!!.paramVal) {
            if (tv.isNullOrEmpty()) {
                Toaster.showCenter("请填写出价后提交")
                return
            }
            // When the current price is above 100 and the bid is more than ten times that price, a
            // confirmation dialog runs first and continues only through its callback. With a
            // current price of 200, a bid of 2500 is above 2000 and triggers it.
            if (bean!!.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() > 100 && bean!!.auctionPriceInfo!!.yenCurrentPrice!!
                    .toDouble() * 10 < tv.toDouble()) {
                DialogProvider.getInstance().showBuyTipDialog(this) { showYahooInstructionsDialog(priceType, tv, editNote) }
                return
            }
            showYahooInstructionsDialog(priceType, tv, editNote)
        } else {
            // A bid that is not on credit needs the same typed amount and the same ten-times
            // confirmation, but then goes to toSettlement.
            if (style == 1) {
                if (tv.isNullOrEmpty()) {
                    Toaster.showCenter("请填写出价后提交")
                    return
                }
                if (bean!!.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() > 100
                    && bean!!.auctionPriceInfo!!.yenCurrentPrice!!.toDouble() * 10 < tv.toDouble()
                ) {
                    DialogProvider.getInstance().showBuyTipDialog(this) {
                        toSettlement(priceType, tv, editNote)
                    }
                    return
                }
                toSettlement(priceType, tv, editNote)
            } else {
                // Fixed-price purchases skip the bid checks and go straight to settlement; tv may
                // be empty here.
                toSettlement(priceType, tv, editNote)
            }
        }
    }

    /**
     * 打开出价说明弹窗
     */
    private fun showYahooInstructionsDialog(priceType: String, tv: String, editNote: String) {
        // The first callback opens a help page in the app's web screen through the routing helper.
        // The second submits the credit payment.
        DialogProvider.getInstance().showYahooInstructionsDialog(this,
            {
                val bundle = Bundle()
                bundle.putString("show_url", "https://www.shop-help.example/help/01_10/#5-4")
                JumpRoutingUtils.jump(this,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle)
            },
            {
                bean?.let {
                    showLoading("正在出价...")
                    // Logs the button and bid-type labels under the exceeded_button_click event
                    // before the request is sent.
                    val stats = HashMap<String, String>()
                    stats["button_name"] = "去付款"
                    stats["order_bid_name"] = "信用"
                    UmengUtils.uploadTag(this, "exceeded_button_click", stats)
                    // cheapLogistics is true, with the selected guarantee's id, only when the
                    // logistics switch is off, a guarantee list for the matching site was loaded
                    // and the user chose an item; otherwise the defaults false and "0" are sent.
                    var cheapLogistics = false
                    var goodInfoId = "0"
                    if (!binding.svPreferState.isOpened && freightInsuranceBean != null && freightInsuranceBean!!.site.contains(
                            "yahooauction") && currentFreightInsuranceItemBean != null) {
                        cheapLogistics = true
                        goodInfoId = currentFreightInsuranceItemBean!!.id
                    }
                    // The switch state is encoded as "1" for on and "2" for off, the same encoding
                    // yaHooSettlement receives. The success callback only hides the loading
                    // indicator.
                    homeModel?.yahooPayment("yahooProductDetails",
                        bean!!.auctionPriceInfo?.minOfferPriceTypeButton!!.credit!!.payType,
                        bean!!.auctionPriceInfo?.minOfferPriceTypeButton!!.credit!!.settlementSign,
                        bean!!.id,
                        if (findViewById<SwitchView>(R.id.sv_prefer_state).isOpened) "1" else "2",
                        priceType,
                        tv,
                        offerPriceTimeType,
                        offerPriceType,
                        null,
                        null,
                        null,
                        editNote,
                        "0",
                        source,
                        cheapLogistics,
                        goodInfoId,
                        {
                            hiddenLoading()
                        },
                        { _, msg ->
                            Toaster.showCenter(msg)
                            hiddenLoading()
                        }
                    )
                }
            })
    }

    private fun toSettlement(priceType: String, tv: String, editNote: String) {
        // Does nothing unless the confirm data has loaded.
        bean?.let {
            showLoading("正在获取结算信息...")
            // For empower, petty_cash is read again from the amount view at submit time, so the
            // amount sent is what the selected view shows now.
            if (offerPriceType == "empower" && petty_cash_v != null) {
                petty_cash = petty_cash_v!!.text.toString().replace("日元", "")
            }
            // The request carries the switch state, the bid, the timing and payment-type choices
            // and petty cash; the response decides which settlement screen opens.
            homeModel?.yaHooSettlement(
                "yahooProductDetails",
                bean!!.id,
                if (findViewById<SwitchView>(R.id.sv_prefer_state).isOpened) "1" else "2",
                priceType,
                offerPriceTimeType,
                offerPriceType,
                tv,
                editNote,
                "0",
                luxuryGoodsStatus,
                petty_cash,
                { payInfo ->
                    hiddenLoading()
                    // When priceType is "0", the response always opens the standard settlement
                    // screen, with petty cash copied into the payment info.
                    if (priceType == "0") {
                        payInfo?.originShipType = "0"
                        payInfo?.pettyCash = petty_cash
                        val bundle = Bundle()
                        //设置保险信息
                        if (!binding.svPreferState.isOpened) {
                            // A guarantee is attached only when a matching-site guarantee list was
                            // loaded, the response has settlement goods and the logistics switch
                            // is off. break leaves only the inner loop, so each goods group
                            // attaches to its first entry whose id equals goodId.
                            if (freightInsuranceBean != null && payInfo != null && freightInsuranceBean!!.site.contains("yahooauction") && payInfo.settlementGoods != null) {
                                for (i in payInfo.settlementGoods!!) {
                                    if (i.goods != null) {
                                        for (j in i.goods!!) {
                                            if (goodId == j.id) {
                                                // A new guarantee object replaces any that the
                                                // response contained. Without a chosen item, only
                                                // the site is set and guarantee stays at the
                                                // object's default.
                                                j.goodGuarantee = SettlementGoodGuaranteeBean()
                                                j.goodGuarantee!!.site = "yahooauction"
                                                if (currentFreightInsuranceItemBean != null) {
                                                    j.goodGuarantee!!.id =
                                                        currentFreightInsuranceItemBean!!.id
                                                    j.goodGuarantee!!.info =
                                                        currentFreightInsuranceItemBean
                                                    j.goodGuarantee!!.guarantee = true
                                                }
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                            // The site extra is added only when the switch is off, so the
                            // settlement screen gets it only together with a possible guarantee.
                            bundle.putString("site", "yahooauction")
                        }
                        // Gson serializes payInfo after the changes above, so the attached
                        // guarantee and origin ship type are passed to the next screen.
                        bundle.putString("pay_info", Gson().toJson(payInfo))
                        bundle.putString("source", source)
                        JumpRoutingUtils.jump(this,
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_SETTLEMENT,
                            bundle)
                    } else {
                        // The response's own offerPriceType decides the branch, not the local
                        // field. An empower response opens the authorization-price settlement
                        // screen and does not copy petty cash into it.
                        if (payInfo?.offerPriceType == "empower") {//授权量
                            payInfo?.originShipType = "0"
                            val bundle = Bundle()
                            //设置保险信息
                            if (!binding.svPreferState.isOpened) {
                                if (freightInsuranceBean != null && payInfo != null && freightInsuranceBean!!.site.contains(
                                        "yahooauction") && payInfo.settlementGoods != null) {
                                    for (i in payInfo.settlementGoods!!) {
                                        if (i.goods != null) {
                                            for (j in i.goods!!) {
                                                if (goodId == j.id) {
                                                    j.goodGuarantee = SettlementGoodGuaranteeBean()
                                                    j.goodGuarantee!!.site = "yahooauction"
                                                    if (currentFreightInsuranceItemBean != null) {
                                                        j.goodGuarantee!!.id =
                                                            currentFreightInsuranceItemBean!!.id
                                                        j.goodGuarantee!!.name =
                                                            currentFreightInsuranceItemBean!!.name
                                                        j.goodGuarantee!!.info =
                                                            currentFreightInsuranceItemBean
                                                        j.goodGuarantee!!.guarantee = true
                                                    } else {
                                                        // When no guarantee was chosen, this branch still
                                                        // names the entry "无服务"; the other two branches
                                                        // leave the name unset in that case.
                                                        j.goodGuarantee!!.name = "无服务"
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                                bundle.putString("site", "yahooauction")
                            }
                            bundle.putString("pay_info", Gson().toJson(payInfo))
                            bundle.putString("source", source)
                            JumpRoutingUtils.jump(this,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_AUTHORIZATION_PRICE_SETTLEMENT,
                                bundle)
                        } else {
                            // All other bid payment types use the standard settlement screen and
                            // copy the local petty_cash, which the full-payment and credit choices
                            // have set to null.
                            payInfo?.originShipType = "0"
                            payInfo?.pettyCash = petty_cash
                            val bundle = Bundle()
                            //设置保险信息
                            if (!binding.svPreferState.isOpened) {
                                if (freightInsuranceBean != null && payInfo != null && freightInsuranceBean!!.site.contains(
                                        "yahooauction") && payInfo.settlementGoods != null) {
                                    for (i in payInfo.settlementGoods!!) {
                                        if (i.goods != null) {
                                            for (j in i.goods!!) {
                                                if (goodId == j.id) {
                                                    j.goodGuarantee = SettlementGoodGuaranteeBean()
                                                    j.goodGuarantee!!.site = "yahooauction"
                                                    if (currentFreightInsuranceItemBean != null) {
                                                        j.goodGuarantee!!.id =
                                                            currentFreightInsuranceItemBean!!.id
                                                        j.goodGuarantee!!.name =
                                                            currentFreightInsuranceItemBean!!.name
                                                        j.goodGuarantee!!.info =
                                                            currentFreightInsuranceItemBean
                                                        j.goodGuarantee!!.guarantee = true
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                                bundle.putString("site", "yahooauction")
                            }
                            bundle.putString("pay_info", Gson().toJson(payInfo))
                            bundle.putString("source", source)
                            JumpRoutingUtils.jump(this,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_SETTLEMENT,
                                bundle)
                        }
                    }
                },
                { code, msg ->
                    Toaster.showCenter(msg)
                    hiddenLoading()
                }
            )
        }
    }

    /**
     * 设置保险信息
     */
    private fun setFreightInsuranceView(freightInsuranceBean: ItemServiceBeforePhotographBean) {
        // Stored so that toSettlement and the credit payment can later check its site and attach
        // the chosen item.
        this.freightInsuranceBean = freightInsuranceBean
        // The panel is shown only when the switch is off and the info list is non-empty; an empty
        // list with the switch off leaves its visibility unchanged. Because this runs whenever the
        // guarantee request returns, the switch state read here depends on whether setLogisticsTip
        // has already run.
        if (!binding.svPreferState.isOpened && (offerPriceType != mOfferPriceType || mOfferPriceType == null)) {
            if (!this.freightInsuranceBean?.info.isNullOrEmpty()) {
                binding.flFreightInsurance.visibility = View.VISIBLE
            }
        } else {
            binding.flFreightInsurance.visibility = View.GONE
        }
        // Clearing the container first means repeated calls replace the guarantee view instead of
        // stacking copies.
        binding.flFreightInsurance.removeAllViews()
        val view = FreightInsuranceView(this)
        view.setFreightInsuranceInfo(freightInsuranceBean) { bean ->
            currentFreightInsuranceItemBean = bean
            if (currentFreightInsuranceItemBean != null) {
                binding.rtvLogisticsTip.visibility = View.VISIBLE
                binding.rtvLogisticsTip.text = "您已为宝贝添加${currentFreightInsuranceItemBean!!.name}护航！"
                // A six-digit colour gets the alpha 0D in front to make a faint background; for
                // example, "#FF6A5B" becomes "#0DFF6A5B", about 5% opacity. A colour that already
                // has alpha or lacks the # still has the # removed and would give a string
                // parseColor may reject.
                val color = "#0D" + currentFreightInsuranceItemBean!!.color.replace("#", "")
                binding.rtvLogisticsTip.delegate.setBackgroundColor(Color.parseColor(color))
                binding.rtvLogisticsTip.setTextColor(Color.parseColor(currentFreightInsuranceItemBean!!.color))
            } else {
                // When the choice is cleared, the tip falls back to the cheap-logistics text in
                // its fixed red style, or is hidden when there is none.
                if (cheapLogisticsDesc.isNullOrEmpty()) {
                    binding.rtvLogisticsTip.visibility = View.GONE
                } else {
                    binding.rtvLogisticsTip.visibility = View.VISIBLE
                    binding.rtvLogisticsTip.delegate.setBackgroundColor(Color.parseColor("#ffeeea"))
                    binding.rtvLogisticsTip.text = cheapLogisticsDesc
                    binding.rtvLogisticsTip.setTextColor(ContextCompat.getColor(this@YaHooAuctionRapidCommitActivity, R.color.color_f14f46))
                }
            }
        }
        binding.flFreightInsurance.addView(view)
    }

    /**
     * 订单中心跳转
     */
    fun toYahooOrder(view: View) {
        // Opens the order list at index 0 with type "notice" through the routing helper.
        fastClickChecked(view)
        val bundle = Bundle()
        bundle.putInt("index", 0)
        bundle.putString("type", "notice")
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_YAHOO_ORDER, bundle)
    }

    override fun setBar() {
        // Sets only the navigation bar; the status bar colour is set per tab by setBar(style).
        ImmersionBar.with(this).navigationBarColor(R.color.color_ffffff).navigationBarDarkIcon(true).init()
    }

    fun setBar(style: Int) {
        // style is the colour resource id from setTitleBar. fitsSystemWindows(true) keeps the
        // content below the coloured status bar, and the navigation bar settings repeat those of
        // setBar().
        ImmersionBar.with(this).statusBarColor(style).fitsSystemWindows(true).navigationBarColor(R.color.color_ffffff).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }
}
