/*
 * Shows orders as pager pages, one per type returned by userModel.getYahooTypes, under a
 * MagicIndicator tab strip. getBundle stores the start page. initData either builds the pages and
 * tabs or, offline, shows an empty-network layout whose refresh callback reruns initData.
 * getCommonNavigator draws titles and the underline from mTitleList. onResume refreshes every page
 * fragment, and back navigation also opens the main activity unless type is "notice".
 */
package com.syledor.me.activity.yahooorder

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import com.syledor.me.activity.yahooorder.fragments.YaHooOrderFragment
import com.syledor.me.databinding.ActivityYahooOrderBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class YaHooOrderActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityYahooOrderBinding
    /**
     * mTitleList and mList are filled together, so position i holds the title and fragment of the
     * same type; both adapters rely on that pairing.
     */
    private val mTitleList: ArrayList<String> = ArrayList()
    private val mList: ArrayList<BaseMvvmFragment> = ArrayList()
    private var adapter: BasePagerAdapter? = null
    private var commonNavigator: CommonNavigator? = null

    /**
     * index is the start page, defaulting to 0; childIndex defaults to -1; type only steers
     * onBackPressed.
     */
    private var index = 0
    private var childIndex = 0
    private var type = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_yahoo_order
        )
        userModel = UserModel()
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        index = bundle.getInt("index", 0)
        childIndex = bundle.getInt("childIndex", -1)
        type = bundle.getString("type", "")

        // Switches pages here only when the pager has at least one child and fewer children than
        // index; otherwise initData sets the page after the adapter exists.
        if (findViewById<SwitchViewPager>(R.id.vp_order).childCount in 1 until index) {
            findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
        }
    }

    override fun initData() {
        super.initData()
        if (isNet()) {
            // A View can have only one parent, so view is detached before any re-adding; online it
            // stays detached, which takes the empty-network content off screen.
            if (view?.parent is ViewGroup) {
                (view?.parent as ViewGroup).removeView(view)
            }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.VISIBLE
            // Both lists are cleared before refilling, so a retry via setNetworkRefresh does not
            // append a second set of pages.
            userModel?.getYahooTypes(success = { data ->
                val list = data as ArrayList<OrderTypeBean>
                mTitleList.clear()
                mList.clear()
                for (bean: OrderTypeBean in list) {
                    mTitleList.add(bean.name)
                    // After binding and selecting index, each title view gets is_poptips from the
                    // type at its position, since titles follow list order. offscreenPageLimit
                    // equals the page count, so all pages are kept around the current one.
                    mList.add(YaHooOrderFragment(bean))
                }
                adapter = BasePagerAdapter(supportFragmentManager, mList)
                findViewById<SwitchViewPager>(R.id.vp_order).adapter = adapter
                findViewById<SwitchViewPager>(R.id.vp_order).offscreenPageLimit = mList.size
                commonNavigator = getCommonNavigator()
                findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
                ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById<SwitchViewPager>(R.id.vp_order))
                findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
                for (i in 0 until mTitleList.size) {
                    (commonNavigator!!.getPagerTitleView(i) as OrderPagerTitleView).setTipState(list[i].is_poptips)
                }
            })
        } else {
            if (view?.parent is ViewGroup) {
                (view?.parent as ViewGroup).removeView(view)
            }
            // Offline, the view moves into the empty-network layout and the pager and tabs are
            // hidden; the refresh callback reruns initData, whose online branch reverses this.
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(view)
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
            setNetworkRefresh {
                initData()
            }
        }
    }

    override fun initView() {}

    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val simplePagerTitleView = OrderPagerTitleView(context)
                simplePagerTitleView.textView.text = mTitleList[index]
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"))
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff6a5b"))
                simplePagerTitleView.setPadding(resources.getDimensionPixelSize(R.dimen.dp_3), 0, resources.getDimensionPixelSize(R.dimen.dp_3), 0)
                // Titles start without a tip; initData sets each one afterwards.
                simplePagerTitleView.setTipState(false)
                // Tapping a title selects the page at its position; this index is getTitleView's
                // parameter, not the field.
                simplePagerTitleView.setOnClickListener { findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed 24dp line, 4dp tall with 2dp rounded ends, instead of
                // matching the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }
        }
        return commonNavigator
    }

    override fun onBackPressed() {
        // Both branches finish through super; unless type is "notice", the main activity is also
        // opened with index 3.
        if (type == "notice") {
            super.onBackPressed()
        } else {
            super.onBackPressed()
            val bundle = Bundle()
            bundle.putInt("index", 3)
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)
        }
    }

    fun toCollection(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        bundle.putInt("index", 1)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_MY_COLLECTION,
            bundle
        )
    }

    override fun onResume() {
        // Refreshes every page on each resume; with mList still empty, as before the types arrive,
        // nothing runs. The cast holds because initData adds only YaHooOrderFragment instances.
        super.onResume()
        //更改刷新
        for (fragment: BaseMvvmFragment in mList) {
            (fragment as YaHooOrderFragment).onRefreshData()
        }
    }
}
