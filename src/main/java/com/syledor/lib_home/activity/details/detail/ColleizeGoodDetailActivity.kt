/*
 * Builds the goods detail screen by filling in the hooks of BaseGoodDetailActivity: the basic info
 * block, the buy bar, the cost block, the share price view, collection toggling and the toolbar
 * icons. Every builder reads the shared detailBean and inflates a fresh view or binding, so the
 * paint flags and visibility it sets start from the layout defaults. Price blocks pick a discount
 * or regular variant depending on which fields are present. Both the buy dialog and the cart
 * button end in addCar, which runs an order audit check, then adds to the cart and posts
 * RefreshCartEvent.
 */
package com.syledor.lib_home.activity.details.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.syledor.app_base.event.RefreshCartEvent
import com.syledor.app_base.http.bean.home.BuyPromptBoxInfoBean
import com.syledor.app_base.utils.ContentUtils
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity
import com.syledor.lib_home.activity.details.base.views.GoodBuyView
import com.syledor.lib_home.activity.details.dialog.ConfirmAddDialog
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoColleizeBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCostInfoColleizeBinding

import java.math.BigDecimal
import java.math.RoundingMode

class ColleizeGoodDetailActivity : BaseGoodDetailActivity() {

    override fun getBasicInfo(): View {
        val data = detailBean
        val binding = ViewGoodDetailBasicInfoColleizeBinding.inflate(LayoutInflater.from(this))
        binding.setGoodsDetails(data)

        // The shown title comes from translationMap under the key locale plus "_Title", so a
        // locale of zh reads zh_Title; if the key is missing the name view gets null text.
        binding.goodsNameView.text = translationMap["${locale}_Title"]

        // Long press reveals a copy button for the goods name
        binding.goodsNameView.setOnLongClickListener {
            binding.imgCopy.visibility = View.VISIBLE
            // The click listener is set again on every long press. It copies data.name, not the
            // translated title shown, and then hides the button until the next long press.
            binding.imgCopy.setOnClickListener {
                ContentUtils.copy(this, "${data!!.name}")
                binding.imgCopy.visibility = View.GONE
            }
            // Returning true consumes the long press, so no normal click is delivered after it.
            true
        }
        val radioDelegate = binding.siteNameView.delegate
        // A null detailBean fails here at data!!. configColour must be a colour string that
        // Color.parseColor accepts, otherwise it throws IllegalArgumentException.
        radioDelegate.setBackgroundColor(Color.parseColor(data!!.configColour))

        // The rate is rounded to four places with HALF_UP before it is formatted, so 0.046875
        // becomes 0.0469.
        binding.setRemarkText("当前汇率  1日元 = ${exchangeRateDf.format(
            BigDecimal.valueOf(data.exchangeRate.toDouble()).setScale(4, RoundingMode.HALF_UP).toDouble()
        )}元")

