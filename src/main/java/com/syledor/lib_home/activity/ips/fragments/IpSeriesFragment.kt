/*
 * Shows a two-column, paged list of the series that belong to one IP. The list can be narrowed by
 * a category filter and ordered by a chosen sort. getBundle reads the IP id, and initData fetches
 * the filter definition, seeds the default category and builds both picker views. initView wires
 * the adapter and refresh listeners and loads page 1. Every filter change, sort change or
 * pull-to-refresh resets page to 1 and calls loadData, which replaces the list on page 1 and
 * appends on later pages. The screenMask overlay hosts one picker at a time.
 */
package com.syledor.lib_home.activity.ips.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syledor.app_base.http.bean.home.CategoryPlatformFilterBean
import com.syledor.app_base.http.bean.home.SeriesIPInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.utils.ViewUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.activity.ips.adapters.SeriesRecommendAdapter
import com.syledor.lib_home.activity.search.event.SwitchCurrenciesEvent
import com.syledor.lib_home.activity.views.ScreenClassificationView
import com.syledor.lib_home.activity.views.ScreenSortView
import com.syledor.lib_home.databinding.IpSeriesBinding
import org.greenrobot.eventbus.Subscribe

class IpSeriesFragment : BaseMvvmFragment() {


    /**
     * Assigned in initView; loadData dereferences it with !!, so loadData must not run before
     * initView.
     */
    private var adapter: SeriesRecommendAdapter? = null
    //页码
    private var page: Int = 1

    /**
     * Keyed by the filter's param_key. The value is the selected child key, restored into the
     * classification view and sent as the category of every list request.
     */
    private val searchCriteriaMap = hashMapOf<String, String>()

    /**
     * Assigned in bindingLayout; any access to it before that throws.
     */
    private lateinit var binding: IpSeriesBinding

    private var screenSortView: ScreenSortView? = null
    private var screenClassificationView: ScreenClassificationView? = null

    /**
     * Set only when the filter response arrives. Until then, loadData sends an empty category.
     */
    private var screenClassificationBean: CategoryPlatformFilterBean? = null
    //排序方式
    private var screenSort = "series_id,desc"

    /**
     * Filled from the "ip_id" bundle entry. A missing entry leaves it empty, and the empty value
     * is still sent with each request.
     */
    private var ipId = ""


    /**
     * 初始化分类数据
     */
    private fun initClassification(bean: CategoryPlatformFilterBean, map: HashMap<String, String>) {
        // The picker callback writes the chosen child key into the map it is given. That map is
        // searchCriteriaMap, the same map loadData reads, so a pick changes the next request.
        screenClassificationView = ScreenClassificationView(requireActivity())
        screenClassificationView?.initView { childBen, currentLabel ->
            binding.tvClassification.text = currentLabel
            binding.screenMask.visibility = View.GONE

            //商品筛选条件
            map[bean.param_key] = childBen.key
            //当前页改变
            page = 1
            //加载数据
            loadData()
        }
        // Runs after the callback is registered. At that point the map already holds the default
        // key that initData seeded.
        screenClassificationView?.restoreClassification(bean, map)
    }


    /**
     * #初始化排序条件
     */
    private fun initSort() {
        screenSortView = ScreenSortView(requireActivity())
    }

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IpSeriesBinding.inflate(inflater, container, false)
        // Exposes this fragment as a variable of the layout binding.
        binding.fragment = this
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // getHomeModel is called with ?. in initData and loadData, so those requests silently do
        // nothing if no model has been set.
        setHomeModel(HomeModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        ipId = bundle.getString("ip_id","")
    }

    fun hideScreen(view: View) {
        fastClickChecked(view)
    }

    override fun initData() {
        super.initData()
        // A null response builds no classification view, and screenClassification then returns
        // without opening anything.
        getHomeModel()?.categoryPlatformFilter { response ->
            if (response != null) {
                screenClassificationBean = response
                //商品筛选条件
                searchCriteriaMap[response.param_key] = response.data[0].children[0].key
                //设置分类
                initClassification(response, searchCriteriaMap)
            }
        }

        //设置排序
        initSort()
    }

    override fun initView() {
        super.initView()
        val mAdapter = SeriesRecommendAdapter().also {
            adapter = it
        }

        binding.rvSeriesList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Two vertical columns, with item heights allowed to differ.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            ViewUtils.fastClickChecked(view)
            // Position indexes the adapter's current data, so the cast relies on every item being
            // a SeriesIPInfoBean.
            val goodsInfoBean = (adapter.data as ArrayList<SeriesIPInfoBean>)[position]
            JumpRoutingUtils.jump(
                requireActivity(),
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_SERIES_DETAILS,
                Bundle().apply {
                    // series_id is the only value handed to the details screen.
                    putString("series_id", goodsInfoBean.series_id)
                })
        }


        // #下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener {
            //页码改变
            page = 1

