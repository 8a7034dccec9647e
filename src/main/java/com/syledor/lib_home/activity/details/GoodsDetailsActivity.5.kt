package com.syledor.lib_home.activity.details

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.google.gson.Gson
import com.syledor.app_base.dialog.RapidDeliveryDialog
import com.syledor.app_base.http.bean.home.BuyPromptBoxInfoBean
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.SpecMercariShopBean
import com.syledor.app_base.http.bean.home.SpecificationBean
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.dialog.ConfirmAddDialog
import com.syledor.lib_home.activity.details.dialog.SelectedSpecificationDialog
import com.syledor.lib_home.activity.details.dialog.SpecificationsDialog
import java.util.stream.Collectors
import kotlin.jvm.internal.Ref

class GoodsDetailsActivity : BaseMvvmActivity() {

    internal var detailBean: GoodsDetailsBean? = null
    internal var source = ""
    internal var site = ""
    private var isComment = false

    private var specification: String? = null
    private var specification_id: String? = null

    /**
     * 购买
     */
    internal fun toBuy() {
        detailBean!!.buyButton!!.let {
            // With existSpecs "0" the spec dialog is skipped.
            if (it.existSpecs == "0") {
                toPay()
            } else {
                // Integer math sets the height to two thirds of the screen. For example, 1920 / 3
                // * 2 = 1280.
                SpecificationsDialog(this)
                    .builder()!!
                    .setCancelable(true)!!
                    .setCanceledOnTouchOutside(true)!!
                    .setSpecificationsLayoutSize(screenHeightSize / 3 * 2)!!
                    .setSpecificationsData(detailBean!!.specification, 1)!!
                    .setEvent(object : SpecificationsDialog.SelectorListener {
                        override fun selected(bean: SpecificationBean) {
                            // The chosen spec is stored before toPay runs.
                            specification_id = bean.id
                            specification = bean.name
                            toPay()
                        }
                    })!!.show()
            }
        }
    }

    private fun toDetailTag(selectorId: Int) {
        when (selectorId) {
            0 -> {
                findViewById<NestedScrollView>(R.id.nsv_content).scrollY = 0
            }
            1 -> {
                // This section starts at a fixed dimen rather than a measured view height.
                findViewById<NestedScrollView>(R.id.nsv_content).scrollY =
                    resources.getDimensionPixelSize(R.dimen.dp_375) - findViewById<LinearLayout>(R.id.ll_bar).height
            }
            2 -> {
                findViewById<NestedScrollView>(R.id.nsv_content).scrollY =
                    findViewById<FrameLayout>(R.id.fl_details).height + findViewById<FrameLayout>(R.id.fl_comment).height - findViewById<LinearLayout>(R.id.ll_bar).height
            }
            3 -> {
                // The offset is the height of everything above the recommended section, minus the
                // bar height. For example, details 800, comment 400, recommended 300 and bar 100
                // give 1400.
                findViewById<NestedScrollView>(R.id.nsv_content).scrollY =
                    findViewById<FrameLayout>(R.id.fl_details).height + findViewById<FrameLayout>(R.id.fl_comment).height + findViewById<RadiusLinearLayout>(R.id.rll_recommended_layout).height - findViewById<LinearLayout>(R.id.ll_bar).height
            }
        }
    }

    /**
     * Mercari
     * */
    private fun toMercariBuy() {
        detailBean?.specMercariShop.let {
            // A null or empty shop spec list skips the dialog.
            if (it.isNullOrEmpty()) {
                toMercariBuySettle()
            } else {
                SelectedSpecificationDialog(this)
                    .builder()!!
                    .setCancelable(true)!!
                    .setCanceledOnTouchOutside(true)!!
                    .setSpecificationsLayoutSize(screenHeightSize / 3 * 2)!!
                    .setSpecificationsData(detailBean!!.specMercariShop)!!
                    .setEvent(object : SelectedSpecificationDialog.SelectorListener {
                        override fun selected(bean: SpecMercariShopBean) {
                            specification_id = bean.id
                            specification = bean.name
                            toMercariBuySettle()
                        }
                    })!!
                    .show()
            }
        }
    }

