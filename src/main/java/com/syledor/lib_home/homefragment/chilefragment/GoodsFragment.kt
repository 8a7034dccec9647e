/*
 * Shows one tab's goods in a two-column staggered grid, requesting pages from HomeModel.getGoods
 * with load-more but no pull-to-refresh. Loading needs two flags: isCreate, set in initView, and
 * isShow, set in setUserVisibleHint. Both paths call loadData, so the first page is requested only
 * by whichever of the two runs last. page holds the next page to request: a successful reply
 * replaces the list when it is 1 and appends otherwise, then moves it on. Glide requests are
 * paused while the list is dragged or settling and resumed when it goes idle.
 */
package com.syledor.lib_home.homefragment.chilefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.GoodBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.FragmentHomeGoodsBinding
import com.syledor.lib_home.homefragment.chilefragment.adapter.GoodsAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * init copies tabId into arguments, and initView reads it back from there.
 */
class GoodsFragment(private var tabId:Long): BaseMvvmFragment() {
    constructor() : this(0L)
    private lateinit var dataBind: FragmentHomeGoodsBinding
    private var adapter:GoodsAdapter?=null
    private var isShow = false
    private var isCreate = false
    /**
     * Next page to request, starting at 1; only the success callback advances it.
     */
    private var page = 1//页码
    /**
     * Records that Glide was paused, so going idle resumes requests only after a pause.
     */
    private var IsScrolling = false

    init {
        arguments = Bundle().apply { putLong("tabId", tabId) }
    }

    override fun bindingLayout(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentHomeGoodsBinding.inflate(inflater,parent,false)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun initView() {
        super.initView()
        // getLong gives 0 when the key is missing; tabId is kept only when arguments itself is
        // null.
        tabId = arguments?.getLong("tabId") ?: tabId
        isCreate = true
        adapter = GoodsAdapter()
        view!!.findViewById<RecyclerView>(R.id.rv_car_list).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.rv_car_list).isNestedScrollingEnabled = false
        view!!.findViewById<RecyclerView>(R.id.rv_car_list).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        view!!.findViewById<RecyclerView>(R.id.rv_car_list).adapter = adapter
        // item 点击
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            // 去商品详情
            val bundle = Bundle()
            // Here adapter is the lambda's parameter, not the field; its item at position is cast
            // to GoodBean to read goods_id and goods_site.
            bundle.putString("goods_id", (adapter.data[position] as GoodBean).goods_id)
            bundle.putString("goods_site", (adapter.data[position] as GoodBean).goods_site)
            bundle.putString("tag", "home_good_list")
            JumpRoutingUtils.jump(activity!!, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
        }

        // 滑动监听
        view!!.findViewById<RecyclerView>(R.id.rv_car_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (IsScrolling) {
                            Glide.with(this@GoodsFragment).resumeRequests()
                        }
                        IsScrolling = false
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        IsScrolling = true
                        Glide.with(this@GoodsFragment).pauseRequests()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Pull-to-refresh is off, so load-more is the only way to fetch again, and it asks for
        // page, which already points past the last loaded page.
        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadData(page)
        }

        loadData(page)
    }

    /**
     * Example: page 1 succeeds with 20 items, so setNewInstance is called and page becomes 2. The
     * next load-more calls loadData(2), which appends and moves page to 3. On error page is not
     * changed, so the next load-more asks for the same page again. If either flag is false,
     * nothing is requested and finishLoadMore is not called either.
     */
    fun loadData(page:Int){
        if (isNet()){
            if (isShow&&isCreate){
                this.page = page
                if (this.page == 1){
                    // The loading spinner is shown only for the first page.
                    showLoading()
                }
                homeModel?.getGoods(this.page,Constant.goodsLimit,tabId,{
                    view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMore()
                    if (this.page == 1){
                        hiddenLoading()
                        // An empty first page clears the list and marks load-more as having no
                        // more data.
                        if (it.size > 0) {
                            adapter!!.setNewInstance(it as ArrayList<GoodBean>)
                            view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMore()
                        } else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMoreWithNoMoreData()
                        }
                        // The refresh layout is made visible after the first reply, whether it was
                        // empty or not.
                        view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.visibility = View.VISIBLE
                    } else {
                        adapter!!.addData(it)
                        view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMore()
                    }
                    // The page advances even after an empty first page.
                    this.page++
                },{_,msg->
                    hiddenLoading()
                    view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMore(false)
                })
            }
        }else{
            Toaster.showCenter("页面跑丢了")
            // With no network, the load-more in progress is marked as failed, so the footer stops
            // waiting.
            view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMore(false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isShow latches: once it is true, later visibility changes trigger no loads. Until then
        // each call tries loadData, which returns without a request unless initView has run.
        if (!isShow){
            isShow = isVisibleToUser
            loadData(page)
        }
    }

}
