/*
 * Builds an auction home screen from three independent HomeModel requests: a banner carousel with
 * a hand-built dot indicator, a four-column brand grid, and category tabs bound to a pager of
 * AuctionBrandFragment pages. The banner and brand callbacks dereference bannerVp and brandAdapter
 * with !!, so they rely on initView having assigned both first. mTitleList and mList are filled
 * together in setCategory and read by the tab navigator, which keeps each tab's index equal to its
 * page's index. Clicks on banners, brands and the search entry open other screens through
 * JumpRoutingUtils, while tab clicks only switch the pager.
 */
package com.syledor.lib_auction.auction

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.auction.AuctionBannerBean
import com.syledor.app_base.http.bean.home.auction.AuctionCategoryBean
import com.syledor.app_base.http.bean.home.auction.NavBrandBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.lib_auction.JumpRoutingUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.adapter.AuctionBannerAdapter
import com.syledor.lib_auction.auction.adapter.AuctionHomeBrandAdapter
import com.syledor.lib_auction.auction.fragment.AuctionBrandFragment
import com.syledor.lib_auction.databinding.AuctionHomeBinding
import com.zhpan.bannerview.BannerViewPager
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class AuctionHomeFragment : BaseMvvmFragment() {

    /**
     * Assigned in bindingLayout and only used to return the root view; everything else looks views
     * up through requireView().findViewById.
     */
    private lateinit var dataBind: AuctionHomeBinding

    private var brandAdapter: AuctionHomeBrandAdapter? = null

    /**顶部Banner*/
    private var bannerVp: BannerViewPager<AuctionBannerBean>? = null

    /**
     * Parallel to mList: entry i is the category whose page is mList[i]. Both are cleared and
     * refilled together in setCategory.
     */
    private val mTitleList: ArrayList<AuctionCategoryBean> = ArrayList<AuctionCategoryBean>()
    private val mList: ArrayList<BaseMvvmFragment> = ArrayList<BaseMvvmFragment>()

    /**
     * Replaced on every setCategory call, so it always wraps the current mList.
     */
    private var adapter: BasePagerAdapter? = null


    /**
     * 顶部tab
     */
    private fun getCommonNavigator(): CommonNavigator {
        // The navigator adapter reads mTitleList when asked for a count and titles, so it has to
        // be built after setCategory has filled the list.
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.rightPadding = resources.getDimensionPixelSize(R.dimen.dp_15)
        commonNavigator.leftPadding = resources.getDimensionPixelSize(R.dimen.dp_15)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTitleList == null) 0 else mTitleList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // With MODE_EXACTLY the line keeps the fixed 24dp lineWidth set below instead of
                // following each title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#1d1d1d"))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val mSimplePagerTitleView = ColorTransitionPagerTitleView(context)
                val title = mTitleList[index].name
                mSimplePagerTitleView.text =title

                mSimplePagerTitleView.normalColor = Color.parseColor("#999999")
                mSimplePagerTitleView.selectedColor = Color.parseColor("#1d1d1d")
                mSimplePagerTitleView.setOnClickListener {
                    // The title index equals the page index, because titles and pages are added in
                    // the same loop.
                    requireView().findViewById<SwitchViewPager>(R.id.vp_auction_goods).setCurrentItem(index)
                }
                return mSimplePagerTitleView
            }
        }
        return commonNavigator
    }

    /**
     * The binding is inflated without attaching to the container and receives this fragment
     * through setFragment.
     */
    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = AuctionHomeBinding.inflate(inflater, container, false).apply {
            setFragment(this@AuctionHomeFragment)
        }
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // homeModel is created here, and initData calls it with safe calls, so nothing loads while
        // it is null.
        homeModel = HomeModel()
    }

    override fun initData() {
        super.initData()

        // 顶部Banner
        homeModel?.auctionBanner(
            "1",
            success = { bannerList ->
                if (bannerList != null && bannerList.isNotEmpty()) {
                    // A non-empty list shows the banner block and rebuilds its dots.
                    requireView().findViewById<RelativeLayout>(R.id.rl_auction_banner).isVisible = true
                    // Old dots are removed first, so a repeated response does not stack a second
                    // set.
                    requireView().findViewById<LinearLayout>(R.id.ll_auction_banner_indicator).removeAllViews()
                    for (item in bannerList) {
                        val view = ImageView(activity)
                        view.setImageResource(R.drawable.icon_banner_uncheck_indicator)
                        // The Boolean tag marks the selected dot. For three banners this gives
                        // three dots tagged false, and the first one is then switched to true.
                        view.tag = false
                        requireView().findViewById<LinearLayout>(R.id.ll_auction_banner_indicator).addView(view)
                    }

                    // Child 0 always exists here because the list was checked to be non-empty.
                    val firstView = requireView().findViewById<LinearLayout>(R.id.ll_auction_banner_indicator).getChildAt(0) as ImageView
                    firstView.setImageResource(R.drawable.icon_banner_selected_indicator)
                    firstView.tag = true
                    bannerVp!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)

                            val viewGroup = requireView().findViewById<LinearLayout>(R.id.ll_auction_banner_indicator)
                            for (view in viewGroup.children) {
                                // A dot is matched to the page by its child index. If page 2 is
                                // selected, the third dot is set to selected and any other dot
                                // still tagged true is reset.
                                if (requireView().findViewById<LinearLayout>(R.id.ll_auction_banner_indicator).indexOfChild(view) == position) {
                                    val current = view as ImageView
                                    current.setImageResource(R.drawable.icon_banner_selected_indicator)
                                    current.tag = true
                                } else {
                                    if (view.tag == true) {
                                        val old = view as ImageView
                                        old.setImageResource(R.drawable.icon_banner_uncheck_indicator)
                                        old.tag = false
                                    }
                                }
                            }
                        }
                    })

                    // The page callback is registered before the data is pushed into the carousel.
                    bannerVp!!.refreshData(bannerList)

                } else {
                    // A null or empty list is still passed to refreshData, then both the carousel
                    // and its container are hidden.
                    bannerVp!!.refreshData(bannerList)
                    bannerVp!!.isVisible = false
                    requireView().findViewById<RelativeLayout>(R.id.rl_auction_banner).isVisible = false
                }
            }
        )

        // 品牌列表
        homeModel?.auctionNavBrand(
            success = { brandList ->
                if (brandList != null && brandList.isNotEmpty()) {
                    // 末尾追加 id 为 -10081 的项
                    (brandList as ArrayList<NavBrandBean>).add(NavBrandBean("-10081"))
                    // The appended item is the one that the click listener in initView sends to
                    // the selected-brand screen. A null or empty list leaves the adapter
                    // unchanged.
                    brandAdapter!!.setNewInstance(brandList)
                }
            }
        )

        // 分类标签
        homeModel?.auctionCategory(
            success = {
                if (it != null && it.isNotEmpty()) {
                    // A null or empty category list leaves any existing tabs and pages in place.
                    setCategory(it)
                }
            }
        )
    }

    // 设置ViewPager
    private fun setCategory(categoryList: List<AuctionCategoryBean>) {
        // Clearing both lists first lets repeated calls rebuild the tabs and pages without
        // duplicates.
        mTitleList.clear()
        mList.clear()

        for (category in categoryList) {
            mTitleList.add(category)
            mList.add(AuctionBrandFragment(category))
        }

        // The old adapter is detached from the pager before the new one is attached.
        if (adapter != null) {
            adapter = null
            requireView().findViewById<SwitchViewPager>(R.id.vp_auction_goods).adapter = null
        }

        adapter = BasePagerAdapter(childFragmentManager, mList)
        requireView().findViewById<SwitchViewPager>(R.id.vp_auction_goods).adapter = adapter
        // A limit equal to the page count keeps every category page alive. For example, 5
        // categories give a limit of 5.
        requireView().findViewById<SwitchViewPager>(R.id.vp_auction_goods).offscreenPageLimit = mList.size
        // A fresh navigator picks up the new mTitleList, and the bind call below lets swipes on
        // the pager move the tab indicator.
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator()
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.magic_indicator), requireView().findViewById<SwitchViewPager>(R.id.vp_auction_goods))
    }

    override fun initView() {
        super.initView()

        // Must be set before any banner response arrives, since the initData callbacks and
        // setBanner use bannerVp!!.
        bannerVp = requireView().findViewById<BannerViewPager<AuctionBannerBean>>(R.id.bvp_auction_banner)
        setBanner()

        brandAdapter = AuctionHomeBrandAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_brands_list).apply {
            setHasFixedSize(true)
            // Nested scrolling is turned off so the grid does not scroll on its own inside the
            // page.
            isNestedScrollingEnabled = false
            // Four columns per row. For example, 7 brands plus the appended item make 8 cells in
            // two full rows.
            layoutManager = GridLayoutManager(activity, 4)
            adapter = brandAdapter
        }

        brandAdapter!!.setOnItemClickListener { _, view, position ->
            fastClickChecked(view)
            // The position indexes the adapter's current data, which includes the appended item at
            // the end.
            val brand = brandAdapter!!.data[position]
            if (brand.brand_id != "-10081") {
                val bundle = Bundle()
                // Both routes pass the whole brand serialised as JSON under the key brand_json.
                // Only the target screen differs.
                bundle.putString("brand_json", Gson().toJson(brand))
                JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION_BRAND_GOODS, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("brand_json", Gson().toJson(brand))
                JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION_SELECTED_BRAND, bundle)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view's own layoutParams are reassigned with the status bar height on every resume,
        // so the spacer view keeps that height.
        requireView().findViewById<View>(R.id.v_bar).layoutParams = requireView().findViewById<View>(R.id.v_bar).layoutParams.apply {
            height = statusBarHeight
        }
    }

    private fun setBanner() {
        // The chained settings only take effect through create(), and setLifecycleRegistry ties
        // the carousel to this fragment's lifecycle.
        bannerVp!!.setAdapter(AuctionBannerAdapter())
            .setLifecycleRegistry(lifecycle)
            .setScrollDuration(500)
            .setRoundCorner(resources.getDimensionPixelSize(R.dimen.dp_8))
            .setOnPageClickListener { view, position ->
                fastClickChecked(view)
                // A banner click reads the clicked item from the carousel's data and passes its
                // jump_link to the web screen under show_url.
                val bannerBean = bannerVp!!.data[position]
                val bundle = Bundle()
                bundle.putString("show_url", bannerBean?.jump_link)
                JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
            }
            .create()
    }

    /**
     * Public and taking a View, so it can serve as a click handler. It opens the auction goods
     * search screen.
     */
    fun toSearch(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_SEARCH_AUCTION_GOODS)
    }
}
