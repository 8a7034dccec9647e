/*
 * Search screen that holds one SearchFragment per website in a non-swipeable pager, with a
 * MagicIndicator title bar above it. initData asks HomeModel for initialization data, and its
 * callback runs setSite, which builds the fragments, the pager and the navigator together. Title
 * taps move both the indicator and the pager, and pager events are forwarded back to the
 * indicator. The launch extras read in getBundle (site, keyword) choose the starting page and can
 * trigger a delayed keyword search. Trending results are cached separately and announced by an
 * event, and getHotList exposes them.
 */
package com.syledor.lib_home.activity.search

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.SearchInitializeBean
import com.syledor.app_base.http.bean.home.TrendingBean
import com.syledor.app_base.http.bean.home.WebsiteBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.utils.keyboard.SoftKeyboardUtils
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.search.event.RefreshSearchHotEvent
import com.syledor.lib_home.activity.search.fragment.SearchFragment
import com.syledor.lib_home.databinding.ActivitySearchBinding
import com.orhanobut.logger.Logger

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 搜索
 */
class SearchActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivitySearchBinding
    /**
     * Kept parallel to mList: index i here describes the fragment at index i, and the navigator's
     * title count comes from this list.
     */
    private val siteList = java.util.ArrayList<WebsiteBean>()
    private var pageAdapter: BasePagerAdapter? = null
    /**
     * Pager page i shows mList[i]; every entry is a SearchFragment created in setSite.
     */
    private val mList = java.util.ArrayList<BaseMvvmFragment>() //fag列表
    /**
     * Trending list from HomeModel.trending; it stays null until that callback runs.
     */
    private var bean: List<TrendingBean>? = null
    var currentState = "empty"
    var keyword = ""
    var source = ""
    /**
     * Set to "all" when the chosen website's paramsValue is "all", otherwise "site"; focusState
     * mirrors it.
     */
    private var state = "empty"
    private var focusState = "empty"
    /**
     * paramsValue of the website to open on, taken from the launch bundle; an empty value means
     * the first page.
     */
    private var site = ""
    private var websiteType = ""

    /**
     * Returns null if the trending request has not completed yet.
     */
    fun getHotList(): List<TrendingBean>? {
        return bean
    }

    /**
     * 创建 普通 指示器
     *
     */
    private fun getCommonNavigator(): CommonNavigator {
        // Titles come from siteList, and no underline indicator is drawn because getIndicator
        // returns null.
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return siteList.size
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)

                colorTransitionPagerTitleView.text = siteList[index].titleName
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#a4a4a4")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#ff3672")

                // 站点多于3个时按屏幕宽度的 1/3.5 设定最小宽度，否则平分屏幕宽度
                if (siteList.size > 3){
                    val win = windowManager
                    // For example, on a 1080 px wide display: 1080 / 3.5 = 308.57, truncated to
                    // 308 px per title, so about 3.5 titles show and the rest scroll.
                    colorTransitionPagerTitleView.minWidth = (win.defaultDisplay.width / 3.5f).toInt()
                }else{
                    // With 3 sites on a 1080 px display each title gets 360 px. Size is never zero
                    // here, because titles are only requested for indices below siteList.size.
                    colorTransitionPagerTitleView.minWidth = (windowManager.defaultDisplay.width)/siteList.size
                }
                // A tap hides the keyboard, records the site type, and jumps the indicator and
                // pager to that index without animation.
                colorTransitionPagerTitleView.setOnClickListener {
                    SoftKeyboardUtils.hideInputForce(this@SearchActivity)
                    websiteType =siteList[index].paramsValue
                    findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(index)
                    findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(index,0f,0)
                    findViewById<SwitchViewPager>(R.id.vp_order).setCurrentItem(index,false)

                    if (currentState == "empty") {
                        // "all" maps to "all"; any other paramsValue maps to "site".
                        state = when (websiteType) {
                            "all" -> "all"
                            else -> "site"
                        }
                        focusState = state
                    } else {
                        state = when (websiteType) {
                            "all" -> "all"
                            else -> "site"
                        }
                        focusState = state
                    }
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

        }
        return commonNavigator
    }

    /**
     * Throws if websiteList is null, because of the non-null assertion.
     */
    private fun setSite(bean: SearchInitializeBean) {
        siteList.clear()
        val vpOrder: ViewGroup = findViewById(R.id.vp_order)
        vpOrder.visibility = View.VISIBLE
        for (bean in bean.websiteList!!) {
            siteList.add(bean)
            mList.add(
                SearchFragment(bean,this)
            )
        }
        pageAdapter = BasePagerAdapter(supportFragmentManager, mList)
        findViewById<SwitchViewPager>(R.id.vp_order).adapter = pageAdapter
        // The limit equals the fragment count, so every site page stays alive while switching
        // tabs.
        findViewById<SwitchViewPager>(R.id.vp_order).offscreenPageLimit = mList.size
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator()
        // Relays pager scroll and selection to the indicator so the highlighted title follows the
        // current page.
        findViewById<SwitchViewPager>(R.id.vp_order).addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(position)
            }

        })
        /**  这里是viewpager进行切换的
         *   地址搜索 根据地址进行 进来的情况
         */
        if (site == "") {
            findViewById<SwitchViewPager>(R.id.vp_order).setCurrentItem(0, false)
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(0)
        } else {

            // If no website's paramsValue equals site, the position stays 0.
            var position = 0
            for (website in bean.websiteList!!) {
                if (website.paramsValue == site) {
                    position = bean.websiteList!!.indexOf(website)
                }
            }
            findViewById<SwitchViewPager>(R.id.vp_order).setCurrentItem(position, false)
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(position)
            // 搜索内容
            if (keyword.isNotEmpty()) {
                showLoading()
                // The loading indicator shows for 500 ms, after which the keyword is handed to the
                // selected page's fragment.
                findViewById<SwitchViewPager>(R.id.vp_order).postDelayed({
                  hiddenLoading()
                    (mList[position] as SearchFragment).setSiteKeyword(keyword)
                }, 500)
            }
        }
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        // Exposes the activity to the layout's binding expressions.
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // initData calls homeModel, so it must be assigned here first.
        homeModel = HomeModel()
    }


    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Missing extras fall back to empty strings; an empty keyword skips the delayed search in
        // setSite.
        keyword = bundle.getString("keyword", "")
        site = bundle.getString("site", "")
        source = bundle.getString("source", "")
        Logger.e(" ------- $keyword")
    }


    @RequiresApi(Build.VERSION_CODES.N)
    override fun initData() {
        super.initData()
        findViewById<FrameLayout>(R.id.magic_indicator).visibility = View.VISIBLE
        showLoading()
        // The initialize and trending requests are issued back to back, and either callback may
        // finish first.
        homeModel?.initialize({
            hiddenLoading()
           setSite(it)
        })
        homeModel?.trending({ list ->
            bean = list
            // Listeners of this event can then read the fresh list through getHotList.
            postEvent(RefreshSearchHotEvent())
        })
            // An exchange rate of 0.0 is taken as not yet loaded, so common info is fetched only
            // then and its result is ignored here.
            if (Constant.exchangeRate == 0.0) {
                homeModel?.getCommonInfo({  })
            }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        // Starts with the "all" selection before any title is tapped.
        state = "all"
        websiteType = "all"
        // Restores the saved search currency from preferences, defaulting to "jpy".
        Constant.currency =  SPUtils.getInstance().init("syledor_user").getString("search_content_currency", "jpy")

        // Swiping is turned off, so pages change only through title taps or setCurrentItem.
        findViewById<SwitchViewPager>(R.id.vp_order).setScrollState(false)

        // The widget tip appears only once, because the flag is saved as false as soon as it is
        // shown.
        if (SPUtils.getInstance().init("syledor_user").getBoolean("is_show_add_widget_tip", true)) {
            findViewById<RadiusRelativeLayout>(R.id.rrl_add_widget_layout).visibility = View.VISIBLE
            SPUtils.getInstance().init("syledor_user").saveValue("is_show_add_widget_tip", false)
            findViewById<ImageView>(R.id.img_close).setOnClickListener {
                findViewById<RadiusRelativeLayout>(R.id.rrl_add_widget_layout).visibility = View.GONE
            }
            findViewById<RadiusTextView>(R.id.rtv_add_widget).setOnClickListener {
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MODULE)
            }
        } else {
            findViewById<RadiusRelativeLayout>(R.id.rrl_add_widget_layout).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Sizes the placeholder view to the status bar height on every resume, filling the area
        // behind the transparent status bar set in setBar.
        val layoutParams = findViewById<View>(R.id.v_bar).layoutParams
        layoutParams.height = statusBarHeight
        findViewById<View>(R.id.v_bar).layoutParams = layoutParams
    }

    override fun setBar() {
        // Transparent status bar and white navigation bar, both with dark icons to suit the light
        // background.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_00000000)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }
}
