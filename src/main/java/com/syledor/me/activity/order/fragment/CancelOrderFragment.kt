/*
 * Shows a paged list of orders of one kind, chosen by the type string, with an optional tip banner
 * and an offline fallback. initView restores type, starts the tip lookup, sets up the adapter and
 * load-more, then requests the first page. loadData fetches through userModel.refundList and
 * either replaces or appends list data. The page field is shared by loadData and the load-more
 * listener and advances after each successful response. When offline, networkView takes the list's
 * place and offers a retry that starts again from page 1.
 */
package com.syledor.me.activity.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.order.CancelOrderBean
import com.syledor.app_base.http.bean.me.order.CancelOrderListBean
import com.syledor.app_base.http.bean.reminderInfoBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.view.empty.EmptyOrderView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.activity.order.adapter.CancelOrderAdapter
import com.syledor.me.databinding.FragmentCancelOrderBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_cancel_order.*

/**
 * 取消订单fragment
 */
class CancelOrderFragment(private var type: String) : BaseMvvmFragment() {
    // The no-argument constructor lets the system recreate the fragment; type is then read back
    // from the restored arguments in initView.
    constructor() : this("")

    init {
        // Storing type in arguments keeps it across recreation, where the field would otherwise
        // hold the empty string.
        arguments = Bundle().apply { putString("type", type) }
    }

    private var adapter: CancelOrderAdapter? = null

    // Holds the next page to request; it starts at 1, and load-more reuses it, so it must be
    // advanced only after a successful response.
    private var page: Int = 1

    private lateinit var binding: FragmentCancelOrderBinding

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCancelOrderBinding.inflate(inflater,container,false)
        binding.fragment = this
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }

    override fun initView() {
        super.initView()
        // Falls back to the current field when arguments lack the key.
        type = arguments?.getString("type") ?: type
        setTip()
        // The adapter is created after type is restored, so it receives the final value.
        adapter = CancelOrderAdapter(type)
        rv_order_list.setHasFixedSize(true)
        rv_order_list.isNestedScrollingEnabled = false
        rv_order_list.layoutManager = LinearLayoutManager(activity)
        rv_order_list.adapter = adapter
        adapter!!.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as CancelOrderBean
            val bundle = Bundle()
            bundle.putString("service_id", item.service_id)
            bundle.putString("page_type", item.page_type)
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CANCEL_ORDER_DETAIL, bundle)
        }


        // Pull-to-refresh is turned off, so the list loads only through this explicit first call
        // and load-more.
        swipe_refresh_layout.setEnableRefresh(false)
        //刷新
        swipe_refresh_layout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            loadData(page)

        }

        loadData(page)
    }


    fun loadData(page: Int) {
        if (isNet()) {
            if (networkView?.parent != null && networkView!!.parent is ViewGroup) {
                (networkView!!.parent as ViewGroup).removeView(networkView)
            }
            rl_empty_network_layout.visibility = View.GONE
            swipe_refresh_layout.visibility = View.VISIBLE
            this.page = page
            // Page 1 replaces the list and later pages append to it; on failure only
            // finishLoadMore(false) runs, so page stays put and the next load-more asks for the
            // same page again.
            userModel?.refundList("1", "20", this.page.toString(), type, {
                swipe_refresh_layout.finishLoadMore()
                // For example, the first call loads page 1, and the field then becomes 2, so the
                // next load-more appends page 2.
                if (this.page == 1) {
                    if (it.result!!.isNotEmpty()) {
                        adapter!!.setNewInstance(it.result as ArrayList<CancelOrderBean>?)
                        swipe_refresh_layout.finishLoadMore()
                    } else {
                        // An empty first page clears old rows, stops further paging and shows an
                        // empty view whose action opens the main activity with index 0.
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                        adapter!!.setEmptyView(EmptyOrderView(requireActivity(), {
                            val bundle = Bundle()
                            bundle.putInt("index", 0)
                            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)
                        }))
                    }
                    swipe_refresh_layout.visibility = View.VISIBLE
                } else {
                    adapter!!.addData(it.result!!)
                    // An empty later page appends nothing and marks the end of the data.
                    if (it.result!!.isEmpty()) {
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    } else {
                        swipe_refresh_layout.finishLoadMore()
                    }
                }
                // Runs after every successful response, including empty ones, once no-more-data
                // has already been set.
                this.page++
            }, { _, _ ->
                swipe_refresh_layout.finishLoadMore(false)
            })
        }else{
            // A View can have only one parent, so networkView is detached from any earlier
            // container before being added here again.
            if (networkView?.parent != null && networkView!!.parent is ViewGroup) {
                (networkView!!.parent as ViewGroup).removeView(networkView)
            }
            rl_empty_network_layout.addView(networkView)
            // The load-more spinner is stopped as failed, so it doesn't keep spinning while the
            // list is hidden.
            swipe_refresh_layout.finishLoadMore(false)
            rl_empty_network_layout.visibility = View.VISIBLE
            swipe_refresh_layout.visibility = View.GONE
            // Retrying restarts from page 1, whatever page had been reached.
            setNetworkRefresh { loadData(1) }
        }
    }

    private fun setTip() {
        // Only "refund" and "cancel" look up a tip, and any other type leaves the banner as it is
        // in the layout.
        when (type) {
            "refund" -> {
                getReminderInfo("9")
            }
            "cancel" -> {
                getReminderInfo("10")
            }
        }
    }

    private fun getReminderInfo(type: String) {
        // Reminder info is cached in a shared Constant field, so only the first call fetches
        // config; a null config result leaves the banner unchanged.
        if (Constant.reminderInfo == null) {
            homeModel?.getConfig(callback = {
                if (it != null) {
                    Constant.reminderInfo = it.reminder_info
                    setTipContent(Constant.reminderInfo!![type])
                }
            })
        }else{
            setTipContent(Constant.reminderInfo!![type])
        }
    }

    // A null bean hides the banner; otherwise its title is shown, and tapping it acts on the
    // content.
    private fun setTipContent(bean: reminderInfoBean?) {
        if (bean != null) {
            ll_tip.visibility = View.VISIBLE
            tv_tip.text = bean.title

            ll_tip.setOnClickListener {
                fastClickChecked(it)
                // When bean.type is "2", content is shown as dialog text; in every other case
                // content is passed as the URL to the web activity.
                if (bean.type == "2") {
                    DialogProvider.getInstance().showTipDialog(
                        requireActivity(),
                        bean.content,
                        "确 认",
                        "取 消",
                        false,
                        true,
                        {
                        })
                } else {
                    val bundle = Bundle()
                    bundle.putString("show_url", bean.content)
                    JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)

                }
            }
        } else {
            ll_tip.visibility = View.GONE

        }
    }
}
