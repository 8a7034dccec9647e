/*
 * Shows a paged list of failed lading-buy orders of one type and opens a detail or
 * web-instructions screen when an item is tapped. The type is passed to the constructor, copied
 * into the arguments and read back in initView, which then builds the adapter, sets up load-more
 * and requests the first page. loadData checks the network and either shows the list or a
 * network-error view. On success it replaces or appends the adapter data. The page field is shared
 * by initView, the load-more listener and loadData.
 */
package com.syledor.me.activity.ladingbuy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderListBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.view.empty.EmptyOrderView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.ladingbuy.adapter.LadingBuyFailureOrderAdapter
import com.syledor.me.databinding.LadingBuyFragmentFailureOrderBinding
import kotlinx.android.synthetic.main.lading_buy_fragment_failure_order.*

class LadingBuyFailureOrderFragment(private var type:String) : BaseMvvmFragment() {
    // With this constructor the type starts empty, and initView restores it from the arguments.
    constructor() : this("")

    init {
        // Kept in the arguments so that initView can read it back even when the fragment was built
        // with the empty constructor.
        arguments = Bundle().apply { putString("type", type) }
    }

    private var adapter: LadingBuyFailureOrderAdapter? = null

    // Next page to request. loadData sets it, and each successful response increments it, so after
    // page 1 loads, load-more asks for page 2.
    private var page = 1

    private lateinit var binding: LadingBuyFragmentFailureOrderBinding

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            LadingBuyFragmentFailureOrderBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    override fun initView() {
        super.initView()
        // The arguments value wins; the constructor value is used only when the arguments have
        // none.
        type = arguments?.getString("type") ?: type
        adapter = LadingBuyFailureOrderAdapter(type)
        rv_order_list.setHasFixedSize(true)
        rv_order_list.setNestedScrollingEnabled(false)
        rv_order_list.setLayoutManager(LinearLayoutManager(activity))
        rv_order_list.setAdapter(adapter)
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val ladingBuyFailureOrderBean = adapter.data[position] as LadingBuyFailureOrderInfoBean
            val bundle=Bundle()
            // When type equals "退款" the detail id is refund_id. For every other type it is foot's
            // request_id, which is null when foot is null.
            if (type=="退款"){
                bundle.putString("failure_id",ladingBuyFailureOrderBean.refund_id)
            }else{
                bundle.putString("failure_id",ladingBuyFailureOrderBean.foot?.request_id)
            }
            bundle.putString("failure_type",type)

            JumpRoutingUtils.jump(
                activity!!,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_LADING_BUY_FAILURE_ORDER_DETAIL,bundle)
        }

        // Taps on the site name go to the child listener below rather than to the item listener.
        adapter!!.addChildClickViewIds(R.id.tv_web_site_name)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val orderBean = adapter.data[position] as LadingBuyFailureOrderInfoBean
            when (view.id) {
                R.id.tv_web_site_name -> {
                    val bundle = Bundle()
                    bundle.putString("web_instructions_type",orderBean.matchSiteType)
                    bundle.putString("web_instructions_relevant_val",orderBean.matchSiteRelevantVal)

                    JumpRoutingUtils.jump(
                        activity!!,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS, bundle)
                }
            }
        }

        // Pull-to-refresh is disabled, so load-more is the only way to fetch again. It passes the
        // current page, which already points past the last loaded page.
        swipe_refresh_layout.setEnableRefresh(false)
        swipe_refresh_layout.setOnLoadMoreListener { loadData(page) }

        loadData(page)
    }

    fun loadData(page: Int) {
        val result = isNet()
        if (result!!) {
            // networkView is detached from any parent so the offline branch can add it again
            // without it having two parents.
            if (networkView?.parent is ViewGroup) {
                (networkView?.parent as ViewGroup).removeView(networkView)
            }
            rl_empty_network_layout.visibility = View.GONE
            swipe_refresh_layout.visibility = View.VISIBLE
            // The success handler compares this with 1 to decide between replacing and appending.
            this.page = page
            val useModel = getUserModel()
            useModel?.getLadingBuyFailureOrderList(type,this.page.toString(),
                onSuccess = {
                    val bean = it
                    swipe_refresh_layout.finishLoadMore()
                    if (this.page == 1) {
                        // An empty first page clears the list, stops load-more and shows an empty
                        // view whose tap opens the main screen with index 0.
                        if (bean.result!!.isEmpty()) {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            adapter!!.setEmptyView(EmptyOrderView(activity!!) {
                                val bundle = Bundle()
                                bundle.putInt("index", 0)
                                JumpRoutingUtils.jump(
                                    activity!!,
                                    RoutingConfig.MODEL_APP,
                                    RoutingConfig.APP.ACTIVITY_MAIN,
                                    bundle
                                )
                            })
                        } else {
                                // A non-empty first page replaces any earlier rows, so a retry
                                // from page 1 does not duplicate data.
                                adapter!!.setNewInstance(bean.result)
                                swipe_refresh_layout.finishLoadMore()
                        }
                        swipe_refresh_layout.visibility = View.VISIBLE
                    } else {
                        // Later pages are appended. An empty one ends load-more, but page is still
                        // incremented afterwards, for example from 3 to 4.
                        adapter!!.addData(bean.result!!)
                        if (bean.result!!.isEmpty()) {
                            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                        } else {
                            swipe_refresh_layout.finishLoadMore()
                        }
                    }

                    this.page++
                }
            ) { code, msg ->
                swipe_refresh_layout.finishLoadMore(false)
            }
        }
        else{
            // Offline: networkView moves into the error container, the list is hidden, and the
            // pending load-more is marked failed.
            if (networkView?.parent is ViewGroup) {
                (networkView?.parent as ViewGroup).removeView(networkView)
            }
            rl_empty_network_layout.addView(networkView)
            swipe_refresh_layout.finishLoadMore(false)
            rl_empty_network_layout.visibility = View.VISIBLE
            swipe_refresh_layout.visibility = View.GONE
            // A retry restarts from page 1, so the list is replaced rather than appended.
            setNetworkRefresh {
                loadData(1)
            }
        }
    }
}
