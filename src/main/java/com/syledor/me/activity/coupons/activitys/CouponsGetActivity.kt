/*
 * Shows a paged list of coupons that can be given away, fetching 20 per request through the user
 * model's giveCenter call and appending each later page when the user scrolls to load more.
 * initView builds the list, wires the row button taps and the load-more listener, then requests
 * the first page. loadData's success callback fills, clears or extends the adapter and advances
 * the shared page counter. Tapping a row's button either gives the coupon (status "1" becomes "2"
 * and only that row redraws) or, for status "2", opens the home module's search screen.
 */
package com.syledor.me.activity.coupons.activitys

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyCouponsView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.coupons.adapter.CouponsListAdapter
import com.syledor.me.databinding.ActivityCouponsGetBinding

class CouponsGetActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityCouponsGetBinding

    var adapter: CouponsListAdapter? = null

    /**
     * Next page to request: starts at 1 and goes up by one after each success callback, so the
     * first load-more after the initial load asks for page 2.
     */
    private var page = 1

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Every getUserModel()?. call in this class does nothing while no model is set.
        setUserModel(UserModel())
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons_get)
        // Exposes this activity to the layout so binding expressions can call its members.
        binding.activity = this
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        adapter = CouponsListAdapter(1)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Only taps on the tv_bt view of a row reach the child click listener below.
        adapter!!.addChildClickViewIds(R.id.tv_bt)
        adapter!!.setOnItemChildClickListener { _, view, position ->
            fastClickChecked(view)
            // Positions come from the adapter's own data list, so the tapped row and the bean
            // refer to the same entry.
            val bean = adapter!!.data[position]
            if(bean.give_status == "1") {
                // Status "1": after the give request succeeds, the bean is switched to "2" locally
                // and only that row is rebound, with no reload. Statuses other than "1" and "2" do
                // nothing.
                getUserModel()?.giveCoupon(bean.id){
                    bean.give_status = "2"
                    adapter!!.notifyItemChanged(position)
                }
            }else if(bean.give_status == "2"){
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SEARCH)
            }
        }
        // Pull-to-refresh is off, so only load-more calls loadData and page is never reset to 1 on
        // this screen.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            loadData()
        }
        loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadData() {
        if (isNet()){
            // Page size "20" and the page number go as strings. The failure callback leaves page
            // unchanged, so the next load-more retries the same page.
            getUserModel()?.giveCenter("20",page.toString(),success = { it: ListDataResponse<CouponBean>? ->
                if (it != null) {
                    binding.refreshLayout.finishLoadMore()
                    if (page == 1) {
                        // An empty first page clears the list, shows the empty-coupons view and
                        // stops further load-more.
                        if(it.result!!.isNotEmpty()){
                            adapter!!.setNewInstance(it.result!!)
                            binding.refreshLayout.finishLoadMore()
                        }else{
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            adapter!!.setEmptyView(EmptyCouponsView(this))
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        // The refresh layout is made visible only once a first-page response has
                        // arrived.
                        binding.refreshLayout.visibility = View.VISIBLE
                    } else {
                        // Later pages append. An empty later page calls finishLoadMoreWithNoMoreData()
                        // instead of finishLoadMore().
                        adapter!!.addData(it.result!!)
                        if (it.result!!.isEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                }
                page++
            },failed = {code, msg ->
                binding.refreshLayout.finishLoadMore(false)
                Toaster.showCenter(msg)
            })
        }
    }
}
