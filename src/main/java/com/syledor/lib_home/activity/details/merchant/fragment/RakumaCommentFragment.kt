/*
 * Shows a seller's ratings as three tabs, one RakumaCommentListFragment for each, with tab titles
 * built from the counts in the ratings bean. mTitleList and mList are filled in the same order, so
 * tab index n both shows title n and opens page n. The navigator reads mTitleList each time it
 * needs the count or a title. ViewPagerHelper keeps the tab strip and the pager in step in both
 * directions.
 */
package com.syledor.lib_home.activity.details.merchant.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syledor.app_base.dialog.choosecoupons.titles.PagerTitleView
import com.syledor.app_base.http.bean.home.RakumaSellerRatingsDetailBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.lib_home.databinding.FragmentRakumaCommentBinding
import kotlinx.android.synthetic.main.fragment_rakuma_comment.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class RakumaCommentFragment(private var sellerId: String, private var bean: RakumaSellerRatingsDetailBean?) : BaseMvvmFragment() {
    constructor() : this("", null)

    init {
        // The bean is stored with putSerializable, so a fragment built with the no-arg constructor
        // can take it back in initView.
        arguments = Bundle().apply { putString("sellerId", sellerId); putSerializable("bean", bean) }
    }

    private lateinit var dataBind: FragmentRakumaCommentBinding
    private val mTitleList = ArrayList<String>()
    private val mList = ArrayList<BaseMvvmFragment>()
    private var adapter: BasePagerAdapter? = null
    private var commonNavigator: CommonNavigator? = null

    /**
     * The adapter reads mTitleList live, so initView fills the titles before it sets the
     * navigator.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val pagerTitleView = PagerTitleView(context)
                pagerTitleView.textView.text = mTitleList[index]
                pagerTitleView.normalColor = Color.parseColor("#666666")
                pagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                pagerTitleView.setPadding(context!!.resources.getDimensionPixelSize(com.syledor.app_base.R.dimen.dp_5), 0, context!!.resources.getDimensionPixelSize(com.syledor.app_base.R.dimen.dp_5), 0)
                // A tap moves the pager to the same index, which relies on titles and pages
                // sharing one order.
                pagerTitleView.setOnClickListener { vp_comment.currentItem = index }
                return pagerTitleView
            }

            // No indicator is drawn, so the selected tab is shown only by its title colour.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        return commonNavigator
    }

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = FragmentRakumaCommentBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun initView() {
        super.initView()
        sellerId = arguments?.getString("sellerId") ?: sellerId
        bean = arguments?.getSerializable("bean") as RakumaSellerRatingsDetailBean? ?: bean
        // Each title is a label followed by its count. When the bean is null the count part reads
        // "null".
        mTitleList.add("好评" + (bean?.good))
        mTitleList.add("一般" + (bean?.normal))
        mTitleList.add("差评" + (bean?.bad))

        // The second argument "1", "2", "3" follows the same order as the three titles above.
        mList.add(RakumaCommentListFragment(sellerId, "1"))
        mList.add(RakumaCommentListFragment(sellerId, "2"))
        mList.add(RakumaCommentListFragment(sellerId, "3"))
        // childFragmentManager makes this fragment the owner of the three pages.
        adapter = BasePagerAdapter(childFragmentManager, mList)
        vp_comment.adapter = adapter
        // With the limit set to 3, all pages stay alive, so each one loads once and keeps its
        // state while the user swipes.
        vp_comment.offscreenPageLimit = mList.size
        commonNavigator = getCommonNavigator();
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, vp_comment);
        vp_comment.currentItem = 0

    }
}
