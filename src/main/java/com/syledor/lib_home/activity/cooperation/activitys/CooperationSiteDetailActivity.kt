/*
 * Shows one cooperation site's detail screen. It has a banner carousel, a row of tab titles and a
 * pager of goods fragments, one fragment per tab. initView sets up the banner and calls setGoods
 * with no data, which does nothing. When the banner request returns, initData requests the site's
 * keyword tabs, and setGoods rebuilds the pager adapter and the tab strip from them. The currency
 * toggle saves the choice to shared preferences and posts an event for other listeners.
 */
package com.syledor.lib_home.activity.cooperation.activitys

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.CooperationSiteInfoBean
import com.syledor.app_base.http.bean.home.CooperationSiteTabBean
import com.syledor.app_base.http.bean.home.SiteBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.cooperation.adapter.CooperationSiteBannerAdapter
import com.syledor.lib_home.activity.cooperation.fragments.CooperationSiteGoodFragment
import com.syledor.lib_home.activity.search.event.SwitchCurrenciesEvent
import com.syledor.lib_home.databinding.CooperationSiteDetailBinding
import com.zhpan.bannerview.BannerViewPager
import com.syledor.lib_home.homefragment.titles.HomePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CooperationSiteDetailActivity : BaseMvvmActivity() {

    private lateinit var binding: CooperationSiteDetailBinding
    private var adapter: BasePagerAdapter? = null

    private var bannerVp: BannerViewPager<CooperationSiteInfoBean>? = null

    private var bannerList: ArrayList<CooperationSiteInfoBean>? = null

    private var siteList: ArrayList<SiteBean> = ArrayList()

    private var mTitleList: ArrayList<String> = ArrayList()

    private var mList: ArrayList<BaseMvvmFragment> = ArrayList()

    var site: String = "colleize"

    var siteName: String = "colleize"

    var siteId: String = "colleize"

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.cooperation_site_detail)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing key yields an empty string, which replaces the default value.
        site = bundle.getString("site", "")
        siteId = bundle.getString("site_id", "")
    }

    override fun initData() {
        super.initData()

        // The keyword request is made only inside the banner callback. This means setGoods builds
        // each fragment with the site value returned by the server. If the response or its field
        // is null, toString() gives the text "null".
        homeModel?.businessSiteBanner(siteId, {
            site = it?.site.toString()
            siteName = it?.site_name.toString()
            findViewById<TextView>(R.id.tv_title_name).text = it?.site_name.toString()
            bannerList = it?.banner
            // The banner is hidden for a null or empty list and shown otherwise, but refreshData
            // is called in both cases.
            if (it?.banner.isNullOrEmpty()) {
                findViewById<BannerViewPager<CooperationSiteInfoBean>>(R.id.banner).visibility = View.GONE
            } else {
                findViewById<BannerViewPager<CooperationSiteInfoBean>>(R.id.banner).visibility = View.VISIBLE
            }
            // bannerVp is assigned in initView, so the !! throws if this callback runs before
            // initView.
            bannerVp!!.refreshData(it?.banner)
            homeModel?.businesskeyWord(siteId, { data -> setGoods(data as List<CooperationSiteTabBean>) })
        })
    }


    override fun initView() {
        findViewById<TextView>(R.id.tv_title_name).text = site
        // The currency is read from the "syledor_user" preferences and defaults to "jpy", so a
        // choice made with switchCurrencies is kept across launches.
        Constant.currency = SPUtils.getInstance().init("syledor_user").getString("search_content_currency", "jpy")
        bannerVp = findViewById(R.id.banner)
        setupViewPager()
        // With no argument, data is null and the let block is skipped, so the pager stays empty
        // until the tabs arrive.
        setGoods()
    }


    /**
     * Each call returns a new navigator that reads mTitleList, so the titles must be filled before
     * it is attached.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setRightPadding(getResources().getDimensionPixelSize(R.dimen.dp_15))
        commonNavigator.setLeftPadding(getResources().getDimensionPixelSize(R.dimen.dp_15))
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return if (null == mTitleList) 0 else mTitleList.size
            }

            override fun getTitleView(context: Context?, i: Int): IPagerTitleView? {
                val simplePagerTitleView = HomePagerTitleView(context)
                simplePagerTitleView.textView.text = mTitleList[i]
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"))
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"))
                simplePagerTitleView.setPadding(
                    getResources().getDimensionPixelSize(R.dimen.dp_3), 0,
                    getResources().getDimensionPixelSize(R.dimen.dp_3), 0
                )
                // Titles and fragments share indices because setGoods adds them in the same loop.
                // Clicking title i therefore shows fragment i.
                simplePagerTitleView.setOnClickListener {
                    findViewById<SwitchViewPager>(R.id.vp_goods).setCurrentItem(i)
                }
                return simplePagerTitleView
            }


            // No indicator is drawn, so the selected tab is marked only by its white title colour.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        })
        return commonNavigator
    }

    /**
     * Replaces both lists on every call. With 3 tabs it creates 3 titles and 3 fragments, each
     * fragment given the current site and that tab's paramsValue.
     */
    fun setGoods(data: List<CooperationSiteTabBean>? = null) {
        data?.let {
            mTitleList.clear()
            mList.clear()
            for (item in data) {
                mTitleList.add(item.name)
                mList.add(CooperationSiteGoodFragment(site, item.paramsValue))
            }
            // The old adapter is detached from the pager before the new one is set, so the pager
            // stops using the previous fragment list.
            if (adapter != null) {
                adapter = null
                findViewById<SwitchViewPager>(R.id.vp_goods).adapter = null
            }
            adapter = BasePagerAdapter(supportFragmentManager, mList)
            findViewById<SwitchViewPager>(R.id.vp_goods).adapter = adapter
            // A limit equal to the tab count keeps every created page alive. For example, 4 tabs
            // give a limit of 4.
            findViewById<SwitchViewPager>(R.id.vp_goods).offscreenPageLimit = mList.size
            findViewById<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator()
            // Binding comes after the new navigator is attached, so page scrolls and title
            // selection stay in step.
            ViewPagerHelper.bind(
                findViewById<MagicIndicator>(R.id.magic_indicator),
                findViewById<SwitchViewPager>(R.id.vp_goods)
            )
        }
    }

    /**
     * 设置banner图
     */
    private fun setupViewPager() {
        // Ties autoplay to the activity lifecycle and sets a 1000 ms interval with a page margin
        // and reveal width of 8. The banner must be created before refreshData is called in
        // initData.
        bannerVp!!.setLifecycleRegistry(lifecycle)!!.setAdapter(CooperationSiteBannerAdapter()).setInterval(1000).setPageMargin(8).setRevealWidth(8).create()
    }

    /**
     * Toggles from "jpy" to "cny"; any other value, including "cny", becomes "jpy". The new value
     * is saved, the event is posted, and then the icon is switched to match.
     */
    fun switchCurrencies(view: View) {
        fastClickChecked(view)
        Constant.currency =
            if ("jpy" == Constant.currency) "cny" else "jpy"
        SPUtils.getInstance().init("syledor_user")
            .saveValue("search_content_currency", Constant.currency)
        postEvent(SwitchCurrenciesEvent())
        if ("jpy" == Constant.currency) {
            findViewById<ImageView>(R.id.img_switch_currencies).setImageResource(R.mipmap.icon_switch_currencies_jpy_1)
        } else {
            findViewById<ImageView>(R.id.img_switch_currencies).setImageResource(R.mipmap.icon_switch_currencies_cny_1)
        }
    }

    /**
     * Passes the same "site" and "site_id" keys that getBundle reads, so the search screen gets
     * the current site values.
     */
    fun toSearchActivity() {
        val bundle = Bundle()
        bundle.putString("site", site)
        bundle.putString("site_id", siteId)
        JumpRoutingUtils.jump(
            this, RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_COOPERATION_SEARCH, bundle
        )
    }

}
