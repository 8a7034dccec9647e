/*
 * Builds a tabbed pager of order lists from the children of an OrderTypeBean: each child becomes a
 * title in mTitleList and, at the same index, a page in mList. A child that has its own children
 * becomes a nested WaitPaymentFragment, so the tab tree can go several levels deep; otherwise it
 * becomes an OrderFragment. Constructor values are copied into the arguments bundle, and initView
 * reads them back before building pages, adapter and indicator. Tab clicks, pager swipes and the
 * optional starting childIndex all drive the same ViewPager, and visibility changes are passed
 * down to OrderFragment pages once initView has run.
 */
package com.syledor.me.activity.order.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.me.activity.order.titles.OrderPagerChildTitleView
import com.syledor.me.databinding.FragmentWaitPaymentBinding
import com.syledor.me.R

import kotlinx.android.synthetic.main.fragment_wait_payment.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class WaitPaymentFragment @JvmOverloads constructor(private var typeBean: OrderTypeBean, private var childIndex: Int = -1) : BaseMvvmFragment() {
    /**
     * Android recreates fragments through a no-arg constructor; the empty bean it passes is
     * replaced from arguments in initView.
     */
    constructor() : this(OrderTypeBean())

    init {
        // Stored so that a recreated instance gets the same bean and index back in initView.
        arguments = Bundle().apply {
            putSerializable("typeBean", typeBean)
            putInt("childIndex", childIndex)
        }
    }

    private lateinit var binding: FragmentWaitPaymentBinding
    /**
     * Stays false until initView has filled mList, so setUserVisibleHint does nothing if it
     * arrives earlier.
     */
    private var isCreate = false
    private var adapter: BasePagerAdapter? = null
    private var commonNavigator: CommonNavigator? = null
    /**
     * Kept parallel to mList: the title at index i labels page i.
     */
    private val mTitleList = ArrayList<String>()
    private val mList = ArrayList<BaseMvvmFragment>()

    /**
     * Each call creates a new navigator whose adapter reads mTitleList live, so it has to be built
     * after the titles are filled.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.notifyDataSetChanged()
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val titleView = OrderPagerChildTitleView(context)
                titleView.textView.text = mTitleList[index]
                titleView.textView.tag = mTitleList[index]
                titleView.setNormalColor(Color.parseColor("#333333"))
                titleView.setSelectedColor(Color.parseColor("#ff6a5b"))

                // Minimum tab width depends on the tab count. For example, on a 1080 px wide
                // screen two tabs get 540 px minus dp_45 each, three tabs get 360 px minus dp_10,
                // and four or more get 360 px minus dp_40.
                when (mTitleList.size) {
                    2 -> {
                        titleView.textView.minWidth = activity!!.windowManager.defaultDisplay.width / 2 - resources.getDimensionPixelSize(R.dimen.dp_45)
                    }
                    3 -> {
                        titleView.textView.minWidth = activity!!.windowManager.defaultDisplay.width / 3 - resources.getDimensionPixelSize(R.dimen.dp_10)
                    }
                    else -> {
                        titleView.textView.minWidth = activity!!.windowManager.defaultDisplay.width / 3 - resources.getDimensionPixelSize(R.dimen.dp_40)
                    }
                }
                // The click selects the page at the same index, because titles and pages share
                // indices.
                titleView.setOnClickListener {
                    vp_wait_payment_order.currentItem = index
                }
                return titleView
            }

            // No indicator is drawn, so the selected tab is shown only through its title colour.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

        }
        return commonNavigator
    }

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWaitPaymentBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // Falls back to the constructor value when the bundle lacks the entry.
        typeBean = arguments?.getSerializable("typeBean") as? OrderTypeBean ?: typeBean
        childIndex = arguments?.getInt("childIndex", childIndex) ?: childIndex
        isCreate = true

        // children must be non-null here, because the !! throws otherwise.
        typeBean.children!!.forEach {
            if (it.numbers == "") {
                mTitleList.add(it.name)
            } else {
                mTitleList.add(it.name)
            }

            // The child key is prefixed with the parent key: parent "a" and child "b" give "a_b",
            // and a grandchild "c" then becomes "a_b_c".
            it.key = "${typeBean.key}_${it.key}"

            if (it.children != null && it.children!!.isNotEmpty()) {
                mList.add(WaitPaymentFragment(it))
            } else {
                val orderFragment = OrderFragment(it)
                mList.add(orderFragment)
            }
        }
        adapter = BasePagerAdapter(childFragmentManager, mList)

        vp_wait_payment_order.adapter = adapter
        // Setting the limit to the page count keeps every page alive while it is off screen.
        vp_wait_payment_order.offscreenPageLimit = mList.size

        commonNavigator = getCommonNavigator()
        magic_indicator.navigator = commonNavigator
        // Binding keeps the indicator's selection in step when the user swipes the pager.
        ViewPagerHelper.bind(magic_indicator, vp_wait_payment_order)
        if (childIndex != -1) {
            vp_wait_payment_order.currentItem = childIndex
        }
    }

    /**
     * An index is ignored unless it is below both the page count and the pager's current
     * child-view count; with three pages, index 3 does nothing.
     */
    fun setChildIndex(index: Int) {
        if (mList.size > 0 && mList.size > index) {
            if (vp_wait_payment_order.childCount > index)
                vp_wait_payment_order.currentItem = index
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isCreate) {
            // Only direct OrderFragment pages are notified, and nested WaitPaymentFragment pages
            // are skipped by this loop.
            mList.forEach {
                if (it is OrderFragment) {
                    it.setParentVisibleHint(isVisibleToUser)
                }
            }
        }
    }
}
