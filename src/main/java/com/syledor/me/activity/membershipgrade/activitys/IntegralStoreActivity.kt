/*
 * Runs the points store screen: a swipeable carousel of membership levels, a recommended-banner
 * strip, up to three top hot goods and a tabbed pager of goods per category. The level data comes
 * from initData, which fills list, scrolls the carousel to the user's current level and then
 * fetches that level's first page. After that first success, each swipe calls getLevelInfo for the
 * newly selected page, and the response rebuilds the banner, hot goods and category tabs. The
 * fields currentLevelIndex (the page being viewed) and currentLevelId (the user's own level) are
 * shared by the header, the hot goods and the goods fragments. An app bar offset listener switches
 * between an expanded header with the level background and a compact white header that shows the
 * usable points.
 */
package com.syledor.me.activity.membershipgrade.activitys

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.http.bean.me.member.FirstPageBannerBean
import com.syledor.app_base.http.bean.me.member.FirstPageCategoryBean
import com.syledor.app_base.http.bean.me.member.FirstPageHotProductBean
import com.syledor.app_base.http.bean.me.member.MemberLevelBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.membershipgrade.adapter.IntegralGradeAdapter
import com.syledor.me.activity.membershipgrade.bean.MembershipGradeBean
import com.syledor.me.activity.membershipgrade.fragment.IntegralGoodsFragment
import com.syledor.me.activity.membershipgrade.titles.IntegralGoodsPagerTitleView
import com.syledor.me.databinding.ActivityIntegralStoreBinding
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import java.text.DecimalFormat
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class IntegralStoreActivity : BaseMvvmActivity() {
    private lateinit var bind: ActivityIntegralStoreBinding
    /**
     * Level carousel; it is assigned in initView and force-unwrapped afterwards, so it must not be
     * used before initView runs.
     */
    private var bannerVp: BannerViewPager<MembershipGradeBean>? = null
    private var levelBannerVp: BannerViewPager<FirstPageBannerBean>? = null
    /**
     * One entry per level, in the same order as the carousel pages, so a page position from
     * onPageSelected indexes it directly; it is appended to in initData and never cleared here.
     */
    private var list: ArrayList<MembershipGradeBean> = ArrayList()
    private var titleList: ArrayList<String> = ArrayList()
    private var adapter: BasePagerAdapter? = null
    private var fragmentList: ArrayList<BaseMvvmFragment> = ArrayList()
    /**
     * Id of the user's own level, set once in initData; it does not follow swipes, unlike the
     * level id passed to getLevelInfo.
     */
    private var currentLevelId = ""
    /**
     * Stays true until the first successful firstPageInfo response, so the page changes caused by
     * the initial refresh and programmatic scroll do not fire extra requests.
     */
    private var firstHttp = true
    /**
     * Position of the carousel page being viewed; it indexes levelTitle and levelHeaderBg, which
     * both hold six entries, so only positions 0 to 5 are valid.
     */
    private var currentLevelIndex = 0
    private var gradeInfo: MemberLevelBean? = null
    private var levelTitle: ArrayList<String> =
        arrayListOf("布喵", "青铜喵", "白银喵", "黄金喵", "钻石喵", "黑金喵")
    /**
     * Groups digits in threes with no fraction digits, so a price of 12345.0 formats as "12,345".
     */
    val df = DecimalFormat("##,###,###")

    /**
     * Header backgrounds, kept parallel to levelTitle by page position.
     */
    private var levelHeaderBg: ArrayList<Int> = arrayListOf(
        R.mipmap.icon_membership_level_header_1,
        R.mipmap.icon_membership_level_header_2,
        R.mipmap.icon_membership_level_header_3,
        R.mipmap.icon_membership_level_header_4,
        R.mipmap.icon_membership_level_header_5,
        R.mipmap.icon_membership_level_header_6
    )

    /**
     * Fetches the member level once, builds one carousel item per level, and only then loads the
     * first page for the user's own level; nothing happens if the bean is null.
     */
    override fun initData() {
        super.initData()

        userModel?.getMemberLevel({ bean ->
            if (bean != null) {
                gradeInfo = bean
                for (i in 0 until bean.levels.size) {
                    // Every item carries the same user-wide fields (cycle info, points, current
                    // position), and only the level differs.
                    list.add(
                        MembershipGradeBean(
                            "",
                            null,
                            bean.levels[i],
                            bean.cycleDescriptionInfo,
                            bean.obtainedUpgradePoints,
                            bean.nextLevelsStillNeedPoints,
                            bean.currentUsablePoints.toInt(),
                            bean.currentLevelPosition
                        )
                    )
                }
                findViewById<TextView>(R.id.tv_integral_number).text = bean.currentUsablePoints
                // Relies on currentLevelPosition being a valid index into levels; the same index
                // is used for list below.
                currentLevelId = gradeInfo!!.levels[bean.currentLevelPosition].id
                bannerVp!!.refreshData(list)
                // The carousel is scrolled 20 ms after refreshData so the new pages exist. The
                // fetch and reveal follow another 200 ms later, so the carousel is shown already
                // on the user's level.
                findViewById<RelativeLayout>(R.id.banner_grade).postDelayed({
                    bannerVp!!.setCurrentItem(bean.currentLevelPosition)
                    findViewById<RelativeLayout>(R.id.banner_grade).postDelayed({
                        // This call is the one that flips firstHttp on success; swipes before it
                        // only change the header.
                        getLevelInfo(list[bean.currentLevelPosition])
                        findViewById<RelativeLayout>(R.id.banner_grade).visibility = View.VISIBLE
                    }, 200)
                }, 20)
            }
        })
    }

    override fun bindingLayout() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_integral_store)
        // Data binding observes LiveData with this lifecycle and gets the activity as a layout
        // variable.
        bind.setLifecycleOwner(this)
        bind.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // initData uses userModel with safe calls, so if this has not run first the level request
        // is silently skipped.
        userModel = UserModel()
    }

    /**
     * Builds both banners before any data arrives; initData later fills them with refreshData.
     */
    override fun initView() {
        bannerVp = findViewById(R.id.banner_grade)
        levelBannerVp = findViewById(R.id.bvp_level_banner)
        setupViewPager()
        setLevelBanner()

        // The behavior is read after a post so the layout params are attached. Returning true lets
        // the app bar be dragged by touches on the bar itself.
        findViewById<AppBarLayout>(R.id.appbar).post {
            val appBar = findViewById<AppBarLayout>(R.id.appbar)
            val behavior =
                (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object :
                AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }
        // verticalOffset is 0 when fully expanded and negative while collapsing, so the sum is the
        // visible bar height in pixels. For example, a height of 900 and an offset of -550 give
        // 350, which is under 400, so the compact white header with the points number is shown.
        findViewById<AppBarLayout>(R.id.appbar)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                if (layout.height + verticalOffset < 400) {
                    findViewById<TextView>(R.id.tv_integral_number).visibility = View.VISIBLE
                    findViewById<View>(R.id.v_header_bg).setBackgroundResource(R.color.color_ffffff)
                } else {
                    findViewById<TextView>(R.id.tv_integral_number).visibility = View.GONE
                    // Uses the viewed level's background, so a swipe made while collapsed shows up
                    // once the bar expands again.
                    findViewById<View>(R.id.v_header_bg).setBackgroundResource(levelHeaderBg[currentLevelIndex])
                }
            })

        // Push the title bar and header background below the status bar once its height is known
        val relativeLayout = findViewById<RelativeLayout>(R.id.rl_bar)
        // Repeats on every layout pass until statusBarHeight is non-zero, then removes itself, so
        // the margins are applied exactly once.
        relativeLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (statusBarHeight != 0) {
                    relativeLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutParams =
                        relativeLayout.layoutParams as (RelativeLayout.LayoutParams)
                    layoutParams.setMargins(0, statusBarHeight, 0, 0)
                    relativeLayout.layoutParams = layoutParams
                    val headerBgLayoutParams =
                        findViewById<View>(R.id.v_header_bg).layoutParams as RelativeLayout.LayoutParams
                    // The header grows by the status bar height so its background still reaches
                    // the top of the screen under the translucent bar.
                    headerBgLayoutParams.height =
                        resources.getDimensionPixelSize(R.dimen.dp_220) + statusBarHeight
                    findViewById<View>(R.id.v_header_bg).layoutParams = headerBgLayoutParams
                }
            }
        })
    }

    override fun setBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.color_ffffff).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    /**
     * Configures the level carousel as manual and non-looping, with neighbouring pages peeking in
     * by dp_43 on each side and no indicator.
     */
    private fun setupViewPager() {
        bannerVp!!
            .setLifecycleRegistry(lifecycle)!!
            .setAdapter(IntegralGradeAdapter())
            .setAutoPlay(false)
            .setCanLoop(false)
            .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_10))
            .setIndicatorVisibility(View.GONE)
            .setRevealWidth(
                resources.getDimensionPixelOffset(R.dimen.dp_43),
                resources.getDimensionPixelOffset(R.dimen.dp_43)
            ).setPageStyle(8, 0.85f).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Updates the header on every selection, including programmatic ones, but fetches
                // level data only after the first load has finished.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentLevelIndex = position
                    findViewById<View>(R.id.v_header_bg).setBackgroundResource(levelHeaderBg[currentLevelIndex])
                    if (!firstHttp) {
                        getLevelInfo(list[position])
                    }
                }
            }).create()
    }

    /**
     * Sets up the recommended-banner strip; each page loads its image and opens the web screen
     * with the banner link and an empty title.
     */
    private fun setLevelBanner() {
        levelBannerVp!!
            .setLifecycleRegistry(lifecycle)!!
            .setAdapter(object : BaseBannerAdapter<FirstPageBannerBean>() {
                override fun bindData(
                    holder: BaseViewHolder<FirstPageBannerBean>,
                    bean: FirstPageBannerBean?,
                    position: Int,
                    pageSize: Int
                ) {
                    Glide.with(holder.itemView.context).load(
                        bean?.image
                    ).into(holder.itemView.findViewById<ImageView>(R.id.rimg_banner_level_recommended))

                    // The click is attached to the same view the image was loaded into. Because
                    // bean is captured, each page opens its own link.
                    holder.itemView.findViewById<RadiusImageView>(R.id.rimg_banner_level_recommended)
                        .setOnClickListener {
                            fastClickChecked(it)
                            val bundle = Bundle()
                            bundle.putString("show_title", "")
                            bundle.putString("show_url", bean?.link)
                            JumpRoutingUtils.jump(
                                this@IntegralStoreActivity,
                                RoutingConfig.MODEL_APP,
                                RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                bundle
                            )
                        }
                }

                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.banner_integral_level_recommended
                }
            })
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorStyle(4)
            .setIndicatorGravity(0)
            .setIndicatorSliderColor(
                ContextCompat.getColor(this, R.color.color_33ffffff),
                ContextCompat.getColor(this, R.color.color_ffffff)
            )
            .setIndicatorSliderRadius(resources.getDimensionPixelOffset(R.dimen.dp_4))
            .setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_4))
            .setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_4))
            .setIndicatorSliderWidth(resources.getDimensionPixelOffset(R.dimen.dp_4), resources.getDimensionPixelOffset(R.dimen.dp_8))
            .create()
    }

    /**
     * Builds a new navigator that reads titleList at build time, so it must be created after
     * titleList has been refilled; no indicator is drawn under the titles.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.rightPadding = resources.getDimensionPixelSize(R.dimen.dp_15)
        commonNavigator.leftPadding = resources.getDimensionPixelSize(R.dimen.dp_15)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val clipPagerTitleView = IntegralGoodsPagerTitleView(context)
                clipPagerTitleView.textView.text = titleList[index]
                clipPagerTitleView.setNormalColor(Color.parseColor("#999999"))
                clipPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"))

                clipPagerTitleView.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0
                )
                // Tapping a title moves the goods pager, and ViewPagerHelper moves the title
                // highlight back in step.
                clipPagerTitleView.setOnClickListener {
                    findViewById<SwitchViewPager>(R.id.vp_integral_goods).setCurrentItem(index)
                }

                return clipPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        })

        return commonNavigator
    }

    /**
     * Rebuilds the category tabs. Each fragment gets the viewed level id, the category id and the
     * user's own level id. The parameter list shadows the carousel field of the same name.
     */
    private fun setGoods(id: String, list: ArrayList<FirstPageCategoryBean>) {
        titleList.clear()
        fragmentList.clear()
        for (bean in list) {
            titleList.add(bean.name)
            fragmentList.add(IntegralGoodsFragment(id, bean.id, currentLevelId))
        }
        // The old adapter is detached before a new one is set, so the pager does not keep the
        // previous level's fragments.
        if (adapter != null) {
            adapter = null
            findViewById<SwitchViewPager>(R.id.vp_integral_goods).adapter = null
        }
        adapter = BasePagerAdapter(supportFragmentManager, fragmentList)
        findViewById<SwitchViewPager>(R.id.vp_integral_goods).adapter = adapter
        // Keeping every page offscreen means all category fragments stay alive at once; with five
        // categories, all five are retained.
        findViewById<SwitchViewPager>(R.id.vp_integral_goods).offscreenPageLimit =
            fragmentList.size
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator()
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<SwitchViewPager>(R.id.vp_integral_goods)
        )
    }

    override fun onResume() {
        super.onResume()
        bannerVp?.startLoop()
    }

    override fun onPause() {
        super.onPause()
        bannerVp?.stopLoop()
    }

    /**
     * Loads banner, hot goods and categories for one level; a null memberLevel or a null response
     * leaves the screen unchanged and firstHttp as it was.
     */
    private fun getLevelInfo(bean: MembershipGradeBean) {
        if (bean.memberLevel != null) {
            userModel?.firstPageInfo(bean.memberLevel!!.id, {
                if (it != null) {
                    firstHttp = false
                    levelBannerVp!!.refreshData(it.banner)
                    // Prepends an "全部" tab with id "0", so the tab count is always one more than
                    // the server categories.
                    it.category.add(0, FirstPageCategoryBean("0", "全部"))
                    setHotGoods(it.hotProduct)
                    // The viewed level's id is passed, not currentLevelId, so the tabs match the
                    // selected page.
                    setGoods(bean.memberLevel!!.id, it.category)
                }
            })
        }
    }

    /**
     * Fills up to three fixed slots from the front of the list. A slot with no item is made
     * INVISIBLE so the row keeps its layout, and an empty list also hides the whole section.
     */
    private fun setHotGoods(list: ArrayList<FirstPageHotProductBean>) {
        if (list.size >= 1) {
            findViewById<LinearLayout>(R.id.ll_hot_good_layout).visibility = View.VISIBLE
            // Uses currentLevelIndex at response time, which may differ from the requested level
            // if the user swiped again before the reply.
            findViewById<TextView>(R.id.tv_hot_good_title).text =
                "${levelTitle[currentLevelIndex]} 热门兑换商品 TOP3"

            findViewById<RelativeLayout>(R.id.rl_good_index_1).visibility = View.VISIBLE
            val bean = list[0]
            Glide.with(this@IntegralStoreActivity).load(bean.image)
                .into(findViewById<RadiusImageView>(R.id.rimg_good_cover_index_1))
            // Stock over 99 shows "剩余99+", exactly 0 shows "已兑完", and any other value is printed
            // as is; 150 gives "剩余99+" and 5 gives "剩余5". The same rule repeats in each slot
            // below.
            if (bean.stock > 99) {
                findViewById<RadiusTextView>(R.id.rtv_good_number_index_1).text = "剩余99+"
            } else if (bean.stock == 0) {
                findViewById<RadiusTextView>(R.id.rtv_good_number_index_1).text = "已兑完"
            } else {
                findViewById<RadiusTextView>(R.id.rtv_good_number_index_1).text = "剩余${bean.stock}"
            }
            findViewById<TextView>(R.id.tv_good_title_index_1).text = bean.title
            findViewById<TextView>(R.id.tv_good_content_index_1).text = bean.subtitle
            findViewById<TextView>(R.id.tv_good_price_index_1).text =
                df.format(bean.pointPrice.toDouble())
            findViewById<RelativeLayout>(R.id.rl_good_index_1).setOnClickListener {
                fastClickChecked(it)
                val bundle = Bundle()
                // The detail screen receives the user's own level id, not the viewed level's.
                bundle.putString("integral_good_id", bean.id)
                bundle.putString("user_level_id", currentLevelId)
                JumpRoutingUtils.jump(
                    this@IntegralStoreActivity,
                    RoutingConfig.MODEL_ME,
                    RoutingConfig.ME.ACTIVITY_INTEGRAL_GOOD_DETAILS,
                    bundle
                )
            }

        } else {
            findViewById<RelativeLayout>(R.id.rl_good_index_1).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.ll_hot_good_layout).visibility = View.GONE
        }

        if (list.size >= 2) {

            findViewById<RelativeLayout>(R.id.rl_good_index_2).visibility = View.VISIBLE
            // The second slot follows the same rules as the first but does not touch the section
            // visibility, which the first slot alone controls.
            val bean = list[1]
            Glide.with(this@IntegralStoreActivity).load(bean.image)
                .into(findViewById<RadiusImageView>(R.id.rimg_good_cover_index_2))
            if (bean.stock > 99) {
                findViewById<RadiusTextView>(R.id.rtv_good_number_index_2).text = "剩余99+"
            } else if (bean.stock == 0) {
                findViewById<RadiusTextView>(R.id.rtv_good_number_index_2).text = "已兑完"
            } else {
                findViewById<RadiusTextView>(R.id.rtv_good_number_index_2).text = "剩余${bean.stock}"
            }
            findViewById<TextView>(R.id.tv_good_title_index_2).text = bean.title
            findViewById<TextView>(R.id.tv_good_content_index_2).text = bean.subtitle
            findViewById<TextView>(R.id.tv_good_price_index_2).text =
                df.format(bean.pointPrice.toDouble())
            findViewById<RelativeLayout>(R.id.rl_good_index_2).setOnClickListener {
                fastClickChecked(it)
                val bundle = Bundle()
                bundle.putString("integral_good_id", bean.id)
                bundle.putString("user_level_id", currentLevelId)
                JumpRoutingUtils.jump(
                    this@IntegralStoreActivity,
                    RoutingConfig.MODEL_ME,
                    RoutingConfig.ME.ACTIVITY_INTEGRAL_GOOD_DETAILS,
                    bundle
                )
            }
        } else {
            findViewById<RelativeLayout>(R.id.rl_good_index_2).visibility = View.INVISIBLE
        }

        if (list.size >= 3) {
            findViewById<RelativeLayout>(R.id.rl_good_index_3).visibility = View.VISIBLE
            // The third slot is filled only when at least three products exist; any products past
            // the third are ignored.
            val bean = list[2]
            Glide.with(this@IntegralStoreActivity).load(bean.image)
                .into(findViewById<RadiusImageView>(R.id.rimg_good_cover_index_3))
            if (bean.stock > 99) {
                findViewById<RadiusTextView>(R.id.rtv_good_number_index_3).text = "剩余99+"
            } else if (bean.stock == 0) {
                findViewById<RadiusTextView>(R.id.rtv_good_number_index_3).text = "已兑完"
            } else {
                findViewById<RadiusTextView>(R.id.rtv_good_number_index_3).text = "剩余${bean.stock}"
            }
            findViewById<TextView>(R.id.tv_good_title_index_3).text = bean.title
            findViewById<TextView>(R.id.tv_good_content_index_3).text = bean.subtitle
            findViewById<TextView>(R.id.tv_good_price_index_3).text =
                df.format(bean.pointPrice.toDouble())
            findViewById<RelativeLayout>(R.id.rl_good_index_3).setOnClickListener {
                fastClickChecked(it)
                val bundle = Bundle()
                bundle.putString("integral_good_id", bean.id)
                bundle.putString("user_level_id", currentLevelId)
                JumpRoutingUtils.jump(
                    this@IntegralStoreActivity,
                    RoutingConfig.MODEL_ME,
                    RoutingConfig.ME.ACTIVITY_INTEGRAL_GOOD_DETAILS,
                    bundle
                )
            }
        } else {
            findViewById<RelativeLayout>(R.id.rl_good_index_3).visibility = View.INVISIBLE
        }
    }
}
