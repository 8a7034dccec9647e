/*
 * Shows a two-pane category browser: a left list of top-level categories and a right three-column
 * grid of their children grouped under title nodes, with an optional banner header. Any change of
 * category (a tap, a pull-down or a pull-up) clears the check flags, marks the new entry, calls
 * getCategory for its children and calls setRefreshState to decide which gestures stay enabled.
 * The callbacks dereference titleAdapter and the child adapter with !!, so initView must create
 * them before initData's result arrives. A blank CategoryBean appended after the real categories
 * is why the paging bounds use size - 2. The banner loops only while the fragment is resumed.
 */
package com.syledor.lib_found.fragment.chilefragment.goods_classification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.app_base.http.bean.found.BannerBean
import com.syledor.app_base.http.bean.found.CategoryBean
import com.syledor.app_base.model.FoundModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.lib_found.JumpRoutingUtils
import com.syledor.lib_found.R
import com.syledor.lib_found.databinding.ChileFragmentGoodsClassificationBinding
import com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.BannerAdapter
import com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.GoodsChileClassificationAdapter
import com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.GoodsClassificationAdapter
import com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.provider.bean.ContentNode
import com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.provider.bean.TitleNode
import com.syledor.lib_found.view.ClassificationFooter
import com.syledor.lib_found.view.ClassificationHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhpan.bannerview.BannerViewPager
import com.syledor.app_base.utils.UmengUtils

class GoodsClassificationFragment : BaseMvvmFragment() {
    private lateinit var binding: ChileFragmentGoodsClassificationBinding
    private var titleAdapter: GoodsClassificationAdapter? = null
    private var chileClassificationAdapter: GoodsChileClassificationAdapter? = null
    /**
     * Top-level categories plus the blank trailer; the same list instance is handed to
     * titleAdapter, so both see the same items.
     */
    private var data: ArrayList<CategoryBean>? = null
    private var bannerVp: BannerViewPager<BannerBean>? = null
    /**
     * Inflated once in initView and reused as the grid's header; bannerVp is the pager inside it.
     */
    private var bannerView: View? = null

