/*
 * Shows a followed-items screen with pull-to-refresh, load-more, a sort label and panels for
 * sorting and filtering by site. Refreshing, or receiving a CollectionEvent whose collectionType
 * is 0, sets page back to 1 and calls loadData(1). Load-more calls loadData with the stored page.
 * When offline, loadData shows a toast and ends both refresh indicators as failed. The layout
 * binding receives this fragment through setFragment. Views are looked up with requireView(), so
 * this code only works once the view exists.
 */
package com.syledor.lib_auction.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.CollectionEvent
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.lib_auction.R
import com.syledor.lib_auction.databinding.AuctionFollowBinding
import com.syledor.lib_auction.follow.bean.SortBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.Subscribe

class AuctionFollowFragment : BaseMvvmFragment() {
    private var editState = false
    private var sortView: View? = null
    /**
     * Two sort options keyed 1 and 2. Only the first is marked as chosen, and it is the initial
     * selectedSort.
     */
    private var sortList = arrayListOf(
        SortBean("收藏时间从近到远", 1, true),
        SortBean("收藏时间从远到近", 2, false)
    )
    /**
     * Maps a site name to whether it is selected. complete() empties it.
     */
    private var currentSiteList = HashMap<String, Boolean>()
    /**
     * Its title is written into tv_sort by initView.
     */
    private var selectedSort: SortBean = sortList[0]

    /**
     * The page number that load-more requests. Refresh and collection events reset it to 1.
     */
    private var page: Int = 1

    private lateinit var binding: AuctionFollowBinding

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        AuctionFollowBinding.inflate(inflater, container, false).let {
        // Kept so the fragment holds its binding. setFragment passes this fragment into the
        // layout's binding variable.
        binding = it
        it.setFragment(this)
        it.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    @Subscribe
    fun onCollectionEvent(event: CollectionEvent) {
        // Only collectionType 0 reloads from the first page. Any other type is ignored.
        if (event.collectionType == 0){
            page = 1
            loadData(1)
        }
    }

    override fun initView() {
        super.initView()

        setCheckedChangeListener()

        // refresh: start again from the first page
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            page = 1
            loadData(1)
        }
        // load more: load the current page
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            // Passes the stored page unchanged, and loadData writes it back into page.
            loadData(page)
        }

        requireView().findViewById<TextView>(R.id.tv_sort).text = selectedSort.title

    }

    private fun setCheckedChangeListener() {

        requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).setOnCheckedChangeListener { _, _ ->
        }


    }

    private fun clearCheckedChangeListener() {
        // A null listener detaches the callback, so later setChecked calls run no handler.
        requireView().findViewById<CheckBox>(R.id.cb_selectted_tip).setOnCheckedChangeListener(null)
    }

    override fun onResume() {
        super.onResume()
        // Sizes the v_bar view to the status bar height on every resume. Reassigning layoutParams
        // makes the view lay itself out again.
        requireView().findViewById<View>(R.id.v_bar).layoutParams.apply {
            this.height = getStatusBarHeight()
            requireView().findViewById<View>(R.id.v_bar).layoutParams = this
        }
    }

    open fun toEdit(view: View?) {
        fastClickChecked(view)
    }

    /**
     * 显示排序
     */
    open fun showSort(view: View) {
        fastClickChecked(view)
    }

    private fun loadData(mPage: Int) {
        if (isNet()) {
            page = mPage
            if (mPage == 1) {
                // Restarting from page 1 turns load-more back on after an earlier "no more data"
                // state.
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(false)
            }
        } else {
            Toaster.showCenter("页面跑丢了")
            // Both finish calls pass false so whichever indicator is running stops and is marked
            // as failed.
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
        }

    }

    /**
     * Counts sites marked true, leaving out the "全部平台" key. For example, {"全部平台": true, A: true,
     * B: false} gives 1.
     */
    private fun getCurrentSelectedSiteListSize(): Int {
        var size = 0
        currentSiteList.keys.forEach {
            if (currentSiteList[it] == true && it != "全部平台") {
                size++
            }
        }
        return size
    }

    /**
     * 重置
     */
    open fun reset(view: View) {
        fastClickChecked(view)
    }

    /**
     * 完成
     */
    open fun complete(view: View) {
        // Site selections are dropped before the panels close.
        currentSiteList.clear()
        hiddenOptions(view)
    }

    /**
     * 删除收藏
     */
    open fun deleteCollection() {
    }

    /**
     * 清空失效商品
     */
    open fun clearFailure() {
        requireActivity().apply {
            // The activity is the dialog's context, and the trailing lambda is handed to the
            // dialog as its callback.
            DialogProvider.instance.showDeleteFootprintDialog(this, "确认清空失效商品？"){

            }
        }
    }

    /**
     * 筛选平台
     */
    open fun showSite(view: View) {
        fastClickChecked(view)
    }

    /**
     * 隐藏筛选栏
     */
    open fun hiddenOptions(view: View) {
        fastClickChecked(view)
        // Hides the conditions container and both the sort and site panels, so whichever panel was
        // open closes.
        requireView().findViewById<FrameLayout>(R.id.rl_conditions_layout).visibility = View.GONE
        requireView().findViewById<RadiusLinearLayout>(R.id.rll_sort).visibility = View.GONE
        requireView().findViewById<RadiusLinearLayout>(R.id.rll_site).visibility = View.GONE
    }
}
