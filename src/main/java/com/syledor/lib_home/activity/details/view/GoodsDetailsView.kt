package com.syledor.lib_home.activity.details.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.SellerBean
import com.syledor.app_base.http.bean.home.YahooProductShippingBean
import com.syledor.app_base.http.bean.home.YahooProductShippingItemBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.ContentUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoAmazonBinding
import com.syledor.lib_home.databinding.ViewGoodDetailBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import com.syledor.lib_home.databinding.ViewGoodDetailSellingInfoSurugayaBinding
import com.zhpan.bannerview.BannerViewPager
import java.math.BigDecimal
import java.text.DecimalFormat

// This file is one excerpt of the goods details view class. It covers the constructor and the
// Amazon goods section, which fills the basic info, cost and selling blocks and their click handlers.
// Used here, declared in other parts:
//   private fun setGoodTag(layout: TagFlowLayout, list: ArrayList<ConditionStateBean>)
//   internal fun setSpectitcationsAmazonSelected(list: ArrayList<VariationsDimensionsBean>)
//   private fun setTransportationModel(view: RadiusTextView)
class GoodsDetailsView(context: Context) : FrameLayout(context) {

    /**
     * This must be set before setAmazonGoodInfo runs. The method dereferences it with !!
     * throughout and throws if it is null.
     */
    internal var bean: GoodsDetailsBean? = null
    internal var bannerVp: BannerViewPager<String>? = null
    /**
     * 商品描述
     */
    private var isShowDescribe = false

    /**
     * 商品信息
     */
    private var isShowInformation = false

    private var merchant: (seller: SellerBean) -> Unit = {}

    private var collectionMerchant: (seller: SellerBean) -> Unit = {}

    /**
     * 刷新页面
     */
    internal var refresh: (message: String) -> Unit = {}

    /**
     * This takes a callback, not a value. The caller passes a function that will later receive the
     * shipping bean and its item list.
     */
    private var showCostDetail: (((bean: YahooProductShippingBean, list: List<YahooProductShippingItemBean>) -> Unit) -> Unit) = {}

    private var switchLanguage: (language: String) -> Unit = {}

    private var getInStockAging: (view: View, name: String) -> Unit = { _: View, _: String ->

    }


    /**
     * This format has no decimal places and groups by thousands, so 12345.6 shows as "12,346".
     * DecimalFormat rounds half-even by default.
     */
    private val df: DecimalFormat = DecimalFormat("##,###,###")
    /**
     * 汇率保留四位小数
     */
    private val exchangeRateDf: DecimalFormat = DecimalFormat("##,###,##0.0000")

    private lateinit var view: ViewGoodDetailBinding

    init {
        // The binding is inflated without a parent and then added to this FrameLayout. Setting
        // goodsDetailsView lets the layout's expressions call back into this view.
        view = ViewGoodDetailBinding.inflate(LayoutInflater.from(context))
        view.goodsDetailsView = this
        addView(view.root)
    }

    /**
     * 防止多次点击
     * */
    internal fun fastClickChecked(view: View) {
        view.isClickable = false
        // Only clickability is turned off, and only for 500 ms, so a second tap inside that window
        // is ignored.
        view.postDelayed({
            view.isClickable = true
        }, 500)
    }

