/*
 * Shows the user's auction favorites as a paged, swipeable list with a sort filter, a status
 * filter, an edit mode for deleting several items, and single-item removal by swipe menu or long
 * press. initView sets up the list, its click, long-click, child-click and swipe-menu handlers,
 * and the refresh and load-more callbacks. It then issues the first loadData and builds the two
 * filter panels. loadData sends the chosen sort key and status key to homeModel and either
 * replaces or appends the adapter's rows; page holds the next page to request and loadSeq discards
 * responses from superseded requests. Selection is kept in two places, selectedGoodsList and each
 * bean's isChoose flag, and the select-all checkbox listener is detached whenever its checked
 * state is set from code.
 */
package com.syledor.me.activity.collection.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.CollectionEvent
import com.syledor.app_base.http.bean.home.YahooGoodCollectionBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyCollectionView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.collection.adapter.YahooCollectionAdapter
import com.syledor.me.activity.collection.fragment.bean.SortBean
import com.syledor.me.databinding.FragmentCollectionAuctionBinding
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

import kotlinx.android.synthetic.main.fragment_collection_auction.view.*

import org.greenrobot.eventbus.Subscribe

import java.util.stream.Collectors

class CollectionAuctionFragment : BaseMvvmFragment() {

    /**
     * Assigned in bindingLayout, which must run before anything reads it.
     */
    private lateinit var binding: com.syledor.me.databinding.FragmentCollectionAuctionBinding
    /**
     * The row currently highlighted in the sort panel, kept so that a new choice can turn it back
     * to gray.
     */
    private var sortView: View? = null
    private var stateView: View? = null
    /**
     * The last argument of each entry is its yahooKey, sent to the server as the sort parameter.
     * The first entry is treated as the default: the sort header turns red only when a different
     * entry is chosen.
     */
    private var sortList = arrayListOf(
        SortBean("剩余时间从短到长", 0, true, "auction_end_asc"),
        SortBean("剩余时间从长到短", 0, false, "auction_end_desc"),
        SortBean("收藏时间从近到远", 0, false, "favorite_time_desc"),
        SortBean("收藏时间从远到近", 0, false, "favorite_time_asc"),
    )
    /**
     * The numeric key of each entry is sent to the server as a string, so choosing the second
     * entry sends "2".
     */
    private var stateList = arrayListOf(
        SortBean("进行中", 1, false),
        SortBean("已结束", 2, false),
        SortBean("全部", 3, true),
    )
    /**
     * Compared with == against list entries, both to pick the highlighted row and to decide
     * whether a tap changes anything.
     */
    private var selectedSort = sortList[0]
    /**
     * Starts at the first entry, which the status header styling treats as the default.
     */
    private var selectedState = stateList[0]
    /**
     * Toggled only by toEdit. It decides whether tapping a row toggles its selection or opens the
     * goods detail page.
     */
    internal var editState = false
    internal var adapter: YahooCollectionAdapter? = null
    /**
     * Kept in step with each bean's isChoose flag. Its size drives the "已选 N件" counter, and its
     * ids are joined for batch deletion.
     */
    internal val selectedGoodsList = arrayListOf<YahooGoodCollectionBean>()
    /**
     * The next page to request. It is reset to 1 by refresh, a filter change or an event, and
     * advanced only after a response is accepted.
     */
    private var page = 1
    /**
     * Raised by each request. A response is applied only if its captured value still equals this
     * one, so a slow reply to an older filter cannot overwrite newer rows.
     */
    private var loadSeq = 0

    /**
     * Supplies the external edit/done label. It defaults to returning null, so label updates do
     * nothing until setEditView is called.
     */
    private var editView: () -> TextView? = { null }

    override fun initData() {
        super.initData()
    }

