/*
 * Shows coupon categories as tabs over a ViewPager, with one page per category. initView checks
 * the network first. When offline, it shows the no-network layout and registers a retry. When
 * online, it asks the UserModel given to setUserModel for "usable" coupon types and rebuilds
 * mTitleList and mList together. The navigator built by getCommonNavigator then reads titles from
 * mTitleList. Returning from the exchange page with request 102 and result 103 runs initView
 * again, and the click handlers route to the exchange, claim and history pages.
 */
package com.syledor.me.activity.coupons.activitys

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syledor.app_base.http.bean.me.CouponTypeBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.coupons.fragments.CouponsFragment
import com.syledor.me.activity.coupons.titles.CouponsTitleView
import com.syledor.me.databinding.ActivityCouponsBinding

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 优惠券列表
 */
class CouponsActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityCouponsBinding

    /**
     * Same order and size as mList: title i labels page i.
     */
    private val mTitleList = ArrayList<CouponTypeBean>()
    private val mList = ArrayList<BaseMvvmFragment>()
    private var adapter: BasePagerAdapter? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    override fun initView() {

        if (isNet()) {
            // Detaches view from any parent so it can later be added to noNetworkLayout, since
            // Android rejects adding a child that already has a parent.
            if (view?.parent != null && view?.parent is ViewGroup){
                (view?.parent as ViewGroup).removeView(view)
            }
            binding.noNetworkLayout.visibility = View.GONE
            binding.magicIndicator.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
        }else{
            if (view?.parent != null && view?.parent is ViewGroup){
                (view?.parent as ViewGroup).removeView(view)
            }
            // The no-network branch stops here, so no coupon request is made until retry.
            binding.noNetworkLayout.addView(view)
            binding.viewPager.visibility = View.GONE
            binding.magicIndicator.visibility = View.GONE
            // Retry runs initView, then initData.
            setNetworkRefresh {
                initView()
                initData()
            }
            return
        }

        // A null or empty result leaves the existing tabs and pages untouched.
        userModel?.getCouponTypes("usable", {
            if (!it.isNullOrEmpty()) {
                // Clearing both lists keeps reloads from duplicating tabs.
                mTitleList.clear()
                mList.clear()
                for (it in it) {
                    mTitleList.add(it)
                    mList.add(CouponsFragment(it))
                }
                adapter = BasePagerAdapter(supportFragmentManager, mList)
                binding.viewPager.adapter = adapter
                // A limit equal to the page count keeps every coupon page alive once created.
                binding.viewPager.offscreenPageLimit = mList.size
                binding.viewPager.setScrollState(false)
                // Set after the adapter so the navigator's getCount sees the filled mTitleList.
                binding.magicIndicator.navigator = getCommonNavigator()
                ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
            }

        })
    }

    /**
     * 设置顶部导航
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Reads the live list, so counts follow the latest reload once the navigator is
            // rebuilt.
            override fun getCount(): Int = mTitleList.size
            override fun getTitleView(
                context: Context?,
                index: Int
            ): IPagerTitleView {
                val titleView = CouponsTitleView(context)
                val carTypeStr = mTitleList[index].name
                var titleStr: String = carTypeStr
                // Example: name "Usable" with numbers 3 gives the title "Usable(3)"; otherwise the
                // bare name is shown.
                if (mTitleList[index].isShowNumbers) {
                    titleStr = carTypeStr + "(${mTitleList[index].numbers})"
                }
                titleView.textView.text = titleStr
                titleView.normalColor = Color.parseColor("#666666")
                titleView.selectedColor = Color.parseColor("#ffffff")
                // Tapping a title jumps the pager to the matching page index.
                titleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return titleView
            }

            // Returning null draws no indicator, so only the title colours mark the selected tab.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }

        return commonNavigator
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 102 is the request code toExchange passes, so only that page's return with result 103
        // reloads.
        if (requestCode == 102 && resultCode == 103) {
            //从兑换页返回后重新加载一遍数据
            initView()
        }
    }

    /**
     * 跳转兑换优惠券
     */
    fun toExchange(view: View) {
        // Passing 102 as the request code ties this launch to the reload in onActivityResult.
        JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_EXCHANGE,
                null,
                102
        )
    }

    /**
     * 跳转领取
     */
    fun toGetCoupons(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_GET_COUPONS
        )
    }

    /**
     * 查看历史
     */
    fun toHistory(view: View) {
        JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_COUPONS_HISTORY
        )
    }
}
