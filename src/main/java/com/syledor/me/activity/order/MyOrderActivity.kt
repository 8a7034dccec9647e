/*
 * Shows the user's orders as swipeable tabs, one page per order type that the server returns. When
 * the network is up, initData asks userModel.getTypes for the types and builds a title list and a
 * fragment list that line up index for index. It then hands the fragments to a pager adapter and
 * binds a MagicIndicator navigator to the pager. The tab given by the bundle's index is selected,
 * and a child tab too when one is given. With no network it shows the empty layout and stores a
 * retry in refresh. RefreshOrderEvent only sets a flag, and onResume acts on it.
 */
package com.syledor.me.activity.order

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.http.bean.me.OrderQueryBean
import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.order.dialog.OrderScreeningDialog
import com.syledor.me.activity.order.fragment.AllOrderFragment
import com.syledor.me.activity.order.fragment.OrderFragment
import com.syledor.me.activity.order.fragment.WaitPaymentFragment
import com.syledor.me.activity.order.titles.MyOrderPagerTitleView
import com.syledor.me.databinding.ActivityMyOrderBinding
import com.syledor.me.event.RefreshOrderEvent
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe

class MyOrderActivity : BaseMvvmActivity() {
    private var commonNavigator: CommonNavigator? = null
    /**
     * Tab titles, kept at the same positions as mList; the navigator adapter reads its count and
     * titles from here each time it is asked.
     */
    private val mTitleList: ArrayList<String> = ArrayList()
    /**
     * One fragment per order type, in server order, so a tab index is also a page index here.
     */
    private val mList: ArrayList<BaseMvvmFragment> = ArrayList()
    private var adapter: BasePagerAdapter? = null
    private var orderScreeningDialog: OrderScreeningDialog? = null
    /**
     * 从订单页面传入用来标记需要显示的订单列表index
     */
    private var index = 0
    /**
     * 选中标签二级订单索引，传入后将选中对应二级订单标签对应列表
     */
    private var childIndex = 0
    /**
     * 是否是推送消息
     */
    private var type = ""
    private lateinit var binding: ActivityMyOrderBinding
    /**
     * Makes a new navigator on each call; its adapter reads mTitleList when the navigator is
     * drawn, so the list must be filled before it is attached.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the full indicator width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        //自定义titleview
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = UIUtil.dip2px(context, 4.toDouble()).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.toDouble()).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.toDouble()).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val titleView =
                    MyOrderPagerTitleView(context)
                titleView.textView.text = mTitleList[index]
                titleView.setNormalColor(Color.parseColor("#333333"))
                titleView.setSelectedColor(Color.parseColor("#ff6a5b"))
                titleView.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0
                )
                titleView.setTipState(false)
                // The lambda captures this tab's index, so a tap switches the pager straight to
                // the matching page.
                titleView.setOnClickListener {
                    findViewById<SwitchViewPager>(
                        R.id.vp_order
                    ).currentItem = index
                }
                return titleView
            }
        }
        return commonNavigator
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order)
        userModel = UserModel()
        binding.activity = this
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Both index and childIndex count from 0, and a childIndex of -1 means no child tab was
        // asked for, which overrides the field's default of 0.
        index = bundle.getInt("index", 0)
        childIndex = bundle.getInt("childIndex", -1)
        type = bundle.getString("type", "")
        // If the fragment list has not been filled yet, initView's guard makes this call do
        // nothing.
        initView()
    }

    override fun initData() {
        super.initData()
        if (isNet) {
            // Detaches the shared no-network view from whatever parent it was added to on an
            // earlier offline pass.
            if (view?.parent != null && view?.parent is ViewGroup) (view?.parent as ViewGroup).removeView(
                view
            )
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.VISIBLE
            // The callback rebuilds both lists from scratch, so a retry after going offline does
            // not add duplicate tabs.
            userModel?.getTypes({
                val typeList = it as ArrayList<OrderTypeBean>
                mTitleList.clear()
                mList.clear()
                for (bean in typeList) {
                    mTitleList.add(bean.name!!)
                    // Matched on the literal display name; this type's params_query is also stored
                    // on the activity.
                    if (bean.name == "全部订单") {
                        mList.add(AllOrderFragment(bean))
                        if (bean.params_query != null) params_query = bean.params_query
                    } else if (bean.children?.isNotEmpty() == true) {
                        // mList.size is the position this bean is about to take, so only the
                        // requested tab gets childIndex. For example, with index 2 the third bean
                        // gets it, as long as that bean has children.
                        if (index == mList.size && childIndex != -1) {
                            mList.add(WaitPaymentFragment(bean, childIndex))
                        } else {
                            mList.add(WaitPaymentFragment(bean))
                        }
                    } else {
                        mList.add(OrderFragment(bean))
                    }
                }
                adapter = BasePagerAdapter(supportFragmentManager, mList)
                findViewById<SwitchViewPager>(R.id.vp_order).setAdapter(adapter)
                // A limit equal to the page count keeps every fragment alive, so switching tabs
                // does not reload them.
                findViewById<SwitchViewPager>(R.id.vp_order).offscreenPageLimit =
                    mList.size
                commonNavigator = getCommonNavigator()
                findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
                ViewPagerHelper.bind(
                    findViewById<MagicIndicator>(R.id.magic_indicator),
                    findViewById<SwitchViewPager>(R.id.vp_order)
                )
                // Set after ViewPagerHelper.bind so the indicator follows the first selection.
                findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index

                // typeList[i] matches title i because exactly one title was added per bean. A null
                // is_poptips throws here.
                for (i in mTitleList.indices) {
                    val titleView =
                        commonNavigator!!.getPagerTitleView(i) as MyOrderPagerTitleView
                    titleView.setTipState(typeList[i].is_poptips!!)
                }
            })
        } else {
            // The offline branch moves the view into the empty layout and hides the tabs and the
            // pager.
            if (view != null && view!!.parent != null && view!!.parent is ViewGroup) {
                (view!!.parent as ViewGroup).removeView(view)
            }
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout).addView(view)
            findViewById<SwitchViewPager>(R.id.vp_order).visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
            // The stored retry runs initData again, which checks isNet afresh.
            refresh = {
                initData()
            }
        }
    }

    override fun initView() {
        // childCount > index holds only once the pager has created enough page views, so a call
        // made before the pages exist is skipped.
        if (mList.isNotEmpty() && mList.size > index && findViewById<SwitchViewPager>(R.id.vp_order).childCount > index) {
            findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
            if (mList[index] is WaitPaymentFragment) {
                (mList[index] as WaitPaymentFragment).setChildIndex(childIndex)
            }
        }
    }

    override fun onBackPressed() {
        if (type == "notice") {
            super.onBackPressed()
        } else {
            // Index 3 is passed to the main activity before this one is finished.
            val bun = Bundle().apply { putInt("index", 3) }
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bun)
            finish()
        }
    }

    /**
     * 是否需要刷新
     */
    private var isRefresh = false