    /**
     * Fetches the children of category_id; i is that category's index in titleAdapter.data and is
     * used only for the neighbour tips. A null result leaves the grid, tips and scroll untouched.
     */
    private fun getCategory(i: Int, category_id: String, name: String) {
        foundModel?.getChildren(category_id, name, {
            if (it != null) {
                // Removing first means the header is never added twice when two categories in a
                // row both have banners.
                chileClassificationAdapter!!.removeHeaderView(bannerView!!)
                if (it.banners.isNotEmpty()) {
                    bannerVp!!.refreshData(it.banners)
                    chileClassificationAdapter!!.addHeaderView(bannerView!!)
                } else {
                    // Banner data is replaced in both branches, but the header is shown only when
                    // there is something to show.
                    bannerVp!!.refreshData(it.banners)
                }
                if (it.category_list.isNotEmpty()) {
                    // One TitleNode per category, holding its children as ContentNode leaves; two
                    // categories with 3 and 4 children give 2 title nodes holding 7 content nodes.
                    val list = ArrayList<BaseNode>()
                    for (item in it.category_list) {
                        val titleNode = TitleNode()
                        titleNode.data = item
                        val childNode = ArrayList<BaseNode>()
                        for (child in item.children) {
                            childNode.add(
                                ContentNode(
                                    child,
                                    null
                                )
                            )
                        }
                        titleNode.childNode = childNode
                        list.add(titleNode)
                    }
                    chileClassificationAdapter!!.setNewInstance(list)
                } else {
                    // An empty result empties the grid in place and redraws it.
                    chileClassificationAdapter!!.data.clear()
                    chileClassificationAdapter!!.notifyDataSetChanged()
                }
                // The header tip names the previous category, so i = 2 names entry 1; at i = 0
                // there is no previous entry and the tip is left as it was.
                if (i > 0) {
                    val header = requireView().findViewById<ClassificationHeader>(R.id.ch_header)
                    header?.setTip("下拉继续浏览 ${titleAdapter?.data!![i - 1].name}")
                }
                // The footer tip names the next entry; with 4 entries, i = 0 names entry 1.
                if (i < titleAdapter?.data!!.size - 1) {
                    val footer = requireView().findViewById<ClassificationFooter>(R.id.cf_footer)
                    footer?.setTip("上拉继续浏览 ${titleAdapter?.data!![i + 1].name}")
                }
                // Each new category starts scrolled to the top; the cast works because the
                // GridLayoutManager set in initView is a LinearLayoutManager.
                val manager = requireView().findViewById<RecyclerView>(R.id.rv_chile_classification)
                    ?.layoutManager
                (manager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        })
    }

    /**
     * Pull-down moves to the previous category, so it is off at index 0. Pull-up is off at size -
     * 2, the last real category, since the last slot is blank: with 4 categories plus the trailer
     * (size 5), i = 3 disables load-more.
     */
    private fun setRefreshState(i: Int){
        if (i == 0){
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.setEnableRefresh(false )
        }else{
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.setEnableRefresh(true )
        }
        if (i == titleAdapter!!.data.size- 2){
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.setEnableLoadMore(false)
        }else{
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.setEnableLoadMore(true)
        }
    }

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChileFragmentGoodsClassificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * foundModel is used through safe calls, so until this runs getCategory and initData request
     * nothing.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        foundModel = FoundModel()
    }

    override fun initData() {
        super.initData()
        foundModel?.getOneLevel({
            if (it != null) {
                // The cast requires the model to return an ArrayList; the later add appends to
                // that same list.
                data = it as ArrayList<CategoryBean>
                if (data!!.isNotEmpty()) {
                    getCategory(0,data!![0].id,data!![0].name )
                    data!![0].check = true
                }
                titleAdapter!!.currentlySelectedPosition = 0
                // Trailing empty entry; its empty id makes it ignored on click and paging
                data!!.add(CategoryBean())
                titleAdapter!!.setNewInstance(data)
                // More than one entry means at least one real category besides the trailer.
                if (data!!.size > 1) {
                    setRefreshState(0)
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        titleAdapter = GoodsClassificationAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_classification)!!.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_classification)!!.setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rv_classification)!!.layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_classification)!!.adapter = titleAdapter
        titleAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            item as CategoryBean
            if (item.id == ""){
                return@setOnItemClickListener
            }
            // Clearing every flag first leaves exactly one checked entry, which the refresh and
            // load-more listeners search for.
            for (adapterData in adapter.data) {
                if (adapterData is CategoryBean) {
                    adapterData.check = false
                }
            }
            getCategory(position,item.id,item.name )
            item.check = true
            setRefreshState(position)
            titleAdapter!!.currentlySelectedPosition = position
            // The whole list is redrawn so both the old and the new highlight update.
            adapter.notifyDataSetChanged()
        }
        chileClassificationAdapter = GoodsChileClassificationAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_chile_classification)!!.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_chile_classification)!!.setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rv_chile_classification)!!.layoutManager =
            GridLayoutManager(activity, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_chile_classification)!!.adapter =
            chileClassificationAdapter
        // Only leaf ContentNode taps open search; taps on title nodes do nothing.
        chileClassificationAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (item is ContentNode) {
                val data = item.data
                val params = HashMap<String, String>()
                params["product_category"] = data!!.name
                // Logs the child category name before passing the whole bean, serialized, to the
                // search screen.
                UmengUtils.uploadTag(activity, "event_category_click", params)
                val bundle = Bundle()
                bundle.putSerializable("search_data", data)
                JumpRoutingUtils.jump(
                    requireActivity(), RoutingConfig.MODEL_FOUND,
                    RoutingConfig.FOUND.ACTIVITY_SEARCH, bundle
                )
            }
        }
        // Load-more then fires only on an explicit pull-up, not when the grid is scrolled to its
        // end.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.setEnableAutoLoadMore(false)
        // Finds the checked category and moves one step back; the refresh indicator is finished
        // once a checked entry is found, even if no move happens.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.setOnRefreshListener {
            for (adapterData in titleAdapter?.data!!) {
                if (adapterData is CategoryBean && adapterData.check){
                    val index = titleAdapter?.data!!.indexOf(adapterData)
                    // Index 0 has no previous category, so no new request is made.
                    if (index > 0){
                        adapterData.check = false
                        val item = titleAdapter?.data!![index - 1]
                        item.check = true
                        getCategory(index - 1, item.id,item.name )
                        setRefreshState(index - 1)
                    }

                    titleAdapter!!.currentlySelectedPosition = index - 1
                    titleAdapter!!.notifyDataSetChanged()
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishRefresh()
                    break
                }
            }

        }
        // Finds the checked category and moves one step forward; with size 5, index 2 moves to 3
        // while index 3 stays, so the selection never reaches the blank trailer.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.setOnLoadMoreListener {
            for (adapterData in titleAdapter?.data!!) {
                if (adapterData is CategoryBean && adapterData.check){
                    val index = titleAdapter?.data!!.indexOf(adapterData)
                    if (index < titleAdapter?.data!!.size - 2){
                        adapterData.check = false
                        val item = titleAdapter?.data!![index + 1]
                        // Second guard: an entry without an id is not selected or requested.
                        if (!item.id.isNullOrEmpty()) {
                            item.check = true
                            getCategory(index + 1, item.id,item.name )
                            setRefreshState(index + 1)
                        }
                    }
                    // The selection position and redraw change only when a move was allowed,
                    // matching the guard above.
                    if (index < titleAdapter?.data!!.size - 2){
                        titleAdapter!!.currentlySelectedPosition = index + 1 
                        titleAdapter!!.notifyDataSetChanged()
                    }
                    // Called once a checked entry is found, so the load-more indicator stops even
                    // if no move happened.
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMore()
                    break
                }
            }
        }

        // Inflated without a parent so the adapter can attach it as a header.
        bannerView = LayoutInflater.from(context).inflate(R.layout.view_banner,null)
        bannerVp = bannerView!!.findViewById(R.id.banner)
        // Registering the fragment's lifecycle lets the pager follow it; slides scroll over 2000
        // ms, the indicator is hidden, and the loop keeps running when the view is detached.
        bannerVp!!.setLifecycleRegistry(lifecycle)!!.setAdapter(BannerAdapter()).setScrollDuration(2000).stopLoopWhenDetachedFromWindow(false).disallowParentInterceptDownEvent(false)
            .setPageMargin(0)
            .setIndicatorVisibility(View.GONE)
            .setPageStyle(8)
            .create()

    }

    override fun onPause() {
        super.onPause()
        // Looping stops whenever the fragment is paused and restarts in onResume.
        bannerVp?.stopLoop()
    }

    override fun onResume() {
        super.onResume()
        bannerVp?.startLoop()
    }
}
