/*
 * Shows browsing history as a three-column grid grouped under day headers, with pull-to-refresh,
 * paged load-more and an edit mode for deleting selected entries or clearing everything. initView
 * wires the adapter and refresh listeners and starts the first load. loadData fetches pages of 30
 * through homeModel and passes each result to setList, which groups entries by day and joins them
 * onto the groups already shown. editState and selectedList are shared by the click listeners,
 * toEdit and the delete and clear actions, which reset page to 1 after success.
 */
package com.syledor.me.activity.footprint

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.FootprintBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.footprint.adapter.FootprintAdapter
import com.syledor.me.activity.footprint.adapter.provider.bean.ContentNode
import com.syledor.me.activity.footprint.adapter.provider.bean.TitleNode
import com.syledor.me.databinding.ActivityFootprintBinding
import kotlinx.android.synthetic.main.activity_footprint.*

class MyFootprintActivity : BaseMvvmActivity() {

    // Assigned in bindingLayout, which must run before initView because initView reads it
    // immediately.
    private lateinit var binding: ActivityFootprintBinding

    private var list = ArrayList<BaseNode>()
    private var adapter: FootprintAdapter? = null

    // When true, tapping a grid item toggles its selection instead of opening the goods details
    // page.
    var editState = false
    // Ids of the entries chosen for deletion; the add and remove calls keep each id at most once,
    // and its size drives the selection count text.
    var selectedList = ArrayList<Number>()

