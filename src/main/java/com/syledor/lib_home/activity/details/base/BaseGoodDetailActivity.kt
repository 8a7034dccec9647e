/*
 * Builds a shared goods-detail screen. It reads the goods id, site and search link from the launch
 * bundle and loads the detail through HomeModel. It then fills a fixed set of FrameLayout slots
 * with views that subclasses supply through abstract and open hooks. The loaded GoodsDetailsBean
 * is kept in detailBean, and the later click handlers and slot builders read it from there, so
 * they expect a successful load to have happened first. A NestedScrollView scroll listener ties
 * the scroll offset to the top bar's styling and to a tab indicator, and tapping a tab scrolls to
 * the matching offset.
 */
package com.syledor.lib_home.activity.details.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.CollectionEvent
import com.syledor.app_base.event.FootprintEvent
import com.syledor.app_base.http.bean.home.ConditionStateBean
import com.syledor.app_base.http.bean.home.GoodsCommentBean
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.PayGoodsBean
import com.syledor.app_base.http.bean.home.ProcurementTipsBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.http.bean.home.ShareInfoBean
import com.syledor.app_base.http.bean.home.SpecificationBean
import com.syledor.app_base.http.bean.reminderInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.AppUtils
import com.syledor.app_base.utils.ContentUtils
import com.syledor.app_base.utils.FileUtils
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.base.views.GoodInstructionsView
import com.syledor.lib_home.activity.details.base.views.GoodRecommendedView
import com.syledor.lib_home.activity.details.dialog.ShareDialog
import com.syledor.lib_home.activity.details.dialog.ShareImgDialog
import com.syledor.lib_home.activity.details.dialog.SpecificationsDialog
import com.syledor.lib_home.activity.details.view.GoodsCommentsView
import com.syledor.lib_home.activity.details.view.adapter.DetailPicAdapter
import com.syledor.lib_home.activity.search.data.SearchRecordContentBean
import com.syledor.lib_home.activity.search.event.RefreshSearchLinkHistoryEvent
import com.syledor.lib_home.activity.search.provider.SearchHistoryProvider
import com.syledor.lib_home.databinding.GoodDescribeBinding
import com.syledor.lib_home.databinding.GoodDetailBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn
import com.zhpan.bannerview.BannerViewPager
import com.zzhoujay.richtext.RichText
import java.text.DecimalFormat
import com.syledor.app_base.utils.UmengUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.sufficientlysecure.htmltextview.HtmlTextView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import com.syledor.app_base.view.span.DrawableImageSpan

//商品详情页基类，复用
abstract class BaseGoodDetailActivity : BaseMvvmActivity() {
    /**
     * Inflated in bindingLayout. This class writes collectionState and picIndex into it, and sets
     * itself as the binding's activity variable.
     */
    lateinit var bind: GoodDetailBinding
    /**
     * Set only when the user picks an entry in the specifications dialog opened by toBuy, and then
     * passed to PayGoodsBean and the settlement call in toPay. It stays null for goods whose
     * buyButton reports existSpecs "0".
     */
    private var specification_id: String? = null
    /**
     * Titles read by the CommonNavigatorAdapter in getCommonNavigator for both the tab count and
     * each tab's text. getRecommended replaces this list with three or four entries and calls
     * notifyDataSetChanged so the adapter rebuilds the tabs with the new size.
     */
    private var mTitleList = arrayListOf("商品", "详情", "须知", "推荐")

    /**
     * Keys are the locale followed by "_Title" or "_Description", for example "ja_JP_Title".
     * initData stores the text for the current locale, and switchLanguage stores translated
     * "zh_CN" entries and reads entries back. getDescribe reads its text from here rather than
     * from detailBean.
     */
    var translationMap = HashMap<String, String>()
    /**
     * goodsId, site, search_link and source are filled by getBundle from the launch bundle, and an
     * absent key yields an empty string. goodsId and site are the arguments of the detail request.
     */
    var goodsId = ""
    var site = ""
    /**
     * Written from the favourites-state response in setGoodCollectionState and from the
     * renewalCollection callback result in collection.
     */
    private var collectionId = ""
    /**
     * Becomes true after the "show all" tap in getDescribe and is never reset here. From then on,
     * the description layout listener expands the text to wrap_content instead of collapsing it,
     * including in description views rebuilt after a language switch.
     */
    private var isShowDescribe = false
    /**
     * When non-empty, the first successful load adds a search-link history entry built from it and
     * posts RefreshSearchLinkHistoryEvent.
     */
    private var search_link = ""
    var source = ""
    /**
     * Null until the shareInfo request returns a bean. While it is null, share() opens no dialog
     * even for a logged-in user.
     */
    private var shareBean: ShareInfoBean? = null
    /**
     * Tracks which side of the scroll threshold the page was last styled for. The scroll listener
     * restyles the bar only when this flips, and setLanguageSwitchIcon reads it to pick the
     * matching icon.
     */
    private var scrollState = false
    /**
     * Sent with every detail request and used as the translationMap key prefix. switchLanguage
     * toggles it between "ja_JP" and "zh_CN".
     */
    var locale = "ja_JP"

    //    需显示的图片轮播
    private var bannerVp: BannerViewPager<String>? = null

    /**
     * Null until the first successful detail response, then replaced by each later response. The
     * private setter means only initData in this class swaps it.
     */
    var detailBean: GoodsDetailsBean? = null
        private set

    override fun bindingLayout() {
        // The layout is inflated through DataBinding, so views are looked up later with
        // findViewById while the binding carries the observable variables.
        bind = DataBindingUtil.setContentView(this, R.layout.good_detail) as GoodDetailBinding
        bind.lifecycleOwner = this
        bind.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // A new HomeModel is created here. Every request in this class is made through
        // homeModel?., so a null model skips the request and its callbacks entirely.
        homeModel = HomeModel()
    }

