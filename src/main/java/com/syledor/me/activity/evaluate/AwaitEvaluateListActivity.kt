/*
 * Lists orders that are awaiting evaluation, fetched from UserModel twenty at a time into a
 * SwipeRecyclerView inside a SmartRefreshLayout. initView sets up padding, the adapter and the
 * refresh listener, then loads the first page. Pulling to refresh and a RefreshAwaitEvaluateEvent
 * both reload page 1. Tapping "to evaluate" serializes the row to JSON and routes to the
 * submit-evaluate screen. The page counter and the adapter are shared by the load callback, the
 * refresh listener and the event handler.
 */
package com.syledor.me.activity.evaluate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.http.bean.me.itemCommentBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.evaluate.adapter.AwaitEvaluateOrderAdapter
import com.syledor.me.activity.evaluate.event.RefreshAwaitEvaluateEvent
import com.syledor.me.databinding.ActivityAwaitEvaluateListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.Subscribe

class AwaitEvaluateListActivity : BaseMvvmActivity() {
    /**
     * loadData sets this to the requested page, and the success callback then advances it by one.
     */
    private var page = 1
    private lateinit var binding: ActivityAwaitEvaluateListBinding
    /**
     * This is created in initView and dereferenced with !!, so loadData must not run before
     * initView.
     */
    private var adapter: AwaitEvaluateOrderAdapter? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_await_evaluate_list)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // loadData requests data through this model; it stays null until this runs.
        userModel = UserModel()
    }

    override fun initView() {
        // Height is zero until the first real layout pass; the listener removes itself once the
        // height is non-zero, so the status-bar top padding is applied only once.
        findViewById<LinearLayout>(R.id.ll_content).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (findViewById<LinearLayout>(R.id.ll_content).height != 0){
                    findViewById<LinearLayout>(R.id.ll_content).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    findViewById<LinearLayout>(R.id.ll_content).setPadding(0, statusBarHeight, 0, 0)
                }
            }
        })
        adapter = AwaitEvaluateOrderAdapter()
        findViewById<SwipeRecyclerView>(R.id.rv_await_evaluate_list).setHasFixedSize(true)
        findViewById<SwipeRecyclerView>(R.id.rv_await_evaluate_list).isNestedScrollingEnabled = false
        findViewById<SwipeRecyclerView>(R.id.rv_await_evaluate_list).layoutManager = LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.rv_await_evaluate_list).adapter = adapter
        // Clicks on tv_to_evaluate reach the child-click listener below only after this
        // registration.
        adapter!!.addChildClickViewIds(R.id.tv_to_evaluate)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            fastClickChecked(view)
            val info = adapter.data[position] as itemCommentBean
            when(view.id){
                R.id.tv_to_evaluate -> {
                    val bundle = Bundle()
                    // The whole row travels as JSON under "evaluate_info"; the target screen has
                    // to read that same key.
                    bundle.putString("evaluate_info", Gson().toJson(info))
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_SUBMIT_EVALUATE, bundle)
                }
            }
        }

        // Load-more is turned off, so refresh and direct loadData calls are the only ways new
        // pages arrive.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener{
            loadData(1)
        }
        loadData(page)
    }

    fun loadData(page_num: Int){
        if (isNet()){
            // The page is stored before the request, so the callback's page == 1 check reflects
            // this call.
            page = page_num
            userModel?.itemCommentGetLists(page.toString(), "20", {
                if (it != null) {
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                    // Page 1 replaces the list, or clears it and shows the empty view when the
                    // result is empty; later pages are appended.
                    if (page == 1){
                        if (it.result!!.isNotEmpty()){
                            adapter!!.setNewInstance(it.result!!)
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                        } else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                            adapter!!.setEmptyView(LayoutInflater.from(this@AwaitEvaluateListActivity).inflate(R.layout.view_no_await_evaluate, null))
                        }
                        // The refresh layout is made visible once a first page has arrived,
                        // whether it is empty or not.
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
                    } else {
                        adapter!!.addData(it.result!!)
                        // An empty later page marks the end of the data.
                        if (it.result!!.isEmpty()){
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                        }
                    }
                }
                // This also runs when the result is null. Example: after page 1 loads, page
                // becomes 2.
                this.page++
            },{_, msg ->
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
                Toaster.showCenter(msg)
            })
        } else {
            // With no network no request is sent; the user sees a toast and the refresh ends as
            // failed.
            Toaster.showCenter("页面跑丢了")
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
        }
    }

    @Subscribe
    fun onRefreshAwaitEvaluateEvent(event: RefreshAwaitEvaluateEvent){
        // Resets to the first page so the reload replaces the list instead of appending to it.
        this.page = 1
        loadData(page)
    }

    override fun setBar() {
        // Sets a white status bar with dark icons, and the content fits below the system bars.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_ffffff)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }
}
