/*
 * Builds the section views of a goods detail screen for one site from the shared detailBean, and
 * wires the buy, cart and favourite actions to the home model. The base activity calls the getX
 * overrides, and each returns either an inflated view or null. Returning null, or passing null to
 * setView, tells the base to show nothing for that section. A buy click may first open a confirm
 * dialog. After that it shows a loading state and calls addCar, which checks the order audit
 * status, then adds to the cart, hides the loading state and posts a cart refresh event. The
 * isShowInformation flag is shared between the description view's layout listener and its expand
 * button.
 */
package com.syledor.lib_home.activity.details.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.syledor.app_base.event.RefreshCartEvent
import com.syledor.app_base.http.bean.home.BuyPromptBoxInfoBean
import com.syledor.app_base.http.bean.home.GoodsCommentBean
import com.syledor.app_base.utils.ContentUtils
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity
import com.syledor.lib_home.activity.details.base.views.GoodBuyView
import com.syledor.lib_home.activity.details.dialog.ConfirmAddDialog
import com.syledor.lib_home.activity.details.view.GoodCommentView
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCostInfoDefaultBinding
import com.syledor.lib_home.databinding.ViewGoodDetailEvaluationQuantityBinding
import com.syledor.lib_home.databinding.ViewRakutenbooksGoodInformationBinding

import java.math.BigDecimal

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

/**
 * 乐天书商品详情
 */
class RakutenBooksGoodDetailActivity : BaseGoodDetailActivity() {

    /**
     * Opens the confirm dialog filled from the prompt-box data. Only the dialog's buy action
     * continues to addCar, so cancelling or tapping outside adds nothing.
     */
    private fun toBuy(bean: BuyPromptBoxInfoBean) {
        ConfirmAddDialog(this).builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setData(bean)!!
                .setEvent(object : ConfirmAddDialog.SelectorListener {
                    override fun buy() {
                        showLoading("正在添加进购物车...")
                        addCar()
                    }

                })!!
                .show()
    }

