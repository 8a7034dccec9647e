/*
 * Shows one site and tab's search results as a paged two-column staggered grid, and starts loading
 * only once the fragment is both created and visible. initView and setUserVisibleHint both call
 * loadData, which sends nothing until isShow and isCreate are both true, so whichever runs second
 * makes the first request. Page 1 replaces the list, later pages append, and each success advances
 * page. Tapping an item opens goods details with its id and source.
 */
package com.syledor.lib_home.activity.site.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.FragmentSiteGoodsBinding
import kotlinx.android.synthetic.main.fragment_site_goods.*

class SiteGoodsFragment(private var site: String, private var tabId: String) :
    BaseMvvmFragment() {
    // The init block writes these empty values into arguments, and initView reads site and tabId
    // back from there.
    constructor() : this("", "")

    private lateinit var dataBind: FragmentSiteGoodsBinding

    private var adapter: GoodAdapter? = null

    // isShow is set on the first visible hint, and isCreate once initView has run; together they
    // gate every request.
    private var isShow: Boolean = false
    private var isCreate: Boolean = false

    // The next page to request; it starts at 1 and is incremented only after a successful
    // response.
    private var page = 1

    init {
        arguments = Bundle().apply { putString("site", site); putString("tabId", tabId) }
    }

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentSiteGoodsBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun initView() {
        super.initView()
        site = arguments?.getString("site") ?: site
        tabId = arguments?.getString("tabId") ?: tabId
        isCreate = true
        adapter = GoodAdapter()
        rv_car_list.setHasFixedSize(true)
        rv_car_list.isNestedScrollingEnabled = false
        rv_car_list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv_car_list.adapter = adapter
        // The lambda's adapter parameter shadows the field; the clicked item is read from its data
        // by position.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val bundle = Bundle()
            bundle.putString("goods_id", ((adapter.data as ArrayList<*>)[position] as SearchGoodBean).id)
            bundle.putString("goods_site", ((adapter.data as ArrayList<*>)[position] as SearchGoodBean).source)
            bundle.putString("source", "站点页")
            bundle.putString("tag","site_good_list")
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
        }

        swipe_refresh_layout.setEnableRefresh(false)

        // Passes page, which after a success already points at the following page.
        swipe_refresh_layout.setOnLoadMoreListener { loadData(page) }

        if (isShow && isCreate) {
            showLoading()
        }

        // Sends nothing if the fragment is not yet visible; the first visible hint then retries.
        loadData(page)

    }

    // Offline, shows a toast and marks any pending refresh or load-more as failed. Page 1 also
    // shows the loading view.
    fun loadData(page: Int) {
        if (isNet()) {
            if (isShow && isCreate) {
                this.page = page
                if (page == 1) {
                    showLoading()
                }

                homeModel?.search(
                    site,
                    Constant.goodsLimit,
                    this.page,
                    tabId,
                    if (site == "rakuma") "ハイキュー" else "",
                    {
                        hiddenLoading()
                        swipe_refresh_layout.finishRefresh()
                        swipe_refresh_layout.finishLoadMore()


                        // Still the requested page, because the increment happens at the end of
                        // this callback.
                        if (this.page == 1) {
                            if (it.list != null) {
                                if (it.list?.isNotEmpty() == true) {
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    adapter!!.setNewInstance(it.list as ArrayList<SearchGoodBean>)
                                } else {

                                    // Shows the no-goods view and clears the current list.
                                    adapter!!.setEmptyView(
                                        LayoutInflater.from(requireActivity())
                                            .inflate(R.layout.view_no_goods, null)
                                    )
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()


                                    Toaster.showCenter("没有搜索结果")

                                }
                                swipe_refresh_layout.setVisibility(View.VISIBLE)
                            } else {
                                Toaster.showCenter("没有搜索结果")
                            }


                        } else {
                            // With 20 existing and 10 new items, data.size is 30, so the changed
                            // range starts at 19 with count 11: the last old item plus the new
                            // ones.
                            adapter!!.addData(it.list!!)

                            adapter!!.notifyItemRangeChanged(
                                adapter!!.data.size - it.list!!.size - 1,
                                it.list!!.size + 1
                            )

                            if (!it.hasNext) {
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            }

                        }
                        // Runs for page 1 and later pages alike, so after page 1 the next
                        // load-more asks for page 2.
                        this.page++

                    },
                    { code, msg ->
                        swipe_refresh_layout.finishRefresh(false) //传入false表示刷新失败
                        swipe_refresh_layout.finishLoadMore(false)// 传入false表示加载失败
                        hiddenLoading()
                        Toaster.show(msg)
                    })
            }
        } else {
            Toaster.showCenter("页面跑丢了")
            swipe_refresh_layout?.finishRefresh(false);//传入false表示刷新失败
            swipe_refresh_layout?.finishLoadMore(false);//传入false表示加载失败
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Acts only until the fragment is first shown. Once isShow is true, later hint changes are
        // ignored, so this path loads at most once.
        if (!isShow) {
            this.isShow = isVisibleToUser
            if (isVisibleToUser && isCreate) {
                showLoading()
            }
            loadData(page)
        }


    }


}
