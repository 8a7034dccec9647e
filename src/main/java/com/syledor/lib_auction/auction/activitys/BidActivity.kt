/*
 * Shows a bid form for one auction item and submits the bid for settlement. getBundle parses the
 * item from the "detail_json" extra into detailBean. initView reads detailBean and fills the item,
 * price, fee and payment-option views and attaches their listeners, so it shows nothing unless the
 * extra was parsed first. The price field is checked when it loses focus and again in buy: a bid
 * must be at least the base price plus 500, and at most 100 times that price, or at most 10000
 * while the price is 99 or less. buy passes the bid to HomeModel.auctionSettlement and, on a
 * non-null result, routes to the settlement screen with the result, the bid and the chosen payment
 * type in a Bundle.
 */
package com.syledor.lib_auction.auction.activitys

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.http.bean.home.auction.GoodDetailConditionInfoBean
import com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_auction.JumpRoutingUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.auction.dialog.AuctionCommissionDialog
import com.syledor.lib_auction.databinding.BidBinding

import java.math.BigDecimal
import java.text.DecimalFormat

import com.syledor.app_base.view.flowlayout.TagAdapter

/**
 * Holds the item, the last bid and the chosen payment option as state shared by initView, the
 * focus and button listeners, and buy.
 */
class BidActivity : BaseMvvmActivity() {

    /**
     * Item parsed from the "detail_json" extra. It stays null when the extra is missing or empty,
     * and then initView leaves the views unfilled.
     */
    private var detailBean: GoodDetailInfoBean? = null
    /**
     * Last bid amount in whole yen, set by buy and by the focus listener. buy sends it as
     * "bid_price" to the settlement screen.
     */
    private var mBidPrice: Int = 0
    /**
     * Groups digits with commas and prints no fraction, so 1700.0 becomes "1,700".
     */
    private val df: DecimalFormat = DecimalFormat("##,###,###")
    /**
     * Payment option sent to settlement as "offer_price_type". initView replaces the initial "0"
     * with "fullPayment" or "global_alipay_empower", and the two option buttons switch it
     * afterward.
     */
    private var offerPriceType = "0"
    private lateinit var binding: BidBinding

    override fun bindingLayout() {
        // The layout is inflated through data binding, and the fee variables set later in initView
        // go through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.bid)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // buy calls auctionSettlement on this model. While it is null, buy does nothing after
        // validation.
        homeModel = HomeModel()
    }

    /**
     * Validates the entered bid against the same bounds as the focus listener, then requests a
     * settlement. With a base price of 1200, a bid of 1500 is below 1700 and rejected as too low,
     * 130000 is above 120000 and rejected as too high, and 5000 is sent.
     */
    fun buy(view : View) {
        fastClickChecked(view)

        // mBidPrice is read from the price field here, so the submitted bid is the amount now
        // shown. It is 0 if the field is empty or not a whole number within Int range.
        mBidPrice = findViewById<EditText>(R.id.tv_me_price).text.toString().toIntOrNull() ?: 0
        // This string form of mBidPrice is the value checked and sent as the bid.
        var bidPrice = mBidPrice.toString()
        var CurrentPrice : String
        var AddPrice : String
        // The current price is used unless it is missing or "0". In that case the starting price
        // stands in, matching the choice made in initView.
        if (detailBean?.current_price != null && detailBean?.current_price?.jpy != "0") {
            CurrentPrice = detailBean?.current_price?.jpy.toString()
            AddPrice = (CurrentPrice.toDouble() + 500).toString()
        } else {
            CurrentPrice = detailBean?.init_price?.jpy.toString()
            AddPrice = (CurrentPrice.toDouble() + 500).toString()
        }
        if(!bidPrice.isNullOrEmpty()){
            // With a base price of 99 or less the cap is a flat 10000. From 100 up, the cap is 100
            // times the base price, so 150 allows at most 15000.
            if((CurrentPrice.toDouble() <= 99 && bidPrice.toDouble() > 10000) || (CurrentPrice.toDouble() >= 100 && (bidPrice.toDouble() > CurrentPrice.toDouble() * 100))){
                Toaster.showCenter("出价过高，提交失败")
                return
            }else{
                // The minimum bid is the base price plus 500, the same figure shown in the field
                // hint.
                if(bidPrice.toDouble() < AddPrice.toDouble()){
                    Toaster.showCenter("出价过低，提交失败")
                    return
                }
            }
        }

        homeModel?.let {
            // Sends the item's proxy_name, id and the bid string. The lambda receives the
            // settlement result.
            it.auctionSettlement(
                "auctionPlaceDetail",
                detailBean!!.site_info?.proxy_name,
                detailBean!!.id,
                bidPrice,
                {
                    // Only a non-null result opens the settlement screen. Otherwise the user stays
                    // on this page with no message from this code.
                    if (it != null) {
                        val bundle = Bundle()
                        bundle.putString("type", "settlement")
                        // The result is passed as JSON so the settlement screen can rebuild it
                        // from the bundle.
                        bundle.putString("settlement_json", Gson().toJson(it))
                        bundle.putString("bid_price",mBidPrice.toString())
                        bundle.putString("offer_price_type",offerPriceType)
                        JumpRoutingUtils.jump(
                            this@BidActivity,
                            RoutingConfig.MODEL_AUCTION,
                            RoutingConfig.AUCTION.ACTIVITY_AUCTION_SETTLEMENT,
                            bundle
                        )

                    }
                }
            )
        }
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing extra gives the empty default, which leaves detailBean null.
        val detailJson = bundle.getString("detail_json", "")
        if (!detailJson.isNullOrEmpty()) {
            detailBean = Gson().fromJson(detailJson, GoodDetailInfoBean::class.java)
        }
    }