    /**
     * Fills the basic-info layout from detailBean, which must be non-null here. The price shown is
     * the discounted pair when both discount prices exist, otherwise the original pair.
     */
    override fun getBasicInfo(): View {
        val detailBean = detailBean
        val binding = ViewGoodDetailBasicInfoSurugayaBinding.inflate(LayoutInflater.from(this))
        binding?.apply {
            goodsDetails = detailBean
            // The label comes from translationMap under the key locale + "_Title". For example,
            // locale "en" looks up "en_Title".
            priceTextView.setText(translationMap.get(locale + "_" + "Title"))
            // A long press reveals the copy icon. Tapping the icon copies the item name and hides
            // the icon again. Returning true consumes the long press, so no normal click follows
            // it. The icon's click listener is set again on each long press.
            priceTextView.setOnLongClickListener {
                imageView.visibility = View.VISIBLE
                binding.imageView.setOnClickListener {
                    ContentUtils.copy(this@RakutenBooksGoodDetailActivity, "" + detailBean!!.name)
                    imageView.visibility = View.GONE
                }
                true
            }
            //通过RadiusTextView的代理设置背景颜色
            val delegate = primaryTextView.delegate
            // configColour must be a colour string that Color.parseColor accepts, such as
            // "#FF0000", or it throws. On the next line, the exchange rate is rounded half-up to
            // four decimals before exchangeRateDf formats it, so 0.04826 becomes 0.0483.
            delegate.backgroundColor = Color.parseColor(detailBean!!.configColour)
            //汇率
            productName = "当前汇率  1日元 = ${exchangeRateDf.format(BigDecimal.valueOf(detailBean.exchangeRate.toDouble()).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble())}元"

            // Original pricing is used unless both discount prices are present; only then is the
            // discount branch taken.
            if (detailBean.yenDiscountPrice.isNullOrEmpty() || detailBean.rmbDiscountPrice.isNullOrEmpty()) {
                // With no discount, detailPrice is cleared, and the original yen and RMB prices
                // fill the main price.
                dateTextView.setText("商品原价")
                //商品原价
                statusText = "${df.format(detailBean.yenPrice.toDouble())}"
                //换算人民币
                siteName = "日元 (约 ${df.format(detailBean.rmbPrice.toDouble())} 元)"
                //明细价格
                detailPrice = null
            } else {
                // Discount branch: the main price uses the discount pair, and remark carries the
                // original yen and RMB prices for the detail line.
                dateTextView.setText("优惠价")
                //商品优惠价
                statusText = "${df.format(detailBean.yenDiscountPrice.toDouble())}"
                //人民币
                siteName = "日元 (约 ${df.format(detailBean.rmbDiscountPrice.toDouble())} 元)"
                //明细价格
                remark = "商品原价 ${df.format(detailBean.yenPrice.toDouble())} 日元 (约${df.format(detailBean.rmbPrice.toDouble())}元)"
                // Strike-through is added to the existing paint flags.
                discountTextView.paint.flags = discountTextView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // Tags are built from the item condition after all price fields are set.
            setGoodTag(tagFlowLayout, detailBean.condition)
        }
        return binding?.root!!
    }

    /**
     * Reviews are requested only when both the item id and the seller id are non-empty. setView
     * gets null when either id is missing or the returned list is empty.
     */
    override fun getBuyerReview(setView: (view: View?) -> Unit) {
        val detailBean = detailBean!!

        if (detailBean.customizeSiteOtherInfo?.rakutenbookItemId.isNullOrEmpty()) {
            setView(null)
            return
        }

        if (detailBean.seller == null || detailBean.seller!!.id.isNullOrEmpty()) {
            setView(null)
            return
        }
        // The seller id and the item id, as a string, are passed together with site and a fixed
        // "15". The callback builds the review view.
        getHomeModel()?.comment(detailBean.seller!!.id, "${detailBean.customizeSiteOtherInfo?.rakutenbookItemId}", site, "15", { commentList ->
            val comments = commentList as ArrayList<GoodsCommentBean>
            // An empty list gives null, so no empty review section appears.
            if (commentList.isNotEmpty()) {
                val view = GoodCommentView(this)
                view.setComments(comments)
                view.setTitle("买家评论")
                setView(view)
            } else {
                setView(null)
            }
        })
    }

    @SuppressLint("Range")
    override fun getCastInfo(): View? {
        val detailBean = detailBean
        val binding = ViewGoodDetailCostInfoDefaultBinding.inflate(LayoutInflater.from(this))
        binding?.apply {
            goodsDetails = detailBean
            // The handling-discount label is shown only when the service charge has a non-empty
            // handlingDiscount.
            if (detailBean!!.platformServiceCharge?.handlingDiscount.isNullOrEmpty()) {
                handlingDiscountTextView.visibility = View.GONE
            } else {
                handlingDiscountTextView.visibility = View.VISIBLE
                handlingDiscountTextView.text = detailBean.platformServiceCharge?.handlingDiscount
            }

            // A value of 0 shows the standard fee with no original-fee line. With service charge
            // info present, any other value shows the discounted fee plus the struck-through
            // standard fee. In both cases a fee of exactly 0.0 shows the waiver text instead of an
            // amount.
            if (detailBean.platformServiceCharge == null) {
                // Without service charge info, only the original-fee line is hidden. feeTextView
                // keeps whatever the layout binding gives it.
                originalFeeTextView.visibility = View.GONE
            } else if (detailBean.platformServiceCharge?.isShowDiscount == 0) {
                if (detailBean.platformServiceCharge?.standardYen!!.toDouble() == 0.0) {
                    feeTextView.text = "限时免除代购手续费"
                } else {
                    feeTextView.text = "${df.format(detailBean.platformServiceCharge?.standardYen!!.toDouble())}日元 (约 ${df.format(detailBean.platformServiceCharge?.standardRmb!!.toDouble())}元）"
                }
                originalFeeTextView.visibility = View.GONE
            } else {
                // In the discount branch, the main fee uses discountYen and discountRmb, and
                // standardYen appears only in the struck-through line below.
                if (detailBean.platformServiceCharge?.discountYen!!.toDouble() == 0.0) {
                    feeTextView.text = "限时免除代购手续费"
                } else {
                    feeTextView.text = "${df.format(detailBean.platformServiceCharge?.discountYen!!.toDouble())}日元 (约 ${df.format(detailBean.platformServiceCharge?.discountRmb!!.toDouble())}元）"
                }
                originalFeeTextView.visibility = View.VISIBLE

                //文字颜色用fontColour，背景色用backgroundColour；原手续费加删除线
                val originalFee = df.format(detailBean.platformServiceCharge?.standardYen!!.toDouble()) + " "
                val text = "星河小助手限时特惠  (原手续费" + originalFee + "日元）"
                val originalFeeLength = originalFee.length
                val spannableString = SpannableString(text)
                // The fixed prefix before originalFee, "星河小助手限时特惠  (原手续费", is exactly 16
                // characters, so the strike-through covers originalFee and its trailing space. For
                // example, originalFee "500 " gives the span 16..20. Editing the prefix means changing
                // 16 as well.
                spannableString.setSpan(StrikethroughSpan(), 16, 16 + originalFeeLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                originalFeeTextView.text = spannableString
                // fontColour and backgroundColour must both parse as colour strings, or
                // Color.parseColor throws.
                originalFeeTextView.setTextColor(Color.parseColor(detailBean.platformServiceCharge?.fontColour))
                val delegate = originalFeeTextView.delegate
                delegate.backgroundColor = Color.parseColor(detailBean.platformServiceCharge?.backgroundColour)
            }


            // The transport model row is filled only when transportTypeInfo exists, otherwise it
            // is hidden.
            if (detailBean.transportTypeInfo != null) {
                setTransportationModel(rtvTransportationModel)
            } else {
                rtvTransportationModel.visibility = View.GONE
            }
            // In every case the divider and the RMB fee row are hidden and the footer is shown.
            dividerView.visibility = View.GONE
            rmbFeeView.visibility = View.GONE
            footerView.visibility = View.VISIBLE
        }
        return binding?.root
    }

    /**
     * This screen has no separate comment section. Reviews come only through getBuyerReview.
     */
    override fun getComment(setView: (view: View?) -> Unit) {
        setView(null)
    }

    /**
     * Needs a non-null detailBean. A non-empty reviewCount makes the evaluation container visible
     * and returns a title/content row. Otherwise it returns null and leaves the container's
     * visibility as it was.
     */
    override fun getEvaluationQuantity(): View? {
        val detailBean = detailBean!!

        if (!detailBean.customizeSiteOtherInfo?.reviewCount.isNullOrEmpty()) {

            findViewById<FrameLayout>(R.id.fl_evaluation_quantity).visibility = View.VISIBLE

            val binding = ViewGoodDetailEvaluationQuantityBinding.inflate(LayoutInflater.from(this))
            binding.apply {
                titleTextView.text = "评价数量"
                contentTextView.text = detailBean.customizeSiteOtherInfo?.reviewCount
            }
            return binding.root
        } else {
            return null
        }
    }

    /**
     * Joins the productDscription entries into "key : value" lines. For example, entries A→1 and
     * B→2 give "A : 1\nB : 2\n". customizeSiteOtherInfo and productDscription must both be
     * non-null here.
     */
    override fun getGoodInformation(): View? {
        val detailBean = detailBean
        var content = ""
        if (detailBean!!.customizeSiteOtherInfo?.productDscription!!.size > 0) {
            for (it in detailBean.customizeSiteOtherInfo!!.productDscription) {
                content += "${it.key} : ${it.value}\n"
            }
        }
        // An empty map gives empty content, so the section is dropped.
        if (content.isEmpty()) {
            return null
        }

        val binding = ViewRakutenbooksGoodInformationBinding.inflate(LayoutInflater.from(this))

        // This runs on every layout pass. The collapsed height dp_155 is itself above dp_140, so
        // later passes keep finding the text over the limit. The text stays collapsed until
        // isShowInformation becomes true.
        binding.tvInformation.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.tvInformation.height > resources.getDimensionPixelSize(R.dimen.dp_140)) {
                if (isShowInformation) {
                    (binding.tvInformation.layoutParams as RelativeLayout.LayoutParams).height = RelativeLayout.LayoutParams.WRAP_CONTENT
                    binding.tvInformation.layoutParams = binding.tvInformation.layoutParams
                    (binding.infoLayout.layoutParams as LinearLayout.LayoutParams).height = LinearLayout.LayoutParams.WRAP_CONTENT
                    binding.infoLayout.layoutParams = binding.infoLayout.layoutParams
                    binding.expandButton.visibility = View.GONE
                } else {
                    binding.expandButton.visibility = View.VISIBLE
                    (binding.tvInformation.layoutParams as RelativeLayout.LayoutParams).height = resources.getDimensionPixelSize(R.dimen.dp_155)
                    binding.tvInformation.layoutParams = binding.tvInformation.layoutParams
                    (binding.infoLayout.layoutParams as LinearLayout.LayoutParams).height = resources.getDimensionPixelSize(R.dimen.dp_192)
                    binding.infoLayout.layoutParams = binding.infoLayout.layoutParams
                }
            }
        }
        // Content containing no "</" is treated as plain text. Any closing tag switches to HTML
        // rendering.
        if (content.indexOf("</") == -1) {
            binding.tvInformation.setText(content + "\n")
            binding.copyButton.setOnClickListener {
                it.fastClickChecked()
                ContentUtils.copy(this@RakutenBooksGoodDetailActivity, content)
            }
        } else {
            // Newlines become <br/> so that the line breaks survive HTML parsing. For example, "A
            // : 1\n" becomes "A : 1<br/><br/>".
            content = content.replace("\n", "<br/>") + "<br/>"
            // The text set here is replaced on the next line by a Spanned built with an
            // HtmlHttpImageGetter, which loads img sources into the same TextView.
            binding.tvInformation.setHtml(Html.fromHtml(content).toString())
            binding.tvInformation.text = Html.fromHtml(content, HtmlHttpImageGetter(binding.tvInformation), null)
            setOnClickATagListener(binding.tvInformation)
            // Html.fromHtml(...).toString() drops the tags, so the copy holds only the visible
            // text.
            binding.copyButton.setOnClickListener {
                ContentUtils.copy(this@RakutenBooksGoodDetailActivity, Html.fromHtml(content).toString())
            }
        }

        // The flag is set before the size is changed, so the global layout listener keeps
        // wrap_content on later passes instead of collapsing the text again.
        binding.expandButton.setOnClickListener {
            isShowInformation = true
            (binding.tvInformation.layoutParams as RelativeLayout.LayoutParams).height = RelativeLayout.LayoutParams.WRAP_CONTENT
            binding.tvInformation.layoutParams = binding.tvInformation.layoutParams
            (binding.infoLayout.layoutParams as LinearLayout.LayoutParams).height = LinearLayout.LayoutParams.WRAP_CONTENT
            binding.infoLayout.layoutParams = binding.infoLayout.layoutParams
            binding.expandButton.visibility = View.GONE
        }
        return binding.root

    }

