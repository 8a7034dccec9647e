package com.syledor.lib_home.activity.details.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.AutomaticExtensionBean
import com.syledor.app_base.http.bean.home.DetailPriceBean
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.SellerBean
import com.syledor.app_base.http.bean.home.YahooProductShippingBean
import com.syledor.app_base.http.bean.home.YahooProductShippingItemBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.ContentUtils
import com.syledor.app_base.utils.StringUtils
import com.syledor.app_base.utils.WarnUtils
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBinding
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoYahooBinding
import com.syledor.lib_home.databinding.ViewGoodDetailBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCastChooseSurugayaBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import com.zzhoujay.richtext.RichText
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * A null context fails here with a NullPointerException, even though the parameter type allows
 * null.
 */
class GoodsDetailsView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context!!, attrs, defStyleAttr) {

    private var bean: GoodsDetailsBean? = null
    private var collectionMerchant: (sellerBean: SellerBean) -> Unit = {}
    private var merchant: (sellerBean: SellerBean) -> Unit = {}
    private var refresh: (str: String) -> Unit = {}
    private var showCostDetail: ((yahooProductShippingBean: YahooProductShippingBean, yahooProductShippingItemBeanList: List<YahooProductShippingItemBean>) -> Unit) -> Unit =
        {}
    private var switchLanguage: (index: String) -> Unit = {}

    /**
     * 获取在库期
     */
    private var getInStockAging: (view: View, yahooPayload: String) -> Unit = { _, _ -> }

    /**
     * Grouping every three digits and no fraction, so 1234567.8 formats as "1,234,568"
     * (DecimalFormat rounds half-even).
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Always four decimals and at least one integer digit: 0.05 formats as "0.0500".
     */
    val exchangeRateDf = DecimalFormat("##,###,##0.0000")

    private lateinit var view: ViewGoodDetailBinding

    // Long click on the Yahoo title: shows the copy button, which copies the goods name
    private fun showCopyNameButton(basicInfoView: Ref.ObjectRef<ViewGoodDetailBasicInfoYahooBinding>): Boolean {
        basicInfoView.element.copyImage.visibility = View.VISIBLE
        basicInfoView.element.copyImage.setOnClickListener { copyGoodsName(basicInfoView) }
        // Returning true consumes the long click, so no ordinary click follows it.
        return true
    }

    private fun copyGoodsName(basicInfoView: Ref.ObjectRef<ViewGoodDetailBasicInfoYahooBinding>) {
        ContentUtils.copy(context, "" + bean!!.name)
        // The copy button is hidden again after copying and only reappears on the next long click.
        basicInfoView.element.copyImage.visibility = View.GONE
    }

    private fun showInStockAging(clickedView: View) {
        getInStockAging.invoke(clickedView, bean!!.departure)
    }

