/*
 * Builds a four-tab screen in which a SwitchViewPager holds four PublishListFragment pages,
 * numbered 0 to 3, under a MagicIndicator tab strip. initView fills the title list and the
 * fragment list in matching order, gives the fragments to the pager adapter, then builds the
 * navigator and binds the strip to the pager so that swipes and tab taps stay in step. initData
 * asks the UserModel for a tip. The rule text view gets a click handler, which opens a web page at
 * the returned url, only when that data is non-null. onResume reassigns the visible hint on the
 * fragment that currently reports it.
 */
package com.syledor.me.activity.publishlist

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import com.syledor.me.activity.publishlist.fragments.PublishListFragment
import com.syledor.me.databinding.ActivityPublishListBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class PublishListActivity : BaseMvvmActivity() {

    /**
     * Index i here must match the fragment at index i in mList, because the strip counts titles
     * while the pager counts fragments.
     */
    private val mTitleList = ArrayList<String>()
    private val mList = ArrayList<BaseMvvmFragment>()
    private var adapter: BasePagerAdapter? = null
    private var commonNavigator: CommonNavigator? = null
    private lateinit var binding: ActivityPublishListBinding

    /**
     * getCount reads mTitleList.size each time it is asked, so the navigator must be built after
     * initView has filled the titles.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val navigator = CommonNavigator(this)
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY uses lineWidth as a fixed length, so the underline stays 24dp
                // whatever the title's length.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                // The two interpolators move the line's start and end edges at different rates
                // while the page offset changes, so the line stretches during a swipe.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                // The selected title colour in getTitleView uses this same value, so change both
                // together.
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

            override fun getTitleView(context: Context?, i: Int): IPagerTitleView? {
                val simplePagerTitleView = OrderPagerTitleView(context)
                simplePagerTitleView.textView.text = mTitleList[i]
                simplePagerTitleView.normalColor = Color.parseColor("#333333")
                simplePagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                simplePagerTitleView.setPadding(resources.getDimensionPixelSize(R.dimen.dp_3), 0, resources.getDimensionPixelSize(R.dimen.dp_3), 0)
                simplePagerTitleView.setTipState(false)
                // A tap only sets the pager's current item. ViewPagerHelper then moves the
                // indicator from the pager's page callbacks.
                simplePagerTitleView.setOnClickListener {
                    findViewById<SwitchViewPager>(R.id.vp_order).currentItem = i
                }
                return simplePagerTitleView
            }

        }
        return navigator
    }

    override fun bindingLayout() {
        // binding is lateinit, so any access to it before this runs throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_list)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // initData reaches userModel through a safe call, so if this assignment did not happen
        // first, the tip request would be skipped without an error.
        userModel = UserModel()
    }

    override fun initData() {
        super.initData()
        // When data is null, no listener is set and tapping the rule view does nothing.
        userModel?.publishTip { data ->
            if (data != null) {
                findViewById<TextView>(R.id.tv_rule).setOnClickListener { view ->
                    fastClickChecked(view)
                    val bundle = Bundle()
                    // The tip's url is passed to the routed web activity under the "show_url" key.
                    bundle.putString("show_url", data.url)
                    JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                    )
                }
            }
        }
    }

    override fun initView() {
        mTitleList.add("可参与")
        mTitleList.add("审核中")
        mTitleList.add("未通过")
        mTitleList.add("已通过")
        mList.add(PublishListFragment(0))
        mList.add(PublishListFragment(1))
        mList.add(PublishListFragment(2))
        mList.add(PublishListFragment(3))
        adapter = BasePagerAdapter(supportFragmentManager, mList)
        findViewById<SwitchViewPager>(R.id.vp_order).adapter = adapter
        // The limit equals the page count of 4, so every page stays alive once created rather than
        // being destroyed when the user swipes away from it.
        findViewById<SwitchViewPager>(R.id.vp_order).offscreenPageLimit = mList.size

        commonNavigator = getCommonNavigator()
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // Binding comes after the navigator is set, so the strip already has its title views when
        // page events arrive.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById<SwitchViewPager>(R.id.vp_order))
    }

    override fun onResume() {
        super.onResume()
        for (fragment in mList) {
            // Assigning the hint its own value calls the fragment's setter again. Only a fragment
            // whose hint is already true gets this call, so only the visible page is notified when
            // the screen resumes.
            if (fragment.userVisibleHint) {
                fragment.userVisibleHint = fragment.userVisibleHint
            }
        }
    }
}
