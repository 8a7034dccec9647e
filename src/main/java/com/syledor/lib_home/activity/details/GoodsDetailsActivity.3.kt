package com.syledor.lib_home.activity.details

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.GoodsCommentBean
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.SellerBean
import com.syledor.app_base.http.bean.home.YahooProductShippingBean
import com.syledor.app_base.http.bean.home.YahooProductShippingItemBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.view.GoodsCommentsView
import com.syledor.lib_home.activity.details.view.GoodsDetailsView
import java.util.ArrayList
import java.util.HashMap

import net.lucode.hackware.magicindicator.MagicIndicator

class GoodsDetailsActivity : BaseMvvmActivity() {

    var goodsId: String = ""
    var site: String = ""
    private var isComment = false
    private var scrollState = false
    private var locale = "ja_JP"

    companion object {
        /**
         * 1000 * 60 * 2 as a Long gives 120000 ms, the two minutes before the refresh button
         * appears.
         */
        private const val REFRESH_TIME = 1000 * 60 * 2.toLong()
    }

    private fun setComment(list: ArrayList<GoodsCommentBean>, sellerId: String) {
        // Cleared first so a reload replaces the comment block instead of stacking a second one.
        findViewById<FrameLayout>(R.id.fl_comment).removeAllViews()
        if (list.size > 0) {
            val goodsCommentsView = GoodsCommentsView(this)
            goodsCommentsView.setComments(list) { commentID, translateStr ->
                val map = HashMap<String, Any>()
                map["translate_id"] = "1"
                val source = ArrayList<String>()
                source.add(commentID)
                map["source"] = source
                map["from_to"] = "1"
                map["site"] = site
                map["product_id"] = ""
                map["related_id"] = sellerId
                // hideLoading runs only in the success callback passed here.
                showLoading()
                // Only one comment id is sent, so the translation is read from key 0. A null
                // result gives the callback an empty string.
                homeModel?.translate(Gson().toJson(map), { data: Map<Int, String>? ->
                    hideLoading()
                    translateStr.invoke(data?.get(0) ?: "")
                })
            }
            goodsCommentsView.toMore {
                val bundle = Bundle()
                bundle.putString("id", sellerId)
                bundle.putString("site", site)
                JumpRoutingUtils.jump(
                    this,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_GOODS_COMMENT,
                    bundle
                )
            }
            findViewById<FrameLayout>(R.id.fl_comment).addView(goodsCommentsView)
            // Records whether a comment section is present; an empty list leaves the container
            // empty and the flag false.
            isComment = true
        } else {
            isComment = false
        }
    }

