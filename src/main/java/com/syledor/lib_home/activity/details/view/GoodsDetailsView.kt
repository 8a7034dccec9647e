/*
 * Builds a goods-details page inside a FrameLayout. setData stores a GoodsDetailsBean, fills the
 * picture banner, and then picks one builder by bean.site. Each builder inflates its own
 * basic-info, price-choice and cost-info bindings and swaps them into fixed containers such as
 * fl_basic_info, fl_cast_choose, fl_cast_info and fl_selling_info. After the builder, setData
 * fills the seller block and the description; the description's height is folded or unfolded on
 * each layout pass. Every builder reads the shared bean field with !!, so setData must assign it
 * first. Host callbacks come in through the set… methods, and clicks lead to routing, dialogs, the
 * clipboard or those callbacks.
 */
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
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoDefaultBinding
import org.sufficientlysecure.htmltextview.HtmlTextView
import android.Manifest
import android.text.style.StrikethroughSpan
import com.hjq.permissions.XXPermissions
import com.syledor.app_base.http.bean.home.ConditionStateBean
import com.syledor.app_base.utils.WarnUtils
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.lib_home.databinding.ViewGoodDetailCostInfoMercariBinding
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.activity.details.view.adapter.DetailPicAdapter
import com.syledor.lib_home.databinding.ViewGoodDetailPictureBinding
import android.content.ClipData
import android.content.ClipboardManager
import android.text.Spannable
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.NonNull
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBinding
import com.syledor.lib_home.databinding.ViewGoodDetailEvaluationQuantityBinding
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import com.syledor.app_base.http.bean.home.VariationsDimensionsBean
import com.syledor.lib_home.databinding.ViewGoodDetailSpectitcationsAmazonBinding
import kotlin.jvm.internal.Ref.ObjectRef
import com.syledor.lib_home.databinding.ViewGoodDetailCastChooseSurugayaBinding
import com.syledor.app_base.view.span.DrawableImageSpan
import com.syledor.lib_home.activity.details.base.GoodTagAdapter
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoYahooBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCostInfoYahooBinding
import android.os.CountDownTimer
import com.syledor.app_base.http.bean.home.AutomaticExtensionBean
import com.syledor.app_base.http.bean.home.DetailPriceBean
import com.syledor.app_base.utils.StringUtils
import com.zzhoujay.richtext.RichText
import kotlin.jvm.internal.Ref

/**
 * Hosts the page binding inflated in init. The builders only replace the children of the page's
 * containers, never the root, so repeated setData calls reuse the same frame.
 */
class GoodsDetailsView(context: Context) : FrameLayout(context) {

    /**
     * The goods currently shown. setData assigns it before calling any builder. Every builder and
     * most click handlers read it with !!, so none of them may run while it is still null.
     */
    internal var bean: GoodsDetailsBean? = null
    /**
     * Banner created by setPicture. Its page-click handler reads the data back from it to pass the
     * whole image list to the picture viewer.
     */
    internal var bannerVp: BannerViewPager<String>? = null
    /**
     * 商品描述
     */
    private var isShowDescribe = false

    /**
     * 商品信息
     */
    private var isShowInformation = false

    /**
     * Countdown of the selected Surugaya price entry. switchSurugayaGoodInfo cancels the previous
     * timer before it starts a new one, and onDetachedFromWindow cancels it when the view leaves
     * the window.
     */
    private var surugayaTimer: CountDownTimer? = null

    private var merchant: (seller: SellerBean) -> Unit = {}

    private var collectionMerchant: (seller: SellerBean) -> Unit = {}

    /**
     * 刷新页面
     */
    internal var refresh: (message: String) -> Unit = {}

    /**
     * setYahooGoodInfo calls this while it builds. It passes a consumer that takes the shipping
     * bean and item list and fills the default-fee row; the host decides when, or whether, to call
     * that consumer.
     */
    private var showCostDetail: (((bean: YahooProductShippingBean, list: List<YahooProductShippingItemBean>) -> Unit) -> Unit) = {}

    private var switchLanguage: (language: String) -> Unit = {}

    /**
     * Receives the tapped departure label and the goods' departure text. The default lambda
     * ignores both, so a tap does nothing until setGetInStockAging replaces it.
     */
    private var getInStockAging: (view: View, name: String) -> Unit = { _: View, _: String ->

    }

    /**
     * Whole-number format with comma groups of three and DecimalFormat's default HALF_EVEN
     * rounding. 1234567.5 prints as 1,234,568, 70.4 as 70 and 2.5 as 2.
     */
    private val df: DecimalFormat = DecimalFormat("##,###,###")
    /**
     * 汇率保留四位小数
     */
    private val exchangeRateDf: DecimalFormat = DecimalFormat("##,###,##0.0000")

    /**
     * Page binding, assigned once in init. The builders reach the page's containers through
     * findViewById on this view rather than through this field.
     */
    private lateinit var view: ViewGoodDetailBinding

    /**
     * The binding is inflated without a parent and then added, so its root gets this FrameLayout's
     * default layout params. Setting goodsDetailsView gives the layout's bindings a reference to
     * this instance.
     */
    init {
        view = ViewGoodDetailBinding.inflate(LayoutInflater.from(context))
        view.goodsDetailsView = this
        addView(view.root)
    }

    /**
     * 防止多次点击
     * */
    internal fun fastClickChecked(view: View) {
        // Turns clicks off on the view and posts a runnable that turns them back on 500 ms later.
        // A second tap in that window is dropped because the view is not clickable.
        view.isClickable = false
        view.postDelayed({
            view.isClickable = true
        }, 500)
    }

    /**
     * Amazon 商品信息
     * */
    @SuppressLint("Range")
    private fun setAmazonGoodInfo() {
        // Amazon-style page: a reference price in basic info, the variation chooser when
        // dimensions exist, the default cost block, and a seller-count row that opens the
        // selected-goods page.
        val basicBinding =
            ViewGoodDetailBasicInfoAmazonBinding.inflate(LayoutInflater.from(context))
        basicBinding.goodsDetails = bean
        (basicBinding.tvActivity.delegate).setSolidColor(Color.parseColor(bean!!.configColour))
        basicBinding.priceTipView.text = "参考价"

        // Status 1 shows the yen price as the title, with the yuan equivalent in the subtitle; for
        // yenPrice 1234.6 the title reads 1,235. Any other status puts a fixed prompt in the title
        // and hides the subtitle.
        when (bean!!.status) {
            1 -> {
                basicBinding.titleText = "${df.format(bean!!.yenPrice.toDouble())}"
                basicBinding.subtitleText =
                    "日元 (约 ${df.format(bean!!.rmbPrice.toDouble())} 元)"
            }
            else -> {
                basicBinding.titleText = "请至选择商品查看"
                basicBinding.tvSubtitle.visibility = View.GONE
            }
        }

        // stateText is cleared here because this layout shows the exchange-rate line through
        // infoText.
        basicBinding.stateText = null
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
        // 0.0483, and a rate on a .00005 boundary rounds up.
        val exchangeRate = BigDecimal.valueOf(bigExchangeRate).setScale(4, BigDecimal.ROUND_HALF_UP)
            .toDouble()
        // The format keeps at least one integer digit and exactly four decimals, so 0.0483 prints
        // as 0.0483 and 0.05 as 0.0500.
        basicBinding.infoText = "当前汇率  1日元 = ${exchangeRateDf.format(exchangeRate)}元"

        // A null or empty like count sets remarkText to null rather than to an empty string.
        val remark = bean!!.likeCount
        basicBinding.remarkText =
            if (remark.isNullOrEmpty()) null else "${bean!!.likeCount}"

        basicBinding.addWarnView.visibility = View.GONE
        basicBinding.tagText = null

        // The container is emptied first, so it holds only this build's basic-info view even when
        // setData runs again.
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(basicBinding.root)

        // 商品规格属性
        val list = bean!!.customizeSiteOtherInfo!!.variations!!.dimensions
        // The !! chain requires customizeSiteOtherInfo and its variations for Amazon goods. A
        // non-empty dimension list builds the chooser; an empty one hides the choose container.
        if (list.isNotEmpty()) {
            setSpectitcationsAmazonSelected(list)
        } else {
            findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE
        }

        // The cost section uses the default cost layout; the steps below decide which of its
        // optional rows show.
        val binding = ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        binding.goodsDetails = bean
        //手续费优惠
        val handlingDiscountText = bean!!.platformServiceCharge?.handlingDiscount
        // The discount text comes from platformServiceCharge. A missing charge object or an empty
        // string both hide the row.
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
            // This branch runs for any isShowDiscount other than 0, including a null
            // platformServiceCharge, because null == 0 is false. The discount title is parsed as
            // HTML, and its background colour must parse.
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
            // setTransportationModel is only called when transportTypeInfo exists, and it makes
            // the chip visible itself.
            setTransportationModel(binding.transportationModelView)
        } else {
            binding.transportationModelView.visibility = View.GONE
        }
        // In this layout the service tip and price-detail rows are hidden, and the price-detail
        // group is shown.
        binding.serviceTipView.visibility = View.GONE
        binding.priceDetailView.visibility = View.GONE
        binding.priceDetailLayout.visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(binding.root)

