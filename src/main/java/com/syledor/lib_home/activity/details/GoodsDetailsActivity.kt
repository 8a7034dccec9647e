/*
 * Shows one product from a shopping site: initData loads it with HomeModel.detail into detailBean,
 * then builds the detail, comment, recommendation, instructions, share-price and buy-button
 * sections from it. Scroll offsets of the NestedScrollView restyle the top bar and pick the
 * selected tab. Tab taps scroll to offsets built from the same sums of section heights. Buy taps
 * are handled per site: some flows first send a safety check with makeOrderSafe or an audit call,
 * and then settle through toPay or open a rapid-commit page. detailBean is shared state read with
 * !! almost everywhere, so those methods must only run after a successful load. Favourites,
 * sharing and a language switch backed by a per-locale text cache work on the same bean.
 */
package com.syledor.lib_home.activity.details

import android.content.Context
import com.syledor.app_base.dialog.provider.DialogProviderShowRapidDeliveryDialogListener
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.GoodsCommentBean
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.TranslateBeam
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.http.bean.home.ShareInfoBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.adapter.RecommendedGoodAdapter
import com.syledor.lib_home.databinding.ActivityGoodsDetailsBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syledor.app_base.view.radiu.RadiusTextView
import android.os.CountDownTimer
import android.widget.FrameLayout
import com.syledor.app_base.http.bean.home.SellerBean
import com.syledor.app_base.http.bean.home.YahooProductShippingBean
import com.syledor.app_base.http.bean.home.YahooProductShippingItemBean
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.activity.details.view.GoodsCommentsView
import com.syledor.lib_home.activity.details.view.GoodsDetailsView
import java.util.ArrayList
import java.util.HashMap
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.syledor.app_base.http.bean.home.SpecificationBean
import com.syledor.app_base.utils.AppUtils
import com.syledor.app_base.utils.FileUtils
import com.syledor.lib_home.activity.details.dialog.ShareImgDialog
import com.syledor.lib_home.activity.details.dialog.SpecificationsDialog
import java.text.DecimalFormat
import androidx.core.widget.NestedScrollView
import com.syledor.app_base.dialog.RapidDeliveryDialog
import com.syledor.app_base.http.bean.home.BuyPromptBoxInfoBean
import com.syledor.app_base.http.bean.home.SpecMercariShopBean
import com.syledor.lib_home.activity.details.dialog.ConfirmAddDialog
import com.syledor.lib_home.activity.details.dialog.SelectedSpecificationDialog
import java.util.stream.Collectors
import kotlin.jvm.internal.Ref
import com.syledor.app_base.http.bean.home.PayGoodsBean
import com.syledor.app_base.provider.UserProvider
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.event.CollectionEvent
import android.view.ViewTreeObserver
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.FootprintEvent
import com.syledor.app_base.http.bean.home.ProcurementTipsBean
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.activity.details.view.InstructionsView
import com.syledor.lib_home.activity.search.data.SearchRecordContentBean
import com.syledor.lib_home.activity.search.event.RefreshSearchLinkHistoryEvent
import com.syledor.lib_home.activity.search.provider.SearchHistoryProvider
import com.zzhoujay.richtext.RichText
import com.syledor.app_base.utils.UmengUtils
import android.content.Intent
import com.syledor.app_base.utils.ContentUtils
import com.syledor.lib_home.activity.details.dialog.ShareDialog
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn

/**
 * initView and initData read goodsId and site, so getBundle must have filled them first. Calls
 * made through homeModel?. and userModel?. are skipped while those models are still null.
 */
class GoodsDetailsActivity : BaseMvvmActivity() {

    /**
     * Set in bindingLayout. binding.activity points at this screen, and binding.collectionState
     * holds the favourite state that collection toggles.
     */
    lateinit var binding: ActivityGoodsDetailsBinding
    /**
     * Tab labels for the indicator. The navigator adapter reads this list's size and entries each
     * time notifyDataSetChanged runs, so replacing the list and notifying switches between a
     * three-tab and a four-tab bar. Indexes 0 to 3 map to scroll ranges in setDetailTag and
     * toDetailTag, so the order matters.
     */
    private var mTitleList = arrayListOf("商品", "详情", "须知", "推荐")
    /**
     * True while the content is scrolled past the header threshold in onViewScrolled. It makes
     * each bar restyle run only once per crossing, and setLanguageSwitchIcon uses it to pick the
     * icon set.
     */
    private var scrollState = false
    /**
     * Title and description cached per locale under keys "<locale>_Title" and
     * "<locale>_Description". initData stores the loaded text under the current locale, and
     * switchLanguage adds the "zh_CN" entries from a translation. Later switches then swap text
     * without another request.
     */
    private var translationMap = HashMap<String, String>()
    /**
     * Adapter for the recommendation grid. It is created in initRecommended and filled in
     * loadDataRecommended, whose !! needs it to exist first.
     */
    private var adapter: RecommendedGoodAdapter? = null
    /**
     * Price block for the share image. setShareView inflates a new one for each loaded product,
     * and showShareImg hands it to the dialog.
     */
    private var mSharePriceView: View? = null
    /**
     * Whether the last setComment call found at least one comment. toMercariBuySettle sends it as
     * product_has_comment, so it reflects only the comments loaded before the buy tap.
     */
    private var isComment = false
    /**
     * Id and name of the chosen specification, written by the specification dialogs and read by
     * toPay for the PayGoodsBean and the settlement call. They are never cleared here, so an
     * earlier choice stays until a new selection overwrites it.
     */
    private var specification_id: String? = null
    private var specification: String? = null
    /**
     * Product from the last successful detail request. It stays null until then, and most methods
     * dereference it with !!.
     */
    var detailBean: GoodsDetailsBean? = null
    /**
     * Answer of getShareState. share shows nothing while it is still null.
     */
    private var shareBean: ShareInfoBean? = null

    /**
     * Entry label read from the bundle. It is forwarded to the settlement, rapid-commit and cart
     * calls.
     */
    var source: String = ""
    /**
     * Product id for the detail request. setDetail's refresh callback replaces it before
     * reloading, and productShipping also reads it.
     */
    var goodsId: String = ""
    /**
     * Id returned when a "yahooauction" item is added to favourites. Removing that favourite later
     * needs it, and it is emptied after removal.
     */
    var collectionId: String = ""
    /**
     * Site from the bundle. Some checks read this field, for example the "mercari" tips and the
     * buy routing in setBuyButton and the merchant routing in setDetail. Others read
     * detailBean.site.
     */
    var site: String = ""

    /**
     * Link the product was opened from. When it is non-empty, initData adds it to the search-link
     * history.
     */
    private var search_link: String = ""
    /**
     * Forwarded as cheapLogisticsDesc to the "yahooauction" rapid-commit page.
     */
    var cheapLogisticsDesc: String = ""
    /**
     * Language sent with the detail request and used as the translationMap key prefix.
     * switchLanguage toggles it between "ja_JP" and "zh_CN".
     */
    private var locale: String = "ja_JP"
    /**
     * Kept so setDetail can cancel the previous countdown before starting a new one, and so
     * onDestroy can stop it.
     */
    private var refreshTimer: CountDownTimer? = null

    /**
     * Asks for at most three comments ("3" as limit), passing the seller id as intentGoodId and
     * the product id as id. The result is cast to ArrayList and passed to setComment together with
     * the seller id. No failure callback is passed here.
     */
    private fun getComments(sellerId: String) {
        getHomeModel()?.let { model ->
            model.comment(intentGoodId = sellerId, id = this@GoodsDetailsActivity.goodsId, site = site, limit = "3",
                success = { contentBean ->
                    setComment(contentBean as ArrayList<GoodsCommentBean>, sellerId)
                })
        }
    }

    /**
     * 顶部tab
     */
    private fun getCommonNavigator(): CommonNavigator {
        // Each title gets an equal share of the indicator's width, read when the title view is
        // built. For example, a 1080 px indicator with four titles gives each title 270 px. Before
        // the indicator is laid out its width is 0, so the titles are sized from 0. They are
        // rebuilt on the next notifyDataSetChanged, which onViewScrolled and every title-list
        // change trigger.
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = mTitleList[index]
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#333333")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                // The indicator is looked up again for every title. That is also why each rebuild
                // picks up its current width.
                val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
                val viewWidth = magicIndicator.width
                val navigatorWidth = viewWidth / mTitleList.size
                colorTransitionPagerTitleView.minWidth = navigatorWidth
                colorTransitionPagerTitleView.setWidth(viewWidth / mTitleList.size)
                // A title tap scrolls the content with toDetailTag and moves the indicator at
                // once. The scroll listener then calls setDetailTag, which selects a tab again
                // from the new offset.
                colorTransitionPagerTitleView.setOnClickListener {
                    toDetailTag(index)
                    magicIndicator.onPageSelected(index)
                    magicIndicator.onPageScrolled(index, 0.0f, 0)
                }
                return colorTransitionPagerTitleView
            }

