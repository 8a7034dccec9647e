/*
 * Builds the home screen from five HomeModel requests: a banner carousel, up to two rows of
 * shortcut tabs, activity cards, a strip of site images and a pager of GoodsFragment pages with a
 * title navigator. Each request fills its own section, and initData runs all five again on
 * pull-to-refresh. Before adding views, each section setter clears its container (setActivities
 * relies on the getWidget callback to do this), so a refresh replaces the content rather than
 * appending to it. Taps are logged through UmengUtils and then sent to other screens through
 * JumpRoutingUtils. The banner loop follows onResume and onPause, and the unread-message listener
 * follows onStart and onStop.
 */
package com.syledor.lib_home.homefragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.syledor.app_base.http.bean.found.CategoryBean
import com.syledor.app_base.http.bean.home.BannerBean
import com.syledor.app_base.http.bean.home.FunctionTabBean
import com.syledor.app_base.http.bean.home.SiteNodesBean
import com.syledor.app_base.http.bean.home.TabBean
import com.syledor.app_base.http.bean.home.WidgetBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.HomeFragmentBinding
import com.syledor.lib_home.homefragment.activities.ActivitiesCard
import com.syledor.lib_home.homefragment.adapter.BannerAdapter
import com.zhpan.bannerview.BannerViewPager
import com.syledor.lib_home.homefragment.chilefragment.GoodsFragment
import com.syledor.lib_home.homefragment.titles.HomePagerTitleView
import com.syledor.lib_home.homefragment.view.HomeIndexTabView
import com.orhanobut.logger.Logger
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import com.syledor.app_base.utils.UmengUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 首页
 */
class HomeFragment : BaseMvvmFragment() {

    //数据绑定
    private lateinit var dataBind: HomeFragmentBinding

    //轮播
    private var bannerVp: BannerViewPager<BannerBean>? = null

    //tab
    private val mTitleList = arrayListOf<String>()
    /**
     * Runs parallel to mTitleList: the title at index i belongs to the page at index i. setGoods
     * clears and refills both together, so their sizes always match after it returns.
     */
    private val mList = arrayListOf<BaseMvvmFragment>()
    /**
     * Holds the current goods pager adapter. It is non-null only after setGoods has run at least
     * once.
     */
    private var adapter: BasePagerAdapter? = null

