/*
 * Shows a two-tab pager screen with an edit toggle. initView fills mTitleList and mList in the
 * same order, hands the fragments to a BasePagerAdapter, and attaches a CommonNavigator whose tab
 * count and titles are read from mTitleList. ViewPagerHelper then keeps the indicator and the
 * pager in step. toEdit flips the shared editState, swaps the label on tv_edit_data and pushes the
 * new state into every fragment. Because the navigator adapter reads mTitleList when it builds its
 * tabs, the titles must be added before the navigator is attached.
 */
package com.syledor.me.activity.oldworld

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.me.R
import com.syledor.me.activity.oldworld.fragments.OldWorldDataFragment
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import com.syledor.me.databinding.ActivityOldWorldDataBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class OldWorldDataActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityOldWorldDataBinding

    /**
     * Tab titles; the title at index i labels page i of mList, so both lists must keep the same
     * length and order.
     */
    private var mTitleList = java.util.ArrayList<String>()

    private var mList = java.util.ArrayList<BaseMvvmFragment>()

    private var commonNavigator: CommonNavigator? = null

    private var adapter: BasePagerAdapter? = null

    /**
     * Edit mode for the whole screen. It starts false in initView and only toEdit changes it,
     * copying the new value to each page.
     */
    private var editState = false

    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The count is read when the navigator builds its tabs, so an empty mTitleList at that
            // moment gives no tabs.
            override fun getCount(): Int = mTitleList.size
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a line of the fixed lineWidth (24dp) under the selected tab,
                // whatever the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                // A 2dp radius is half of the 4dp height, so both ends of the line are fully
                // rounded.
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                // The two ends of the line follow different curves while the page scrolls, so the
                // line stretches and then settles.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val pagerTitleView = OrderPagerTitleView(context)
                // The navigator only asks for indices below getCount(), so this lookup stays
                // within mTitleList.
                pagerTitleView.textView.text = mTitleList[index]
                pagerTitleView.normalColor = Color.parseColor("#333333")
                pagerTitleView.selectedColor = Color.parseColor("#ff6a5b")

                pagerTitleView.setPadding(
                        resources.getDimensionPixelSize(R.dimen.dp_3), 0,
                        resources.getDimensionPixelSize(R.dimen.dp_3), 0
                )
                pagerTitleView.tipState = false
                // Tapping a tab selects the pager page at the same index.
                pagerTitleView.setOnClickListener { findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index }
                return pagerTitleView
            }
        }
        return commonNavigator
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_old_world_data)
        binding.setActivity(this)
    }

    override fun initView() {
        // Resets to non-edit mode before the pages are created, so the label and the fragments
        // start out matching.
        editState = false
        findViewById<TextView>(R.id.tv_edit_data).text = "编辑"
        mTitleList.add("购物车")
        mTitleList.add("商品收藏")
        // Constructor arguments 0 and 1 match the page positions, so each fragment lines up with
        // the title at the same index.
        mList.add(OldWorldDataFragment(0))
        mList.add(OldWorldDataFragment(1))
        adapter = BasePagerAdapter(supportFragmentManager, mList)
        findViewById<SwitchViewPager>(R.id.vp_order).adapter = adapter
        // With a limit equal to the page count (2), both fragments stay alive, so toEdit can reach
        // each one even when it is off screen.
        findViewById<SwitchViewPager>(R.id.vp_order).offscreenPageLimit = mList.size
        commonNavigator = getCommonNavigator()
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        ViewPagerHelper.bind(findViewById(R.id.magic_indicator), findViewById(R.id.vp_order))
    }

    /**
     * Each call inverts editState. Starting from false, the first call sets true and shows the
     * second label, and the next call goes back to false and the first label.
     */
    fun toEdit(view: View) {
        fastClickChecked(view)
        findViewById<SwitchViewPager>(R.id.vp_order).currentItem
        editState = !editState
        if (editState) {
            findViewById<TextView>(R.id.tv_edit_data).text = "完成"
        } else {
            findViewById<TextView>(R.id.tv_edit_data).text = "编辑"
        }
        // The cast assumes every entry is an OldWorldDataFragment, as initView builds it; any
        // other fragment type in mList would throw ClassCastException here.
        for (item: BaseMvvmFragment in mList) {
            (item as OldWorldDataFragment).setEditState(editState)
        }
    }

    /**
     * Sets a new HomeModel after the base class has finished its own view-model setup.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }
}
