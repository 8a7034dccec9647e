package com.syledor.lib_home.activity.details

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.syledor.app_base.dialog.RapidDeliveryDialog
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ActivityGoodsDetailsBinding

class GoodsDetailsActivity : BaseMvvmActivity() {
    private var detailBean: GoodsDetailsBean? = null

    private lateinit var binding: ActivityGoodsDetailsBinding

    private var source: String = ""
    private var cheapLogisticsDesc = ""

    /**
     * Sends the goods data to the order safety check, then either opens the rapid commit page
     * or shows the returned notices in a dialog.
     */
    private fun toYahooauctionBuy(style: Int) {
        val param = hashMapOf<String, Any?>()
        param["source_site"] = "126"

        val checkData = hashMapOf<String, Any?>()
        // A null chain becomes the string "null" through toString(); the other toString() fields
        // behave alike.
        checkData["category_id"] = detailBean?.category?.id.toString()
        checkData["seller_id"] = detailBean?.seller?.id.toString()
        // Any merchant type other than this exact title, null included, counts as "Y".
        checkData["is_product_seller"] = if (detailBean?.seller?.merchantTypeTitle == "个人卖家") "N" else "Y"
        checkData["is_ship_free"] = if (detailBean?.deliveryPayer?.name == "免费包邮") "Y" else "N"
        checkData["seller_praise_rating"] =
            detailBean?.seller?.goodRate.toString().replace("%", "")
        checkData["seller_cph_asmt"] = detailBean?.seller?.totalFb.toString()
        checkData["product_ship_source"] = detailBean?.departure.toString()
        // Requires detailBean and its condition list to be non-null, otherwise this throws.
        // Condition names are sent comma-joined.
        checkData["condition"] = detailBean?.condition!!.joinToString(",") { it -> it.name }
        checkData["auction_price"] =
            if (detailBean?.customizeSiteOtherInfo?.yenPrice.isNullOrEmpty()) "0" else {
                detailBean?.customizeSiteOtherInfo?.yenPrice!!
            }
        checkData["one_price"] =
            if (detailBean?.customizeSiteOtherInfo?.yenWinPrice.isNullOrEmpty()) "0" else {
                detailBean?.customizeSiteOtherInfo?.yenWinPrice!!
            }
        checkData["auction_end_time"] = detailBean?.customizeSiteOtherInfo?.endTime.toString()
        checkData["sell_count"] = "1"
        checkData["title_and_detail"] = detailBean?.name + " " + detailBean?.description
        checkData["source_id"] = detailBean?.id.toString()
        checkData["brand_type"] = detailBean?.itemBrand?.brandType.toString()


        // The check fields travel nested under check_data, and the whole map is sent as one Gson
        // JSON string.
        param["check_data"] = checkData

        // A null result does nothing, so no page and no dialog.
        homeModel?.makeOrderSafe(Gson().toJson(param), { it ->
            if (it != null) {
                // White list overrides everything: a non-empty white_list opens the commit page
                // even when reject_buy or notice has entries.
                if ((it.notice.isEmpty() && it.reject_buy.isEmpty()) || it.white_list.isNotEmpty()) {
                    val b = Bundle()
                    b.putString("good_originShipParams", Gson().toJson(detailBean!!.originShipParams))
                    detailBean!!.itemBrand?.let {
                        b.putBoolean("luxury_goods_status", it.luxuryGoodsStatus)

                    }
                    b.putString("good_id", detailBean!!.id)
                    b.putInt("style", style)
                    b.putString("source", source)
                    b.putString("cheapLogisticsDesc", cheapLogisticsDesc)
                    b.putString("deliveryPayer", detailBean!!.deliveryPayer?.name)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_YA_HOO_AUCTION_RAPID_COMMIT,
                        b
                    )

                } else {
                    var msg = ""
                    var ok = "确 认"
                    var cancel = "我再想想"
                    // reject_buy takes precedence over notice, and its dialog gets an empty cancel
                    // label.
                    if (it.reject_buy.isNotEmpty()) {
                        msg = it.reject_buy.joinToString("\n")
                        cancel = ""
                    } else {
                        if (it.notice.isNotEmpty()) {
                            msg = it.notice.joinToString("\n")
                            // The OK label differs for notices; the same label is passed to
                            // RapidDeliveryEvent.
                            ok = "我已知晓并确认"
                        }
                    }
                    RapidDeliveryDialog(this).builder()!!
                        .setCancelable(false)!!
                        .setTitle(msg)!!
                        .setOkMsg(ok)!!
                        .setCancelMsg(cancel)!!
                        .setCanceledOnTouchOutside(false)!!
                        .setEvent(RapidDeliveryEvent(ok, this@GoodsDetailsActivity, style))!!
                        .show()
                }
            }
        })
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
        homeModel = HomeModel()
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_details)
        binding.activity = this@GoodsDetailsActivity
        binding.isShow = false

    }
}
