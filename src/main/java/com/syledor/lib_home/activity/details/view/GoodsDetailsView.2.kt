package com.syledor.lib_home.activity.details.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.utils.ContentUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoDefaultBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import org.sufficientlysecure.htmltextview.HtmlTextView
import java.math.BigDecimal
import java.text.DecimalFormat

// This file is one piece of the GoodsDetailsView class. This piece builds the basic
// info and cost info sections of the goods detail screen, and holds the click and
// description helpers. Members used here but declared in other pieces:
// private fun setGoodTag(layout: TagFlowLayout, list: ArrayList<ConditionStateBean>)
// private fun setTransportationModel(view: RadiusTextView)
class GoodsDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var bean: GoodsDetailsBean? = null
        set(value) {
            field = value
        }
    private var isShowDescribe = false

    /**
     * This pattern has no fraction digits and groups by thousands, so 12345.6 prints as "12,346".
     */
    private val df = DecimalFormat("##,###,###")
    /**
     * The four fixed decimals and the mandatory integer digit make 0.0457 print as "0.0457" rather
     * than ".0457".
     */
    private val exchangeRateDf = DecimalFormat("##,###,##0.0000")

    @SuppressLint("Range")
    private fun setBoothGoodInfo() {
        val view = ViewGoodDetailBasicInfoDefaultBinding.inflate(LayoutInflater.from(context))
        view.goodsDetails = bean

        val delegate = view.siteNameView.delegate
        delegate.setBackgroundColor(Color.parseColor(bean!!.configColour))

        // Returning true consumes the long press. Each long press installs a fresh click listener
        // on the copy icon, and the icon hides itself after copying.
        view.nameView.setOnLongClickListener {
            view.copyImageView.visibility = View.VISIBLE
            view.copyImageView.setOnClickListener {
                ContentUtils.copy(context, "${bean!!.name}")
                view.copyImageView.visibility = View.GONE
            }
            return@setOnLongClickListener true
        }

        setGoodTag(view.tflGoodsTag, bean!!.condition)

        // 汇率
        val parseDouble = bean!!.exchangeRate.toDouble()
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so a rate of 0.045678 becomes 0.0457 before
        // formatting.
        val exchangeRate = BigDecimal(parseDouble).setScale(4, 4).toDouble()
        val format = "当前汇率  1日元 = ${exchangeRateDf.format(exchangeRate)}元"
        view.stateText = format
        // 警告提示(暂无)
        view.warnText = null

        // 价格
        if (bean!!.yenDiscountPrice.isNullOrEmpty() && bean!!.rmbDiscountPrice.isNullOrEmpty()) {
            view.priceTitleView.text = "商品原价"
            view.title = "${df.format(bean!!.yenPrice.toDouble())}"
            view.subtitle = "日元 (约 ${df.format(bean!!.rmbPrice.toDouble())} 元)"
            view.tagText = null
        } else {
            view.priceTitleView.text = "优惠价"
            view.title = "${df.format(bean!!.yenDiscountPrice.toDouble())}"
            view.subtitle = "日元 (约 ${df.format(bean!!.rmbDiscountPrice.toDouble())} 元)"

            val yenPrice = df.format(bean!!.yenPrice.toDouble())
            view.tagText = "商品原价 $yenPrice 日元 (约${df.format(bean!!.rmbPrice.toDouble())}元)"

            // This assigns the flags rather than adding to them, so the strike-through flag is the
            // only one left on this paint.
            view.tagView.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG)
        }

        // 点赞数
        view.likeCount = if (bean!!.likeCount.isNullOrEmpty()) null else "${bean!!.likeCount}"

        // 添加销售时间提示
        val priceTip = if (bean!!.deliveryTimeTips.isNullOrEmpty() && bean!!.saleStartTime.isNullOrEmpty()) null else {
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

            // A styled tip is produced only when both start and end lines exist. The span covers
            // five characters, the length of the "销售时间：" label, starting at tips.length +
            // start.length.
            if (start.isNotEmpty() && end.isNotEmpty()) {
                val intStart = tips.length + start.length
                SpannableString(content).apply {
                    val color = ContextCompat.getColor(context, R.color.color_00000000)
                    setSpan(ForegroundColorSpan(color), intStart, intStart + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                // The tip is null whenever the start or end time is missing, even if delivery tips
                // were collected above.
                null
            }
        }
        view.priceTip = priceTip

        // The container is cleared first, so repeated calls do not stack duplicate sections.
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(view.root)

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

        // The discount badge is hidden only when a service charge exists and isShowDiscount is 0.
        // A null charge shows it.
        if (bean!!.platformServiceCharge != null && bean!!.platformServiceCharge?.isShowDiscount == 0) {
            infoView.serviceChargeView.text = "${bean!!.customizeSiteOtherInfo?.serviceChargeText}"
            infoView.serviceChargeLayout.visibility = View.GONE
        } else {
            infoView.serviceChargeView.text = "${bean!!.customizeSiteOtherInfo?.serviceChargeText}"
            infoView.serviceChargeLayout.visibility = View.VISIBLE
            infoView.serviceChargeLayout.text = Html.fromHtml(bean!!.customizeSiteOtherInfo?.serviceChargeDiscountText?.title)

            val delegate = infoView.serviceChargeLayout.delegate
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            delegate.setBackgroundColor(Color.parseColor(bean!!.customizeSiteOtherInfo?.serviceChargeDiscountText?.backgroundColor))
        }

        if (bean!!.transportTypeInfo != null) {
            setTransportationModel(infoView.rtvTransportationModel)
        } else {
            infoView.rtvTransportationModel.visibility = View.GONE
        }
        infoView.extraInfoView.visibility = View.GONE

        infoView.bottomView.visibility = View.GONE
        infoView.bottomGroupView.visibility = View.VISIBLE

        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(infoView.root)

        findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE
    }

    private fun copyDescription(
        detailsView: GoodsDetailsView,
        goodsDetails: GoodsDetailsBean,
        view: View
    ) {
        ContentUtils.copy(detailsView.context, "${goodsDetails.description}")
    }

    /**
     * Html.fromHtml strips the markup, unlike copyDescription, which copies the raw description
     * string.
     */
    private fun copyDescriptionText(
        detailsView: GoodsDetailsView,
        goodsDetails: GoodsDetailsBean,
        view: View
    ) {
        ContentUtils.copy(detailsView.context, Html.fromHtml(goodsDetails.description).toString())
    }

    /**
     * This reads the measured height, so it only has an effect after layout. At or below dp_310
     * nothing changes, and rl_show keeps its current visibility.
     */
    private fun checkDescribeHeight(detailsView: GoodsDetailsView) {
        // 判断描述高度展示收起更多
        if (detailsView.findViewById<HtmlTextView>(R.id.tv_describe).height > detailsView.context.resources.getDimensionPixelSize(R.dimen.dp_310)) {
            // Collapsed state: the text is clipped to dp_338 inside a dp_375 container, and
            // rl_show is revealed so the user can expand it.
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
}
