/*
 * Shows order lists as swipeable tabs, with one child fragment per order type fetched from
 * HomeModel. When online, initData detaches the shared networkView and shows the indicator and
 * pager. It then requests the order types, and the callback rebuilds mTitleList and mList index by
 * index. Next it installs a fresh pager adapter, builds a CommonNavigator whose adapter reads
 * mTitleList, binds indicator and pager, and selects tab 0. When offline, it moves networkView
 * into the empty layout, hides the tabs and registers a refresh action that reruns initData. Title
 * i always labels the page at position i in mList.
 */
package com.syledor.lib_auction.order

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import com.syledor.app_base.http.bean.home.auction.AuctionOrderTypeBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.lib_auction.R
import com.syledor.lib_auction.databinding.AuctionOrderBinding
import com.syledor.lib_auction.order.fragments.AuctionOrderListFragment
import com.syledor.lib_auction.order.views.AuctionOrderPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class AuctionOrderFragment : BaseMvvmFragment() {

    private lateinit var dataBind: AuctionOrderBinding
    /**
     * Tab titles, in the same order as the pages in mList.
     */
    private var mTitleList = arrayListOf<String>()
    /**
     * One AuctionOrderListFragment per order type.
     */
    private var mList = arrayListOf<BaseMvvmFragment>()
    private var commonNavigator: CommonNavigator? = null
    private var adapter: BasePagerAdapter? = null

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = AuctionOrderBinding.inflate(inflater,container,false)
        dataBind.setFragment(this)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    override fun initData() {
        super.initData()
        if (isNet()) {
            // A view that has a parent cannot be added to another one, so networkView is first
            // removed from wherever it was last attached.
            if (networkView?.parent is ViewGroup) {
                (networkView?.parent as ViewGroup).removeView(networkView)
            }
            requireView().findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility =
                View.GONE
            requireView().findViewById<MagicIndicator>(R.id.magic_indicator).visibility =
                View.VISIBLE
            requireView().findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.VISIBLE

            // The callback result is cast to an ArrayList of AuctionOrderTypeBean. A result of any
            // other class makes the cast throw.
            homeModel?.auctionOrderTypes({
                val list: ArrayList<AuctionOrderTypeBean> = it as java.util.ArrayList<AuctionOrderTypeBean>
                // Both lists are emptied before refilling, so a repeat call such as a network
                // retry does not add duplicate tabs.
                mTitleList.clear()
                mList.clear()
                for (type in list) {
                    mTitleList.add(type.name)
                    mList.add(AuctionOrderListFragment(type))
                }
                // Using childFragmentManager nests the page fragments inside this fragment.
                adapter = BasePagerAdapter(childFragmentManager, mList)
                requireView().findViewById<SwitchViewPager>(R.id.vp_order).adapter = adapter
                // Setting the limit to the page count keeps every tab's fragment alive. For
                // example, with 4 order types the limit is 4.
                requireView().findViewById<SwitchViewPager>(R.id.vp_order).offscreenPageLimit = mList.size
                // Created after the lists are filled, because getCount and getTitleView read
                // mTitleList.
                commonNavigator = getCommonNavigator()
                requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator =
                    commonNavigator
                // Connects pager scrolling and selection to the indicator, so the line and title
                // colours follow swipes.
                ViewPagerHelper.bind(
                    requireView().findViewById<MagicIndicator>(R.id.magic_indicator),
                    requireView().findViewById<SwitchViewPager>(R.id.vp_order)
                )
                requireView().findViewById<SwitchViewPager>(R.id.vp_order).currentItem = 0
            })
        } else {
            if (networkView?.parent is ViewGroup) {
                (networkView?.parent as ViewGroup).removeView(networkView)
            }
            // networkView was detached just above, so adding it here cannot fail for already
            // having a parent.
            requireView().findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(networkView)
            requireView().findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.GONE
            requireView().findViewById<MagicIndicator>(R.id.magic_indicator).visibility =
                View.GONE
            // The retry reruns all of initData, which checks the network again and takes whichever
            // branch applies.
            setNetworkRefresh {
                initData()
            }
        }
    }

    private fun getCommonNavigator(): CommonNavigator {
        val navigator = CommonNavigator(activity)
        navigator.apply {
            // In adjust mode the titles share the indicator's width evenly instead of scrolling.
            this.isAdjustMode = true
            this.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return if (mTitleList == null) 0 else mTitleList.size
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws the line at the fixed lineWidth rather than the width of
                    // the title text.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    // These interpolators set how the line's start and end edges move while it
                    // slides between tabs.
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(Color.parseColor("#1d1d1d"))
                    return indicator
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                    val simplePagerTitleView =
                        AuctionOrderPagerTitleView(context)
                    // The title at index matches the page at the same position in mList.
                    simplePagerTitleView.textView.text = mTitleList[index]
                    // Unselected titles use the grey colour and the selected title uses the dark
                    // one.
                    simplePagerTitleView.normalColor = Color.parseColor("#666666")
                    simplePagerTitleView.selectedColor = Color.parseColor("#1d1d1d")
                    simplePagerTitleView.setPadding(
                        resources.getDimensionPixelSize(R.dimen.dp_3),
                        0,
                        resources.getDimensionPixelSize(R.dimen.dp_3),
                        0
                    )
                    simplePagerTitleView.setTipState(false)
                    // Each title view captures its own index, so a click always jumps to that view's
                    // tab.
                    simplePagerTitleView.setOnClickListener {
                        requireView().findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
                    }
                    return simplePagerTitleView
                }
            }
        }
        return navigator
    }

    override fun onResume() {
        super.onResume()
        // On every resume, v_bar is sized to the status bar height, and reassigning layoutParams
        // applies the new height.
        requireView().findViewById<View>(R.id.v_bar).layoutParams.apply {
            height = getStatusBarHeight()
            requireView().findViewById<View>(R.id.v_bar).layoutParams = this
        }
    }
}
