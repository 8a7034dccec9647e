/*
 * Shows lading-buy orders as tabbed pages, one tab per order type. When the network is available,
 * initData asks the user model for the types, then builds one title and one LadingBuyOrderFragment
 * per type and wires them to the pager and a MagicIndicator tab strip. The navigator adapter and
 * the pager share mTitleList and mList, so the two lists are cleared and refilled together and
 * stay aligned by index. Without network, the tabs and pager are hidden, an empty-state view is
 * shown, and a refresh hook reruns initData. The bundle values index, jgw_jump and type pick the
 * first tab and decide where back navigation leads.
 */
package com.syledor.me.activity.ladingbuy.activitys

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyTypeBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.ladingbuy.fragment.LadingBuyOrderFragment
import com.syledor.me.activity.order.titles.OrderPagerTitleView
import com.syledor.me.databinding.LadingBuyActivityOrderBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class LadingBuyOrderActivity : BaseMvvmActivity() {

    private lateinit var binding: LadingBuyActivityOrderBinding

    /**
     * Tab titles, kept at the same positions as the fragments in mList so tab i opens page i.
     */
    private var mTitleList = ArrayList<String>()

    private var commonNavigator: CommonNavigator? = null

    private var adapter: BasePagerAdapter? = null

    private var mList = ArrayList<BaseMvvmFragment>()

    /**
     * The tab to select, read from the bundle and defaulting to 0; it is applied again once the
     * pages are built.
     */
    private var index: Int = 0
    /**
     * Picks the tab index passed to the main screen on back: 0 when true, 3 when false.
     */
    private var jgw_jump: Boolean = false
    /**
     * When this is "notice", back only closes this screen.
     */
    private var type = ""

    /**
     * Builds a new navigator on each call; adjust mode spreads the titles across the strip's
     * width.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows the current size of mTitleList.
                return mTitleList?.run {
                    mTitleList.size
                } ?: 0
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(Color.parseColor("#ff6a5b"))
                return linePagerIndicator
            }

            // Tip dots start hidden here; initData turns them on per type after the navigator is
            // attached.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val title = OrderPagerTitleView(context)
                title.textView.text = mTitleList[index]
                title.normalColor = Color.parseColor("#333333")
                title.selectedColor = Color.parseColor("#ff6a5b")
                //间隔
                title.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_3),
                    0
                )
                title.setTipState(false)
                title.setOnClickListener {
                    // Tapping a title moves the pager to that title's position.
                    findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
                }
                return title
            }
        }
        return commonNavigator
    }


    override fun bindingLayout() {
        // 绑定布局文件
        binding = DataBindingUtil.setContentView(this, R.layout.lading_buy_activity_order)
        // Exposes this activity to the layout's binding expressions.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Supplies the model that initData reaches through userModel to load the types.
        setUserModel(UserModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        index = bundle.getInt("index", 0)
        jgw_jump = bundle.getBoolean("jgw_jump", false)
        type = bundle.getString("type", "")
        // Switches pages only when index is within both the fragment list and the pager's child
        // count. With index 3 and two fragments, nothing changes here, but the stored index is
        // still applied the next time the types load.
        if (mList.size > 0 && mList.size > index && findViewById<SwitchViewPager>(R.id.vp_order).childCount > index) {
            findViewById<SwitchViewPager>(R.id.vp_order).currentItem = index
        }
    }

    override fun initData() {
        super.initData()
        if (isNet()) {
            (view?.parent as? ViewGroup)?.removeView(view)
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout)
                .visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE
            findViewById<SwitchViewPager>(R.id.vp_order).visibility =
                View.VISIBLE
            userModel?.run {
                getLadingBuyTypes({
                    val types = it as ArrayList<LadingBuyTypeBean>
                    // Both lists are cleared before refilling, so a rerun after a network refresh
                    // does not duplicate tabs or pages.
                    mTitleList.clear()
                    mList.clear()

                    types.forEach {
                        mTitleList.add(it.name)
                        mList.add(LadingBuyOrderFragment(it))
                    }

                    adapter = BasePagerAdapter(supportFragmentManager, mList)
                    findViewById<SwitchViewPager>(R.id.vp_order).adapter = adapter
                    // Setting the limit to the page count keeps every fragment alive while
                    // switching tabs.
                    findViewById<SwitchViewPager>(R.id.vp_order).offscreenPageLimit =
                        mList.size
                    commonNavigator = getCommonNavigator()
                    findViewById<MagicIndicator>(R.id.magic_indicator).navigator =
                        commonNavigator
                    ViewPagerHelper.bind(
                        findViewById(R.id.magic_indicator),
                        findViewById(R.id.vp_order)
                    )
                    // Selects the requested tab only after the adapter and the indicator are in
                    // place.
                    findViewById<SwitchViewPager>(R.id.vp_order).currentItem =
                        index
                    // Title views can be looked up only after the navigator is attached. A tab
                    // shows its tip dot when its type's is_remind equals "1".
                    for (i in mTitleList.indices) {
                        val titleView = commonNavigator!!.getPagerTitleView(i) as OrderPagerTitleView
                        titleView.setTipState(
                            types[i].is_remind == "1"
                        )
                    }
                })
            }
        } else {
            (view?.parent as? ViewGroup)?.removeView(view)
            // Moves the shared view into the empty-network layout as the placeholder.
            findViewById<RelativeLayout>(R.id.rl_empty_network_layout)
                .addView(view)
            findViewById<SwitchViewPager>(R.id.vp_order)
                .visibility = View.GONE
            findViewById<MagicIndicator>(R.id.magic_indicator).visibility =
                View.GONE
            // 重新连接网络
            setNetworkRefresh {
                // Retries the whole load once the network returns.
                initData()
            }
        }
    }

    override fun initView() {
        findViewById<SwitchViewPager>(R.id.vp_order).setScrollState(false)
    }

    override fun onBackPressed() {
        // super.onBackPressed runs in both branches; for types other than "notice", the main app
        // screen then opens with tab index 0 or 3.
        if (type == "notice") {
            super.onBackPressed()
        }else{
            super.onBackPressed()
            val bundle = Bundle()
            if (jgw_jump) {
                bundle.putInt("index", 0)
            } else {
                bundle.putInt("index", 3)
            }
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_APP,
                RoutingConfig.APP.ACTIVITY_MAIN, bundle
            )
        }
    }

    fun toRefundAndCancel(view: View) {
        // Checks for fast repeat clicks before routing to the failure-order screen.
        fastClickChecked(view)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_LADING_BUY_FAILURE_ORDER
        )
    }

}
