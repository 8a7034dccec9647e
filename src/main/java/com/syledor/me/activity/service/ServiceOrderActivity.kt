/*
 * Hosts a three-tab screen of service orders: a tab strip at the top drives a swipeable pager
 * holding one ServiceOrderFragment per tab. initView fills the title list and the fragment list in
 * matching order, attaches the pager adapter, and builds a CommonNavigator whose adapter reads
 * those same lists. ViewPagerHelper ties the indicator to the pager so swiping moves the
 * underline, and tapping a title moves the pager. The starting tab comes from the "index" extra,
 * which getBundle reads and which initView and setPageIndex apply to the pager.
 */
package com.syledor.me.activity.service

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
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import com.syledor.me.activity.service.fragment.ServiceOrderFragment
import com.syledor.me.databinding.ActivityServiceOrderBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ServiceOrderActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityServiceOrderBinding
    private var isRefresh = false

    /**
     * Tab position to open, read from the "index" extra; it is used as a pager position, so it is
     * only meaningful from 0 up to the tab count minus one.
     */
    private var index = 0
    private var childIndex = 0
    private var type = ""
    /**
     * Kept in step with mList: entry i of the titles labels fragment i, so both lists must always
     * be appended in the same order.
     */
    private var mTitleList = arrayListOf<String>()
    private var mList = arrayListOf<BaseMvvmFragment>()
    private var adapter:BasePagerAdapter? = null
    private var commonNavigator:CommonNavigator? = null


    /**
     * Builds the tab strip: the count and title texts come from mTitleList on each call, so the
     * lists must be filled before the navigator is attached to the indicator.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val context = this
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the three titles across the full width instead of sizing them to
        // their text.
        commonNavigator.isAdjustMode = true//自适应间距
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed lineWidth below, 24dp, whatever
                // the width of the title text.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat() //设置下划线的高度
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat() //设置下划线的宽度
                linePagerIndicator.roundRadius =
                    UIUtil.dip2px(context, 2.0).toFloat() //设置圆角
                linePagerIndicator.startInterpolator =
                    AccelerateInterpolator()//设置选中效果,跟随页面滚动设置效果
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(Color.parseColor("#ff6a5b"))//设置指示器颜色
                return linePagerIndicator
            }

            override fun getTitleView(context: Context?, position: Int): IPagerTitleView? {
                val pagerTitleView: OrderPagerTitleView = OrderPagerTitleView(context)
                pagerTitleView.textView.text = mTitleList[position]//设置文字
                pagerTitleView.setNormalColor(Color.parseColor("#333333")) //非选中的字体设置颜色
                pagerTitleView.setSelectedColor(Color.parseColor("#ff6a5b")) //选中字体颜色
                pagerTitleView.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_3), 0,
                    resources.getDimensionPixelSize(R.dimen.dp_3), 0
                )//设置title内间距

                pagerTitleView.setTipState(false)
                // A tap only changes the pager page; the indicator then follows through the
                // ViewPagerHelper binding set up in initView.
                pagerTitleView.setOnClickListener {
                    findViewById<SwitchViewPager>(R.id.vp_service_order).currentItem = position
                }
                return pagerTitleView
            }
        }
        return commonNavigator
    }


    /**
     * Moves the pager to index only when both the fragment list and the pager's attached child
     * views reach past it. For example, with 3 fragments but only 1 child attached, index 2 is
     * skipped. With an empty mList, nothing happens.
     */
    private fun setPageIndex() {
        if (mList.size > 0) {  //需要处理携带过来的参数,进行具体的界面跳转
            if (mList.size > index && findViewById<SwitchViewPager>(R.id.vp_service_order).childCount > index) {
                findViewById<SwitchViewPager>(R.id.vp_service_order).currentItem = index
            }
        }
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_order)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        index = bundle.getInt("index", 0)
        // childIndex falls back to -1 when absent, while index falls back to 0, the first tab.
        childIndex = bundle.getInt("childIndex", -1)
        type = bundle.getString("type", "")

        setPageIndex()
    }

    override fun initView() {
        mTitleList.add("处理中")
        mTitleList.add("已完成")
        mTitleList.add("已取消")
        // Each fragment gets a distinct string argument; the pager shows them in the order they
        // are added here.
        mList.add(ServiceOrderFragment("3"))
        mList.add(ServiceOrderFragment("4"))
        mList.add(ServiceOrderFragment("5"))


        adapter = BasePagerAdapter(supportFragmentManager,mList)
        findViewById<SwitchViewPager>(R.id.vp_service_order).adapter = adapter
        // With the limit equal to the page count, all three fragments stay alive off screen
        // instead of being rebuilt when the user swipes away.
        findViewById<SwitchViewPager>(R.id.vp_service_order).setOffscreenPageLimit(mList.size)
        commonNavigator = getCommonNavigator()

        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // The binding has to exist before currentItem is set, so the indicator starts on the same
        // tab as the pager.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator),findViewById<SwitchViewPager>(R.id.vp_service_order))
        findViewById<SwitchViewPager>(R.id.vp_service_order).currentItem = index

        (0 until mTitleList.size).forEach {
            val pagerTitleView: OrderPagerTitleView =
                commonNavigator!!.getPagerTitleView(it) as OrderPagerTitleView
        }
    }

    /**
     * Acts only when isRefresh is set, and clears it first so the work runs once per request.
     */
    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            isRefresh = false
            mList.forEach {
                // Re-assigns the hint on each fragment that currently reports itself visible, so
                // its setter runs again with the same value.
                if (it.userVisibleHint) {
                    it.userVisibleHint = it.userVisibleHint
                }
            }
        }
    }
}