    override fun hideSoftByEditViewIds(): IntArray? {
        // The lookup needs the layout set in bindingLayout to be in place.
        return intArrayOf(findViewById<EditText>(R.id.tv_me_price).id)
    }

    /**
     * All setup here runs inside detailBean?.let, so with no parsed item no views are filled and
     * no listeners are set.
     */
    override fun initView() {
        detailBean?.let {
            it.site_info?.let { siteBean ->
                Glide.with(this)
                    .load(siteBean.logo)
                    .into(findViewById<ImageView>(R.id.img_site_logo))
                findViewById<TextView>(R.id.tv_site_name).text =
                    siteBean.name
                findViewById<TextView>(R.id.tv_merchants_name).text =
                    "官方"
            }

            // Only the first image is shown as the cover, and only if the list has one.
            if (detailBean!!.images.size > 0)
                Glide.with(this)
                    .load(detailBean!!.images[0])
                    .into(findViewById<RadiusImageView>(R.id.rimg_goods_cover))
            findViewById<TextView>(R.id.tv_goods_name).text = detailBean!!.title
            setGoodTag(findViewById<TagFlowLayout>(R.id.tfl_goods_tag), detailBean!!.condition)
            var CurrentPrice: String
            var CurrentRMBPrice: String
            // let is called on a possibly null price, and the null case falls to the starting
            // price. The chosen yen and RMB strings are written to the labels.
            detailBean?.current_price.let { price ->
                if (price != null && price.jpy != "0") {
                    CurrentPrice = price.jpy.toString()
                    CurrentRMBPrice = price.rmb.toString()
                } else {
                    CurrentPrice = detailBean?.init_price?.jpy.toString()
                    CurrentRMBPrice = detailBean?.init_price?.rmb.toString()
                }
                findViewById<TextView>(R.id.tv_current_price).text =
                    CurrentPrice
                findViewById<TextView>(R.id.tv_current_price_rmb).text =
                    "约${CurrentRMBPrice}元"
            }

            // Minimum bid, for example 1200 + 500 = 1700.0. The hint and the focus check both
            // reuse it.
            val AddPrice = (CurrentPrice.toDouble() + 500)

            // df drops the fraction, so the hint shows the minimum with grouping, such as 1,700.
            findViewById<EditText>(R.id.tv_me_price).hint =
                "最低" + df.format(AddPrice)

            // When is_open_empower is set, both payment options are shown with the authorization
            // option preselected. Otherwise the option row is hidden and full payment is used.
            detailBean?.let { goodDetail ->
                if (goodDetail.is_open_empower) {
                    findViewById<RadiusRelativeLayout>(R.id.rrl_offer_style).visibility =
                        View.VISIBLE
                    // The preselected option gets a thicker stroke and the accent color, while the
                    // full payment button is drawn plain.
                    offerPriceType = "global_alipay_empower"
                    findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeWidth(2)
                    findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeColor(
                            ContextCompat.getColor(
                                this@BidActivity, R.color.color_ff6a5b
                            )
                    )
                    findViewById<RadiusTextView>(R.id.rtv_authorization_price).setTextColor(
                            ContextCompat.getColor(
                                this@BidActivity,
                                R.color.color_ff6a5b
                            )
                    )
                    findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeWidth(1)
                    findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeColor(
                            ContextCompat.getColor(
                                this@BidActivity, R.color.color_eeeeee
                            )
                    )
                    findViewById<RadiusTextView>(R.id.rtv_fullPayment).setTextColor(
                            ContextCompat.getColor(
                                this@BidActivity, R.color.text_color_3
                            )
                    )
                    findViewById<TextView>(R.id.tv_authorization_tip).visibility = View.VISIBLE
                    // Each button sets offerPriceType, highlights itself and resets the other, so
                    // one looks selected at a time. The authorization tip is visible only while
                    // the authorization option is chosen.
                    findViewById<RadiusTextView>(R.id.rtv_authorization_price).setOnClickListener { v ->
                        fastClickChecked(v)
                        offerPriceType = "global_alipay_empower"
                        findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeWidth(
                            2
                        )
                        findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeColor(
                            ContextCompat.getColor(
                                this@BidActivity,
                                R.color.color_ff6a5b
                            )
                        )
                        findViewById<RadiusTextView>(R.id.rtv_authorization_price).setTextColor(
                            ContextCompat.getColor(
                                this@BidActivity,
                                R.color.color_ff6a5b
                            )
                        )
                        findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeWidth(1)
                        findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeColor(
                            ContextCompat.getColor(
                                this@BidActivity,
                                R.color.color_eeeeee
                            )
                        )
                        findViewById<RadiusTextView>(R.id.rtv_fullPayment).setTextColor(
                            ContextCompat.getColor(
                                this@BidActivity,
                                R.color.text_color_3
                            )
                        )
                        findViewById<TextView>(R.id.tv_authorization_tip).visibility = View.VISIBLE
                    }
                    findViewById<RadiusTextView>(R.id.rtv_fullPayment).setOnClickListener { v ->
                        fastClickChecked(v)
                        offerPriceType = "fullPayment"
                        findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeWidth(2)
                        findViewById<RadiusTextView>(R.id.rtv_fullPayment).delegate.setStrokeColor(
                            ContextCompat.getColor(
                                this@BidActivity,
                                R.color.color_ff6a5b
                            )
                        )
                        findViewById<RadiusTextView>(R.id.rtv_fullPayment).setTextColor(
                            ContextCompat.getColor(
                                this@BidActivity,
                                R.color.color_ff6a5b
                            )
                        )
                        findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeWidth(1)
                        findViewById<RadiusTextView>(R.id.rtv_authorization_price).delegate.setStrokeColor(
                            ContextCompat.getColor(
                                this@BidActivity,
                                R.color.color_eeeeee
                            )
                        )
                        findViewById<RadiusTextView>(R.id.rtv_authorization_price).setTextColor(
                            ContextCompat.getColor(
                                this@BidActivity,
                                R.color.text_color_3
                            )
                        )
                        findViewById<TextView>(R.id.tv_authorization_tip).visibility = View.GONE
                    }
                } else {
                    findViewById<RadiusRelativeLayout>(R.id.rrl_offer_style).visibility = View.GONE
                    offerPriceType = "fullPayment"
                }
            }
            // Fee variables are cleared first, so any fee absent from fee_list is bound as an
            // empty string.
            binding.setJapanDomesticTax("")
            binding.setAuctionSvcFee("")
            binding.setJapanDomesticFreight("")
            binding.setGlobalFreight("")
            detailBean!!.let { goodDetail ->
                for (fee in goodDetail.fee_list) {
                    // Keys not listed here are ignored. The agent fee is written to a text view
                    // directly, not through the binding.
                    when (fee.key) {
                        "japan_domestic_tax" -> {
                            binding.setJapanDomesticTax(fee.value)
                        }
                        "agent_svc_fee" -> {
                            findViewById<TextView>(R.id.tv_poundage).text = fee.value
                            // The fee tip is rendered as HTML in the badge. The badge is hidden
                            // when there is no tip.
                            if (fee.tip.isNullOrEmpty()) {
                                findViewById<RadiusTextView>(R.id.rtv_preferential_poundage).visibility =
                                    View.GONE
                            } else {
                                findViewById<RadiusTextView>(R.id.rtv_preferential_poundage).visibility =
                                    View.VISIBLE
                                findViewById<RadiusTextView>(R.id.rtv_preferential_poundage).text =
                                    Html.fromHtml(fee.tip)
                            }
                        }
                        "auction_svc_fee" -> {
                            binding.setAuctionSvcFee(fee.value)
                        }
                        "japan_domestic_freight" -> {
                            binding.setJapanDomesticFreight(fee.value)
                        }
                        "global_freight" -> {
                            binding.setGlobalFreight(fee.value)
                        }
                    }
                }
            }

            // When the field loses focus, this checks the entered amount and updates the RMB
            // estimate. It only shows a tip and does not block anything, because buy repeats the
            // checks.
            findViewById<EditText>(R.id.tv_me_price).setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    //失去焦点时
                    val inputPrice = findViewById<EditText>(R.id.tv_me_price).text.toString()
                    // If the field is empty or not a number, only the RMB label is reset. mBidPrice
                    // keeps the last value entered.
                    if (inputPrice.toDoubleOrNull() != null) {
                        // Text that is not a whole number within Int range gives 0.
                        mBidPrice = inputPrice.toIntOrNull() ?: 0
                        // Multiplies the yen amount by exchange_rate and rounds up to a whole
                        // number. For example, 1750 at a rate of 0.05 is 87.5, shown as 88.
                        val rmb = inputPrice.toBigDecimal().multiply(detailBean!!.exchange_rate.toBigDecimal()).setScale(0, BigDecimal.ROUND_UP)
                        // Same bounds as buy. With a base price of 80, the minimum is 580 and 9000
                        // passes: it exceeds 80 × 100, but the cap for prices of 99 or less is
                        // 10000.
                        if ((inputPrice.toDouble() < AddPrice) || (inputPrice.toDouble() > CurrentPrice.toDouble() * 100 && (CurrentPrice.toDouble() > 99 || (CurrentPrice.toDouble() <= 99 && inputPrice.toDouble() > 10000)))) {
                            findViewById<TextView>(R.id.tv_me_price_tip).visibility = View.VISIBLE
                            if (inputPrice.toDouble() < AddPrice)
                                findViewById<TextView>(R.id.tv_me_price_tip).text =
                                    "出价不能低于：" + df.format(AddPrice) + "日元"
                            else {
                                // Chooses which cap to show: the flat 10000 for low base prices,
                                // otherwise 100 times the base price.
                                if (CurrentPrice.toDouble() <= 99 && (inputPrice.toDouble() > 10000))
                                    findViewById<TextView>(R.id.tv_me_price_tip).text =
                                        "出价不能高于：${df.format(10000)}日元"
                                else
                                    findViewById<TextView>(R.id.tv_me_price_tip).text =
                                        "出价不能高于：${df.format(CurrentPrice.toDouble() * 100)}日元"
                            }
                        } else {
                            findViewById<TextView>(R.id.tv_me_price_tip).visibility = View.GONE
                        }
                        // The RMB estimate is shown even when the tip reports the bid as out of
                        // range.
                        findViewById<TextView>(R.id.tv_me_price_rmb).text = "约${rmb}元"
                    } else {
                        // Empty or non-numeric input sets the estimate to a placeholder.
                        findViewById<TextView>(R.id.tv_me_price_rmb).text =
                            "约 - 元"
                    }
                }
            }

