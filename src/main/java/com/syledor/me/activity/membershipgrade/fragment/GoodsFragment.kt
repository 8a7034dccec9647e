/*
 * Shows one tab of IntegralProductBean items in a two-column staggered grid, fetched 20 per page
 * through UserModel.product and extended by the refresh layout's load-more gesture. Two flags gate
 * loading. initView sets isCreate, setUserVisibleHint sets isShow, and loadData requests only when
 * both are true, so the first fetch comes from whichever of the two runs last. The page field
 * holds the next page to request and advances only after a non-null response. Tapping an item
 * routes to its detail screen with the item id.
 */
package com.syledor.me.activity.membershipgrade.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.me.member.IntegralProductBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.membershipgrade.fragment.adapter.GoodsAdapter
import com.syledor.me.databinding.FragmentIntegralGoodsBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * tabId is written into arguments in init so that initView can read it back; the no-arg
 * constructor stores an empty tabId.
 */
class GoodsFragment(private var tabId: String) : BaseMvvmFragment() {
    constructor() : this("")
    /**
     * True from a dragging or settling state until the next idle state, so that the idle branch
     * knows this listener paused Glide.
     */
    private var IsScrolling = false
    /**
     * Next page to request, starting at 1. Load-more passes it to loadData. It is incremented only
     * when a non-null response arrives, so a null or failed response makes the next load-more ask
     * for the same page again.
     */
    private var page = 1
    private var adapter: GoodsAdapter? = null
    /**
     * isCreate and isShow must both be true before loadData sends a request; isCreate is set in
     * initView and isShow by the first true visibility hint.
     */
    private var isCreate = false
    private var isShow = false
    private lateinit var dataBind: FragmentIntegralGoodsBinding

    init {
        arguments = Bundle().apply { putString("tabId", tabId) }
    }

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = FragmentIntegralGoodsBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // loadData reaches the server only through a safe call on userModel, so no request is made
        // until this assignment has run.
        userModel = UserModel()
    }

    override fun initView() {
        super.initView()
        // Prefers the value stored in arguments and falls back to the constructor value when the
        // key is missing.
        tabId = arguments?.getString("tabId") ?: tabId
        isCreate = true
        adapter = GoodsAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_good_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_good_list).isNestedScrollingEnabled = false
        // Two vertical columns whose items may differ in height.
        requireView().findViewById<RecyclerView>(R.id.rv_good_list).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv_good_list).adapter = adapter
        // Takes the item from the adapter passed to the listener and casts it to
        // IntegralProductBean; its id goes to the detail screen under the key integral_good_id.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val bundle = Bundle()
            val good = adapter.data[position]
            bundle.putString("integral_good_id", (good as IntegralProductBean).id)
            JumpRoutingUtils.jump(activity!!, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_INTEGRAL_GOOD_DETAILS, bundle)
        }
        // Pause image loading while the list is scrolling, resume once it is idle
        requireView().findViewById<RecyclerView>(R.id.rv_good_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        IsScrolling = true
                        Glide.with(this@GoodsFragment).pauseRequests()
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Resumes only if a pause was issued since the last idle state, so
                        // repeated idle callbacks do not call resumeRequests again.
                        if (IsScrolling) {
                            Glide.with(this@GoodsFragment).resumeRequests()
                        }
                        IsScrolling = false
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Pull-to-refresh is off, so the list grows only through load-more, which requests
        // whatever page the field currently holds.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadData(this@GoodsFragment.page)
        }

        // Loads nothing here unless a visibility hint has already set isShow; otherwise the first
        // load comes from setUserVisibleHint.
        loadData(page)
    }


    fun loadData(page: Int) {
        // The network check comes before the isShow/isCreate gate, so the toast and the failed
        // load-more state can appear for a tab that has not been shown yet.
        if (isNet()) {
            if (isShow && isCreate) {
                this.page = page
                // Only the first page shows the loading indicator; later pages use only the
                // load-more animation.
                if (this.page == 1) {
                    showLoading()
                }
                userModel?.product("", tabId, this.page.toString(), "20", success = {
                    it?.let {
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                        if (this.page == 1) {
                            hiddenLoading()
                            // A non-empty first page replaces the whole list. An empty one clears
                            // it and sets no-more-data, which stops further load-more.
                            if (it.result.isNotEmpty()) {
                                adapter!!.setNewInstance(it.result)
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                            } else {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                            }
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
                        } else {
                            // Later pages are appended, and an empty page ends paging. For
                            // example, after pages 1 and 2 return 20 items each, page is 3. An
                            // empty page 3 leaves 40 items and sets no-more-data.
                            adapter!!.addData(it.result)
                            adapter!!.notifyDataSetChanged()
                            if (it.result.size == 0) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                            } else {
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                            }
                        }
                        // Advances after any non-null response, including an empty one.
                        this.page += 1
                    } ?: run {
                        // A null response is treated as a failed load: the indicator is hidden,
                        // load-more finishes with failure and page stays unchanged.
                        hiddenLoading()
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
                    }
                }, error = { errorCode, errorMessage ->
                    hiddenLoading()
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
                })
            }
        } else {
            Toaster.showCenter("页面跑丢了")
            view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMore(false)
        }
    }

    /**
     * Only calls made while isShow is false change it, so once it is true, later hints, including
     * false ones, are ignored. A false hint before that still calls loadData, which the gate then
     * stops.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isShow) {
            isShow = isVisibleToUser
            loadData(page)
        }
    }
}
