/*
 * Shows two StarchaserListFragment pages, built with "1" and "2", in a SwitchViewPager under a
 * MagicIndicator tab strip. initView fills a title list and a fragment list side by side, gives
 * the fragments to a BasePagerAdapter and installs a navigator that reads its tab count and labels
 * from the title list. ViewPagerHelper.bind ties the strip to the pager, and tab clicks move the
 * pager directly, so both lists must keep the same length and order.
 */
package com.syledor.lib_home.activity.starchaser.activitys

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.starchaser.fragments.StarchaserListFragment
import com.syledor.lib_home.databinding.StarchaserListBinding
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class StarchaserListActivity : BaseMvvmActivity() {
    private lateinit var binding: StarchaserListBinding

    /**
     * Tab labels; entry i names the page at mList[i], so titles and fragments must be added
     * together.
     */
    private var mTitleList: ArrayList<String> = ArrayList<String>()
    private var mList = ArrayList<BaseMvvmFragment>()

    private var adapter: BasePagerAdapter? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.starchaser_list)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    /**
     * Each call appends to both lists, so a second call would double the tabs and pages.
     */
    override fun initView() {
        mTitleList.add("日本偶像团体")
        mTitleList.add("韩国偶像团体")

        mList.add(StarchaserListFragment("1"))
        mList.add(StarchaserListFragment("2"))

        adapter = BasePagerAdapter(supportFragmentManager, mList)
        findViewById<SwitchViewPager>(R.id.vp_starchaser).adapter = adapter
        // With the limit equal to the page count (2 here), every page stays attached when
        // switching instead of being destroyed and rebuilt.
        findViewById<SwitchViewPager>(R.id.vp_starchaser).offscreenPageLimit = mList.size
        findViewById<SwitchViewPager>(R.id.vp_starchaser).setScrollState(false)

        // commonNavigator builds a new navigator on every read; this single read is the instance
        // the indicator keeps.
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator

        // Forwards the pager's scroll and selection events to the indicator, which passes them to
        // the navigator set above so the tab highlight follows the page.
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<SwitchViewPager>(R.id.vp_starchaser)
        )
    }

    private val commonNavigator: CommonNavigator
        get() {
            val commonNavigator = CommonNavigator(this)
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The tab count comes from mTitleList, not mList; if the sizes differed, a tab
                    // could point at a page that does not exist.
                    return mTitleList.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                    val commonPagerTitleView = OrderPagerTitleView(context)
                    commonPagerTitleView.textView.text = mTitleList[index]
                    commonPagerTitleView.setNormalColor(Color.parseColor("#FF999999"))
                    commonPagerTitleView.setSelectedColor(Color.parseColor("#FF7B51FF"))
                    commonPagerTitleView.setPadding(
                        resources.getDimensionPixelSize(com.syledor.me.R.dimen.dp_3), 0,
                        resources.getDimensionPixelSize(com.syledor.me.R.dimen.dp_3), 0
                    )
                    commonPagerTitleView.setTipState(false)
                    commonPagerTitleView.setOnClickListener {
                        // A tap jumps straight to the page with the same index, looking the pager
                        // up again on each click.
                        findViewById<SwitchViewPager>(R.id.vp_starchaser).currentItem = index
                    }
                    return commonPagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = 2
                    // Sizes are given in dp and converted to pixels for the current screen, so 24
                    // dp becomes 72 px at density 3.
                    indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    // Separate interpolators move the line's start and end at different rates
                    // while a page scrolls.
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(Color.parseColor("#FF7B51FF"))
                    return indicator
                }
            }
            return commonNavigator
        }
}
