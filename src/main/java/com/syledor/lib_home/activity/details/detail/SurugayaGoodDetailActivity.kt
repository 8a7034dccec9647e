/*
 * Builds the product detail screen for one site on top of BaseGoodDetailActivity, supplying the
 * buy bar, share price card, basic info, cost info, condition chooser, seller and
 * selling-condition sections. getBasicInfo, getCastInfo and getCastChoose each inflate a binding
 * and keep it in a field. initLogic, after super.initLogic, reads those fields and, only when all
 * three are set, applies the first price entry through switchSurugayaGoodInfo and wires the two
 * chooser rows to switch between entries 0 and 1. switchSurugayaGoodInfo also writes the chosen
 * prices back into detailBean and owns the single countDownTimer, which onDestroy cancels.
 */
package com.syledor.lib_home.activity.details.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.DetailPriceBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.ContentUtils
import com.syledor.app_base.utils.StringUtils
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity
import com.syledor.lib_home.activity.details.base.views.GoodBuyView
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCastChooseSurugayaBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import com.syledor.lib_home.databinding.ViewGoodDetailSellingInfoSurugayaBinding
import com.syledor.lib_home.databinding.ViewSurugayaProviderBinding
import java.math.BigDecimal

class SurugayaGoodDetailActivity : BaseGoodDetailActivity() {

    /**
     * Builds the buy bar with two click handlers. The first asks homeModel for the order audit
     * status and then opens the selected-good screen. The second calls toBuy. Both call
     * fastClickChecked first.
     */
    override fun getBuyLayout(): View? {
        val detailBean = detailBean!!
        return GoodBuyView(this).apply {
            initBuy(detailBean, {

                fastClickChecked(it)

                // The jump to the selected-good screen runs inside the status callback whether or
                // not the status is set; the notice toast appears only when the result is non-null
                // and its status is true.
                homeModel?.orderAuditStatus({
                    if (it != null && it.status) {
                        Toaster.showCenter(it.notice_text)
                    }
                    val bundle = Bundle()
                    // The whole detailBean travels as Gson JSON, so any prices
                    // switchSurugayaGoodInfo wrote into it are included; getSellingInfo builds the
                    // same four keys.
                    bundle.putString("good_info", Gson().toJson(detailBean))
                    bundle.putString("good_site", detailBean.site)
                    bundle.putString("good_id", detailBean.id)
                    bundle.putString("source", source)
                    JumpRoutingUtils.jump(
                        this@SurugayaGoodDetailActivity,
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_SURUGAYA_SELECTED_GOOD,
                        bundle
                    )
                })
            }, {
                fastClickChecked(it)

                toBuy()
            })
        }
    }

    /**
     * Set by getBasicInfo and read by initLogic and the chooser click handlers; stays null until
     * that builder runs.
     */
    var basicInfoView: ViewGoodDetailBasicInfoSurugayaBinding? = null
    /**
     * Set by getCastInfo; initLogic skips the price switch while this is null.
     */
    var costInfoView: ViewGoodDetailCostInfoDefaultBinding? = null
    /**
     * Set by getCastChoose; its condition fields decide which chooser row switchSurugayaGoodInfo
     * highlights.
     */
    var chooseCastInfoView: ViewGoodDetailCastChooseSurugayaBinding? = null

