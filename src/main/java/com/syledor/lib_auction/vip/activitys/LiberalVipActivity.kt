/*
 * Shows a two-column staggered grid of auction goods below a header view, filled page by page from
 * a search request. Tapping an item opens its detail screen. initView sets up the list, the
 * pull-to-refresh and load-more gestures, and the click routing. Both gestures call loadData,
 * which posts a JSON body through homeModel and handles the reply in two callbacks. Page 1
 * replaces the list after removing duplicates, while later pages are appended; the page field
 * advances only on a successful reply, so a failed load-more asks for the same page again.
 */
package com.syledor.lib_auction.vip.activitys

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.http.bean.home.auction.SearchAuctionGoodBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_auction.JumpRoutingUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.adapter.AuctionGoodsAdapter
import com.syledor.lib_auction.databinding.LiberalVipBinding
import com.syledor.lib_auction.vip.views.LiberalVipHeaderView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.liberal_vip.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.stream.Collectors

class LiberalVipActivity : BaseMvvmActivity() {
    private lateinit var binding: LiberalVipBinding
    private var liberalVipHeader: LiberalVipHeaderView? = null
    private var adapter: AuctionGoodsAdapter? = null
    /**
     * Next page for load-more. loadData sets it to one past the page it just received, so after a
     * refresh it is 2.
     */
    private var page = 1

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.liberal_vip)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // loadData calls homeModel with a safe call, so no request is sent until this assignment
        // has run.
        homeModel = HomeModel()
    }

    override fun initView() {
        liberalVipHeader =  LiberalVipHeaderView(this)
        adapter = AuctionGoodsAdapter(true)
        rv_vip_goods_list.setHasFixedSize(true)
        rv_vip_goods_list.isNestedScrollingEnabled = false
        rv_vip_goods_list.layoutManager = StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL)
        rv_vip_goods_list.adapter = adapter
        // Reads the tapped item's id and its site proxy name from the adapter data. A null
        // site_info gives the string "null", because toString is called on a nullable value.
        adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.fastClickChecked(
                view
            )
            val bundle = Bundle()
            bundle.putString(
                "aution_good_id",
                (adapter.data as java.util.ArrayList<SearchAuctionGoodBean>)[position].id
            )
            bundle.putString(
                "aution_good_site",
                (adapter.data as java.util.ArrayList<SearchAuctionGoodBean>)[position].site_info?.proxy_name.toString()
            )
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUCTION,
                RoutingConfig.AUCTION.ACTIVITY_AUCTION_GOOD_DETAIL,
                bundle
            )
        }
        swipe_refresh_layout.setOnRefreshListener {
            loadData(1)
            // Schedules the refresh to end as unsuccessful after 5000 ms. The reply callbacks in
            // loadData normally end it sooner.
            swipe_refresh_layout.finishRefresh(5000, false, false);
        }
        swipe_refresh_layout.setOnLoadMoreListener {
            // Passes the page field, so once page 1 has loaded this asks for page 2, then 3, and
            // so on.
            loadData(page)
            swipe_refresh_layout.finishLoadMore(5000, false, false);
        }
        adapter!!.addHeaderView(liberalVipHeader!!)

    }

    /**
     * The page parameter shadows the field. The body sent is {"params":[{site_name, page,
     * per_page:20}]} as JSON.
     */
    fun loadData(page: Int) {
        val params = HashMap<String, Any>()
        val list = java.util.ArrayList<HashMap<String, Any>>()
        val data = HashMap<String, Any>()
        data["site_name"] = "aucnet"
        data["page"] = page
        data["per_page"] = 20
        list.add(data)
        params["params"] = list
        val body = Gson().toJson(params)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The first lambda handles success and the second handles failure with an error code and
        // message. Both hide loading and end any running refresh or load-more.
        homeModel?.auctionSearch(body,{ searchBean ->
            hiddenLoading()
            swipe_refresh_layout.finishRefresh()
            swipe_refresh_layout.finishLoadMore()
            searchBean?.let { searchBean ->
                if (page == 1) {
                    if (searchBean.list != null) {
                        // distinct relies on the bean's equals, so equal items in the reply
                        // collapse to one before display.
                        if (!searchBean.list!!.isEmpty()) {
                            val itemList =
                                searchBean.list!!.stream().distinct().collect(Collectors.toList())
                            searchBean.list =
                                itemList as java.util.ArrayList<SearchAuctionGoodBean>
                        }
                        // A non-empty first page scrolls to the top and replaces the adapter data;
                        // an empty one only clears it.
                        if (!searchBean.list!!.isEmpty()) {
                            rv_vip_goods_list.scrollToPosition(0)
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            adapter!!.setNewInstance(searchBean.list!!)
                        } else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                        }
                        swipe_refresh_layout.visibility = View.VISIBLE
                    } else {
                        // A null list on page 1 keeps the current items and shows a centered
                        // toast.
                        Toaster.showCenter("没有搜索结果")
                    }
                } else {
                    // Later pages are appended without removing duplicates, and a null list here
                    // adds nothing.
                    searchBean.list?.let { adapter!!.addData(it) }
                    // Redraws every row 200 ms after the append.
                    rv_vip_goods_list.postDelayed({ adapter!!.notifyDataSetChanged() }, 200)
                    // When has_next is false, the footer is marked as having no more data, which
                    // stops further load-more.
                    if (!searchBean.has_next) {
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    } else {
                        swipe_refresh_layout.finishLoadMore()
                    }
                }
            }
            // Runs even when searchBean is null, so the page still advances.
            this.page = page + 1
        },{ errorCode, message ->
            hiddenLoading()
            swipe_refresh_layout.finishRefresh(false)
            swipe_refresh_layout.finishLoadMore(false)
            // Error code 80001 is treated like an empty result: the list is cleared and the layout
            // shown. Any other code shows the returned message.
            if (errorCode == 80001) {
                adapter!!.data.clear()
                adapter!!.notifyDataSetChanged()
                swipe_refresh_layout.visibility = View.VISIBLE
            } else {
                Toaster.showCenter(message)
            }

        })
    }

    override fun setBar() {
        super.setBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_1d1d1d)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(false)
            .init()
    }
}
