/*
 * Shows a two-column staggered grid of recommended goods for the site, category and goods ids
 * taken from the bundle, fetched page by page through HomeModel.recommend. The first page loads
 * from initData with a loading indicator and replaces the adapter contents. Later pages come only
 * from the swipe layout's load-more and are appended. Pull-to-refresh is disabled, so page never
 * goes back to 1. Tapping an item routes to the goods details screen.
 */
package com.syledor.lib_home.activity.details

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ActivityGoodsRecommendedBinding
import kotlinx.android.synthetic.main.activity_goods_recommended.*

//推荐商品列表
class GoodsRecommendedActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityGoodsRecommendedBinding
    private lateinit var adapter: GoodAdapter

    //当前请求参数
    private var page = 1
    // A missing bundle key leaves an empty string, which is then sent to the request as is.
    private var categoryId = ""
    private var goodsId = ""
    private var site = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_recommended)
        // The model is assigned here, before initData calls loadData; because the call uses ?., a
        // null homeModel would skip the request without calling either callback.
        homeModel = HomeModel()
        binding.activity = this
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

    private fun loadData() {
        // Only the first page shows the blocking loader; later pages use the swipe layout's
        // load-more footer.
        if (page == 1) {
            showLoading()
        }
        homeModel?.recommend(site, categoryId, goodsId, page.toString(), Constant.goodsLimit.toString(), { result ->
            hiddenLoading()
            // Both finish calls run on every success, so the same callback serves the first load
            // and load-more.
            swipe_refresh_layout.finishRefresh()
            swipe_refresh_layout.finishLoadMore()
            val data = result
            // For the first page, a null list only shows a toast and leaves visibility unchanged,
            // an empty list clears the grid and shows a toast, and a non-empty list replaces the
            // data.
            if (page == 1) {
                if (data.list != null) {
                    if (data.list!!.isNotEmpty()) {
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        adapter.setNewInstance(data.list!! as ArrayList<SearchGoodBean>)
                    } else {
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        Toaster.showCenter("没有搜索结果")
                    }
                    swipe_refresh_layout.setVisibility(View.VISIBLE)
                } else {
                    Toaster.showCenter("没有搜索结果")
                }
            } else {
                data.list?.let { adapter.addData(it) }
                // hasNext is checked only for appended pages; when it is false, further load-more
                // is blocked.
                if (!data.hasNext) {
                    swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                }
            }
            // The page advances after any success, even an empty first page. For example, the
            // first load asks for page 1 and page becomes 2, so the next load-more asks for page
            // 2.
            page++
        }, { _, msg ->
            swipe_refresh_layout.finishRefresh(false)
            swipe_refresh_layout.finishLoadMore(false)
            hiddenLoading()
            Toaster.show(msg)
        })
    }

    override fun initView() {
        adapter = GoodAdapter().apply {
            rv_recommended_list.setHasFixedSize(true)
            rv_recommended_list.setNestedScrollingEnabled(false)
            rv_recommended_list.layoutManager = androidx.recyclerview.widget.StaggeredGridLayoutManager(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL)
            rv_recommended_list.adapter = this
            // The lambda's adapter shadows the field, and position indexes its current data list.
            setOnItemClickListener { adapter, view, position ->
                fastClickChecked(view)
                val bundle = Bundle()
                bundle.putString("goods_id", (adapter.data as ArrayList<SearchGoodBean>)[position].id)
                bundle.putString("goods_site", (adapter.data as ArrayList<SearchGoodBean>)[position].source)
                bundle.putString("source", "推荐商品")
                bundle.putString("tag", "good_detail_list")
                JumpRoutingUtils.jump(this@GoodsRecommendedActivity, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
            }
        }

        // With refresh off, load-more is the only gesture that triggers loadData.
        swipe_refresh_layout.setEnableRefresh(false)
        swipe_refresh_layout.setOnLoadMoreListener {
            loadData()
        }
    }

}