    /**
     * Uses requireView() throughout, so it expects the fragment's view to exist. The adapter is
     * created before any listener that dereferences it with !!.
     */
    override fun initView() {
        super.initView()
        setCheckedChangeListener()
        adapter = YahooCollectionAdapter()
        requireView().srv_collection_auction.setHasFixedSize(true)
        requireView().srv_collection_auction.isNestedScrollingEnabled = false
        requireView().srv_collection_auction.layoutManager = LinearLayoutManager(activity)

        // Adds one right-side remove item per row, and only while the adapter holds data.
        val creator = SwipeMenuCreator { _, rightMenu, position ->
            if (adapter!!.data != null && adapter!!.data.isNotEmpty()) {
                val bean = adapter!!.data[position]
                val item = SwipeMenuItem(activity)
                item.setBackgroundColorResource(R.color.color_f14f46)
                item.setWidth(resources.getDimensionPixelSize(R.dimen.dp_64))
                item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                item.setText("移除收藏")
                item.setTextColorResource(R.color.color_ffffff)
                rightMenu.addMenuItem(item)
            }
        }
        requireView().srv_collection_auction.setSwipeMenuCreator(creator)
        // Closes the menu first, then asks homeModel to remove the row's id. The row leaves the
        // adapter only in the success callback, so a failed request leaves the list unchanged.
        requireView().srv_collection_auction.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            val yahooGoodCollectionBean = adapter?.data?.get(position)
            yahooGoodCollectionBean?.id?.let {
                homeModel?.removeYahooIdCollection(it, {
                    adapter?.remove(yahooGoodCollectionBean)
                })
            }
        }
        requireView().srv_collection_auction.adapter = adapter
        // In edit mode a tap toggles selection. Otherwise it opens the goods detail page with the
        // auction_id, a fixed site value and a source value.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as YahooGoodCollectionBean
            if (editState) {
                if (selectedGoodsList.contains(bean) && bean.isChoose) {
                    selectedGoodsList.remove(bean)
                    bean.isChoose = false
                    // The select-all listener clears every selection when the box is unchecked.
                    // Detaching it first lets the box be unchecked without wiping the other
                    // selections.
                    if (requireView().cb_selectted_tip.visibility == View.VISIBLE && requireView().cb_selectted_tip.isChecked) {
                        clearCheckedChangeListener()
                        requireView().cb_selectted_tip.isChecked = false
                        setCheckedChangeListener()
                    }
                } else {
                    bean.isChoose = true
                    if (!selectedGoodsList.contains(bean))
                        selectedGoodsList.add(bean)
                    if (requireView().cb_selectted_tip.visibility == View.VISIBLE && requireView().cb_selectted_tip.isChecked) {
                        clearCheckedChangeListener()
                        requireView().cb_selectted_tip.isChecked = false
                        setCheckedChangeListener()
                    }
                }
                // Redraws only this row so its check mark reflects isChoose.
                adapter.notifyItemChanged(position)
                // With 3 selected rows the counter reads "全选 已选 3件".
                requireView().cb_selectted_tip.text = "全选 已选 ${selectedGoodsList.size}件"
            } else {
                fastClickChecked(view)
                val bundle = Bundle()
                bundle.putString("goods_id", bean.auction_id)
                bundle.putString("goods_site", "yahooauction")
                bundle.putString("source", "拍卖收藏")
                JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
            }

        }

        // Asks for confirmation first, then removes the favorite and drops the row when the
        // request succeeds.
        adapter!!.setOnItemLongClickListener { adapter, view, position ->
            val bean = this@CollectionAuctionFragment.adapter!!.data[position]
            DialogProvider.instance.showCancelCollectionDialog(requireActivity(), "移除收藏") {
                homeModel?.removeYahooIdCollection(bean.id, {
                    this@CollectionAuctionFragment.adapter!!.remove(bean)
                })
            }
            // Returning true marks the long press as handled.
            true
        }

        // Without this registration the child click listener below would not fire for the check
        // image.
        adapter!!.addChildClickViewIds(R.id.img_choose)

        // A tap on the row's check image toggles that row's selection, with or without edit mode.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as YahooGoodCollectionBean
            val imgChoose = view as ImageView
            if (selectedGoodsList.contains(bean) && bean.isChoose) {
                selectedGoodsList.remove(bean)
                bean.isChoose = false
                // Updates the image directly instead of notifying the adapter, so the row is not
                // rebound.
                imgChoose.setImageResource(R.drawable.icon_cb_uncheck)
            } else {
                bean.isChoose = true
                if (!selectedGoodsList.contains(bean))
                    selectedGoodsList.add(bean)
                imgChoose.setImageResource(R.drawable.icon_cb_selected)
            }
            // For example, if all 20 loaded rows were selected through select-all and one is
            // tapped off, 19 differs from 20 and the box is silently unchecked.
            if (selectedGoodsList.size != adapter.data.size) {
                if (requireView().cb_selectted_tip.visibility == View.VISIBLE && requireView().cb_selectted_tip.isChecked) {
                    clearCheckedChangeListener()
                    requireView().cb_selectted_tip.isChecked = false
                    setCheckedChangeListener()
                }
            }
            requireView().cb_selectted_tip.text = "全选 已选 ${selectedGoodsList.size}件"
        }

        // A pull-to-refresh always starts again from page 1, which replaces the list.
        requireView().swipe_refresh_layout.setOnRefreshListener {
            page = 1
            loadData(page)
        }
        // page already holds the next page number from the last accepted response.
        requireView().swipe_refresh_layout.setOnLoadMoreListener {
            loadData(page)
        }
        // Runs the first load before the filter panels are built. The panels read only the
        // selection fields, not the loaded data.
        page = 1
        loadData(page)
        setSortScreeningLayout()
        setStateScreeningLayout()
        requireView().tv_sort.text = selectedSort.title
    }

    /**
     * Pairs with setCheckedChangeListener around every change to isChecked made from code.
     */
    private fun clearCheckedChangeListener() {
        requireView().cb_selectted_tip.setOnCheckedChangeListener(null)
    }

    private fun setCheckedChangeListener() {
        // Checking the box selects every row currently loaded, and unchecking it deselects them
        // all. Pages not yet fetched are unaffected.
        requireView().cb_selectted_tip.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                selectedGoodsList.clear()
                for (bean in adapter!!.data) {
                    bean.isChoose = isChecked
                    selectedGoodsList.add(bean)
                }
            } else {
                selectedGoodsList.clear()
                for (bean in adapter!!.data) {
                    bean.isChoose = isChecked
                }
            }
            // A full refresh is needed because every row's isChoose may have changed.
            adapter!!.notifyDataSetChanged()
            requireView().cb_selectted_tip.text = "全选 已选 ${selectedGoodsList.size}件"
        }
    }

    /**
     * 设置筛选样式
     */
    private fun setSortScreeningLayout() {
        // Rebuilds the panel from scratch, so repeated calls do not duplicate rows.
        requireView().rll_sort.removeAllViews()
        for (bean in sortList) {
            val textView = TextView(activity)
            val params =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dp_45))
            params.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
            params.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
            textView.layoutParams = params
            textView.text = bean.title
            textView.textSize = 14f
            textView.gravity = Gravity.CENTER_VERTICAL
            // Only the selected entry starts red, and its view is remembered in sortView.
            if (selectedSort == bean) {
                textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
                sortView = textView
            }
            // The header text is set even when the tapped entry is already selected. Restyling and
            // reloading happen only on a real change.
            textView.setOnClickListener {
                requireView().tv_sort.text = bean.title
                if (selectedSort != bean) {
                    selectedSort = bean
                    var drawable: Drawable
                    // The first entry is the default, so the header goes back to gray. Any other
                    // choice shows a red header and arrow.
                    if (bean == sortList[0]) {
                        drawable = resources.getDrawable(R.drawable.icon_pack_up)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        requireView().tv_sort.setCompoundDrawables(null, null, drawable, null)
                        requireView().tv_sort.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
                    } else {
                        drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        requireView().tv_sort.setCompoundDrawables(null, null, drawable, null)
                        requireView().tv_sort.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
                    }
                    if (sortView != null) {
                        (sortView as TextView).setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
                    }
                    textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
                    sortView = textView
                    // A new sort order invalidates loaded pages, so loading restarts at page 1.
                    page = 1
                    loadData(page)
                    // Collapses the panel and resets both header arrows after a choice is made.
                    hiddenOptions()
                }
            }
            requireView().rll_sort.addView(textView)
            val line = View(activity)
            val lineParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dp_1))
            lineParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
            lineParams.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
            line.layoutParams = lineParams
            line.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_eeeeee))
            requireView().rll_sort.addView(line)
        }
        // Each entry adds a row plus a divider, so 4 entries give 8 children. Removing the last
        // child leaves 7, with dividers only between rows. The code expects the list to have at
        // least one entry.
        requireView().rll_sort.removeViewAt(requireView().rll_sort.childCount - 1)
    }

    /**
     * 设置状态筛选样式
     */
    private fun setStateScreeningLayout() {
        // Builds the status panel the same way as the sort panel, using stateList, tv_state and
        // stateView. A change of status reloads from page 1.
        requireView().rll_state.removeAllViews()
        for (bean in stateList) {
            val textView = TextView(activity)
            val params =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dp_45))
            params.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
            params.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
            textView.layoutParams = params
            textView.text = bean.title
            textView.textSize = 14f
            textView.gravity = Gravity.CENTER_VERTICAL
            if (selectedState == bean) {
                textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
                stateView = textView
            }
            textView.setOnClickListener {
                requireView().tv_state.text = bean.title
                if (selectedState != bean) {
                    selectedState = bean
                    var drawable: Drawable
                    if (bean == stateList[0]) {
                        drawable = resources.getDrawable(R.drawable.icon_pack_up)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        requireView().tv_state.setCompoundDrawables(null, null, drawable, null)
                        requireView().tv_state.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
                    } else {
                        drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        requireView().tv_state.setCompoundDrawables(null, null, drawable, null)
                        requireView().tv_state.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
                    }
                    if (stateView != null) {
                        (stateView as TextView).setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
                    }
                    textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
                    stateView = textView
                    page = 1
                    loadData(page)
                    hiddenOptions()
                }
            }
            requireView().rll_state.addView(textView)
            val line = View(activity)
            val lineParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dp_1))
            lineParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
            lineParams.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
            line.layoutParams = lineParams
            line.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_eeeeee))
            requireView().rll_state.addView(line)
        }
        requireView().rll_state.removeViewAt(requireView().rll_state.childCount - 1)
    }

    /**
     * 加载数据
     */
    fun loadData(page: Int) {
        // When there is no network, the else branch shows a toast and ends any refresh or
        // load-more as failed.
        if (isNet()) {
            this.page = page
            // Captured by the callbacks below and compared with loadSeq when the response arrives.
            val seq = ++loadSeq
            if (page == 1) {
                // A new first page re-enables load-more after an earlier "no more data" state.
                requireView().swipe_refresh_layout.setNoMoreData(false)
            }
            // Requests 20 rows per page using the current sort key and the status key as a string.
            homeModel?.getCollectionYahooGoodsList(
                this.page,
                20,
                selectedSort.yahooKey,
                selectedState.key.toString(),
                {
                    // The refresh and load-more indicators are stopped even for responses that are
                    // then ignored as stale.
                    requireView().swipe_refresh_layout.finishRefresh()
                    requireView().swipe_refresh_layout.finishLoadMore()
                    // Because the sequence matches, this.page is still the page this request was
                    // sent for.
                    if (it != null && seq == loadSeq) {
                        if (this.page == 1) {
                            // A first page resets selection: the list is cleared, the box is
                            // unchecked without triggering its listener, and the counter returns
                            // to 0.
                            selectedGoodsList.clear()
                            clearCheckedChangeListener()
                            requireView().cb_selectted_tip.isChecked = false
                            requireView().cb_selectted_tip.text = "全选 已选 ${selectedGoodsList.size}件"
                            setCheckedChangeListener()
                            // The !! asserts that a successful response always carries a result
                            // list.
                            if (it.result!!.isNotEmpty()) {
                                adapter!!.setNewInstance(it.result)
                                requireView().swipe_refresh_layout.finishRefresh()
                                requireView().swipe_refresh_layout.finishLoadMore()
                            } else {
                                // Clears rows in place and shows the empty view, marking that no
                                // further pages exist.
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                requireView().swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                                val emptyView = EmptyCollectionView(requireActivity())
                                emptyView.layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                adapter!!.setEmptyView(emptyView)
                            }
                            // Makes the list container visible once the first page has been
                            // handled.
                            requireView().swipe_refresh_layout.visibility = View.VISIBLE
                        } else {
                            // Later pages are appended. If the old selection covered every row,
                            // the new rows make the select-all box untrue, so it is unchecked
                            // below.
                            adapter!!.addData(it.result!!)
                            if (selectedGoodsList.size != adapter!!.data.size) {
                                if (requireView().cb_selectted_tip.visibility == View.VISIBLE && requireView().cb_selectted_tip.isChecked) {
                                    clearCheckedChangeListener()
                                    requireView().cb_selectted_tip.isChecked = false
                                    setCheckedChangeListener()
                                }
                            }
                            // An empty later page means the end was reached, so load-more is
                            // disabled until the next page-1 load.
                            if (it.result!!.isEmpty()) {
                                requireView().swipe_refresh_layout.finishRefresh()
                                requireView().swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            } else {
                                requireView().swipe_refresh_layout.finishRefresh()
                                requireView().swipe_refresh_layout.finishLoadMore()
                            }
                        }
                        // Advances only after an accepted response, so a page 1 result leaves page
                        // at 2 for the next load-more.
                        this.page++
                    }
                },
                { code, msg ->
                    Toaster.show(msg)
                    // Passing false ends the indicators as failed. The current rows and page stay
                    // as they are, so the same page is requested again.
                    requireView().swipe_refresh_layout.finishRefresh(false)
                    requireView().swipe_refresh_layout.finishLoadMore(false)
                    // The empty view is shown only when nothing has been loaded yet.
                    if (adapter!!.data.size == 0) {
                        val emptyView = EmptyCollectionView(requireActivity())
                        emptyView.layoutParams =
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        adapter!!.setEmptyView(emptyView)
                    }
                }
            )
        } else {
            Toaster.showCenter("页面跑丢了")
            requireView().swipe_refresh_layout.finishRefresh(false)
            requireView().swipe_refresh_layout.finishLoadMore(false)
        }
    }

    /**
     * 显示排序筛选器
     */
    fun showSort() {
        // Toggles the sort panel. Opening it hides the status panel inside the shared conditions
        // container. The arrow shows open or collapsed, in red when a non-default sort is chosen
        // and gray otherwise.
        var drawable: Drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
        // Visibility of rll_sort is the only record of whether the panel is open.
        if (requireView().rll_sort.visibility == View.VISIBLE) {
            requireView().rl_conditions_layout.visibility = View.GONE
            requireView().rll_sort.visibility = View.GONE
            requireView().rll_state.visibility = View.GONE
            if (selectedSort != sortList[0]) {
                drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
                requireView().tv_sort.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
            } else {
                drawable = resources.getDrawable(R.drawable.icon_pack_up)
                requireView().tv_sort.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
            }
        } else {
            requireView().rl_conditions_layout.visibility = View.VISIBLE
            requireView().rll_sort.visibility = View.VISIBLE
            requireView().rll_state.visibility = View.GONE
            if (selectedSort != sortList[0]) {
                drawable = resources.getDrawable(R.drawable.icon_red_open)
                requireView().tv_sort.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
            } else {
                drawable = resources.getDrawable(R.drawable.icon_open)
                requireView().tv_sort.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
            }
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        requireView().tv_sort.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * 显示状态筛选器
     */
    fun showState() {
        // Mirrors showSort for the status panel, tv_state and the default first status entry.
        var drawable: Drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
        if (requireView().rll_state.visibility == View.VISIBLE) {
            requireView().rl_conditions_layout.visibility = View.GONE
            requireView().rll_sort.visibility = View.GONE
            requireView().rll_state.visibility = View.GONE
            if (selectedState != stateList[0]) {
                drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
                requireView().tv_state.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
            } else {
                drawable = resources.getDrawable(R.drawable.icon_pack_up)
                requireView().tv_state.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
            }
        } else {
            requireView().rl_conditions_layout.visibility = View.VISIBLE
            requireView().rll_sort.visibility = View.GONE
            requireView().rll_state.visibility = View.VISIBLE
            if (selectedState != stateList[0]) {
                drawable = resources.getDrawable(R.drawable.icon_red_open)
                requireView().tv_state.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
            } else {
                drawable = resources.getDrawable(R.drawable.icon_open)
                requireView().tv_state.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
            }
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        requireView().tv_state.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Flips edit mode, relabels the given view, shows or hides the choose bar, and empties the
     * selection list. Pull-to-refresh is disabled while editing so a reload cannot reset the
     * selection mid-edit.
     */
    fun toEdit(view: View?) {
        fastClickChecked(view)
        editState = !editState
        adapter!!.setEditState(editState)
        adapter!!.notifyDataSetChanged()
        // The view may be null, as when deleteCollection passes the editView() result. The label
        // update is then skipped but the mode still flips.
        val tv = view as TextView?
        if (editState) {
            tv?.text = "完成"
            adapter!!.clearEditState(true)
            requireView().swipe_refresh_layout.setEnableRefresh(false)
            requireView().rl_choose.visibility = View.VISIBLE
        } else {
            tv?.text = "编辑"
            adapter!!.clearEditState(false)
            requireView().swipe_refresh_layout.setEnableRefresh(true)
            requireView().rl_choose.visibility = View.GONE
        }
        // Only the list is cleared here. Clearing the isChoose flags on beans is left to the
        // adapter's clearEditState.
        selectedGoodsList.clear()
        requireView().cb_selectted_tip.text = "全选 已选 ${selectedGoodsList.size}件"
    }

    /**
     * Deletes every selected favorite in one request after confirmation. With nothing selected, it
     * shows a toast instead.
     */
    fun deleteCollection() {
        if (selectedGoodsList.size > 0) {
            DialogProvider.instance.showDeleteFootprintDialog(requireActivity(), "确认要删除${selectedGoodsList.size}项拍卖收藏？") {
                if (it) {
                    // Joins the ids with commas, so selected ids 11 and 12 are sent as "11,12".
                    val collectionIds = selectedGoodsList.stream().map { it.id }.collect(Collectors.joining(","))
                    homeModel?.removeYahooIdCollection(collectionIds, {
                        selectedGoodsList.clear()
                        requireView().cb_selectted_tip.text = "全选 已选 ${selectedGoodsList.size}件"
                        loadData(1)
                        // Leaves edit mode after a successful delete, relabelling through the
                        // supplier from setEditView.
                        if (editState) toEdit(this@CollectionAuctionFragment.editView())
                    })
                }
            }
        } else {
            Toaster.showCenter("请选择商品")
        }
    }

    /**
     * After confirmation, asks homeModel to empty the ended auctions and then reloads from page 1.
     */
    fun clearFailure() {
        DialogProvider.instance.showDeleteFootprintDialog(requireActivity(), "确认清空已结束收藏？") {
            if (it) {
                homeModel?.yahooEmptyEnd({
                    loadData(1)
                })
            }
        }
    }

    /**
     * Collapses both panels and resets both header arrows to the collapsed state. Each header is
     * red if its current choice is not the default first entry.
     */
    fun hiddenOptions() {
        requireView().rl_conditions_layout.visibility = View.GONE
        requireView().rll_sort.visibility = View.GONE
        requireView().rll_state.visibility = View.GONE
        resources.getDrawable(R.drawable.icon_red_pack_up)
        if (selectedSort != sortList[0]) {
            val drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
            requireView().tv_sort.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            requireView().tv_sort.setCompoundDrawables(null, null, drawable, null)
        } else {
            val drawable = resources.getDrawable(R.drawable.icon_pack_up)
            requireView().tv_sort.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            requireView().tv_sort.setCompoundDrawables(null, null, drawable, null)
        }
        resources.getDrawable(R.drawable.icon_red_pack_up)
        if (selectedState != stateList[0]) {
            val drawable = resources.getDrawable(R.drawable.icon_red_pack_up)
            requireView().tv_state.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b))
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            requireView().tv_state.setCompoundDrawables(null, null, drawable, null)
        } else {
            val drawable = resources.getDrawable(R.drawable.icon_pack_up)
            requireView().tv_state.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            requireView().tv_state.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Lets the host provide the label that toEdit and setUserVisibleHint update for this fragment.
     */
    fun setEditView(editView: () -> TextView?) {
        this.editView = editView
    }

    /**
     * Each time the visibility hint changes, the supplied label is reset to match this fragment's
     * edit mode.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (editState) {
            editView()?.text = "完成"
        } else {
            editView()?.text = "编辑"
        }
    }

    /**
     * Only collectionType 0 triggers a reload from page 1; other types are ignored.
     */
    @Subscribe
    fun onCollectionEvent(event: CollectionEvent) {
        when (event.collectionType) {
            0 -> {
                page = 1
                loadData(page)
            }
        }
    }

    /**
     * Creates the HomeModel instance behind every request. The calls use ?. on homeModel, so a
     * call made before this runs does nothing.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    /**
     * Inflates the data-binding layout and hands this fragment to it before returning the root
     * view.
     */
    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCollectionAuctionBinding.inflate(inflater, container, false)
        binding?.setFragment(this@CollectionAuctionFragment)
        return binding!!.root
    }

}
