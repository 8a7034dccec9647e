package com.syledor.lib_home.activity.details.view

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.hjq.permissions.XXPermissions
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.YahooProductShippingBean
import com.syledor.app_base.http.bean.home.YahooProductShippingItemBean
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoYahooBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCostInfoYahooBinding
import java.math.BigDecimal
import java.text.DecimalFormat

class GoodsDetailsView : FrameLayout {

    private var showCostDetail: ((Function2<YahooProductShippingBean, List<YahooProductShippingItemBean>, Unit>) -> Unit) =
        { }

    /**
     * Groups by thousands and drops decimals, so 12345.6 prints as "12,346".
     */
    private val df = DecimalFormat("##,###,###")
    private val exchangeRateDf = DecimalFormat("##,###,##0.0000")

    private var bean: GoodsDetailsBean? = null

    // Fills the Yahoo basic info and cost info views of the goods details page and wires their click handlers.
    @SuppressLint("Range")
    private fun setYahooGoodInfo() {
        // bean must be set before this runs, because every access uses `!!`.
        val basicInfoView = ViewGoodDetailBasicInfoYahooBinding.inflate(
            LayoutInflater.from(context)
        )
        basicInfoView.goodsDetails = bean
        // configColour must be a color string that Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        basicInfoView.siteNameText.delegate.setBackgroundColor(Color.parseColor(bean!!.configColour))
        basicInfoView.infoText = "已有 ${bean!!.customizeSiteOtherInfo?.bids} 个出价"
        // A current yen price and a current RMB price together mark a running auction. The current
        // price goes in the first price row, and any buy-now price goes in the second row.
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
            if (!bean!!.customizeSiteOtherInfo?.yenWinPrice.toString()
                    .trim().isNullOrEmpty() && !bean!!.customizeSiteOtherInfo?.rmbWinPrice.toString()
                    .trim().isNullOrEmpty()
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
            // With no current price, the buy-now price moves into the first row and the second row
            // stays hidden. If neither price is present, the first row keeps its layout defaults.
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
            setOnLongClickListener { onBasicInfoLongClick(basicInfoView, this@GoodsDetailsView, it) }
        }
        // The rate is rounded half-up to 4 decimals before display, so 0.04567 becomes 0.0457 and
        // exchangeRateDf prints "0.0457". That pattern always keeps one integer digit and four
        // decimals.
        val exchangeRate =
            BigDecimal(bean!!.exchangeRate.toDouble()).setScale(4, BigDecimal.ROUND_HALF_UP)
                .toDouble()
        basicInfoView.rightText = "当前汇率  1日元 = " + exchangeRateDf.format(exchangeRate) + "元"
        setGoodTag(basicInfoView.tflGoodsTag, bean!!.condition)
        // A null leftText is used when likeCount is null or empty.
        basicInfoView.leftText = if (bean!!.likeCount.isNullOrEmpty()) null else "${bean!!.likeCount}"
        basicInfoView.departureText.setOnClickListener {
            onDepartureClick(
                this@GoodsDetailsView,
                it
            )
        }
        // A missing end time, a null countdown or a countdown of -1 hides the warning area and
        // starts no timer.
        if (bean!!.customizeSiteOtherInfo?.endTime.isNullOrEmpty() || bean!!.customizeSiteOtherInfo?.endTimeCountdown == null || bean!!.customizeSiteOtherInfo?.endTimeCountdown == -1L) {
            basicInfoView.warnLayout.visibility = View.GONE
        } else {
            basicInfoView.warnLayout.visibility = View.VISIBLE
            // The countdown is in seconds. A calendar reminder is offered only when more than 900
            // seconds (15 minutes) remain and a current price exists.
            if (bean!!.customizeSiteOtherInfo?.endTimeCountdown!! > 15 * 60L) {
                if (!bean!!.customizeSiteOtherInfo?.yenPrice.isNullOrEmpty() && !bean!!.customizeSiteOtherInfo?.rmbPrice.isNullOrEmpty()) {
                    basicInfoView.addWarnText.visibility = View.VISIBLE
                    val title = "拍卖结束提醒： ${bean!!.name}"
                    basicInfoView.priceTipLabel.text = "提醒"
                    basicInfoView.priceTipLabel.setBackgroundResource(R.drawable.icon_add_warn)
                    // An existing calendar event is looked up only if both calendar permissions
                    // are already granted. No permission is requested here.
                    if (XXPermissions.isGranted(
                            context,
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                        )
                    ) {
                        setInspectCalendarEvent(basicInfoView, title)
                    }
                    basicInfoView.priceTipLabel.setOnClickListener {
                        onCalendarClick(this@GoodsDetailsView, title, basicInfoView, it)
                    }
                } else {
                    basicInfoView.addWarnText.visibility = View.GONE
                }
            } else {
                basicInfoView.addWarnText.visibility = View.GONE
            }
            // The timer takes milliseconds, so a countdown of 900 seconds becomes 900000.
            val countdownTimer = YahooCountdownTimer(
                basicInfoView, this,
                bean!!.customizeSiteOtherInfo?.endTimeCountdown!! * 1000
            )
            countdownTimer.start()
        }
        basicInfoView.warnText = null
        // The container is cleared first so repeated calls replace the basic info view instead of
        // stacking copies.
        val basicInfoContainer = findViewById<FrameLayout>(R.id.fl_basic_info)
        basicInfoContainer.removeAllViews()
        basicInfoContainer.addView(basicInfoView.root)
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility =
            View.GONE
        val costInfoView = ViewGoodDetailCostInfoYahooBinding.inflate(LayoutInflater.from(context))
        costInfoView.goodsDetails = bean
        // The specs section is hidden only when quantity, specs, brand name and series name are
        // all empty.
        if (bean!!.yahoo_quantity.isNullOrEmpty()
            && bean!!.specs.isNullOrEmpty() && bean!!.itemBrand?.name.isNullOrEmpty()
            && bean!!.series?.name.isNullOrEmpty()
        ) {
            costInfoView.specsLayout.visibility = View.GONE
        } else {
            costInfoView.specsLayout.visibility = View.VISIBLE
            costInfoView.specsText.setOnClickListener {
                onCostInfoClick(this@GoodsDetailsView, it)
            }
        }
        // The text is compared literally with the tax-included wording. Any other value, including
        // null, is shown in the warning color.
        if (!bean!!.deliveryPayerTax.equals("得标价格已含税")) {
            costInfoView.deliveryPayerTaxText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff6a5b
                )
            )
        }
        // Passes the callback that fills the cost view with shipping data. The default
        // showCostDetail ignores it.
        showCostDetail(SetYahooGoodInfoCallback(costInfoView, this))
        //提示内容
        if (bean!!.yahooPlatformServiceCharge?.handlingDiscount.isNullOrEmpty()) {
            costInfoView.handlingDiscountText.visibility = View.GONE
        } else {
            costInfoView.handlingDiscountText.visibility = View.VISIBLE
            costInfoView.handlingDiscountText.text = bean!!.yahooPlatformServiceCharge?.handlingDiscount
        }
        if (bean!!.yahooPlatformServiceCharge != null) {
            costInfoView.serviceChargeText.text = "" + bean!!.yahooPlatformServiceCharge?.value
            if (!bean!!.yahooPlatformServiceCharge?.remindValue.isNullOrEmpty()) {
                costInfoView.serviceChargeRemindText.visibility = View.VISIBLE
                costInfoView.serviceChargeRemindText.text = Html.fromHtml(bean!!.yahooPlatformServiceCharge?.remindValue)
                // remindBackgroundColour must also be parseable whenever remindValue is present.
                costInfoView.serviceChargeRemindText.delegate.setBackgroundColor(Color.parseColor(bean!!.yahooPlatformServiceCharge?.remindBackgroundColour))
            } else {
                costInfoView.serviceChargeRemindText.visibility = View.GONE
            }
        }
        // The auction rule section is hidden only when all three rule entries are null.
        if (bean!!.customizeSiteOtherInfo?.automaticExtension == null
            && bean!!.customizeSiteOtherInfo?.automaticTermination == null
            && bean!!.customizeSiteOtherInfo?.deliveryTime == null
        ) {
            costInfoView.auctionRuleLayout.visibility = View.GONE
        } else {
            costInfoView.auctionRuleLayout.visibility = View.VISIBLE
            if (bean!!.customizeSiteOtherInfo?.automaticExtension != null) {
                // This local `bean` shadows the property. Inside this block it is the
                // automatic-extension entry, not the goods details.
                val bean = bean!!.customizeSiteOtherInfo?.automaticExtension
                costInfoView.automaticExtensionLayout.visibility = View.VISIBLE
                costInfoView.automaticExtensionTitleText.text = bean!!.remindTitle
                costInfoView.automaticExtensionNameText.text = bean.name
                costInfoView.automaticExtensionTitleText.setOnClickListener {
                    onExtensionClick(this@GoodsDetailsView, bean, it)
                }
            } else {
                costInfoView.automaticExtensionLayout.visibility = View.GONE
            }
            if (bean!!.customizeSiteOtherInfo?.automaticTermination != null) {
                // Shadows the property with the automatic-termination entry.
                val bean = bean!!.customizeSiteOtherInfo?.automaticTermination
                costInfoView.automaticTerminationLayout.visibility = View.VISIBLE
                costInfoView.automaticTerminationTitleText.text = bean!!.remindTitle
                costInfoView.automaticTerminationNameText.text = bean.name
                costInfoView.automaticTerminationTitleText.setOnClickListener {
                    onTerminationClick(
                        this@GoodsDetailsView,
                        bean,
                        it
                    )
                }
            } else {
                // The divider is hidden together with its row. The extension row has no divider of
                // its own.
                costInfoView.automaticTerminationLayout.visibility = View.GONE
                costInfoView.automaticTerminationDivider.visibility = View.GONE
            }
            if (bean!!.customizeSiteOtherInfo?.deliveryTime != null) {
                // Shadows the property with the delivery-time entry.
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
        // The Yahoo fee text replaces the default fee row and text.
        costInfoView.defaultFeeLayout.visibility = View.GONE
        costInfoView.defaultFeeText.visibility = View.GONE
        costInfoView.yahooFeeText.visibility = View.VISIBLE
        val castInfoContainer = this.findViewById<FrameLayout>(R.id.fl_cast_info)
        // Cleared first for the same reason, so only one cost view is attached.
        castInfoContainer.removeAllViews()
        val castView = costInfoView.root
        castInfoContainer.addView(castView)
    }
}