            //加载数据
            loadData()
        }

        //加载更多
        binding.swipeRefreshLayout.setOnLoadMoreListener {
            //加载数据
            loadData()
        }

        // Initial request for page 1.
        loadData()
    }

    /**
     * Requests one page of 20 items for the current IP, category and sort. On success the page
     * counter moves forward; on failure it stays where it is, so a retry asks for the same page.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun loadData() {
        //重置无更多数据状态
        if (page == 1){
            // Clears a no-more-data state left by a previous last page, so load-more works again
            // after a reset.
            binding.swipeRefreshLayout.setNoMoreData(false)
        }

        //判断是否有网络
        if (isNet()) {
            // Before requesting, detaches any offline view still attached to a parent.
            if (networkView != null) {
                val parent = networkView!!.parent
                //查看该View父控件是否存在 存在的话先从父控件移除
                if (parent is ViewGroup) {
                    parent.removeView(networkView)
                }
            }

            // The category is looked up in the map by the filter's param_key. It is empty while
            // the filter definition has not arrived.
            getHomeModel()?.seriesAllInIP(
                ipId = ipId,
                seriesSearch = screenClassificationBean?.let { searchCriteriaMap[it.param_key] } ?: "",
                seriesOrderBy = screenSort,
                page = page.toString(),
                size = "20",
                success = {
                    val response = it
                    binding.swipeRefreshLayout.finishRefresh()
                    binding.swipeRefreshLayout.finishLoadMore()

                    if (page == 1){
                        // On page 1, a non-empty result replaces the whole list. An empty result
                        // clears the list and marks that no more data follows.
                        if (response.result.isNotEmpty()) {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            adapter!!.setNewInstance(response.result)
                            binding.swipeRefreshLayout.finishLoadMore()
                        } else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.swipeRefreshLayout.visibility = View.VISIBLE

                        //判断是否加载至最后一页
                        if (response.pagination!!.current_page == response.pagination!!.last_page) {
                            binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.swipeRefreshLayout.finishLoadMore()
                        }
                    }else{
                        // Later pages append to the list. page then increments after each success,
                        // so a first load of page 1 is followed by page 2 on load-more.
                        adapter!!.addData(response.result!!)
                        //判断是否加载至最后一页
                        if (response.pagination!!.current_page == response.pagination!!.last_page) {
                            binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.swipeRefreshLayout.finishLoadMore()
                        }
                    }
                    //下一页
                    page++
                },
                error = {_, msg ->
                    hiddenLoading()

                    binding.swipeRefreshLayout.finishRefresh(false)
                    binding.swipeRefreshLayout.finishLoadMore(false)

                    Toaster.showCenter(msg)
                })
        } else {

            // Offline, both indicators finish as failed and no request is made.
            binding.swipeRefreshLayout.finishLoadMore(false)
            binding.swipeRefreshLayout.finishRefresh(false)

            //判断列表是否为空
            if (adapter!!.data.size == 0) {
                // With an empty list, the whole refresh layout is hidden. With data present, the
                // list stays and a toast reports the network problem.
                binding.swipeRefreshLayout.visibility = View.GONE
            } else {
                Toaster.showCenter("网络连接出问题了，请检查网络后重试")
            }
        }
    }

    /**
     * Redraws the existing rows so they reflect the switched currency without reloading any pages.
     */
    @Subscribe
    fun onSwitchCurrencies(event: SwitchCurrenciesEvent) {
        //刷新列表
        adapter?.notifyDataSetChanged()
    }

    /*
     * 显示商品分类筛选UI
     */
    fun screenClassification(v: View) {
        v.run {
            // Checks whether the overlay currently holds the classification picker, judged only by
            // its first child.
            val contains = if (binding.screenMask.childCount >= 1) {
                try {
                    binding.screenMask.getChildAt(0) is ScreenClassificationView
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }

            if (!contains) {
                // Does nothing until the filter response has built the picker.
                val classificationView = screenClassificationView ?: return
                binding.screenMask.removeAllViews()
                binding.screenMask.addView(classificationView)
                binding.screenMask.visibility = View.VISIBLE
            } else {
                // Tapping again while this picker is already in the overlay toggles the overlay's
                // visibility.
                if (binding.screenMask.visibility != View.VISIBLE) {
                    binding.screenMask.visibility = View.VISIBLE
                } else {
                    binding.screenMask.visibility = View.GONE
                }
            }
        }
    }

    /*
   * 显示商品排序筛选UI
   */
    fun screenSort(v: View) {
        v.run {
            val contains = if (binding.screenMask.childCount >= 1) {
                try {
                    // Same first-child check as above, for the sort picker.
                    binding.screenMask.getChildAt(0) is ScreenSortView
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }

            if (!contains) {
                binding.screenMask.removeAllViews()



                // The picker is re-initialised each time the overlay switches to sort. The chosen
                // title is shown and mapped to an order string: "推荐排序" to sort_num,desc, "上新排序" to
                // series_id,desc (the initial default), "底价优先" to sell_price,asc and "高价优先" to
                // sell_price,desc. Any other title sends an empty order.
                screenSortView!!.initViewWithTitles(arrayListOf("推荐排序", "上新排序", "底价优先", "高价优先")) {
                    binding.tvSort.text = it
                    binding.screenMask.visibility = View.GONE

                    //判断排序
                    screenSort = when (it) {
                        "推荐排序" -> "sort_num,desc"
                        "底价优先" -> "sell_price,asc"
                        "高价优先" -> "sell_price,desc"
                        "上新排序" -> "series_id,desc"
                        else -> ""
                    }

                    //当前页改变
                    page = 1

                    //加载数据
                    loadData()
                }
                // screenSortView is created by initSort in initData, so this path requires
                // initData to have run.
                binding.screenMask.addView(screenSortView)
                binding.screenMask.visibility = View.VISIBLE
            } else {
                // Tapping again while the sort picker is in the overlay toggles the overlay's
                // visibility.
                if (binding.screenMask.visibility != View.VISIBLE) {
                    binding.screenMask.visibility = View.VISIBLE
                } else {
                    binding.screenMask.visibility = View.GONE
                }
            }
        }
    }

}