    /**
     * Also exposes this fragment to the layout as its homeFragment variable, so layout expressions
     * can reach public methods such as toMessage and toSearchActivity.
     */
    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = HomeFragmentBinding.inflate(inflater, container, false)
        dataBind.homeFragment = this
        return dataBind.root
    }

    /**
     * Creates the HomeModel that initData uses. Every request in initData goes through a safe
     * call, so if homeModel were null, none of the sections would load.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun initData() {
        super.initData()
        // Both branches pass the list to the banner and differ only in visibility, so an empty or
        // null result hides the carousel instead of showing a blank one.
        homeModel?.getBanner {
            if (it.isNullOrEmpty()) {
                bannerVp!!.refreshData(it)
                bannerVp!!.visibility = View.GONE
            } else {
                bannerVp!!.refreshData(it)
                bannerVp!!.visibility = View.VISIBLE
            }
        }

        // The result is force-unwrapped, so setIndexTab only ever receives a non-null list.
        homeModel?.getJinGangWei {
            setIndexTab(it!!)
        }
        homeModel?.getWidget {
            // Clears the activity cards before setActivities appends new ones; without this step,
            // each refresh would add another full set of cards.
            view!!.findViewById<LinearLayout>(R.id.ll_activities).removeAllViews()
            setActivities(it!!)
        }

        homeModel?.getSiteNodes {
            setSite(it!!)
        }

        // Logs the raw tab list as JSON at error level before setGoods rebuilds the pager from it.
        homeModel?.getTab {
            Logger.e(" ----- ${Gson().toJson(it)}")
            setGoods(it!!)
        }
    }

    /**
     * setupViewPager must run after bannerVp is assigned, because it force-unwraps that field.
     */
    override fun initView() {
        super.initView()
        bannerVp = view!!.findViewById(R.id.banner)
        setupViewPager()
        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)
        // Refreshing calls initData again and then finishes the refresh animation straight away,
        // without waiting for the five requests to return.
        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            initData()
            view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        }

        // Deferred with post so it runs after layout, when the AppBarLayout's CoordinatorLayout
        // params carry its Behavior; the cast to AppBarLayout.Behavior assumes the layout sets
        // that behavior.
        view!!.findViewById<AppBarLayout>(R.id.appbar).post {
            val layoutParams = (view!!.findViewById<AppBarLayout>(R.id.appbar).layoutParams) as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as AppBarLayout.Behavior
            // A drag callback whose canDrag returns true lets the user drag the app bar directly,
            // not only by scrolling the content below it.
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }
    }

    /**
     * Stops the banner's automatic paging while the fragment is not in the foreground; onResume
     * restarts it.
     */
    override fun onPause() {
        super.onPause()
        bannerVp?.stopLoop()
    }

    override fun onResume() {
        super.onResume()
        bannerVp?.startLoop()
    }

    /**
     * Registers the unread listener with true here and calls the same method with false in onStop,
     * so the flag follows the fragment's start and stop cycle.
     */
    override fun onStart() {
        super.onStart()
        Unicorn.addUnreadCountChangeListener(listener, true)
    }

    override fun onStop() {
        super.onStop()
        Unicorn.addUnreadCountChangeListener(listener, false)
    }

    /**
     * Picks the message icon from the unread count: a logged-in user with a count above zero sees
     * the tip icon. A count of zero or below, or a logged-out user, gets the plain icon.
     */
    private val listener = UnreadCountChangeListener {
        if (UserProvider.getInstance().isLogin()) {
            if (it <= 0)
                view!!.findViewById<ImageView>(R.id.img_message)?.setImageResource(R.mipmap.icon_home_message)
            else
                view!!.findViewById<ImageView>(R.id.img_message)?.setImageResource(R.drawable.icon_home_message_tip)
        } else {
            view!!.findViewById<ImageView>(R.id.img_message)?.setImageResource(R.mipmap.icon_home_message)
        }
    }

    /**
     * 设置商品分类tab及对应页面
     */
    private fun setGoods(tabBeans: List<TabBean>) {
        // Both lists are cleared before refilling, so a refresh with fewer tabs leaves no stale
        // titles or pages behind.
        mTitleList.clear()
        mList.clear()
        //设置标题
        tabBeans.forEach {
            mTitleList.add(it.name)
            // Each tab gets a new GoodsFragment keyed by the tab id, so a refresh builds a fresh
            // set of pages.
            mList.add(GoodsFragment(it.id))
        }
        // Detaches the old adapter from the pager before a new one is attached.
        if (adapter != null) {
            //清空
            adapter = null
            view!!.findViewById<SwitchViewPager>(R.id.vp_goods).adapter = null
        }
        adapter = BasePagerAdapter(childFragmentManager, mList)
        view!!.findViewById<SwitchViewPager>(R.id.vp_goods).adapter = adapter
        // Setting the offscreen limit to the page count keeps every goods page alive once it is
        // created. With 6 tabs, for example, up to 6 pages stay in memory.
        view!!.findViewById<SwitchViewPager>(R.id.vp_goods).offscreenPageLimit = mList.size
        view!!.findViewById<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator()
        // Ties the indicator to the pager, so swiping pages moves the selected title and the two
        // stay in step.
        ViewPagerHelper.bind(view!!.findViewById(R.id.magic_indicator), view!!.findViewById(R.id.vp_goods))
    }

    /**
     * Builds a title navigator over mTitleList. getCount reads the list live, so the navigator
     * reflects whatever setGoods last placed in it.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(activity!!)
        commonNavigator.setRightPadding(resources.getDimensionPixelSize(R.dimen.dp_15))
        commonNavigator.setLeftPadding(resources.getDimensionPixelSize(R.dimen.dp_15))
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mTitleList.size
            }

            // Returning null means the navigator draws no indicator under the titles; only the
            // title colours show the selection.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {

                val pagerTitleView = HomePagerTitleView(context)
                pagerTitleView.textView.text = mTitleList[index]
                // 设置标题文字颜色
                pagerTitleView.setNormalColor(Color.parseColor("#999999"))

                pagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"))

                // Every title uses the same 3dp horizontal padding, in addition to the 15dp
                // padding on the navigator's left and right edges.
                pagerTitleView.setPadding(resources.getDimensionPixelSize(R.dimen.dp_3), 0, resources.getDimensionPixelSize(R.dimen.dp_3), 0)

                // A title tap switches the pager to that index and logs the tab name under the
                // featured-item click event.
                pagerTitleView.setOnClickListener {
                    view!!.findViewById<SwitchViewPager>(R.id.vp_goods).setCurrentItem(index)

                    val map = hashMapOf<String, String?>()
                    map["featureditem_name"] = mTitleList[index]
                    UmengUtils.uploadTag(activity, "event_featureditem_click", map)

                }
                return pagerTitleView
            }
        })
        return commonNavigator
    }

    //活动的数据
    private fun setActivities(widgetBeans: List<WidgetBean>) {
        widgetBeans.forEach {
            // Each widget becomes one ActivitiesCard, built from the widget's type and the widget
            // itself, and cards are stacked in list order.
            view!!.findViewById<LinearLayout>(R.id.ll_activities).addView(ActivitiesCard(activity!!, it.type, it))
        }
    }

    /**
     * 金刚位
     */
    private fun setIndexTab(tabs: List<FunctionTabBean>) {
        // Both rows are emptied first, so the tabs are rebuilt from scratch on every call.
        view!!.findViewById<LinearLayout>(R.id.ll_jin_gang_wei1).removeAllViews()
        view!!.findViewById<LinearLayout>(R.id.ll_jin_gang_wei2).removeAllViews()
        if (tabs.isNullOrEmpty()) {
            view!!.findViewById<LinearLayout>(R.id.ll_jin_gang_wei1).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_jin_gang_wei2).visibility = View.GONE
            return
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_jin_gang_wei1).visibility = View.VISIBLE
            // Exactly five tabs fill only the first row, so the second row is hidden. Any other
            // non-empty count leaves the second row visible.
            if (tabs.size == 5) {
                view!!.findViewById<LinearLayout>(R.id.ll_jin_gang_wei2).visibility = View.GONE
            } else {
                view!!.findViewById<LinearLayout>(R.id.ll_jin_gang_wei2).visibility = View.VISIBLE
            }
        }
        var index = 0
        var indexTabView: HomeIndexTabView
        var lineLayout: LinearLayout
        var layoutParams: LinearLayout.LayoutParams
        tabs.forEach {
            indexTabView = HomeIndexTabView(activity!!)
            indexTabView.setData(it)
            // Positions 0 to 4 go to the first row and positions 5 and up to the second. With 8
            // tabs, for example, 5 go in row one and 3 in row two.
            lineLayout = if (index > 4) {
                view?.findViewById<LinearLayout>(R.id.ll_jin_gang_wei2)!!
            } else {
                view?.findViewById<LinearLayout>(R.id.ll_jin_gang_wei1)!!
            }
            lineLayout.addView(indexTabView)
            layoutParams = indexTabView.layoutParams as LinearLayout.LayoutParams
            // Each tab takes a fifth of the row's width as measured at this moment. A 1000-pixel
            // row, for example, gives 200-pixel tabs.
            layoutParams.width = lineLayout.width / 5
            indexTabView.layoutParams = layoutParams
            // 点击时使用当前这一项的位置
            val clickIndex = index
            indexTabView.setOnClickListener { v: View? ->
                val map = hashMapOf<String, String?>()
                // The tapped tab's name is logged under the key-area click event before any
                // navigation happens.
                map["keyarea_name"] = tabs[clickIndex].name
                UmengUtils.uploadTag(activity, "event_keyarea_click", map)

                // The outer jump_type chooses the action: 1 dispatches on the nested jump_data, 2
                // opens jump_val as a web page, and any other value does nothing.
                when (tabs[clickIndex].jump_type) {

                    1 -> {
                        if (tabs[clickIndex].jump_data == null)
                            // A tab of type 1 with no jump_data does nothing on tap.
                            return@setOnClickListener

                        val data = tabs[clickIndex].jump_data!!
                        when (data.jump_type) {
                            1 -> {
                                val bundle = Bundle()
                                bundle.putString("show_title", "")
                                // The nested web case uses the outer tab's jump_val as the page
                                // address, not a field of jump_data.
                                bundle.putString("show_url", tabs[clickIndex].jump_val)

                                JumpRoutingUtils.jump(
                                    activity!!,
                                    RoutingConfig.MODEL_APP,
                                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                    bundle
                                )
                            }
                            // The search screen is used only when categoryId is -1 and a keyword
                            // is present. Otherwise the category search screen opens with a
                            // CategoryBean built from the data.
                            2 -> {
                                //跳转搜索
                                if (data.categoryId == -1 && !TextUtils.isEmpty(data.keyword)) {
                                    //把关键字 需要搜索的网站和 跳转
                                    val bundle = Bundle()
                                    bundle.putString("keyword", data.keyword)
                                    // Joins the website list with commas. For example, ["a", "b"]
                                    // becomes "a,b", which is passed as websiteType; an empty or
                                    // null list adds no websiteType.
                                    if (!data.website.isNullOrEmpty()) {
                                        var websiteStr = ""
                                        data.website.forEach{
                                            if (TextUtils.isEmpty( websiteStr)) {
                                                websiteStr = it
                                            } else {
                                                websiteStr += ",$it"
                                            }

                                        }
                                        bundle.putString("websiteType", websiteStr)
                                    }
                                    JumpRoutingUtils.jump(
                                        activity!!,
                                        RoutingConfig.MODEL_HOME,
                                        RoutingConfig.HOME.ACTIVITY_SEARCH,
                                        bundle
                                    )
                                } else {
                                    //跳转金刚位
                                    val categoryBean = CategoryBean(
                                            data.categoryId.toString(),
                                            data.categoryName, "",
                                            data.categoryPageType.toString(),
                                            data.categorySearchPosition.toString()
                                    )
                                    // The category bean and the keyword travel together in the
                                    // bundle under search_data and keyword.
                                    val bundle = Bundle()
                                    bundle.putSerializable("search_data", categoryBean)
                                    bundle.putString("keyword", data.keyword)

                                    JumpRoutingUtils.jump(
                                        activity!!,
                                        RoutingConfig.MODEL_FOUND,
                                        RoutingConfig.FOUND.ACTIVITY_SEARCH,
                                        bundle
                                    )
                                }
                            }
                            3 -> {
                                //新手教程
                                val bundle = Bundle()
                                bundle.putString("show_title", "")
                                // The tutorial case opens a fixed help page with an empty title,
                                // whatever jump_val the tab holds.
                                bundle.putString("show_url", "https://store.example/mobileHelps")

                                JumpRoutingUtils.jump(
                                    activity!!,
                                    RoutingConfig.MODEL_APP,
                                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                    bundle
                                )
                            }
                            4 -> {
                                val bundle = Bundle()
                                // Opens the main screen with index 1 in its bundle.
                                bundle.putInt("index", 1)

                                JumpRoutingUtils.jump(
                                    activity!!,
                                    RoutingConfig.MODEL_APP,
                                    RoutingConfig.APP.ACTIVITY_MAIN,
                                    bundle
                                )
                            }
                            5 -> {
                                val bundle = Bundle()
                                // Passes the jgw_jump flag to the order screen, so that screen can
                                // see it was opened from a shortcut tab.
                                bundle.putBoolean("jgw_jump", true)

                                JumpRoutingUtils.jump(
                                    activity!!,
                                    RoutingConfig.MODEL_ME,
                                    RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER,
                                    bundle
                                )
                            }
                        }
                    }
                    2 -> {
                        val bundle = Bundle()
                        bundle.putString("show_title", "")
                        bundle.putString("show_url", tabs[clickIndex].jump_val)

                        JumpRoutingUtils.jump(
                            activity!!,
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                        )
                    }
                    else -> {

                    }
                }
            }
            // Advances the position used for both row placement and the captured click index.
            index++
        }
    }

    /**
     * 跳转消息
     */
    fun toMessage() {
        JumpRoutingUtils.jump(
            activity!!,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_MESSAGE
        )
    }

    /**
     * 跳转搜索
     */
    fun toSearchActivity() {
        JumpRoutingUtils.jump(
            activity!!,
            RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_SEARCH
        )
    }

    /**
     * 设置定点或者站点
     */
    private fun setSite(siteNodes: List<SiteNodesBean>) {
        // The strip is emptied first, so a refresh replaces the images rather than adding to them.
        view!!.findViewById<LinearLayout>(R.id.ll_site).removeAllViews()
        if (siteNodes.isNullOrEmpty()) {
            view!!.findViewById<LinearLayout>(R.id.ll_site_layout).visibility = View.GONE
            return
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_site_layout).visibility = View.VISIBLE
        }


        var radiusImageView: RadiusImageView
        var layoutParams: LinearLayout.LayoutParams
        siteNodes.forEachIndexed { index, siteNodesBean ->
            radiusImageView = RadiusImageView(activity)
            radiusImageView.setCornerRadiusDimen(R.dimen.dp_6)
            radiusImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            view!!.findViewById<LinearLayout>(R.id.ll_site).addView(radiusImageView)
            layoutParams = radiusImageView.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_250)
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_100)
            // The first image gets a 15dp left margin and the rest get 16dp, and the last image
            // also gets a 15dp right margin. A single image therefore gets 15dp on both sides.
            if (index == 0) {
                layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
            } else {
                layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_16)
            }
            if (index == siteNodes.size - 1) {
                layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
            }
            // Glide is bound to this fragment, so image loads follow the fragment's lifecycle.
            Glide.with(this)
                    .load(siteNodesBean.img)
                    .into(radiusImageView)
            // The site value is force-unwrapped when tapped, so each site node is expected to
            // carry a site.
            radiusImageView.setOnClickListener { toSiteActivity(siteNodesBean.site!!) }
        }
    }

    /**
     * Only yahoo, booth and mercari set the event name; any other site leaves siteStr empty, so
     * the event becomes event__entrance. The raw site string is still passed to the site screen.
     */
    fun toSiteActivity(site: String) {
        var siteStr = ""
        when (site) {
            "yahoo" -> siteStr = "yahoo"
            "booth" -> siteStr = "booth"
            "mercari" -> siteStr = "mercari"
        }

        val map = hashMapOf<String, String?>()
        // The map key and value are the same event string as the event name itself.
        map["event_" + siteStr + "_entrance"] = "event_" + siteStr + "_entrance"
        UmengUtils.uploadTag(activity, "event_" + siteStr + "_entrance", map)

        val bundle = Bundle()
        bundle.putString("site", site)

        JumpRoutingUtils.jump(
            activity!!,
            RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_SITE,
            bundle
        )
    }


    /**
     * Set up once from initView. The banner pages through BannerAdapter at an interval of 1000,
     * with no margin between pages. The indicator is styled here but then set to GONE, so it is
     * not shown.
     */
    private fun setupViewPager() {
        bannerVp!!.setLifecycleRegistry(lifecycle)!!
            .setAdapter(BannerAdapter())
            .setInterval(1000)
            .setPageMargin(0)
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(2)
            .setIndicatorSliderColor(
                ContextCompat.getColor(activity!!, R.color.color_99ffffff),
                ContextCompat.getColor(activity!!, R.color.color_ffffff)
            )
            .setIndicatorGravity(4)
            .setIndicatorMargin(0, 0, 0, 0)
            .setIndicatorSliderGap(resources.getDimensionPixelSize(R.dimen.dp_3))
            .setIndicatorHeight(resources.getDimensionPixelSize(R.dimen.dp_4))
            .setIndicatorSliderWidth(resources.getDimensionPixelSize(R.dimen.dp_4), resources.getDimensionPixelSize(R.dimen.dp_8))
            .setIndicatorVisibility(View.GONE).create()
    }
}
