/*
 * Lists one tab of the user's service orders, filtered by type, through UserModel.getServiceList.
 * The type is also kept in the fragment arguments, and initView reads it back from there. After
 * each successful load, page holds the next page to fetch, and load-more passes that value on. A
 * RefreshServiceDataEvent and a successful confirmation both reload from page 1.
 */
package com.syledor.me.activity.service.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.view.empty.EmptyOrderView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.service.adapter.ServiceOrderAdapter
import com.syledor.me.activity.service.event.RefreshServiceDataEvent
import org.greenrobot.eventbus.Subscribe

/**
 * One tab of the service orders: the services of the given type ("3" 处理中, "4" 已完成,
 * "5" 已取消), a page of 20 at a time, listed with ServiceOrderAdapter. A service awaiting receipt
 * is confirmed from its row, or sent to the delayed-receipt screen, after which the tabs reload.
 */
class ServiceOrderFragment(private var type: String) : BaseMvvmFragment() {
    /**
     * Its empty type stays in effect only when initView finds no type in the arguments.
     */
    constructor() : this("")

    var adapter: ServiceOrderAdapter? = null

    private var page = 1

    init {
        // Stores the constructor's type in the arguments so that initView can read it back.
        arguments = Bundle().apply { putString("type", type) }
    }

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_service_order, container, false)

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    override fun initView() {
        super.initView()
        // The arguments win over the constructor value; the constructor value is kept only when
        // there are no arguments or no "type" key.
        type = arguments?.getString("type") ?: type
        adapter = ServiceOrderAdapter(type)
        requireView().findViewById<RecyclerView>(R.id.rv_service_order).let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        }
        // Only these two child ids reach the listener below.
        adapter!!.addChildClickViewIds(R.id.tv_service_confirmation, R.id.rtv_service_delayed_receipt)
        adapter!!.setOnItemChildClickListener { _, view, position ->
            val id = adapter!!.data[position].id
            // Any registered child that is not the confirmation text is the delayed-receipt
            // button.
            if (view.id == R.id.tv_service_confirmation) {
                // Reloads from page 1 only when the confirmation succeeds.
                getUserModel()?.confirmImg(id, { loadData(1) })
            } else {
                JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_DELAYED_RECEIPT,
                    Bundle().apply { putString("service_id", id) })
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).apply {
            setOnRefreshListener { loadData(1) }
            // After a success, page already points one past the last loaded page, so this fetches
            // the next one. After a failure, it still holds the failed page, which is retried. For
            // example, once page 1 has loaded, page is 2.
            setOnLoadMoreListener { loadData(page) }
        }
        loadData(1)
    }

    /**
     * Sets page before the request, so a failure leaves it on the requested page; the success path
     * moves it one ahead.
     */
    fun loadData(page: Int) {
        this.page = page
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
        getUserModel()?.getServiceList(type, page.toString(), "20", "1", {
            refreshLayout.finishRefresh()
            if (page == 1) {
                adapter!!.setNewInstance(it.result)
                // The empty view is attached only when the first page comes back null or empty.
                if (it.result.isNullOrEmpty()) adapter!!.setEmptyView(EmptyOrderView(requireActivity()) {})
            } else {
                adapter!!.addData(it.result ?: arrayListOf())
            }
            // Paging stops only on an empty page, not a short one, so a short last page is
            // followed by one more request.
            if (it.result.isNullOrEmpty()) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
            this.page = page + 1
        }) { _, _ ->
            refreshLayout.finishRefresh(false)
            refreshLayout.finishLoadMore(false)
        }
    }

    /**
     * Every event reloads this tab from page 1; the event's fields are not read.
     */
    @Subscribe
    fun onRefreshServiceDataEvent(event: RefreshServiceDataEvent) = loadData(1)
}
