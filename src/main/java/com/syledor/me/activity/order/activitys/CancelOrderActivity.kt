/*
 * Shows two tabs, each holding a CancelOrderFragment: one built with "refund" and one with
 * "cancel". initView fills the title list and the fragment list in the same order and hands the
 * fragments to the pager through BasePagerAdapter. It then builds a MagicIndicator navigator whose
 * tab count and labels come from the title list. ViewPagerHelper keeps the indicator and pager in
 * step, and the "index" bundle extra picks the starting tab.
 */
package com.syledor.me.activity.order.activitys

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.databinding.DataBindingUtil

import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.me.R
import com.syledor.me.activity.order.fragment.CancelOrderFragment
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import com.syledor.me.databinding.ActivityCancelOrderBinding

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CancelOrderActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityCancelOrderBinding

    /**
     * Tab to show first, read from the "index" extra; it stays 0 when the extra is absent.
     */
    private var index: Int = 0

    /**
     * Titles and fragments are kept in matching order, so position i in one list belongs with
     * position i in the other.
     */
    private var mTitleList = ArrayList<String>()
    private var mList = ArrayList<BaseMvvmFragment>()

    private var commonNavigator: CommonNavigator? = null
    private var adapter: BasePagerAdapter? = null

    /**
     * CommonNavigator calls back getCount, getTitleView and getIndicator once it is attached, so
     * mTitleList must be filled before the navigator is set on the indicator.
     */
    private fun getCommonNavigator(): CommonNavigator {

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = mTitleList.size
            override fun getTitleView(context: Context?, i: Int): IPagerTitleView? {

                val titleView = OrderPagerTitleView(context).apply {
                    textView.text = mTitleList[i]

                    normalColor = Color.parseColor("#333333")
                    selectedColor = Color.parseColor("#ff6a5b")
                }

                titleView.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0
                )

                titleView.setTipState(false)

                // Tapping a tab moves the pager to that tab's position i; the page change then
                // reaches the indicator through ViewPagerHelper.
                titleView.setOnClickListener { findViewById<SwitchViewPager>(R.id.vp_order).currentItem = i }
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {

                val indicator = LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the underline at the fixed 24dp lineWidth rather than the
                    // title's width; the two interpolators make its leading and trailing ends move
                    // at different rates while sliding.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(Color.parseColor("#ff6a5b"))
                }
                return indicator
            }

        }

        return commonNavigator
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView<ActivityCancelOrderBinding>(
            this,
            R.layout.activity_cancel_order
        ).apply {
            activity = this@CancelOrderActivity
        }
    }

    override fun bindingViewModel() {
        super.bindingViewModel()

        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)

        index = bundle.getInt("index", 0)

        // Only moves the pager when fragments already exist and the pager has more than index
        // children; otherwise the index is applied at the end of initView.
        if (mList.isNotEmpty() && mList.size > index && binding.vpOrder.childCount > index) {
            binding.vpOrder.currentItem = index
        }
    }

    override fun initView() {
        mTitleList.add("退款")
        mTitleList.add("取消")

        mList.add(CancelOrderFragment("refund"))
        mList.add(CancelOrderFragment("cancel"))


        adapter = BasePagerAdapter(supportFragmentManager, mList)
        binding.vpOrder.adapter = adapter
        // Setting the limit to the fragment count keeps both tabs alive instead of recreating one
        // on each switch.
        binding.vpOrder.offscreenPageLimit = mList.size

        commonNavigator = getCommonNavigator()
        binding.magicIndicator.navigator = commonNavigator

        // Forwards the pager's scroll and selection events to the indicator so the underline
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpOrder)

        // Applies the starting tab only after adapter and navigator are wired, so pager and
        // indicator show the same position.
        binding.vpOrder.currentItem = index
    }
}