    /**
     * Starts false and is set only by the expand button. The layout listener reads it to decide
     * between collapsing and wrapping.
     */
    private var isShowInformation = false

    /**
     * 用于分享图片显示
     */
    override fun getSharePriceView(): View {
        val detailBean = detailBean
        val shareView = LayoutInflater.from(this).inflate(R.layout.view_default_share_img_price, null)

        // Uses the same rule as getBasicInfo: the discount pair is used only when both discount
        // prices are non-empty.
        if (detailBean!!.yenDiscountPrice.isNullOrEmpty() || detailBean.rmbDiscountPrice.isNullOrEmpty()) {
            shareView.findViewById<TextView>(R.id.tv_price_yen).text = df.format(detailBean.yenPrice.toDouble())
            shareView.findViewById<TextView>(R.id.tv_price_rmb).text = "日元 (约 ${df.format(detailBean.rmbPrice.toDouble())} 元)"
        } else {
            shareView.findViewById<TextView>(R.id.tv_price_yen).text = df.format(detailBean.yenDiscountPrice.toDouble())
            shareView.findViewById<TextView>(R.id.tv_price_rmb).text = "日元 (约 ${df.format(detailBean.rmbDiscountPrice.toDouble())} 元)"
        }

        return shareView
    }

    /**
     * A non-null publisher gives one row with the publisher name. It reuses the
     * evaluation-quantity layout for the title/content pair.
     */
    override fun getSourceInfo(): View? {

        val detailBean = detailBean!!
        if (detailBean.customizeSiteOtherInfo?.publisher != null) {
            val binding = ViewGoodDetailEvaluationQuantityBinding.inflate(LayoutInflater.from(this))
            binding.apply {
                titleTextView.text = "作家/出版社名称"
                contentTextView.text = detailBean.customizeSiteOtherInfo?.publisher!!.name
            }
            return binding.root
        } else {
            return null
        }
    }

