/*
 * Loads one auction item from the network, fills a scrolling detail page with it, and exposes
 * click handlers for the page's buttons. initData fetches the item and stores it in detailBean,
 * and setDetailContent then fills fixed containers in the layout. Some containers are filled from
 * abstract or open hooks that subclasses provide. Others, for recommendations and instructions,
 * are filled from async callbacks. Scroll position drives the top bar's look and the selected tab
 * of a MagicIndicator, and tapping a tab scrolls the page to match. A title/description cache
 * keyed by locale lets switchLanguage toggle between the original text and a translated copy,
 * fetching the translation only once.
 */
package com.syledor.lib_auction.auction.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.CollectionEvent
import com.syledor.app_base.event.FootprintEvent
import com.syledor.app_base.http.bean.home.ProcurementTipsBean
import com.syledor.app_base.http.bean.home.ShareInfoBean
import com.syledor.app_base.http.bean.home.auction.GoodDetailConditionInfoBean
import com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean
import com.syledor.app_base.http.bean.home.auction.SearchAuctionGoodBean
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
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_auction.JumpRoutingUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.auction.base.adapter.AuctionDetailPicAdapter
import com.syledor.lib_auction.auction.base.dialog.ShareAuctionGoodImgDialog
import com.syledor.lib_auction.auction.base.view.InstructionsView
import com.syledor.lib_auction.auction.views.AuctionRecommendedGoodView
import com.syledor.lib_auction.databinding.AuctionGoodDetailBinding
import com.syledor.lib_auction.databinding.DescribeBinding
import com.orhanobut.logger.Logger
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn
import com.zhpan.bannerview.BannerViewPager
import com.zzhoujay.richtext.RichText
import java.text.DecimalFormat
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Subclasses supply the basic-info, price and tip-key views through the abstract hooks, and may
 * add cast, buy-layout and post-load logic through the open ones.
 */
abstract class BaseAuctionGoodDetailActivity : BaseMvvmActivity() {

    /**
     * Set in bindingLayout, and read by getDescribe's siblings for the banner text and collection
     * state, so nothing may touch it before the base class calls bindingLayout.
     */
    lateinit var bind: AuctionGoodDetailBinding

    /**
     * Filled from the launching bundle in getBundle; an absent key leaves an empty string, which
     * is still sent to the detail and tips requests.
     */
    var goodsId: String = ""
    var site: String = ""
    /**
     * Current display language; it is part of each translationMap key and flips between ja_JP and
     * zh_CN in switchLanguage.
     */
    var locale: String = "ja_JP"

    // 详情数据
    var detailBean: GoodDetailInfoBean? = null
        /**
         * Only this class assigns it: once from the detail response, and title/description are
         * then overwritten in place on each language switch.
         */
        private set

    /**
     * Added into fl_basic_info on first load and again after every language switch, after the
     * container is cleared, so it should build its content from the current detailBean title.
     */
    abstract fun getBasicInfo(): View

    /**
     * A null return hides fl_cast_choose instead of adding a view.
     */
    open fun getCastChoose(): View? {
        return null
    }

    /**
     * A null return hides fl_cast_info.
     */
    open fun getCastInfo(): View? {
        return null
    }

    /**
     * A null return hides fl_buy_layout.
     */
    open fun getBuyLayout(): View? {
        return null
    }

    /**
     * Runs as the last step of initView, after the scroll and bar listeners are in place.
     */
    abstract fun setBarViewShow()

    /**
     * Key looked up in Constant.reminderInfo by setTip to pick the tip banner shown for this item.
     */
    abstract fun getTipIndex(): String

    /**
     * Inflates the page through data binding and hands the binding this activity, so layout click
     * attributes can reach the public View-taking handlers below.
     */
    override fun bindingLayout() {
        bind = DataBindingUtil.setContentView(this, R.layout.auction_good_detail)
        bind.setActivity(this)
    }

    /**
     * homeModel is created here, after the base setup, and every request in this class goes
     * through it.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    /**
     * The two bundle keys are read as written, including their spelling; a caller using other keys
     * gets empty strings.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        goodsId = bundle.getString("aution_good_id", "")
        site = bundle.getString("aution_good_site", "")
    }

    /**
     * On success the response seeds the cache with the original text under the starting locale
     * (for example ja_JP_Title), hides the load mask and builds the page; on failure the activity
     * closes.
     */
    @SuppressLint("Range")
    override fun initData() {
        super.initData()
        showLoading()
        homeModel?.auctionGoodDetail(site, goodsId, { resultBean ->
            hiddenLoading()
            // The bean is stored before anything below reads it through detailBean.
            detailBean = resultBean
            Logger.e(" -------------- " + resultBean.status + " ------ " + resultBean.auction_end_unix_time)
            // A footprint event is posted for every successful load, before the null check below.
            postEvent(FootprintEvent())
            if (detailBean != null) {
                getShareState()
                findViewById<View>(R.id.v_mask).visibility = View.GONE
                // These entries are what switchLanguage reads back when returning to the original
                // language, so they must be stored before any switch can run.
                translationMap["${locale}_Title"] = resultBean.title
                translationMap["${locale}_Description"] = resultBean.description

                setDetailContent()
            }
        }, { code, msg ->
            hiddenLoading()
            // Only positive error codes show their message; any failure still closes the page.
            if (code > 0) {
                Toaster.showCenter(msg)
            }
            finish()
        })
    }

