/*
 * Shows a seller's comments on two swipeable tabs, good and bad, each backed by a
 * MercariCommentListFragment. initView fills mTitleList and mList in the same order, so tab index
 * and page index match. It hands the pages to a BasePagerAdapter, builds a CommonNavigator whose
 * titles are read from mTitleList, and binds the indicator to the ViewPager so the selection stays
 * in step both ways.
 */
package com.syledor.lib_home.activity.details.merchant.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syledor.app_base.R
import com.syledor.app_base.dialog.choosecoupons.titles.PagerTitleView
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.lib_home.databinding.FragmentMercariCommentBinding
import kotlinx.android.synthetic.main.fragment_mercari_comment.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MercariCommentFragment(private var sellerId: String) : BaseMvvmFragment() {
    /**
     * The no-argument constructor stores an empty sellerId in arguments through the init block.
     */
    constructor() : this("")

    init {
        arguments = Bundle().apply { putString("sellerId", sellerId) }
    }

    private var adapter: BasePagerAdapter? = null
    private var commonNavigator: CommonNavigator? = null
    private var mList = ArrayList<BaseMvvmFragment>()
    private var mTitleList = ArrayList<String>()

    /**
     * The navigator adapter reads mTitleList each time it is asked, so the titles must be added
     * before the navigator is attached. Tapping title index n selects pager page n.
     */
    private fun getCommonNavigator(): CommonNavigator {
        var commonNavigator = CommonNavigator(getContext())
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTitleList == null) 0 else mTitleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                var pagerTitleView = PagerTitleView(context)
                pagerTitleView.textView.setText(mTitleList[index])
                pagerTitleView.normalColor = Color.parseColor("#666666")
                pagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                // Each title gets dp_5 of padding on the left and right, and none on the top or
                // bottom.
                pagerTitleView.setPadding(context!!.getResources().getDimensionPixelSize(R.dimen.dp_5), 0, context!!.getResources().getDimensionPixelSize(R.dimen.dp_5), 0)
                pagerTitleView.setOnClickListener {
                    vp_comment.setCurrentItem(index)
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // No indicator is drawn under the titles; only the title colors show which tab is
                // selected.
                return null
            }
        })
        return commonNavigator
    }

    private lateinit var dataBind: FragmentMercariCommentBinding

    override fun bindingLayout(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        dataBind = FragmentMercariCommentBinding.inflate(inflater, group, false)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }


    override fun initView() {
        super.initView()
        sellerId = arguments?.getString("sellerId") ?: sellerId
        // The order of the titles must match the order of the fragments added to mList below.
        mTitleList.add("好评")
        mTitleList.add("差评")
        mList.add(MercariCommentListFragment(sellerId, "good"))
        mList.add(MercariCommentListFragment(sellerId, "bad"))

        // childFragmentManager makes the two list pages children of this fragment.
        adapter = BasePagerAdapter(childFragmentManager, mList!!)
        vp_comment.setAdapter(adapter)
        // The offscreen limit equals the page count (2), so both list fragments stay alive while
        // switching tabs.
        vp_comment.setOffscreenPageLimit(mList!!.size)
        commonNavigator = getCommonNavigator()
        magic_indicator.setNavigator(commonNavigator)

        // Binding forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(magic_indicator, vp_comment)
        vp_comment.setCurrentItem(0)
    }

}