    override fun initView() {
        adapter = FootprintAdapter()
        binding.rvFootprintList.setHasFixedSize(true)
        binding.rvFootprintList.setNestedScrollingEnabled(false)
        binding.rvFootprintList.setLayoutManager(GridLayoutManager(this@MyFootprintActivity, 3))
        binding.rvFootprintList.setAdapter(adapter)
        // Only ContentNode items react; day header rows fall through and do nothing.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (item is ContentNode) {
                var itemData = item.data
                if (editState) {
                    // Toggles membership and the item's choose flag together so the redrawn cell
                    // matches the list.
                    if (selectedList.contains(itemData!!.id)) {
                        selectedList.remove(itemData.id)
                        itemData.choose = false
                        adapter.notifyItemChanged(position)
                    } else {
                        selectedList.add(itemData.id)
                        itemData.choose = true
                        adapter.notifyItemChanged(position)
                    }
                    tv_selectted_tip.text = "已选 ${selectedList.size} 件"
                } else {
                    fastClickChecked(view)
                    // Entries without a site cannot be routed to the details page, so a toast is
                    // shown instead.
                    if (itemData!!.site != null) {
                        val bundle = Bundle()
                        bundle.putString("goods_id", itemData.goods_id)
                        bundle.putString("goods_site", itemData.site!!.name)
                        bundle.putString("source", "足迹")
                        JumpRoutingUtils.jump(this@MyFootprintActivity, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
                    } else {
                        Toaster.showCenter("暂不支持查看详情")
                    }
                }
            }

        }
        // Only the img_state view inside a cell fires the child-click listener below.
        adapter!!.addChildClickViewIds(R.id.img_state)
        // Toggles selection no matter what editState is, and updates the tapped ImageView directly
        // rather than rebinding the whole cell.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (item is ContentNode) {
                val cb = view as ImageView
                var itemData = item.data
                if (selectedList.contains(itemData!!.id)) {
                    selectedList.remove(itemData.id)
                    itemData.choose = false
                    cb.setImageResource(R.drawable.icon_cb_uncheck)
                } else {
                    selectedList.add(itemData.id)
                    itemData.choose = true
                    cb.setImageResource(R.drawable.icon_cb_selected)
                }
                tv_selectted_tip.text = "已选 ${selectedList.size} 件"
            }
        }

        // Pull-to-refresh restarts at page 1, which makes loadData replace the list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        binding.swipeRefreshLayout.setHeaderMaxDragRate(1f) //下拉过程中，内容最多移动头部高度的1倍
        // Load-more advances the page, so the next result is appended by setList.
        binding.swipeRefreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }
        page = 1
        loadData()
    }

    // Current page number: 1 replaces the list, and any higher page appends to it.
    var page = 1
    fun loadData() {
        if (isNet()) {
            // A View can have only one parent, so the shared view is detached before the list
            // layout is shown again.
            if (view?.parent != null && view?.parent is ViewGroup) {
                (view?.parent as ViewGroup).removeView(view)
            }
            rl_empty_network_layout.visibility = View.GONE
            rl_choose.visibility = View.GONE
            swipe_refresh_layout.visibility = View.VISIBLE
            tv_edit.visibility = View.VISIBLE
            // Requests 30 entries per page, sorted by day and then by update time, both
            // descending.
            homeModel?.historyList(page, 30, "day_time,desc|update_time,desc", success = {
                val bean = it
                binding.swipeRefreshLayout.finishRefresh()
                binding.swipeRefreshLayout.finishLoadMore()
                if (page == 1) {
                    if (bean.result != null) {
                        if (bean.result!!.isNotEmpty()) {
                            // The adapter is cleared before setList so setList finds no previous
                            // group to merge into and starts fresh groups.
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            setList(bean)
                        } else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                        }
                        swipe_refresh_layout.visibility = View.VISIBLE
                    }
                } else {
                    setList(bean)
                    // A short page ends paging; for example, 12 results on page 3 means 12 < 30,
                    // so load-more reports there is no more data.
                    if (bean.result.orEmpty().size < 30) {
                        binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            })
            // Called right after the request is sent, before the success callback runs.
            binding.swipeRefreshLayout.finishLoadMore()
        } else {
            // Both indicators are finished with false so the refresh header and footer show a
            // failed state.
            binding.swipeRefreshLayout.finishRefresh(false)
            binding.swipeRefreshLayout.finishLoadMore(false)
            if (view?.parent != null && view?.parent is ViewGroup) {
                (view?.parent as ViewGroup).removeView(view)
            }
            // The shared view is detached above first, since adding a View that already has a
            // parent throws IllegalStateException.
            rl_empty_network_layout.addView(view)
            rl_empty_network_layout.visibility = View.VISIBLE
            swipe_refresh_layout.visibility = View.GONE
            rl_choose.visibility = View.GONE
            tv_edit.visibility = View.GONE
            // The retry callback calls loadData again, which takes the online branch once isNet()
            // succeeds.
            setNetworkRefresh {
                loadData()
            }
        }
    }

    // Groups a page of entries into TitleNode day groups and appends them so that a day split
    // across pages stays in one group.
    private fun setList(bean: FootprintBean) {
        // findParentNode on the last adapter item gives the index of the last day group currently
        // shown.
        val footTitleItem = if ((adapter != null && adapter!!.data.size > 0)) {
            adapter!!.data[adapter!!.findParentNode(adapter!!.data.size - 1)!!]
        } else {
            null
        }
        var data = ArrayList<BaseNode>()
        // A placeholder with the same day and no children is added so new entries from that day
        // collect under it before the merge below.
        if (footTitleItem != null) {
            data.add(
                TitleNode(
                    (footTitleItem as TitleNode).data,
                    ArrayList<BaseNode>()
                )
            )
        }
        // Results arrive sorted by day, so comparing against the last group is enough. For
        // example, if the last shown group is Mon and the page is [Mon a, Mon b, Tue c], then a
        // and b join the placeholder and c opens a new Tue group.
        for (footprintBean in bean.result.orEmpty()) {
            if (data.size == 0) {
                val items = ArrayList<BaseNode>()
                items.add(ContentNode(footprintBean, null))
                val titleNode: TitleNode
                titleNode = TitleNode(footprintBean.day_time_str, items)
                data.add(titleNode)
            } else {
                var last=data.last() as TitleNode
                if (last.data == footprintBean.day_time_str) {
                    if (last.childNode==null) {
                        last.childNode=ArrayList()
                    }
                    last.childNode?.add(ContentNode(footprintBean, null))
                } else {
                    val items = ArrayList<BaseNode>()
                    items.add(ContentNode(footprintBean, null))
                    val titleNode: TitleNode
                    titleNode = TitleNode(footprintBean.day_time_str, items)
                    data.add(titleNode)
                }
            }
        }

        // Merge the first new group into the last shown group when both have the same day
        if (footTitleItem != null && (data[0] as TitleNode).data == (footTitleItem as TitleNode).data) {
            // In the example above, a and b are inserted after the existing Mon children, and only
            // the Tue group remains in data to be appended.
            val newData = data[0].childNode!!
            data.removeAt(0)
            adapter!!.nodeAddData(footTitleItem, footTitleItem.childNode!!.size, newData)
        }
        if (data.size > 0) {
            adapter!!.addData(data)
        }
    }

    // Asks for confirmation first. After a successful clear, the list reloads from page 1 and edit
    // mode is left if it was active.
    fun clearFootprint(view: View) {
        fastClickChecked(view)
        DialogProvider.getInstance()
            .showDeleteFootprintDialog(this, "确认清空足迹？", selectClick = { isClick ->
                if (isClick) {
                    homeModel?.historyClear(success = {
                        selectedList.clear()
                        binding.swipeRefreshLayout.setEnableRefresh(true)
                        page = 1
                        loadData()
                        tv_selectted_tip.text = "已选 0 件"
                        if (editState) {
                            toEdit(tv_edit)
                        }
                    })
                }
            })
    }

    // Flips edit mode, tells the adapter so cells redraw with or without their check controls, and
    // turns pull-to-refresh off while editing.
    fun toEdit(view: View) {
        fastClickChecked(view)
        editState = !editState
        adapter!!.setEditState(editState)
        adapter!!.notifyDataSetChanged()
        if (editState) {
            (view as TextView).text = "完成"
            adapter!!.setCancelEditState(true)
            binding.swipeRefreshLayout.setEnableRefresh(false)
            rl_choose.visibility = View.VISIBLE
        } else {
            (view as TextView).text = "编辑"
            adapter!!.setCancelEditState(false)
            binding.swipeRefreshLayout.setEnableRefresh(true)
            rl_choose.visibility = View.GONE
        }
        // The selection is emptied on both entering and leaving edit mode.
        selectedList.clear()
        tv_selectted_tip.text = "已选 ${selectedList.size} 件"
    }

    // Needs at least one selected id; otherwise only a toast is shown and no request is sent.
    fun deleteFootprint(view: View) {
        fastClickChecked(view)
        if (selectedList.size > 0) {
            DialogProvider.getInstance().showDeleteFootprintDialog(this, "确认要删除 ${selectedList.size} 项记录？", selectClick = { isClick ->
                if (isClick) {
                    // After success, toEdit runs last when in edit mode, so the refresh setting it
                    // applies wins over the two calls before it.
                    homeModel?.historyDestory(selectedList, success = {
                        selectedList.clear()
                        binding.swipeRefreshLayout.setEnableRefresh(true)
                        page = 1
                        loadData()
                        swipe_refresh_layout.setEnableRefresh(false)
                        tv_selectted_tip.text = "已选 0 件"
                        if (editState) {
                            toEdit(tv_edit)
                        }
                    })
                }
            })
        } else {
            Toaster.showCenter("请选择需要删除的记录")
        }
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_footprint)
        // The model has to exist before initView, because loadData calls it through a safe call
        // that silently does nothing when it is null.
        homeModel = HomeModel()
        binding.setActivity(this)
    }
}
