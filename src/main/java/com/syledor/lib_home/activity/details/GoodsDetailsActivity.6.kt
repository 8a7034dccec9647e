package com.syledor.lib_home.activity.details

import com.google.gson.Gson
import com.syledor.app_base.dialog.RapidDeliveryDialog
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.PayGoodsBean
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.JumpRoutingUtils
import java.util.stream.Collectors

// This file holds one part of the GoodsDetailsActivity class: the code that starts
// a purchase, including the settlement flow and the Rakuma order check with its
// confirmation dialog. The other parts of the class are in separate files.
// Members used here but declared in other parts:
//   fun toBuy()
class GoodsDetailsActivity : BaseMvvmActivity() {
    var detailBean: GoodsDetailsBean? = null
    private var specification: String? = null
    private var specification_id: String? = null
    var site: String = ""

    /**
     * 去支付
     */
    private fun toPay() {
        detailBean?.let {
            // Only items with status 1 start a purchase. Other items return with no message.
            if (it.status != 1) return
            if (UserProvider.getInstance().isLogin) {
                homeModel?.orderAuditStatus({ bean ->
                    if (bean != null && bean.status) Toaster.showCenter(bean.notice_text) else Unit
                    val list = ArrayList<PayGoodsBean>().apply {
                        add(PayGoodsBean(
                            detailBean!!.id,
                            detailBean!!.site,
                            1,
                            0,
                            specification_id,
                            specification
                        ))
                    }
                    showLoading("正在获取结算信息...")
                    val luxuryGoods =
                        detailBean!!.itemBrand != null && detailBean!!.itemBrand!!.luxuryGoodsStatus
                    // Both callbacks hide the loading indicator, so it is dismissed on success and
                    // on failure alike.
                    homeModel?.settlement(detailBean!!.formType,
                        Gson().toJson(list),
                        null,
                        specification_id,
                        "0",
                        detailBean!!.id,
                        "0",
                        luxuryGoods,
                        { hiddenLoading() },
                        { hiddenLoading() })
                })
            } else {
                JumpRoutingUtils.jump(this,
                    RoutingConfig.MODEL_AUTHORIZATION,
                    RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
            }
        }
    }

    /**
     * rakuma下單
     */
    private fun toRakumaBuy() {
        HashMap<String, Any?>().apply {
            this["source_site"] = "123"
            val checkData = HashMap<String, Any?>().apply {
                //商品id
                this["source_id"] = detailBean?.id.toString()
                //category_id
                this["category_id"] = detailBean?.category?.id.toString()
                //title_and_detail
                this["title_and_detail"] = "${detailBean?.name} ${detailBean?.description}"
                //condition
                this["condition"] =
                    detailBean?.condition!!.stream().map { it.name }.collect(Collectors.joining(","))
                //product_price_gte
                this["product_price_gte"] = detailBean?.yenPrice.toString()
                //is_ship_free
                this["is_ship_free"] =
                    if (detailBean?.deliveryPayer?.name == "免费包邮") "Y" else "N"
                //seller_id
                this["seller_id"] = detailBean?.seller?.id.toString()
                //ship_type
                this["ship_type"] = detailBean?.transportTypeInfo?.name.toString()
                //product_ship_source
                this["product_ship_source"] = detailBean?.departure.toString()
                //seller_rating_num
                this["seller_rating_num"] =
                    (detailBean?.seller?.ratings?.good!!.toInt() + detailBean?.seller?.ratings?.normal!!.toInt() + detailBean?.seller?.ratings?.bad!!.toInt()).toString()
                //seller_rating_percent
                val ratings = detailBean?.seller?.ratings
                ratings?.let {
                    var total = 0f
                    // Null or empty counts are left out of the total.
                    if (!it.good.isNullOrEmpty()) total += it.good.toFloat()
                    if (!it.normal.isNullOrEmpty()) total += it.normal.toFloat()
                    if (!it.bad.isNullOrEmpty()) total += it.bad.toFloat()
                    // Good ratings as a share of all ratings, e.g. good 8, normal 1 and bad 1 give
                    // a total of 10 and "80.0".
                    this["seller_rating_percent"] =
                        (it.good.toFloat() / total * 100).toString()
                }
            }
            // The JSON sent is an object holding source_site and a nested check_data object.
            this["check_data"] = checkData
        }.run {
            homeModel?.makeOrderSafe(Gson().toJson(this), {
                it?.let { bean ->
                    //没有提示和拒绝，或在白名单中，直接购买
                    if (bean.notice.isEmpty() && bean.reject_buy.isEmpty() || bean.white_list.isNotEmpty()) {
                        toBuy()
                    } else {
                        var showMsg = ""
                        var showBtn = "确 认"
                        var cancelBtn = "我再想想"
                        // 不允许购买（弹窗显示各 reject_buy）
                        if (bean.reject_buy.isNotEmpty()) {
                            // Rejections take precedence over notices. The cancel label is cleared
                            // and the OK label stays "确 认", so pressing OK will not reach toBuy().
                            cancelBtn = ""
                            showMsg =
                                bean.reject_buy.stream().map { it.toString() }
                                    .collect(Collectors.joining("\n"))
                        } else if (bean.notice.isNotEmpty()) {
                            showBtn = "我已知晓并确认"
                            showMsg =
                                bean.notice.stream().map { it.toString() }
                                    .collect(Collectors.joining("\n"))
                        }
                        // Back and outside touches are ignored, so the user has to press one of
                        // the buttons.
                        val dialog = RapidDeliveryDialog(this@GoodsDetailsActivity).builder()!!
                            .setCancelable(false)!!
                            .setTitle(showMsg)!!
                            .setOkMsg(showBtn)!!
                            .setCancelMsg(cancelBtn)!!
                            .setCanceledOnTouchOutside(false)!!
                            .setEvent(object : RapidDeliveryDialog.EventListener {
                                override fun onOkMsgClick() {
                                    //确认提示后继续购买
                                    if (showBtn == "我已知晓并确认") toBuy()
                                }

                                // Cancel only closes the dialog and no order is placed.
                                override fun onCancelMsgClick() {
                                }
                            })!!
                        dialog.show()
                    }
                }
            })
        }
    }

}
