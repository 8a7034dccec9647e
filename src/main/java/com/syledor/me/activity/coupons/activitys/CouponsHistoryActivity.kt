/*
 * Shows coupons in tabs, one CouponsFragment per coupon type returned by
 * getCouponTypes("invalid"). When online, initView hides the empty-network container, shows the
 * tab strip and the pager, and then, once the types arrive, fills two parallel lists, sets the
 * pager adapter and builds a tab navigator that reads the same title list. When offline, it moves
 * this.view into the empty-network container, hides the tabs and the pager, and registers a
 * refresh callback that runs initData. Titles and pages stay matched by index because each type is
 * added to both lists in the same loop.
 */
package com.syledor.me.activity.coupons.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.http.bean.me.CouponTypeBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.me.R
import com.syledor.me.activity.coupons.fragments.CouponsFragment
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import com.syledor.me.databinding.ActivityCouponsHistoryBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CouponsHistoryActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityCouponsHistoryBinding

    /**
     * Parallel lists: the title at index i labels tab i and the fragment at index i is page i.
     */
    private var mTitleList = ArrayList<CouponTypeBean>()
    private var mList = ArrayList<BaseMvvmFragment>()

    private var adapter: BasePagerAdapter? = null

    /**
     * Tab count and titles are read from mTitleList, so the navigator has to be built after that
     * list is filled, as initView does.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val linearLayoutManager = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        linearLayoutManager.isAdjustMode = true
        linearLayoutManager.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTitleList == null) 0 else mTitleList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed lineWidth: 24dp wide, 4dp tall,
                // with 2dp rounded corners.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()

                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                // These interpolators shape how the line's start and end edges move while the
                // pager scrolls between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

            @SuppressLint("ResourceAsColor")
            override fun getTitleView(context: Context?, i: Int): IPagerTitleView? {
                val orderPagerTitleView = OrderPagerTitleView(context)
                // i is the tab index, which is also the index into mTitleList and mList.
                orderPagerTitleView.textView.text = mTitleList[i].name
                orderPagerTitleView.normalColor = Color.parseColor("#333333")
                orderPagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                orderPagerTitleView.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0
                )
                orderPagerTitleView.setTipState(false)

                // A tab tap selects page i, and ViewPagerHelper.bind keeps the indicator in step
                // with the pager.
                orderPagerTitleView.setOnClickListener {
                    findViewById<SwitchViewPager>(R.id.vp_coupons).currentItem = i
                }
                return orderPagerTitleView
            }
        }
        return linearLayoutManager
    }

    override fun bindingLayout() {
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_coupons_history)
        // initView requests the coupon types through this model.
        setUserModel(UserModel())
        binding.activity = this
    }

    override fun initView() {
        if(isNet()){
            // An Android view can have only one parent, so this.view is detached first; otherwise
            // adding it to the empty-network container would throw.
            if (this.view?.parent != null && this.view?.parent is ViewGroup) {
                (this.view?.parent as ViewGroup).removeView(this.view)
            }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE
            findViewById<SwitchViewPager>(R.id.vp_coupons).visibility = View.VISIBLE
            // A null or empty list leaves the pager with no adapter and the indicator with no
            // navigator.
            getUserModel()?.getCouponTypes("invalid") { list ->
                if (list != null) {
                    if (list.isNotEmpty()) {
                        for (i in list) {
                            mTitleList.add(i)
                            mList.add(CouponsFragment(i))
                        }
                        adapter = BasePagerAdapter(supportFragmentManager, mList)
                        findViewById<SwitchViewPager>(R.id.vp_coupons).adapter = adapter
                        // The limit equals the number of pages, so every fragment stays alive; for
                        // example, 3 types give a limit of 3.
                        findViewById<SwitchViewPager>(R.id.vp_coupons).offscreenPageLimit = mList.size
                        findViewById<SwitchViewPager>(R.id.vp_coupons).setScrollState(false)
                        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = getCommonNavigator()
                        // Links the page scroll and selection events to the indicator so the
                        // underline follows swipes and page changes.
                        ViewPagerHelper.bind(
                            findViewById<MagicIndicator>(R.id.magic_indicator),
                            findViewById<SwitchViewPager>(R.id.vp_coupons)
                        )
                    }
                }
            }
        }else{
            if (this.view?.parent != null && this.view?.parent is ViewGroup) {
                (this.view?.parent as ViewGroup).removeView(this.view)
            }
            // The offline branch shows this.view inside the empty-network container instead of the
            // tabs.
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(this.view)
            findViewById<SwitchViewPager>(R.id.vp_coupons).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
            // When the network refresh fires, initData runs.
            setNetworkRefresh {
                initData()
            }
        }
    }
}
