package com.syledor.lib_home.activity.details.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.hjq.permissions.XXPermissions
import com.syledor.app_base.http.bean.home.ConditionStateBean
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.utils.WarnUtils
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoDefaultBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCostInfoMercariBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Describe 商品详情控件
 */
class GoodsDetailsView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var bean: GoodsDetailsBean? = null
    private var isShowDescribe = false

    /**
     * There are no fraction digits, so 12345.6 prints as "12,346" with grouping commas.
     */
    private val df = DecimalFormat("##,###,###")
    /**
     * This always prints 4 decimals and at least one integer digit, so 0.0484 shows as "0.0484".
     */
    private val exchangeRateDf = DecimalFormat("##,###,##0.0000")

    /**
     * This expands the description and its container to wrap content and hides the "查看更多" row. The
     * casts require tv_describe to sit in a RelativeLayout and rl_describe in a LinearLayout.
     * isShowDescribe records that the full text is showing.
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

    private fun setGoodTag(layout: TagFlowLayout, list: ArrayList<ConditionStateBean>) {
        //设置标签数据
        layout.adapter = GoodTagAdapter(list, this, layout)
    }

    private fun setInspectCalendarEvent(binding: ViewGoodDetailBasicInfoDefaultBinding, s: String) {
        WarnUtils.inspectCalendarEvent(
                context,
                s,
                InspectCalendarEventCallback(binding, this, s)
        )
    }

    /**
     * This builds the basic-info and cost sections from bean and puts them into fl_basic_info and
     * fl_cast_info. It also hides fl_cast_choose and fl_selling_info. bean must be non-null,
     * because every access uses !!.
     */
    @SuppressLint("Range")
    private fun setMercariGoodInfo() {
        // The binding is inflated without a parent. Its size comes from the FrameLayout it is
        // added to below.
        val basicInfoView = ViewGoodDetailBasicInfoDefaultBinding.inflate(LayoutInflater.from(context))
        basicInfoView.goodsDetails = bean

        //设置标签列表
        setGoodTag(basicInfoView.tflGoodsTag, bean!!.condition)

        basicInfoView.nameView.setOnLongClickListener {
            onNameLongClick(basicInfoView, this, it)
        }
        // The rate is rounded half-up to 4 decimals before formatting. For example, 0.04836
        // becomes 0.0484.
        BigDecimal(bean!!.exchangeRate.toDouble()).setScale( //现在汇率
                4,
                BigDecimal.ROUND_HALF_UP
        ).toDouble().let {
            basicInfoView.setStateText(("当前汇率  1日元 = ${exchangeRateDf.format(it)}元")) //汇率
        }
        basicInfoView.setWarnText(null)

        // The update time is filled in only for mercari.
        if (bean!!.site == "mercari") {
            //更新时间
            basicInfoView.updateTimeView.text = bean!!.updateAtText + "商品更新"
        }

        //商品价格
        val currentYenPrice: Double
        // SALE items always show the SALE tag. The original price is struck through only when
        // originPrice is present. Every branch assigns currentYenPrice, which the activity drop
        // uses later.
        if (bean!!.isPercent) {
            basicInfoView.setWarnText("SALE")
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
                basicInfoView.tagView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
            }
        } else {
            // When both discount fields are empty, the plain yen price is the current price.
            if (bean!!.yenDiscountPrice.isNullOrEmpty() && bean!!.rmbDiscountPrice.isNullOrEmpty()) {
                basicInfoView.priceTitleView.text = ("商品原价")
                currentYenPrice = bean!!.yenPrice.toDouble()
                basicInfoView.setTitle(("" + df.format(bean!!.yenPrice.toDouble()))) //日元价格
                basicInfoView.setSubtitle(("日元 (约 ${df.format(bean!!.rmbPrice.toDouble())} 元)")) //人民币价格
                basicInfoView.setTagText(null) //商品原价
            } else {
                basicInfoView.priceTitleView.text = ("优惠价")
                currentYenPrice = bean!!.yenDiscountPrice!!.toDouble()
                basicInfoView.setTitle(("" + df.format(bean!!.yenDiscountPrice!!.toDouble()))) //日元价格
                basicInfoView.setSubtitle(("日元 (约 ${df.format(bean!!.rmbDiscountPrice!!.toDouble())} 元)")) //人民币价格
                basicInfoView.setTagText(("商品原价 ${
                    df.format(bean!!.yenPrice.toDouble())
                        .toString()
                } 日元 (约" + df.format(bean!!.rmbPrice.toDouble()) + "元)")) //商品原价
                basicInfoView.tagView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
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
            // Commas, full-width commas and dots are removed so toInt can parse the value. For
            // example, "1,280" becomes 1280.
            val s =
                bean!!.siteDiscountYenPrice!!.replace(",", "").replace("，", "").replace(".", "")
            // toInt drops the fractional part, so 1500.7 becomes 1500.
            val old = currentYenPrice.toInt()
            // The drop is the current yen price minus the activity price. For example, 1500 - 1280
            // shows a drop of 220 yen.
            val new = old - s.toInt()

            basicInfoView.activityPriceTipView.text = "优惠前${old}日元（直降${new}日元）"

            basicInfoView.activityTimeView.text = "${bean!!.siteDiscountStartDate}\n${bean!!.siteDiscountEndDate}"

        }

        if (bean!!.site == "mercari" || bean!!.site == "rakuma") {
            //点赞数
            if (bean!!.likeCount.isNullOrEmpty()) {
                basicInfoView.statusView.visibility = View.GONE
            } else {
                basicInfoView.statusView.visibility = View.VISIBLE
                basicInfoView.setLikeCount(("" + bean!!.likeCount)) //点赞数
            }
        } else if (bean!!.site == "toranoana") {
            basicInfoView.statusView.visibility = View.GONE
        } else if (bean!!.site == "melonbooks") {
            basicInfoView.statusView.visibility = View.GONE
            // melonbooks also hides the id row, while toranoana hides only the status row.
            basicInfoView.idNameView.visibility = View.GONE
        } else if (bean!!.site == "animate" || bean!!.site == "amiami" || bean!!.site == "movic") {
            basicInfoView.statusView.visibility = View.GONE

            basicInfoView.priceTipView.visibility = View.GONE
            basicInfoView.tipView.visibility = View.VISIBLE
            basicInfoView.setTip(
                    "发售时间： " + (bean!!.customizeSiteOtherInfo?.saleTime)
            ) //发售时间
            basicInfoView.idNameView.visibility = View.GONE
        } else if (bean!!.site == "omni") {
            basicInfoView.statusView.visibility = View.GONE
            // A null or -1 countdown means there is no countdown, so the tip and the timer are
            // skipped.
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

                    // The existing-event lookup runs only when this check passes for both calendar
                    // permissions. The click listener below is set either way.
                    if (XXPermissions.isGranted(
                                    context,
                                    Manifest.permission.WRITE_CALENDAR,
                                    Manifest.permission.READ_CALENDAR
                            )
                    ) {
                        setInspectCalendarEvent(basicInfoView, title)
                    }

                    basicInfoView.addWarnView.setOnClickListener {
                        onAddWarnClick(this, title, basicInfoView, it)
                    }
                }

                // countDown is in seconds and the timer takes milliseconds. For example, 3600
                // becomes 3,600,000.
                MercariGoodInfoTimer(basicInfoView, this, bean!!.customizeSiteOtherInfo?.countDown!! * 1000).start()
            }
        }

        if (bean!!.site == "mercari" || bean!!.site == "rakuma") {
            //设置出发地
            basicInfoView.departureView.setCompoundDrawables( //添加左侧ICON图标
                    context.resources.getDrawable(R.drawable.icon_detail_address)

                            .also {
                                // setCompoundDrawables draws a drawable only within its bounds, so
                                // the bounds are set to its minimum size first.
                                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                            },
                    null, //添加右侧ICON图标
                    context.resources.getDrawable(R.drawable.icon_jump_to).also {
                        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    },
                    null
            )
            basicInfoView.departureView.setOnClickListener {
                onDepartureClick(this, it)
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
        // The brand/series layout is shown when any of specs, brand name or series name is
        // present.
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
        if (bean!!.platformServiceCharge?.isShowDiscount == 0) { //没有折扣
            // A zero standard fee shows the fee-waived text instead of "0日元".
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
            // The same zero check is applied to the discounted fee.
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
            val realPrice = "${df.format(bean!!.platformServiceCharge?.standardYen!!.toDouble())} "
            //设置中划线
            val style =
                SpannableString("示例平台君限时特惠  (原手续费${realPrice}日元）")
            // The span starts at 16 because the text before the price, up to and including "原手续费",
            // is exactly 16 characters. It ends at 16 + realPrice.length, so the trailing space is
            // also struck through. For example, "1,000 " strikes characters 16 to 22.
            style.setSpan(
                    StrikethroughSpan(),
                    16,
                    16 + realPrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.discountPriceView.text = style
            // Color.parseColor throws on a string it cannot parse, so fontColour and
            // backgroundColour must be valid colour strings.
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


        if (bean!!.site == "animate" || bean!!.site == "amiami" || bean!!.site == "melonbooks" || bean!!.site == "movic" || bean!!.site == "toranoana") {
            // The prompt box is only ever made visible here. When promptBoxInfo is null, its
            // visibility stays as it was in the layout.
            if (bean!!.deliveryPayer?.promptBoxInfo != null) {
                binding.promptBoxView.visibility = View.VISIBLE
                binding.promptBoxButton.setOnClickListener {
                    onPromptBoxClick(this, it)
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
        // Only the shipping title stays visible; the seller and shipping info rows are hidden.
        binding.shippingInfoView.visibility = View.GONE
        binding.shippingTitleView.visibility = View.VISIBLE

        //设置费用信息
        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(binding.root)

        //选择销售方式
        findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE

    }
}
