package com.syledor.lib_home.activity.details

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.FootprintEvent
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.ProcurementTipsBean
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.view.InstructionsView
import com.syledor.lib_home.activity.search.data.SearchRecordContentBean
import com.syledor.lib_home.activity.search.event.RefreshSearchLinkHistoryEvent
import com.syledor.lib_home.activity.search.provider.SearchHistoryProvider
import com.zzhoujay.richtext.RichText
import com.syledor.app_base.utils.UmengUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import java.util.ArrayList
import java.util.HashMap

/**
 * goodsId and site are read in initView and initData. While they hold the empty defaults, none of
 * the site-specific branches match.
 */
class GoodsDetailsActivity : BaseMvvmActivity() {

    /**
     * 参数定义
     */
    @JvmField
    var goodsId: String = ""

    @JvmField
    var site: String = ""

    /**
     * If left empty, no search-link history entry is recorded after loading.
     */
    private var search_link: String = ""

    /**
     * The same locale is sent with the detail request and used as the prefix of the translation
     * keys.
     */
    private var locale: String = "ja_JP"

    var detailBean: GoodsDetailsBean? = null

    private var translationMap: HashMap<String, String> = hashMapOf()

    var mSharePriceView: View? = null

    override fun initView() {
        RichText.initCacheDir(this)
        // The mask stays visible until a non-rejected detail has loaded. Its empty click listener
        // consumes taps so the views underneath cannot be used before then.
        findViewById<View>(R.id.v_mask).visibility = View.VISIBLE
        // 蒙层点击监听
        findViewById<View>(R.id.v_mask).setOnClickListener { }
        // 监听Toolbar高度
        findViewById<LinearLayout>(R.id.ll_bar).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 获取到了高度，，取消监听
                if (findViewById<LinearLayout>(R.id.ll_bar).height != 0) {
                    // Remove the listener before resizing. The new height and padding cause
                    // another layout pass, and a listener left attached would add statusBarHeight
                    // again on every pass.
                    findViewById<LinearLayout>(R.id.ll_bar).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val params: RelativeLayout.LayoutParams

                    findViewById<LinearLayout>(R.id.ll_bar).setPadding(0, statusBarHeight, 0, 0)
                    params = findViewById<LinearLayout>(R.id.ll_bar).layoutParams as RelativeLayout.LayoutParams
                    // The bar grows by the status bar height, and the top padding pushes its
                    // content below the status bar. For example, with height 144 and
                    // statusBarHeight 72, the bar becomes 216 and the content keeps its 144 below
                    // the status bar.
                    params.height += statusBarHeight
                    findViewById<LinearLayout>(R.id.ll_bar).layoutParams = params
                    findViewById<LinearLayout>(R.id.ll_bar).setPadding(0, statusBarHeight, 0, 0)

                }
            }
        })

        // Exactly one of share or more is visible; share is used only for "omni".
        if (site == "omni") {
            findViewById<ImageView>(R.id.img_share).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_more).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.img_share).visibility = View.GONE
            findViewById<ImageView>(R.id.img_more).visibility = View.VISIBLE
        }
        // For "yahooauction" the auction icon takes the cart icon's place.
        if (site == "yahooauction") {
            findViewById<ImageView>(R.id.img_auction).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_shopping_cart).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.img_auction).visibility = View.GONE
            findViewById<ImageView>(R.id.img_shopping_cart).visibility = View.VISIBLE
        }
        findViewById<NestedScrollView>(R.id.nsv_content)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onNestedScrollChanged(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
            })
        findViewById<MagicIndicator>(R.id.magic_indicator).setNavigator(getCommonNavigator())
    }

    @SuppressLint("Range")
    override fun initData() {
        super.initData()
        // 加载流程
        showLoading()
        homeModel?.detail(
            goodsId, site, locale,
            successCall = {
                hiddenLoading()

                detailBean = it as GoodsDetailsBean

                postEvent(FootprintEvent())

                if (detailBean != null) {
                    // On risk_reject, none of the later steps run, so the mask from initView is
                    // never hidden and the page stays blocked while the timer runs.
                    if (detailBean!!.risk_reject) {
                        Toaster.showCenter("当前商品暂不支持购买")
                        RiskRejectTimer(this).start()
                    } else {
                        // 详情加载完毕上传统计
                        val map: MutableMap<String, Any?> = HashMap()
                        // 来源站点
                        map["source_id"] = site
                        // 商品品类
                        map["product_category"] = "${detailBean!!.platformCategory?.name}"
                        // 商品单价
                        map["unit_price"] = detailBean!!.yenPrice
                        // 上报UM
                        UmengUtils.uploadTag(
                            context = this,
                            eventCode = "event_itemdetail_loaded",
                            map = map
                        )
                        // A history entry is written only when a search_link was supplied. The
                        // third field is always passed as empty.
                        if (search_link.isNotEmpty()) {
                            // 添加浏览记录
                            SearchHistoryProvider.getInstance().addSearchLinkHistory(
                                SearchRecordContentBean(
                                    detailBean!!.name,
                                    site,
                                    "",
                                    search_link
                                )
                            )
                            postEvent(RefreshSearchLinkHistoryEvent())
                        }

                        // The collection icon shows only for a logged-in user on an item with
                        // isShowFavorites. Its state is then fetched separately using the item's
                        // id and site.
                        if (isLogin() && detailBean!!.isShowFavorites) {
                            findViewById<ImageView>(R.id.img_collection).visibility = View.VISIBLE
                            homeModel?.getFavoritesState(
                                it.id,
                                it.site,
                                FavoritesStateCallback(this)
                            )
                        } else if (isLogin() && !detailBean!!.isShowFavorites) {
                            findViewById<ImageView>(R.id.img_collection).visibility = View.GONE
                        } else {
                            findViewById<ImageView>(R.id.img_collection).visibility = View.GONE
                        }
                        /** 处理获取分享状态 */
                        getShareState()
                        // This is the only place the mask is hidden, and it is reached only when
                        // the detail is not risk-rejected.
                        findViewById<View>(R.id.v_mask).visibility =
                            View.GONE
                        // The logistics notice is limited to these five sites and appears only
                        // when promptBoxInfo is present.
                        if (it.site == "animate" || it.site == "amiami" || it.site == "melonbooks" || it.site == "movic" || it.site == "toranoana") {
                            // 通知弹窗
                            if (it.customizeSiteOtherInfo?.promptBoxInfo != null) {
                                DialogProvider.getInstance().showLogisticsCostDialog(
                                    this,
                                    it.customizeSiteOtherInfo?.promptBoxInfo!!.title,
                                    it.customizeSiteOtherInfo?.promptBoxInfo!!.describe,
                                    LogisticsCostCallback
                                )
                            }
                        }
                        // Keys are prefixed with the locale; with the default locale they are
                        // "ja_JP_Title" and "ja_JP_Description".
                        translationMap["${locale}_Title"] = it.name
                        translationMap["${locale}_Description"] = it.description
                        // 详情介绍
                        setDetail(it)
                        // 分享商品价格
                        setShareView(it)
                        // 加载相似商品
                        initRecommended()
                        /* 语言切换提示 */
                        if (it.site == "amazon" && it.isShowLocale != 1 || (it.site != "amazon" && !it.translateButton!!.status)) {
                            if (it.site == "amazon") {
                                findViewById<ImageView>(R.id.img_language_switch)
                                    .visibility = View.GONE
                            } else {
                                findViewById<ImageView>(R.id.img_language_switch)
                                    .visibility = View.GONE
                            }
                        } else {
                            // The switch is shown only for amazon with isShowLocale == 1, or for
                            // other sites whose translateButton status is true.
                            findViewById<ImageView>(R.id.img_language_switch)
                                .visibility = View.VISIBLE
                            // 设置语言Icon
                            setLanguageSwitchIcon()
                            if (it.site == "amazon") {
                                findViewById<ImageView>(R.id.img_language_tip).setImageResource(R.drawable.icon_language_animate_tip)
                            } else {
                                findViewById<ImageView>(R.id.img_language_tip).setImageResource(R.drawable.icon_language_more_tip)
                            }
                            // The guide mask appears until the user taps it once. That tap stores
                            // true under "syledor_user", so the mask never shows again.
                            if (!SPUtils.getInstance().init("syledor_user")
                                    .getBoolean(
                                        "is_guide_translation_mask",
                                        false
                                    )
                            ) {
                                findViewById<RelativeLayout>(R.id.rl_guide_translation_mask).visibility =
                                    View.VISIBLE
                                findViewById<RelativeLayout>(R.id.rl_guide_translation_mask).setOnClickListener {
                                    SPUtils.getInstance().init("syledor_user")
                                        .saveValue(
                                            "is_guide_translation_mask",
                                            true
                                        )
                                    findViewById<RelativeLayout>(R.id.rl_guide_translation_mask).visibility =
                                        View.GONE
                                }
                            } else {
                                findViewById<RelativeLayout>(R.id.rl_guide_translation_mask).visibility =
                                    View.GONE
                            }
                        }
                        // 购买按钮设置
                        setBuyButton(it)
                        // 店铺信息
                        if (it.seller != null) {
                            // Seller comments are requested only when the seller exists and has a
                            // non-empty id.
                            if (!it.seller!!.id.isNullOrEmpty()) {
                                getComments(it.seller!!.id)
                            }
                        }
                        // 安全提示弹窗
                        if (it.safeGoodsInfo != null) {
                            if (it.safeGoodsInfo!!.goodsBlackWhiteRemind != null) {
                                // The safety dialog opens only when the remind flag is true; a
                                // present remind object alone is not enough.
                                if (it.safeGoodsInfo!!.goodsBlackWhiteRemind!!.flag) {
                                    DialogProvider.getInstance().showGoodDetailTipDialog(
                                        this,
                                        it.safeGoodsInfo!!.goodsBlackWhiteRemind!!.value,
                                        GoodDetailTipCallback(this)
                                    )
                                }
                            }
                        }
                    }
                }
            },
            failCall = { code, msg ->
                hiddenLoading()
                if (code > 0) {
                    // Only positive codes show the server message; other failures close the page
                    // silently. The activity finishes on every failure.
                    Toaster.showCenter(msg)
                }
                finish()
            }
        )

        /* 获取选项卡信息 */
        homeModel?.procurementTips(
            site,
            success = {
                val tips = it as ArrayList<ProcurementTipsBean>
                if (it.isNotEmpty()) {
                    // An empty tip list leaves the section's visibility unchanged.
                    findViewById<RadiusLinearLayout>(R.id.rll_instructions_layout).visibility =
                        View.VISIBLE
                    // The container is cleared first so that a repeated success replaces the tips
                    // instead of appending duplicates.
                    findViewById<LinearLayout>(R.id.ll_instructions_layout).removeAllViews()
                    tips.forEach { tip ->
                        val instructionsView = InstructionsView(this@GoodsDetailsActivity)
                        instructionsView.setContent(tip)
                        // The entry matching lastOrNull() hides its divider, so the list ends
                        // without a trailing line.
                        if (it.lastOrNull() == tip) {
                            instructionsView.setShowDivider(View.GONE)
                        } else {
                            instructionsView.setShowDivider(View.VISIBLE)
                        }
                        findViewById<LinearLayout>(R.id.ll_instructions_layout).addView(
                            instructionsView
                        )
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        RichText.recycle()
    }

    /**
     * 设置bar
     */
    override fun setBar() {
        ImmersionBar.c3(this).k1(R.color.color_ffffff).w1(true).G2(true).T0()
    }

}