    private fun requestCalendarPermission(
        title: Ref.ObjectRef<String>,
        basicInfoView: Ref.ObjectRef<ViewGoodDetailBasicInfoYahooBinding>
    ) {
        XXPermissions.with(context)
            .permission("android.permission.WRITE_CALENDAR")
            .permission("android.permission.READ_CALENDAR")
            .request(object : OnPermissionCallback {
                // `all` is ignored, so the calendar check runs even when only one of the two
                // calendar permissions was granted. Nothing is done on denial.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    setInspectCalendarEvent(basicInfoView.element, title.element)
                }
            })
    }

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

    private fun showAutomaticExtensionTip(automaticExtension: Ref.ObjectRef<AutomaticExtensionBean>) {
        DialogProvider.getInstance().showIYahooTipDialog(
            context,
            "" + automaticExtension.element.remindTitle,
            "" + automaticExtension.element.remindValue
        ) { }
    }

    private fun showAutomaticTerminationTip(automaticTermination: Ref.ObjectRef<AutomaticExtensionBean>) {
        DialogProvider.getInstance().showIYahooTipDialog(
            context,
            "" + automaticTermination.element.remindTitle,
            "" + automaticTermination.element.remindValue
        ) { }
    }

    /**
     * Ticks every 1000 ms and writes straight into the given binding. onFinish also sets isOver on
     * the price bean.
     */
    private class SurugayaCountdownTimer(private val bean: DetailPriceBean, private val basicInfoView: ViewGoodDetailBasicInfoSurugayaBinding, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            bean.isOver = true
            basicInfoView.approachingEndSoonTextView.visibility = View.VISIBLE
            basicInfoView.tvSurugayaTime.visibility = View.GONE
        }

        override fun onTick(p0: Long) {
            // Under a minute the label counts seconds. Above that it shows hours and minutes and
            // drops seconds. For p0 3725000 (3725 s) that is "01:02分", and for 125 s it is "02分".
            // %02d only pads, so 100 hours prints as "100".
            val seconds = p0 / 1000
            if (seconds < 60) {//小于60秒特殊处理
                basicInfoView.approachingEndSoonTextView.visibility = View.GONE
                basicInfoView.tvSurugayaTime.text = "${basicInfoView.root.context.getString(R.string.detail_count_limit)} " + String.format("%02d", seconds) + "秒"
            } else {
                basicInfoView.approachingEndSoonTextView.visibility = View.GONE
                val hour = seconds / 3600
                val minute = seconds % 3600 / 60
                if (hour > 0) {
                    basicInfoView.tvSurugayaTime.text = "${basicInfoView.root.context.getString(R.string.detail_count_limit)} " + String.format("%02d", hour) + ":" + String.format("%02d", minute) + "分"
                } else {
                    basicInfoView.tvSurugayaTime.text = "${basicInfoView.root.context.getString(R.string.detail_count_limit)} " + String.format("%02d", minute) + "分"
                }
            }
            // Maps elapsed sale time onto the drawable's 0–10000 level range; limitedTimeSaleTime
            // is in seconds and p0 in milliseconds. With limitedTimeSaleTime 3600 and p0 900000
            // the level is 10000 * 2700000 / 3600000 = 7500.
            basicInfoView.drawable.setLevel((10000 * (bean.limitedTimeSaleTime * 1000 - p0) / (bean.limitedTimeSaleTime * 1000)).toInt())
        }
    }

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
        if (bean.hasUnderlinedPrice == 1) {
            basicInfoView.setUnderlinedPrice(df.format(bean.yenUnderlinedPrice.toDouble()) + " 日元")
            // Assigns the flag set outright rather than adding to it, so any other paint flags on
            // this view are replaced.
            basicInfoView.discountTextView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            basicInfoView.setUnderlinedPrice(null)
        }
        // An empty tag list hides the tag layout instead of leaving it blank.
        if (bean.tags.isEmpty()) {
            basicInfoView.tflGoodsTag.visibility = View.GONE
        } else {
            basicInfoView.tflGoodsTag.visibility = View.VISIBLE
            setGoodTag(basicInfoView.tflGoodsTag, bean.tags)
        }
        // The badge and countdown appear only when activityInfo exists and its has flag is set.
        // Every other case hides the badge.
        if (bean.activityInfo != null) {
            if (bean.activityInfo!!.has) {
                basicInfoView.badgeTextView.visibility = View.VISIBLE
                // activityInfo.time is in epoch seconds, so it is scaled to milliseconds before
                // subtracting the clock. If the end has already passed, l is zero or negative and
                // CountDownTimer goes straight to onFinish, which shows the approaching-end label.
                val l = bean.activityInfo!!.time.toLong() * 1000 - System.currentTimeMillis()
                SurugayaCountdownTimer(bean, basicInfoView, l).start()
            } else {
                basicInfoView.badgeTextView.visibility = View.GONE
            }
        } else {
            basicInfoView.badgeTextView.visibility = View.GONE
        }
        castChooseBinding.useGoodsUsedPriceBean = bean
        castChooseBinding.useGoodsUsedStock = bean.conditionName
        // usedTitle is the key compared with surugayaPriceText and surugayaCondition below.
        // Changing its format changes which option is highlighted.
        castChooseBinding.usedTitle = bean.conditionName + " " + df.format(bean.yenPrice.toDouble()) + " 日元（" + bean.priceMark + "）"
        // When contrast matches an option, that option gets border width 2 and the highlight
        // colour, otherwise 1 and the grey colour. Its title text turns bold while the price and
        // stock text lose bold, which is why the bold flags below are inverted in pairs.
        castChooseBinding.rrlCastChoose.delegate.borderWidth = if (StringUtils.contrast(castChooseBinding.surugayaPriceText, castChooseBinding.usedTitle)) 2 else 1
        castChooseBinding.rrlSurugaya.delegate.borderWidth = if (StringUtils.contrast(castChooseBinding.surugayaCondition, castChooseBinding.usedTitle)) 2 else 1
        castChooseBinding.rrlCastChoose.delegate.borderColor = ContextCompat.getColor(context, if (StringUtils.contrast(castChooseBinding.surugayaPriceText, castChooseBinding.usedTitle)) R.color.color_ff6a5b else R.color.color_eeeeee)
        castChooseBinding.rrlSurugaya.delegate.borderColor = ContextCompat.getColor(context, if (StringUtils.contrast(castChooseBinding.surugayaCondition, castChooseBinding.usedTitle)) R.color.color_ff6a5b else R.color.color_eeeeee)
        castChooseBinding.tvSurugayaPrice.paint.isFakeBoldText = !StringUtils.contrast(castChooseBinding.surugayaPriceText, castChooseBinding.usedTitle)
        castChooseBinding.tvSurugayaStock.paint.isFakeBoldText = !StringUtils.contrast(castChooseBinding.surugayaCondition, castChooseBinding.usedTitle)
        castChooseBinding.tvSurugayaTitle.paint.isFakeBoldText = StringUtils.contrast(castChooseBinding.surugayaPriceText, castChooseBinding.usedTitle)
        castChooseBinding.tvSurugayaCondition.paint.isFakeBoldText = StringUtils.contrast(castChooseBinding.surugayaCondition, castChooseBinding.usedTitle)
        costInfoView.serviceChargeTextView.text = "" + bean.serviceChargeText
        // Both null and empty strings hide the discount label.
        if (bean.handlingDiscount.isNullOrEmpty()) {
            costInfoView.handlingDiscountTextView.visibility = View.GONE
        } else {
            costInfoView.handlingDiscountTextView.visibility = View.VISIBLE
            costInfoView.handlingDiscountTextView.text = bean.handlingDiscount
        }
        // The flag is compared as the string "1", not as a number.
        if (bean.isShowServiceChargeDiscount == "1") {
            costInfoView.serviceChargeDiscountTextView.visibility = View.VISIBLE
            costInfoView.serviceChargeDiscountTextView.text =
                Html.fromHtml(bean.serviceChargeDiscountText?.title)
            // backgroundColor must be a string Color.parseColor accepts, such as "#RRGGBB", or the
            // call throws.
            costInfoView.serviceChargeDiscountTextView.delegate.backgroundColor =
                Color.parseColor(bean.serviceChargeDiscountText?.backgroundColor)
        } else {
            costInfoView.serviceChargeDiscountTextView.visibility = View.GONE
        }
    }

    fun setCollectionMerchant(collectionMerchant: (sellerBean: SellerBean) -> Unit) {
        this.collectionMerchant = collectionMerchant
    }

    @SuppressLint("Range")
    fun setData(it: GoodsDetailsBean, getRngEvaluate: ((String) -> Unit) -> Unit) {
        // Stored first because the copy, in-stock and web helpers read it with bean!!. Calling
        // them before setData throws.
        bean = it
        setPicture()
        findViewById<TextView>(R.id.tv_instructions).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_instructions).text = "星野小铺 " + it.siteName + " 代购须知"
        findViewById<TextView>(R.id.tv_site_name).text = it.siteName
        Glide.with(context).load(it.siteLogo).into(findViewById<RadiusImageView>(R.id.rimg_site_cover))
        // rakuma, omni and any unlisted site all use the Mercari layout.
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
        // Runs for every site, after the site-specific layout has been filled.
        setProvider(it.seller, it.site, getRngEvaluate)
        if (it.description.isNullOrEmpty()) {
            findViewById<RadiusLinearLayout>(R.id.rll_describe).visibility = View.GONE
        } else {
            findViewById<RadiusLinearLayout>(R.id.rll_describe).visibility = View.VISIBLE
            // Runs before the tag check below. "a<BR>b" becomes "a<br/>b", which contains "/>", so
            // a description whose only markup is <BR> goes through RichText. The check looks only
            // for "</" and "/>", so text holding just an opening tag such as "<p>" stays plain.
            it.description = it.description.replace("<BR>", "<br/>")
            // Plain text without any HTML tags is shown as is, otherwise it is rendered as rich text
            if (it.description.indexOf("</") == -1 && it.description.indexOf("/>") == -1) {
                findViewById<HtmlTextView>(R.id.tv_describe).text = it.description
                findViewById<TextView>(R.id.tv_describe_copy)
                    .setOnClickListener { clickedView -> onPlainDescribeCopyClick(it, clickedView) }
            } else {
                RichText.fromHtml(it.description).into(findViewById<HtmlTextView>(R.id.tv_describe))
                setOnClickATagListener(findViewById<HtmlTextView>(R.id.tv_describe))
                findViewById<TextView>(R.id.tv_describe_copy)
                    .setOnClickListener { clickedView -> onHtmlDescribeCopyClick(it, clickedView) }
            }
        }
        // onDescribeLayout runs after every layout pass of the description view, not just once.
        findViewById<HtmlTextView>(R.id.tv_describe).viewTreeObserver
            .addOnGlobalLayoutListener { onDescribeLayout() }
        findViewById<RelativeLayout>(R.id.rl_show)
            .setOnClickListener { clickedView -> onShowClick(clickedView) }
    }

    fun setGetInStockAging(getInStockAging: (view: View, yahooPayload: String) -> Unit) {
        this.getInStockAging = getInStockAging
    }

    fun setMerchant(merchant: (sellerBean: SellerBean) -> Unit) {
        this.merchant = merchant
    }

    fun setRefresh(refresh: (str: String) -> Unit) {
        this.refresh = refresh
    }

    fun setShowCostDetail(showCostDetail: ((yahooProductShippingBean: YahooProductShippingBean, yahooProductShippingItemBeanList: List<YahooProductShippingItemBean>) -> Unit) -> Unit) {
        this.showCostDetail = showCostDetail
    }

    fun setSwitchLanguage(switchLanguage: (index: String) -> Unit) {
        this.switchLanguage = switchLanguage
    }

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

    private fun setInspectCalendarEvent(binding: ViewGoodDetailBasicInfoYahooBinding, payLoad: String?) {
        WarnUtils.inspectCalendarEvent(
            context,
            payLoad,
            object : WarnUtils.InspectCalendarCallback {
                // An existing event hides the delay action, and a missing one shows it.
                // hasReminder only relabels the delay text.
                override fun hasVisible() {
                    if (binding.tvInspectionPeriod != null) {
                        binding.tvActionWarehousingDelay.visibility = View.GONE
                    }
                }

                override fun hasGone() {
                    if (binding.tvWarehousingDelay != null) {
                        binding.tvActionWarehousingDelay.visibility = View.VISIBLE
                    }
                }

                override fun hasReminder(executeTime: Long) {
                    binding.tvWarehousingDelay.text = "已设置通知"
                }
            })
    }
}
