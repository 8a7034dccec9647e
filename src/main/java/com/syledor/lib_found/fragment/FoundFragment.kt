/*
 * Builds the discovery screen from a SwitchViewPager of child fragments with a MagicIndicator tab
 * strip above it. initView fills parallel title and fragment lists and attaches the fragments
 * through BasePagerAdapter. It then builds a CommonNavigator whose tab count and labels come from
 * mTitleList and binds it to the pager. onResume sizes a spacer to the status bar height, an
 * UpdateLeaderboardEvent handler returns to the first page, and toSearchActivity routes to the
 * home module's search screen.
 */
package com.syledor.lib_found.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syledor.app_base.event.UpdateLeaderboardEvent
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.lib_found.JumpRoutingUtils
import com.syledor.lib_found.R
import com.syledor.lib_found.databinding.FragmentFoundBinding
import com.syledor.lib_found.fragment.chilefragment.ips.GoodsIpsFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.Subscribe

class FoundFragment : BaseMvvmFragment() {
    private lateinit var binding: FragmentFoundBinding
    private var commonNavigator: CommonNavigator? = null
    /**
     * Parallel with mList: title i labels fragment i, so both lists must grow together.
     */
    private var mTitleList = ArrayList<String>()
    private var mList = ArrayList<BaseMvvmFragment>()
    private var adapter: BasePagerAdapter? = null

    private fun getCommonNavigator(): CommonNavigator {
        val navigator = CommonNavigator(activity)
        navigator.isAdjustMode = true
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val simplePagerTitleView: ColorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.setText(mTitleList[index])
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                simplePagerTitleView.normalColor = Color.parseColor("#a4a4a4")
                simplePagerTitleView.selectedColor = Color.parseColor("#000000")
                // Each tab is at least half the indicator's current width, for example 200 px when
                // it measures 400 px; an indicator that has not been laid out yet reports 0,
                // giving no minimum.
                simplePagerTitleView.minWidth = requireView().findViewById<MagicIndicator>(R.id.magic_indicator).width / 2
                simplePagerTitleView.setOnClickListener { // 切换页面
                    requireView().findViewById<SwitchViewPager>(R.id.vp_classification).setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // Returning null draws no indicator under the selected tab, so only the title
                // colors mark the selection.
                return null
            }
        })
        return navigator
    }

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFoundBinding.inflate(inflater, container, false)
        // Makes this fragment the lifecycle owner, so any LiveData used in the layout's bindings
        // is observed with its lifecycle.
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun initView() {
        super.initView()
        mTitleList.add("发现")
        mList.add(GoodsIpsFragment())
        adapter = BasePagerAdapter(childFragmentManager, mList)
        requireView().findViewById<SwitchViewPager>(R.id.vp_classification).setAdapter(adapter)
        // Retains every page offscreen so switching never destroys child fragment views; with one
        // page the limit is 1.
        requireView().findViewById<SwitchViewPager>(R.id.vp_classification).offscreenPageLimit = mList.size
        commonNavigator = getCommonNavigator()
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).setNavigator(commonNavigator)
        // Forwards pager scroll and selection callbacks to the indicator, so tab colors follow
        // swipes, while the tab click handlers drive the pager the other way.
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.magic_indicator), requireView().findViewById<SwitchViewPager>(R.id.vp_classification))
        requireView().findViewById<SwitchViewPager>(R.id.vp_classification).setCurrentItem(0)
    }

    override fun onResume() {
        super.onResume()
        // Reassigning layoutParams requests a new layout, so the new status bar height takes
        // effect on every resume.
        requireView().findViewById<View>(R.id.v_bar).layoutParams.let {
            it.height = getStatusBarHeight()
            requireView().findViewById<View>(R.id.v_bar).layoutParams = it
        }
    }

    @Subscribe
    fun onUpdateLeaderboardEvent(updateLeaderboardEvent: UpdateLeaderboardEvent) {
        // requireView throws if the event arrives while the fragment has no view.
        requireView().findViewById<SwitchViewPager>(R.id.vp_classification).setCurrentItem(0)
    }

    // 跳转搜索
    fun toSearchActivity() {
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SEARCH)
    }
}
