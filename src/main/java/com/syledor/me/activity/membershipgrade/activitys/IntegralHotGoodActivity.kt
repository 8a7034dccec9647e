/*
 * Shows a paged two-column grid of products fetched through UserModel.product, and opens a detail
 * screen when an item is tapped. The base activity's hooks set up the binding, the UserModel, the
 * bundle values and the views, and initData then calls loadData for page 1. Later pages load only
 * when the SmartRefreshLayout's load-more fires. The page field is shared state: page 1 replaces
 * the adapter data, later pages append to it, and each successful response advances page by one.
 * The adapter is created in initView, so that must happen before any response reaches the
 * callback.
 */
package com.syledor.me.activity.membershipgrade.activitys

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syledor.app_base.http.bean.me.member.IntegralProductBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.membershipgrade.fragment.adapter.GoodsAdapter
import com.syledor.me.databinding.ActivityHotIntegralGoodBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 积分兑换 热门商品
 */
class IntegralHotGoodActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityHotIntegralGoodBinding
    private lateinit var adapter: GoodsAdapter

    /**
     * Next page to request; it starts at 1 and is raised only after a successful response.
     */
    private var page: Int = 1
    /**
     * These three are filled from the launch bundle in getBundle, each with an empty string when
     * its key is missing.
     */
    private var categoryId: String = ""
    private var goodsId: String = ""
    private var site: String = ""

    override fun bindingLayout() {
        // Inflates the layout via data binding and hands this activity to the layout as its
        // variable.
        binding = DataBindingUtil.setContentView<ActivityHotIntegralGoodBinding>(this, R.layout.activity_hot_integral_good).apply {
            setActivity(this@IntegralHotGoodActivity)
        }
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // loadData calls product on this model through a safe call, so without it no request is
        // made.
        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        categoryId = bundle.getString("categoryId", "")
        goodsId = bundle.getString("goodsId", "")
        site = bundle.getString("site", "")
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    override fun initView() {
        adapter = GoodsAdapter()
        findViewById<RecyclerView>(R.id.rv_good_list).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Two columns stacked vertically; 1 is the value of
            // StaggeredGridLayoutManager.VERTICAL.
            layoutManager = StaggeredGridLayoutManager(2, 1)
            // Qualified because inside apply, adapter would resolve to the RecyclerView's own
            // property.
            adapter = this@IntegralHotGoodActivity.adapter
        }
        adapter.setOnItemClickListener { itemAdapter, view, position ->
            fastClickChecked(view)
            val bundle = Bundle()
            // Takes the tapped item by position and casts it to IntegralProductBean, so the
            // adapter data must hold only that type.
            bundle.putString("integral_good_id", (itemAdapter.data as ArrayList<*>)[position].let { (it as IntegralProductBean).id })
            JumpRoutingUtils.jump(
                this@IntegralHotGoodActivity,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_INTEGRAL_GOOD_DETAILS,
                bundle
            )
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).apply {
            // With pull-to-refresh off, load-more is the only way to fetch anything after the
            // first page.
            setEnableRefresh(false)
            setOnLoadMoreListener {
                loadData()
            }
        }
    }

    private fun loadData() {
        // Only the first page shows the loading view; load-more relies on the refresh layout's own
        // indicator.
        if (page == 1) {
            showLoading()
        }
        // All arguments go as strings: a fixed "2", an empty string, the current page and a page
        // size of 20. The first lambda gets the response and the second gets an error message.
        userModel?.product("2","",page.toString(), "20", {

            hiddenLoading()
            // Both finish calls run on every success because one callback serves both the first
            // load and load-more.
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
            it!!.let {
                if (page == 1) {
                    if (it.result != null) {
                        if (!it.result!!.isEmpty()) {
                            // Page 1 replaces the list, so a reload shows only the new items.
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                            adapter.setNewInstance(it.result)
                        } else {
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                            Toaster.showCenter("没有搜索结果")
                        }
                        // The refresh layout is made visible only when page 1 returns a non-null
                        // result, whether empty or not.
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
                    } else {
                        Toaster.showCenter("没有搜索结果")
                    }
                } else {
                    // Later pages append to the list. An empty or missing page is taken as the
                    // end of the data.
                    val result = it.result
                    if (result != null) adapter.addData(result)
                    adapter.notifyDataSetChanged()
                    if (result == null || result.size == 0) {
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                    }
                }
                // Runs after every success, including empty pages. For example, loading page 1
                // sets page to 2, and an empty page 3 still moves page to 4.
                page++
            }

        }, { _, msg ->
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
            // On failure, page is left unchanged, so the next load-more requests the same page
            // again.
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
            hiddenLoading()
            Toaster.show(msg)
        })

    }
}