    /**
     * Builds the price card for the share image. When showPrice is true, each of the first two
     * price entries fills one of two rows according to its condition: the new-item condition goes
     * to row 2 in color_f14f46, and any other condition goes to row 1 in color_d88513.
     */
    override fun getSharePriceView(): View {

        val detailBean = detailBean!!

        if (detailBean.customizeSiteOtherInfo!!.showPrice) {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.view_share_img_price_2, null)

            val detailPrice = detailBean.customizeSiteOtherInfo!!.detailPrice

            // Entry 0 shows its own row and hides the other one. With an empty list, neither row's
            // visibility is touched, so the layout's defaults stay.
            if (detailPrice.size > 0) {
                if (detailPrice[0].conditionName == "新品") {
                    view.findViewById<RelativeLayout>(R.id.rl_price_2).visibility =
                        View.VISIBLE
                    view.findViewById<RelativeLayout>(R.id.rl_price_1).visibility =
                        View.GONE

                    view.findViewById<TextView>(R.id.tv_price_title_2).text = "新品价"
                    view.findViewById<TextView>(R.id.tv_price_yen_2).text =
                        df.format(
                            detailPrice[0].yenPrice!!.toDouble()
                        )
                    view.findViewById<TextView>(R.id.tv_price_rmb_2).text =
                        "日元 (约 ${df.format(detailPrice[0].rmbPrice.toDouble())} 元)"

                    view.findViewById<TextView>(R.id.tv_price_title_2).setTextColor(
                        ContextCompat.getColor(this, R.color.color_f14f46)
                    )
                    view.findViewById<TextView>(R.id.tv_price_yen_2).setTextColor(
                        ContextCompat.getColor(this, R.color.color_f14f46)
                    )
                    view.findViewById<TextView>(R.id.tv_price_rmb_2).setTextColor(
                        ContextCompat.getColor(this, R.color.color_f14f46)
                    )
                } else {
                    view.findViewById<RelativeLayout>(R.id.rl_price_1).visibility =
                        View.VISIBLE
                    view.findViewById<RelativeLayout>(R.id.rl_price_2).visibility =
                        View.GONE

                    view.findViewById<TextView>(R.id.tv_price_title_1).text = "二手价"
                    view.findViewById<TextView>(R.id.tv_price_yen_1).text =
                        df.format(
                            detailPrice[0].yenPrice!!.toDouble()
                        )
                    view.findViewById<TextView>(R.id.tv_price_rmb_1).text =
                        "日元 (约 ${df.format(detailPrice[0].rmbPrice.toDouble())} 元)"

                    view.findViewById<TextView>(R.id.tv_price_title_1).setTextColor(
                        ContextCompat.getColor(this, R.color.color_d88513)
                    )
                    view.findViewById<TextView>(R.id.tv_price_yen_1).setTextColor(
                        ContextCompat.getColor(this, R.color.color_d88513)
                    )
                    view.findViewById<TextView>(R.id.tv_price_rmb_1).setTextColor(
                        ContextCompat.getColor(this, R.color.color_d88513)
                    )
                }
            }

            // Entry 1 makes its row visible but hides nothing. For example, with entries [used,
            // new], entry 0 shows row 1 and hides row 2, then entry 1 shows row 2, so both rows
            // appear. If both entries share a condition, entry 1 overwrites entry 0's row.
            if (detailPrice.size > 1) {
                if (detailPrice[1].conditionName == "新品") {

                    view.findViewById<RelativeLayout>(R.id.rl_price_2).visibility =
                        View.VISIBLE

                    view.findViewById<TextView>(R.id.tv_price_title_2).text = "新品价"
                    view.findViewById<TextView>(R.id.tv_price_yen_2).text =
                        df.format(
                            detailPrice[1].yenPrice!!.toDouble()
                        )
                    view.findViewById<TextView>(R.id.tv_price_rmb_2).text =
                        "日元 (约 ${df.format(detailPrice[1].rmbPrice.toDouble())} 元)"

                    view.findViewById<TextView>(R.id.tv_price_title_2).setTextColor(
                        ContextCompat.getColor(this, R.color.color_f14f46)
                    )
                    view.findViewById<TextView>(R.id.tv_price_yen_2).setTextColor(
                        ContextCompat.getColor(this, R.color.color_f14f46)
                    )
                    view.findViewById<TextView>(R.id.tv_price_rmb_2).setTextColor(
                        ContextCompat.getColor(this, R.color.color_f14f46)
                    )
                } else {
                    view.findViewById<RelativeLayout>(R.id.rl_price_1).visibility =
                        View.VISIBLE

                    view.findViewById<TextView>(R.id.tv_price_title_1).text = "二手价"
                    view.findViewById<TextView>(R.id.tv_price_yen_1).text =
                        df.format(
                            detailPrice[1].yenPrice!!.toDouble()
                        )
                    view.findViewById<TextView>(R.id.tv_price_rmb_1).text =
                        "日元 (约 ${df.format(detailPrice[1].rmbPrice.toDouble())} 元)"

                    view.findViewById<TextView>(R.id.tv_price_title_1).setTextColor(
                        ContextCompat.getColor(this, R.color.color_d88513)
                    )
                    view.findViewById<TextView>(R.id.tv_price_yen_1).setTextColor(
                        ContextCompat.getColor(this, R.color.color_d88513)
                    )
                    view.findViewById<TextView>(R.id.tv_price_rmb_1).setTextColor(
                        ContextCompat.getColor(this, R.color.color_d88513)
                    )
                }
            }
            // A new view is inflated and cached on every call, replacing any earlier one.
            mSharePriceView = view
        } else {
            // With prices hidden, a default layout shows a fixed prompt in place of the yen
            // amount, and the RMB line is blanked.
            mSharePriceView = LayoutInflater.from(this)
                .inflate(R.layout.view_default_share_img_price, null)

            mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen).text =
                "长按识别了解价格"
            mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb).text = ""
        }

        return mSharePriceView!!
    }

    /**
     * Holds the view last returned by getSharePriceView.
     */
    var mSharePriceView: View? = null

    /**
     * Holds at most one running timer; switchSurugayaGoodInfo cancels the old one before starting
     * another.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Inflates the basic info section, binds detailBean, sets the title from translationMap under
     * the key "<locale>_Title", and stores the binding for initLogic.
     */
    override fun getBasicInfo(): View {

        val detailBean = detailBean

        val view = ViewGoodDetailBasicInfoSurugayaBinding.inflate(LayoutInflater.from(this))
        view.goodsDetails = detailBean
        view.priceTextView.text = translationMap["${locale}_Title"]
        // Color.parseColor throws IllegalArgumentException when configColour is not a color string
        // it can parse.
        view.primaryTextView.delegate.backgroundColor =
            Color.parseColor(detailBean!!.configColour)

        // Long-pressing the price text reveals an image. Tapping that image copies the product
        // name and hides the image again. Returning true consumes the long press.
        view.priceTextView.setOnLongClickListener {

            view.imageView.visibility = View.VISIBLE

            view.imageView.setOnClickListener {
                ContentUtils.copy(this, "${detailBean.name}")
                view.imageView.visibility = View.GONE
            }

            true
        }

        // The rate is first rounded to 4 places with HALF_UP, then formatted by exchangeRateDf;
        // for example, 0.04736 becomes 0.0474 before formatting.
        view.productName =
            "当前汇率  1日元 = ${exchangeRateDf.format(BigDecimal.valueOf(detailBean.exchangeRate.toDouble()).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble())}元"

        basicInfoView = view

        return view.root
    }

    /**
     * The transport row appears only when transportTypeInfo is present. The fee and handling rows
     * are always hidden and the extra row is always shown. The binding is kept for
     * switchSurugayaGoodInfo to fill in the service charge details.
     */
    override fun getCastInfo(): View? {
        val detailBean = detailBean
        val view = ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(this))

        view.goodsDetails = detailBean

        if (detailBean!!.transportTypeInfo != null) {
            setTransportationModel(view.rtvTransportationModel)
        } else {
            view.rtvTransportationModel.visibility = View.GONE
        }

        view.feeView.visibility = View.GONE
        view.handlingView.visibility = View.GONE
        view.extraView.visibility = View.VISIBLE

        costInfoView = view

        return view.root
    }

    override fun getCastChoose(): View? {
        val detailBean = detailBean
        val view = ViewGoodDetailCastChooseSurugayaBinding.inflate(LayoutInflater.from(this))

        val priceList = detailBean!!.customizeSiteOtherInfo!!.detailPrice

        if (priceList.size > 0) {
            view.surugayaPriceBean = priceList[0]
            view.surugayaStock = priceList[0].conditionName
            view.surugayaName =
                "${df.format(priceList[0].yenPrice!!.toDouble())} 日元（${priceList[0].priceMark}）"
            view.surugayaPriceText = "库存：${priceList[0].skuStock}"
            view.surugayaCondition = priceList[0].conditionName
        } else {
            // Without an entry 0, the string "empty" stands in the condition field, so the
            // comparison in switchSurugayaGoodInfo still has a value.
            view.surugayaCondition = "empty"
        }

        if (priceList.size > 1) {
            view.newPriceBean = priceList[1]
            view.usedCondition = priceList[1].conditionName
            view.newPriceText =
                "${df.format(priceList[1].yenPrice!!.toDouble())} 日元（${priceList[1].priceMark}）"
            view.newCondition = "库存：${priceList[1].skuStock}"
            view.usedPriceText = priceList[1].conditionName
        } else {
            // Without an entry 1, usedPriceText gets the same "empty" placeholder.
            view.usedPriceText = "empty"
        }

        chooseCastInfoView = view

        return view.root
    }

    /**
     * Shows the seller avatar, loaded through Glide, and the seller name; both require
     * detailBean.seller to be non-null.
     */
    override fun getProvider(): View? {

        val detailBean = detailBean

        val view = ViewSurugayaProviderBinding.inflate(LayoutInflater.from(this))

        Glide.with(this)
            .load(detailBean!!.seller!!.avatar)
            .into(view.avatarView)

        view.nameView.text = detailBean.seller!!.name

        return view.root
    }

    override fun renewalCollection(
        isCancel: Boolean,
        isAdd: Boolean,
        setCollectionId: (id: String) -> Unit
    ) {

        val detailBean = detailBean

        // The collection is removed only when isCancel is true and isAdd is false; every other
        // combination adds it. The callback receives "" after a removal and "success" after an
        // add.
        if (isCancel && !isAdd) {
            homeModel?.removeByGoodsIdCollection(detailBean!!.id, detailBean.site, {
                setCollectionId.invoke("")
            })
        } else {
            homeModel?.addCollection(detailBean!!.id, detailBean.site, {
                setCollectionId.invoke("success")
            })
        }
    }

    override fun getTipIndex(): String {
        return "22"
    }

    /**
     * When saleConditionInfo exists, shows a site-specific selling-condition row. Tapping it opens
     * the same selected-good screen as the buy bar. Otherwise the base class's view is used.
     */
    override fun getSellingInfo(): View? {
        val detailBean = detailBean!!

        return if (detailBean.customizeSiteOtherInfo!!.saleConditionInfo != null) {
            val view = ViewGoodDetailSellingInfoSurugayaBinding.inflate(LayoutInflater.from(this))

            view.customizeSiteOtherInfo = detailBean.customizeSiteOtherInfo

            // The title is parsed as HTML. If the parsed result is null or empty, the raw title
            // string is shown instead.
            view.titleTextView.text =
                Html.fromHtml(detailBean.customizeSiteOtherInfo?.saleConditionInfo?.title).let {
                    if (it.isNullOrEmpty()) {
                        detailBean.customizeSiteOtherInfo?.saleConditionInfo?.title
                    } else {
                        Html.fromHtml(detailBean.customizeSiteOtherInfo?.saleConditionInfo?.title)
                    }
                }

            view.root.setOnClickListener {

                fastClickChecked(it)

                val bundle = Bundle()
                bundle.putString("good_info", Gson().toJson(detailBean))
                bundle.putString("good_site", detailBean.site)
                bundle.putString("good_id", detailBean.id)
                bundle.putString("source", source)
                JumpRoutingUtils.jump(
                    this@SurugayaGoodDetailActivity,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_SURUGAYA_SELECTED_GOOD,
                    bundle
                )
            }

            view.root
        } else {
            super.getSellingInfo()
        }
    }

    /**
     * Makes the shopping cart and language switch icons in the bar visible.
     */
    override fun setBarViewShow() {
        findViewById<ImageView>(R.id.img_shopping_cart).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_language_switch).visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Cancelling stops the countdown from continuing to tick into the basic info binding after
        // the screen is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Applies one price entry to all three sections: price texts, the struck-through original
     * price, tags, the limited-time countdown, chooser highlighting and the service-charge rows.
     */
    @SuppressLint("Range")
    private fun switchSurugayaGoodInfo(
        basicInfoView: ViewGoodDetailBasicInfoSurugayaBinding,
        chooseCastInfoView: ViewGoodDetailCastChooseSurugayaBinding,
        costInfoView: ViewGoodDetailCostInfoDefaultBinding,
        detailPriceBean: DetailPriceBean
    ) {

        val detailBean = detailBean

        basicInfoView.detailPrice = detailPriceBean
        basicInfoView.statusText = "${df.format(detailPriceBean.yenPrice!!.toDouble())}"
        basicInfoView.siteName = "日元 (约 ${df.format(detailPriceBean.rmbPrice.toDouble())} 元)"

        // Copies the chosen entry's prices into the shared detailBean, so later Gson serialization
        // of detailBean in the jump bundles carries the selected prices.
        detailBean!!.yenPrice = detailPriceBean.yenPrice
        detailBean.rmbPrice = detailPriceBean.rmbPrice

        // Only the value 1 shows the underlined (original) price, which gets a strike-through
        // paint flag; any other value clears the remark.
        if (detailPriceBean.hasUnderlinedPrice == 1) {
            basicInfoView.remark = "${df.format(detailPriceBean.yenUnderlinedPrice!!.toDouble())} 日元"
            basicInfoView.discountTextView.paint.flags =
                basicInfoView.discountTextView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            basicInfoView.remark = null
        }

        // The tag layout is shown only when the entry has tags, and is hidden otherwise.
        if (detailPriceBean.tags.isNotEmpty()) {
            basicInfoView.tagFlowLayout.visibility = View.VISIBLE

            setGoodTag(basicInfoView.tagFlowLayout, detailPriceBean.tags)
        } else {
            basicInfoView.tagFlowLayout.visibility = View.GONE
        }

        // Cancelling first means that switching entries never leaves two timers writing the tip.
        countDownTimer?.cancel()
        if (detailPriceBean.activityInfo != null && detailPriceBean.activityInfo!!.has) {
            basicInfoView.badgeTextView.visibility = View.VISIBLE

            countDownTimer = object :
                CountDownTimer(detailPriceBean.activityInfo!!.time.toLong() * 1000 - System.currentTimeMillis(), 1000) {
                override fun onTick(millisUntilFinished: Long) {

                    val timeText: String

                    // The format depends on the seconds remaining: under 60 shows seconds only,
                    // under 3600 minutes and seconds, and under 86400 hours, minutes and seconds.
                    when {
                        millisUntilFinished / 1000 < 60 -> {
                            timeText = TimeUtils.getDateToString(
                                millisUntilFinished / 1000,
                                "限时特惠时间剩余：s秒"
                            )
                        }
                        millisUntilFinished / 1000 < 3600 -> {
                            timeText = TimeUtils.getDateToString(
                                millisUntilFinished / 1000,
                                "限时特惠时间剩余：m分s秒"
                            )
                        }
                        millisUntilFinished / 1000 < 86400 -> {
                            timeText = TimeUtils.getDateToString(
                                millisUntilFinished / 1000,
                                "限时特惠时间剩余：h时m分s秒"
                            )
                        }
                        else -> {
                            // At a day or more, the hours are computed here as whole hours, for
                            // example 90,061 s / 3600 = 25, and only the minutes and seconds come
                            // from TimeUtils.
                            timeText = "限时特惠时间剩余：${millisUntilFinished / 1000 / 3600}时${
                                TimeUtils.getDateToString(
                                    millisUntilFinished / 1000,
                                    "m分s秒"
                                )
                            }"
                        }
                    }

                    // The tip shows the countdown line followed by the activity notice on a second
                    // line.
                    basicInfoView.tip = "$timeText\n${detailPriceBean.activityInfo!!.notice}"
                }

                override fun onFinish() {
                    // When the timer ends, the tip shows a zero time with the same notice.
                    val timeText = TimeUtils.getDateToString(0, "m分s秒")

                    basicInfoView.tip = "限时特惠时间剩余：$timeText\n${detailPriceBean.activityInfo!!.notice}"
                }

            }.start()
        } else {
            basicInfoView.badgeTextView.visibility = View.GONE
        }

        // usedStock holds the selected condition. It is compared with surugayaCondition (entry 0)
        // and usedPriceText (entry 1) to style both chooser rows.
        chooseCastInfoView.usedPriceBean = detailPriceBean
        chooseCastInfoView.usedStock = detailPriceBean.conditionName
        chooseCastInfoView.usedTitle = "${detailPriceBean.conditionName} " +
                "${df.format(detailPriceBean.yenPrice!!.toDouble())} 日元（${detailPriceBean.priceMark}）"

        // When StringUtils.contrast returns true for a row, that row gets stroke width 2 and
        // color_ff6a5b; otherwise it gets width 1 and color_eeeeee.
        chooseCastInfoView.rrlCastChoose.delegate.strokeWidth =
            if (!StringUtils.contrast(
                    chooseCastInfoView.surugayaCondition,
                    chooseCastInfoView.usedStock
                )
            ) 1 else 2
        chooseCastInfoView.rrlSurugaya.delegate.strokeWidth =
            if (!StringUtils.contrast(
                    chooseCastInfoView.usedPriceText,
                    chooseCastInfoView.usedStock
                )
            ) 1 else 2

        chooseCastInfoView.rrlCastChoose.delegate.strokeColor =
            if (!StringUtils.contrast(
                    chooseCastInfoView.surugayaCondition,
                    chooseCastInfoView.usedStock
                )
            )
                ContextCompat.getColor(this, R.color.color_eeeeee)
            else
                ContextCompat.getColor(this, R.color.color_ff6a5b)
        chooseCastInfoView.rrlSurugaya.delegate.strokeColor =
            if (!StringUtils.contrast(
                    chooseCastInfoView.usedPriceText,
                    chooseCastInfoView.usedStock
                )
            )
                ContextCompat.getColor(this, R.color.color_eeeeee)
            else
                ContextCompat.getColor(this, R.color.color_ff6a5b)

        // Bolding flips with the same comparison: the price and stock texts are bold when contrast
        // is false, and the title and condition texts are bold when it is true.
        chooseCastInfoView.tvSurugayaPrice.paint.isFakeBoldText =
            !StringUtils.contrast(chooseCastInfoView.surugayaCondition, chooseCastInfoView.usedStock)
        chooseCastInfoView.tvSurugayaStock.paint.isFakeBoldText =
            !StringUtils.contrast(chooseCastInfoView.usedPriceText, chooseCastInfoView.usedStock)

        chooseCastInfoView.tvSurugayaTitle.paint.isFakeBoldText =
            StringUtils.contrast(chooseCastInfoView.surugayaCondition, chooseCastInfoView.usedStock)
        chooseCastInfoView.tvSurugayaCondition.paint.isFakeBoldText =
            StringUtils.contrast(chooseCastInfoView.usedPriceText, chooseCastInfoView.usedStock)

        costInfoView.serviceChargeTextView.text = "${detailPriceBean.serviceChargeText}"

        // The handling discount row is hidden when the text is null or empty.
        if (detailPriceBean.handlingDiscount.isNullOrEmpty()) {
            costInfoView.handlingDiscountView.visibility = View.GONE
        } else {
            costInfoView.handlingDiscountView.visibility = View.VISIBLE
            costInfoView.handlingDiscountView.text = detailPriceBean.handlingDiscount
        }

        // The service-charge discount row shows only when the flag is the string "1". Its title is
        // rendered as HTML and its background is parsed with Color.parseColor.
        if (detailPriceBean.isShowServiceChargeDiscount == "1") {
            costInfoView.serviceChargeDiscountView.visibility = View.VISIBLE
            costInfoView.serviceChargeDiscountView.text =
                Html.fromHtml(detailPriceBean.serviceChargeDiscountText?.title)
            costInfoView.serviceChargeDiscountView.delegate.backgroundColor =
                Color.parseColor(detailPriceBean.serviceChargeDiscountText?.backgroundColor)
        } else {
            costInfoView.serviceChargeDiscountView.visibility = View.GONE
        }
    }

    /**
     * Runs after super.initLogic, because the three binding fields must already be set for the
     * steps below.
     */
    override fun initLogic() {
        super.initLogic()

        val detailBean = detailBean!!
        val chooseCast = detailBean.customizeSiteOtherInfo!!.detailPrice

        // Applies entry 0 as the initial selection, but only when the list has entries and all
        // three bindings exist.
        if (chooseCast.size > 0) {
            if (basicInfoView != null && chooseCastInfoView != null && costInfoView != null) {
                switchSurugayaGoodInfo(
                    basicInfoView!!,
                    chooseCastInfoView!!,
                    costInfoView!!,
                    chooseCast[0]
                )
            }
        }

        // With prices shown, the first chooser row switches to entry 0 and the second to entry 1;
        // with no bindings, no handlers are attached.
        if (detailBean.customizeSiteOtherInfo!!.showPrice) {
            //切换货物信息
            if (basicInfoView != null && chooseCastInfoView != null && costInfoView != null) {
                chooseCastInfoView!!.rrlCastChoose.setOnClickListener {
                    switchSurugayaGoodInfo(
                        basicInfoView!!,
                        chooseCastInfoView!!,
                        costInfoView!!,
                        chooseCast[0]
                    )
                }

                chooseCastInfoView!!.rrlSurugaya.setOnClickListener {
                    switchSurugayaGoodInfo(
                        basicInfoView!!,
                        chooseCastInfoView!!,
                        costInfoView!!,
                        chooseCast[1]
                    )
                }
            }
        } else {
            //不显示价格时显示缺货
            basicInfoView!!.statusText = "缺货"
            // Without prices, the basic info shows the out-of-stock text, the yen/RMB line and
            // original price are cleared, and the chooser container is hidden.
            basicInfoView!!.siteName = null
            basicInfoView!!.remark = null

            //隐藏切换货物控件
            findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE
        }
    }
}