    private fun toMercariBuySettle() {
        val map1 = HashMap<String, Any>()
        map1["source_site"] = "19"
        val map2 = HashMap<String, Any>()
        // Kotlin turns a null here into the text "null".
        map2["category_id"] = detailBean?.category?.id.toString()
        map2["seller_id"] = detailBean?.seller?.id.toString()
        // "Y" is sent only for an exact match of the delivery payer name.
        map2["is_ship_free"] = if (detailBean?.deliveryPayer?.name == "免费包邮") "Y" else "N"
        map2["ship_type"] = detailBean?.transportTypeInfo?.name.toString()
        map2["product_ship_source"] = detailBean?.departure.toString()
        map2["product_price_gte"] = detailBean?.yenPrice.toString()
        /**
         * 商品状态
         * */
        val conditionList = detailBean?.condition!!.stream().map { it.name }
            .collect(Collectors.joining(","))
        // Condition names are joined with commas, for example "A,B".
        map2["condition"] = conditionList
        map2["title_and_detail"] = "${detailBean?.name.toString()} ${detailBean?.description.toString()}"
        map2["brand_type"] = detailBean?.itemBrand?.brandType.toString()
        // This is the total count of all ratings. For example, 8 good, 1 normal and 1 bad give
        // "10".
        val positiveFeedbacksNum =
            (detailBean?.seller?.ratings?.good!!
                .toInt() + detailBean?.seller?.ratings?.normal!!
                .toInt() + detailBean?.seller?.ratings?.bad!!
                .toInt()).toString()
        map2["seller_rating_num"] = positiveFeedbacksNum

        var sumRatings = 0f
        detailBean?.seller?.ratings?.let {
            if (!it.good.isNullOrEmpty()) sumRatings += it.good.toFloat()
            if (!it.normal.isNullOrEmpty()) sumRatings += it.normal.toFloat()
            if (!it.bad.isNullOrEmpty()) sumRatings += it.bad.toFloat()
            // This is the share of good ratings as a percent. For example, 8 of 10 gives "80.0".
            val percentage = (it.good.toFloat() / sumRatings) * 100
            map2["seller_rating_percent"] = percentage.toString()
        }

        map2["shop_id"] = detailBean?.seller?.shopId.toString()
        map2["source_id"] = detailBean?.id.toString()
        /**
         * 商品是否有评价(Y:有, N:无)
         * */
        map2["product_has_comment"] = if (isComment) "Y" else "N"
        // The check fields are nested under check_data, and Gson serialises the whole map to JSON.
        map1["check_data"] = map2

        homeModel?.makeOrderSafe(
            Gson().toJson(
                map1
            ),
            {
                it?.let {
                    // Buying goes ahead straight away when there are neither notices nor
                    // rejections, or whenever white_list is non-empty, even if rejections are
                    // present.
                    if ((it.notice.isEmpty() && it.reject_buy.isEmpty()) || !it.white_list.isEmpty()) {
                        toBuy()
                    } else {
                        val okMsg = Ref.ObjectRef<String>()
                        okMsg.element = "确 认"
                        var cancelMsg = "我再想想"
                        var title = ""

                        // Rejections take priority over notices. Each entry becomes one line of
                        // the title, and the cancel text is cleared in this case.
                        if (!it.reject_buy.isEmpty()) {
                            title =
                                it.reject_buy.stream().map { "$it" }
                                    .collect(Collectors.joining("\n"))
                            cancelMsg = ""
                        } else if (!it.notice.isEmpty()) {
                            title =
                                it.notice.stream().map { "$it" }
                                    .collect(Collectors.joining("\n"))
                            // Only the notice case changes the confirm text; the rejection case
                            // keeps the default.
                            okMsg.element = "我已知晓并确认"
                        }

                        // The dialog cannot be dismissed by back or an outside touch, so the user
                        // must press a button. Only ok continues to toBuy; cancel does nothing.
                        RapidDeliveryDialog(this@GoodsDetailsActivity)
                            .builder()!!
                            .setCancelable(false)!!
                            .setTitle(title)!!
                            .setOkMsg(okMsg.element)!!
                            .setCancelMsg(cancelMsg)!!
                            .setCanceledOnTouchOutside(false)!!
                            .setEvent(object : RapidDeliveryDialog.SelectorListener {
                                override fun ok() {
                                    toBuy()
                                }

                                override fun cancel() {}
                            })!!
                            .show()
                    }
                }
            }
        )
    }

    /**
     * 欧米伽
     * */
    private fun toOmniBuy() {
        homeModel?.orderAuditStatus({
            // The notice is shown only when status is true, but the spec request runs either way.
            if (it != null && it.status) {
                Toaster.showCenter(it.notice_text)
            }
            homeModel?.productOmniSpecs(detailBean!!.id, { })
        })
    }

    internal fun toAnimateBuy(buyPromptBoxInfo: BuyPromptBoxInfoBean) {
        ConfirmAddDialog(this)
            .builder()!!
            .setCancelable(true)!!
            .setCanceledOnTouchOutside(true)!!
            .setData(buyPromptBoxInfo)!!
            .setEvent(object : ConfirmAddDialog.SelectorListener {
                override fun buy() {
                    // Loading is shown before addCart, which receives the seller id and name as a
                    // map.
                    showLoading("正在添加进购物车...")
                    HashMap<String, Any>().run {
                        put("id", detailBean!!.seller?.id.toString())
                        put("name", detailBean!!.seller?.name.toString())
                        homeModel?.addCart(
                            detailBean!!.id, detailBean!!.site, detailBean!!.link, this,
                            source, { }
                        )
                    }
                }
            })!!
            .show()
    }
}