    /**
     * 订单列表详情需要刷新订单
     */
    @Subscribe
    fun onRefreshOrder(event: RefreshOrderEvent) {
        // Only sets a flag, and the reload waits until onResume.
        isRefresh = true
    }

    /**
     * Taken from the all-orders type while the tabs are built, and stays null if that type has
     * none.
     */
    var params_query: OrderQueryBean? = null
    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            isRefresh = false
            for (fragment in mList) {
                // Assigning the current true value calls setUserVisibleHint(true) again on visible
                // fragments only, and hidden ones are skipped.
                if (fragment.userVisibleHint) {
                    fragment.userVisibleHint = fragment.userVisibleHint
                }
            }
        }
    }

    /**
     * Passes the view to fastClickChecked, then only shows a notice.
     */
    fun toScreening(view: View) {
        fastClickChecked(view)
        Toaster.showCenter("功能正在开发中~")
    }

    fun toSearchActivity(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVIRY_SEARCH_ORDER)
    }

    /**
     * Takes no View, unlike the other click handlers, and performs no fast-click check.
     */
    fun toShopCart(){
        // 进入购物车
        JumpRoutingUtils.jump(this,RoutingConfig.MODEL_SHOPPING_CART,RoutingConfig.SHOPPING_CART.ACTIVITY_SHOPPING_CART)
    }
}
