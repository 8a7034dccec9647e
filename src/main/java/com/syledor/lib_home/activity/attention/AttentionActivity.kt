/*
 * Shows a two-column staggered list of recommended topics, loaded page by page. A tap on an item
 * turns into a jump to a web page, a search, goods details or a seller page. initView builds the
 * adapter and the load-more hook, bindingViewModel supplies homeModel, and initData starts the
 * first load. loadData and its callbacks share the page counter, and each successful load advances
 * it so the next load-more asks for the following page. Every jump goes through JumpRoutingUtils
 * with a Bundle whose keys the target screen reads.
 */
package com.syledor.lib_home.activity.attention

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.http.bean.found.CategoryBean
import com.syledor.app_base.http.bean.home.HomeRecommendInfoBean
import com.syledor.app_base.http.bean.home.HomeRecommendInfoJumpDataBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.attention.adapter.AttentionListAdapter
import com.syledor.lib_home.databinding.AttentionBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AttentionActivity : BaseMvvmActivity() {

    /**
     * Next page to request, counting from 1. Page 1 replaces the list and later pages append to
     * it. Only a success moves it forward, so after a failure the next load-more asks for the same
     * page again.
     */
    private var page = 1
    private lateinit var binding: AttentionBinding
    private lateinit var adapter: AttentionListAdapter

    /**
     * Because of the safe call, no request is made while homeModel is null. Only page 1 shows the
     * loading state; later pages rely on the load-more footer.
     */
    private fun loadData() {
        if (page == 1) showLoading()
        homeModel?.getTopic(page.toString(), {
            hiddenLoading()
            // Both finish calls run on every success so that whichever indicator is active stops.
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
            val response = it
            // On page 1 with a null result, the list and the layout visibility are left as they
            // are, but page still advances.
            if (page == 1) {
                if (response.result != null) {
                    if (response.result!!.isNotEmpty()) {
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        adapter.setNewInstance(response.result!!)
                    } else {
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }
                    // Set visible after any non-null first page, whether it is empty or not.
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility =
                        View.VISIBLE
                }
            } else {
                val result = response.result
                if (result != null) adapter.addData(result)
                // Ends load-more when the page came back null or is the last one. For example,
                // current_page 3 with last_page 3 stops it, while 2 with 3 keeps it open. If
                // pagination is null, both sides are null and compare equal, so loading stops as
                // well.
                if (result == null || response.pagination?.current_page == response.pagination?.last_page) {
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                }
            }
            // Advances even after an empty or null result, so the next call always asks for the
            // following page.
            page++
        }, { _: Int, msg: String ->
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
            // On failure both indicators finish with the failed flag and the message is shown.
            // page stays unchanged.
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
            hiddenLoading()
            Toaster.show(msg)
        })
    }

    /**
     * Picks a destination from two levels of jump_type. Outer type 2 opens jump_val as a web page,
     * and outer type 1 with a non-null jump_data dispatches on jump_data.jump_type. Any other
     * combination, including an unlisted inner type, does nothing.
     */
    private fun setRecommendJump(homeRecommendInfo: HomeRecommendInfoJumpDataBean) {
        if (homeRecommendInfo.jump_type == 2) {
            toWeb(homeRecommendInfo.jump_val)
        } else if (homeRecommendInfo.jump_type == 1 && homeRecommendInfo.jump_data != null) {
            when (homeRecommendInfo.jump_data!!.jump_type) {
                1 -> {
                    // Inner type 1 also opens the outer jump_val, not a field of jump_data.
                    toWeb(homeRecommendInfo.jump_val)
                }
                2 -> {
                    // categoryId -1 together with a non-empty keyword leads to the home search
                    // without a category. Every other case goes to the category search below.
                    if (homeRecommendInfo.jump_data!!.categoryId == -1 && !homeRecommendInfo.jump_data!!.keyword.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("keyword", homeRecommendInfo.jump_data!!.keyword)
                        if (!homeRecommendInfo.jump_data!!.website.isNullOrEmpty()) {
                            var type = ""
                            // Joins the website entries with commas, so a, b and c become a,b,c. A
                            // single entry stays as it is.
                            homeRecommendInfo.jump_data!!.website!!.forEach {
                                type = if (type != "") {
                                    "$type,$it"
                                } else {
                                    it
                                }
                            }
                            bundle.putString("websiteType", type)
                        }
                        //跳转搜索(没有分类)
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_SEARCH,
                            bundle
                        )
                        // Returns here so that the category search below is not started as well.
                        return
                    }
                    // The numeric category id, page type and search position are turned into
                    // strings. The third argument is passed empty.
                    val data = CategoryBean(
                        homeRecommendInfo.jump_data!!.categoryId.toString(),
                        homeRecommendInfo.jump_data!!.categoryName,
                        "",
                        homeRecommendInfo.jump_data!!.categoryPageType.toString(),
                        homeRecommendInfo.jump_data!!.categorySearchPosition.toString()
                    )
                    //跳转搜索
                    val bundle = Bundle()
                    bundle.putSerializable("search_data", data)
                    // The keyword may be null or empty here, because only the -1 branch checks it.
                    bundle.putString("keyword", homeRecommendInfo.jump_data!!.keyword)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_FOUND,
                        RoutingConfig.FOUND.ACTIVITY_SEARCH,
                        bundle
                    )
                }
                // Types 3 and 99 both open goods details. Id and site type are read null-safely,
                // and the source is a fixed label.
                3, 99 -> {
                    //跳转商品详情
                    val bundle = Bundle()
                    bundle.putString("goods_id", homeRecommendInfo.jump_data?.goods_id)
                    bundle.putString("goods_site", homeRecommendInfo.jump_data?.site_type)
                    bundle.putString(
                        "source",
                        "值得关注"
                    )
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                        bundle
                    )
                }
                14 -> {
                    // Opens the seller page matching site_type, each under the same sellerId key.
                    // An unlisted site type shows a toast instead of jumping.
                    when (homeRecommendInfo.jump_data!!.site_type) {
                        "yahooauction" -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "sellerId",
                                homeRecommendInfo.jump_data!!.seller_id
                            )
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_YAHOO_MERCHANT,
                                bundle
                            )
                        }
                        "rakuma" -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "sellerId",
                                homeRecommendInfo.jump_data!!.seller_id
                            )
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_RAKUMA_MERCHANT,
                                bundle
                            )
                        }
                        "mercari" -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "sellerId",
                                homeRecommendInfo.jump_data!!.seller_id
                            )
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_MERCARI_MERCHANT,
                                bundle
                            )
                        }
                        "surugaya" -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "sellerId",
                                homeRecommendInfo.jump_data!!.seller_id
                            )
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_SURUGAYA_MERCHANT,
                                bundle
                            )
                        }
                        else -> {
                            Toaster.show("猫猫头努力开发中")
                        }
                    }
                }
            }
        }
    }

    /**
     * Data binding sets the content view and hands this activity to the layout's activity
     * variable.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.attention)
        binding.setActivity(this)
    }

    /**
     * White navigation bar with dark icons, plus dark status bar text.
     */
    override fun setBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_ffffff).navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Once this is assigned, loadData can issue requests.
        homeModel = HomeModel()
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    override fun initView() {
        // The lateinit adapter must be set before any load callback writes to it.
        adapter = AttentionListAdapter()
        val rv = findViewById<RecyclerView>(R.id.rv_attention_list)
        rv.setHasFixedSize(true)
        rv.isNestedScrollingEnabled = false
        // Two columns laid out vertically. setHasFixedSize tells RecyclerView that changes to the
        // items don't change its own size.
        rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv.adapter = adapter
        // The lambda's adapter parameter shadows the field. Each item is cast to
        // HomeRecommendInfoBean, and its data is expected to be non-null.
        adapter.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val data = (adapter.data[position] as HomeRecommendInfoBean).data
            setRecommendJump(data!!)
        }
        // Pull-to-refresh is turned off, so after the first page only load-more calls loadData.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadData()
        }
    }

    /**
     * Opens the url in the app module's web screen with an empty title.
     */
    fun toWeb(url: String) {
        val bundle = Bundle()
        bundle.putString("show_title", "")
        bundle.putString("show_url", url)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_APP,
            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
            bundle
        )
    }
}
