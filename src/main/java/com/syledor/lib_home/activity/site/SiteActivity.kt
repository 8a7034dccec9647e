/*
 * Shows one shopping site's page: a banner carousel, a row of category tabs, each tab backed by a
 * goods fragment, and a side drawer listing the other sites. getBundle picks the starting site and
 * its tab color. initView sets up the toolbar insets, banner, tab indicator and drawer list.
 * initData then loads the site list and calls setSite, which fetches the site image, banners and
 * categories, and setGoods rebuilds the pages and tabs from those categories. The fields site and
 * siteTabColor are shared: tab views, fragments, analytics and search all read them, and picking a
 * site in the drawer rewrites both before reloading.
 */
package com.syledor.lib_home.activity.site

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.http.bean.home.BannerBean
import com.syledor.app_base.http.bean.home.CategoryBean
import com.syledor.app_base.http.bean.home.SiteBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.site.adapter.SiteBannerAdapter
import com.syledor.lib_home.activity.site.adapter.SwitchSiteAdapter
import com.syledor.lib_home.activity.site.fragment.SiteGoodsFragment
import com.syledor.lib_home.databinding.ActivitySiteBinding
import com.zhpan.bannerview.BannerViewPager
import com.syledor.lib_home.homefragment.titles.HomePagerTitleView

import java.util.HashMap