    override fun renewalCollection(isCancel: Boolean, isAdd: Boolean, setCollectionId: (collectionId: String) -> Unit) {
        val detailBean = detailBean
        // Removal happens only when isCancel is true and isAdd is false. Every other
        // combination adds. The callback receives "" after removal and "success" after adding.
        if (isCancel && !isAdd) {
            getHomeModel()?.removeByGoodsIdCollection(detailBean!!.id, detailBean.site, {
                setCollectionId("")
            })
        } else {
            getHomeModel()?.addCollection(detailBean!!.id, detailBean.site, {
                setCollectionId("success")
            })
        }
    }


    /**
     * Shows the cart and language-switch icons in the top bar for this screen.
     */
    override fun setBarViewShow() {
        findViewById<ImageView>(R.id.img_shopping_cart).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_language_switch).visibility = View.VISIBLE
    }

    private fun addCar() {
        // Runs the audit status check before adding to the cart. A notice is shown only when the
        // result is non-null and its status is true. The cart add proceeds in every case,
        // including a null result.
        getHomeModel()?.orderAuditStatus({
                    if (it != null) {
                        if (it.status) {
                            Toaster.showCenter(it.notice_text)
                        }
                    }
                    val detailBean = detailBean
                    val sellerProfileIdentity = HashMap<String, String>()
                    // String templates turn a missing seller into the text "null" for both id and
                    // name.
                    sellerProfileIdentity.put("id", "${detailBean!!.seller?.id}")
                    sellerProfileIdentity.put("name", "${detailBean.seller?.name}")
                    getHomeModel()?.addCart(
                            detailBean.id,
                            detailBean.site,
                            detailBean.link,
                            sellerProfileIdentity,
                            source,
                            {
                                // Only the success callback hides the loading state.
                                // RefreshCartEvent lets cart observers reload after the add.
                                hiddenLoading()
                                postEvent(RefreshCartEvent())
                                Toaster.showCenter("添加成功\n请至购物车提交结算")
                            })
                })

    }

    /**
     * Needs a non-null detailBean. Both buy callbacks passed to GoodBuyView run the same logic.
     */
    override fun getBuyLayout(): View? {
        val detailBean = detailBean

        val goodBuyView = GoodBuyView(this)
        // When prompt-box info exists, the confirm dialog comes first and addCar waits for its buy
        // action. Otherwise loading is shown and addCar runs at once.
        goodBuyView.initBuy(detailBean!!, {
            it.fastClickChecked()
            if (detailBean.customizeSiteOtherInfo?.buyPromptBoxInfo != null) {
                toBuy(detailBean.customizeSiteOtherInfo?.buyPromptBoxInfo!!)
            } else {
                showLoading("正在添加进购物车...")
                addCar()
            }
        }, {
            it.fastClickChecked()
            if (detailBean.customizeSiteOtherInfo?.buyPromptBoxInfo != null) {
                toBuy(detailBean.customizeSiteOtherInfo?.buyPromptBoxInfo!!)
            } else {
                showLoading("正在添加进购物车...")
                addCar()
            }
        })
        return goodBuyView
    }

    override fun getTipIndex(): String {
        return "29"
    }
}
