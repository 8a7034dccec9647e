package com.syledor.lib_home.activity.details.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.NonNull
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import com.syledor.lib_home.databinding.ViewGoodDetailEvaluationQuantityBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import org.sufficientlysecure.htmltextview.HtmlTextView
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class GoodsDetailsView @JvmOverloads constructor(
    @NonNull context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private var bean: GoodsDetailsBean? = null
    /**
     * Formats whole numbers with thousands grouping and no decimals, so 12345.6 becomes "12,346".
     * The exchange rate line instead rounds half-up to four decimals, so 0.048765 shows as
     * "0.0488".
     */
    private val df = DecimalFormat("##,###,###")

    /**
     * 日元对人民币汇率
     */
    private val exchangeRateDf = DecimalFormat("##,###,##0.0000")
    /**
     * 设置乐天图书商品信息
     */
    @SuppressLint("Range")
    private fun setRakutenBooksGoodInfo() {
        // Inflated without a parent and attached to fl_basic_info further down.
        val basicInfoView =
            ViewGoodDetailBasicInfoSurugayaBinding.inflate(LayoutInflater.from(context))
        basicInfoView.goodsDetails = bean
        basicInfoView.priceTextView.setOnLongClickListener {
            val tempText = basicInfoView.priceTextView.text
            val cm = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("label", tempText)
            cm.setPrimaryClip(clipData)
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
            true
        }
        // Color.parseColor throws IllegalArgumentException unless configColour is a #RRGGBB or
        // #AARRGGBB string or a known color name. The same applies to fontColour and
        // backgroundColour below.
        basicInfoView.primaryTextView.delegate.setSolidColor(Color.parseColor(bean!!.configColour))
        //当前汇率
        basicInfoView.setProductName("当前汇率  1日元 = ${exchangeRateDf.format(BigDecimal(bean!!.exchangeRate.toDouble()).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble())}元")
        //判断是否有优惠价格
        if (bean!!.yenDiscountPrice.isNullOrEmpty() && bean!!.rmbDiscountPrice.isNullOrEmpty()) {
            basicInfoView.dateTextView.text = "商品原价"
            basicInfoView.setStatusText("${df.format(bean!!.yenPrice.toDouble())}")
            basicInfoView.setSiteName("日元 (约 ${df.format(bean!!.rmbPrice.toDouble())} 元)")
            basicInfoView.setNoteText(null)
        } else {
            basicInfoView.dateTextView.text = "优惠价"
            basicInfoView.setStatusText("${df.format(bean!!.yenDiscountPrice.toDouble())}")
            basicInfoView.setSiteName("日元 (约 ${df.format(bean!!.rmbDiscountPrice.toDouble())} 元)")
            basicInfoView.setNoteText(
                "商品原价 ${df.format(bean!!.yenPrice.toDouble())} 日元 (约${
                    df.format(
                        bean!!.rmbPrice.toDouble()
                    )
                }元)"
            )
            // Strikes through the original-price note, so only the discounted price reads as
            // current.
            basicInfoView.discountTextView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        setGoodTag(basicInfoView.tflGoodsTag, bean!!.condition)
        // Clears the container first, so calling this again replaces the previous view instead of
        // stacking another one.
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
        if (bean!!.platformServiceCharge?.isShowDiscount == 0) {
            // A fee of zero shows the waiver text instead of "0日元".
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
            val str = "${df.format(bean!!.platformServiceCharge?.standardYen!!.toDouble())} "
            val content = "萌购淘谷酱限时特惠  (原手续费${str}日元）"
            val textPaint = SpannableString(content)
            // The strikethrough starts right after the fixed prefix and spans the formatted fee
            // plus its trailing space. If the prefix text changes, both offsets must be built from
            // the same string. For example, a standard fee of 300 gives str = "300 ", so four
            // characters are struck.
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
        // The transport-model row appears only when transport info exists.
        if (bean!!.transportTypeInfo != null) {
            setTransportationModel(costInfoView.rtvTransportationModel)
        } else {
            costInfoView.rtvTransportationModel.visibility = View.GONE
        }
        costInfoView.sectionOneView.visibility = View.GONE
        costInfoView.sectionTwoView.visibility = View.GONE
        // This layout shows only the third cost section.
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
            // Each description entry becomes one "key : value" line. An empty list leaves
            // goodInformation empty and hides the whole block.
            if (bean!!.customizeSiteOtherInfo?.productDscription!!.size > 0) {
                for (productDscription in bean!!.customizeSiteOtherInfo!!.productDscription) {
                    goodInformation += "${productDscription.key} : " +
                            "${productDscription.value}\n"
                }
            }
            if (goodInformation.isEmpty()) {
                findViewById<RadiusLinearLayout>(R.id.rll_good_information).visibility =
                    View.GONE
            } else {
                // Runs after every layout pass, because lineCount and layout are only known once
                // the text has been laid out. When the text has more than seven lines,
                // getLineTop(7) is the top of the eighth line. The overlay height is then the text
                // height minus that offset, so it covers exactly the lines past the seventh. For
                // example, 10 lines of 40px give 400 - 280 = 120.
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
                // Text containing no closing tag is shown as plain text. Otherwise it is rendered
                // as HTML and links get a click listener.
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
                    // HTML rendering ignores a trailing newline, so a line break tag keeps the
                    // last row spaced like the plain-text branch.
                    goodInformation += "<br/>"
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
            // The same overlay toggles between seven lines and all lines, and its label and icon
            // follow the state.
            findViewById<RelativeLayout>(R.id.rl_information_show).setOnClickListener {
                // Expects the overlay tag to be a numeric string. A tag of 0 means collapsed, so a
                // tap expands to unlimited lines, and any other number collapses back to seven. A
                // non-numeric tag throws NumberFormatException.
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

}
