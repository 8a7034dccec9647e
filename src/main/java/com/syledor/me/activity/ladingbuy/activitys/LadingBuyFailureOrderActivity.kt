/*
 * Shows a two-tab screen of failure-order lists: each tab is a LadingBuyFailureOrderFragment in a
 * ViewPager, with a MagicIndicator tab strip above it. initView fills the title list and the
 * fragment list in the same order. It then gives the fragments to BasePagerAdapter and attaches a
 * CommonNavigator whose adapter reads mTitleList. Finally it binds the indicator to the pager so
 * that swipes and tab taps stay in sync. A tab's position in mTitleList must match its fragment's
 * position in mList.
 */
package com.syledor.me.activity.ladingbuy.activitys

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.me.R
import com.syledor.me.activity.ladingbuy.fragment.LadingBuyFailureOrderFragment
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import com.syledor.me.databinding.LadingBuyActivityFailureOrderBinding
import kotlinx.android.synthetic.main.lading_buy_activity_failure_order.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class LadingBuyFailureOrderActivity : BaseMvvmActivity() {

    /**
     * Assigned in bindingLayout; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: LadingBuyActivityFailureOrderBinding

    private var commonNavigator: CommonNavigator? = null

    /**
     * Parallel to mList: entry i labels fragment i, and tapping title i selects page i, so both
     * lists must keep the same order and length.
     */
    private var mTitleList: ArrayList<String> = arrayListOf()
    private var mList: ArrayList<BaseMvvmFragment> = arrayListOf()
    private var adapter: BasePagerAdapter? = null

    /**
     * The adapter reads mTitleList on demand for the tab count and texts, so the titles must be
     * filled before the navigator is attached; adjust mode spreads the tabs evenly across the
     * strip's width.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTitleList == null) 0 else mTitleList.size
            }

            // Draws a rounded bar under the selected tab, 24dp wide and 4dp tall with a 2dp corner
            // radius; the accelerate and decelerate interpolators shape how the bar moves between
            // tabs.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

            // Each title shows mTitleList[index] and switches colour when selected; its click
            // handler moves the pager to the same index.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val simplePagerTitleView = OrderPagerTitleView(context)
                simplePagerTitleView.textView.text = mTitleList[index]
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"))
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff6a5b"))
                simplePagerTitleView.setPadding(resources.getDimensionPixelSize(R.dimen.dp_3), 0, resources.getDimensionPixelSize(R.dimen.dp_3), 0)
                simplePagerTitleView.setTipState(false)

                simplePagerTitleView.setOnClickListener {
                    vp_failure_order.currentItem = index
                }
                return simplePagerTitleView
            }
        }
        return navigator
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.lading_buy_activity_failure_order)
        binding.setLifecycleOwner(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Gives this screen its own UserModel instance after the base setup.
        userModel = UserModel()
    }

    override fun initView() {
        // Order matters: the first title labels the first fragment added below.
        mTitleList.add("退款")
        mTitleList.add("取消")

        // Each fragment receives the same string as its tab title.
        mList.add(LadingBuyFailureOrderFragment("退款"))
        mList.add(LadingBuyFailureOrderFragment("取消"))

        adapter = BasePagerAdapter(supportFragmentManager, mList)

        vp_failure_order.adapter = adapter
        // With the limit equal to the page count (2), both fragments stay alive while the user
        // switches tabs, so they are not rebuilt.
        vp_failure_order.offscreenPageLimit = mList.size
        //滑动关联


        commonNavigator = getCommonNavigator()
        // The navigator must be set before binding, so that the helper forwards pager scroll and
        // selection events to it.
        magic_indicator.navigator = commonNavigator
        ViewPagerHelper.bind(magic_indicator, vp_failure_order)

        // The screen opens on the first tab.
        vp_failure_order.currentItem = 0

    }

}