            // Draws a fixed-size line under the selected tab: 14.4 dp wide, 4 dp high, 2 dp corner
            // radius. Its start speeds up while it moves and its end slows down (factor 2).
            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 14.4).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }
        }
        return commonNavigator
    }

    /**
     * 查询分享功能状态-的状态栏分享功能
     *   id 注意omni
     */
    private fun getShareState() {
        //过滤omni
        val shareGoodsId = when (detailBean!!.site) {
            "omni" -> {
                detailBean!!.idName
            }
            else -> {
                detailBean!!.id
            }
        }

        // For "omni" the share id is idName; every other site uses id. Only a non-null answer is
        // stored. It then overrides the share and more icons that initView chose from the site:
        // share shows when share_button is true, more otherwise.
        getHomeModel()?.shareInfo(detailBean!!.site, shareGoodsId,
            success = { bean ->

                if (bean != null) {
                    shareBean = bean
//                分享功能显示控制
                    if (bean.share_button) {
                        findViewById<ImageView>(R.id.img_more).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_share).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.img_more).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_share).visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Sets up a three-column vertical staggered grid. Nested scrolling is off, so the outer
     * NestedScrollView does all the scrolling. A product without a category has nothing to query,
     * so the recommendation tab and section are dropped instead of calling loadDataRecommended.
     * Reads detailBean with !!, so it runs only after a load.
     */
    private fun initRecommended() {
        adapter = RecommendedGoodAdapter()
        findViewById<RecyclerView>(R.id.rv_recommended_goods).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL)
            adapter = this@GoodsDetailsActivity.adapter
        }

        adapter?.setOnItemClickListener { _adapter, view, position ->
            fastClickChecked(view)
            val bundle = Bundle().apply {
                // Opens another detail screen for the tapped item, using goods_id and goods_site,
                // the keys getBundle reads, and a fixed source label.
                putString("goods_id", (_adapter.data as ArrayList<SearchGoodBean>)[position].id)
                putString("goods_site", (_adapter.data as ArrayList<SearchGoodBean>)[position].source)
                putString("source", "其他商品详情页")
                putString("tag", "good_detail_list")
            }
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
        }

        // loadDataRecommended dereferences category with !!, so this null check must stay in front
        // of it.
        if (detailBean!!.category != null) {
            loadDataRecommended()
        } else {
            mTitleList = arrayListOf("商品", "详情", "须知")
            findViewById<MagicIndicator>(R.id.magic_indicator).also {
                it.navigator.notifyDataSetChanged()
            }
            findViewById<RadiusLinearLayout>(R.id.rll_recommended_layout).visibility = View.GONE
        }
    }

    /**
     * The header threshold is the dp_375 dimension in pixels minus the bar height; for example,
     * 1125 px with a 200 px bar gives 925. At or past the threshold the bar turns white, the tab
     * strip appears and the dark icon set is used. Below it the bar turns transparent and the
     * overlay icons return. scrollState makes each swap run only when the offset crosses the line.
     */
    private fun onViewScrolled(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val height = resources.getDimensionPixelSize(R.dimen.dp_375) - findViewById<LinearLayout>(R.id.ll_bar).height
        val offsetY = scrollY
        setDetailTag(scrollY)
        if (offsetY >= height) {
            if (scrollState == false) {
                scrollState = true
                findViewById<LinearLayout>(R.id.ll_item_layout).visibility = View.VISIBLE
                // Rebuilds the titles now that the strip is visible, so getCommonNavigator sizes
                // them from its measured width.
                findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
                findViewById<LinearLayout>(R.id.ll_bar).setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff))

                findViewById<ImageView>(R.id.img_back).setImageResource(R.drawable.icon_detail_back)
                findViewById<ImageView>(R.id.img_shopping_cart).setImageResource(R.drawable.icon_detail_shopping_cart_0)
                findViewById<ImageView>(R.id.img_auction).setImageResource(R.drawable.icon_detail_auction_0)
                findViewById<ImageView>(R.id.img_share).setImageResource(R.drawable.icon_detail_share)
                findViewById<ImageView>(R.id.img_language_switch).setImageResource(R.mipmap.icon_language_switch)
                findViewById<ImageView>(R.id.img_more).setImageResource(R.drawable.icon_detail_more)
            }
        } else {
            if (scrollState == true) {
                scrollState = false
                // The strip becomes INVISIBLE rather than GONE, so it keeps its width for the next
                // rebuild.
                findViewById<LinearLayout>(R.id.ll_item_layout).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.ll_bar).setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000))

                findViewById<ImageView>(R.id.img_back).setImageResource(R.drawable.icon_detail_bg_back)
                findViewById<ImageView>(R.id.img_shopping_cart).setImageResource(R.drawable.icon_detail_bg_shopping_cart)
                findViewById<ImageView>(R.id.img_auction).setImageResource(R.drawable.icon_detail_auction)
                findViewById<ImageView>(R.id.img_share).setImageResource(R.drawable.icon_detail_bg_share)
                // In the transparent state the language icon depends on the locale, the same
                // choice setLanguageSwitchIcon makes.
                findViewById<ImageView>(R.id.img_language_switch).setImageResource(if (locale == "zh_CN") R.mipmap.icon_language_switch_z_bg else R.mipmap.icon_language_switch_bg)
                findViewById<ImageView>(R.id.img_more).setImageResource(R.drawable.icon_detail_bg_more)
            }
        }
        setDetailTag(scrollY)
    }

    /**
     * Requests recommendations for the product's category, passing "1" and Constant.goodsLimit as
     * further arguments. A non-empty list shows the section and a four-tab bar. A null or empty
     * list, or a failure, hides the section and uses three tabs. category!! needs the caller's
     * null check, as in initRecommended.
     */
    private fun loadDataRecommended() {

        getHomeModel()?.recommend(site, detailBean!!.category!!.id.toString(), detailBean!!.id, "1",Constant.goodsLimit.toString(),
                success = { contentBean ->
                    if (contentBean!!.list != null && contentBean!!.list!!.isNotEmpty()) {
                        findViewById<RadiusLinearLayout>(R.id.rll_recommended_layout).visibility = View.VISIBLE
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()

                        // More than six items shows only the first six, taken by index 0..5, plus
                        // a "more" link. For example, 10 items shows indexes 0 to 5 with the link;
                        // exactly 6 items shows all of them with the link hidden.
                        if (contentBean!!.list!!.size > 6) {
                            findViewById<TextView>(R.id.tv_recommended_more).visibility = View.VISIBLE
                            // The link opens the full recommendation page with the site, category
                            // id and goods id.
                            findViewById<TextView>(R.id.tv_recommended_more).setOnClickListener {
                                fastClickChecked(it)

                                var bundle = Bundle().apply {
                                    putString("site",site)
                                    putString("categoryId",detailBean!!.category!!.id)
                                    putString("goodsId",detailBean!!.id)
                                }

                                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOOD_RECOMENDED,bundle);
                            }
                            var tempList = ArrayList<SearchGoodBean>()
                            for (i in 0..5) {
                                tempList.add(contentBean!!.list!![i])
                            }
                            adapter!!.setNewInstance(tempList)
                        } else {
                            findViewById<TextView>(R.id.tv_recommended_more).visibility = View.GONE
                            // Six or fewer items are all shown. The cast assumes the list is an
                            // ArrayList.
                            adapter!!.setNewInstance(contentBean!!.list!! as ArrayList<SearchGoodBean>)
                        }

                        // With recommendations, "推荐" is the third tab. It lines up with
                        // setDetailTag's index 2 range, which spans the recommended section's
                        // height.
                        mTitleList = arrayListOf("商品", "详情", "推荐", "须知")
                        findViewById<MagicIndicator>(R.id.magic_indicator).also {
                            it.navigator.notifyDataSetChanged()
                        }
                    } else {
                        findViewById<RadiusLinearLayout>(R.id.rll_recommended_layout).visibility = View.GONE
                        mTitleList = arrayListOf("商品", "详情", "须知")
                        findViewById<MagicIndicator>(R.id.magic_indicator).also {
                            it.navigator.notifyDataSetChanged()
                        }
                    }
                },
                failure = { code: Int, msg: String ->
                    findViewById<RadiusLinearLayout>(R.id.rll_recommended_layout).visibility = View.GONE
                    mTitleList = arrayListOf("商品", "详情", "须知")
                    findViewById<MagicIndicator>(R.id.magic_indicator).also {
                        it.navigator.notifyDataSetChanged()
                    }
                })
    }


    /**
     * Sets which buy controls show and what they do, chosen by bean.site. "yahooauction" has its
     * own one- or two-button layout. All other branches show either rtv_buy alone or the
     * ll_buy_lay pair, depending on isShowCart == 1. Colours from the server go through
     * Color.parseColor, which throws IllegalArgumentException on a string it cannot parse. Click
     * listeners are set only where a button object exists, and for buyButton only when its status
     * is "1".
     */
    @SuppressLint("Range")
    private fun setBuyButton(bean: GoodsDetailsBean) {
        if (bean.site == "yahooauction") {
            findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.GONE
            // With both buttons, the two-button layout is used. The win-price button opens its
            // buttonLink and passes style 0. The price button opens detailConductUrl and passes
            // style 1. These are the same styles the single-button case uses.
            if (bean.yahooWinPriceButton != null && bean.yahooPriceButton != null) {
                findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.VISIBLE
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.GONE
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_1).text = bean.yahooWinPriceButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_1).setTextColor(Color.parseColor(bean.yahooWinPriceButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_1).delegate.setBackgroundColor(Color.parseColor(bean.yahooWinPriceButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_1).setOnClickListener {
                    // Each buy tap first calls cyConversion with the goods url and a label, but
                    // only when javaFun() returns non-null. It then calls jumpYahooApp with the
                    // matching link before the buy flow starts.
                    if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                    Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.yahooWinPriceButton?.buttonLink)
                    toYahooauctionBuy(0)
                }

                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_2).text = bean.yahooPriceButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_2).setTextColor(Color.parseColor(bean.yahooPriceButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_2).delegate.setBackgroundColor(Color.parseColor(bean.yahooPriceButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy_2).setOnClickListener {
                    if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                    Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.detailConductUrl)
                    toYahooauctionBuy(1)
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.GONE
                findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.VISIBLE
                // A single button uses the first of win-price, price and end button that exists.
                // The end button gets text and colours but no click listener.
                if (bean.yahooWinPriceButton != null) {
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).text = bean.yahooWinPriceButton!!.name
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).setTextColor(Color.parseColor(bean.yahooWinPriceButton!!.textColour))
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).delegate.setBackgroundColor(Color.parseColor(bean.yahooWinPriceButton!!.buttonColour))
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.yahooWinPriceButton?.buttonLink)
                        toYahooauctionBuy(0)
                    }
                } else if (bean.yahooPriceButton != null) {
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).text = bean.yahooPriceButton!!.name
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).setTextColor(Color.parseColor(bean.yahooPriceButton!!.textColour))
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).delegate.setBackgroundColor(Color.parseColor(bean.yahooPriceButton!!.buttonColour))
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.detailConductUrl)
                        toYahooauctionBuy(1)
                    }
                } else if (bean.yahooEndButton != null) {
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).text = bean.yahooEndButton!!.name
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).setTextColor(Color.parseColor(bean.yahooEndButton!!.textColour))
                    findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).delegate.setBackgroundColor(Color.parseColor(bean.yahooEndButton!!.buttonColour))
                }
            }
        } else if (bean.site == "surugaya") {
            // The auction controls are hidden first, so only the regular buy controls remain for
            // this site.
            findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.GONE
            if (bean.isShowCart == 1) {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.VISIBLE
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.GONE
            }
            // status 0 greys both buttons and labels them "已售出". Any other status uses the default
            // colour and "立刻购买". If a buyButton exists, the code below then overrides colours and
            // text in either case.
            if (bean.status == 0) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_cccccc))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_cccccc))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = "已售出"
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = "已售出"
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = "立刻购买"
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = "立刻购买"
            }
            if (bean.buyButton != null) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                // Handlers are set only for a buyButton with status "1". With any other status the
                // buttons keep their look, but no handler is set here.
                if (bean.buyButton!!.status == "1") {
                    findViewById<RadiusTextView>(R.id.rtv_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(bean.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, bean.buyButton?.buttonLink)
                        // Both buttons pass a BuyButtonSurugayaJump built from bean to
                        // orderAuditStatus. Called from initData, bean and detailBean are the same
                        // object.
                        homeModel?.orderAuditStatus(BuyButtonSurugayaJump(bean, this@GoodsDetailsActivity))
                    }
                    findViewById<RadiusTextView>(R.id.rtv_buy_2).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.buyButton?.buttonLink)
                        homeModel?.orderAuditStatus(BuyButtonSurugayaJump(bean, this@GoodsDetailsActivity))
                    }
                }
            }
        } else if (bean.site == "amazon") {
            // "amazon" follows the same layout, sold-state and buyButton rules as the branch
            // above. Only the object handed to orderAuditStatus differs.
            findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.GONE
            if (bean.isShowCart == 1) {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.VISIBLE
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.GONE
            }
            if (bean.status == 0) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_cccccc))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_cccccc))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = "已售出"
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = "已售出"
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = "立刻购买"
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = "立刻购买"
            }
            if (bean.buyButton != null) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                if (bean.buyButton!!.status == "1") {
                    findViewById<RadiusTextView>(R.id.rtv_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(bean.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, bean.buyButton?.buttonLink)
                        homeModel?.orderAuditStatus(BuyButtonAmazonJump(bean, this@GoodsDetailsActivity))
                    }
                    findViewById<RadiusTextView>(R.id.rtv_buy_2).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.buyButton?.buttonLink)
                        homeModel?.orderAuditStatus(BuyButtonAmazonJump(bean, this@GoodsDetailsActivity))
                    }
                }
            }
        } else if (bean.site == "omni") {
            // "omni" has no sold-state step. Buy taps go to toOmniBuy, and the cart button only
            // calls cyConversion with its own label.
            findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.GONE
            if (bean.isShowCart == 1) {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.VISIBLE
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.GONE
            }
            if (bean.buyButton != null) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                if (bean.buyButton!!.status == "1") {
                    findViewById<RadiusTextView>(R.id.rtv_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.buyButton?.buttonLink)
                        toOmniBuy()
                    }
                    findViewById<RadiusTextView>(R.id.rtv_buy_2).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.buyButton?.buttonLink)
                        toOmniBuy()
                    }
                    findViewById<RadiusTextView>(R.id.rtv_buy_cart).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情加入购物车按钮")
                    }
                }
            }
        } else if (bean.site == "animate" || bean.site == "amiami" || bean.site == "melonbooks" || bean.site == "movic" || bean.site == "toranoana" || (bean.site == "rakutenbooks")) {
            // These six store sites use the layout rules above. The two buttons hand different
            // objects to orderAuditStatus: BuyButtonResponse for rtv_buy and
            // BuyButtonAlternateResponse for rtv_buy_2.
            findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.GONE
            if (bean.isShowCart == 1) {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.VISIBLE
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.GONE
            }
            if (bean.buyButton != null) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                if (bean.buyButton!!.status == "1") {
                    findViewById<RadiusTextView>(R.id.rtv_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(bean.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, bean.buyButton?.buttonLink)
                        homeModel?.orderAuditStatus(BuyButtonResponse(bean, this@GoodsDetailsActivity))
                    }
                    findViewById<RadiusTextView>(R.id.rtv_buy_2).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(bean.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, bean.buyButton?.buttonLink)
                        homeModel?.orderAuditStatus(BuyButtonAlternateResponse(bean, this@GoodsDetailsActivity))
                    }
                }
            }
        } else {
            // Fallback branch for every other site. The extra tips are keyed on the site field,
            // not bean.site. originShipParams goes through a Gson round trip to become a mutable
            // map, so "page_source" can be added before the map is sent.
            if (site == "mercari") {
                // 按原产地运费开关显示配送提示
                val setBuyButtonMap: HashMap<String, Any> = Gson().fromJson(
                    Gson().toJson(detailBean!!.originShipParams),
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )
                setBuyButtonMap["page_source"] = "product_details"
                homeModel?.getOriginShip(Gson().toJson(setBuyButtonMap), {
                    if (it != null) {
                        // The delivery tip shows only when on_off is "1", and a tap hides it
                        // again. A null answer leaves the tip as it was.
                        if (it.on_off == "1") {
                            findViewById<ImageView>(R.id.img_detail_delivery_tip).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.img_detail_delivery_tip).setOnClickListener {
                                findViewById<ImageView>(R.id.img_detail_delivery_tip).visibility = View.GONE
                            }
                        } else {
                            findViewById<ImageView>(R.id.img_detail_delivery_tip).visibility = View.GONE
                        }
                    }
                })
                // 奢侈品品牌显示提示
                if (detailBean!!.itemBrand != null) {
                    // The luxury tip follows itemBrand.luxuryGoodsStatus. A product without
                    // itemBrand hides it.
                    if (detailBean!!.itemBrand!!.luxuryGoodsStatus) {
                        findViewById<ImageView>(R.id.img_detail_luxury_tip).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.img_detail_luxury_tip).visibility = View.GONE
                    }
                } else {
                    findViewById<ImageView>(R.id.img_detail_luxury_tip).visibility = View.GONE
                }
            }
            // From here on the fallback branch handles layout, sold state and buyButton the same
            // way the "amazon" branch does.
            findViewById<LinearLayout>(R.id.ll_yahoo_buy_lay).visibility = View.GONE
            findViewById<RadiusTextView>(R.id.rtv_yahoo_buy).visibility = View.GONE
            if (bean.isShowCart == 1) {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.VISIBLE
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_buy_lay).visibility = View.GONE
            }
            if (bean.status == 0) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_cccccc))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_cccccc))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = "已售出"
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = "已售出"
            } else {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(ContextCompat.getColor(this@GoodsDetailsActivity, R.color.color_ff6a5b))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = "立刻购买"
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = "立刻购买"
            }
            if (bean.buyButton != null) {
                findViewById<RadiusTextView>(R.id.rtv_buy).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).delegate.setBackgroundColor(Color.parseColor(bean.buyButton!!.buttonColour))
                findViewById<RadiusTextView>(R.id.rtv_buy).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy_2).text = bean.buyButton!!.name
                findViewById<RadiusTextView>(R.id.rtv_buy).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                findViewById<RadiusTextView>(R.id.rtv_buy_2).setTextColor(Color.parseColor(bean.buyButton!!.textColour))
                if (bean.buyButton!!.status == "1") {
                    findViewById<RadiusTextView>(R.id.rtv_buy).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.buyButton?.buttonLink)
                        // The flow is chosen by the site field. "mercari" and "rakuma" run their
                        // safety checks first; every other site goes straight to toBuy.
                        when (site) {
                            "mercari" -> toMercariBuy()
                            "rakuma" -> toRakumaBuy()
                            else -> toBuy()
                        }
                    }
                    findViewById<RadiusTextView>(R.id.rtv_buy_2).setOnClickListener {
                        if(TianxingWebView.javaFun()!=null)TianxingWebView.javaFun().cyConversion(detailBean?.goodsUrl,"产品详情直接购买按钮")
                        Utils.jumpYahooApp(this@GoodsDetailsActivity, detailBean?.buyButton?.buttonLink)
                        when (site) {
                            "mercari" -> toMercariBuy()
                            "rakuma" -> toRakumaBuy()
                            else -> toBuy()
                        }
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Two minutes in milliseconds. 2.toLong() binds first, so 1000 * 60 = 60000 as Int, times
         * 2L gives 120000L, the Long that CountDownTimer expects.
         */
        private const val REFRESH_TIME = 1000 * 60 * 2.toLong()
    }

    /**
     * Replaces the whole comment area on each call. A non-empty list adds a GoodsCommentsView with
     * a translate handler and a "more" handler (CommentsJumpCallback with the seller id). An empty
     * list leaves the area blank. isComment records which case happened.
     */
    private fun setComment(list: ArrayList<GoodsCommentBean>, sellerId: String) {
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
                // hiddenLoading runs only in the success callback passed here.
                showLoading()
                // Only one comment id is sent, so the translation is the first entry of the answer.
                homeModel?.translate(Gson().toJson(map), CommentTranslateCallback(this, translateStr))
            }
            goodsCommentsView.toMore(CommentsJumpCallback(sellerId, this))
            findViewById<FrameLayout>(R.id.fl_comment).addView(goodsCommentsView)
            isComment = true
        } else {
            isComment = false
        }
    }

    /**
     * Rebuilds the detail block from bean, wires its callbacks and restarts the refresh countdown.
     * It runs on each load and after every language switch, so the view always shows the bean's
     * current name and description.
     */
    private fun setDetail(bean: GoodsDetailsBean) {
        findViewById<FrameLayout>(R.id.fl_details).removeAllViews()
        val goodsDetailsView = GoodsDetailsView(this)
        // The view passes in rngEvaluate. The seller's comment count is fetched and handed back as
        // a string. A missing seller id is sent as the string "null".
        goodsDetailsView.setData(bean) { rngEvaluate ->
            userModel?.itemCommentMerchantCommentCounter(
                bean.site,
                bean.seller?.id.toString(),
                { data ->
                    rngEvaluate.invoke(data.comment_counter.toString())
                }
            )
        }
        // The view can supply another product id. It replaces goodsId, and initData reloads the
        // whole page for it.
        goodsDetailsView.setRefresh {
            goodsId = it
            initData()
        }
        // Shipping cost details are fetched for goodsId. A null list reaches the view as an empty
        // list.
        goodsDetailsView.setShowCostDetail { costDetail: (YahooProductShippingBean, List<YahooProductShippingItemBean>) -> Unit ->
            homeModel?.productShipping(goodsId, { data: YahooProductShippingBean ->
                hiddenLoading()
                costDetail(data, data.list ?: ArrayList())
            })
        }
        // Merchant taps for "yahooauction", "rakuma" and "mercari" open their merchant pages with
        // the seller id. A "mercari" seller with a non-empty shopId only gets a centred toast, and
        // every other site a placeholder toast.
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
        // Stock-timing lookup for the chosen address. A toast appears only when the returned
        // message is non-empty.
        goodsDetailsView.setGetInStockAging { view, address ->
            fastClickChecked(view)
            homeModel?.getInStockAging(address, { msg ->
                if (msg.isNotEmpty()) Toaster.showCenter(msg)
            })
        }
        findViewById<FrameLayout>(R.id.fl_details).addView(goodsDetailsView)
        // The refresh button reloads the page through initData. It is hidden below and only shown
        // when the countdown finishes.
        findViewById<RadiusTextView>(R.id.rtv_refresh).setOnClickListener {
            initData()
        }
        findViewById<RadiusTextView>(R.id.rtv_refresh).visibility = View.GONE
        // Show the refresh button once the timer runs out
        refreshTimer?.cancel()
        // Cancelling first leaves a single live countdown across reloads. onTick does nothing;
        // only onFinish matters, 120000 ms after the latest setDetail.
        refreshTimer = object : CountDownTimer(REFRESH_TIME, 1000) {
            override fun onFinish() {
                findViewById<RadiusTextView>(R.id.rtv_refresh).visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }.start()
    }

    // Selects the indicator tab that matches the scroll offset
    private fun setDetailTag(t: Int) {
        // Ranges, with H = dp_375 in pixels minus the bar height, D = details height plus comment
        // height minus the bar height, and R = D plus the recommended height. For example, with H
        // 925, details 3000, comment 500, bar 200 and recommended 800: D is 3300 and R is 4100. An
        // offset of 500 selects tab 0, 2000 selects tab 1, 3800 selects tab 2 and 4500 selects tab
        // 3.
        when {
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

    /**
     * In the scrolled state both locales use the same plain icon. Otherwise "zh_CN" gets its own
     * overlay icon. The language tip shows only in "zh_CN".
     */
    private fun setLanguageSwitchIcon() {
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


    /*

设置分享的价格和折扣

     */
    private fun setShareView(bean: GoodsDetailsBean) {
        val format = DecimalFormat("##,###,###")
        // The "amazon" layout is used only when the site field is not "yahooauction". status 1
        // shows the yen price and the approximate yuan price; any other status shows only a prompt
        // text.
        if (site != "yahooauction" && bean.site == "amazon") {
            //亚马逊
            mSharePriceView = LayoutInflater.from(this).inflate(R.layout.view_default_share_img_price, null)
            if (bean.status == 1) {
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen).text = format.format(bean.yenPrice.toDouble())
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb).text = "日元 (约 " + format.format(bean.rmbPrice.toDouble()) + " 元)"
            } else {
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen).text = "长按识别了解价格"
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb).text = ""
            }
        } else if (site == "yahooauction") {
            //yahoo
            mSharePriceView = LayoutInflater.from(this).inflate(R.layout.view_share_img_price_2, null)
            //现价
            if (bean.customizeSiteOtherInfo?.yenPrice.isNullOrEmpty() || bean.customizeSiteOtherInfo?.rmbPrice.isNullOrEmpty()) {
                //隐藏
                mSharePriceView!!.findViewById<RelativeLayout>(R.id.rl_price_1).visibility = View.GONE
            } else {
                // Both "yahooauction" rows follow one rule. A row shows only when its yen string
                // and its yuan string are both non-empty. It then gets formatted values and a
                // single colour for its title and prices.
                mSharePriceView!!.findViewById<RelativeLayout>(R.id.rl_price_1).visibility = View.VISIBLE
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_title_1).text = "现价"
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen_1).text = format.format(bean.customizeSiteOtherInfo?.yenPrice!!.toDouble())
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb_1).text = "日元 (约 " + format.format(bean.customizeSiteOtherInfo?.rmbPrice!!.toDouble()) + " 元)"
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_title_1).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen_1).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb_1).setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
            }
            //一口价
            if (bean.customizeSiteOtherInfo?.yenWinPrice?.toString()?.trim().isNullOrEmpty() || bean.customizeSiteOtherInfo?.rmbWinPrice?.toString()?.trim().isNullOrEmpty()) {
                //隐藏
                mSharePriceView!!.findViewById<RelativeLayout>(R.id.rl_price_2).visibility = View.GONE
            } else {
                mSharePriceView!!.findViewById<RelativeLayout>(R.id.rl_price_2).visibility = View.VISIBLE
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_title_2).text = "一口价"
                // The fixed-price row uses the win prices and its own colour, so the two rows stay
                // apart in the image.
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen_2).text = format.format(bean.customizeSiteOtherInfo?.yenWinPrice!!.toDouble())
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb_2).text = "日元 (约 " + format.format(bean.customizeSiteOtherInfo?.rmbWinPrice!!.toDouble()) + " 元)"
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_title_2).setTextColor(ContextCompat.getColor(this, R.color.color_ffb43b))
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen_2).setTextColor(ContextCompat.getColor(this, R.color.color_ffb43b))
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb_2).setTextColor(ContextCompat.getColor(this, R.color.color_ffb43b))
            }
        } else {
            //其他站点
            mSharePriceView = LayoutInflater.from(this).inflate(R.layout.view_default_share_img_price, null)
            // Discount prices win over the regular ones whenever both discount strings are
            // non-empty.
            if (!bean.yenDiscountPrice.isNullOrEmpty() && !bean.rmbDiscountPrice.isNullOrEmpty()) {
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen).text = format.format(bean.yenDiscountPrice.toDouble())
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb).text = "日元 (约 " + format.format(bean.rmbDiscountPrice.toDouble()) + " 元)"
            } else {
                // Without both discount strings, the regular yen and yuan prices are used.
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_yen).text = format.format(bean.yenPrice.toDouble())
                mSharePriceView!!.findViewById<TextView>(R.id.tv_price_rmb).text = "日元 (约 " + format.format(bean.rmbPrice.toDouble()) + " 元)"
            }
        }
    }

    /*

分享图片的dialog

     */
    private fun showShareImg(categoryCode: String) {
        // setShareView must have run and detailBean must be set first, otherwise the !! on either
        // throws. The price view leaves the card it was shown on before, as a view has one parent.
        (mSharePriceView?.parent as? ViewGroup)?.removeView(mSharePriceView)
        // Builds the share-image dialog around the price view. Choice 0 only saves the bitmap.
        // Choices 1 to 6 each save it, then open the app with that package name if it is
        // installed, and otherwise show an install prompt. share passes shareBean.url as the
        // argument named categoryCode.
        ShareImgDialog(this).builder()!!
                .setContent(detailBean!!, categoryCode)!!
                .setPriceView(mSharePriceView!!)
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setEvent(object : ShareImgDialog.SelectorListener {
                    override fun selected(id: Int, bitmap: Bitmap) {
                        when (id) {
                            0 -> {
                                //保存
                                FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                            }
                            1 -> {
                                //微信
                                if (AppUtils.isAPPAvilible(this@GoodsDetailsActivity, "com.tencent.mm")) {
                                    FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                                    AppUtils.openCLD(this@GoodsDetailsActivity, "com.tencent.mm")
                                } else Toaster.showCenter("请先安装微信")
                            }
                            2 -> {
                                //qq
                                if (AppUtils.isAPPAvilible(this@GoodsDetailsActivity, "com.tencent.mobileqq")) {
                                    FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                                    AppUtils.openCLD(this@GoodsDetailsActivity, "com.tencent.mobileqq")
                                } else Toaster.showCenter("请先安装QQ")
                            }
                            3 -> {
                                //微博
                                if (AppUtils.isAPPAvilible(this@GoodsDetailsActivity, "com.sina.weibo")) {
                                    FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                                    AppUtils.openCLD(this@GoodsDetailsActivity, "com.sina.weibo")
                                } else Toaster.showCenter("请先安装微博")
                            }
                            4 -> {
                                //小红书
                                if (AppUtils.isAPPAvilible(this@GoodsDetailsActivity, "com.xingin.xhs")) {
                                    FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                                    AppUtils.openCLD(this@GoodsDetailsActivity, "com.xingin.xhs")
                                } else Toaster.showCenter("请先安装小红书")
                            }
                            5 -> {
                                //b站
                                if (AppUtils.isAPPAvilible(this@GoodsDetailsActivity, "tv.danmaku.bili")) {
                                    FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                                    AppUtils.openCLD(this@GoodsDetailsActivity, "tv.danmaku.bili")
                                } else Toaster.showCenter("请先安装哔哩哔哩")
                            }
                            6 -> {
                                //闲鱼
                                if (AppUtils.isAPPAvilible(this@GoodsDetailsActivity, "com.taobao.idlefish")) {
                                    FileUtils.saveImage(this@GoodsDetailsActivity, bitmap)
                                    AppUtils.openCLD(this@GoodsDetailsActivity, "com.taobao.idlefish")
                                } else Toaster.showCenter("请先安装闲鱼")
                            }
                        }
                    }

                })!!
                .show()
    }

    /**
     * Opens the specification dialog in mode 0 only when specs exist (existSpecs other than "0").
     * The dialog cannot be cancelled. The choice is stored, but no order step follows from here.
     */
    private fun toAddShopping() {

        if (detailBean!!.buyButton!!.existSpecs != "0") {
            SpecificationsDialog(this).builder()!!
                    .setCancelable(false)!!
                    .setCanceledOnTouchOutside(false)!!
                    .setSpecificationsLayoutSize(getScreenHeightSize() / 3 * 2)!!
                    .setSpecificationsData(detailBean!!.specification, 0)!!
                    .setEvent(object : SpecificationsDialog.SelectorListener {
                        override fun selected(bean: SpecificationBean) {
                            specification_id = bean.id
                            specification = bean.name
                        }
                    })!!
                    .show()
        }
    }


    /**
     * 购买
     */
    internal fun toBuy() {
        // Products whose existSpecs is "0" go straight to toPay. Otherwise a cancelable dialog in
        // mode 1 asks for a spec, and toPay runs after the selection. The dialog height is
        // two-thirds of the screen with integer division first; for example, 2000 px gives 2000 /
        // 3 = 666, then 666 × 2 = 1332.
        detailBean!!.buyButton!!.let {
            if (it.existSpecs == "0") {
                toPay()
            } else {
                SpecificationsDialog(this)
                    .builder()!!
                    .setCancelable(true)!!
                    .setCanceledOnTouchOutside(true)!!
                    .setSpecificationsLayoutSize(getScreenHeightSize() / 3 * 2)!!
                    .setSpecificationsData(detailBean!!.specification, 1)!!
                    .setEvent(object : SpecificationsDialog.SelectorListener {
                        override fun selected(bean: SpecificationBean) {
                            specification_id = bean.id
                            specification = bean.name
                            toPay()
                        }
                    })!!.show()
            }
        }
    }

    /**
     * Scrolls to the offset where each tab's range starts, using the sums setDetailTag compares
     * against. With the example sizes there, tab 1 scrolls to 925, tab 2 to 3300 and tab 3 to
     * 4100; tab 0 returns to the top.
     */
    private fun toDetailTag(selectorId: Int) {
        when (selectorId) {
            0 -> {
                findViewById<NestedScrollView>(R.id.nsv_content).scrollY = 0
            }
            1 -> {
                findViewById<NestedScrollView>(R.id.nsv_content).scrollY =
                    resources.getDimensionPixelSize(R.dimen.dp_375) - findViewById<LinearLayout>(R.id.ll_bar).height
            }
            2 -> {
                findViewById<NestedScrollView>(R.id.nsv_content).scrollY =
                    findViewById<FrameLayout>(R.id.fl_details).height + findViewById<FrameLayout>(R.id.fl_comment).height - findViewById<LinearLayout>(R.id.ll_bar).height
            }
            3 -> {
                findViewById<NestedScrollView>(R.id.nsv_content).scrollY =
                    findViewById<FrameLayout>(R.id.fl_details).height + findViewById<FrameLayout>(R.id.fl_comment).height + findViewById<RadiusLinearLayout>(R.id.rll_recommended_layout).height - findViewById<LinearLayout>(R.id.ll_bar).height
            }
        }
    }

    /**
     * Mercari
     * */
    private fun toMercariBuy() {
        // let runs even when the list is null. A null or empty specMercariShop skips the selector
        // and settles at once. Otherwise the chosen shop spec's id and name are stored before
        // settling.
        detailBean?.specMercariShop.let {
            if (it.isNullOrEmpty()) {
                toMercariBuySettle()
            } else {
                SelectedSpecificationDialog(this)
                    .builder()!!
                    .setCancelable(true)!!
                    .setCanceledOnTouchOutside(true)!!
                    .setSpecificationsLayoutSize(getScreenHeightSize() / 3 * 2)!!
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

    /**
     * Builds the "mercari" safety check under source_site "19" and acts on the answer: it buys
     * directly or shows a dialog. Values missing from the bean become the string "null" through
     * toString; for example, no category gives category_id "null".
     */
    private fun toMercariBuySettle() {
        val map1 = HashMap<String, Any>()
        map1["source_site"] = "19"
        val map2 = HashMap<String, Any>()
        map2["category_id"] = detailBean?.category?.id.toString()
        map2["seller_id"] = detailBean?.seller?.id.toString()
        // is_ship_free is "Y" only when the delivery payer name is exactly "免费包邮".
        map2["is_ship_free"] = if (detailBean?.deliveryPayer?.name == "免费包邮") "Y" else "N"
        map2["ship_type"] = detailBean?.transportTypeInfo?.name.toString()
        map2["product_ship_source"] = detailBean?.departure.toString()
        map2["product_price_gte"] = detailBean?.yenPrice.toString()
        /**
         * 商品状态
         * */
        val conditionList = detailBean?.condition!!.stream().map { it.name }
            .collect(Collectors.joining(","))
        // Condition names are joined with commas; for example, two conditions A and B give "A,B".
        // condition!! throws when the list is null.
        map2["condition"] = conditionList
        map2["title_and_detail"] = "${detailBean?.name.toString()} ${detailBean?.description.toString()}"
        map2["brand_type"] = detailBean?.itemBrand?.brandType.toString()
        // Sum of good, normal and bad, each parsed with toInt. Any null value throws at its !!,
        // and any non-numeric value throws in toInt. For example, "90", "5" and "5" give "100".
        val positiveFeedbacksNum =
            (detailBean?.seller?.ratings?.good!!
                .toInt() + detailBean?.seller?.ratings?.normal!!
                .toInt() + detailBean?.seller?.ratings?.bad!!
                .toInt()).toString()
        map2["seller_rating_num"] = positiveFeedbacksNum

        // Share of good ratings as a float string. For example, "90", "5" and "5" give 90 / 100 ×
        // 100, sent as "90.0". Empty strings are skipped in the sum. If the total is 0, the
        // division gives NaN and "NaN" is sent.
        var sumRatings = 0f
        detailBean?.seller?.ratings?.let {
            if (!it.good.isNullOrEmpty()) sumRatings += it.good.toFloat()
            if (!it.normal.isNullOrEmpty()) sumRatings += it.normal.toFloat()
            if (!it.bad.isNullOrEmpty()) sumRatings += it.bad.toFloat()
            val percentage = (it.good.toFloat() / sumRatings) * 100
            map2["seller_rating_percent"] = percentage.toString()
        }

        map2["shop_id"] = detailBean?.seller?.shopId.toString()
        map2["source_id"] = detailBean?.id.toString()
        /**
         * 商品是否有评价(Y:有, N:无)
         * */
        map2["product_has_comment"] = if (isComment) "Y" else "N"
        map1["check_data"] = map2

        homeModel?.makeOrderSafe(
            Gson().toJson(
                map1
            ),
            {
                it?.let {
                    // Goes straight to toBuy when the answer has no notices and no rejections, or
                    // when white_list is non-empty, which wins over both. A null answer does
                    // nothing.
                    if ((it.notice.isEmpty() && it.reject_buy.isEmpty()) || !it.white_list.isEmpty()) {
                        toBuy()
                    } else {
                        // okMsg is a Ref.ObjectRef holding the confirm text. A rejection replaces
                        // the title with the reject lines joined by newlines and empties the
                        // cancel text.
                        val okMsg = Ref.ObjectRef<String>()
                        okMsg.element = "确 认"
                        var cancelMsg = "我再想想"
                        var title = ""

                        if (!it.reject_buy.isEmpty()) {
                            title =
                                it.reject_buy.stream().map { "$it" }
                                    .collect(Collectors.joining("\n"))
                            cancelMsg = ""
                        } else if (!it.notice.isEmpty()) {
                            title =
                                it.notice.stream().map { "$it" }
                                    .collect(Collectors.joining("\n"))
                            // Notices alone show the notice lines and use the confirm label
                            // "我已知晓并确认".
                            okMsg.element = "我已知晓并确认"
                        }

                        // The dialog cannot be dismissed by back or an outside touch, so the user
                        // must press a button. Only ok after a notice continues to toBuy; cancel does nothing.
                        RapidDeliveryDialog(this@GoodsDetailsActivity)
                            .builder()!!
                            .setCancelable(false)!!
                            .setTitle(title)!!
                            .setOkMsg(okMsg.element)!!
                            .setCancelMsg(cancelMsg)!!
                            .setCanceledOnTouchOutside(false)!!
                            .setEvent(object : RapidDeliveryDialog.SelectorListener {
                                override fun ok() {
                                    if (it.reject_buy.isEmpty()) toBuy()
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
        // Shows the audit notice text when the answer's status is true. It then always requests
        // the "omni" specs for the product with an empty callback, whatever the audit answer was.
        homeModel?.orderAuditStatus({
            if (it != null && it.status) {
                Toaster.showCenter(it.notice_text)
            }
            homeModel?.productOmniSpecs(detailBean!!.id, { })
        })
    }

    /**
     * Confirmation dialog built from buyPromptBoxInfo. Confirming shows a loading message and adds
     * the product to the cart with id, site, link and source. The seller id and name are sent as a
     * map, and the success callback is empty.
     */
    internal fun toAnimateBuy(buyPromptBoxInfo: BuyPromptBoxInfoBean) {
        ConfirmAddDialog(this)
            .builder()!!
            .setCancelable(true)!!
            .setCanceledOnTouchOutside(true)!!
            .setData(buyPromptBoxInfo)!!
            .setEvent(object : ConfirmAddDialog.SelectorListener {
                override fun buy() {
                    showLoading("正在添加进购物车...")
                    // toString turns a missing seller id or name into the string "null" in the
                    // map.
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

    /**
     * 去支付
     */
    private fun toPay() {
        // Does nothing unless status is 1. A logged-in user goes through the audit call, then
        // settles one PayGoodsBean for this product with the stored specification. A guest is sent
        // to the authorization page instead.
        detailBean?.let {
            if (it.status != 1) return
            if (UserProvider.getInstance().isLogin) {
                homeModel?.orderAuditStatus({ bean ->
                    if (bean != null && bean.status) Toaster.showCenter(bean.notice_text) else Unit
                    // The list holds exactly one good. Its specification id and name may still be
                    // null when no spec was chosen.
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
                    // True only when itemBrand exists and its luxuryGoodsStatus is set. The value
                    // goes to settlement and, for rapid orders, on to the next page.
                    val luxuryGoods =
                        detailBean!!.itemBrand != null && detailBean!!.itemBrand!!.luxuryGoodsStatus
                    // The settlement call receives null as its third argument and "0" in two fixed
                    // slots. The result only matters in the non-rapid case, where it is passed on
                    // as pay_info.
                    homeModel?.settlement(detailBean!!.formType,
                        Gson().toJson(list),
                        null,
                        specification_id,
                        "0",
                        detailBean!!.id,
                        "0",
                        luxuryGoods,
                        { settlement ->
                            hiddenLoading()
                            // A good that can be ordered rapidly is confirmed on its rapid-order
                            // page, which settles it again with the buyer's choices; any other
                            // goes to the checkout.
                            val bundle = Bundle()
                            bundle.putString("source", source)
                            if (detailBean!!.rapidPlaceOrderStatus == "1") {
                                bundle.putString("good_id", detailBean!!.id)
                                bundle.putString("good_site", detailBean!!.site)
                                bundle.putString("good_originShipParams", Gson().toJson(detailBean!!.originShipParams))
                                bundle.putString("settlement_formType", detailBean!!.formType)
                                bundle.putString("settlement_goodsInfo", Gson().toJson(list))
                                bundle.putString("settlement_specification_id", specification_id)
                                bundle.putBoolean("luxury_goods_status", luxuryGoods)
                                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_MERCARI_RAPID_COMMIT, bundle)
                            } else {
                                bundle.putString("pay_info", Gson().toJson(settlement))
                                bundle.putString("site", detailBean!!.site)
                                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SETTLEMENT, bundle)
                            }
                        },
                        ToPayFailureCallback(this))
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
        // Same check as toMercariBuySettle but under source_site "123", without shop_id,
        // brand_type and product_has_comment. The map is built with apply and sent from run, where
        // this is that map.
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
                // Good-rating percentage. For example, "90", "5" and "5" give "90.0". A total of 0
                // yields "NaN", and good must parse as a float.
                ratings?.let {
                    var total = 0f
                    if (!it.good.isNullOrEmpty()) total += it.good.toFloat()
                    if (!it.normal.isNullOrEmpty()) total += it.normal.toFloat()
                    if (!it.bad.isNullOrEmpty()) total += it.bad.toFloat()
                    this["seller_rating_percent"] =
                        (it.good.toFloat() / total * 100).toString()
                }
            }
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
                            // A rejection shows the reject lines and an empty cancel text. Notices
                            // alone switch the confirm label to "我已知晓并确认".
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
                        // The confirm handler compares the label, so only the notice case leads to
                        // toBuy. After a rejection, neither button reaches it.
                        val dialog = RapidDeliveryDialog(this@GoodsDetailsActivity).builder()!!
                            .setCancelable(false)!!
                            .setTitle(showMsg)!!
                            .setOkMsg(showBtn)!!
                            .setCancelMsg(cancelBtn)!!
                            .setCanceledOnTouchOutside(false)!!
                            .setEvent(DialogProviderShowRapidDeliveryDialogListener({
                                    //确认提示后继续购买
                                    if (showBtn == "我已知晓并确认") toBuy()
                                },
                                {}))!!
                        dialog.show()
                    }
                }
            })
        }
    }


    /**
     * Sends the goods data to the order safety check, then either opens the rapid commit page
     * or shows the returned notices in a dialog.
     */
    private fun toYahooauctionBuy(style: Int) {
        // Uses source_site "126" for the "yahooauction" safety check. The check data also covers
        // seller type, praise rate, auction and fixed prices, and end time.
        val param = hashMapOf<String, Any?>()
        param["source_site"] = "126"

        val checkData = hashMapOf<String, Any?>()
        checkData["category_id"] = detailBean?.category?.id.toString()
        checkData["seller_id"] = detailBean?.seller?.id.toString()
        // A seller whose merchantTypeTitle is exactly "个人卖家" is sent as "N". Any other title, null
        // included, is sent as "Y".
        checkData["is_product_seller"] = if (detailBean?.seller?.merchantTypeTitle == "个人卖家") "N" else "Y"
        checkData["is_ship_free"] = if (detailBean?.deliveryPayer?.name == "免费包邮") "Y" else "N"
        // The percent sign is stripped; for example, "98.5%" becomes "98.5". A null rate becomes
        // the string "null".
        checkData["seller_praise_rating"] =
            detailBean?.seller?.goodRate.toString().replace("%", "")
        checkData["seller_cph_asmt"] = detailBean?.seller?.totalFb.toString()
        checkData["product_ship_source"] = detailBean?.departure.toString()
        checkData["condition"] = detailBean?.condition!!.joinToString(",") { it -> it.name }
        // An empty or missing current price or fixed price is sent as "0".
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

        param["check_data"] = checkData

        homeModel?.makeOrderSafe(Gson().toJson(param), { it ->
            if (it != null) {
                // On a pass, the rapid-commit page gets style (0 from the win-price button, 1 from
                // the price button) plus the shipping, logistics and payer data.
                // luxury_goods_status is added only when itemBrand exists.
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
                    // A rejection shows the reject lines with no cancel text. Notices alone show
                    // the notice lines with "我已知晓并确认". YahooAuctionBuyConfirmListener receives the
                    // confirm label and style.
                    var msg = ""
                    var ok = "确 认"
                    var cancel = "我再想想"
                    if (it.reject_buy.isNotEmpty()) {
                        msg = it.reject_buy.joinToString("\n")
                        cancel = ""
                    } else {
                        if (it.notice.isNotEmpty()) {
                            msg = it.notice.joinToString("\n")
                            ok = "我已知晓并确认"
                        }
                    }
                    RapidDeliveryDialog(this).builder()!!
                        .setCancelable(false)!!
                        .setTitle(msg)!!
                        .setOkMsg(ok)!!
                        .setCancelMsg(cancel)!!
                        .setCanceledOnTouchOutside(false)!!
                        .setEvent(YahooAuctionBuyConfirmListener(Ref.ObjectRef<String>().apply { element = ok }, this@GoodsDetailsActivity, style))!!
                        .show()
                }
            }
        })
    }

    /**
     * Creates both models. Until this runs, every homeModel?. and userModel?. call in this class
     * is skipped.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
        homeModel = HomeModel()
    }

    /**
     * Inflates the layout through data binding and links it to this screen. isShow starts as
     * false.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_details)
        binding.activity = this@GoodsDetailsActivity
        binding.isShow = false

    }

    /**
     * Toggles the favourite for the loaded product. Guests are sent to authorization, and nothing
     * happens while detailBean is null. Every successful add or remove updates
     * binding.collectionState and the icon, posts CollectionEvent(0) and shows a toast.
     */
    fun collection() {
        if (isLogin()) {
            // An unknown (null) collection state is treated like "not collected"
            if (binding.collectionState != null && binding.collectionState!!) {
                detailBean?.let {
                    if (it.site == "yahooauction") {
                        // Removing a "yahooauction" favourite needs the collectionId returned by
                        // addYahoo. Without one, the state is reset locally and no request is
                        // sent.
                        if (collectionId.isNotEmpty()) {
                            getHomeModel()?.removeYahooIdCollection(
                                collectionId,
                                onSuccess = {
                                    collectionId = ""
                                    binding.collectionState = false
                                    findViewById<ImageView>(R.id.img_collection).setImageResource(R.drawable.icon_collection_off)
                                    postEvent(CollectionEvent(0))
                                    Toaster.showCenter("取消收藏成功")
                                }
                            )

                        } else {
                            collectionId = ""
                            binding.collectionState = false
                            findViewById<ImageView>(R.id.img_collection).setImageResource(R.drawable.icon_collection_off)
                            postEvent(CollectionEvent(0))
                            Toaster.showCenter("取消收藏成功")
                        }

                    } else {
                        // Other sites remove by product id and site, so no stored id is needed.
                        getHomeModel()?.removeByGoodsIdCollection(
                            it.id,
                            it.site,
                            onSuccess = {
                                binding.collectionState = false
                                findViewById<ImageView>(R.id.img_collection).setImageResource(R.drawable.icon_collection_off)
                                postEvent(CollectionEvent(0))
                                Toaster.showCenter("取消收藏成功")
                            }
                        )

                    }
                }

            } else {
                detailBean?.let {
                    if (it.site == "yahooauction") {
                        // The returned id is kept in collectionId so a later tap can remove the
                        // favourite.
                        getHomeModel()?.addYahoo(it.id, onSuccess = { collectionData ->
                            collectionId = collectionData?.id.toString()
                            binding.collectionState = true
                            findViewById<ImageView>(R.id.img_collection).setImageResource(R.drawable.icon_collection_on)
                            postEvent(CollectionEvent(0))
                            Toaster.showCenter("添加收藏成功")
                        })
                    } else {
                        getHomeModel()?.addCollection(
                            it.id,
                            it.site,
                            onSuccess = {
                                binding.collectionState = true
                                findViewById<ImageView>(R.id.img_collection).setImageResource(R.drawable.icon_collection_on)
                                postEvent(CollectionEvent(0))
                                Toaster.showCenter("添加收藏成功")
                            }
                        )
                    }
                }
            }
        } else {
            // Guests are sent to authorization, as in toPay and toCustomerService.
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION,
            )
        }

    }

    /**
     * Reads the launch arguments; missing keys become empty strings. Item taps in initRecommended
     * fill goods_id and goods_site.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        goodsId = bundle.getString("goods_id", "")
        site = bundle.getString("goods_site", "")
        search_link = bundle.getString("search_link", "")
        source = bundle.getString("source", "")
    }


    /**
     * Sets up the views before any data arrives. A mask that absorbs taps stays until a successful
     * load hides it. The bar is padded for the status bar once it is measured. Icons are chosen by
     * site, and the scroll listener and the tabs are attached.
     */
    override fun initView() {
        RichText.initCacheDir(this)
        findViewById<View>(R.id.v_mask).visibility = View.VISIBLE
        // 蒙层点击监听
        findViewById<View>(R.id.v_mask).setOnClickListener { }
        // 监听Toolbar高度
        findViewById<LinearLayout>(R.id.ll_bar).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Waits for a non-zero height, then removes itself so the change runs once. The bar
            // grows by statusBarHeight and gets the same top padding; for example, 150 px becomes
            // 222 px with a 72 px status bar.
            override fun onGlobalLayout() {
                // 获取到了高度，，取消监听
                if (findViewById<LinearLayout>(R.id.ll_bar).height != 0) {
                    findViewById<LinearLayout>(R.id.ll_bar).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val params: RelativeLayout.LayoutParams

                    findViewById<LinearLayout>(R.id.ll_bar).setPadding(0, statusBarHeight, 0, 0)
                    params = findViewById<LinearLayout>(R.id.ll_bar).layoutParams as RelativeLayout.LayoutParams
                    params.height += statusBarHeight
                    findViewById<LinearLayout>(R.id.ll_bar).layoutParams = params
                    findViewById<LinearLayout>(R.id.ll_bar).setPadding(0, statusBarHeight, 0, 0)

                }
            }
        })

        // "omni" starts with share visible and every other site with more visible. getShareState
        // later replaces this from share_button.
        if (site == "omni") {
            findViewById<ImageView>(R.id.img_share).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_more).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.img_share).visibility = View.GONE
            findViewById<ImageView>(R.id.img_more).visibility = View.VISIBLE
        }
        // "yahooauction" shows the auction-order icon instead of the cart icon.
        if (site == "yahooauction") {
            findViewById<ImageView>(R.id.img_auction).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_shopping_cart).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.img_auction).visibility = View.GONE
            findViewById<ImageView>(R.id.img_shopping_cart).visibility = View.VISIBLE
        }
        findViewById<NestedScrollView>(R.id.nsv_content)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onViewScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY)
            })
        // The navigator is built here, before the data loads. Its titles are rebuilt later through
        // notifyDataSetChanged.
        findViewById<MagicIndicator>(R.id.magic_indicator).setNavigator(getCommonNavigator())
    }

    /**
     * Loads the product for goodsId, site and locale, then builds every section from it. It also
     * runs on each refresh and on each "amazon" language switch, so every step replaces its
     * earlier views. A second, parallel request fills the instructions section.
     */
    @SuppressLint("Range")
    override fun initData() {
        super.initData()
        // 加载流程
        showLoading()
        homeModel?.detail(
            goodsId, site, locale,
            successCall = {
                hiddenLoading()

                detailBean = it

                postEvent(FootprintEvent())

                if (detailBean != null) {
                    // A product with risk_reject shows a toast and starts InitDataTimer. No
                    // sections are built and the mask stays in place.
                    if (detailBean!!.risk_reject) {
                        Toaster.showCenter("当前商品暂不支持购买")
                        InitDataTimer(this).start()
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
                            eventId = "event_itemdetail_loaded",
                            map = map
                        )
                        // The visited link is saved with the product name and site, and an event
                        // tells other screens the history changed.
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

                        // The favourite icon shows only for logged-in users when isShowFavorites
                        // is set. Its state comes from getFavoritesState through
                        // InitDataCollectionCallback. Everyone else gets no icon.
                        if (isLogin() && detailBean!!.isShowFavorites) {
                            findViewById<ImageView>(R.id.img_collection).visibility = View.VISIBLE
                            homeModel?.getFavoritesState(
                                it.id,
                                it.site,
                                InitDataCollectionCallback(this)
                            )
                        } else if (isLogin() && !detailBean!!.isShowFavorites) {
                            findViewById<ImageView>(R.id.img_collection).visibility = View.GONE
                        } else {
                            findViewById<ImageView>(R.id.img_collection).visibility = View.GONE
                        }
                        /** 处理获取分享状态 */
                        getShareState()
                        // Hidden only after a successful, non-rejected load, which makes the page
                        // usable.
                        findViewById<View>(R.id.v_mask).visibility =
                            View.GONE
                        // These five store sites show a prompt when promptBoxInfo exists, closed
                        // through InitDataNoOpCallback. "rakutenbooks", grouped with them in
                        // setBuyButton, is not included here.
                        if (it.site == "animate" || it.site == "amiami" || it.site == "melonbooks" || it.site == "movic" || it.site == "toranoana") {
                            // 通知弹窗
                            if (it.customizeSiteOtherInfo?.promptBoxInfo != null) {
                                DialogProvider.getInstance().showLogisticsCostDialog(
                                    this,
                                    it.customizeSiteOtherInfo?.promptBoxInfo!!.title,
                                    it.customizeSiteOtherInfo?.promptBoxInfo!!.describe,
                                    InitDataNoOpCallback
                                )
                            }
                        }
                        // Seeds translationMap with the loaded text under the current locale, so
                        // switchLanguage can restore it later without a request.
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
                            // The switch is hidden for "amazon" unless isShowLocale is 1, and for
                            // other sites unless translateButton.status is true. translateButton!!
                            // throws for a product from another site that lacks it. Both branches
                            // here hide the icon.
                            if (it.site == "amazon") {
                                findViewById<ImageView>(R.id.img_language_switch)
                                    .visibility = View.GONE
                            } else {
                                findViewById<ImageView>(R.id.img_language_switch)
                                    .visibility = View.GONE
                            }
                        } else {
                            findViewById<ImageView>(R.id.img_language_switch)
                                .visibility = View.VISIBLE
                            // 设置语言Icon
                            setLanguageSwitchIcon()
                            if (it.site == "amazon") {
                                // "amazon" gets one tip image and every other site another.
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
                            // Comments load only when the seller id is non-empty. Otherwise
                            // setComment does not run and isComment keeps its earlier value.
                            if (!it.seller!!.id.isNullOrEmpty()) {
                                getComments(it.seller!!.id)
                            }
                        }
                        // 安全提示弹窗
                        if (it.safeGoodsInfo != null) {
                            // The safety dialog shows only when goodsBlackWhiteRemind.flag is
                            // true. Its value text is displayed, with InitDataFinishCallback as
                            // the handler.
                            if (it.safeGoodsInfo!!.goodsBlackWhiteRemind != null) {
                                if (it.safeGoodsInfo!!.goodsBlackWhiteRemind!!.flag) {
                                    DialogProvider.getInstance().showGoodDetailTipDialog(
                                        this,
                                        it.safeGoodsInfo!!.goodsBlackWhiteRemind!!.value,
                                        InitDataFinishCallback(this)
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
                    // Only positive codes show the message, but any failure closes the screen.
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
                    // A non-empty list shows the section and rebuilds its rows from scratch. An
                    // empty list leaves the section as it was.
                    findViewById<RadiusLinearLayout>(R.id.rll_instructions_layout).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_instructions_layout).removeAllViews()
                    tips.forEach { tip ->
                        val instructionsView = InstructionsView(this@GoodsDetailsActivity)
                        instructionsView.setContent(tip)
                        // The last tip hides its divider. The check uses equality, so a tip equal
                        // to the last one also loses its divider.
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

    /**
     * Cancelling the countdown keeps onFinish from touching the views after destroy.
     * RichText.recycle pairs with initCacheDir in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        refreshTimer?.cancel()
        RichText.recycle()
    }

    /**
     * 设置bar
     */
    override fun setBar() {
        // White navigation bar with dark navigation icons and dark status-bar text.
        ImmersionBar.with(this).navigationBarColor(R.color.color_ffffff).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }


    /**
     * Guests go to phone-number login. Nothing shows while shareBean is null. Choices: 0 builds
     * the share image from the url, 1 copies the url, 2 sends describe followed directly by the
     * url to the system chooser, 3 opens the main page at index 0, 4 opens the report page with
     * product and seller data.
     */
    fun share(view: View) {
        fastClickChecked(view)

        if (!isLogin()) {
            JumpRoutingUtils.jump(
                this@GoodsDetailsActivity,
                RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN
            )
            return
        }

        shareBean?.apply {
            ShareDialog(this@GoodsDetailsActivity)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setEvent(object : ShareDialog.SelectorListener {
                    override fun selected(index: Int) {
                        when (index) {
                            0 -> {
                                // shareBean.url arrives at showShareImg as its categoryCode
                                // argument. setShareView must already have built the price view.
                                showShareImg(shareBean!!.url)
                            }
                            1 -> {
                                ContentUtils.copy(
                                    this@GoodsDetailsActivity,
                                    shareBean!!.url
                                )
                            }
                            2 -> {
                                // Plain-text share. describe and url are joined with nothing in
                                // between.
                                val intent = Intent(Intent.ACTION_SEND)
                                intent.type = "text/plain"
                                intent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    shareBean!!.describe + shareBean!!.url
                                )
                                startActivity(Intent.createChooser(intent, "分享"))
                            }
                            3 -> {
                                JumpRoutingUtils.jump(
                                    this@GoodsDetailsActivity,
                                    RoutingConfig.MODEL_APP,
                                    RoutingConfig.APP.ACTIVITY_MAIN,
                                    Bundle().apply {
                                        putInt("index", 0)
                                    }
                                )
                            }
                            4 -> {
                                JumpRoutingUtils.jump(
                                    this@GoodsDetailsActivity,
                                    RoutingConfig.MODEL_ME,
                                    RoutingConfig.ME.ACTIVITY_REPORT,
                                    Bundle().apply {
                                        putString("goods_id", detailBean?.id)
                                        putString("goods_site", detailBean?.site)
                                        putString("goods_link", detailBean?.link)
                                        putString("seller_id", detailBean?.seller?.id)
                                        putString("seller_link", detailBean?.seller?.url)
                                    }
                                )
                            }
                            else -> {

                            }
                        }
                    }

                })!!
                .show()

        }
    }

    fun shoppingCart() {
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_SHOPPING_CART,
            RoutingConfig.SHOPPING_CART.ACTIVITY_SHOPPING_CART
        )
    }

    /**
     * Only runs after a load. Choice 0 opens the product link in a web page, 1 the main page at
     * index 0, 2 the report page and 3 the main page with no bundle.
     */
    fun showMore() {
        detailBean?.let {
            DialogProvider.getInstance().showDetailMoreDialog(
                this,
                it.site,
                { index: Int ->
                    when (index) {
                        0 -> {
                            JumpRoutingUtils.jump(
                                this@GoodsDetailsActivity,
                                RoutingConfig.MODEL_APP,
                                RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                Bundle().apply {
                                    putString("show_url", detailBean?.link)
                                }
                            )
                        }
                        1 -> {
                            JumpRoutingUtils.jump(
                                this@GoodsDetailsActivity,
                                RoutingConfig.MODEL_APP,
                                RoutingConfig.APP.ACTIVITY_MAIN,
                                Bundle().apply { putInt("index", 0) }
                            )
                        }
                        2 -> {
                            JumpRoutingUtils.jump(
                                this@GoodsDetailsActivity,
                                RoutingConfig.MODEL_ME,
                                RoutingConfig.ME.ACTIVITY_REPORT,
                                Bundle().apply {
                                    putString("goods_id", detailBean?.id)
                                    putString("goods_site", detailBean?.site)
                                    putString("goods_link", detailBean?.link)
                                    putString("seller_id", detailBean?.seller?.id)
                                    putString("seller_link", detailBean?.seller?.url)
                                }
                            )
                        }
                        3 -> {
                            JumpRoutingUtils.jump(
                                this@GoodsDetailsActivity,
                                RoutingConfig.MODEL_APP,
                                RoutingConfig.APP.ACTIVITY_MAIN
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Flips locale between "ja_JP" and "zh_CN". "amazon" products reload from the server in the
     * new locale. Other sites translate once on the first switch to "zh_CN" and afterwards swap
     * text from translationMap.
     */
    fun switchLanguage() {
        locale = if (locale == "ja_JP") "zh_CN" else "ja_JP"

        if (detailBean!!.site == "amazon") {
            initData()
        } else {
            // A request is sent only when switching to "zh_CN" with neither a cached title nor a
            // cached description. It asks for name then description, with the product's
            // translate_id.
            if (translationMap["zh_CN_Title"].isNullOrEmpty() && translationMap["zh_CN_Description"].isNullOrEmpty() && locale == "zh_CN") {
                //默认翻译成中文
                val params = HashMap<String, Any>().apply {
                    put("translate_id", detailBean!!.translateButton?.translate_id.toString())
                    put("source", ArrayList<String>().apply {
                        add(detailBean!!.name)
                        add(detailBean!!.description)
                    })
                    put("from_to", "1")
                    put("site", detailBean!!.site)
                    put("product_id", detailBean!!.id)
                }

                showLoading()
                homeModel?.translate(Gson().toJson(params), {
                    hiddenLoading()
                    it?.apply {
                        // Entries follow the request order: the first is the title and the second,
                        // if present, the description. A null answer leaves the text unchanged,
                        // though locale has already flipped.
                        translationMap["zh_CN_Title"] = source[0]
                        detailBean!!.name = translationMap["zh_CN_Title"].toString()
                        if (source.size > 1) {
                            translationMap["zh_CN_Description"] = source[1]
                            detailBean!!.description =
                                translationMap["zh_CN_Description"].toString()
                        }
                        // setDetail rebuilds the detail view so it shows the translated bean.
                        setLanguageSwitchIcon()
                        setDetail(detailBean!!)
                    }
                })
            } else {
                // Cached path: name and description come from translationMap for the new locale. A
                // missing key becomes the string "null" through toString.
                detailBean!!.name = translationMap[locale + "_Title"].toString()
                detailBean!!.description = translationMap[locale + "_Description"].toString()
                setLanguageSwitchIcon()
                setDetail(detailBean!!)
            }
        }

    }

    /**
     * Opens the "yahooauction" order list, guarded by fastClickChecked like the other view-driven
     * taps.
     */
    fun toAuction(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_YAHOO_ORDER
        )
    }

    /**
     * Guests go to authorization. Logged-in users get a customer-service window with a product
     * card built from the link, name and first image. images!![0] throws when images is null or
     * empty.
     */
    fun toCustomerService() {
        if (UserProvider.getInstance().isLogin()) {
            val source = ConsultSource(
                detailBean?.link,
                "商品详情页", ""
            )
            val productDetail = ProductDetail.Builder()
                .setTitle("商品详情")
                .setDesc(detailBean?.name)
                .setNote("萌购淘谷酱 v1.0")
                .setPicture(detailBean?.images!![0])
                .setUrl(detailBean?.link)
                .setSendByUser(false)
                .setAlwaysSend(false)
                .setShow(0)
                .build()
            source.productDetail = productDetail

            Unicorn.openServiceActivity(
                this, "客服", source
            )
        } else {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }
    }

    private fun setContent() {}
}
