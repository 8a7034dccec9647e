/*
 * Shows one tab of a site's goods as a staggered grid that pages through search results 20 at a
 * time. A request is sent only once initView has run (isCreate) and the tab has first become
 * visible (isShow), so whichever of initView or setUserVisibleHint comes second starts the load.
 * Each success either replaces the list (page 1) or appends to it, then advances page, and the
 * load-more listener reuses page for the next request.
 */
package com.syledor.lib_home.activity.cooperation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.search.event.SwitchCurrenciesEvent
import com.syledor.lib_home.databinding.CooperationSiteGoodBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * The init block also copies site and tabId into arguments, and initView reads them back from
 * there.
 */
class CooperationSiteGoodFragment(private var site: String,private var tabId: String) : BaseMvvmFragment() {
    /**
     * This form gives an empty site and tabId, and any arguments set after construction replace
     * them when initView reads them back.
     */
    constructor() : this("", "")
    private lateinit var dataBind:CooperationSiteGoodBinding
    private var page = 1
    private var adapter: GoodAdapter?=null
    private var isCreate = false
    private var isShow = false

    init {
        arguments = Bundle().apply { putString("site", site); putString("tabId", tabId) }
    }

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = CooperationSiteGoodBinding.inflate(inflater,container,false)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun initView() {
        super.initView()
        // If the key is missing, the field keeps its constructor value.
        site = arguments?.getString("site") ?: site
        tabId = arguments?.getString("tabId") ?: tabId
        isCreate = true
        adapter = GoodAdapter(true)
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).apply {
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = false
            this.layoutManager = StaggeredGridLayoutManager(2,1)
            this.adapter = this@CooperationSiteGoodFragment.adapter
        }
        // Each tap passes the clicked item's id and source, plus fixed source and tag labels, to
        // the goods-detail route.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val bundle = Bundle()
            bundle.putString("goods_id",(adapter.data[position] as SearchGoodBean).id)
            bundle.putString("goods_site",(adapter.data[position] as SearchGoodBean).source)
            bundle.putString("source","站点页")
            bundle.putString("tag","site_good_list")
            JumpRoutingUtils.jump(requireActivity(),RoutingConfig.MODEL_HOME,RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,bundle)
        }

        // Pull-to-refresh is off, so new pages arrive only through load-more.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        // Loads the next page from the refresh layout's listener
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadData(page)
        }
        if (isShow&&isCreate)
            showLoading()
        loadData(page)
    }

    fun loadData(pages:Int){
        if (isNet()) {
           // While the tab is hidden or initView has not run, nothing is requested and page stays
           // unchanged.
           if (isShow&&isCreate){
               page = pages
               if (page==1)
                showLoading()
               val params = HashMap<String, Any>()
               params["keyword"] = tabId
               val jsonObject = JSONObject(params)
               // tabId is used both as the keyword in the JSON filter and as its own argument, and
               // 20 is the page size.
               homeModel?.getSearchList(
                       site,
                       "",
                       20,
                       page.toLong(),
                       jsonObject.toString(),
                       tabId,
                       { it ->
                           val bean = it as SearchContentBean
                           hiddenLoading()
                           requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                           requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                           // Page 1 replaces the grid. A null list leaves the current items in
                           // place and only shows a toast.
                           if (page==1){
                            if (bean.list!=null){
                                if (bean.list!!.isNotEmpty()){
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    adapter!!.setNewInstance(bean.list!! as ArrayList<SearchGoodBean>)
                                } else {
                                    // When the first page is empty, the no-goods view is shown
                                    // instead of items.
                                    adapter!!.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.view_no_goods, null))
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    Toaster.showCenter("没有搜索结果")
                                }
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE

                            } else {
                                Toaster.showCenter("没有搜索结果")
                            }
                        } else {
                            // Later pages append; a null list appends nothing.
                            bean.list?.let { list ->
                                adapter!!.addData(list)
                                // The redraw starts at the last item held before the append. For
                                // example, with 20 items held and 20 added, data.size is 40, so
                                // the range starts at 40-20-1 = 19 and covers 21 items.
                                adapter!!.notifyItemRangeChanged(adapter!!.data.size - list.size - 1,list.size+1)
                            }
                            // Only later pages check hasNext. A false value stops further
                            // load-more calls.
                            if (!bean.hasNext){
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                            }
                        }
                           // After any success, page points at the next page to request, so 1
                           // becomes 2 after the first page.
                           page++
                    }, {_, msg ->
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
                hiddenLoading()
                   Toaster.show(msg)
                })
           }
        } else {
            Toaster.showCenter("页面跑丢了")
            // view? is used because this branch can run before the view exists, for example from
            // setUserVisibleHint.
            view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishRefresh(false)
            view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMore(false)
        }
    }

    /**
     * EventBus calls this for each posted SwitchCurrenciesEvent while the fragment is registered.
     * Items are rebound from the data already held, without a new request.
     */
    @Subscribe
    fun onSwitchCurrencies(event: SwitchCurrenciesEvent) {
        if (adapter != null) adapter!!.notifyDataSetChanged()
    }

    override fun setUserVisibleHint(isShowState: Boolean) {
        super.setUserVisibleHint(isShowState)
        // Only the first true value is recorded, and later visibility changes start no loading. A
        // false call still runs loadData, which sends no request.
        if (!isShow){
            isShow = isShowState
            if (isShow&&isCreate)
                showLoading()
            loadData(page)
        }
    }
}