    /**
     * Amazon 商品信息
     * */
    @SuppressLint("Range")
    private fun setAmazonGoodInfo() {
        val basicBinding =
            ViewGoodDetailBasicInfoAmazonBinding.inflate(LayoutInflater.from(context))
        basicBinding.goodsDetails = bean
        (basicBinding.activityLayout.delegate).setSolidColor(Color.parseColor(bean!!.configColour))
        basicBinding.priceTipView.text = "参考价"

        // Prices appear only for status 1. Every other status shows a prompt and hides the yen
        // unit.
        when (bean!!.status) {
            1 -> {
                basicBinding.priceText = "${df.format(bean!!.yenPrice.toDouble())}"
                basicBinding.yenRmbText =
                    "日元 (约 ${df.format(bean!!.rmbPrice.toDouble())} 元)"
            }
            else -> {
                basicBinding.priceText = "请至选择商品查看"
                basicBinding.priceUnitView.visibility = View.GONE
            }
        }

        basicBinding.warnText = null
        // 商品tag
        setGoodTag(basicBinding.tagFlowLayout, bean!!.condition)
        // 长按复制
        basicBinding.nameView.setOnLongClickListener {
            basicBinding.copyImageView.visibility = View.VISIBLE
            basicBinding.copyImageView.setOnClickListener {
                ContentUtils.copy(context, "${bean!!.name}")
                basicBinding.copyImageView.visibility = View.GONE
            }
            true
        }

        val bigExchangeRate = bean!!.exchangeRate.toDouble()
        // The rate is rounded half-up to four places before formatting, so 0.048256 becomes
        // 0.0483. BigDecimal(Double) keeps the double's exact binary value, so a rate on a .00005
        // boundary may round either way.
        val exchangeRate = BigDecimal(bigExchangeRate).setScale(4, BigDecimal.ROUND_HALF_UP)
            .toDouble()
        basicBinding.exchangeRateText = "当前汇率  1日元 = ${exchangeRateDf.format(exchangeRate)}元"

        val remark = bean!!.likeCount
        // An empty count becomes null rather than an empty string.
        basicBinding.remark =
            if (remark.isNullOrEmpty()) null else "${bean!!.likeCount}"

        basicBinding.addWarnView.visibility = View.GONE
        basicBinding.title = null

        // The old views are cleared first so that repeated calls replace the block instead of
        // stacking copies.
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(basicBinding.root)

        // 商品规格属性
        val list = bean!!.customizeSiteOtherInfo!!.variations!!.dimensions
        if (list.isNotEmpty()) {
            setSpectitcationsAmazonSelected(list)
        } else {
            findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE
        }

        val binding = ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        binding.goodsDetails = bean
        //手续费优惠
        val handlingDiscountText = bean!!.platformServiceCharge?.handlingDiscount
        // The chip is hidden when the discount text is null or empty.
        if (handlingDiscountText.isNullOrEmpty()) {
            binding.handlingDiscountView.visibility = View.GONE
        } else {
            binding.handlingDiscountView.visibility = View.VISIBLE
            binding.handlingDiscountView.text = bean!!.platformServiceCharge?.handlingDiscount
        }
        // 服务费基础文本
        if (bean!!.platformServiceCharge?.isShowDiscount == 0) {
            binding.serviceChargeView.text =
                "${bean!!.customizeSiteOtherInfo?.serviceChargeText}"
            binding.serviceChargeDiscountView.visibility = View.GONE
        } else {
            binding.serviceChargeView.text =
                "${bean!!.customizeSiteOtherInfo?.serviceChargeText}"
            binding.serviceChargeDiscountView.visibility = View.VISIBLE
            binding.serviceChargeDiscountView.text =
                Html.fromHtml(
                    bean!!.customizeSiteOtherInfo?.serviceChargeDiscountText?.title
                )

            (binding.serviceChargeDiscountView.delegate).setSolidColor(
                Color.parseColor(
                    bean!!.customizeSiteOtherInfo?.serviceChargeDiscountText?.backgroundColor
                )
            )
        }

        // 配送方式
        if (bean!!.transportTypeInfo != null) {
            setTransportationModel(binding.transportationModelView)
        } else {
            binding.transportationModelView.visibility = View.GONE
        }
        binding.serviceTipView.visibility = View.GONE
        binding.priceDetailView.visibility = View.GONE
        binding.priceDetailLayout.visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(binding.root)

        // 卖家数量
        if (bean!!.customizeSiteOtherInfo!!.numberOfSellers > 0) {
            val bindingSellerCount =
                ViewGoodDetailSellingInfoSurugayaBinding.inflate(LayoutInflater.from(context))
            bindingSellerCount.customizeSiteInfo = bean!!.customizeSiteOtherInfo
            bindingSellerCount.sellerCountView.text = Html.fromHtml(
                "有 <font color=\"#ff6a5b\">${bean!!.customizeSiteOtherInfo!!.numberOfSellers}</font> 个商家售卖 新品/二手"
            )

            findViewById<FrameLayout>(R.id.fl_selling_info).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_selling_info).addView(bindingSellerCount.root)
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.VISIBLE
            // This applies the same 500 ms click lock as fastClickChecked. The whole bean travels
            // as JSON alongside its site and id.
            findViewById<FrameLayout>(R.id.fl_selling_info).setOnClickListener {
                it?.isClickable = false
                it?.postDelayed({
                    it?.isClickable = true
                }, 500)
                val bundle = Bundle()
                bundle.putString("good_info", Gson().toJson(bean))
                bundle.putString("good_site", bean!!.site)
                bundle.putString("good_id", bean!!.id)
                JumpRoutingUtils.jump(
                    context,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_AMAZON_SELECTED_GOOD,
                    bundle
                )
            }
        } else {
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE
        }
    }
}