import com.syledor.app_base.utils.UmengUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SiteActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivitySiteBinding
    private var adapter: BasePagerAdapter? = null
    private var bannerVp: BannerViewPager<BannerBean>? = null
    /**
     * Holds the tab titles, parallel to mList: title i labels fragment i, and both are refilled
     * together in setGoods.
     */
    private var mTitleList: ArrayList<String> = ArrayList()
    private var mList: ArrayList<BaseMvvmFragment> = ArrayList()

    private var siteAdapter: SwitchSiteAdapter? = null
    private var siteList: ArrayList<SiteBean> = ArrayList()
    /**
     * Used until getBundle overwrites it; a bundle without "site" leaves it as an empty string.
     */
    private var site = "mercari"
    /**
     * An ARGB hex string passed to Color.parseColor in getTitleView and used as the selected tab's
     * background.
     */
    private var siteTabColor = "#FFFE0211"


    /**
     * Builds a fresh navigator whose count and titles read mTitleList at call time, so the list
     * must already be filled when it is attached.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.rightPadding = resources.getDimensionPixelSize(R.dimen.dp_15)
        commonNavigator.leftPadding = resources.getDimensionPixelSize(R.dimen.dp_15)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            // siteTabColor is read only when a title view is created, so a new site color shows
            // only after setGoods attaches a rebuilt navigator.
            override fun getTitleView(context: Context?, i: Int): IPagerTitleView? {
                val homePagerTitleView = HomePagerTitleView(context)
                homePagerTitleView.textView.text = mTitleList[i]
                homePagerTitleView.normalColor = Color.parseColor("#FF868585")
                homePagerTitleView.normalBgColor = Color.parseColor("#FFF5F5F5")
                homePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                homePagerTitleView.selectedBgColor = Color.parseColor(siteTabColor)
                homePagerTitleView.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0
                )
                // Selects page i and logs the tap. For example, site "yahoo" and title "Books"
                // send event "event_yahootap_click" with {"yahootap_name": "Books"}. For "amazon"
                // the prefix is empty, giving "event_tap_click" with key "tap_name".
                homePagerTitleView.setOnClickListener {
                    findViewById<SwitchViewPager>(R.id.vp_goods).currentItem = i
                    val map: MutableMap<String, Any> = HashMap()
                    // Only known sites get an analytics prefix
                    val prefix = when (site) {
                        "mercari" -> "mercari"
                        "yahoo" -> "yahoo"
                        "booth" -> "booth"
                        else -> ""
                    }
                    val event = prefix + "tap_name"
                    map[event] = mTitleList[i]
                    UmengUtils.uploadTag(
                        this@SiteActivity,
                        "event_" + prefix + "tap_click",
                        map
                    )
                }
                return homePagerTitleView
            }

            // No indicator is supplied, so selection shows only through the title colors set
            // above.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        return commonNavigator
    }

    /**
     * Creates one tab and one SiteGoodsFragment per category, in list order, each built from the
     * current site and that category's paramsValue. An empty list leaves no pages and no tabs.
     */
    private fun setGoods(list: List<CategoryBean>) {
        mTitleList.clear()
        mList.clear()
        for (item in list) {
            mTitleList.add(item.name)
            mList.add(SiteGoodsFragment(site, item.paramsValue))
        }
        // The old adapter is cleared from the pager before a new one is built over the refilled
        // fragment list.
        if (adapter != null) {
            adapter = null
            findViewById<SwitchViewPager>(R.id.vp_goods).adapter = null
        }
        adapter = BasePagerAdapter(supportFragmentManager, mList)
        findViewById<SwitchViewPager>(R.id.vp_goods).adapter = adapter
        // Sets the off-screen limit to the page count, so all pages are retained; with 6
        // categories the limit is 6.
        findViewById<SwitchViewPager>(R.id.vp_goods).offscreenPageLimit = mList.size
        // Replaces the navigator so the tab count and colors match the new list and the current
        // siteTabColor.
        findViewById<MagicIndicator>(R.id.magic_indicator).apply {
            navigator = getCommonNavigator()
        }
    }


    /**
     * Loads the image of every entry whose paramsValue equals site; with no match, the old image
     * stays. The banner and category requests that follow complete through callbacks, and their
     * order is not fixed.
     */
    private fun setSite() {
        for (item in siteList) {
            if (item.paramsValue == site) {
                Glide.with(this)
                    .load(item.site_image)
                    .into(findViewById<ImageView>(R.id.img_site))
            }
        }
        homeModel?.slideShow(site) {
            // bannerVp is assigned in initView, so setSite must not run before initView.
            bannerVp!!.refreshData(it as List<BannerBean>)
        }
        homeModel?.category(site) {
            setGoods(it as List<CategoryBean>)
        }
    }

    /**
     * Creates homeModel here, before initData uses it, and exposes this activity to the layout
     * binding.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_site)
        homeModel = HomeModel()
        binding.activity = this
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        site = bundle.getString("site", "")
        // A missing or unknown site falls to the last color. This mapping is repeated in the
        // drawer click handler, and the two must stay in sync.
        siteTabColor = when (site) {
            "yahoo" -> "#FFFFD53E"
            "mercari" -> "#FFFE0211"
            "amazon" -> "#FF2E2E2E"
            else -> "#FF1D2088"
        }
    }

    /**
     * The callback uses siteAdapter, which initView creates, so the site list is shown in the
     * drawer before setSite loads the current site.
     */
    override fun initData() {
        super.initData()
        homeModel?.index {
            siteList = it as ArrayList<SiteBean>
            siteAdapter!!.setNewInstance(siteList)
            setSite()
        }
    }

    override fun initView() {
        // An empty listener makes the drawer panel clickable, so taps on it are not passed to the
        // views underneath.
        findViewById<LinearLayout>(R.id.menu_layout_right).setOnClickListener { }
        findViewById<Toolbar>(R.id.toolbar).apply {
            // Once the toolbar is laid out, make room for the status bar
            val mOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Waits until the toolbar has a nonzero height, then removes itself so the
                    // insets are added only once. It adds the status bar height to the appbar
                    // height, the tip's top margin, the toolbar height and top padding, and the
                    // header's top padding. For example, a 24px status bar turns a 200px appbar
                    // into 224px.
                    override fun onGlobalLayout() {
                        if (this@SiteActivity.findViewById<Toolbar>(R.id.toolbar).height != 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)

                            val lp1 = this@SiteActivity.findViewById<AppBarLayout>(R.id.appbar).layoutParams
                            lp1.height = lp1.height + getStatusBarHeight()
                            this@SiteActivity.findViewById<AppBarLayout>(R.id.appbar).layoutParams = lp1

                            val lp2 = this@SiteActivity.findViewById<TextView>(R.id.tv_switch_tip).layoutParams as LinearLayout.LayoutParams
                            lp2.setMargins(
                                lp2.leftMargin,
                                lp2.topMargin + getStatusBarHeight(),
                                lp2.rightMargin,
                                lp2.bottomMargin
                            )
                            this@SiteActivity.findViewById<TextView>(R.id.tv_switch_tip).layoutParams = lp2

                            val lp = layoutParams as FrameLayout.LayoutParams
                            lp.height += getStatusBarHeight()
                            layoutParams = lp
                            setPadding(
                                0, getStatusBarHeight(), 0, 0
                            )

                            this@SiteActivity.findViewById<RelativeLayout>(R.id.rl_header_layout).setPadding(
                                0,
                                getStatusBarHeight(),
                                0,
                                0
                            )
                        }
                    }
                }
            viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
        }
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, _ ->
                appBarLayout.height - this.findViewById<Toolbar>(R.id.toolbar).height
            }
        )
        // Must be assigned before setupViewPager, which dereferences it with !!.
        bannerVp = findViewById(R.id.banner)
        setupViewPager()
        // Links tabs and pager, so swiping moves the selected tab and a tab tap moves the pager.
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<SwitchViewPager>(R.id.vp_goods)
        )

        siteAdapter = SwitchSiteAdapter()
        findViewById<RecyclerView>(R.id.rv_site_list).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@SiteActivity)
            adapter = siteAdapter
        }
        // Always closes the drawer. Only a different site updates site and its color, and then
        // setSite runs 500 ms later, posted on the tapped view. Tapping the current site reloads
        // nothing.
        siteAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SiteBean
            findViewById<DrawerLayout>(R.id.dl_drawer).closeDrawer(findViewById<LinearLayout>(R.id.menu_layout_right))
            if (site != item.paramsValue) {
                site = item.paramsValue
                siteTabColor = when (site) {
                    "yahoo" -> "#FFFFD53E"
                    "mercari" -> "#FFFE0211"
                    "amazon" -> "#FF2E2E2E"
                    else -> "#FF1D2088"
                }
                view.postDelayed({
                    setSite()
                }, 500)
            }
        }
    }

    /**
     * Stops the banner's automatic paging while the activity is paused; onResume restarts it.
     */
    override fun onPause() {
        super.onPause()
        bannerVp?.stopLoop()
    }

    override fun onResume() {
        super.onResume()
        bannerVp?.startLoop()
    }

    private fun setupViewPager() {
        // Ties the banner to this activity's lifecycle, sets its adapter, interval and spacing,
        // and builds it with create() at the end of the chain.
        bannerVp!!.setLifecycleRegistry(lifecycle)!!.setAdapter(SiteBannerAdapter()).setInterval(1000)
            .setPageMargin(8).setRevealWidth(8).create()
    }


    /**
     * Sets a white navigation bar and dark status bar icons.
     */
    override fun setBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.color_ffffff).statusBarDarkFont(true).init()
    }

    /**
     * Opens the site drawer only if it is not already open.
     */
    fun switchSite(v: View) {
        fastClickChecked(v)
        if (!findViewById<DrawerLayout>(R.id.dl_drawer).isDrawerOpen(findViewById<LinearLayout>(R.id.menu_layout_right))) {
            findViewById<DrawerLayout>(R.id.dl_drawer).openDrawer(findViewById<LinearLayout>(R.id.menu_layout_right))
        }
    }

    /**
     * Passes the current site under "site", the same key getBundle reads.
     */
    fun toSearchActivity() {
        val bundle = Bundle()
        bundle.putString("site", site)
        JumpRoutingUtils.jump(
            this@SiteActivity,
            RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_SEARCH,
            bundle
        )
    }
}
