/*
 * Builds the item detail screen for one source site on top of BaseGoodDetailActivity, filling the
 * base class's hooks with views made from detailBean: the price and exchange-rate header, the fee
 * breakdown, the buy bar, seller reviews, the share price card and favourite toggling. Almost
 * every hook asserts detailBean with !!, so these hooks throw if called before it is set. Both buy
 * actions go through toMercariBuy, which posts a check request through the home model and then
 * either proceeds to toBuy or shows a dialog. Network results come back through callbacks handed
 * to the home model, which update views or call the setView callbacks.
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
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syledor.app_base.dialog.RapidDeliveryDialog
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.GoodsCommentBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.utils.ContentUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.base.BaseGoodDetailActivity
import com.syledor.lib_home.activity.details.base.views.GoodBuyView
import com.syledor.lib_home.activity.details.view.GoodCommentView
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoDefaultBinding
import com.syledor.lib_home.databinding.ViewGoodDetailCostInfoMercariBinding
import java.math.BigDecimal

class MercariGoodDetailActivity : BaseGoodDetailActivity() {

    /**
     * 下单前进行安全校验，通过或确认后再购买
     */
    private fun toMercariBuy() {
        // buyData is the request body: a fixed source_site plus a nested check_data map, and the
        // whole map is serialized to JSON with Gson before sending.
        val buyData = HashMap<String, Any>()
        buyData["source_site"] = "19"
        val checkData = HashMap<String, Any>()
        val goodBean = detailBean
        // A missing field is sent as the text "null", because Kotlin's toString() on a null
        // receiver returns "null" rather than throwing.
        checkData["category_id"] = goodBean?.category?.id.toString()
        checkData["seller_id"] = goodBean?.seller?.id.toString()
        // Free shipping depends only on an exact match of the delivery payer name with "免费包邮"; any
        // other name, or null, sends "N".
        checkData["is_ship_free"] = if (goodBean?.deliveryPayer?.name == "免费包邮") "Y" else "N"
        checkData["ship_type"] = goodBean?.transportTypeInfo?.name.toString()
        checkData["product_ship_source"] = goodBean?.departure.toString()
        checkData["product_price_gte"] = goodBean?.yenPrice.toString()
        // Unlike the fields above, condition is asserted with !!, so a null detailBean or a null
        // condition list throws here; names are joined as "a,b".
        checkData["condition"] =
            goodBean?.condition!!.joinToString(",") { it.name }
        // Name and description are joined by one space, and a null on either side is written as
        // "null".
        checkData["title_and_detail"] = "${goodBean?.name} ${goodBean?.description}"
        checkData["brand_type"] = goodBean?.itemBrand?.brandType.toString()
        buyData["check_data"] = checkData
        // If getHomeModel() returns null, no request is sent and the tap does nothing.
        getHomeModel()?.apply {
            makeOrderSafe(Gson().toJson(buyData), {
                it?.apply {
                    // A non-empty white_list always leads to toBuy; otherwise toBuy runs only when
                    // both notice and reject_buy are empty. A null response reaches neither path.
                    if ((notice.isEmpty() && reject_buy.isEmpty()) || white_list.isNotEmpty()) {
                        toBuy()
                    } else {
                        // These defaults are overwritten below. reject_buy is checked before
                        // notice, so when both have entries the reject messages are shown and the
                        // notice is ignored.
                        var msg = "确 认"
                        var btnMsg = ""
                        var cancelMsg = "我再想想"
                        if (reject_buy.isNotEmpty()) {
                            btnMsg = reject_buy.joinToString("\n")
                            // For a rejection the cancel text is cleared and msg keeps "确 认", so
                            // ok() below will not call toBuy.
                            cancelMsg = ""
                        } else if (notice.isNotEmpty()) {
                            btnMsg = notice.joinToString("\n")
                            // Only this label makes ok() buy, so the notice case is the only
                            // dialog path that can reach toBuy.
                            msg = "我已知晓并确认"
                        }
                        // Each builder call returns a nullable value that is asserted with !!, and
                        // both the cancelable and touch-outside flags are set to false.
                        RapidDeliveryDialog(this@MercariGoodDetailActivity)
                            .builder()!!
                            .setCancelable(false)!!
                            .setTitle(btnMsg)!!
                            .setOkMsg(msg)!!
                            .setCancelMsg(cancelMsg)!!
                            .setCanceledOnTouchOutside(false)!!
                            .setEvent(object : RapidDeliveryDialog.SelectorListener {
                                override fun ok() {
                                    // Compares against the label chosen above rather than a
                                    // separate flag. For example, notice ["A","B"] with an empty
                                    // reject_buy gives the title "A\nB" and the label "我已知晓并确认",
                                    // so ok() proceeds to toBuy.
                                    if (msg == "我已知晓并确认") {
                                        toBuy()
                                    }
                                }

                                override fun cancel() {

                                }
                            })!!.show()
                    }
                }
            })
        }
    }

    override fun getTipIndex(): String {
        return "20"
    }

    override fun getBasicInfo(): View {
        // Throws if called before detailBean is set.
        val goodBaseInfo = detailBean!!
        val itemBasicInfo =
            ViewGoodDetailBasicInfoDefaultBinding.inflate(LayoutInflater.from(this)).apply {
                goodsDetails = goodBaseInfo
                // configColour must be a string that Color.parseColor accepts, such as "#RRGGBB";
                // a malformed or null value throws.
                siteNameView.delegate.backgroundColor = Color.parseColor(goodBaseInfo.configColour)

                setGoodTag(tagFlowLayout, goodBaseInfo.condition)

                // A long press on the name shows a copy icon, and tapping that icon copies the
                // name and hides it again. Each long press installs a new click listener in place
                // of the old one.
                nameView.setOnLongClickListener {
                    copyImageView.visibility = View.VISIBLE
                    copyImageView.setOnClickListener {
                        ContentUtils.copy(this@MercariGoodDetailActivity, "${goodBaseInfo.name}")
                        copyImageView.visibility = View.GONE
                    }
                    true
                }
                // The rate is rounded half-up to four decimals before exchangeRateDf formats it;
                // for example, 0.048765 becomes 0.0488.
                stateText =
                    "当前汇率  1日元 = ${
                        BigDecimal.valueOf(goodBaseInfo.exchangeRate.toDouble()).setScale(4, BigDecimal.ROUND_HALF_UP)
                            .toDouble().let {
                                exchangeRateDf.format(it)
                            }
                    }元"
                updateTimeView.text = goodBaseInfo.updateAtText + "商品更新"
                // warnText starts as null and is set to "SALE" only in the percent branch below.
                warnText = null
                //1.百分比 2.折扣价（原价） 3.原价
                if (goodBaseInfo.isPercent) {
                    warnText = "SALE"
                    if (goodBaseInfo.originPrice.isNullOrEmpty()) {
                        priceTitleView.text = "商品价格"
                        title = "${df.format(goodBaseInfo.yenPrice.toDouble())}"
                        subtitle =
                            "日元 (约 ${df.format(goodBaseInfo.rmbPrice.toDouble())} 元)"
                        tagText = null;
                    } else {
                        priceTitleView.text = "商品价格"
                        title = "${df.format(goodBaseInfo.yenPrice.toDouble())}"
                        subtitle =
                            "日元 (约 ${df.format(goodBaseInfo.rmbPrice.toDouble())} 元)"
                        tagText =
                            "${df.format(goodBaseInfo.originPrice.toDouble())}日元"
                        // The strike-through flag is OR-ed into the paint and is never cleared in
                        // this method, so each call relies on a freshly inflated binding.
                        tagView.paint.flags = tagView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                } else if (goodBaseInfo.yenDiscountPrice.isNullOrEmpty() && goodBaseInfo.rmbDiscountPrice.isNullOrEmpty()) {
                    // This branch is reached when the item is not a percent sale and both discount
                    // prices are null or empty. A single present discount price is enough to
                    // select the discount branch below.
                    priceTitleView.text = "商品原价"
                    title = "${df.format(goodBaseInfo.yenPrice.toDouble())}"
                    subtitle =
                        "日元 (约 ${df.format(goodBaseInfo.rmbPrice.toDouble())} 元)"
                    tagText = null
                } else {
                    priceTitleView.text = "优惠价"
                    title =
                        "${df.format(goodBaseInfo.yenDiscountPrice.toDouble())}"

                    subtitle =
                        "日元 (约 ${
                            df.format(
                                goodBaseInfo.rmbDiscountPrice.toDouble()
                            )
                        } 元)"
                    tagText =
                        "商品原价 ${df.format(goodBaseInfo.yenPrice.toDouble())} 日元 (约" + "${
                            df.format(
                                goodBaseInfo.rmbPrice.toDouble()
                            )
                        }元)"
                    tagView.paint.flags = tagView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                // statusView is shown only when likeCount has text, and remark carries that text
                // unchanged.
                if (goodBaseInfo.likeCount.isNullOrEmpty()) {
                    statusView.visibility = View.GONE
                } else {
                    statusView.visibility = View.VISIBLE
                    remark = "${goodBaseInfo.likeCount}"
                }

                // Bounds are set to the minimum size because setCompoundDrawables, unlike the
                // WithIntrinsicBounds variant, does not size the drawables itself.
                val addressDrawable = resources.getDrawable(R.drawable.icon_detail_address).apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                val jumpDrawable = resources.getDrawable(R.drawable.icon_jump_to).apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                departureView.setCompoundDrawables(
                    addressDrawable,
                    null,
                    jumpDrawable,
                    null
                )

                // Each tap queries delivery timing for the departure value. The tip dialog appears
                // only for a non-null, non-empty result, which is rendered as HTML.
                departureView.setOnClickListener {
                    fastClickChecked(it)
                    getHomeModel()?.getInStockAging(goodBaseInfo.departure, {
                        it?.apply {
                            if (it.isNullOrEmpty().not())
                                DialogProvider.getInstance()
                                    .showTipDialog(this@MercariGoodDetailActivity,
                                        Html.fromHtml(it.toString()),
                                        "我知道了",
                                        "取 消",
                                        true,
                                        false) {}
                        }
                    })
                }
                priceTip = null
            }
        return itemBasicInfo.root
    }

    @SuppressLint("Range")
    override fun getCastInfo(): View? {
        val goodBaseInfo = detailBean!!
        val tmpCostInfo =
            ViewGoodDetailCostInfoMercariBinding.inflate(LayoutInflater.from(this)).apply {
                goodsDetails = goodBaseInfo
                // The brand/series row is hidden only when specs, the brand name and the series
                // name are all null or empty; any one of them keeps it visible.
                brandSeriesView.visibility = if (goodBaseInfo.specs.isNullOrEmpty() && goodBaseInfo.itemBrand?.name.isNullOrEmpty() && goodBaseInfo.series?.name.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // The handling-discount line shows the raw text and is hidden when that text is
                // null or empty, which includes the case where platformServiceCharge is null.
                if (goodBaseInfo.platformServiceCharge?.handlingDiscount.isNullOrEmpty()) {
                    handlingDiscountView.visibility = View.GONE
                } else {
                    handlingDiscountView.visibility = View.VISIBLE
                    handlingDiscountView.text =
                        goodBaseInfo.platformServiceCharge?.handlingDiscount
                }
                // When isShowDiscount is 0, only the standard fee is shown and the struck-through
                // line is hidden. With service charge info present, any other value shows the
                // discounted fee, with the standard fee struck through beneath it.
                if (goodBaseInfo.platformServiceCharge == null) {
                    // With no service charge info, the struck-through line is hidden and feeView
                    // is not assigned in this method.
                    standardPriceView.visibility = View.GONE
                } else if (goodBaseInfo.platformServiceCharge?.isShowDiscount == 0) {
                    // A standard fee that parses to zero, such as "0" or "0.00", shows the
                    // waived-fee text instead of amounts; a null standardYen throws on !!.
                    if (goodBaseInfo.platformServiceCharge?.standardYen!!.toDouble() == "0".toDouble()) {
                        feeView.text =
                            "限时免除代购手续费"
                    } else {
                        feeView.text =
                            "${df.format(goodBaseInfo.platformServiceCharge?.standardYen!!.toDouble())}日元 (约 ${
                                df.format(
                                    goodBaseInfo.platformServiceCharge?.standardRmb!!.toDouble()
                                )
                            }元）"
                    }
                    standardPriceView.visibility = View.GONE
                } else {
                    // The same zero check as above, applied to the discounted yen amount.
                    if (goodBaseInfo.platformServiceCharge?.discountYen!!.toDouble() == "0".toDouble()) {
                        feeView.text =
                            "限时免除代购手续费"
                    } else {
                        feeView.text =
                            "${df.format(goodBaseInfo.platformServiceCharge?.discountYen!!.toDouble())}日元 (约 ${
                                df.format(
                                    goodBaseInfo.platformServiceCharge?.discountRmb!!.toDouble()
                                )
                            }元）"
                    }
                    standardPriceView.visibility = View.VISIBLE
                    // The trailing space is part of text, so the strike covers both the number and
                    // that space.
                    val text =
                        "${
                            df.format(goodBaseInfo.platformServiceCharge?.standardYen!!.toDouble())
                        } "
                    val spanable =
                        SpannableString("示例商城限时特惠  (原手续费${text}日元）")
                    // The prefix before the number is 15 characters long. If df yields "500", text
                    // is "500 " (4 characters), so the strike covers indices 15 to 19 and leaves
                    // "日元）" plain.
                    val count = text.length
                    spanable.setSpan(
                        StrikethroughSpan(),
                        "示例商城限时特惠  (原手续费".length,
                        "示例商城限时特惠  (原手续费".length + count,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    standardPriceView.text = spanable
                    // fontColour and backgroundColour both go through Color.parseColor, so both
                    // must be valid color strings whenever the discount line is shown.
                    standardPriceView.setTextColor(Color.parseColor(goodBaseInfo.platformServiceCharge?.fontColour))
                    standardPriceView.delegate.backgroundColor =
                        Color.parseColor(goodBaseInfo.platformServiceCharge?.backgroundColour)
                }
                // The transport row is filled only when transportTypeInfo is present; otherwise it
                // is hidden.
                if (goodBaseInfo.transportTypeInfo != null) {
                    setTransportationModel(rtvTransportationModel)
                } else {
                    rtvTransportationModel.visibility = View.GONE
                }

                // These three visibilities are set the same way on every call, whatever the data.
                unusedView.visibility = View.GONE
                hideView.visibility = View.GONE
                showView.visibility = View.VISIBLE
            }
        return tmpCostInfo.root
    }

    override fun getBuyLayout(): View? {
        // Both callbacks passed to initBuy run fastClickChecked and then the same safety check, so
        // each of them leads into toMercariBuy.
        val tmpBuy = GoodBuyView(this)
        val goodBaseInfo = detailBean!!
        tmpBuy.initBuy(goodBaseInfo, { fastClickChecked(it);toMercariBuy() }, { fastClickChecked(it);toMercariBuy() })
        //获取原始运送地
        Gson().fromJson<HashMap<String, Any>>(
            Gson().toJson(goodBaseInfo.originShipParams),
            object : TypeToken<HashMap<String, Any>>() {}.type
        ).apply {
            // originShipParams is round-tripped through Gson into a mutable map, so that
            // page_source can be added before the map is serialized again as the request body.
            put("page_source", "product_details")
            getHomeModel()?.getOriginShip(Gson().toJson(this), {
                it?.apply {
                    // Only an on_off value of "1" shows the delivery tip, and tapping the tip
                    // hides it. Any other value, including null, hides it.
                    if (on_off == "1") {
                        // These lookups go through the activity's own view tree, not through
                        // tmpBuy.
                        findViewById<ImageView>(R.id.img_delivery_tip).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_delivery_tip).setOnClickListener {
                            findViewById<ImageView>(R.id.img_delivery_tip).visibility = View.GONE
                        }
                    } else {
                        findViewById<ImageView>(R.id.img_delivery_tip).visibility = View.GONE
                    }
                }
            })
        }
        // luxuryGoodsStatus must be exactly true to show the luxury tip; null or false hides it.
        if (goodBaseInfo.itemBrand?.luxuryGoodsStatus == true) {
            findViewById<ImageView>(R.id.img_luxury_tip).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.img_luxury_tip).visibility = View.GONE
        }
        return tmpBuy
    }

    override fun getBuyerReview(setView: (View?) -> Unit) {
        val goodBean = detailBean!!
        // The non-short-circuit or evaluates all three checks. A missing item id, a missing seller
        // or an empty seller id sends null to setView without making a request.
        if (goodBean.customizeSiteOtherInfo?.rakutenbookItemId.isNullOrEmpty() or
            (goodBean.seller == null) or goodBean.seller?.id.isNullOrEmpty()
        ) {
            setView.invoke(null)
        } else {
            getHomeModel()?.apply {
                comment(
                    goodBean.seller!!.id,
                    goodBean.customizeSiteOtherInfo?.rakutenbookItemId.toString(),
                    site,
                    "15",
                    {
                        // The callback's result is cast to ArrayList<GoodsCommentBean>. An empty
                        // list also reports null, the same as missing ids.
                        val comments = it as ArrayList<GoodsCommentBean>
                        if (comments.isNotEmpty()) {
                            setView.invoke(GoodCommentView(this@MercariGoodDetailActivity).apply {
                                setComments(comments)
                                setTitle("买家评论")
                            })
                        } else {
                            setView.invoke(null)
                        }
                    })
            }
        }
    }

    override fun getComment(setView: (View?) -> Unit) {
        // Always reports no comment view, and does so synchronously.
        setView(null)
    }

    /**
     * getSharePrice
     */
    override fun getSharePriceView(): View {
        val goodsDetail = detailBean!!
        val priceView = LayoutInflater.from(this)
            .inflate(R.layout.view_default_share_img_price, null)
        // Unlike getBasicInfo, this ignores isPercent. A non-empty discount price in either field
        // selects the discount pair; otherwise the regular yen and RMB prices are shown.
        if (goodsDetail.yenDiscountPrice.isNullOrEmpty() && goodsDetail.rmbDiscountPrice.isNullOrEmpty()) {
            priceView.findViewById<TextView>(R.id.tv_price_yen).text =
                df.format(goodsDetail.yenPrice.toDouble())
            priceView.findViewById<TextView>(R.id.tv_price_rmb).text =
                "日元 (约 ${df.format(goodsDetail.rmbPrice.toDouble())} 元)"
        } else {
            priceView.findViewById<TextView>(R.id.tv_price_yen).text =
                df.format(goodsDetail.yenDiscountPrice.toDouble())

            priceView.findViewById<TextView>(R.id.tv_price_rmb).text =
                "日元 (约 ${
                    df.format(
                        goodsDetail.rmbDiscountPrice.toDouble()
                    )
                } 元)"
        }
        return priceView
    }

    /**
     * collection
     */
    override fun renewalCollection(isCancel: Boolean, isAdd: Boolean, setCollectionId: (msg: String) -> Unit) {
        val goodDetail = detailBean
        // Removal happens only when isCancel is true and isAdd is false; every other state adds.
        // The callback receives "" after removal and "success" after adding.
        if (isCancel && !isAdd) {
            getHomeModel()?.apply {
                // detailBean is asserted non-null only inside each branch. If the home model is
                // null, no request is made and setCollectionId is never invoked.
                removeByGoodsIdCollection(goodDetail!!.id, goodDetail.site, {
                    setCollectionId.invoke("")
                })
            }
        } else {
            getHomeModel()?.apply {
                addCollection(goodDetail!!.id, goodDetail.site, {
                    setCollectionId.invoke("success")
                })
            }
        }
    }

    /**
     * Makes the cart and language buttons visible; this override never hides them.
     */
    override fun setBarViewShow() {
        findViewById<ImageView>(R.id.img_shopping_cart).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_language_switch).visibility = View.VISIBLE
    }
}