    /**
     * Sets up views that do not depend on data: the load mask, the status-bar padding of the top
     * bar, the tab navigator and the scroll listener that swaps the bar between its transparent
     * and solid looks.
     */
    override fun initView() {
        RichText.initCacheDir(this)
        findViewById<View>(R.id.v_mask).visibility = View.VISIBLE
        // 数据加载完成前拦截点击
        findViewById<View>(R.id.v_mask).setOnClickListener { }

        // The bar has no height until the first layout pass, so this waits for a non-zero height,
        // then removes itself so the status-bar height is added only once.
        findViewById<LinearLayout>(R.id.ll_bar).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (findViewById<LinearLayout>(R.id.ll_bar).height != 0) {

                    findViewById<LinearLayout>(R.id.ll_bar).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    findViewById<LinearLayout>(R.id.ll_bar).setPadding(0, statusBarHeight, 0, 0)

                    val barCollectionLayoutParams = findViewById<LinearLayout>(R.id.ll_bar).layoutParams as RelativeLayout.LayoutParams
                    // Example: a 150 px bar with a 60 px status bar becomes 210 px tall with 60 px
                    // of top padding, so its icons stay below the status bar.
                    barCollectionLayoutParams.height = barCollectionLayoutParams.height + statusBarHeight
                    findViewById<LinearLayout>(R.id.ll_bar).layoutParams = barCollectionLayoutParams

                    findViewById<LinearLayout>(R.id.ll_bar).setPadding(0, statusBarHeight, 0, 0)
                }
            }
        })

        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator()

        // The switch point is the banner dimension minus the bar height: with a 1000 px dimension
        // and a 200 px bar, the bar turns solid at scrollY 800 and transparent again below it.
        findViewById<NestedScrollView>(R.id.nsv_content).setOnScrollChangeListener { _: NestedScrollView?, _: Int, y: Int, _: Int, _: Int ->
            val state = (resources.getDimensionPixelSize(R.dimen.dp_375) - findViewById<LinearLayout>(R.id.ll_bar).height)
            setDetailTag(y)
            if (y >= state) {

                // scrollState makes the icon and colour swap run only when the threshold is
                // crossed, not on every scroll event.
                if (!scrollState) {
                    scrollState = true

                    findViewById<LinearLayout>(R.id.ll_item_layout).visibility = View.VISIBLE
                    // The tab row becomes visible here, and refreshing the navigator lets title
                    // views be rebuilt against the indicator's now-visible width.
                    findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()

                    findViewById<LinearLayout>(R.id.ll_bar).setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff))

                    findViewById<ImageView>(R.id.img_back).setImageResource(R.drawable.icon_detail_back)
                    findViewById<ImageView>(R.id.img_shopping_cart).setImageResource(R.drawable.icon_detail_shopping_cart_0)
                    findViewById<ImageView>(R.id.img_auction).setImageResource(R.drawable.icon_detail_auction_0)
                    findViewById<ImageView>(R.id.img_share).setImageResource(R.drawable.icon_detail_share)
                    if (locale == "zh_CN") {
                        findViewById<ImageView>(R.id.img_language_switch).setImageResource(R.drawable.icon_language_switch_ch)
                    } else {
                        findViewById<ImageView>(R.id.img_language_switch).setImageResource(R.drawable.icon_language_switch_jp)
                    }
                }
            } else {
                // Reverse of the branch above: tabs hidden but still taking space, transparent
                // bar, and the icon set meant for a dark image behind it.
                if (scrollState) {
                    scrollState = false

                    findViewById<LinearLayout>(R.id.ll_item_layout).visibility = View.INVISIBLE

                    findViewById<LinearLayout>(R.id.ll_bar).setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000))

                    findViewById<ImageView>(R.id.img_back).setImageResource(R.drawable.icon_detail_bg_back)
                    findViewById<ImageView>(R.id.img_shopping_cart).setImageResource(R.drawable.icon_detail_bg_shopping_cart)
                    findViewById<ImageView>(R.id.img_auction).setImageResource(R.drawable.icon_detail_auction)
                    findViewById<ImageView>(R.id.img_share).setImageResource(R.drawable.icon_detail_bg_share)
                    if (locale == "zh_CN") {
                        findViewById<ImageView>(R.id.img_language_switch).setImageResource(R.drawable.icon_language_switch_bg_ch)
                    } else {
                        findViewById<ImageView>(R.id.img_language_switch).setImageResource(R.drawable.icon_language_switch_bg_jp)
                    }
                }
            }
            setDetailTag(y)
        }

        // Subclass hook for the bar's buttons; it runs after the listeners above are registered.
        setBarViewShow()
    }

    /**
     * White navigation bar with dark icons, and dark status-bar text to match the solid white top
     * bar.
     */
    override fun setBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.color_ffffff).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    // 详情标题
    private var mTitleList: ArrayList<String> = arrayListOf("商品", "详情", "须知", "推荐")

    // 翻译部分
    var translationMap = HashMap<String, String>()

    // 切换
    private var scrollState = false

    /**
     * Builds the tab navigator; its count and titles read mTitleList at build time, so a
     * notifyDataSetChanged is needed after that list is replaced.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTitleList == null) 0 else mTitleList.size
            }

            // A fixed-width rounded underline in the accent colour; the interpolators make it
            // speed up as it leaves a tab and slow down as it reaches the next.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return LinePagerIndicator(context).apply {
                    setMode(LinePagerIndicator.MODE_EXACTLY)
                    setLineHeight(UIUtil.dip2px(context, 4.0).toFloat())
                    setLineWidth(UIUtil.dip2px(context, 14.4).toFloat())
                    setRoundRadius(UIUtil.dip2px(context, 2.0).toFloat())
                    setStartInterpolator(AccelerateInterpolator())
                    setEndInterpolator(DecelerateInterpolator(2.0f))
                    setColors(Color.parseColor("#ff6a5b"))
                }
            }

            // Each title gets an equal share of the indicator's width: 1080 px across 4 titles
            // gives 270 px per tab.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                return ColorTransitionPagerTitleView(context).apply {
                    text = mTitleList[index]
                    setNormalColor(Color.parseColor("#333333"))
                    setSelectedColor(Color.parseColor("#ff6a5b"))
                    minWidth = this@BaseAuctionGoodDetailActivity.findViewById<MagicIndicator>(R.id.magic_indicator).width / mTitleList.size
                    width = this@BaseAuctionGoodDetailActivity.findViewById<MagicIndicator>(R.id.magic_indicator).width / mTitleList.size

                    // Tapping scrolls the page and selects the tab directly, because the scroll
                    // positions set by toDetailTag fall on the boundaries that setDetailTag leaves
                    // unselected.
                    setOnClickListener {
                        toDetailTag(index)
                        this@BaseAuctionGoodDetailActivity.findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(index)
                        this@BaseAuctionGoodDetailActivity.findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(index, 0f, 0)
                    }
                }
            }
        })
        return commonNavigator
    }

    /**
     * Runs once after a successful load and needs detailBean set; sections are filled in page
     * order, and each hook or callback that returns null hides its container.
     */
    private fun setDetailContent() {

        setDetailCover()
        findViewById<RadiusTextView>(R.id.rtv_instructions).visibility = View.VISIBLE
        findViewById<RadiusTextView>(R.id.rtv_instructions).text = "示例商城 ${detailBean!!.site_info?.name ?: "null"} 代购须知"
        // getBasicInfo is called here without a null check, so subclasses must always return a
        // view.
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(this.getBasicInfo())

        setTip()
        getCastChoose()?.let {
            findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_cast_choose).addView(it)
        } ?: run {
            findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.GONE
        }

        getCastInfo()?.let {
            findViewById<FrameLayout>(R.id.fl_cast_info).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_cast_info).addView(it)
        } ?: run {
            findViewById<FrameLayout>(R.id.fl_cast_info).visibility = View.GONE
        }

        getDescribe()?.let {
            findViewById<FrameLayout>(R.id.fl_describe).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_describe).addView(it)
        } ?: run {
            findViewById<FrameLayout>(R.id.fl_describe).visibility = View.GONE
        }

        // Recommendations and instructions arrive through callbacks after their own requests
        // finish, so these containers can fill in after the rest of the page.
        getRecommended { view ->
            view?.let {
                findViewById<FrameLayout>(R.id.fl_recommended).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_recommended).addView(it)
            } ?: run {
                findViewById<FrameLayout>(R.id.fl_recommended).visibility = View.GONE
            }
        }
        getInstructions { view ->
            view?.let {
                findViewById<FrameLayout>(R.id.fl_instructions).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_instructions).addView(it)
            } ?: run {
                findViewById<FrameLayout>(R.id.fl_instructions).visibility = View.GONE
            }
        }

        getBuyLayout()?.let {
            findViewById<FrameLayout>(R.id.fl_buy_layout).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_buy_layout).addView(it)
        } ?: run {
            findViewById<FrameLayout>(R.id.fl_buy_layout).visibility = View.GONE
        }

        // initLogic runs before the two async sections above have loaded, and switchLanguage calls
        // it again.
        initLogic()
    }

    // 轮播图
    private var bannerVp: BannerViewPager<String>? = null

    /**
     * Configures the image banner without looping or dots; the page counter text goes into the
     * binding instead, and a tap opens a full-screen picture viewer at that page.
     */
    private fun setDetailCover() {

        bannerVp = findViewById(R.id.banner_detail_cover)
        bannerVp!!.setLifecycleRegistry(lifecycle)!!
            .setAdapter(AuctionDetailPicAdapter())
            .setScrollDuration(1000)
            .setPageMargin(0)
            .setCanLoop(false)
            .setIndicatorVisibility(View.GONE)
            .setPageStyle(8)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions are zero-based, so the second of five images shows "2/5".
                    bind.setBannerIndicator("${position + 1}/${bannerVp!!.data.size}")
                }
            })
            .setOnPageClickListener { _: View?, position: Int ->
                val bundle = Bundle()
                // The banner's full image list and the tapped position go to the viewer so it can
                // open on the same image.
                bundle.putStringArrayList("pic_list", bannerVp!!.data as ArrayList<String>)
                bundle.putInt("position", position)
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_PICTURES_SHOW, bundle)
            }
            .create()
        // Loading data last fills the banner after its adapter, callbacks and click listener are
        // attached.
        bannerVp!!.refreshData(detailBean!!.images)
    }

    /**
     * Kept on the activity rather than the view, so once the description is expanded it stays
     * expanded when getDescribe rebuilds it after a language switch.
     */
    private var isShowDescribe = false

    /**
     * Builds the description block from the cached text for the current locale; it returns null
     * when there is none, which hides fl_describe.
     */
    open fun getDescribe(): View? {
        val description = translationMap["${locale}_Description"]
        if (description.isNullOrEmpty()) return null

        val binding = DescribeBinding.inflate(LayoutInflater.from(this))
        // Upper-case break tags are rewritten first, so a description whose only markup is <BR>
        // takes the HTML path below.
        val content = description.replace("<BR>", "<br/>")

        // Text without "</" or "/>" is treated as plain. "Size M" is shown as-is; "a<br/>b" is
        // rendered as HTML.
        if (content.indexOf("</") == -1 && content.indexOf("/>") == -1) {
            binding.tvDescribe.text = content
            binding.tvCopy.setOnClickListener {
                fastClickChecked(it)
                ContentUtils.copy(this, "" + content)
            }
        } else {
            // HTML descriptions are rendered with RichText, and their links open in the in-app web
            // page.
            RichText.fromHtml(content).into(binding.tvDescribe)
            setOnClickATagListener(binding.tvDescribe)
            binding.tvCopy.setOnClickListener {
                fastClickChecked(it)
                // The copy button copies the tag-stripped text, not the markup.
                ContentUtils.copy(this, Html.fromHtml(content).toString())
            }
        }

        // 描述过长时折叠显示
        val describeLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Content taller than the dp_310 dimension is clipped to the dp_338 height inside a
            // dp_375 container and offered an expand button; shorter content is left as laid out.
            if (binding.tvDescribe.height > resources.getDimensionPixelSize(R.dimen.dp_310)) {
                if (!isShowDescribe) {
                    binding.tvExpand.visibility = View.VISIBLE
                    val describeParams = binding.tvDescribe.layoutParams as RelativeLayout.LayoutParams
                    describeParams.height = resources.getDimensionPixelSize(R.dimen.dp_338)
                    binding.tvDescribe.layoutParams = describeParams
                    val layoutParams = binding.describeLayout.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_375)
                    binding.describeLayout.layoutParams = layoutParams
                } else {
                    val describeParams = binding.tvDescribe.layoutParams as RelativeLayout.LayoutParams
                    describeParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.tvDescribe.layoutParams = describeParams
                    val layoutParams = binding.describeLayout.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.describeLayout.layoutParams = layoutParams
                    binding.tvExpand.visibility = View.GONE
                }
            }
        }
        // The global-layout listener is removed when the view detaches, so views dropped by
        // setDetailLanguageContent do not keep running it.
        binding.tvDescribe.viewTreeObserver.addOnGlobalLayoutListener(describeLayoutListener)
        binding.tvDescribe.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(describeLayoutListener)
            }
        })

        // Sets the shared flag before resizing so the layout listener above does not collapse the
        // text again.
        binding.tvExpand.setOnClickListener {
            isShowDescribe = true
            val describeParams = binding.tvDescribe.layoutParams as RelativeLayout.LayoutParams
            describeParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.tvDescribe.layoutParams = describeParams
            val layoutParams = binding.describeLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.describeLayout.layoutParams = layoutParams
            binding.tvExpand.visibility = View.GONE
        }
        return binding.root
    }

    /**
     * Asks the search API for up to six items on the first page in this item's categories and
     * brand, then calls setView with a list view or null and rebuilds the tab titles to match.
     */
    fun getRecommended(setView: (View?) -> Unit) {
        // An item without a category skips the request: three tabs are shown and the container is
        // hidden.
        if (detailBean!!.category != null) {
            val params = HashMap<String, Any?>()
            val listData = ArrayList<Any?>()
            // Categories with ids 12 and 34 give "12,34"; a missing brand gives the text "null",
            // because the id is put into a string template.
            listData.add(
                hashMapOf<String, Any?>(
                    Pair("site_name", "aucnet"),
                    Pair("page", 1),
                    Pair("per_page", 6),
                    Pair("category", detailBean!!.category!!.joinToString(",") {
                        it.id
                    }),
                    Pair("brand", "${detailBean!!.brand?.id}")
                )
            )
            // The request body is a JSON object with one key, params, holding a one-element list
            // of this filter map.
            params["params"] = listData

            val body = Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            homeModel?.auctionSearch(body, { resultBean ->
                if (resultBean != null) {
                    if (resultBean.list != null) {
                        if (resultBean.list!!.isNotEmpty()) {
                            // With recommendations the tab order becomes goods, details,
                            // recommended, notes; without them only three tabs remain.
                            mTitleList = arrayListOf("商品", "详情", "推荐", "须知")

                            AuctionRecommendedGoodView(this).apply {
                                setGoodsList(resultBean.list!!)
                                toDetail(RecommendedClickListener(this@BaseAuctionGoodDetailActivity))
                                setView(this)
                            }
                        } else {
                            mTitleList = arrayListOf("商品", "详情", "须知")
                            setView(null)
                        }
                    } else {
                        mTitleList = arrayListOf("商品", "详情", "须知")
                        setView(null)
                    }
                    // Runs only when the response bean is non-null; a null bean leaves both the
                    // titles and the container as they were.
                    findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
                }
            }, { _, _ ->
                mTitleList = arrayListOf("商品", "详情", "须知")
                // A failed search is handled like an empty result.
                setView(null)
                findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
            })
        } else {
            mTitleList = arrayListOf("商品", "详情", "须知")
            findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
            setView(null)
        }
    }

    /**
     * Loads the site's purchase tips. A non-empty list is shown in an InstructionsView; an empty
     * list calls setView with nothing, and a failed request hides the container.
     */
    fun getInstructions(setView: (View?) -> Unit) {
        homeModel?.procurementTips(site, {
            val tips = it as ArrayList<ProcurementTipsBean>
            if (tips.isNotEmpty()) {
                val instructionsView = InstructionsView(this)
                instructionsView.setGoodsList(tips)

                setView(instructionsView)
            }
        }, { _, _ ->
            setView(null)
        })
    }

    /**
     * Maps scroll offset to a tab. With a 1000 px banner dimension, a 200 px bar and a 3000 px
     * ll_details: y < 800 → 0, 800 < y < 2800 → 1, 2800 < y < 5800 → 2, y > 5800 → 3. Exact
     * boundary values change nothing.
     */
    private fun setDetailTag(y: Int) {
        val top: Int = resources.getDimensionPixelSize(R.dimen.dp_375)
        if (y < (top - findViewById<LinearLayout>(R.id.ll_bar).height)) {
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(0)
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(0, 0f, 0)
        } else if (y > (resources.getDimensionPixelSize(R.dimen.dp_375) - findViewById<LinearLayout>(R.id.ll_bar).height) && (y < (
                (findViewById<LinearLayout>(R.id.ll_details).height) -
                    findViewById<LinearLayout>(R.id.ll_bar).height
                ))
        ) {
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(1)
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(1, 0f, 0)
        } else if (y > (findViewById<LinearLayout>(R.id.ll_details).height - findViewById<LinearLayout>(R.id.ll_bar).height) && (y < ((findViewById<LinearLayout>(R.id.ll_details).height) + (findViewById<LinearLayout>(R.id.ll_details).height) - findViewById<LinearLayout>(R.id.ll_bar).height)
            )
        ) {
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(2)
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(2, 0f, 0)
        } else if (y > ((findViewById<LinearLayout>(R.id.ll_details).height) + (findViewById<LinearLayout>(R.id.ll_details).height) - findViewById<LinearLayout>(R.id.ll_bar).height)
        ) {
            // Index 3 is selected by offset alone, whether or not the current title list has a
            // fourth tab.
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(3)
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(3, 0f, 0)
        }
    }

    /**
     * Reverse of setDetailTag. Each index scrolls to the lower bound of its range in that method,
     * using the same banner, bar and ll_details heights.
     */
    private fun toDetailTag(index: Int) {
        when (index) {
            0 -> {
                findViewById<NestedScrollView>(R.id.nsv_content).scrollY = 0
            }
            1 -> {
                findViewById<NestedScrollView>(R.id.nsv_content).scrollY = (resources.getDimensionPixelSize(R.dimen.dp_375) - findViewById<LinearLayout>(R.id.ll_bar).height)
            }
            2 -> {
                findViewById<NestedScrollView>(R.id.nsv_content).scrollY = ((findViewById<LinearLayout>(R.id.ll_details).height) - findViewById<LinearLayout>(R.id.ll_bar).height)
            }
            3 -> {
                // The last section's offset is twice the ll_details height minus the bar height,
                // matching the last range in setDetailTag.
                findViewById<NestedScrollView>(R.id.nsv_content).scrollY = ((findViewById<LinearLayout>(R.id.ll_details).height) + (findViewById<LinearLayout>(R.id.ll_details).height) - findViewById<LinearLayout>(R.id.ll_bar).height)
            }
        }
    }

    /**
     * Fills a tag flow layout with one plain TextView per condition, labelled with the entry's
     * name.
     */
    fun setGoodTag(view: TagFlowLayout, list: ArrayList<GoodDetailConditionInfoBean>) {
        view.adapter = object : TagAdapter<GoodDetailConditionInfoBean>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: GoodDetailConditionInfoBean?): View {
                val tagView = TextView(this@BaseAuctionGoodDetailActivity)
                tagView.text = list[position].name
                return tagView
            }
        }
    }

    /**
     * Picks one of four switch icons by locale and by whether the bar is solid, and shows the
     * language tip icon only while Chinese is active.
     */
    private fun setLanguageSwitchIcon() {
        if (locale == "zh_CN") {
            if (scrollState) {
                findViewById<ImageView>(R.id.img_language_switch).setImageResource(R.drawable.icon_language_switch_ch)
            } else {
                findViewById<ImageView>(R.id.img_language_switch).setImageResource(R.drawable.icon_language_switch_bg_ch)
            }

            findViewById<ImageView>(R.id.img_language_tip).visibility = View.VISIBLE
        } else {
            if (scrollState) {
                findViewById<ImageView>(R.id.img_language_switch).setImageResource(R.drawable.icon_language_switch_jp)
            } else {
                findViewById<ImageView>(R.id.img_language_switch).setImageResource(R.drawable.icon_language_switch_bg_jp)
            }

            findViewById<ImageView>(R.id.img_language_tip).visibility = View.GONE
        }
    }

    /**
     * Flips between ja_JP and zh_CN. The Chinese text is fetched once and cached; every later
     * switch reads the cache, writes the text into detailBean and rebuilds the language-dependent
     * views.
     */
    fun switchLanguage(view: View) {
        fastClickChecked(view)
        locale = if (locale == "ja_JP") {
            "zh_CN"
        } else {
            "ja_JP"
        }

        val titleZH = translationMap["zh_CN_Title"]

        // A request is made only when switching to Chinese with no cached Chinese title; switching
        // back to Japanese always uses the entries seeded in initData.
        if (titleZH.isNullOrEmpty() && locale == "zh_CN") {
            val params = HashMap<String, Any?>()
            // The title and description are sent as a two-element source list, in that order,
            // along with the site proxy name and product id.
            params["translate_id"] = "1"
            val listData = ArrayList<String?>()
            listData.add(detailBean!!.title)
            listData.add(detailBean!!.description)
            params["source"] = listData
            params["from_to"] = "1" // 1 日译中

            params["site"] = "${detailBean!!.site_info?.proxy_name}"
            params["product_id"] = detailBean!!.id

            showLoading()
            homeModel?.translate(Gson().toJson(params), {
                hiddenLoading()
                it?.let {
                    // Results come back in the order sent: index 0 is the title, and index 1, when
                    // present, is the description.
                    translationMap["zh_CN_Title"] = it.source[0]
                    detailBean!!.title = translationMap["zh_CN_Title"].toString()

                    if (it.source.size > 1) {
                        translationMap["zh_CN_Description"] = it.source[1]
                        detailBean!!.description = translationMap["zh_CN_Description"].toString()
                    }

                    setLanguageSwitchIcon()
                    setDetailLanguageContent()
                    initLogic()
                }
            })
        } else {
            // Missing cache entries become the text "null" through toString.
            detailBean!!.title = translationMap["${locale}_Title"].toString()
            detailBean!!.description = translationMap["${locale}_Description"].toString()
            setLanguageSwitchIcon()
            setDetailLanguageContent()
            initLogic()
        }
    }

    /**
     * Only the basic-info and description sections depend on the language, so only they are
     * cleared and rebuilt. Clearing first keeps the containers from holding both the old and new
     * copies.
     */
    private fun setDetailLanguageContent() {
        findViewById<FrameLayout>(R.id.fl_basic_info).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_basic_info).addView(this.getBasicInfo())

        findViewById<FrameLayout>(R.id.fl_describe).removeAllViews()
        getDescribe()?.let {
            findViewById<FrameLayout>(R.id.fl_describe).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.fl_describe).addView(it)
        } ?: run {
            findViewById<FrameLayout>(R.id.fl_describe).visibility = View.GONE
        }
    }

    /**
     * Subclass hook run after the page is first built and after every language switch, so it must
     * cope with being called more than once.
     */
    open fun initLogic() {}

    // 商品收藏id
    private var collectionId = ""
    private var search_link = ""

    /**
     * The subclass performs the add or remove request and reports the resulting collection id; an
     * empty id means removal succeeded and a non-empty id means addition succeeded.
     */
    abstract fun renewalCollection(cancel: Boolean, add: Boolean, setCollectionId: (String) -> Unit)

    /**
     * Needs a logged-in user and loaded details. The current binding state chooses between
     * removing and adding; signed-out users are sent to the authorization screen.
     */
    fun collection(view: View) {
        fastClickChecked(view)
        if (isLogin()) {
            if (detailBean != null) {
                if (bind.collectionState != null && bind.collectionState!!) {
                    renewalCollection(true, false) {
                        // Removal counts as successful only when the callback reports an empty id;
                        // any other value leaves the state unchanged, with no toast.
                        if (it.isEmpty()) {
                            collectionId = it
                            bind.collectionState = false

                            postEvent(CollectionEvent(0))
                            Toaster.showCenter("取消收藏成功")
                        }
                    }
                } else {
                    renewalCollection(false, true) {
                        // An empty id after adding is ignored, so the heart state and event change
                        // only on a real id.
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
     * Signed-out users go to the phone-number login screen; signed-in users get the share-image
     * dialog for the item's link.
     */
    fun share(view: View) {
        fastClickChecked(view)
        if (isLogin()) {
            showShareImg(detailBean!!.link)
        } else {
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN)
        }
    }

    private fun getShareState() {}

    // 分享
    private var shareBean: ShareInfoBean? = null
    private var specification_id: String? = null

    /**
     * Opens a dialog that renders a share image from the details, the link and the subclass's
     * price view, and hands the rendered bitmap back with the chosen option.
     */
    private fun showShareImg(link: String) {
        ShareAuctionGoodImgDialog(this).builder()!!
            .setContent(detailBean!!, link)!!
            .setPriceView(getSharePriceView())
            .setCancelable(true)!!
            .setCanceledOnTouchOutside(true)!!
            .setEvent(object : ShareAuctionGoodImgDialog.SelectorListener {
                override fun selected(selector: Int, bitmap: Bitmap) {
                    when (selector) {
                        // Option 0 only saves the image to the device.
                        0 -> {
                            FileUtils.saveImage(this@BaseAuctionGoodDetailActivity, bitmap)
                        }
                        // Options 1 to 6 each pair with one app package. If it is installed, the
                        // image is saved and that app is opened so the user can post the saved
                        // image; otherwise a toast asks them to install it.
                        1 -> {
                            // 微信
                            if (AppUtils.isAPPAvilible(this@BaseAuctionGoodDetailActivity, "com.tencent.mm")) {
                                FileUtils.saveImage(this@BaseAuctionGoodDetailActivity, bitmap)
                                AppUtils.openCLD(this@BaseAuctionGoodDetailActivity, "com.tencent.mm")
                            } else {
                                Toaster.showCenter("请先安装微信")
                            }
                        }
                        2 -> {
                            if (AppUtils.isAPPAvilible(this@BaseAuctionGoodDetailActivity, "com.tencent.mobileqq")) {
                                FileUtils.saveImage(this@BaseAuctionGoodDetailActivity, bitmap)
                                AppUtils.openCLD(this@BaseAuctionGoodDetailActivity, "com.tencent.mobileqq")
                            } else {
                                Toaster.showCenter("请先安装QQ")
                            }
                        }
                        3 -> {
                            // 微博
                            if (AppUtils.isAPPAvilible(this@BaseAuctionGoodDetailActivity, "com.sina.weibo")) {
                                FileUtils.saveImage(this@BaseAuctionGoodDetailActivity, bitmap)
                                AppUtils.openCLD(this@BaseAuctionGoodDetailActivity, "com.sina.weibo")
                            } else {
                                Toaster.showCenter("请先安装微博")
                            }
                        }
                        4 -> {
                            // 小红书
                            if (AppUtils.isAPPAvilible(this@BaseAuctionGoodDetailActivity, "com.xingin.xhs")) {
                                FileUtils.saveImage(this@BaseAuctionGoodDetailActivity, bitmap)
                                AppUtils.openCLD(this@BaseAuctionGoodDetailActivity, "com.xingin.xhs")
                            } else {
                                Toaster.showCenter("请先安装小红书")
                            }
                        }
                        5 -> {
                            // 哔哩哔哩
                            if (AppUtils.isAPPAvilible(this@BaseAuctionGoodDetailActivity, "tv.danmaku.bili")) {
                                FileUtils.saveImage(this@BaseAuctionGoodDetailActivity, bitmap)
                                AppUtils.openCLD(this@BaseAuctionGoodDetailActivity, "tv.danmaku.bili")
                            } else {
                                Toaster.showCenter("请先安装哔哩哔哩")
                            }
                        }
                        6 -> {
                            // 闲鱼
                            if (AppUtils.isAPPAvilible(this@BaseAuctionGoodDetailActivity, "com.taobao.idlefish")) {
                                FileUtils.saveImage(this@BaseAuctionGoodDetailActivity, bitmap)
                                AppUtils.openCLD(this@BaseAuctionGoodDetailActivity, "com.taobao.idlefish")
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
     * Placed into the share image by showShareImg, so it should show the price as it is to appear
     * in the shared picture.
     */
    abstract fun getSharePriceView(): View

    /**
     * Hides the tip banner when no reminder data is loaded; otherwise it looks up the entry for
     * this page's key, and a missing entry also hides it in setTipContent.
     */
    fun setTip() {
        val tipIndex = getTipIndex()
        if (Constant.reminderInfo == null) {
            findViewById<RadiusLinearLayout>(R.id.rll_tip).visibility = View.GONE
        } else {
            findViewById<RadiusLinearLayout>(R.id.rll_tip).visibility = View.VISIBLE
            val bean = Constant.reminderInfo!![tipIndex]
            setTipContent(bean)
        }
    }

    /**
     * The banner shows the tip title. Tapping it opens a dialog with the content text when the
     * type is "2"; for any other type, the content is opened as a URL in the in-app web page.
     */
    private fun setTipContent(bean: reminderInfoBean?) {
        if (bean != null) {
            findViewById<RadiusLinearLayout>(R.id.rll_tip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_detail_tip).text = bean.title
            findViewById<RadiusLinearLayout>(R.id.rll_tip).setOnClickListener {
                fastClickChecked(it)
                if (bean.type == "2") {
                    DialogProvider.getInstance().showTipDialog(this, bean.content, "确 认", "取 消", false, true) { }
                } else {
                    val bundle = Bundle()
                    bundle.putString("show_url", bean.content)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
                }
            }
        } else {
            findViewById<RadiusLinearLayout>(R.id.rll_tip).visibility = View.GONE
        }
    }

    /**
     * Signed-in users open the customer-service chat with a product card built from the item's
     * link, title and first image; signed-out users go to the authorization screen.
     */
    fun toCustomerService(view: View) {
        fastClickChecked(view)
        if (UserProvider.getInstance().isLogin()) {
            val source = ConsultSource(detailBean?.link, "商品详情页", "")
            // The card is attached to the consult source but is not sent automatically, neither by
            // the user nor on every entry.
            source.productDetail = ProductDetail.Builder()
                .setTitle("商品详情").setDesc(detailBean?.title)
                .setNote("示例商城 v1.0")
                .setPicture(detailBean?.images!![0])
                .setUrl(detailBean?.link)
                .setSendByUser(false)
                .setAlwaysSend(false)
                .setShow(0)
                .build()
            Unicorn.openServiceActivity(this, "客服", source)
        } else {
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
        }
    }

    /**
     * Opens the site's buying-notes page in the in-app web page, started with request code 1002 so
     * a result can be matched when it returns.
     */
    fun toWeb(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        bundle.putString("show_title", "${detailBean?.site_info?.name} 购物须知")
        bundle.putString("show_url", detailBean?.site_info?.buy_notes_link)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle, 1002)
    }

    /**
     * Opens the shopping cart screen; no login check is made here.
     */
    fun shoppingCart(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_SHOPPING_CART, RoutingConfig.SHOPPING_CART.ACTIVITY_SHOPPING_CART)
    }

    /**
     * Opens the auction screen with index 2 in its bundle.
     */
    fun toAuction(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        bundle.putInt("index", 2)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION, bundle)
    }

    /**
     * Groups digits with commas and no decimals: 1234567 becomes "1,234,567".
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Always shows four decimals and at least one integer digit: 0.04567 becomes "0.0457" and
     * 1234.5 becomes "1,234.5000".
     */
    val exchangeRateDf = DecimalFormat("##,###,##0.0000")

    /**
     * Makes every link in the HTML text open in the in-app web page instead of its default
     * handling.
     */
    fun setOnClickATagListener(view: HtmlTextView) {
        view.setOnClickATagListener { _, _, href ->
            val bundle = Bundle()
            bundle.putString("show_url", href)
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
            // Returning true marks the tap as handled by this listener.
            true
        }
    }
}