        // 卖家数量
        if (bean!!.customizeSiteOtherInfo!!.numberOfSellers > 0) {
            // A seller count above zero builds the row. The count sits in a font tag, so
            // Html.fromHtml colours just the number; with 3 sellers only the 3 is coloured.
            val bindingSellerCount =
                ViewGoodDetailSellingInfoSurugayaBinding.inflate(LayoutInflater.from(context))
            bindingSellerCount.customizeSiteInfo = bean!!.customizeSiteOtherInfo
            bindingSellerCount.sellerCountView.text = Html.fromHtml(
                "有 <font color=\"#ff6a5b\">${bean!!.customizeSiteOtherInfo!!.numberOfSellers}</font> 个商家售卖 新品/二手"
            )

            findViewById<FrameLayout>(R.id.fl_selling_info).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_selling_info).addView(bindingSellerCount.root)
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.VISIBLE
            // The click throttles itself for 500 ms, as fastClickChecked does, then opens the
            // Amazon selected-goods page.
            findViewById<FrameLayout>(R.id.fl_selling_info).setOnClickListener {
                it?.isClickable = false
                it?.postDelayed({
                    it?.isClickable = true
                }, 500)
                val bundle = Bundle()
                // Gson serialises the current bean, so the opened page gets the goods as they are
                // at click time, together with the site and id.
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
            // With no sellers, the selling-info container stays hidden.
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE
        }
    }


    /**
     * Builds the basic-info and default cost blocks for the booth site, with a discount price and
     * a sale-time tip. The choose and selling containers are hidden.
     */
    @SuppressLint("Range")
    private fun setBoothGoodInfo() {
        val view = ViewGoodDetailBasicInfoDefaultBinding.inflate(LayoutInflater.from(context))
        view.goodsDetails = bean

        // The site badge takes configColour, which must parse, or Color.parseColor throws.
        val delegate = view.siteNameView.delegate
        delegate.setBackgroundColor(Color.parseColor(bean!!.configColour))

        view.nameView.setOnLongClickListener {
            view.copyImageView.visibility = View.VISIBLE
            view.copyImageView.setOnClickListener {
                ContentUtils.copy(context, "${bean!!.name}")
                view.copyImageView.visibility = View.GONE
            }
            return@setOnLongClickListener true
        }

        setGoodTag(view.tagFlowLayout, bean!!.condition)

        // 汇率
        val parseDouble = bean!!.exchangeRate.toDouble()
        // Rounded half-up to 4 decimals, so a rate of 0.045678 becomes 0.0457 before formatting.
        val exchangeRate = BigDecimal.valueOf(parseDouble).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
        val format = "当前汇率  1日元 = ${exchangeRateDf.format(exchangeRate)}元"
        view.stateText = format
        // 警告提示(暂无)
        view.warnText = null

        // 价格
        if (bean!!.yenDiscountPrice.isNullOrEmpty() || bean!!.rmbDiscountPrice.isNullOrEmpty()) {
            // If either discount field is missing, the plain price shows with no struck-through
            // original. Only when both are present does the discount become the title, with the
            // original price in tagText.
            view.priceTitleView.text = "商品原价"
            view.title = "${df.format(bean!!.yenPrice.toDouble())}"
            view.subtitle = "日元 (约 ${df.format(bean!!.rmbPrice.toDouble())} 元)"
            view.tagText = null
        } else {
            view.priceTitleView.text = "优惠价"
            view.title = "${df.format(bean!!.yenDiscountPrice.toDouble())}"
            view.subtitle = "日元 (约 ${df.format(bean!!.rmbDiscountPrice.toDouble())} 元)"

            // For yenPrice 1500 and rmbPrice 70.4, the tag reads 商品原价 1,500 日元 (约70元).
            val yenPrice = df.format(bean!!.yenPrice.toDouble())
            view.tagText = "商品原价 $yenPrice 日元 (约${df.format(bean!!.rmbPrice.toDouble())}元)"

            // Strike-through is added to the existing paint flags.
            view.tagView.paint.flags = view.tagView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // 点赞数
        view.remark = if (bean!!.likeCount.isNullOrEmpty()) null else "${bean!!.likeCount}"

        // 添加销售时间提示
        val priceTip = if (bean!!.deliveryTimeTips.isNullOrEmpty() && bean!!.saleStartTime.isNullOrEmpty()) null else {
            // priceTip is null when both deliveryTimeTips and saleStartTime are empty. Past that
            // check it is a SpannableString only when both the sale start and end times are set;
            // every other case, including a delivery tip alone, gives null.
            var content = ""
            var tips = ""
            if (!bean!!.deliveryTimeTips.isNullOrEmpty()) {
                tips = "${bean!!.deliveryTimeTips}"
                content += tips
            }

            var start = ""
            if (!bean!!.saleStartTime.isNullOrEmpty()) {
                if (content.isNotEmpty()) {
                    content += "\n"
                }
                start = "销售时间：${bean!!.saleStartTime}"
                content += "$start"
            }
            var end = ""
            if (!bean!!.saleEndTime.isNullOrEmpty()) {
                if (content.isNotEmpty()) {
                    content += "\n"
                }
                end = "销售时间：${bean!!.saleEndTime}"
                content += "$end"
            }

            if (start.isNotEmpty() && end.isNotEmpty()) {
                val intStart = tips.length + start.length
                SpannableString(content).apply {
                    val color = ContextCompat.getColor(context, R.color.color_00000000)
                    setSpan(ForegroundColorSpan(color), intStart, intStart + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                null
            }
        }
        view.priceTip = priceTip

        // The finished basic-info view replaces whatever an earlier build left in the container.
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(view.root)

        // Booth has no variation chooser, so the choose container is hidden.
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE

        val infoView = ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        infoView.goodsDetails = bean

        val handlingDiscount = bean!!.platformServiceCharge?.handlingDiscount
        if (handlingDiscount.isNullOrEmpty()) {
            infoView.handlingDiscountView.visibility = View.GONE
        } else {
            infoView.handlingDiscountView.visibility = View.VISIBLE
            infoView.handlingDiscountView.text = bean!!.customizeSiteOtherInfo?.handlingDiscount
        }

        // Here the discount layout hides only when the charge object exists and isShowDiscount is
        // 0. A null charge object falls to the else branch, which reads the title and colour from
        // customizeSiteOtherInfo.
        if (bean!!.platformServiceCharge != null && bean!!.platformServiceCharge?.isShowDiscount == 0) {
            infoView.serviceChargeView.text = "${bean!!.customizeSiteOtherInfo?.serviceChargeText}"
            infoView.serviceChargeLayout.visibility = View.GONE
        } else {
            infoView.serviceChargeView.text = "${bean!!.customizeSiteOtherInfo?.serviceChargeText}"
            infoView.serviceChargeLayout.visibility = View.VISIBLE
            infoView.serviceChargeLayout.text = Html.fromHtml(bean!!.customizeSiteOtherInfo?.serviceChargeDiscountText?.title)

            val delegate = infoView.serviceChargeLayout.delegate
            delegate.setBackgroundColor(Color.parseColor(bean!!.customizeSiteOtherInfo?.serviceChargeDiscountText?.backgroundColor))
        }

        if (bean!!.transportTypeInfo != null) {
            setTransportationModel(infoView.rtvTransportationModel)
        } else {
            infoView.rtvTransportationModel.visibility = View.GONE
        }
        // Booth hides the extra-info and bottom rows and shows the bottom group instead.
        infoView.extraInfoView.visibility = View.GONE

        infoView.bottomView.visibility = View.GONE
        infoView.bottomGroupView.visibility = View.VISIBLE

        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(infoView.root)

        // Booth has no selling-info section, so its container is hidden.
        findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE
    }

    /**
     * Copies the description string exactly as stored in the bean. setData wires this to the copy
     * button only for descriptions it found to contain no HTML closing or self-closing tag.
     */
    private fun copyDescription(
        detailsView: GoodsDetailsView,
        goodsDetails: GoodsDetailsBean,
        view: View
    ) {
        ContentUtils.copy(detailsView.context, "${goodsDetails.description}")
    }

    /**
     * Copies the description after Html.fromHtml, so tags are dropped and only the rendered text
     * reaches the clipboard. setData wires this for HTML descriptions.
     */
    private fun copyDescriptionText(
        detailsView: GoodsDetailsView,
        goodsDetails: GoodsDetailsBean,
        view: View
    ) {
        ContentUtils.copy(detailsView.context, Html.fromHtml(goodsDetails.description).toString())
    }

    /**
     * Runs on each global layout of the description. Nothing changes while the text is at most
     * dp_310 tall. Above that, until showFullDescribe sets isShowDescribe, the text is held at
     * dp_338 inside a dp_375 container and the rl_show expander is visible. After that, both views
     * wrap their content and the expander hides. The casts require tv_describe to sit in a
     * RelativeLayout and rl_describe in a LinearLayout.
     */
    private fun checkDescribeHeight(detailsView: GoodsDetailsView) {
        // 判断描述高度展示收起更多
        if (detailsView.findViewById<HtmlTextView>(R.id.tv_describe).height > detailsView.context.resources.getDimensionPixelSize(R.dimen.dp_310)) {
            if (!detailsView.isShowDescribe) {
                detailsView.findViewById<RelativeLayout>(R.id.rl_show).visibility = View.VISIBLE
                detailsView.findViewById<HtmlTextView>(R.id.tv_describe).apply {
                    val layoutParams = layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = detailsView.context.resources.getDimensionPixelSize(R.dimen.dp_338)
                    this.layoutParams = layoutParams
                }
                detailsView.findViewById<RelativeLayout>(R.id.rl_describe).apply {
                    val layoutParams = layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = detailsView.context.resources.getDimensionPixelSize(R.dimen.dp_375)
                    this.layoutParams = layoutParams
                }
            } else {
                detailsView.findViewById<HtmlTextView>(R.id.tv_describe).apply {
                    val layoutParams = layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    this.layoutParams = layoutParams
                }
                detailsView.findViewById<RelativeLayout>(R.id.rl_describe).apply {
                    val layoutParams = layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    this.layoutParams = layoutParams
                }
                detailsView.findViewById<RelativeLayout>(R.id.rl_show).visibility = View.GONE
            }
        }
    }

    /**
     * Latches isShowDescribe to true, and nothing in this class sets it back. Later calls of
     * checkDescribeHeight therefore take their unfolded branch and keep the description at its
     * full height.
     */
    private fun showFullDescribe(goodsDetailsView: GoodsDetailsView, view: View) {
        goodsDetailsView.isShowDescribe = true
        goodsDetailsView.findViewById<HtmlTextView>(R.id.tv_describe) //详情
                .apply {
                    this.layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
        goodsDetailsView.findViewById<RelativeLayout>(R.id.rl_describe) //根布局
                .apply {
                    this.layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
        goodsDetailsView.findViewById<RelativeLayout>(R.id.rl_show) //查看更多
                .apply {
                    visibility = View.GONE
                }
    }

    /**
     * Gives the flow layout a new adapter on each call, which replaces any tags from an earlier
     * build or an earlier price entry.
     */
    private fun setGoodTag(layout: TagFlowLayout, list: ArrayList<ConditionStateBean>) {
        //设置标签数据
        layout.adapter = GoodTagAdapter(list, context, layout)
    }

    /**
     * Asks WarnUtils about a calendar event for the given title and shows the answer on
     * addWarnView: hasVisible hides the button, hasGone shows it, and hasReminder changes its text
     * to say a notice is set.
     */
    private fun setInspectCalendarEvent(binding: ViewGoodDetailBasicInfoDefaultBinding, s: String) {
        WarnUtils.inspectCalendarEvent(
                context,
                s,
                object : WarnUtils.InspectCalendarCallback {
                    override fun hasVisible() {
                        binding.addWarnView.visibility = View.GONE
                    }

                    override fun hasGone() {
                        binding.addWarnView.visibility = View.VISIBLE
                    }

                    override fun hasReminder(executeTime: Long) {
                        binding.addWarnView.text = "已设置通知"
                    }
                }
        )
    }

    /**
     * Default builder, used for mercari, rakuma, omni and every site that setData does not list.
     * Later checks on bean.site decide which rows show for each of those sites.
     */
    @SuppressLint("Range")
    private fun setMercariGoodInfo() {
        val basicInfoView = ViewGoodDetailBasicInfoDefaultBinding.inflate(LayoutInflater.from(context))
        basicInfoView.goodsDetails = bean

        //设置标签列表
        setGoodTag(basicInfoView.tagFlowLayout, bean!!.condition)

        // The long press goes to onTitleLongClick, whose true return consumes the event.
        basicInfoView.nameView.setOnLongClickListener {
            onTitleLongClick(basicInfoView)
        }
        // The rate gets the same four-place half-up rounding as in the other builders before
        // exchangeRateDf formats it.
        BigDecimal.valueOf(bean!!.exchangeRate.toDouble()).setScale( //现在汇率
                4,
                BigDecimal.ROUND_HALF_UP
        ).toDouble().let {
            basicInfoView.setStateText(("当前汇率  1日元 = ${exchangeRateDf.format(it)}元")) //汇率
        }
        basicInfoView.setWarnText(null)

        if (bean!!.site == "mercari") {
            //更新时间
            basicInfoView.updateTimeView.text = bean!!.updateAtText + "商品更新"
        }

        //商品价格
        val currentYenPrice: Double
        // currentYenPrice records the price shown as current, and the site-discount block below
        // subtracts from it. Each branch assigns it exactly once, as a val declared without an
        // initialiser requires.
        if (bean!!.isPercent) {
            basicInfoView.setWarnText("SALE")
            // With isPercent, the SALE warning shows and the title is always yenPrice.
            // originPrice, when present, only adds a struck-through original amount such as
            // 3,000日元.
            if (bean!!.originPrice.isNullOrEmpty()) {
                basicInfoView.priceTitleView.text = ("商品价格")
                currentYenPrice = bean!!.yenPrice.toDouble()
                basicInfoView.setTitle(("" + df.format(bean!!.yenPrice.toDouble()))) //日元价格
                basicInfoView.setSubtitle(("日元 (约 ${df.format(bean!!.rmbPrice.toDouble())} 元)")) //人民币价格
                basicInfoView.setTagText(null) //商品原价
            } else {
                basicInfoView.priceTitleView.text = ("商品价格")
                currentYenPrice = bean!!.yenPrice.toDouble()
                basicInfoView.setTitle(("" + df.format(bean!!.yenPrice.toDouble()))) //日元价格
                basicInfoView.setSubtitle(("日元 (约 ${df.format(bean!!.rmbPrice.toDouble())} 元)")) //人民币价格
                basicInfoView.setTagText(("${df.format(bean!!.originPrice!!.toDouble())}日元")) //商品原价
                basicInfoView.tagView.paint.flags = basicInfoView.tagView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
            }
        } else {
            // When either discount field is empty, the plain yen price is the current price.
            if (bean!!.yenDiscountPrice.isNullOrEmpty() || bean!!.rmbDiscountPrice.isNullOrEmpty()) {
                basicInfoView.priceTitleView.text = ("商品原价")
                currentYenPrice = bean!!.yenPrice.toDouble()
                basicInfoView.setTitle(("" + df.format(bean!!.yenPrice.toDouble()))) //日元价格
                basicInfoView.setSubtitle(("日元 (约 ${df.format(bean!!.rmbPrice.toDouble())} 元)")) //人民币价格
                basicInfoView.setTagText(null) //商品原价
            } else {
                basicInfoView.priceTitleView.text = ("优惠价")
                // In this branch currentYenPrice is the discounted yen price, so for
                // yenDiscountPrice 800 the activity text below subtracts from 800.
                currentYenPrice = bean!!.yenDiscountPrice!!.toDouble()
                basicInfoView.setTitle(("" + df.format(bean!!.yenDiscountPrice!!.toDouble()))) //日元价格
                basicInfoView.setSubtitle(("日元 (约 ${df.format(bean!!.rmbDiscountPrice!!.toDouble())} 元)")) //人民币价格
                basicInfoView.setTagText(("商品原价 ${
                    df.format(bean!!.yenPrice.toDouble())
                        .toString()
                } 日元 (约" + df.format(bean!!.rmbPrice.toDouble()) + "元)")) //商品原价
                basicInfoView.tagView.paint.flags = basicInfoView.tagView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
            }

        }

        //活动展示
        if (bean!!.siteDiscountYenPrice.isNullOrEmpty()) {
            basicInfoView.activityLayout.visibility = View.GONE
        } else {
            basicInfoView.activityLayout.visibility = View.VISIBLE
            basicInfoView.activityPriceView.text =
                df.format(bean!!.siteDiscountYenPrice!!.toDouble())
            basicInfoView.activityPriceRmbView.text =
                "(约" + df.format(bean!!.siteDiscountRmbPrice!!.toDouble()) + "元)"
            // Commas, full-width commas and dots are stripped before toInt, so 1,200 becomes 1200.
            // With currentYenPrice 1500.0, old is 1500 and new is 300, and the tip reads
            // 优惠前1500日元（直降300日元）. toInt throws on text that is still not an integer.
            val s =
                bean!!.siteDiscountYenPrice!!.replace(",", "").replace("，", "").replace(".", "")
            val old = currentYenPrice.toInt()
            val new = old - s.toInt()

            basicInfoView.activityPriceTipView.text = "优惠前${old}日元（直降${new}日元）"

            basicInfoView.activityTimeView.text = "${bean!!.siteDiscountStartDate}\n${bean!!.siteDiscountEndDate}"

        }

        // Per-site tuning of the status area. mercari and rakuma show the like count when present;
        // the other listed sites hide it. melonbooks, animate, amiami and movic also hide the id
        // name.
        if (bean!!.site == "mercari" || bean!!.site == "rakuma") {
            //点赞数
            if (bean!!.likeCount.isNullOrEmpty()) {
                basicInfoView.statusView.visibility = View.GONE
            } else {
                basicInfoView.statusView.visibility = View.VISIBLE
                basicInfoView.setRemark(("" + bean!!.likeCount)) //点赞数
            }
        } else if (bean!!.site == "toranoana") {
            basicInfoView.statusView.visibility = View.GONE
        } else if (bean!!.site == "melonbooks") {
            basicInfoView.statusView.visibility = View.GONE
            basicInfoView.idNameView.visibility = View.GONE
        } else if (bean!!.site == "animate" || bean!!.site == "amiami" || bean!!.site == "movic") {
            // For these three sites, the price tip gives way to a tip showing the sale time, and
            // the id row is hidden.
            basicInfoView.statusView.visibility = View.GONE

            basicInfoView.priceTipView.visibility = View.GONE
            basicInfoView.tipView.visibility = View.VISIBLE
            basicInfoView.setTip(
                    "发售时间： " + (bean!!.customizeSiteOtherInfo?.saleTime)
            ) //发售时间
            basicInfoView.idNameView.visibility = View.GONE
        } else if (bean!!.site == "omni") {
            basicInfoView.statusView.visibility = View.GONE
            // countDown is in seconds. A null value or -1 hides the tip chip and starts no timer.
            if (bean!!.customizeSiteOtherInfo?.countDown == null || bean!!.customizeSiteOtherInfo?.countDown == -1L) {
                basicInfoView.tipView.visibility = View.GONE
            } else {
                basicInfoView.tipView.visibility = View.VISIBLE

                //倒计时超过15分钟且有价格时才显示提醒按钮
                if (bean!!.customizeSiteOtherInfo?.countDown!! <= 15 * 60 ||
                        bean!!.yenPrice.isNullOrEmpty() ||
                        bean!!.rmbPrice.isNullOrEmpty()
                ) {
                    basicInfoView.warnLayout.visibility = View.GONE
                } else {
                    basicInfoView.warnLayout.visibility = View.VISIBLE
                    //添加开售提醒
                    val title = "开售提醒： " + bean!!.name
                    basicInfoView.addWarnView.text = ("提醒")
                    basicInfoView.addWarnView.setBackgroundResource(R.drawable.icon_add_warn)

                    // The calendar is only checked when both calendar permissions are already
                    // granted, so building the page never opens a permission prompt.
                    if (XXPermissions.isGranted(
                                    context,
                                    Manifest.permission.WRITE_CALENDAR,
                                    Manifest.permission.READ_CALENDAR
                            )
                    ) {
                        setInspectCalendarEvent(basicInfoView, title)
                    }

                    basicInfoView.addWarnView.setOnClickListener {
                        onAddCalendarClick(title, basicInfoView)
                    }
                }

                // countDown seconds are scaled to milliseconds; with 3725 seconds left, the first
                // tick shows 01:02:05.
                MercariGoodInfoTimer(basicInfoView, this, bean!!.customizeSiteOtherInfo?.countDown!! * 1000).start()
            }
        }

        // setCompoundDrawables draws each drawable within its current bounds, so both icons first
        // get bounds of their minimum size.
        if (bean!!.site == "mercari" || bean!!.site == "rakuma") {
            //设置出发地
            basicInfoView.departureView.setCompoundDrawables( //添加左侧ICON图标
                    context.resources.getDrawable(R.drawable.icon_detail_address)

                            .also {
                                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                            },
                    null, //添加右侧ICON图标
                    context.resources.getDrawable(R.drawable.icon_jump_to).also {
                        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    },
                    null
            )
            // A tap passes the tapped view and the departure text to getInStockAging.
            basicInfoView.departureView.setOnClickListener {
                showInStockAging(it)
            }
        }

        //配送时间提示
        basicInfoView.setPriceTip(
                if (bean!!.deliveryTimeTips.isNullOrEmpty())
                    null
                else
                    bean!!.deliveryTimeTips
        )

        //设置基础信息
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(basicInfoView.root)

        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE //选择配置

        //费用信息
        val binding = ViewGoodDetailCostInfoMercariBinding.inflate(LayoutInflater.from(context))
        binding.goodsDetails = bean
        // The brand/series block shows when any of specs, brand name or series name is non-empty;
        // it hides only when all three are empty.
        if (bean!!.specs.isNullOrEmpty()) {
            if (bean!!.itemBrand?.name.isNullOrEmpty()) {
                if (bean!!.series?.name.isNullOrEmpty()) {
                    binding.brandSeriesLayout.visibility = View.GONE //品牌系列布局
                } else {
                    binding.brandSeriesLayout.visibility = View.VISIBLE
                }
            } else {
                binding.brandSeriesLayout.visibility = View.VISIBLE
            }
        } else {
            binding.brandSeriesLayout.visibility = View.VISIBLE
        }

        //配送方式描述
        if (bean!!.transportTypeInfo?.cheapLogisticsDesc.isNullOrEmpty()) {
            binding.transportTypeView.visibility = View.GONE
        } else {
            binding.transportTypeView.text = bean!!.transportTypeInfo?.cheapLogisticsDesc
            binding.transportTypeView.visibility = View.VISIBLE
        }

        //下单优惠
        binding.handlingDiscountView.apply {
            if (bean!!.platformServiceCharge?.handlingDiscount.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = bean!!.platformServiceCharge?.handlingDiscount
            }
        }

        //代购费
        if (bean!!.platformServiceCharge == null) {
            // With no charge object, the discount chip hides and serviceChargeView keeps whatever
            // text the layout gave it.
            binding.discountPriceView.visibility = View.GONE
        } else if (bean!!.platformServiceCharge?.isShowDiscount == 0) { //没有折扣
            // Zero is compared as a double, so 0 and 0.00 both show the free-charge text.
            // Otherwise standard yen and yuan are formatted: 300 and 14.6 read 300日元 (约 15元）.
            // standardYen must be non-null, or the !! throws.
            if (bean!!.platformServiceCharge?.standardYen!!.toDouble() == "0".toDouble()) {
                binding.serviceChargeView.text = "限时免除代购手续费"
            } else {
                binding.serviceChargeView.text =
                    "" + df.format(bean!!.platformServiceCharge?.standardYen!!.toDouble()) + "日元 (约 " + df.format(
                        bean!!.platformServiceCharge?.standardRmb!!.toDouble()
                    ) + "元）"
            }
            binding.discountPriceView.visibility = View.GONE
        } else { //有折扣
            // With a discount, the charged amount is discountYen, and the chip below shows the
            // standard fee struck through.
            if (bean!!.platformServiceCharge?.discountYen!!.toDouble() == "0".toDouble()) {
                binding.serviceChargeView.text = "限时免除代购手续费"
            } else {
                binding.serviceChargeView.text =
                    "" + df.format(bean!!.platformServiceCharge?.discountYen!!.toDouble()) + "日元 (约 " + df.format(
                        bean!!.platformServiceCharge?.discountRmb!!.toDouble()
                    ) + "元）"
            }

            //设置折扣描述
            binding.discountPriceView.visibility = View.VISIBLE
            // realPrice ends with a space, and the strike covers that space too. 16 is the
            // character count of the fixed prefix before realPrice in the chip, so for a fee of
            // 500 the span covers "500 ".
            val realPrice = "${df.format(bean!!.platformServiceCharge?.standardYen!!.toDouble())} "
            //设置中划线
            val style =
                SpannableString("示例平台君限时特惠  (原手续费${realPrice}日元）")
            style.setSpan(
                    StrikethroughSpan(),
                    16,
                    16 + realPrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.discountPriceView.text = style
            // fontColour and backgroundColour must both be colour strings that Color.parseColor
            // accepts.
            binding.discountPriceView.setTextColor(
                    Color.parseColor(
                            bean!!.platformServiceCharge?.fontColour
                    )
            )
            binding.discountPriceView.delegate.setBackgroundColor(
                    Color.parseColor(
                            bean!!.platformServiceCharge?.backgroundColour
                    )
            )
        }

        // Only these five sites can show the logistics prompt box, and only when promptBoxInfo
        // exists. Its button opens a dialog with promptBoxInfo's title and text.
        if (bean!!.site == "animate" || bean!!.site == "amiami" || bean!!.site == "melonbooks" || bean!!.site == "movic" || bean!!.site == "toranoana") {
            if (bean!!.deliveryPayer?.promptBoxInfo != null) {
                binding.promptBoxView.visibility = View.VISIBLE
                binding.promptBoxButton.setOnClickListener {
                    onLogisticsCostClick()
                }
            }
        }

        //设置运输方式
        if (bean!!.transportTypeInfo != null) {
            binding.rtvTransportationModel.apply {
                setTransportationModel(this)
            }
        } else {
            //隐藏运输方式
            binding.rtvTransportationModel.visibility = View.GONE
        }

        //隐藏卖家信息
        binding.sellerInfoView.visibility = View.GONE
        // The shipping-info row is hidden and only the shipping title stays in the Mercari cost
        // layout.
        binding.shippingInfoView.visibility = View.GONE
        binding.shippingTitleView.visibility = View.VISIBLE

        //设置费用信息
        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(binding.root)

        //选择销售方式
        findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE

    }


    // Long click on the title: shows the copy button, which copies the goods name and hides itself again
    private fun onTitleLongClick(basicInfoView: ViewGoodDetailBasicInfoDefaultBinding): Boolean {
        basicInfoView.copyImageView.visibility = View.VISIBLE
        basicInfoView.copyImageView.setOnClickListener {
            ContentUtils.copy(context, "" + bean!!.name)
            basicInfoView.copyImageView.visibility = View.GONE
        }
        return true
    }

    private fun onAddCalendarClick(title: String, basicInfoView: ViewGoodDetailBasicInfoDefaultBinding) {
        XXPermissions.with(context)
            .permission("android.permission.WRITE_CALENDAR")
            .permission("android.permission.READ_CALENDAR")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                }
            })
    }

    private fun onInStockAgingClick(view: View) {
        getInStockAging.invoke(view, bean!!.departure)
    }

    /**
     * Called only from the prompt-box button, which is wired only after promptBoxInfo was found
     * non-null, so the !! holds there. The dialog's trailing callback does nothing.
     */
    private fun onLogisticsCostClick() {
        DialogProvider.instance.showLogisticsCostDialog(
            context,
            bean!!.deliveryPayer?.promptBoxInfo!!.title,
            bean!!.deliveryPayer?.promptBoxInfo!!.describe
        ) { }
    }

    /**
     * A tapped link in the HTML text opens the in-app web page, with the link's href as show_url.
     */
    private fun setOnClickATagListener(htmlTextView: HtmlTextView) {
        htmlTextView.setOnClickATagListener { _, _, href ->
            val bundle = Bundle()
            bundle.putString("show_url", href)
            JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
            true
        }
    }

    /**
     * Rebuilds the banner on every call: the container is emptied, a new banner is bound to the
     * activity's lifecycle, and the images load after create. The cast requires this view's
     * context to be a BaseMvvmActivity. Looping is off and the indicator is hidden, so the page
     * counter text is the only position display.
     */
    private fun setPicture() {
        findViewById<FrameLayout>(R.id.fl_picture).removeAllViews()
        val detailPicView = ViewGoodDetailPictureBinding.inflate(LayoutInflater.from(context))
        bannerVp = detailPicView.bannerViewPager
        bannerVp!!.setLifecycleRegistry((context as BaseMvvmActivity).lifecycle)!!
            .setAdapter(DetailPicAdapter())
            .setScrollDuration(1000)
            .setPageMargin(0)
            .setCanLoop(false)
            .setIndicatorVisibility(View.GONE)
            .setPageStyle(8)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions start at 0, so the first page shows 1.
                    detailPicView.tvCurrentPageIndex.text = "${position + 1}"
                }
            })
            .setOnPageClickListener { _, position ->
                val bundle = Bundle()
                // The list handed to the viewer is the banner's own data, cast to ArrayList
                // because putStringArrayList takes that type. The tapped position goes with it.
                bundle.putStringArrayList("pic_list", bannerVp!!.data as ArrayList<String>)
                bundle.putInt("position", position)
                JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_PICTURES_SHOW, bundle)
            }
            .create()
        // The images are set after create(), so they go through the DetailPicAdapter configured
        // above.
        bannerVp!!.refreshData(bean!!.images)
        findViewById<FrameLayout>(R.id.fl_picture).addView(detailPicView.root)
    }

    /**
     * Fills the seller block. A null seller, or isShow false, hides both seller layouts. rakuma,
     * mercari and yahooauction use the new layout with ratings and an evaluation count from the
     * caller; every other site uses the older layout, which shows only the avatar and name.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "Range")
    private fun setProvider(data: SellerBean?, site: String, onUpdate: ((refresh: (number: String) -> Unit) -> Unit)): Unit {
        if (data == null || !data.isShow) {
            findViewById<RelativeLayout>(R.id.rl_provider).isVisible = false
            findViewById<RelativeLayout>(R.id.rl_new_provider).isVisible = false
            return
        }
        when (site) {
            "rakuma", "mercari", "yahooauction" -> {
                findViewById<RelativeLayout>(R.id.rl_new_provider).isVisible = true
                findViewById<RelativeLayout>(R.id.rl_provider).isVisible = false
                Glide
                    .with(context)
                    .load(data.avatar)
                    .into(findViewById<RadiusImageView>(R.id.rimg_new_provider_avatar))
                findViewById<TextView>(R.id.tv_new_provider_name).text = data.name
                when (site) {
                    "yahooauction" -> {
                        // The seller tag shows only when merchantTypeTitle is set, and then both
                        // of its colour fields must parse. Empty totalFb or goodRate values fall
                        // back to 0 and 0%.
                        if (!data.merchantTypeTitle.isNullOrEmpty()) {
                            findViewById<RadiusTextView>(R.id.tv_new_seller_tag).isVisible = true
                            findViewById<RadiusTextView>(R.id.tv_new_seller_tag).text = data.merchantTypeTitle
                            findViewById<RadiusTextView>(R.id.tv_new_seller_tag).delegate
                                .setBackgroundColor(Color.parseColor(data.merchantBackgroundColour))
                            findViewById<RadiusTextView>(R.id.tv_new_seller_tag)
                                .setTextColor(Color.parseColor(data.merchantTypeFontColour))
                        }
                        if (data.totalFb.isNullOrEmpty()) {
                            findViewById<RadiusTextView>(R.id.tv_new_like).setCompoundDrawables(null, null, null, null)
                            findViewById<RadiusTextView>(R.id.tv_new_like).text = "出品评价：0"
                        } else {
                            findViewById<RadiusTextView>(R.id.tv_new_like).setCompoundDrawables(null, null, null, null)
                            findViewById<RadiusTextView>(R.id.tv_new_like).text = "出品评价：${data.totalFb}"
                        }
                        if (data.goodRate.isNullOrEmpty()) {
                            val goodDrawable = context.resources.getDrawable(R.drawable.icon_detail_like)
                            goodDrawable.setBounds(0, 0, goodDrawable.minimumWidth, goodDrawable.minimumHeight)
                            findViewById<RadiusTextView>(R.id.tv_new_bad).setCompoundDrawables(goodDrawable, null, null, null)
                            findViewById<RadiusTextView>(R.id.tv_new_bad).text = "好评率：0%"
                        } else {
                            val goodDrawable = context.resources.getDrawable(R.drawable.icon_detail_like)
                            goodDrawable.setBounds(0, 0, goodDrawable.minimumWidth, goodDrawable.minimumHeight)
                            findViewById<RadiusTextView>(R.id.tv_new_bad).setCompoundDrawables(goodDrawable, null, null, null)
                            findViewById<RadiusTextView>(R.id.tv_new_bad).text = "好评率：${data.goodRate}"
                        }
                    }
                    "rakuma", "mercari" -> {
                        // A mercari seller with a shopId gets a shop icon before the name and a
                        // tap that opens an explanation dialog.
                        if (site == "mercari" && !data.shopId.isNullOrEmpty()) {
                            val goodDrawable = context.resources.getDrawable(R.drawable.icon_detail_shop)
                            goodDrawable.setBounds(0, 0, goodDrawable.minimumWidth, goodDrawable.minimumHeight)
                            findViewById<TextView>(R.id.tv_new_provider_name).setCompoundDrawables(goodDrawable, null, null, null)
                            findViewById<TextView>(R.id.tv_new_provider_name).setOnClickListener {
                                DialogProvider.instance.showTipDialog(
                                    context,
                                    "Mercari Shops是一项在Mercari内开设商店的服务。\n提供更多规格、品相的商品。\n商店商品不支持留言。",
                                    "确认",
                                    "取 消",
                                    false,
                                    false
                                ) { }
                            }
                        }
                        // Both rating counts fall back to 0 when missing. ratings itself is read
                        // with ?., so a null ratings object also gives 0.
                        val goodDrawable = context.resources.getDrawable(R.drawable.icon_detail_like_tip)
                        goodDrawable.setBounds(0, 0, goodDrawable.minimumWidth, goodDrawable.minimumHeight)
                        findViewById<RadiusTextView>(R.id.tv_new_like).setCompoundDrawables(goodDrawable, null, null, null)
                        if (data.ratings?.good.isNullOrEmpty()) {
                            findViewById<RadiusTextView>(R.id.tv_new_like).text = "好评数：0"
                        } else {
                            findViewById<RadiusTextView>(R.id.tv_new_like).text = "好评数：${data.ratings?.good}"
                        }

                        val badDrawable = context.resources.getDrawable(R.drawable.icon_detail_bad_tip)
                        badDrawable.setBounds(0, 0, badDrawable.minimumWidth, badDrawable.minimumHeight)
                        findViewById<RadiusTextView>(R.id.tv_new_bad).setCompoundDrawables(badDrawable, null, null, null)
                        if (data.ratings?.bad.isNullOrEmpty()) {
                            findViewById<RadiusTextView>(R.id.tv_new_bad).text = "差评数：0"
                        } else {
                            findViewById<RadiusTextView>(R.id.tv_new_bad).text = "差评数：${data.ratings?.bad}"
                        }

                    }
                }
                // onUpdate is the getRngEvaluate passed to setData. It receives a setter that
                // appends a count string to the evaluation label, and it may call that setter
                // later; for 12 the label ends in 12.
                onUpdate.invoke {
                    findViewById<RadiusTextView>(R.id.tv_new_rng_evaluate).text = "星河小助手评价数：" + it
                }
                findViewById<RadiusTextView>(R.id.tv_new_rng_evaluate).setOnClickListener {
                    DialogProvider.instance.showTipDialog(
                        context,
                        "星河小助手在该卖家成功购买并向用户发货的次数，仅供参考",
                        "确 认",
                        "取 消",
                        false,
                        false
                    ) { }
                }

                // Tapping the avatar zooms it, and tapping anywhere else on the row opens the
                // seller dialog for the same SellerBean.
                findViewById<RadiusImageView>(R.id.rimg_new_provider_avatar).setOnClickListener {
                    ViewImgUtils.zoomProviderHeadImage(context, data.avatar)
                }
                findViewById<RelativeLayout>(R.id.rl_new_provider).setOnClickListener {
                    GoodSellerRakumaDialog.callDialog(context, data)
                }
            }
            else -> {
                findViewById<RelativeLayout>(R.id.rl_provider).isVisible = true
                findViewById<RelativeLayout>(R.id.rl_new_provider).isVisible = false
                Glide.with(context)
                    .load(data.avatar)
                    .into(findViewById<RadiusImageView>(R.id.rimg_provider_avatar))
                findViewById<TextView>(R.id.tv_provider_name).text = data.name
                // The older layout hides both rating views, whatever the seller data holds.
                findViewById<TextView>(R.id.tv_like).isVisible = false
                findViewById<TextView>(R.id.tv_bad).isVisible = false
                findViewById<RadiusImageView>(R.id.rimg_provider_avatar).setOnClickListener {
                    ViewImgUtils.zoomProviderHeadImage(context, data.avatar)
                }
                findViewById<RelativeLayout>(R.id.rl_provider).setOnClickListener {
                    GoodSellerRakumaDialog.callDialog(context, data)
                }
            }
        }
    }


    // Click listeners used by setProvider: they pass the chosen seller on to the seller callbacks.
    private fun providerCollectListener(bean: SellerBean) = View.OnClickListener {
        collectionMerchant.invoke(bean)
    }

    private fun providerListener(bean: SellerBean) = View.OnClickListener {
        merchant.invoke(bean)
    }

    private fun secondProviderCollectListener(bean: SellerBean) = View.OnClickListener {
        collectionMerchant.invoke(bean)
    }

    private fun secondProviderListener(bean: SellerBean) = View.OnClickListener {
        merchant.invoke(bean)
    }


    /**
     * 设置乐天图书商品信息
     */
    @SuppressLint("Range")
    private fun setRakutenBooksGoodInfo() {
        // Builds the rakutenbooks page from the Surugaya basic-info layout, whose fields are
        // reused under other names. productName holds the rate line, statusText the yen price,
        // siteName the yuan line and dateTextView the price title.
        val basicInfoView =
            ViewGoodDetailBasicInfoSurugayaBinding.inflate(LayoutInflater.from(context))
        basicInfoView.goodsDetails = bean
        // A long press copies whatever priceTextView shows straight to the clipboard and confirms
        // with a toast; returning true consumes the press.
        basicInfoView.priceTextView.setOnLongClickListener {
            val tempText = basicInfoView.priceTextView.text
            val cm = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("label", tempText)
            cm.setPrimaryClip(clipData)
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
            true
        }
        // primaryTextView takes the site colour, and configColour must parse.
        basicInfoView.primaryTextView.delegate.setSolidColor(Color.parseColor(bean!!.configColour))
        //当前汇率
        basicInfoView.setProductName("当前汇率  1日元 = ${exchangeRateDf.format(BigDecimal.valueOf(bean!!.exchangeRate.toDouble()).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble())}元")
        //判断是否有优惠价格
        if (bean!!.yenDiscountPrice.isNullOrEmpty() || bean!!.rmbDiscountPrice.isNullOrEmpty()) {
            basicInfoView.dateTextView.text = "商品原价"
            basicInfoView.setStatusText("${df.format(bean!!.yenPrice.toDouble())}")
            basicInfoView.setSiteName("日元 (约 ${df.format(bean!!.rmbPrice.toDouble())} 元)")
            basicInfoView.discountTextView.setText(null)
        } else {
            basicInfoView.dateTextView.text = "优惠价"
            basicInfoView.setStatusText("${df.format(bean!!.yenDiscountPrice.toDouble())}")
            basicInfoView.setSiteName("日元 (约 ${df.format(bean!!.rmbDiscountPrice.toDouble())} 元)")
            basicInfoView.discountTextView.setText(
                "商品原价 ${df.format(bean!!.yenPrice.toDouble())} 日元 (约${
                    df.format(
                        bean!!.rmbPrice.toDouble()
                    )
                }元)"
            )
            // The strike-through is added only in the discount case, on the line that holds the
            // original price.
            basicInfoView.discountTextView.paint.flags = basicInfoView.discountTextView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        setGoodTag(basicInfoView.tagFlowLayout, bean!!.condition)
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(basicInfoView.root)
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE
        //Fee类数据
        val costInfoView =
            ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        costInfoView.goodsDetails = bean
        if (bean!!.platformServiceCharge?.handlingDiscount.isNullOrEmpty()) {
            costInfoView.handlingDiscountTextView.visibility = View.GONE
        } else {
            costInfoView.handlingDiscountTextView.visibility = View.VISIBLE
            costInfoView.handlingDiscountTextView.text = bean!!.platformServiceCharge?.handlingDiscount
        }
        //判断是否有折扣
        if (bean!!.platformServiceCharge == null) {
            costInfoView.discountChargeTextView.visibility = View.GONE
        } else if (bean!!.platformServiceCharge?.isShowDiscount == 0) {
            // Same fee rules as in the Mercari builder: zero shows the free text, and
            // isShowDiscount 0 shows the standard fee without the chip.
            if (bean!!.platformServiceCharge?.standardYen!!.toDouble() == "0".toDouble()) {
                costInfoView.chargeTextView.text = "限时免除代购手续费"
            } else {
                costInfoView.chargeTextView.text =
                    "${df.format(bean!!.platformServiceCharge?.standardYen!!.toDouble())}日元 (约 ${
                        df.format(
                            bean!!.platformServiceCharge?.standardRmb!!.toDouble()
                        )
                    }元）"
            }
            costInfoView.discountChargeTextView.visibility = View.GONE
        } else {
            if (bean!!.platformServiceCharge?.discountYen!!.toDouble() == "0".toDouble()) {
                costInfoView.chargeTextView.text = "限时免除代购手续费"
            } else {
                costInfoView.chargeTextView.text =
                    "${df.format(bean!!.platformServiceCharge?.discountYen!!.toDouble())}日元 (约 ${
                        df.format(bean!!.platformServiceCharge?.discountRmb!!.toDouble())
                    }元）"
            }
            costInfoView.discountChargeTextView.visibility = View.VISIBLE
            // Here the strike span starts at the length of the prefix string rather than a
            // constant. str's trailing space falls inside the span, so for a fee of 500 the span
            // covers "500 ".
            val str = "${df.format(bean!!.platformServiceCharge?.standardYen!!.toDouble())} "
            val content = "萌购淘谷酱限时特惠  (原手续费${str}日元）"
            val textPaint = SpannableString(content)
            textPaint.setSpan(
                StrikethroughSpan(),
                "萌购淘谷酱限时特惠  (原手续费".length,
                "萌购淘谷酱限时特惠  (原手续费".length + str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            costInfoView.discountChargeTextView.text = textPaint
            costInfoView.discountChargeTextView.setTextColor(Color.parseColor(bean!!.platformServiceCharge?.fontColour))
            costInfoView.discountChargeTextView.delegate.setSolidColor(Color.parseColor(bean!!.platformServiceCharge?.backgroundColour))
        }
        if (bean!!.transportTypeInfo != null) {
            setTransportationModel(costInfoView.rtvTransportationModel)
        } else {
            costInfoView.rtvTransportationModel.visibility = View.GONE
        }
        // Sections one and two are hidden and section three shown for this site.
        costInfoView.sectionOneView.visibility = View.GONE
        costInfoView.sectionTwoView.visibility = View.GONE
        costInfoView.sectionThreeView.visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(costInfoView.root)
        //其他信息
        if (bean!!.customizeSiteOtherInfo != null) {
            //评价数量
            if (!bean!!.customizeSiteOtherInfo?.reviewCount.isNullOrEmpty()) {
                findViewById<FrameLayout>(R.id.fl_evaluation_quantity).visibility = View.VISIBLE
                val evaluationQuantityView =
                    ViewGoodDetailEvaluationQuantityBinding.inflate(LayoutInflater.from(context))
            // The evaluation binding is a generic label/value row; the publisher block below
            // reuses it with its own label.
            evaluationQuantityView.labelTextView.text =
                    "评价数量"
                evaluationQuantityView.valueTextView.text =
                    bean!!.customizeSiteOtherInfo?.reviewCount
                findViewById<FrameLayout>(R.id.fl_evaluation_quantity).removeAllViews()
                findViewById<FrameLayout>(R.id.fl_evaluation_quantity).addView(evaluationQuantityView.root)
            } else {
                findViewById<FrameLayout>(R.id.fl_evaluation_quantity).visibility = View.GONE
            }
            //出版社
            if (bean!!.customizeSiteOtherInfo?.publisher != null) {
                // A publisher object is enough to show the row. Its name is read with !! on that
                // object, which was just checked.
                findViewById<FrameLayout>(R.id.fl_source_info).visibility = View.VISIBLE
                val evaluationQuantityView =
                    ViewGoodDetailEvaluationQuantityBinding.inflate(LayoutInflater.from(context))
                evaluationQuantityView.labelTextView.text =
                    "作家/出版社名称"
                evaluationQuantityView.valueTextView.text =
                    bean!!.customizeSiteOtherInfo?.publisher!!.name
                findViewById<FrameLayout>(R.id.fl_source_info).removeAllViews()
                findViewById<FrameLayout>(R.id.fl_source_info).addView(evaluationQuantityView.root)
            } else {
                findViewById<FrameLayout>(R.id.fl_source_info).visibility = View.GONE
            }
            //商品详情
            var goodInformation = ""
            // Each entry becomes "key : value" plus a newline, so the entries {"size": "A5",
            // "pages": "200"} yield "size : A5\npages : 200\n". productDscription must be non-null
            // because of the !!.
            if (bean!!.customizeSiteOtherInfo?.productDscription!!.size > 0) {
                for (productDscription in bean!!.customizeSiteOtherInfo!!.productDscription) {
                    goodInformation += "${productDscription.key} : " +
                            "${productDscription.value}\n"
                }
            }
            // An empty result hides the whole information card.
            if (goodInformation.isEmpty()) {
                findViewById<RadiusLinearLayout>(R.id.rll_good_information).visibility =
                    View.GONE
            } else {
                // Runs on every layout pass of tv_information. Above seven lines, getLineTop(7) is
                // the top of the eighth line, and rl_information_show is sized to cover from there
                // to the bottom; for a 400 px text whose eighth line starts at 280 px, it gets 120
                // px. At seven lines or fewer, the expander hides.
                findViewById<HtmlTextView>(R.id.tv_information).viewTreeObserver.addOnGlobalLayoutListener {
                    if (findViewById<HtmlTextView>(R.id.tv_information).lineCount > 7 && findViewById<HtmlTextView>(
                            R.id.tv_information
                        ).layout != null
                    ) {
                        val y1 =
                            findViewById<HtmlTextView>(R.id.tv_information).layout.getLineTop(7)
                        val layoutParams =
                            findViewById<RelativeLayout>(R.id.rl_information_show).layoutParams
                        layoutParams.height =
                            findViewById<HtmlTextView>(R.id.tv_information).height - y1
                        findViewById<RelativeLayout>(R.id.rl_information_show).layoutParams =
                            layoutParams
                        findViewById<ImageView>(R.id.iv_information).setImageResource(R.drawable.ic_expand)
                        findViewById<TextView>(R.id.tv_information_bottom).text = "展开"
                    } else {
                        findViewById<RelativeLayout>(R.id.rl_information_show).visibility =
                            View.GONE
                    }
                }
                findViewById<RadiusLinearLayout>(R.id.rll_good_information).visibility =
                    View.VISIBLE
                // Text with no "</" counts as plain and is shown with an extra trailing newline.
                // Its copy button still passes it through Html.fromHtml before copying.
                if (goodInformation.indexOf("</") == -1) {
                    findViewById<HtmlTextView>(R.id.tv_information).text = "$goodInformation\n"
                    findViewById<TextView>(R.id.tv_information_copy).setOnClickListener {
                        val cm = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("label",
                            Html.fromHtml(
                                "${goodInformation}\n",
                                HtmlHttpImageGetter(findViewById(R.id.tv_information)),
                                null
                            )
                        )
                        cm.setPrimaryClip(clipData)
                        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Newlines become <br/> so the HTML rendering keeps the line breaks. setHtml
                    // runs first, and the text assignment that follows replaces what it set, using
                    // an image getter that loads images into tv_information.
                    goodInformation = goodInformation.replace("\n", "<br/>") + "<br/>"
                    findViewById<HtmlTextView>(R.id.tv_information).setHtml(
                        Html.fromHtml(goodInformation).toString()
                    )
                    findViewById<HtmlTextView>(R.id.tv_information).text =
                        Html.fromHtml(
                            goodInformation,
                            HtmlHttpImageGetter(findViewById(R.id.tv_information)),
                            null
                        )
                    setOnClickATagListener(findViewById<HtmlTextView>(R.id.tv_information))
                    findViewById<TextView>(R.id.tv_information_copy).setOnClickListener {
                        val cm = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData =
                            ClipData.newPlainText("label", Html.fromHtml(goodInformation).toString())
                        cm.setPrimaryClip(clipData)
                        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // The expander's tag holds the state, 0 for folded and 1 for expanded.
            // toString().toInt() needs a numeric tag from the layout before the first tap. The
            // folded state limits the text to 7 lines.
            findViewById<RelativeLayout>(R.id.rl_information_show).setOnClickListener {
                if ((it as RelativeLayout).tag.toString().toInt() == 0) {
                    findViewById<HtmlTextView>(R.id.tv_information).maxLines = Int.MAX_VALUE
                    findViewById<ImageView>(R.id.iv_information).setImageResource(R.drawable.ic_collapse)
                    it.tag = "1"
                    findViewById<TextView>(R.id.tv_information_bottom).text = "收起"
                } else {
                    findViewById<HtmlTextView>(R.id.tv_information).maxLines = 7
                    findViewById<ImageView>(R.id.iv_information).setImageResource(R.drawable.ic_expand)
                    it.tag = "0"
                    findViewById<TextView>(R.id.tv_information_bottom).text = "展开"
                }
            }
        }
    }


    // Long-press on the basic info shows the copy button; the press itself is consumed.
    private fun bindBasicInfoCopy(
        basicInfoSurugayaView: ObjectRef<ViewGoodDetailBasicInfoSurugayaBinding>
    ): Boolean {
        basicInfoSurugayaView.element.imageView.visibility = View.VISIBLE
        basicInfoSurugayaView.element.imageView.setOnClickListener {
            copyGoodsName(basicInfoSurugayaView)
        }
        return true
    }

    /**
     * Both copyGoodsName overloads take a Ref.ObjectRef, which erases to the same JVM type, so
     * this one gets its own JVM name to avoid a signature clash.
     */
    @JvmName("copySurugayaGoodsName")
    private fun copyGoodsName(basicInfoSurugayaView: ObjectRef<ViewGoodDetailBasicInfoSurugayaBinding>) {
        ContentUtils.copy(context, "" + bean!!.name)
        basicInfoSurugayaView.element.imageView.visibility = View.GONE
    }

    // Folds long information text to a fixed height until the user expands it.
    private fun updateInformationHeight() {
        if (findViewById<HtmlTextView>(R.id.tv_information).height > context.resources.getDimensionPixelSize(
                R.dimen.dp_140
            )
        ) {
            if (!isShowInformation) {
                findViewById<RelativeLayout>(R.id.rl_information_show).visibility = View.VISIBLE
                (findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams).height = context.resources.getDimensionPixelSize(
                    R.dimen.dp_155
                )
                findViewById<HtmlTextView>(R.id.tv_information).layoutParams =
                    (findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams)
                (findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams).height = context.resources.getDimensionPixelSize(
                    R.dimen.dp_192
                )
                findViewById<RelativeLayout>(R.id.rl_information).layoutParams =
                    (findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams)
            } else {
                (findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
                findViewById<HtmlTextView>(R.id.tv_information).layoutParams =
                    (findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams)

                (findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
                findViewById<RelativeLayout>(R.id.rl_information).layoutParams =
                    (findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams)

                findViewById<RelativeLayout>(R.id.rl_information_show).visibility = View.GONE
            }
        }
    }

    private fun copyGoodInformationText(goodInformation: String) {
        ContentUtils.copy(context, Html.fromHtml(goodInformation).toString())
    }

    private fun copyGoodInformation(goodInformation: String) {
        ContentUtils.copy(context, goodInformation)
    }

    private fun collapseInformation() {
        isShowInformation = true
        (findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<HtmlTextView>(R.id.tv_information).layoutParams =
            (findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams)
        (findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<RelativeLayout>(R.id.rl_information).layoutParams =
            (findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams)
        findViewById<RelativeLayout>(R.id.rl_information_show).visibility = View.GONE

    }

    /**
     * Rebuilds the variation chooser. There is one GoodsDetailSpecificationsView per dimension,
     * all added to one spec binding's container, which then goes into fl_cast_choose. The
     * ObjectRef only boxes that binding.
     */
    internal fun setSpectitcationsAmazonSelected(spectitcationsAmazon: ArrayList<VariationsDimensionsBean>) {
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_choose).removeAllViews()
        val binding = ObjectRef<ViewGoodDetailSpectitcationsAmazonBinding>()
        binding.element =
            ViewGoodDetailSpectitcationsAmazonBinding.inflate(LayoutInflater.from(context))
        for (i in spectitcationsAmazon.indices) {
            // keyName is looked up again for every dimension, and it stays empty when no variation
            // maps to the current goods id.
            var keyName = ""
            val view =
                GoodsDetailSpecificationsView(context).apply {
                    // The key of the current goods id holds the selected value of each dimension, split by "|".
                    for (j in bean!!.customizeSiteOtherInfo!!.variations!!.variations.entries) {
                        if (j.value == bean!!.id) {
                            keyName = j.key
                            break
                        }
                    }
                    // Dimension i reads the i-th "|" part of the key, so the key needs at least as
                    // many parts as there are dimensions.
                    // A tap puts the tapped value's index in part i of the key and reloads the
                    // page with the goods id of that key; a combination with no goods does nothing.
                    setData(spectitcationsAmazon[i], keyName.split("|")[i]) { position ->
                        val parts = keyName.split("|").toMutableList()
                        parts[i] = spectitcationsAmazon[i].dimensionValues[position].index
                        bean!!.customizeSiteOtherInfo!!.variations!!.variations[parts.joinToString("|")]?.let { refresh(it) }
                    }
                }
            binding.element.container.addView(view)
        }
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_choose).addView(binding.element.root)
    }


    // Builds the Surugaya basic info, price choice, cost info and selling info views.
    @SuppressLint("Range")
    private fun setSurugayaGoodInfo() {
        val binding = ViewGoodDetailBasicInfoSurugayaBinding.inflate(LayoutInflater.from(context))
        binding.goodsDetails = bean
        binding.primaryTextView.delegate.backgroundColor = Color.parseColor(bean!!.configColour)
        val view = this;
        // A long press reveals a button that copies the goods name.
        binding.priceTextView.setOnLongClickListener {
            binding.imageView.visibility = View.VISIBLE
            binding.imageView.setOnClickListener {
                ContentUtils.copy(view.context, "" + view.bean!!.name)
                binding.imageView.visibility = View.GONE
            }
            true
        }
        val exchangeRate = BigDecimal.valueOf(bean!!.exchangeRate.toDouble()).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
        binding.productName = "当前汇率  1日元 = ${exchangeRateDf.format(exchangeRate)}元"
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(binding.root)
        val priceBinding = ViewGoodDetailCastChooseSurugayaBinding.inflate(LayoutInflater.from(context))
        // detailPrice must be non-null. Entry 0 fills the first price card and entry 1 the second.
        // When an entry is missing, the word empty is written into that card's condition or price
        // text instead.
        val detailPriceBeanList = bean!!.customizeSiteOtherInfo!!.detailPrice
        if (detailPriceBeanList.size > 0) {
            priceBinding.newPriceBean = detailPriceBeanList[0]
            priceBinding.surugayaStock = detailPriceBeanList[0].conditionName
            // For a yenPrice of 2480 the text starts with 2,480 日元（ and then shows the entry's
            // priceMark.
            priceBinding.surugayaName = "${df.format(detailPriceBeanList[0].yenPrice!!.toDouble()) + " 日元（${detailPriceBeanList[0].priceMark}）"}"
            priceBinding.surugayaPriceText = "库存：${detailPriceBeanList[0].skuStock}"
            priceBinding.surugayaCondition = detailPriceBeanList[0].conditionName
        } else {
            priceBinding.surugayaCondition = "empty"
        }
        if (detailPriceBeanList.size > 1) {
            priceBinding.usedPriceBean = detailPriceBeanList[1]
            priceBinding.usedCondition = detailPriceBeanList[1].conditionName
            priceBinding.newPriceText = "${df.format(detailPriceBeanList[1].yenPrice!!.toDouble()) + " 日元（${detailPriceBeanList[1].priceMark}）"}"
            priceBinding.newCondition = "库存：${detailPriceBeanList[1].skuStock}"
            priceBinding.usedPriceText = detailPriceBeanList[1].conditionName
        } else {
            priceBinding.usedPriceText = "empty"
        }
        val costInfoBinding = ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(context))
        costInfoBinding.goodsDetails = bean
        if (bean!!.transportTypeInfo != null) {
            setTransportationModel(costInfoBinding.rtvTransportationModel)
        } else {
            costInfoBinding.rtvTransportationModel.visibility = View.GONE
        }
        // Surugaya hides the total-cost and freight rows and shows the tax row.
        costInfoBinding.tvTotalCost.visibility = View.GONE
        costInfoBinding.tvFreight.visibility = View.GONE
        costInfoBinding.tvTax.visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_choose).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_choose).addView(priceBinding.root)

        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(costInfoBinding.root)

        // A saleConditionInfo object builds the selling row. Its title is shown as parsed HTML
        // unless that parse is empty, in which case the raw title is used.
        if (bean!!.customizeSiteOtherInfo!!.saleConditionInfo != null) {
            val itemSellingInfoSurugayaBinding = ViewGoodDetailSellingInfoSurugayaBinding.inflate(LayoutInflater.from(context))
            itemSellingInfoSurugayaBinding.customizeSiteInfo = bean!!.customizeSiteOtherInfo
            itemSellingInfoSurugayaBinding.titleTextView.text = if (Html.fromHtml(bean!!.customizeSiteOtherInfo?.saleConditionInfo?.title).isNullOrEmpty()) {
                bean!!.customizeSiteOtherInfo?.saleConditionInfo?.title
            } else {
                Html.fromHtml(bean!!.customizeSiteOtherInfo?.saleConditionInfo?.title)
            }
            findViewById<FrameLayout>(R.id.fl_selling_info).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_selling_info).addView(itemSellingInfoSurugayaBinding.root)
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.VISIBLE
            // Same 500 ms self-throttle as the Amazon seller row. The Surugaya selected-goods page
            // gets the bean as JSON together with its site and id.
            findViewById<FrameLayout>(R.id.fl_selling_info).setOnClickListener {
                // Block repeated clicks for a short moment.
                it.isClickable = false
                it.postDelayed(Runnable {
                    it.isClickable = true
                }, 500)
                val bundle = Bundle()
                bundle.putString("good_info", Gson().toJson(bean))
                bundle.putString("good_site", bean!!.site)
                bundle.putString("good_id", bean!!.id)
                JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SURUGAYA_SELECTED_GOOD, bundle)
            }
        } else {
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE
        }
        // The first entry is selected at build time, which also starts its sale countdown when it
        // has an active activity.
        if (detailPriceBeanList.size > 0) {
            switchSurugayaGoodInfo(binding, priceBinding, costInfoBinding, detailPriceBeanList[0])
        }
        // With showPrice, each card selects its own entry on tap. Without it, the price is
        // replaced by the out-of-stock text, siteName and detailPrice are cleared, and the choose
        // container hides.
        if (bean!!.customizeSiteOtherInfo!!.showPrice) {
            priceBinding.rrlCastChoose.setOnClickListener {
                switchSurugayaGoodInfo(binding, priceBinding, costInfoBinding, detailPriceBeanList[0])
            }
            priceBinding.rrlSurugaya.setOnClickListener {
                switchSurugayaGoodInfo(binding, priceBinding, costInfoBinding, detailPriceBeanList[1])
            }
        } else {
            binding.statusText = "缺货"
            binding.siteName = null
            binding.detailPrice = null
            findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE
        }
    }


    /**
     * 运输方式
     */
    @SuppressLint("Range")
    private fun setTransportationModel(view: RadiusTextView) {
        // iconType 1, 2 or 3 picks one of three tip icons. Any other value, null included, shows
        // the name without an icon.
        val image = when(bean!!.transportTypeInfo?.iconType){
            "1"->{
                context.getDrawable(R.drawable.icon_tip_eaffe9)
            }
            "2"->{
                context.getDrawable(R.drawable.icon_tip_f14f46)
            }
            "3"->{
                context.getDrawable(R.drawable.icon_tip_9195a2)
            }
            else->{
                null
            }
        }
        if (image!=null) {
            // The text starts with the four-character placeholder "icon" and a space, and the
            // image span covers indices 0 to 4, so the drawable takes that word's place. For the
            // name Air, the chip shows the icon and then " Air".
            val text = "icon ${bean!!.transportTypeInfo?.name}"
            //创建一个 SpannableString对象
            val sb = SpannableString(text)
            image.setBounds(0, 0, image.minimumWidth, image.minimumHeight);
            //用ImageSpan对象替换icon
            val span = DrawableImageSpan(image)
            sb.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            view.setText(sb)
        }else{
            view.text = "${bean!!.transportTypeInfo?.name}"
        }
        // Both transportTypeInfo colour fields must parse, or Color.parseColor throws.
        view.setTextColor(Color.parseColor(bean!!.transportTypeInfo?.fontColour))
        view.delegate.setBackgroundColor(Color.parseColor(bean!!.transportTypeInfo?.backgroundColour))
        view.visibility = View.VISIBLE
        // A jump value of 1 makes the chip open jumpVal in the in-app web page; for any other
        // value no click handler is set here.
        if (bean!!.transportTypeInfo?.jump == "1") {
            view.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    "show_url",
                    bean!!.transportTypeInfo?.jumpVal
                )
                JumpRoutingUtils.jump(
                    context,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle
                )
            }
        }
    }


    // Fills the Yahoo basic info and cost info views of the goods details page and wires their click handlers.
    @SuppressLint("Range")
    private fun setYahooGoodInfo() {
        val basicInfoView = ViewGoodDetailBasicInfoYahooBinding.inflate(
            LayoutInflater.from(context)
        )
        basicInfoView.goodsDetails = bean
        basicInfoView.siteNameText.delegate.setBackgroundColor(Color.parseColor(bean!!.configColour))
        basicInfoView.infoText = "已有 ${bean!!.customizeSiteOtherInfo?.bids} 个出价"
        // With a current price pair, the first slot shows it in red as the current price, and a
        // non-blank buy-now pair fills the second slot in orange. Without a current price, the
        // buy-now price moves into the first slot and the second slot hides. With neither pair,
        // the price slots keep their layout values.
        if (!bean!!.customizeSiteOtherInfo?.yenPrice.isNullOrEmpty() && !bean!!.customizeSiteOtherInfo?.rmbPrice.isNullOrEmpty()) {
            //竞拍中
            basicInfoView.apply {
                priceTip2.text = "现价"
                priceYenUnit1.text = df.format(bean!!.customizeSiteOtherInfo?.yenPrice!!.toDouble())
                priceYen1.text =
                    "(约 ${df.format(bean!!.customizeSiteOtherInfo?.rmbPrice!!.toDouble())} 元)"
                priceYenUnit1.setTextColor(Color.parseColor("#f14f46"))
                priceRmb1.setTextColor(Color.parseColor("#f14f46"))
                priceYen1.setTextColor(Color.parseColor("#f14f46"))
            }
            // Here strings of only blanks count as empty because of trim, which the buy-now check
            // in the else branch does not do.
            if (!bean!!.customizeSiteOtherInfo?.yenWinPrice
                    ?.trim().isNullOrEmpty() && !bean!!.customizeSiteOtherInfo?.rmbWinPrice
                    ?.trim().isNullOrEmpty()
            ) {
                //一口价
                basicInfoView.apply {
                    clearWarnText.visibility = View.VISIBLE
                    priceYenUnit2.visibility = View.VISIBLE
                    priceYen2.visibility = View.VISIBLE
                    priceRmb2.visibility = View.VISIBLE
                    clearWarnText.text = "一口价"
                    priceYenUnit2.text =
                        df.format(bean!!.customizeSiteOtherInfo?.yenWinPrice!!.toDouble())
                    priceYen2.text =
                        "(约 ${df.format(bean!!.customizeSiteOtherInfo?.rmbWinPrice!!.toDouble())} 元)"
                    priceYenUnit2.setTextColor(Color.parseColor("#ffb43b"))
                    priceRmb2.setTextColor(Color.parseColor("#ffb43b"))
                    priceYen2.setTextColor(Color.parseColor("#ffb43b"))
                }
            } else {
                basicInfoView.apply {
                    clearWarnText.visibility = View.GONE
                    priceYenUnit2.visibility = View.GONE
                    priceRmb2.visibility = View.GONE
                    priceYen2.visibility = View.GONE
                }
            }
        } else {
            if (!bean!!.customizeSiteOtherInfo?.yenWinPrice.isNullOrEmpty() && !bean!!.customizeSiteOtherInfo?.rmbWinPrice.isNullOrEmpty()) {
                basicInfoView.apply {
                    clearWarnText.visibility = View.GONE
                    priceYenUnit2.visibility = View.GONE
                    priceRmb2.visibility = View.GONE
                    priceYen2.visibility = View.GONE
                    priceTip2.text = "一口价"
                    priceYenUnit1.text =
                        df.format(bean!!.customizeSiteOtherInfo?.yenWinPrice!!.toDouble())
                    priceYen1.text =
                        "(约 ${df.format(bean!!.customizeSiteOtherInfo?.rmbWinPrice!!.toDouble())} 元)"
                    priceYenUnit1.setTextColor(Color.parseColor("#ffb43b"))
                    priceRmb1.setTextColor(Color.parseColor("#ffb43b"))
                    priceYen1.setTextColor(Color.parseColor("#ffb43b"))
                }
            }
        }
        basicInfoView.bidsText.run {
            // The binding is boxed in an ObjectRef for showCopyNameButton, and the long press is
            // consumed.
            setOnLongClickListener { showCopyNameButton(ObjectRef<ViewGoodDetailBasicInfoYahooBinding>().also { ref -> ref.element = basicInfoView }) }
        }
        val exchangeRate =
            BigDecimal.valueOf(bean!!.exchangeRate.toDouble()).setScale(4, BigDecimal.ROUND_HALF_UP)
                .toDouble()
        basicInfoView.rightText = "当前汇率  1日元 = " + exchangeRateDf.format(exchangeRate) + "元"
        setGoodTag(basicInfoView.goodsTagLayout, bean!!.condition)
        // leftText holds the like count, or null when the count is missing.
        basicInfoView.leftText = if (bean!!.likeCount.isNullOrEmpty()) null else "${bean!!.likeCount}"
        basicInfoView.departureText.setOnClickListener {
            showInStockAging(it)
        }
        // The warning row needs an endTime and an endTimeCountdown other than null or -1;
        // endTimeCountdown is in seconds.
        if (bean!!.customizeSiteOtherInfo?.endTime.isNullOrEmpty() || bean!!.customizeSiteOtherInfo?.endTimeCountdown == null || bean!!.customizeSiteOtherInfo?.endTimeCountdown == -1L) {
            basicInfoView.warnLayout.visibility = View.GONE
        } else {
            basicInfoView.warnLayout.visibility = View.VISIBLE
            // The reminder button appears only with more than 900 seconds left and a current price
            // pair. The countdown below starts in either case.
            if (bean!!.customizeSiteOtherInfo?.endTimeCountdown!! > 15 * 60L) {
                if (!bean!!.customizeSiteOtherInfo?.yenPrice.isNullOrEmpty() && !bean!!.customizeSiteOtherInfo?.rmbPrice.isNullOrEmpty()) {
                    basicInfoView.addWarnText.visibility = View.VISIBLE
                    val title = "拍卖结束提醒： ${bean!!.name}"
                    basicInfoView.priceTipLabel.text = "提醒"
                    basicInfoView.priceTipLabel.setBackgroundResource(R.drawable.icon_add_warn)
                    if (XXPermissions.isGranted(
                            context,
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                        )
                    ) {
                        setInspectCalendarEvent(basicInfoView, title)
                    }
                    basicInfoView.priceTipLabel.setOnClickListener {
                        // A tap asks for both calendar permissions. Once they are granted, the
                        // calendar is checked for the same title on the Yahoo binding.
                        requestCalendarPermission(ObjectRef<String>().also { ref -> ref.element = title }, ObjectRef<ViewGoodDetailBasicInfoYahooBinding>().also { ref -> ref.element = basicInfoView })
                    }
                } else {
                    basicInfoView.addWarnText.visibility = View.GONE
                }
            } else {
                basicInfoView.addWarnText.visibility = View.GONE
            }
            // Seconds are scaled to milliseconds; with 90061 seconds left, the first tick shows
            // 25:01:01.
            val countdownTimer = YahooCountdownTimer(
                basicInfoView, this,
                bean!!.customizeSiteOtherInfo?.endTimeCountdown!! * 1000
            )
            countdownTimer.start()
        }
        basicInfoView.warnText = null
        val basicInfoContainer = findViewById<FrameLayout>(R.id.fl_basic_info)
        basicInfoContainer.removeAllViews()
        basicInfoContainer.addView(basicInfoView.root)
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility =
            View.GONE
        val costInfoView = ViewGoodDetailCostInfoYahooBinding.inflate(LayoutInflater.from(context))
        costInfoView.goodsDetails = bean
        // The specs row hides only when quantity, specs, brand name and series name are all empty.
        // Tapping its text opens the quantity explanation.
        if (bean!!.yahoo_quantity.isNullOrEmpty()
            && bean!!.specs.isNullOrEmpty() && bean!!.itemBrand?.name.isNullOrEmpty()
            && bean!!.series?.name.isNullOrEmpty()
        ) {
            costInfoView.specsLayout.visibility = View.GONE
        } else {
            costInfoView.specsLayout.visibility = View.VISIBLE
            costInfoView.specsText.setOnClickListener {
                showPurchaseCountTip()
            }
        }
        // The tax text turns red unless deliveryPayerTax is exactly that string. A null value also
        // compares unequal, so it turns red too.
        if (!bean!!.deliveryPayerTax.equals("得标价格已含税")) {
            costInfoView.deliveryPayerTaxText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff6a5b
                )
            )
        }
        // The consumer is handed to the host. It shows the default-fee row only for a non-empty
        // list, with the first item's cheapLogisticsDesc. The row is set to GONE again near the
        // end of this method, so if the consumer runs before then, its visibility is overwritten.
        showCostDetail { _, list ->
            costInfoView.defaultFeeLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            costInfoView.defaultFeeText.text = list.firstOrNull()?.cheapLogisticsDesc
        }
        //提示内容
        if (bean!!.yahooPlatformServiceCharge?.handlingDiscount.isNullOrEmpty()) {
            costInfoView.handlingDiscountText.visibility = View.GONE
        } else {
            costInfoView.handlingDiscountText.visibility = View.VISIBLE
            costInfoView.handlingDiscountText.text = bean!!.yahooPlatformServiceCharge?.handlingDiscount
        }
        // value is shown whenever the charge object exists. The remind chip shows parsed HTML on a
        // background colour only when remindValue is set.
        if (bean!!.yahooPlatformServiceCharge != null) {
            costInfoView.serviceChargeText.text = "" + bean!!.yahooPlatformServiceCharge?.value
            if (!bean!!.yahooPlatformServiceCharge?.remindValue.isNullOrEmpty()) {
                costInfoView.serviceChargeRemindText.visibility = View.VISIBLE
                costInfoView.serviceChargeRemindText.text = Html.fromHtml(bean!!.yahooPlatformServiceCharge?.remindValue)
                costInfoView.serviceChargeRemindText.delegate.setBackgroundColor(Color.parseColor(bean!!.yahooPlatformServiceCharge?.remindBackgroundColour))
            } else {
                costInfoView.serviceChargeRemindText.visibility = View.GONE
            }
        }
        // The auction-rule block hides when all three rule objects are missing; otherwise each
        // present rule fills its own row.
        if (bean!!.customizeSiteOtherInfo?.automaticExtension == null
            && bean!!.customizeSiteOtherInfo?.automaticTermination == null
            && bean!!.customizeSiteOtherInfo?.deliveryTime == null
        ) {
            costInfoView.auctionRuleLayout.visibility = View.GONE
        } else {
            costInfoView.auctionRuleLayout.visibility = View.VISIBLE
            if (bean!!.customizeSiteOtherInfo?.automaticExtension != null) {
                // This local bean shadows the field inside the block. It is the rule object, which
                // is passed boxed to the tip dialog on tap.
                val bean = bean!!.customizeSiteOtherInfo?.automaticExtension
                costInfoView.automaticExtensionLayout.visibility = View.VISIBLE
                costInfoView.automaticExtensionTitleText.text = bean!!.remindTitle
                costInfoView.automaticExtensionNameText.text = bean.name
                costInfoView.automaticExtensionTitleText.setOnClickListener {
                    showAutomaticExtensionTip(ObjectRef<AutomaticExtensionBean>().also { ref -> ref.element = bean })
                }
            } else {
                costInfoView.automaticExtensionLayout.visibility = View.GONE
            }
            if (bean!!.customizeSiteOtherInfo?.automaticTermination != null) {
                val bean = bean!!.customizeSiteOtherInfo?.automaticTermination
                costInfoView.automaticTerminationLayout.visibility = View.VISIBLE
                costInfoView.automaticTerminationTitleText.text = bean!!.remindTitle
                costInfoView.automaticTerminationNameText.text = bean.name
                costInfoView.automaticTerminationTitleText.setOnClickListener {
                    showAutomaticTerminationTip(ObjectRef<AutomaticExtensionBean>().also { ref -> ref.element = bean })
                }
            } else {
                // A missing termination rule also hides its divider, and so does a missing
                // delivery time. The extension row has no divider to hide.
                costInfoView.automaticTerminationLayout.visibility = View.GONE
                costInfoView.automaticTerminationDivider.visibility = View.GONE
            }
            if (bean!!.customizeSiteOtherInfo?.deliveryTime != null) {
                val bean = bean!!.customizeSiteOtherInfo?.deliveryTime
                costInfoView.deliveryTimeLayout.visibility = View.VISIBLE
                costInfoView.deliveryTimeText.text = bean!!.name
            } else {
                costInfoView.deliveryTimeLayout.visibility = View.GONE
                costInfoView.deliveryTimeDivider.visibility = View.GONE
            }
        }
        if (bean!!.transportTypeInfo != null) {
            setTransportationModel(costInfoView.rtvTransportationModel)
        } else {
            costInfoView.rtvTransportationModel.visibility = View.GONE
        }
        // The default fee layout and text are hidden, and the Yahoo fee text is shown in their
        // place.
        costInfoView.defaultFeeLayout.visibility = View.GONE
        costInfoView.defaultFeeText.visibility = View.GONE
        costInfoView.yahooFeeText.visibility = View.VISIBLE
        val castInfoContainer = this.findViewById<FrameLayout>(R.id.fl_cast_info)
        castInfoContainer.removeAllViews()
        val castView = costInfoView.root
        castInfoContainer.addView(castView)
    }


    // Long click on the Yahoo title: shows the copy button, which copies the goods name
    private fun showCopyNameButton(basicInfoView: Ref.ObjectRef<ViewGoodDetailBasicInfoYahooBinding>): Boolean {
        basicInfoView.element.copyImage.visibility = View.VISIBLE
        basicInfoView.element.copyImage.setOnClickListener { copyGoodsName(basicInfoView) }
        return true
    }

    /**
     * Copies the goods name and hides the Yahoo copy button again. The other overload does the
     * same for the Surugaya binding.
     */
    private fun copyGoodsName(basicInfoView: Ref.ObjectRef<ViewGoodDetailBasicInfoYahooBinding>) {
        ContentUtils.copy(context, "" + bean!!.name)
        basicInfoView.element.copyImage.visibility = View.GONE
    }

    /**
     * Shared by the Mercari and Yahoo departure labels. It forwards the tapped view and
     * bean.departure, so bean must already be set.
     */
    private fun showInStockAging(clickedView: View) {
        getInStockAging.invoke(clickedView, bean!!.departure)
    }

    /**
     * Requests both calendar permissions through XXPermissions and handles only onGranted, where
     * the calendar check for the title runs on the Yahoo binding. The ObjectRef boxes just carry
     * the two values into the callback.
     */
    private fun requestCalendarPermission(
        title: Ref.ObjectRef<String>,
        basicInfoView: Ref.ObjectRef<ViewGoodDetailBasicInfoYahooBinding>
    ) {
        XXPermissions.with(context)
            .permission("android.permission.WRITE_CALENDAR")
            .permission("android.permission.READ_CALENDAR")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    setInspectCalendarEvent(basicInfoView.element, title.element)
                }
            })
    }

    /**
     * Shows the explanation of auction quantity as HTML, with its last line coloured. The dialog's
     * callback does nothing.
     */
    private fun showPurchaseCountTip() {
        DialogProvider.getInstance().showTipDialog(
            context,
            Html.fromHtml("拍品数量表示此商品有几个可以进行拍卖，星野小铺默认每个订单提交一个，如果您需要多个，可以重复提交出价订单，但是如果复数的拍卖您只需要一个，切勿重复提交出价订单。<br/>如果您只需要一个（多件商品组合视为一个），切勿重复提交出价订单<br/><br/><font color=\"#ff6a5b\">多件的商品建议您仔细查看商品描述</font>"),
            "确 认",
            "取消",
            false,
            false
        ) { }
    }

    /**
     * Opens the Yahoo tip dialog with the rule's reminder title and text. The "" + prefix makes
     * both arguments non-null Strings.
     */
    private fun showAutomaticExtensionTip(automaticExtension: Ref.ObjectRef<AutomaticExtensionBean>) {
        DialogProvider.getInstance().showIYahooTipDialog(
            context,
            "" + automaticExtension.element.remindTitle,
            "" + automaticExtension.element.remindValue
        ) { }
    }

    /**
     * Same dialog as for automatic extension, filled from the automatic-termination rule.
     */
    private fun showAutomaticTerminationTip(automaticTermination: Ref.ObjectRef<AutomaticExtensionBean>) {
        DialogProvider.getInstance().showIYahooTipDialog(
            context,
            "" + automaticTermination.element.remindTitle,
            "" + automaticTermination.element.remindValue
        ) { }
    }

    /**
     * Counts down to the end of a timed sale of one price entry. It ticks every 1000 ms, updates
     * the note label and a level drawable, and on finish marks the entry over and shows the
     * secondary label again.
     */
    private class SurugayaCountdownTimer(private val bean: DetailPriceBean, private val basicInfoView: ViewGoodDetailBasicInfoSurugayaBinding, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            // Marks the shared DetailPriceBean as over, so the price list that still holds this
            // entry sees the change.
            bean.isOver = true
            basicInfoView.secondaryTextView.visibility = View.VISIBLE
            basicInfoView.noteTextView.visibility = View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
            // Under a minute the label counts seconds. Above that it shows hours and minutes and
            // drops seconds. For millisUntilFinished 3725000 (3725 s) that is "01:02分", and for
            // 125 s it is "02分". %02d only pads, so 100 hours prints as "100".
            val seconds = millisUntilFinished / 1000
            if (seconds < 60) {//小于60秒特殊处理
                basicInfoView.secondaryTextView.visibility = View.GONE
                basicInfoView.noteTextView.text = "${basicInfoView.root.context.getString(R.string.detail_count_limit)} " + String.format("%02d", seconds) + "秒"
            } else {
                basicInfoView.secondaryTextView.visibility = View.GONE
                val hour = seconds / 3600
                val minute = seconds % 3600 / 60
                if (hour > 0) {
                    basicInfoView.noteTextView.text = "${basicInfoView.root.context.getString(R.string.detail_count_limit)} " + String.format("%02d", hour) + ":" + String.format("%02d", minute) + "分"
                } else {
                    basicInfoView.noteTextView.text = "${basicInfoView.root.context.getString(R.string.detail_count_limit)} " + String.format("%02d", minute) + "分"
                }
            }
            // Maps elapsed sale time onto the drawable's 0–10000 level range; limitedTimeSaleTime
            // is in seconds and millisUntilFinished in milliseconds. With limitedTimeSaleTime 3600
            // and millisUntilFinished 900000 the level is 10000 * 2700000 / 3600000 = 7500.
            basicInfoView.imageView.drawable?.setLevel((10000 * (bean.limitedTimeSaleTime * 1000 - millisUntilFinished) / (bean.limitedTimeSaleTime * 1000)).toInt())
        }
    }

    /**
     * Cancels the Surugaya countdown so it stops writing to this page's views once the view leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        surugayaTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Shows one Surugaya price entry: its prices and underlined original in basic info, its tags,
     * its sale countdown, the selected-card borders and the fee rows.
     */
    @SuppressLint("Range")
    private fun switchSurugayaGoodInfo(
        basicInfoView: ViewGoodDetailBasicInfoSurugayaBinding,
        castChooseBinding: ViewGoodDetailCastChooseSurugayaBinding,
        costInfoView: ViewGoodDetailCostInfoDefaultBinding,
        bean: DetailPriceBean
    ) {
        basicInfoView.setDetailPrice(bean)
        basicInfoView.setStatusText("" + df.format(bean.yenPrice.toDouble()))
        basicInfoView.setSiteName("日元 (约 " + df.format(bean.rmbPrice.toDouble()) + " 元)")
        // hasUnderlinedPrice 1 puts the underlined yen price in remark and strikes
        // discountTextView; for 3000 the remark reads 3,000 日元.
        if (bean.hasUnderlinedPrice == 1) {
            basicInfoView.setRemark(df.format(bean.yenUnderlinedPrice.toDouble()) + " 日元")
            // Strike-through is added to the existing paint flags.
            basicInfoView.discountTextView.paint.flags = basicInfoView.discountTextView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            basicInfoView.setRemark(null)
        }
        // An entry without tags hides the flow layout instead of showing an empty one.
        if (bean.tags.isEmpty()) {
            basicInfoView.tagFlowLayout.visibility = View.GONE
        } else {
            basicInfoView.tagFlowLayout.visibility = View.VISIBLE
            setGoodTag(basicInfoView.tagFlowLayout, bean.tags)
        }
        // Any countdown from the previously selected entry is cancelled before this entry may
        // start a new one.
        surugayaTimer?.cancel()
        if (bean.activityInfo != null) {
            if (bean.activityInfo!!.has) {
                basicInfoView.badgeTextView.visibility = View.VISIBLE
                // activityInfo.time is in epoch seconds, so it is scaled to milliseconds before
                // subtracting the clock. If the end has already passed, millisInFuture is zero or
                // negative and CountDownTimer goes straight to onFinish, which shows the
                // approaching-end label.
                val millisInFuture = bean.activityInfo!!.time.toLong() * 1000 - System.currentTimeMillis()
                surugayaTimer = SurugayaCountdownTimer(bean, basicInfoView, millisInFuture).start()
            } else {
                basicInfoView.badgeTextView.visibility = View.GONE
            }
        } else {
            basicInfoView.badgeTextView.visibility = View.GONE
        }
        castChooseBinding.usedPriceBean = bean
        castChooseBinding.usedStock = bean.conditionName
        castChooseBinding.usedTitle = bean.conditionName + " " + df.format(bean.yenPrice.toDouble()) + " 日元（" + bean.priceMark + "）"
        // Each card's look follows StringUtils.contrast between its stored text and usedTitle. A
        // true result gives a border width of 2 in color_ff6a5b and bold title and condition;
        // false gives width 1 in color_eeeeee and bold price and stock.
        castChooseBinding.rrlCastChoose.delegate.borderWidth = if (StringUtils.contrast(castChooseBinding.surugayaPriceText, castChooseBinding.usedTitle)) 2 else 1
        castChooseBinding.rrlSurugaya.delegate.borderWidth = if (StringUtils.contrast(castChooseBinding.surugayaCondition, castChooseBinding.usedTitle)) 2 else 1
        castChooseBinding.rrlCastChoose.delegate.borderColor = ContextCompat.getColor(context, if (StringUtils.contrast(castChooseBinding.surugayaPriceText, castChooseBinding.usedTitle)) R.color.color_ff6a5b else R.color.color_eeeeee)
        castChooseBinding.rrlSurugaya.delegate.borderColor = ContextCompat.getColor(context, if (StringUtils.contrast(castChooseBinding.surugayaCondition, castChooseBinding.usedTitle)) R.color.color_ff6a5b else R.color.color_eeeeee)
        castChooseBinding.tvSurugayaPrice.paint.isFakeBoldText = !StringUtils.contrast(castChooseBinding.surugayaPriceText, castChooseBinding.usedTitle)
        castChooseBinding.tvSurugayaStock.paint.isFakeBoldText = !StringUtils.contrast(castChooseBinding.surugayaCondition, castChooseBinding.usedTitle)
        castChooseBinding.tvSurugayaTitle.paint.isFakeBoldText = StringUtils.contrast(castChooseBinding.surugayaPriceText, castChooseBinding.usedTitle)
        castChooseBinding.tvSurugayaCondition.paint.isFakeBoldText = StringUtils.contrast(castChooseBinding.surugayaCondition, castChooseBinding.usedTitle)
        // The fee text comes from the selected entry rather than from the goods bean, so it
        // changes with the card choice.
        costInfoView.serviceChargeTextView.text = "" + bean.serviceChargeText
        if (bean.handlingDiscount.isNullOrEmpty()) {
            costInfoView.handlingDiscountTextView.visibility = View.GONE
        } else {
            costInfoView.handlingDiscountTextView.visibility = View.VISIBLE
            costInfoView.handlingDiscountTextView.text = bean.handlingDiscount
        }
        // isShowServiceChargeDiscount is compared with the string 1. The chip's title is parsed as
        // HTML, and its background colour must parse.
        if (bean.isShowServiceChargeDiscount == "1") {
            costInfoView.serviceChargeDiscountTextView.visibility = View.VISIBLE
            costInfoView.serviceChargeDiscountTextView.text =
                Html.fromHtml(bean.serviceChargeDiscountText?.title)
            costInfoView.serviceChargeDiscountTextView.delegate.backgroundColor =
                Color.parseColor(bean.serviceChargeDiscountText?.backgroundColor)
        } else {
            costInfoView.serviceChargeDiscountTextView.visibility = View.GONE
        }
    }

    fun setCollectionMerchant(collectionMerchant: (sellerBean: SellerBean) -> Unit) {
        this.collectionMerchant = collectionMerchant
    }

    /**
     * Entry point. It stores the bean, then builds the picture, the site sections, the seller
     * block and the description, in that order. getRngEvaluate is passed unchanged to setProvider.
     */
    @SuppressLint("Range")
    fun setData(it: GoodsDetailsBean, getRngEvaluate: ((String) -> Unit) -> Unit) {
        bean = it
        setPicture()
        findViewById<TextView>(R.id.tv_instructions).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_instructions).text = "星野小铺 " + it.siteName + " 代购须知"
        findViewById<TextView>(R.id.tv_site_name).text = it.siteName
        Glide.with(context).load(it.siteLogo).into(findViewById<RadiusImageView>(R.id.rimg_site_cover))
        // Site keys are matched exactly, and any key not listed gets the Mercari builder.
        when (it.site) {
            "surugaya" -> setSurugayaGoodInfo()
            "amazon" -> setAmazonGoodInfo()
            "rakuma" -> setMercariGoodInfo()
            "omni" -> setMercariGoodInfo()
            "booth" -> setBoothGoodInfo()
            "mercari" -> setMercariGoodInfo()
            "rakutenbooks" -> setRakutenBooksGoodInfo()
            "yahooauction" -> setYahooGoodInfo()
            else -> setMercariGoodInfo()
        }
        setProvider(it.seller, it.site, getRngEvaluate)
        if (it.description.isNullOrEmpty()) {
            findViewById<RadiusLinearLayout>(R.id.rll_describe).visibility = View.GONE
        } else {
            findViewById<RadiusLinearLayout>(R.id.rll_describe).visibility = View.VISIBLE
            // Uppercase <BR> is normalised to <br/>, which also makes such text count as HTML
            // below, because <br/> contains "/>". For "a<BR>b" the rich-text path is taken.
            it.description = it.description.replace("<BR>", "<br/>")
            // Plain text without any HTML tags is shown as is, otherwise it is rendered as rich text
            if (it.description.indexOf("</") == -1 && it.description.indexOf("/>") == -1) {
                findViewById<HtmlTextView>(R.id.tv_describe).text = it.description
                findViewById<TextView>(R.id.tv_describe_copy)
                    .setOnClickListener { clickedView -> copyDescription(this, it, clickedView) }
            } else {
                // RichText renders the HTML into tv_describe, and tapped links then open the
                // in-app web page.
                RichText.fromHtml(it.description).into(findViewById<HtmlTextView>(R.id.tv_describe))
                setOnClickATagListener(findViewById<HtmlTextView>(R.id.tv_describe))
                findViewById<TextView>(R.id.tv_describe_copy)
                    .setOnClickListener { clickedView -> copyDescriptionText(this, it, clickedView) }
            }
        }
        // checkDescribeHeight runs after every layout pass of the description view, not just once.
        findViewById<HtmlTextView>(R.id.tv_describe).viewTreeObserver
            .addOnGlobalLayoutListener { checkDescribeHeight(this) }
        // The expander's click latches the description open through showFullDescribe.
        findViewById<RelativeLayout>(R.id.rl_show)
            .setOnClickListener { clickedView -> showFullDescribe(this, clickedView) }
    }

    /**
     * Stores the departure callback. It is read only when a departure label is tapped, so it can
     * be set before or after setData.
     */
    fun setGetInStockAging(getInStockAging: (view: View, yahooPayload: String) -> Unit) {
        this.getInStockAging = getInStockAging
    }

    fun setMerchant(merchant: (sellerBean: SellerBean) -> Unit) {
        this.merchant = merchant
    }

    /**
     * Stores the callback that receives the goods id of a tapped variation; it is read at the
     * moment of the tap.
     */
    fun setRefresh(refresh: (str: String) -> Unit) {
        this.refresh = refresh
    }

    /**
     * Must be set before setData for yahooauction goods, because setYahooGoodInfo calls
     * showCostDetail while it builds.
     */
    fun setShowCostDetail(showCostDetail: ((yahooProductShippingBean: YahooProductShippingBean, yahooProductShippingItemBeanList: List<YahooProductShippingItemBean>) -> Unit) -> Unit) {
        this.showCostDetail = showCostDetail
    }

    fun setSwitchLanguage(switchLanguage: (index: String) -> Unit) {
        this.switchLanguage = switchLanguage
    }

    /**
     * Opens the current goods' shopping-tips link in the in-app web page with request code 1002,
     * titled with the site key. bean is read with ?., so a missing bean or tips object passes null
     * values.
     */
    fun toWeb() {
        val bundle = Bundle()
        bundle.putString("show_title", bean?.site + " 购物须知")
        bundle.putString("show_url", bean?.shoppingTips?.link)
        JumpRoutingUtils.jump(
            context,
            RoutingConfig.MODEL_APP,
            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
            bundle,
            1002
        )
    }

    /**
     * Same calendar check as the default-layout overload, applied to the Yahoo binding's
     * addWarnText; the title may be null here.
     */
    private fun setInspectCalendarEvent(binding: ViewGoodDetailBasicInfoYahooBinding, payLoad: String?) {
        WarnUtils.inspectCalendarEvent(
            context,
            payLoad,
            object : WarnUtils.InspectCalendarCallback {
                override fun hasVisible() {
                    binding.addWarnText.visibility = View.GONE
                }

                override fun hasGone() {
                    binding.addWarnText.visibility = View.VISIBLE
                }

                override fun hasReminder(executeTime: Long) {
                    binding.addWarnText.text = "已设置通知"
                }
            })
    }

    /** Counts down the mercari sale start in the tip chip, as hh:mm:ss. */
    private class MercariGoodInfoTimer(private val basicInfoView: ViewGoodDetailBasicInfoDefaultBinding, private val view: GoodsDetailsView, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        /**
         * Formats the whole seconds left as hours, minutes and seconds. 3725000 ms gives 01:02:05,
         * and hours past 99 print with three digits.
         */
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            basicInfoView.tipView.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        }

        override fun onFinish() {
            // When the countdown reaches zero, the tip chip hides.
            basicInfoView.tipView.visibility = View.GONE
        }
    }

    /** Counts down the auction end in the warning text, as hh:mm:ss. */
    private class YahooCountdownTimer(private val basicInfoView: ViewGoodDetailBasicInfoYahooBinding, private val view: GoodsDetailsView, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            // Same formatting as the Mercari timer, written to warnText; 59000 ms shows 00:00:59.
            basicInfoView.warnText = String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        }

        override fun onFinish() {
            // When the auction countdown ends, the whole warning row hides, reminder button
            // included.
            basicInfoView.warnLayout.visibility = View.GONE
        }
    }
}