    @SuppressLint("Range")
    override fun initData() {
        super.initData()
        // The loading indicator is hidden in both the success and the failure callback, so every
        // outcome of the request clears it.
        showLoading()
        // Also called again after the locale changes for one site: the page is then rebuilt, but the
        // footprint, the loaded event and the search-link history are sent on the first load only.
        homeModel?.detail(goodsId, site, locale, { detailBean ->
            hiddenLoading()
            // Read before detailBean is overwritten, so it is true only when an earlier response
            // had already been stored, as in a reload triggered by switchLanguage.
            val isReload = this.detailBean != null
            this.detailBean = detailBean
            if (!isReload) postEvent(FootprintEvent())
            //   切换语言会调用这个方法，同步语言信息
            if (this.detailBean != null) {
                // Goods flagged risk_reject show a centred toast and do not build the page. The
                // mask set in initView stays up, and the timer closes the screen.
                if (this.detailBean!!.risk_reject) {
                    Toaster.showCenter("当前商品暂不支持购买")
                    //提示后延时关闭页面
                    object : CountDownTimer(2000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            finish()
                        }
                    }.start()
                } else {
                    // Analytics properties for the loaded event: the site, the platform category
                    // name and the yen price. Since toString() is used, a null category name is
                    // sent as the text "null".
                    val properties = HashMap<String, Any>()
                    properties["source_id"] = site
                    properties["product_category"] =
                        this.detailBean!!.platformCategory?.name.toString()
                    properties["unit_price"] = this.detailBean!!.yenPrice
                    if (!isReload) UmengUtils.uploadTag(this, "event_itemdetail_loaded", properties)
                    // Only a first load that came from a search link records history. The entry
                    // carries the goods name, site, an empty third field and the link, and the
                    // posted event tells listeners to refresh that history.
                    if (!isReload && search_link.isNotEmpty()) {
                        SearchHistoryProvider.getInstance().addSearchLinkHistory(
                            SearchRecordContentBean(
                                this.detailBean!!.name,
                                site,
                                "",
                                search_link
                            )
                        )
                        postEvent(RefreshSearchLinkHistoryEvent())
                    }
                    // Share state and favourites state are requested before the page is built.
                    // Both only toggle toolbar icons when their responses arrive.
                    getShareState()
                    setGoodCollectionState()
                    // Removing the mask lets taps reach the page once a usable detail has arrived.
                    findViewById<View>(R.id.v_mask).visibility = View.GONE
                    // The title and description are stored under the current locale before
                    // setDetailContent runs, because getDescribe reads its text from
                    // translationMap. Otherwise the description slot would be hidden on the first
                    // build.
                    translationMap["$locale" + "_Title"] = detailBean.name
                    translationMap["$locale" + "_Description"] = detailBean.description
                    // Builds every slot from the new bean. On a reload the slots are cleared first
                    // inside setDetailContent, so views are not stacked twice.
                    setDetailContent()

                    // When the safe-goods remind flag is set, a tip dialog shows the remind value
                    // on top of the built page. Its callback closes the screen.
                    if (detailBean.safeGoodsInfo != null && detailBean.safeGoodsInfo?.goodsBlackWhiteRemind != null
                        && detailBean.safeGoodsInfo!!.goodsBlackWhiteRemind!!.flag
                    ) {
                        DialogProvider.getInstance().showGoodDetailTipDialog(
                            this,
                            detailBean.safeGoodsInfo!!.goodsBlackWhiteRemind!!.value,
                            { finish() }
                        )
                    }
                }
            }
        }, { code, error ->
            hiddenLoading()
            // Only a positive error code shows the message. Any failure, whatever its code, closes
            // the page because there is no detail to show.
            if (code > 0) {
                Toaster.showCenter(error)
            }
            finish()
        })

    }

    override fun initView() {
        // The RichText cache directory must be set before getDescribe calls RichText.fromHtml for
        // HTML descriptions.
        RichText.initCacheDir(this)
        // The mask covers the page until initData hides it. The empty click listener makes the
        // mask consume taps, so the views under it get none while the detail is missing.
        findViewById<View>(R.id.v_mask).visibility = View.VISIBLE
        findViewById<View>(R.id.v_mask).setOnClickListener { }
        // This waits for the first layout pass that gives the bar a non-zero height. It then
        // removes itself before growing the bar, otherwise every later layout pass would add the
        // status-bar height again. For example, a 168 px bar with a 72 px status bar becomes 240
        // px tall with 72 px of top padding.
        findViewById<LinearLayout>(R.id.ll_bar).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (findViewById<LinearLayout>(R.id.ll_bar).height != 0) {
                    findViewById<LinearLayout>(R.id.ll_bar).viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    findViewById<LinearLayout>(R.id.ll_bar).setPadding(
                        0,
                        statusBarHeight,
                        0,
                        0
                    )
                    val layoutParams = findViewById<LinearLayout>(R.id.ll_bar)
                        .layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height += statusBarHeight
                    findViewById<LinearLayout>(R.id.ll_bar).layoutParams = layoutParams
                    findViewById<LinearLayout>(R.id.ll_bar).setPadding(
                        0,
                        statusBarHeight,
                        0,
                        0
                    )
                }
            }
        })
        // The navigator's adapter reads mTitleList, so notifyDataSetChanged is the way to refresh
        // the tabs after that list changes.
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator()
        // The threshold is the dp_375 dimension minus the bar height, which is the point where the
        // cover banner scrolls under the bar. For example, with dp_375 resolving to 1125 px and a
        // 240 px bar, the bar turns solid from scrollY 885 upwards.
        findViewById<NestedScrollView>(R.id.nsv_content).setOnScrollChangeListener { v: NestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            val height = resources.getDimensionPixelSize(R.dimen.dp_375) -
                    findViewById<LinearLayout>(R.id.ll_bar).height
            setDetailTag(scrollY)
            // The restyle runs only on the transition, guarded by scrollState. It shows the tab
            // row, refreshes the tabs, paints the bar white and swaps the icons to their dark
            // variants.
            if (scrollY >= height) {
                if (!scrollState) {
                    scrollState = true
                    findViewById<LinearLayout>(R.id.ll_item_layout).visibility = View.VISIBLE
                    findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
                    findViewById<LinearLayout>(R.id.ll_bar).setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_ffffff
                        )
                    )
                    findViewById<ImageView>(R.id.img_back).setImageResource(R.drawable.icon_detail_back)
                    findViewById<ImageView>(R.id.img_shopping_cart).setImageResource(
                        R.drawable.icon_detail_shopping_cart_0
                    )
                    findViewById<ImageView>(R.id.img_auction)
                        .setImageResource(R.drawable.icon_detail_auction_0)
                    findViewById<ImageView>(R.id.img_share).setImageResource(R.drawable.icon_detail_share)
                    findViewById<ImageView>(R.id.img_language_switch).setImageResource(
                        R.mipmap.icon_language_switch
                    )
                    findViewById<ImageView>(R.id.img_more).setImageResource(R.drawable.icon_detail_more)
                }
            } else {
                // Scrolling back above the threshold hides the tab row but keeps its space
                // (INVISIBLE), makes the bar transparent and restores the icon variants drawn for
                // the cover image.
                if (scrollState) {
                    scrollState = false
                    findViewById<LinearLayout>(R.id.ll_item_layout).visibility = View.INVISIBLE
                    findViewById<LinearLayout>(R.id.ll_bar).setBackgroundColor(
                        ContextCompat.getColor(
                            this@BaseGoodDetailActivity,
                            R.color.color_00000000
                        )
                    )
                    findViewById<ImageView>(R.id.img_back).setImageResource(R.drawable.icon_detail_bg_back)
                    findViewById<ImageView>(R.id.img_shopping_cart).setImageResource(
                        R.drawable.icon_detail_bg_shopping_cart
                    )
                    findViewById<ImageView>(R.id.img_auction).setImageResource(R.drawable.icon_detail_auction)
                    findViewById<ImageView>(R.id.img_share).setImageResource(R.drawable.icon_detail_bg_share)
                    findViewById<ImageView>(R.id.img_language_switch).setImageResource(
                        R.mipmap.icon_language_switch_bg
                    )
                    findViewById<ImageView>(R.id.img_more).setImageResource(R.drawable.icon_detail_bg_more)
                }
            }
            setDetailTag(scrollY)
        }
        setBarViewShow()
    }

    /**
     * Rebuilds the whole page from detailBean. The slots filled synchronously are set in order,
     * while the comment, buyer-review, recommended and instructions slots are filled whenever
     * their callbacks run. A null view from any hook hides its slot with GONE.
     */
    private fun setDetailContent() {
        setDetailCover()
        findViewById<TextView>(R.id.tv_instructions).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_instructions).text =
            "示例商城 " + detailBean?.siteName + " 代购须知"
        findViewById<TextView>(R.id.tv_site_name).text = detailBean?.siteName
        Glide.with(this).load(detailBean?.siteLogo)
            .into(findViewById<RadiusImageView>(R.id.rimg_site_cover))
        // All fourteen slots are emptied first, so a rebuild after a reload replaces views instead
        // of appending a second copy.
        listOf(
            R.id.fl_basic_info, R.id.fl_cast_choose, R.id.fl_cast_info, R.id.fl_selling_info,
            R.id.fl_evaluation_quantity, R.id.fl_source_info, R.id.fl_good_information,
            R.id.fl_provider, R.id.fl_describe, R.id.fl_comment, R.id.fl_buyer_review,
            R.id.fl_recommended, R.id.fl_instructions, R.id.fl_buy_layout
        ).forEach { findViewById<FrameLayout>(it).removeAllViews() }
        // getBasicInfo is non-null by its signature, so this slot is always filled and is never
        // toggled to GONE here.
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(getBasicInfo())
        // setTip relies on the subclass's getTipIndex and on Constant.reminderInfo, which this
        // class does not load.
        setTip()
        // Each optional hook below follows the same rule: a view makes the slot VISIBLE and adds
        // the view, and null makes the slot GONE. The default open implementations return null, so
        // a subclass shows a slot only by overriding its hook.
        val castChoose = getCastChoose()
        if (castChoose != null) {
            findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_cast_choose).addView(castChoose)
        } else {
            findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE
        }
        val castInfo = getCastInfo()
        if (castInfo != null) {
            findViewById<FrameLayout>(R.id.fl_cast_info).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_cast_info).addView(castInfo)
        } else {
            findViewById<FrameLayout>(R.id.fl_cast_info).visibility = View.GONE
        }
        val sellingInfo = getSellingInfo()
        if (sellingInfo != null) {
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_selling_info).addView(sellingInfo)
        } else {
            findViewById<FrameLayout>(R.id.fl_selling_info).visibility = View.GONE
        }
        val evaluationQuantity = getEvaluationQuantity()
        if (evaluationQuantity != null) {
            findViewById<FrameLayout>(R.id.fl_evaluation_quantity).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_evaluation_quantity).addView(evaluationQuantity)
        } else {
            findViewById<FrameLayout>(R.id.fl_evaluation_quantity).visibility = View.GONE
        }
        val sourceInfo = getSourceInfo()
        if (sourceInfo != null) {
            findViewById<FrameLayout>(R.id.fl_source_info).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_source_info).addView(sourceInfo)
        } else {
            findViewById<FrameLayout>(R.id.fl_source_info).visibility = View.GONE
        }
        val goodInformation = getGoodInformation()
        if (goodInformation != null) {
            findViewById<FrameLayout>(R.id.fl_good_information).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_good_information).addView(goodInformation)
        } else {
            findViewById<FrameLayout>(R.id.fl_good_information).visibility = View.GONE
        }
        val provider = getProvider()
        if (provider != null) {
            findViewById<FrameLayout>(R.id.fl_provider).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_provider).addView(provider)
        } else {
            findViewById<FrameLayout>(R.id.fl_provider).visibility = View.GONE
        }
        val describe = getDescribe()
        if (describe != null) {
            findViewById<FrameLayout>(R.id.fl_describe).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_describe).addView(describe)
        } else {
            findViewById<FrameLayout>(R.id.fl_describe).visibility = View.GONE
        }
        // These four hooks deliver their view through a callback that can run after the network
        // returns. getRecommended calls it once with null and later again with the loaded view, so
        // the slot is shown again when the second call arrives.
        getComment { view ->
            if (view != null) {
                findViewById<FrameLayout>(R.id.fl_comment).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_comment).addView(view)
            } else {
                findViewById<FrameLayout>(R.id.fl_comment).visibility = View.GONE
            }
        }
        getBuyerReview { view ->
            if (view != null) {
                findViewById<FrameLayout>(R.id.fl_buyer_review).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_buyer_review).addView(view)
            } else {
                findViewById<FrameLayout>(R.id.fl_buyer_review).visibility = View.GONE
            }
        }
        getRecommended { view ->
            if (view != null) {
                findViewById<FrameLayout>(R.id.fl_recommended).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_recommended).addView(view)
            } else {
                findViewById<FrameLayout>(R.id.fl_recommended).visibility = View.GONE
            }
        }
        getInstructions { view ->
            if (view != null) {
                findViewById<FrameLayout>(R.id.fl_instructions).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_instructions).addView(view)
            } else {
                findViewById<FrameLayout>(R.id.fl_instructions).visibility = View.GONE
            }
        }
        // The buy layout is built last among the synchronous slots. A subclass returning null
        // hides the purchase bar entirely.
        val buyLayout = getBuyLayout()
        if (buyLayout != null) {
            findViewById<FrameLayout>(R.id.fl_buy_layout).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_buy_layout).addView(buyLayout)
        } else {
            findViewById<FrameLayout>(R.id.fl_buy_layout).visibility = View.GONE
        }
        // initLogic runs once the synchronous slots exist. The asynchronous slots above may still
        // be empty at this point.
        initLogic()
    }

    /**
     * Configures the cover banner without looping and without its own indicator. The position text
     * is kept in bind.picIndex, and a tap opens the picture viewer at the tapped page.
     */
    private fun setDetailCover() {
        bannerVp = findViewById(R.id.banner_detail_cover)
        bannerVp!!
            .setLifecycleRegistry(lifecycle)
            .setAdapter(DetailPicAdapter())
            .setScrollDuration(1000)
            .setPageMargin(0)
            .setCanLoop(false)
            .setIndicatorVisibility(View.GONE)
            .setPageStyle(8)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The counter text is 1-based. For example, page position 2 of a five-image list
                // shows "3/5".
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    bind.picIndex = (position + 1).toString() + "/" + bannerVp!!.data.size
                }
            })
            .setOnPageClickListener { view, position ->
                val bundle = Bundle()
                // The whole image list and the tapped index are passed under "pic_list" and
                // "position", so the viewer can open at the same picture.
                bundle.putStringArrayList(
                    "pic_list",
                    bannerVp!!.data as ArrayList<String>
                )
                bundle.putInt("position", position)
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_PICTURES_SHOW, bundle)
            }
            .create()
        // detailBean must already be set. setDetailContent is only reached from initData after the
        // bean is stored.
        bannerVp!!.refreshData(detailBean!!.images)
    }

    /**
     * As used by collection: the call (true, false) cancels and its callback reports success with
     * an empty string, and the call (false, true) adds and reports success with the new favourite
     * id. Other results leave the state unchanged.
     */
    abstract fun renewalCollection(isCancel: Boolean, isAdd: Boolean, result: (msg: String) -> Unit)

    /**
     * Each ConditionStateBean becomes one TextView inflated from item_good_tag and parented to the
     * flow layout without attaching. A null bean gives a tag with empty text.
     */
    fun setGoodTag(
        flowLayout: TagFlowLayout,
        data: ArrayList<ConditionStateBean>
    ) {
        flowLayout.adapter = object : TagAdapter<ConditionStateBean>(data) {
            override fun getView(parent: FlowLayout?, position: Int, bean: ConditionStateBean?): View {
                val tagView = LayoutInflater.from(this@BaseGoodDetailActivity)
                    .inflate(R.layout.item_good_tag, flowLayout, false) as TextView
                tagView.text = bean?.name
                return tagView
            }
        }
    }

    /**
     * Logged-out users are routed to authorization instead. A null collectionState counts as not
     * collected, so the first tap adds. Both outcomes post CollectionEvent(0) so other screens can
     * refresh their favourites.
     */
    fun collection(v: View) {
        fastClickChecked(v)
        if (isLogin()) {
            if (detailBean != null) {
                if (bind.collectionState != null && bind.collectionState!!) {
                    renewalCollection(true, false) {
                        if (it.isEmpty()) {
                            collectionId = it
                            bind.collectionState = false
                            postEvent(CollectionEvent(0))
                            Toaster.showCenter("取消收藏成功")
                        }
                    }

                } else {
                    renewalCollection(false, true) {
                        if (it.isNotEmpty()) {
                            collectionId = it
                            bind.collectionState = true
                            postEvent(CollectionEvent(0))
                            Toaster.showCenter("添加收藏成功")
                        }
                    }
                }
            }
        } else {
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
        }
    }

    /**
     * The favourite icon shows only for a logged-in user when the detail allows favourites. Its
     * state then comes from getFavoritesState, and a failed state request hides the icon again.
     */
    private fun setGoodCollectionState() {
        if (isLogin() && detailBean != null && detailBean!!.isShowFavorites) {
            findViewById<ImageView>(R.id.img_collection).visibility = View.VISIBLE
            homeModel?.getFavoritesState(detailBean!!.id, detailBean!!.site, { bean ->
                if (bean != null) {
                    collectionId = bean.id
                    bind.collectionState = bean.is_collect
                }
            }, { _, _ ->
                findViewById<ImageView>(R.id.img_collection).visibility = View.GONE
            })
            return
        }
        // Logged in, with favourites disabled for this goods item. The last line below also hides
        // the icon for a logged-out user.
        if (isLogin() && !detailBean!!.isShowFavorites) {
            findViewById<ImageView>(R.id.img_collection).visibility = View.GONE
            return
        }
        findViewById<ImageView>(R.id.img_collection).visibility = View.GONE
    }

    //    根据不同语言类型切换布局
    private fun setDetailLanguageContent() {
        // After a language switch only the name and description change, so only the basic-info and
        // description slots are rebuilt. The other slots keep their views.
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(getBasicInfo())
        findViewById<FrameLayout>(R.id.fl_describe).removeAllViews()
        val describeView = getDescribe()
        if (describeView != null) {
            findViewById<FrameLayout>(R.id.fl_describe).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_describe).addView(describeView)
        } else {
            findViewById<FrameLayout>(R.id.fl_describe).visibility = View.GONE
        }
    }

    /**
     * Must return a fresh view on each call, since it is added again after a language switch and
     * after a reload.
     */
    abstract fun getBasicInfo(): View

    /**
     * Supplies the price view drawn into the share image built in showShareImg.
     */
    abstract fun getSharePriceView(): View

    /**
     * Without a category no request is made, and the tabs drop to three titles. With a category,
     * the result list decides between four titles and three.
     */
    fun getRecommended(setView: (view: View?) -> Unit) {
        if (detailBean!!.category != null) {
            loadDataRecommended({ list ->
                val goodRecommendedView = GoodRecommendedView(this)
                goodRecommendedView.setGoodsList(list, RecommendedItemClick(this))
                goodRecommendedView.toDetail(RecommendedGoodsClick(this))
                setView(goodRecommendedView)
            }, {
                // When recommendations exist, the title list is rebuilt with the recommended title
                // third and the instructions title last. With no results the recommended title is
                // dropped.
                mTitleList = if (it) {
                    arrayListOf("商品", "详情", "推荐", "须知")
                } else {
                    arrayListOf("商品", "详情", "须知")
                }
                findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
            })
            // This runs right after the request starts, so the slot stays hidden until the list
            // arrives and the success callback adds the view.
            setView(null)
        } else {
            mTitleList = arrayListOf("商品", "详情", "须知")
            findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
            setView(null)
        }
    }

    /**
     * Requests page "1" with Constant.goodsLimit items for this goods' category, excluding nothing
     * but passing the current goods id. An empty list, a null list and a request failure all
     * report false, which hides the recommended tab.
     */
    private fun loadDataRecommended(
        setList: (list: ArrayList<SearchGoodBean>) -> Unit,
        showRecommended: (show: Boolean) -> Unit
    ) {
        homeModel?.recommend(
            site,
            detailBean!!.category!!.id,
            detailBean!!.id,
            "1",
            Constant.goodsLimit.toString(),
            { content ->
                val list = content.list
                if (list.isNullOrEmpty()) {
                    showRecommended(false)
                } else {
                    showRecommended(true)
                    setList(list as ArrayList<SearchGoodBean>)
                }
            },
            { _, _ ->
                showRecommended(false)
            }
        )
    }

    /**
     * Builds the instructions slot from the site's procurement tips. A failure hides the slot, and
     * a non-empty list shows it.
     */
    fun getInstructions(setView: (view: View?) -> Unit) {
        homeModel?.procurementTips(
            site,
            { list ->
                val tipsList = list as ArrayList<ProcurementTipsBean>
                if (tipsList.isNotEmpty()) {
                    val instructionsView = GoodInstructionsView(this)
                    instructionsView.setGoodsList(tipsList)
                    setView(instructionsView)
                }
            },
            { _, _ ->
                setView(null)
            }
        )
    }

    //    获取第三方评论
    open fun getComment(setView: (view: View?) -> Unit) {
        // Comments need a seller id. A missing seller, or a seller with a null or empty id, hides
        // the comment slot without making a request.
        if (detailBean!!.seller != null && !detailBean!!.seller!!.id
                .isNullOrEmpty()
        ) {
            getComments(detailBean!!.seller!!.id, setView)
        } else {
            setView(null)
        }
    }

    /**
     * The slot is hidden before the request, so nothing stale shows while the comments load. The
     * request asks for three comments for this seller, goods and site.
     */
    private fun getComments(sellerId: String?, setView: (view: View?) -> Unit) {
        findViewById<FrameLayout>(R.id.fl_comment).visibility = View.GONE
        homeModel?.comment(sellerId, goodsId, site, "3", {
            setComment(it as ArrayList<GoodsCommentBean>, sellerId, setView)
        })
    }

    /**
     * The slot is emptied again here because the callback adds the view directly, and a second
     * delivery would otherwise stack two comment views.
     */
    private fun setComment(
        list: ArrayList<GoodsCommentBean>,
        sellerId: String?,
        setView: (view: View?) -> Unit
    ) {
        findViewById<FrameLayout>(R.id.fl_comment).removeAllViews()
        if (list.size > 0) {
            val commentsView = GoodsCommentsView(this)
            // Tapping translate on a comment sends a single-string translation request tied to the
            // seller through related_id. The first returned string is handed back to that
            // comment's callback.
            commentsView.setComments(list) { str, translateStr ->
                val map = HashMap<String, Any?>()
                map["translate_id"] = "1"
                val sourceList = ArrayList<String>()
                sourceList.add(str)
                map["source"] = sourceList
                map["from_to"] = "1"
                map["site"] = site
                map["product_id"] = ""
                map["related_id"] = sellerId
                showLoading()
                homeModel?.translate(Gson().toJson(map), { beam ->
                    hiddenLoading()
                    if (beam != null) {
                        translateStr(beam.source[0])
                    }
                })
            }
            // A null seller id is passed as an empty string to the comments action.
            commentsView.toMore(OpenCommentsAction(sellerId ?: "", this))
            setView(commentsView)
        } else {
            setView(null)
        }
    }

    /**
     * The base class never shows the buyer-review slot. Subclasses override this to deliver a
     * view, or null to keep the slot hidden.
     */
    open fun getBuyerReview(setView: (view: View?) -> Unit) {
        setView(null)
    }

    /**
     * The default of null hides the purchase bar. The other open view hooks below follow the same
     * null-means-hidden rule.
     */
    open fun getBuyLayout(): View? {
        return null
    }

    /**
     * Returns null when the current locale has no description in translationMap. A text with no
     * closing or self-closing tag is shown as plain text. Otherwise it goes through RichText, with
     * links opening the in-app web page.
     */
    open fun getDescribe(): View? {
        var s = translationMap["$locale" + "_Description"]
        if (s.isNullOrEmpty()) return null
        val goodDescribeBinding = GoodDescribeBinding.inflate(LayoutInflater.from(this))
        // Upper-case break tags are normalised so the tag test below sees them. For example,
        // "line1<BR>line2" becomes "line1<br/>line2", which contains "/>" and so takes the
        // rich-text path.
        s = s!!.replace("<BR>", "<br/>")
        // The copy button's colour and trailing icon depend on the site. Each drawable gets bounds
        // from its minimum size because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws nothing without them.
        if (detailBean!!.site == "colleize") {
            goodDescribeBinding.tvCopy.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            val drawable =
                ContextCompat.getDrawable(this, R.drawable.icon_copy)
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            goodDescribeBinding.tvCopy.setCompoundDrawables(null, null, drawable, null)
        } else {
            goodDescribeBinding.tvCopy.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            val drawable =
                ContextCompat.getDrawable(this, R.drawable.icon_ff6a5b_copy)
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            goodDescribeBinding.tvCopy.setCompoundDrawables(null, null, drawable, null)
        }
        // A plain description such as "Size M, cotton" has neither "</" nor "/>", so it is set
        // directly and copied as is.
        if (s.indexOf("</") == -1 && s.indexOf("/>") == -1) {
            goodDescribeBinding.tvDescribe.text = s
            val finalStringDescribe = s
            goodDescribeBinding.tvCopy.setOnClickListener { fastClickChecked(it); ContentUtils.copy(this, finalStringDescribe) }
        } else {
            RichText.fromHtml(s)
                .into(goodDescribeBinding.tvDescribe)
            setOnClickATagListener(goodDescribeBinding.tvDescribe)
            val text = s
            // For HTML, Html.fromHtml strips the tags, so the copied text is what the reader sees
            // rather than the markup.
            goodDescribeBinding.tvCopy.setOnClickListener { fastClickChecked(it); ContentUtils.copy(this, Html.fromHtml(text).toString()) }
        }
        // The listener runs on every layout pass. Text taller than dp_310 is clipped to dp_338
        // inside a dp_375 container, with the show-all button visible, until isShowDescribe is
        // set. After that, each pass keeps the text at full height.
        goodDescribeBinding.tvDescribe.viewTreeObserver.addOnGlobalLayoutListener {
            if (goodDescribeBinding.tvDescribe.height > resources.getDimensionPixelSize(R.dimen.dp_310)) {
                if (!isShowDescribe) {
                    goodDescribeBinding.tvShowAll.visibility = View.VISIBLE
                    val layoutParams = goodDescribeBinding
                        .tvDescribe
                        .layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height =
                        resources.getDimensionPixelSize(R.dimen.dp_338)
                    goodDescribeBinding.tvDescribe.layoutParams = layoutParams
                    val layoutParamsA =
                        goodDescribeBinding.rlDescribe.layoutParams as LinearLayout.LayoutParams
                    layoutParamsA.height =
                        resources.getDimensionPixelSize(R.dimen.dp_375)
                    goodDescribeBinding.rlDescribe.layoutParams = layoutParamsA
                } else {
                    val layoutParams = goodDescribeBinding
                        .tvDescribe
                        .layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                    goodDescribeBinding.tvDescribe.layoutParams = layoutParams
                    val layoutParamsA =
                        goodDescribeBinding.rlDescribe.layoutParams as LinearLayout.LayoutParams
                    layoutParamsA.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    goodDescribeBinding.rlDescribe.layoutParams = layoutParamsA
                    goodDescribeBinding.tvShowAll.visibility = View.GONE
                }
            }
        }
        // Expanding sets isShowDescribe first, so the next layout pass does not collapse the text
        // again.
        goodDescribeBinding.tvShowAll.setOnClickListener { v: View? ->
            isShowDescribe = true
            val layoutParams = goodDescribeBinding
                .tvDescribe
                .layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
            goodDescribeBinding.tvDescribe.layoutParams = layoutParams
            val layoutParamsA =
                goodDescribeBinding.rlDescribe.layoutParams as LinearLayout.LayoutParams
            layoutParamsA.height = LinearLayout.LayoutParams.WRAP_CONTENT
            goodDescribeBinding.rlDescribe.layoutParams = layoutParamsA
            goodDescribeBinding.tvShowAll.visibility = View.GONE
        }
        return goodDescribeBinding.root
    }

    open fun getCastChoose(): View? {
        return null
    }

    open fun getCastInfo(): View? {
        return null
    }

    open fun getSellingInfo(): View? {
        return null
    }

    open fun getEvaluationQuantity(): View? {
        return null
    }

    open fun getSourceInfo(): View? {
        return null
    }

    open fun getGoodInformation(): View? {
        return null
    }

    open fun getProvider(): View? {
        return null
    }
    /**
     * The iconType values "1", "2" and "3" each choose a leading icon, and any other value shows
     * the plain name. fontColour and backgroundColour must be strings Color.parseColor accepts,
     * such as "#RRGGBB", or parsing throws.
     */
    @SuppressLint("Range")
    fun setTransportationModel(tipModel: RadiusTextView) {
        var drawable: Drawable? = null
        when (detailBean!!.transportTypeInfo?.iconType) {
            "1" -> {
                drawable =
                    getDrawable(R.drawable.icon_tip_eaffe9)
            }
            "2" -> {
                drawable =
                    getDrawable(R.drawable.icon_tip_f14f46)
            }
            "3" -> {
                drawable =
                    getDrawable(R.drawable.icon_tip_9195a2)
            }
        }

        if (drawable != null) {
            val spannableString = SpannableString(
                "icon " + detailBean!!.transportTypeInfo?.name
            )
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            // The text starts with the four characters "icon". The span covers indices 0 to 4, so
            // those characters are drawn as the drawable and the name follows after the space.
            spannableString.setSpan(
                DrawableImageSpan(drawable),
                0,
                4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            tipModel.text = spannableString
        } else {
            tipModel.text = detailBean!!.transportTypeInfo?.name.toString()
        }
        tipModel.setTextColor(Color.parseColor(detailBean!!.transportTypeInfo?.fontColour))
        tipModel.delegate.setBackgroundColor(Color.parseColor(detailBean!!.transportTypeInfo?.backgroundColour))
        tipModel.visibility = View.VISIBLE
        // Only jump "1" makes the badge clickable, opening jumpVal in the in-app web page.
        if (detailBean!!.transportTypeInfo?.jump == "1") {
            tipModel.setOnClickListener { v ->
                val bundle = Bundle()
                bundle.putString("show_url", detailBean!!.transportTypeInfo?.jumpVal)
                JumpRoutingUtils.jump(
                    this,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle
                )
            }
        }
    }
    /**
     * Returns the key that setTip looks up in Constant.reminderInfo for this page.
     */
    abstract fun getTipIndex():String
    /**
     * With no reminder data the tip bar is hidden. Otherwise the entry for getTipIndex is shown,
     * and a missing entry also hides it in setTipContent.
     */
    fun setTip() {
        val index = getTipIndex()
        if (Constant.reminderInfo == null) {
            findViewById<RadiusLinearLayout>(R.id.rll_tip).visibility = View.GONE
        } else {
            findViewById<RadiusLinearLayout>(R.id.rll_tip).visibility = View.VISIBLE
            setTipContent(Constant.reminderInfo!![index])
        }
    }

    /**
     * The tip bar shows the entry's title. Type "2" opens a dialog with the content text, and any
     * other type treats the content as a URL for the in-app web page.
     */
    private fun setTipContent(bootTipContent: reminderInfoBean?) {
        if (bootTipContent != null) {
            findViewById<RadiusLinearLayout>(R.id.rll_tip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_detail_tip).text = bootTipContent.title
            findViewById<RadiusLinearLayout>(R.id.rll_tip).setOnClickListener { v ->
                fastClickChecked(v)
                if (bootTipContent.type == "2") {
                    DialogProvider.getInstance().showTipDialog(
                        this,
                        bootTipContent.content,
                        "确 认",
                        "取 消",
                        false,
                        true,
                        { }
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("show_url", bootTipContent.content)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle
                    )
                }
            }
        } else {
            findViewById<RadiusLinearLayout>(R.id.rll_tip).visibility = View.GONE
        }
    }

    /**
     * Every link in the rendered description opens in the in-app web page. Returning true marks
     * the click as handled by this listener.
     */
    fun setOnClickATagListener(describe: HtmlTextView) {
        describe.setOnClickATagListener { widget: View?, spannedText: String?, href: String? ->
            val bundle = Bundle()
            bundle.putString("show_url", href)
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_APP,
                RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                bundle
            )
            true
        }
    }

    /**
     * The locale is toggled first. For one particular site value the whole detail is fetched again
     * in the new locale through initData, so reload-only rules apply there. Other sites swap name
     * and description locally, translating them once.
     */
    fun switchLanguage(v: View) {
        fastClickChecked(v)
        locale = if (locale == "ja_JP") {
            "zh_CN"
        } else {
            "ja_JP"
        }
        if (detailBean!!.site == "amazon") {
            initData()
        } else {
            // The Chinese texts are requested only the first time. The name and description go
            // together in one request, and later switches read them from translationMap.
            if (translationMap["zh_CN_Title"].isNullOrEmpty() && locale == "zh_CN") {
                val map = HashMap<String, Any>()
                map["translate_id"] = detailBean!!.translateButton?.translate_id.toString()
                val list = ArrayList<String>()
                list.add(detailBean!!.name)
                list.add(detailBean!!.description)
                map["source"] = list
                map["from_to"] = "1"
                map["site"] = detailBean!!.site
                map["product_id"] = detailBean!!.id
                showLoading()
                homeModel?.translate(Gson().toJson(map), { beam ->
                    hiddenLoading()
                    if (beam != null) {
                        translationMap["zh_CN_Title"] = beam.source[0]
                        detailBean!!.name = translationMap["zh_CN_Title"].toString()
                        // The first returned string is the title. A description is stored only if
                        // a second string came back, so a one-string reply keeps the previous
                        // description in detailBean.
                        if (beam.source.size > 1) {
                            translationMap["zh_CN_Description"] = beam.source[1]
                            detailBean!!.description = translationMap["zh_CN_Description"].toString()
                        }
                        setLanguageSwitchIcon()
                        setDetailLanguageContent()
                        initLogic()
                    }
                })
            } else {
                // Restores the cached texts for the new locale. Switching back to "ja_JP" reads
                // the entries initData stored on the first load.
                detailBean!!.name = translationMap["$locale" + "_Title"].toString()
                detailBean!!.description = translationMap["$locale" + "_Description"].toString()
                setLanguageSwitchIcon()
                setDetailLanguageContent()
                initLogic()
            }
        }
    }

    /**
     * Subclass hook. It runs after setDetailContent and again after each local language switch, so
     * an override must tolerate repeated calls.
     */
    open fun initLogic() {

    }

    /**
     * The icon follows scrollState the same way the scroll listener does, so a switch does not
     * break the bar styling. The language tip is visible only while showing "zh_CN".
     */
    private fun setLanguageSwitchIcon() {
        if (locale == "zh_CN") {
            findViewById<ImageView>(R.id.img_language_switch).setImageResource(
                if (scrollState) {
                    R.mipmap.icon_language_switch
                } else {
                    R.mipmap.icon_language_switch_bg
                }
            )
            findViewById<ImageView>(R.id.img_language_tip).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.img_language_switch).setImageResource(
                if (scrollState) {
                    R.mipmap.icon_language_switch
                } else {
                    R.mipmap.icon_language_switch_bg
                }
            )
            findViewById<ImageView>(R.id.img_language_tip).visibility = View.GONE
        }
    }

    /**
     * For site "omni" the share lookup uses idName, and for all other sites the goods id. The
     * share_button flag then picks between the share icon and the more icon.
     */
    private fun getShareState() {
        val idName = if (detailBean!!.site == "omni") {
            detailBean!!.idName
        } else {
            detailBean!!.id
        }
        homeModel?.shareInfo(detailBean!!.site, idName, { bean ->
            if (bean != null) {
                shareBean = bean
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
     * Tabs come from mTitleList, so their count tracks that list after each notifyDataSetChanged.
     * The indicator is a 14.4 dp by 4 dp rounded line in a fixed width.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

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

            override fun getTitleView(context: Context?, i: Int): IPagerTitleView? {
                val clipPagerTitleView = ColorTransitionPagerTitleView(context)
                clipPagerTitleView.text = mTitleList[i]
                clipPagerTitleView.normalColor = Color.parseColor("#333333")
                clipPagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                // The indicator width is split evenly. For example, a 1080 px indicator with four
                // titles gives each tab 270 px, and with three titles 360 px.
                clipPagerTitleView.setMinWidth(findViewById<MagicIndicator>(R.id.magic_indicator).width / mTitleList.size)
                clipPagerTitleView.setWidth(findViewById<MagicIndicator>(R.id.magic_indicator).width / mTitleList.size)
                // A tap scrolls the content to the section and also selects the tab directly, so
                // the indicator moves without waiting for a scroll event.
                clipPagerTitleView.setOnClickListener { toDetailTag(i)
                    findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(i)
                    findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(i, 0f, 0)
                }
                return clipPagerTitleView
            }
        }
        return commonNavigator
    }

    /**
     * With T as dp_375 minus the bar height and D as the details height plus the comment height
     * minus the bar height: below T selects tab 0, between T and D tab 1, between D and D plus the
     * details height tab 2, and above that tab 3. For example, with T 885, details 3000, comment
     * 600 and bar 240, D is 3360 and tab 2 runs to 6360. An offset exactly on a boundary leaves
     * the current tab as is.
     */
    private fun setDetailTag(height: Int) {
        if (height < resources.getDimensionPixelSize(R.dimen.dp_375) - findViewById<LinearLayout>(
                R.id.ll_bar
            ).height
        ) {
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(0)
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(0, 0f, 0)
        } else if (height > resources.getDimensionPixelSize(R.dimen.dp_375) - findViewById<LinearLayout>(
                R.id.ll_bar
            ).height && height < findViewById<LinearLayout>(R.id.ll_details).height + findViewById<FrameLayout>(
                R.id.fl_comment
            ).height - findViewById<LinearLayout>(R.id.ll_bar).height
        ) {
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(1)
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(1, 0f, 0)
        } else if (height > findViewById<LinearLayout>(R.id.ll_details).height + findViewById<FrameLayout>(R.id.fl_comment).height - findViewById<LinearLayout>(
                R.id.ll_bar
            ).height && height < findViewById<LinearLayout>(R.id.ll_details).height + findViewById<FrameLayout>(
                R.id.fl_comment
            ).height + findViewById<LinearLayout>(R.id.ll_details).height - findViewById<LinearLayout>(
                R.id.ll_bar
            ).height
        ) {
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(2)
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(2, 0f, 0)
        } else if (height > findViewById<LinearLayout>(R.id.ll_details).height + findViewById<FrameLayout>(
                R.id.fl_comment
            ).height + findViewById<LinearLayout>(R.id.ll_details).height - findViewById<LinearLayout>(
                R.id.ll_bar
            ).height
        ) {
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(3)
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(3, 0f, 0)
        }
    }

    /**
     * Scrolls to the lower boundary of each range used by setDetailTag, so tapping a tab lands
     * where that tab becomes selected.
     */
    private fun toDetailTag(i: Int) {
        when (i) {
            0 -> {
                findViewById<NestedScrollView>(R.id.nsv_content).setScrollY(0)
            }
            1 -> {
                findViewById<NestedScrollView>(R.id.nsv_content).setScrollY(
                    resources.getDimensionPixelSize(R.dimen.dp_375) - findViewById<LinearLayout>(
                        R.id.ll_bar
                    ).height
                )
            }
            2 -> {
                findViewById<NestedScrollView>(R.id.nsv_content).setScrollY(
                    (findViewById<LinearLayout>(R.id.ll_details).height + findViewById<FrameLayout>(
                        R.id.fl_comment
                    ).height - findViewById<LinearLayout>(R.id.ll_bar).height)
                )
            }
            3 -> {
                findViewById<NestedScrollView>(R.id.nsv_content).setScrollY(
                    (findViewById<LinearLayout>(R.id.ll_details).height + findViewById<FrameLayout>(
                        R.id.fl_comment
                    ).height + findViewById<LinearLayout>(R.id.ll_details).height - findViewById<LinearLayout>(
                        R.id.ll_bar
                    ).height)
                )
            }
        }
    }

    /**
     * Opens the shopping cart screen. It does not check login here.
     */
    fun shoppingCart(v: View) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_SHOPPING_CART,
            RoutingConfig.SHOPPING_CART.ACTIVITY_SHOPPING_CART
        )
    }

    /**
     * Opens the auction order list screen through the routing table.
     */
    fun toAuction(v: View) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this, RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_YAHOO_ORDER
        )
    }

    /**
     * Goods whose buyButton reports existSpecs "0" go straight to payment. Otherwise a picker
     * two-thirds of the screen tall opens, and its selection stores specification_id before
     * paying. The height is divided before it is multiplied, so 2400 px gives 1600 and so does
     * 2401.
     */
    fun toBuy() {
        if (detailBean!!.buyButton!!.existSpecs == "0") {
            toPay()
        } else {
            SpecificationsDialog(this)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setSpecificationsLayoutSize((getScreenHeightSize() / 3 * 2))!!
                .setSpecificationsData(detailBean!!.specification, 1)!!
                .setEvent(object : SpecificationsDialog.SelectorListener {
                    override fun selected(specificationBean: SpecificationBean) {
                        specification_id = specificationBean.id
                        toPay()
                    }
                })!!
                .show()
        }
    }

    /**
     * Only goods with status 1 can be paid, and any other status does nothing. Logged-out users go
     * to authorization, and logged-in users first get the order audit status.
     */
    private fun toPay() {
        if (detailBean != null && detailBean!!.status == 1) {
            if (UserProvider.getInstance().isLogin) {
                homeModel?.orderAuditStatus({
                    // An audit status of true only shows its notice, and the settlement request
                    // below is made in every case. A single PayGoodsBean is built with the fixed
                    // values 1 and 0 and the chosen specification.
                    if (it != null && it.status) {
                        Toaster.showCenter(it.notice_text)
                    }
                    val list = ArrayList<PayGoodsBean>()
                    list.add(
                        PayGoodsBean(
                            detailBean!!.id,
                            detailBean!!.site,
                            1,
                            0,
                            specification_id
                        )
                    )
                    showLoading("正在获取结算信息...")
                    // On success the settlement response is serialised into "pay_info" for the
                    // settlement page, together with the page's source. On failure only the
                    // loading indicator is hidden.
                    homeModel?.settlement(
                        detailBean!!.formType,
                        Gson().toJson(list),
                        null,
                        specification_id,
                        "0",
                        detailBean!!.id,
                        "0",
                        false,
                        {
                            hiddenLoading()
                            val bundle = Bundle()
                            // The goods id is passed under the "orderNumber" key to the settlement
                            // page, with the settlement to pay.
                            bundle.putString("orderNumber", detailBean!!.id)
                            bundle.putString("pay_info", Gson().toJson(it))
                            bundle.putString("source", source)
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_ORDER_SETTLEMENT,
                                bundle
                            )
                        },
                        { _, _ ->
                            hiddenLoading()
                        }
                    )
                })
            } else {
                JumpRoutingUtils.jump(
                    this,
                    RoutingConfig.MODEL_AUTHORIZATION,
                    RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
                )
            }
        }
    }

    /**
     * Called at the end of initView, before any detail has loaded, so an implementation must not
     * read detailBean.
     */
    abstract fun setBarViewShow()

    /**
     * Type 0 opens the goods link in the in-app web page, 1 opens the main screen with index 0, 2
     * opens the report form with the goods and seller fields, and 3 opens the main screen with no
     * bundle. Nothing opens before the detail loads.
     */
    fun showMore(v: View) {
        fastClickChecked(v)
        if (detailBean != null) {
            DialogProvider.getInstance()
                .showDetailMoreDialog(
                    this,
                    detailBean!!.site,
                    { type ->
                        when (type) {
                            0 -> {
                                val bundle = Bundle()
                                bundle.putString("show_url", detailBean?.link)
                                JumpRoutingUtils.jump(
                                    this,
                                    RoutingConfig.MODEL_APP,
                                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                    bundle
                                )
                            }
                            1 -> {
                                val bundle = Bundle()
                                bundle.putInt("index", 0)
                                JumpRoutingUtils.jump(
                                    this,
                                    RoutingConfig.MODEL_APP,
                                    RoutingConfig.APP.ACTIVITY_MAIN,
                                    bundle
                                )
                            }
                            2 -> {
                                val bundle = Bundle()
                                bundle.putString("goods_id", detailBean?.id)
                                bundle.putString("goods_site", detailBean?.site)
                                bundle.putString("goods_link", detailBean?.link)
                                bundle.putString("seller_id", if (detailBean != null && detailBean!!.seller != null) {
                                    detailBean!!.seller!!.id
                                } else null)
                                bundle.putString("seller_link", detailBean?.seller?.url)
                                JumpRoutingUtils.jump(
                                    this,
                                    RoutingConfig.MODEL_ME,
                                    RoutingConfig.ME.ACTIVITY_REPORT,
                                    bundle
                                )
                            }
                            3 -> {
                                JumpRoutingUtils.jump(
                                    this,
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
     * Logged-out users go to phone-number login. For logged-in users the dialog opens only after
     * shareInfo has returned. Position 0 builds a share image, 1 copies the URL, 2 sends plain
     * text, 3 opens the main screen and 4 opens the report form.
     */
    fun share(v: View) {
        fastClickChecked(v)
        if (isLogin()) {
            if (shareBean != null) {
                ShareDialog(this)
                    .builder()!!
                    .setCancelable(true)!!
                    .setCanceledOnTouchOutside(true)!!
                    .setEvent(object :
                        ShareDialog.SelectorListener {
                        override fun selected(position: Int) {
                            when (position) {
                                0 -> {
                                    showShareImg(
                                        shareBean!!.url
                                    )
                                }
                                1 -> {
                                    ContentUtils.copy(this@BaseGoodDetailActivity, shareBean!!.url)
                                }
                                2 -> {
                                    // The shared text is the describe text immediately followed by
                                    // the URL, and the system chooser picks the receiving app.
                                    val shareIntent = Intent(Intent.ACTION_SEND)
                                    shareIntent.type = "text/plain"
                                    shareIntent.putExtra(
                                        Intent.EXTRA_TEXT,
                                        shareBean!!.describe + "" + shareBean!!.url
                                    )
                                    startActivity(Intent.createChooser(shareIntent, "分享"))
                                }
                                3 -> {
                                    val bundle = Bundle()
                                    bundle.putInt("index", 0)
                                    JumpRoutingUtils.jump(
                                        this@BaseGoodDetailActivity,
                                        RoutingConfig.MODEL_APP,
                                        RoutingConfig.APP.ACTIVITY_MAIN,
                                        bundle
                                    )
                                }
                                4 -> {
                                    val bundle = Bundle()
                                    bundle.putString("goods_id", detailBean?.id)
                                    bundle.putString("goods_site", detailBean?.site)
                                    bundle.putString("goods_link", detailBean?.link)
                                    bundle.putString("seller_id", if (detailBean != null && detailBean!!.seller != null) {
                                        detailBean!!.seller!!.id
                                    } else null)
                                    bundle.putString("seller_link", detailBean?.seller?.url)
                                    JumpRoutingUtils.jump(
                                        this@BaseGoodDetailActivity,
                                        RoutingConfig.MODEL_ME,
                                        RoutingConfig.ME.ACTIVITY_REPORT,
                                        bundle
                                    )
                                }
                            }
                        }
                    })!!
                    .show()
            }
        } else {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN)
        }
    }

    /**
     * The share image combines detailBean, the share URL and the subclass's price view. Position 0
     * only saves it. Positions 1 to 6 save it and then launch a specific installed app by package
     * name, or show a toast asking the user to install that app.
     */
    private fun showShareImg(url: String) {
        ShareImgDialog(this)
            .builder()!!
            .setContent(detailBean!!, url)!!
            .setPriceView(getSharePriceView())
            .setCancelable(true)!!
            .setCanceledOnTouchOutside(true)!!
            .setEvent(object :
                ShareImgDialog.SelectorListener {
                override fun selected(position: Int, bitmap: Bitmap) {
                    when (position) {
                        0 -> {
                            FileUtils.saveImage(this@BaseGoodDetailActivity, bitmap)
                        }
                        1 -> {
                            if (AppUtils.isAPPAvilible(this@BaseGoodDetailActivity, "com.tencent.mm")) {
                                FileUtils.saveImage(this@BaseGoodDetailActivity, bitmap)
                                AppUtils.openCLD(this@BaseGoodDetailActivity, "com.tencent.mm")
                            } else {
                                Toaster.showCenter("请先安装微信")
                            }
                        }
                        2 -> {
                            if (AppUtils.isAPPAvilible(this@BaseGoodDetailActivity, "com.tencent.mobileqq")) {
                                FileUtils.saveImage(this@BaseGoodDetailActivity, bitmap)
                                AppUtils.openCLD(this@BaseGoodDetailActivity, "com.tencent.mobileqq")
                            } else {
                                Toaster.showCenter("请先安装QQ")
                            }
                        }
                        3 -> {
                            if (AppUtils.isAPPAvilible(this@BaseGoodDetailActivity, "com.sina.weibo")) {
                                FileUtils.saveImage(this@BaseGoodDetailActivity, bitmap)
                                AppUtils.openCLD(this@BaseGoodDetailActivity, "com.sina.weibo")
                            } else {
                                Toaster.showCenter("请先安装微博")
                            }
                        }
                        4 -> {
                            if (AppUtils.isAPPAvilible(this@BaseGoodDetailActivity, "com.xingin.xhs")) {
                                FileUtils.saveImage(this@BaseGoodDetailActivity, bitmap)
                                AppUtils.openCLD(this@BaseGoodDetailActivity, "com.xingin.xhs")
                            } else {
                                Toaster.showCenter("请先安装小红书")
                            }
                        }
                        5 -> {
                            if (AppUtils.isAPPAvilible(this@BaseGoodDetailActivity, "tv.danmaku.bili")) {
                                FileUtils.saveImage(this@BaseGoodDetailActivity, bitmap)
                                AppUtils.openCLD(this@BaseGoodDetailActivity, "tv.danmaku.bili")
                            } else {
                                Toaster.showCenter("请先安装哔哩哔哩")
                            }
                        }
                        6 -> {
                            if (AppUtils.isAPPAvilible(this@BaseGoodDetailActivity, "com.taobao.idlefish")) {
                                FileUtils.saveImage(this@BaseGoodDetailActivity, bitmap)
                                AppUtils.openCLD(this@BaseGoodDetailActivity, "com.taobao.idlefish")
                            } else {
                                Toaster.showCenter("请先安装闲鱼")
                            }
                        }
                    }
                }
            })!!
            .show()
    }

    /**
     * The tips page opens with a title built from the site and the shoppingTips link, under
     * request code 1002.
     */
    fun toWeb(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        bundle.putString(
            "show_title",
            detailBean?.site + " 购物须知"
        )
        bundle.putString(
            "show_url",
            detailBean?.shoppingTips?.link
        )
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_APP,
            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
            bundle,
            1002
        )
    }

    /**
     * The customer-service session carries a product card with the goods name, link and first
     * image, so the images list must be non-empty here. Logged-out users go to authorization.
     */
    fun toCustomerService(view: View) {
        fastClickChecked(view)
        if (UserProvider.getInstance().isLogin) {
            //调用此方法生成ConsultSource对象
            val source = ConsultSource(detailBean?.link, "商品详情页", "")
            val productDetail = ProductDetail.Builder()
                .setTitle("商品详情")
                .setDesc(detailBean?.name)
                .setNote("示例商城 v1.0")
                .setPicture(detailBean?.images!![0])
                .setUrl(detailBean?.link)
                .setSendByUser(false)
                .setAlwaysSend(false)
                .setShow(0)
                .build()
            source.productDetail = productDetail
            Unicorn.openServiceActivity(this, "客服", source)
        } else {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }
    }

    /**
     * White navigation bar with dark icons and dark status-bar text. The scroll listener changes
     * only the app bar, not these system bars.
     */
    override fun setBar() {
        ImmersionBar
            .with(this)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Missing keys become empty strings, so a launch without "goods_id" requests the detail with
     * an empty id.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        goodsId = bundle.getString("goods_id", "")
        site = bundle.getString("goods_site", "")
        search_link = bundle.getString("search_link", "")
        source = bundle.getString("source", "")
    }

    /**
     * Groups digits in threes with no decimals. For example, 1234567 formats as "1,234,567".
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Always shows four decimals and at least one integer digit. For example, 0.0123 formats as
     * "0.0123" and 1234.5 as "1,234.5000".
     */
    val exchangeRateDf = DecimalFormat("##,###,##0.0000")
}