    private fun setDetail(bean: GoodsDetailsBean) {
        // Cleared first so a refresh does not add a second details view.
        findViewById<FrameLayout>(R.id.fl_details).removeAllViews()
        val goodsDetailsView = GoodsDetailsView(this)
        goodsDetailsView.setData(bean) { rngEvaluate ->
            userModel?.itemCommentMerchantCommentCounter(
                bean.site,
                bean.seller?.id.toString(),
                { data ->
                    rngEvaluate.invoke(data.toString())
                }
            )
        }
        goodsDetailsView.setRefresh {
            // The new id must be stored before initData so the reload fetches that item.
            goodsId = it
            initData()
        }
        goodsDetailsView.setShowCostDetail { costDetail: (YahooProductShippingBean, List<YahooProductShippingItemBean>) -> Unit ->
            homeModel?.productShipping(goodsId, { data: YahooProductShippingBean ->
                hideLoading()
                // A null shipping list is passed on as an empty list.
                costDetail(data, data.list ?: ArrayList())
            })
        }
        goodsDetailsView.setMerchant { seller: SellerBean ->
            when (site) {
                "yahooauction" -> {
                    val bundle = Bundle()
                    bundle.putString("sellerId", seller.id)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_YAHOO_MERCHANT,
                        bundle
                    )
                }
                "rakuma" -> {
                    val bundle = Bundle()
                    bundle.putString("sellerId", seller.id)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_RAKUMA_MERCHANT,
                        bundle
                    )
                }
                "mercari" -> {
                    // Mercari sellers with a shopId are not opened; only plain sellers are routed.
                    if (seller.shopId.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("sellerId", seller.id)
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_MERCARI_MERCHANT,
                            bundle
                        )
                    } else {
                        Toaster.showCenter("暂不支持查看SHOP卖家详情~")
                    }
                }
                else -> {
                    Toaster.show("猫猫头努力开发中")
                }
            }
        }
        goodsDetailsView.setGetInStockAging { view, address ->
            fastClickChecked(view)
            homeModel?.getInStockAging(address, { data ->
                data?.msg?.let { msg ->
                    if (msg.isNotEmpty()) Toaster.showCenter(msg)
                }
            })
        }
        findViewById<FrameLayout>(R.id.fl_details).addView(goodsDetailsView)
        findViewById<RadiusTextView>(R.id.rtv_refresh).setOnClickListener {
            initData()
        }
        findViewById<RadiusTextView>(R.id.rtv_refresh).visibility = View.GONE
        // Show the refresh button once the timer runs out
        object : CountDownTimer(REFRESH_TIME, 1000) {
            override fun onFinish() {
                findViewById<RadiusTextView>(R.id.rtv_refresh).visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }.start()
    }

    // Selects the indicator tab that matches the scroll offset
    private fun setDetailTag(t: Int) {
        // All comparisons are strict, so an offset exactly on a boundary matches no branch and the
        // selected tab stays as it was.
        when {
            // Boundaries are running section heights minus the bar height. With dp_375 = 1000px,
            // bar 150, details 3000, comment 800 and recommended 1200, tab 0 covers t < 850, tab 1
            // covers 850–3650, tab 2 covers 3650–4850 and tab 3 covers t > 4850.
            t < resources.getDimensionPixelSize(R.dimen.dp_375) - findViewById<LinearLayout>(R.id.ll_bar).height -> {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(0)
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(0, 0f, 0)
            }
            t > resources.getDimensionPixelSize(R.dimen.dp_375) - findViewById<LinearLayout>(R.id.ll_bar).height && t < findViewById<FrameLayout>(
                R.id.fl_details
            ).height + findViewById<FrameLayout>(
                R.id.fl_comment
            ).height - findViewById<LinearLayout>(R.id.ll_bar).height -> {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(1)
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(1, 0f, 0)
            }
            t > findViewById<FrameLayout>(R.id.fl_details).height + findViewById<FrameLayout>(R.id.fl_comment).height - findViewById<LinearLayout>(
                R.id.ll_bar
            ).height && t < findViewById<FrameLayout>(R.id.fl_details).height + findViewById<FrameLayout>(
                R.id.fl_comment
            ).height + findViewById<RadiusLinearLayout>(R.id.rll_recommended_layout).height - findViewById<LinearLayout>(
                R.id.ll_bar
            ).height -> {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(2)
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(2, 0f, 0)
            }
            t > findViewById<FrameLayout>(R.id.fl_details).height + findViewById<FrameLayout>(R.id.fl_comment).height + findViewById<RadiusLinearLayout>(
                R.id.rll_recommended_layout
            ).height - findViewById<LinearLayout>(
                R.id.ll_bar
            ).height -> {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(3)
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(3, 0f, 0)
            }
        }
    }

    private fun setLanguageSwitchIcon() {
        // scrollState picks the plain icon in both locales. Only zh_CN shows the tip image.
        if (locale == "zh_CN") {
            findViewById<ImageView>(R.id.img_language_switch)
                .setImageResource(
                    if (scrollState) R.mipmap.icon_language_switch else R.mipmap.icon_language_switch_z_bg
                )
            findViewById<ImageView>(R.id.img_language_tip).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.img_language_switch)
                .setImageResource(
                    if (scrollState) R.mipmap.icon_language_switch else R.mipmap.icon_language_switch_bg
                )
            findViewById<ImageView>(R.id.img_language_tip).visibility = View.GONE
        }
    }

}