        // In the SALE variant yenPrice and rmbPrice are the current price, and originPrice, when
        // present, is shown struck through as the earlier yen price.
        if (data.isPercent) {
            binding.setPriceValue("SALE")
            if (data.originPrice == null || data.originPrice!!.isEmpty()) {
                binding.priceTitleView.text = "商品价格"
                binding.setTitleText("${df.format(data.yenPrice.toDouble())}")
                binding.setSubtitleText("日元 (约 ${df.format(data.rmbPrice.toDouble())} 元)")
                binding.setStateText(null)

            }else{
                binding.priceTitleView.text = "商品价格"
                binding.setTitleText("${df.format(data.yenPrice.toDouble())}")
                binding.setSubtitleText("日元 (约 ${df.format(data.rmbPrice.toDouble())} 元)")
                binding.setStateText("${df.format(data.originPrice!!.toDouble())}日元")
                // OR-ing keeps the text view's existing paint flags and only adds strike-through.
                binding.stateView.paint.flags = binding.stateView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }

        } else {
            // The discount branch, which reads both discount fields, is taken only when both are
            // non-empty.
            if ((data.yenDiscountPrice == null || data.yenDiscountPrice!!.isEmpty()) || (data.rmbDiscountPrice == null || data.rmbDiscountPrice!!.isEmpty())) {
                binding.priceTitleView.text = "商品价格"
                binding.setTitleText("${df.format(data.yenPrice.toDouble())}")
                binding.setSubtitleText("日元 (约 ${df.format(data.rmbPrice.toDouble())} 元)")
                binding.setStateText(null)
            } else {
                binding.priceTitleView.text = "商品价格"
                binding.setTitleText("${df.format(data.yenDiscountPrice!!.toDouble())}")
                binding.setSubtitleText("日元 (约 ${df.format(data.rmbDiscountPrice!!.toDouble())} 元)")
                // The state line restates the regular yen and rmb prices as the original price
                // next to the discounted title.
                binding.setStateText("商品原价 ${df.format(data.yenPrice.toDouble())} 日元 (约${df.format(data.rmbPrice.toDouble())}元)")
                binding.stateView.paint.flags = binding.stateView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
        setGoodTag(binding.goodsTagLayout, data.condition)

        // The safe calls make a missing customizeSiteOtherInfo count as empty, which clears the
        // tag text.
        if (!data.customizeSiteOtherInfo?.saleTime.isNullOrEmpty()) {
            binding.setTagText("销售时间： ${data.customizeSiteOtherInfo?.saleTime}")
        } else {
            binding.setTagText(null)
        }
        return binding.root
    }

    override fun getBuyLayout(): View? {
        val data = detailBean
        val goodBuyView = GoodBuyView(this)
        // Both buy callbacks first pass the clicked view to fastClickChecked, then open the
        // purchase flow.
        goodBuyView.initBuy(data!!, { fastClickChecked(it); toBuy() }, { fastClickChecked(it);toBuy() })
        // The loading indicator is shown before addCar and is hidden only in addCart's success
        // callback.
        goodBuyView.initCart({
            fastClickChecked(goodBuyView)
            showLoading("正在添加进购物车...")
            addCar()
        })
        return goodBuyView
    }

    @SuppressLint("Range")
    override fun getCastInfo(): View? {
        val data = detailBean
        val binding = ViewGoodDetailCostInfoColleizeBinding.inflate(LayoutInflater.from(this))
        binding.setGoodsDetails(data)

        // A missing platformServiceCharge also counts as empty here and hides the discount label.
        if (data!!.platformServiceCharge?.handlingDiscount.isNullOrEmpty()) {
            binding.poundageDiscountTextView.visibility = View.GONE
        } else {
            binding.poundageDiscountTextView.visibility = View.VISIBLE
            binding.poundageDiscountTextView.text=data.platformServiceCharge?.handlingDiscount
        }

        // Only a value of exactly 0 shows the standard fee and hides the promotion label; without
        // service charge info the label is hidden too. Any other value takes the discount branch,
        // which needs discountYen, discountRmb, standardYen and both colours.
        if (data.platformServiceCharge==null){
            binding.preferentialPoundageView.visibility = View.GONE
        }else if (data.platformServiceCharge?.isShowDiscount==0){
            // The fees are compared as doubles, so "0" and "0.00" both show the free-fee text. A
            // null fee throws at !!, and a non-numeric one throws NumberFormatException.
            if (data.platformServiceCharge?.standardYen!!.toDouble()=="0".toDouble()){
                binding.poundageDiscountView.text="限时免除代购手续费"
            }else{
                binding.poundageDiscountView.text = "${df.format(data.platformServiceCharge?.standardYen!!.toDouble())}日元 (约 ${df.format(data.platformServiceCharge?.standardRmb!!.toDouble())}元）"
            }
            binding.preferentialPoundageView.visibility = View.GONE
        }else{
            if (data.platformServiceCharge?.discountYen!!.toDouble()=="0".toDouble()){
                binding.poundageDiscountView.text="限时免除代购手续费"
            }else{
                binding.poundageDiscountView.text = "${df.format(data.platformServiceCharge?.discountYen!!.toDouble())}日元 (约 ${df.format(data.platformServiceCharge?.discountRmb!!.toDouble())}元）"
            }
            binding.preferentialPoundageView.visibility = View.VISIBLE
            // The trailing space is part of moneyStr, so the struck range covers it. If the fee
            // formats as 300, the range runs from 16 to 20.
            val moneyStr="${df.format(data.platformServiceCharge?.standardYen!!.toDouble())} "
            val text="示例小商店限时特惠  (原手续费${moneyStr}日元）"
            val spannableString = SpannableString(text)
            // Strike through the original fee, which starts right after the 16-character prefix
            spannableString.setSpan(StrikethroughSpan(),16,16+moneyStr.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.preferentialPoundageView.text=spannableString

            // fontColour and backgroundColour are both passed to Color.parseColor, which throws if
            // either is null or not a valid colour.
            binding.preferentialPoundageView.setTextColor(Color.parseColor(data.platformServiceCharge?.fontColour))
            val radioDelegate = binding.preferentialPoundageView.delegate
            radioDelegate.setBackgroundColor(Color.parseColor(data.platformServiceCharge?.backgroundColour))
        }

        // The transport row is filled only when transportTypeInfo exists; otherwise it is hidden.
        if (data.transportTypeInfo!=null){
            setTransportationModel(binding.transportationModelView)
        }else{
            binding.transportationModelView.visibility=View.GONE
        }
        return binding.root
    }

    override fun getComment(setView: (view: View?) -> Unit) {
        // Passes null to the callback straight away, so this screen supplies no comment view.
        setView(null)
    }

    override fun getSharePriceView(): View {
        val data = detailBean
        val view = LayoutInflater.from(this).inflate(R.layout.view_default_share_img_price, null)

        // The discount pair is used when both discount fields are non-empty, otherwise the regular
        // yen and rmb prices.
        if (data!!.yenDiscountPrice == null || data.yenDiscountPrice!!.isEmpty() || data.rmbDiscountPrice == null || data.rmbDiscountPrice!!.isEmpty()) {
            view.findViewById<TextView>(R.id.tv_price_yen).text = df.format(data.yenPrice.toDouble())
            view.findViewById<TextView>(R.id.tv_price_rmb).text = "日元 (约 ${df.format(data.rmbPrice.toDouble())} 元)"
        } else {
            view.findViewById<TextView>(R.id.tv_price_yen).text = df.format(data.yenDiscountPrice!!.toDouble())
            view.findViewById<TextView>(R.id.tv_price_rmb).text = "日元 (约 ${df.format(data.rmbDiscountPrice!!.toDouble())} 元)"
        }
        return view
    }

    override fun renewalCollection(isCancel: Boolean, isAdd: Boolean, setCollectionId: (id: String) -> Unit) {
        val data = detailBean
        // Removal runs only when isCancel is true and isAdd is false; every other combination adds.
        // The callback receives "" after removal and "success" after adding.
        if (isCancel && !isAdd) {
            // If getHomeModel returns null, neither call runs and setCollectionId is never
            // invoked.
            getHomeModel()?.removeByGoodsIdCollection(data!!.id, data.site, { setCollectionId("") })
        } else {
            getHomeModel()?.addCollection(data!!.id, data.site, { setCollectionId("success") })
        }
    }

    override fun getTipIndex(): String {
        return "99999"
    }

    /**
     * Opens a cancellable confirmation dialog with the prompt data. Its buy action shows the
     * loading indicator and runs the same addCar path as the cart button.
     */
    private fun toBuy(bean: BuyPromptBoxInfoBean){
        ConfirmAddDialog(this).builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setData(bean)!!
                .setEvent(object : ConfirmAddDialog.SelectorListener {
                    override fun buy() {
                        showLoading("正在添加进购物车...")
                        addCar()
                    }
                })!!.show()
    }

    private fun addCar(){
        // The audit notice is shown only for a non-null result whose status is true. The cart is
        // added whenever this callback runs, whatever the status.
        getHomeModel()?.orderAuditStatus({
            if (it!=null && it.status){
                Toaster.showCenter(it.notice_text)
            }
            val data = detailBean!!
            // Seller fields are interpolated, so a null seller sends the literal string "null" for
            // id and name.
            val seller = hashMapOf("id" to "${data.seller?.id}", "name" to "${data.seller?.name}")
            getHomeModel()?.addCart(data.id, data.site, data.link, seller, source, {
                // After a successful add, the loading indicator is hidden and RefreshCartEvent is
                // posted so the cart can refresh.
                hiddenLoading()
                postEvent(RefreshCartEvent())
                Toaster.showCenter("添加成功\n请至购物车提交结算")
            })
        })
    }

    override fun setBarViewShow() {
        // Both icons must exist in the activity's layout, because a missing id makes findViewById
        // return null and the visibility assignment throw.
        findViewById<ImageView>(R.id.img_shopping_cart).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_language_switch).visibility = View.VISIBLE
    }
}
