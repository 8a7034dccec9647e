/*
 * Hosts a goods search screen as pages of SearchAuctionGoodsFragment in the vp_order pager, with a
 * magic_indicator tab strip whose titles come from siteList. siteList and mList are kept
 * index-aligned, so tab i is titled siteList[i] and shows page mList[i]. Tab clicks and the pager
 * listener both use that same index to keep the strip and the pager in step. initView sets up a
 * single page. setSite rebuilds the adapter and the tab strip from a SearchInitializeBean, picks
 * the starting page from site, and shows a short loading state when keyword is set.
 */
package com.syledor.lib_auction.auction.activitys

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.SearchInitializeBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.utils.keyboard.SoftKeyboardUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.auction.fragment.SearchAuctionGoodsFragment
import com.syledor.lib_auction.databinding.AuctionSearchGoodsBinding
import kotlinx.android.synthetic.main.auction_search_goods.*
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class SearchAuctionGoodsActivity : BaseMvvmActivity() {
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.auction_search_goods)
        binding.lifecycleOwner = this
    }

    private lateinit var binding: AuctionSearchGoodsBinding

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    /**
     * When this is not empty, setSite shows a 500 ms loading state after it chooses the starting
     * page.
     */
    var keyword = ""

    /**
     * Compared with each website's paramsValue in setSite to choose the first page; an empty value
     * means page 0.
     */
    private var site = ""

    private var siteList = ArrayList<String>() // 站点名称集合
    /**
     * Fragments in the same order as siteList; each BasePagerAdapter is built from this list.
     */
    private var mList = ArrayList<BaseMvvmFragment>()
    private var pageAdapter: BasePagerAdapter? = null

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initData() {
        super.initData()
        // Common info is requested only while the exchange rate is still exactly 0.0. The callback
        // is empty, so any effect of the call happens inside HomeModel.
        if (Constant.exchangeRate == 0.0) {
            homeModel?.run {
                getCommonInfo({
                })
            }
        }
    }
    /**
     * Holds the title of the tab most recently tapped; only the title click listener sets it.
     */
    private var websiteType = ""

    /**
     * 创建站点标题栏(Normal状态下为灰色文字，Selected状态下为红色文字)
     */
    private fun getCommonNavigator(): CommonNavigator? {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // One tab per entry in siteList; an empty list gives an empty strip.
                return siteList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed 24dp lineWidth instead of matching
                // the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator =
                    AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun getTitleView(
                context: Context?,
                index: Int
            ): IPagerTitleView? {
                val colorTransitionPagerTitleView =
                    ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = siteList[index]
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#333333")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                // With more than 3 sites, each tab is screen width / 3.5, so about three and a
                // half tabs are visible and the strip scrolls; for example, 1080 px gives 308 px.
                // With 3 or fewer, the tabs split the width evenly; for example, 2 sites on 1080
                // px get 540 px each.
                if (siteList.size > 3) {
                    colorTransitionPagerTitleView.minWidth =
                        (windowManager.defaultDisplay.width / 3.5f).toInt()
                } else {
                    colorTransitionPagerTitleView.minWidth =
                        windowManager.defaultDisplay.width / siteList.size
                }
                // Tapping a tab hides the keyboard and switches pages without animation. The
                // indicator is also moved directly, because the listener that forwards pager
                // events to it is added only in setSite.
                colorTransitionPagerTitleView.setOnClickListener {
                    SoftKeyboardUtils.hideInputForce(this@SearchAuctionGoodsActivity)
                    websiteType = siteList[index]
                    magic_indicator.onPageSelected(index)
                    magic_indicator.onPageScrolled(index, 0f, 0)
                    vp_order.setCurrentItem(index, false)
                }
                return colorTransitionPagerTitleView
            }

        }
        return commonNavigator
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        vp_order.setScrollState(false)
        siteList.add("tab")
        // Adds one title and one fragment together, keeping siteList and mList index-aligned.
        mList.add(SearchAuctionGoodsFragment("tab",this))
        pageAdapter = BasePagerAdapter(supportFragmentManager, mList)
        vp_order.adapter = pageAdapter
        // The limit equals the page count, here 1, so every page stays in memory instead of being
        // destroyed when off screen.
        vp_order.offscreenPageLimit = mList.size
    }

    /**
     * 设置站点
     */
    private fun setSite(bean : SearchInitializeBean){
        // siteList is cleared before the adapter and navigator are rebuilt, because
        // getCommonNavigator reads both its size and its entries.
        siteList.clear()
        vp_order.visibility = View.VISIBLE
        for (siteItemBean in bean.websiteList!!) {
        }
        pageAdapter = BasePagerAdapter(supportFragmentManager, mList)
        vp_order.adapter = pageAdapter
        vp_order.offscreenPageLimit = mList.size
        magic_indicator.navigator = getCommonNavigator()
        // Forwards every scroll, state and selection event from the pager to the indicator, so
        // swiping moves the tab underline too.
        vp_order.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                magic_indicator.onPageSelected(position)
            }
        })
        if (site == ""){
            vp_order.setCurrentItem(0,false)
            magic_indicator.onPageSelected(0)
        }else{
            var index = 0
            // Finds the website whose paramsValue equals site. A later match overwrites an earlier
            // one, and no match leaves index at 0; for example, a match on the third entry gives
            // index 2.
            for (websiteListBean in bean.websiteList!!) {
                if (websiteListBean.paramsValue == site){
                    index = bean.websiteList!!.indexOf(websiteListBean)
                }
            }
            vp_order.setCurrentItem(index,false)
            magic_indicator.onPageSelected(index)

            // A non-empty keyword shows the loading state, and a delayed post hides it 500 ms
            // later.
            if (keyword.isNotEmpty()){
                showLoading()
                vp_order.postDelayed({
                    hiddenLoading()
                }, 500)
            }
        }
    }
}