            // Opens the commission dialog. It cannot be dismissed by cancel or by touching
            // outside, and its ok callback does nothing here.
            findViewById<TextView>(R.id.tv_auction_commission).setOnClickListener { v ->
                fastClickChecked(v)
                AuctionCommissionDialog(this)
                    .builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setEvent(object : AuctionCommissionDialog.SelectorListener {
                        override fun ok() {
                        }
                    }).show()
            }
        }
    }

    override fun setBar() {
        super.setBar()
        // Status bar text is light and navigation bar icons are dark. fitsSystemWindows keeps
        // content out from under the bars.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_1d1d1d)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.color_ffffff)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false)
                .init()
    }

    /**
     * Fills the tag layout with one tag view per condition entry. Each tag shows the entry's name
     * with fixed background and text colors.
     */
    fun setGoodTag(
        view: TagFlowLayout,
        list: ArrayList<GoodDetailConditionInfoBean>
    ) {

        view.adapter = object : TagAdapter<GoodDetailConditionInfoBean>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: GoodDetailConditionInfoBean): View {
                val mTvTag = LayoutInflater.from(this@BidActivity)
                    .inflate(R.layout.view_auction_good_tag, view, false) as RadiusTextView
                mTvTag.text = t.name
                mTvTag.delegate.setBackgroundColor(Color.parseColor("#FFFFE1B8"))
                mTvTag.setTextColor(Color.parseColor("#FF915400"))
                return mTvTag
            }
        }
    }
}
