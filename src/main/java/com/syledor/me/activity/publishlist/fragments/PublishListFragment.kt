/*
 * Shows one paged list of publish orders for a given type, fetched through UserModel and filled
 * into a PublishListAdapter inside a load-more-only swipe layout. The page counter starts at 1,
 * moves up by one after each successful response, and is reset to 1 by refresh. Refresh runs only
 * once initView has set isCreate and the fragment has been visible at least once. Tapping a row
 * opens the order detail page, and tapping the row's rtv_publish_list view opens the submit page
 * for that order.
 */
package com.syledor.me.activity.publishlist.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.http.bean.base.PaginationBean
import com.syledor.app_base.http.bean.me.PublishListData
import com.syledor.app_base.http.bean.me.PublishOrderData
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyPublishOrderView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.order.event.RefreshNumberEvent
import com.syledor.me.activity.publishlist.adapter.PublishListAdapter
import com.syledor.me.databinding.FragmentPublishListBinding
import kotlinx.android.synthetic.main.fragment_publish_list.*

class PublishListFragment(private var type: Int) : BaseMvvmFragment() {
    // A no-argument constructor that starts with type 0, for cases where the fragment is created
    // without a type.
    constructor() : this(0)

    private lateinit var binding: FragmentPublishListBinding

    private var adapter: PublishListAdapter? = null
    private var isCreate = false
    private var isShow = false
    private var page = 1
    private var pagination: PaginationBean? = null

    init {
        // Stores the type in the arguments so that initView can read it back later.
        arguments = Bundle().apply { putInt("type", type) }
    }

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPublishListBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    override fun initView() {
        super.initView()
        // Prefers the type in the arguments and falls back to the constructor value only if there
        // are no arguments.
        type = arguments?.getInt("type") ?: type
        // Refresh does nothing until this flag is set, so it cannot clear or reload an adapter
        // that does not exist yet.
        isCreate = true

        adapter = PublishListAdapter(type)

        // Size the navigation bar placeholder once the bar height is known
        rv_data_list.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The placeholder is sized only once navigationBarHeight is nonzero, and the
                    // listener is then removed. Until that happens, the check runs on every layout
                    // pass.
                    if (navigationBarHeight != 0) {
                        v_navigation_bar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val layoutParams = v_navigation_bar.layoutParams as LinearLayout.LayoutParams
                        layoutParams.height = navigationBarHeight
                        v_navigation_bar.layoutParams = layoutParams
                    }
                }
            })

        rv_data_list.layoutManager = LinearLayoutManager(activity)
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val item = adapter.data[position] as PublishOrderData
            val bundle = Bundle().apply {
                // The detail page receives the fixed service value "package" and uses the order's
                // ship_id as itemId.
                putString("service", "package")
                putString("itemId", item.header?.ship_id)
            }
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ORDER_DETAIL, bundle)
        }
        adapter!!.addChildClickViewIds(R.id.rtv_publish_list)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            fastClickChecked(view)
            val item = adapter.data?.get(position) as PublishOrderData
            val bundle = Bundle().apply {
                putString("ship_id", item.header?.ship_id)
                // Only type 2 passes the share platform and its URL, along with ship_id.
                if (type == 2) {
                    putString("platform", item.header?.share_platform)
                    putString("platform_url", item.header?.platform_url)
                }
            }
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_SUBMIT_PUBLISH_ORDER, bundle)
        }

        rv_data_list.adapter = adapter
        // Pull-to-refresh is turned off. The list is reset by refresh when the fragment becomes
        // visible, and further pages come from load-more.
        swipe_refresh_layout.setEnableRefresh(false)

        swipe_refresh_layout.setOnLoadMoreListener {
            loadData()
        }
    }

    private fun loadData() {
        if (isNet()) {
            showLoading()
            // Asks for 20 items per page at the current page. The success callback receives the
            // first lambda and the failure callback receives the second.
            userModel?.publishListData("20", page.toString(), type, {
                hiddenLoading()
                pagination = (it as PublishListData).pagination
                swipe_refresh_layout.finishLoadMore()
                // On page 1 the list is replaced, or an empty view is shown. Later pages are
                // appended instead.
                if (page == 1) {
                    if (it.result!!.isNotEmpty()) {
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        adapter!!.setNewInstance(it.result!!)
                        swipe_refresh_layout.finishLoadMore()
                    } else {
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                        val emptyView = EmptyPublishOrderView(requireActivity(), "您还没有可晒订单")
                        emptyView.layoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        adapter!!.setEmptyView(emptyView)
                    }
                    swipe_refresh_layout.visibility = View.VISIBLE
                    // The footer shows "no more data" when the current page equals the last page.
                    // For example, with current_page 3 and last_page 3, further load-more calls
                    // are blocked.
                    if (it.pagination!!.current_page == it.pagination!!.last_page) {
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    } else {
                        swipe_refresh_layout.finishLoadMore()
                    }
                } else {
                    adapter!!.addData(it.result!!)
                    if (it.pagination!!.current_page == it.pagination!!.last_page) {
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    } else {
                        swipe_refresh_layout.finishLoadMore()
                    }
                }
                // Runs only on success. After page 1 loads, page becomes 2, so the next load-more
                // requests page 2.
                page++
            }, { code, message ->
                hiddenLoading()
                // The page is not incremented here, so the next load-more asks for the same page
                // again.
                swipe_refresh_layout.finishLoadMore(false)
            })
        } else {
            Toaster.showCenter("页面跑丢了")
            hiddenLoading()
            swipe_refresh_layout.finishLoadMore(false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Latches to true the first time the fragment is visible and never goes back to false.
        if (!isShow) {
            isShow = isVisibleToUser
        }
        refresh(isVisibleToUser)
    }

    // Clears the list, posts RefreshNumberEvent, and reloads from page 1. It does this only when
    // the fragment is visible, initView has run, and the fragment has been shown before.
    fun refresh(isVisibleToUser: Boolean) {
        if (isVisibleToUser && isCreate && isShow) {
            page = 1
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            postEvent(RefreshNumberEvent())
            loadData()
        }
    }
}
