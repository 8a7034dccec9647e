package com.syledor.lib_home.activity.details.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.ContentUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCastChooseSurugayaBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import com.syledor.lib_home.databinding.ViewGoodDetailSellingInfoSurugayaBinding
import java.math.BigDecimal
import java.text.DecimalFormat

class GoodsDetailsView : FrameLayout {
    var bean: GoodsDetailsBean? = null
    /**
     * Groups thousands and drops decimals, so 12345.6 prints as "12,346".
     */
    private val df=DecimalFormat("##,###,###")
    /**
     * Always shows four decimals and at least one integer digit, so 0.05 prints as "0.0500".
     */
    private val exchangeRateDf = DecimalFormat("##,###,##0.0000")

    // Builds the Surugaya basic info, price choice, cost info and selling info views.
    @SuppressLint("Range")
    private fun setSurugayaGoodInfo() {
        val binding = ViewGoodDetailBasicInfoSurugayaBinding.inflate(LayoutInflater.from(context))
        binding.goodsDetails = bean
        // configColour must be a colour string that Color.parseColor accepts, or this throws
        // IllegalArgumentException.
        binding.primaryTextView.delegate.backgroundColor = Color.parseColor(bean!!.configColour)
        val view = this;
        // A long press reveals a button that copies the goods name.
        binding.priceTextView.setOnLongClickListener {
            binding.imageView.visibility = View.VISIBLE
            binding.imageView.setOnClickListener {
                // Reads view.bean when the button is clicked, so it copies the current bean's
                // name, not the one present at build time.
                ContentUtils.copy(view.context, "" + view.bean!!.name)
                binding.imageView.visibility = View.GONE
            }
            true
        }
        // Rounds half-up to four places before formatting, because DecimalFormat rounds half-even
        // by default. For example, 0.04835 becomes 0.0484.
        val exchangeRate = BigDecimal(bean!!.exchangeRate.toDouble()).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
        binding.productName = "当前汇率  1日元 = ${exchangeRateDf.format(exchangeRate)}元"
        // Clearing first keeps repeated builds from stacking old views in the container.
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(binding.root)
        val priceBinding = ViewGoodDetailCastChooseSurugayaBinding.inflate(LayoutInflater.from(context))
        val detailPriceBeanList = bean!!.customizeSiteOtherInfo!!.detailPrice
        // Entry 0 fills the first choice slot. When it is missing, the literal "empty" is bound as
        // its condition text instead.
        if (detailPriceBeanList.size > 0) {
            priceBinding.newPriceBean = detailPriceBeanList[0]
            priceBinding.surugayaStock = detailPriceBeanList[0].conditionName
            priceBinding.surugayaName = "${df.format(detailPriceBeanList[0].yenPrice!!.toDouble()) + " 日元（${detailPriceBeanList[0].priceMark}）"}"
            priceBinding.surugayaPriceText = "库存：${detailPriceBeanList[0].skuStock}"
            priceBinding.surugayaCondition = detailPriceBeanList[0].conditionName
        } else {
            priceBinding.surugayaCondition = "empty"
        }
        // Entry 1 fills the second choice slot, with the same "empty" text when it is absent.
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
        // This cost block shows only tax, with total and freight hidden.
        costInfoBinding.tvTotalCost.visibility = View.GONE
        costInfoBinding.tvFreight.visibility = View.GONE
        costInfoBinding.tvTax.visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_choose).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_choose).addView(priceBinding.root)

        findViewById<FrameLayout>(R.id.fl_cast_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_cast_info).addView(costInfoBinding.root)

        if (bean!!.customizeSiteOtherInfo!!.saleConditionInfo != null) {
            val itemSellingInfoSurugayaBinding = ViewGoodDetailSellingInfoSurugayaBinding.inflate(LayoutInflater.from(context))
            itemSellingInfoSurugayaBinding.customizeSiteInfo = bean!!.customizeSiteOtherInfo
            // When the HTML-parsed title has no visible text, the raw title string is shown
            // instead.
            itemSellingInfoSurugayaBinding.titleTextView.text = if (Html.fromHtml(bean!!.customizeSiteOtherInfo?.saleConditionInfo?.title).isNullOrEmpty()) {
                bean!!.customizeSiteOtherInfo?.saleConditionInfo?.title
            } else {
                Html.fromHtml(bean!!.customizeSiteOtherInfo?.saleConditionInfo?.title)
            }
            findViewById<FrameLayout>(R.id.fl_selling_info).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_selling_info).addView(itemSellingInfoSurugayaBinding.root)
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_selling_info).setOnClickListener {
                // Block repeated clicks for a short moment.
                it.isClickable = false
                // Clicks are re-enabled after 500 ms.
                it.postDelayed(Runnable {
                    it.isClickable = true
                }, 500)
                val bundle = Bundle()
                // The next screen gets the whole bean as JSON, plus site and id as separate keys.
                bundle.putString("good_info", Gson().toJson(bean))
                bundle.putString("good_site", bean!!.site)
                bundle.putString("good_id", bean!!.id)
                JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SURUGAYA_SELECTED_GOOD, bundle)
            }
        } else {
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE
        }
        // The first price entry is the initial selection.
        if (detailPriceBeanList.size > 0) {
            switchSurugayaGoodInfo(binding, priceBinding, costInfoBinding, detailPriceBeanList[0])
        }
        // Without showPrice, the choice listeners are never set, the status text is set, price
        // texts are cleared and the chooser is hidden.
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
            binding.detailPriceText = null
            findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE
        }
    }

}
