/*
 * Shows search results for goods as a two-column staggered list that loads page by page, filtered
 * by the keyword, site and brand ids read from the launching bundle. initView sets up the adapter,
 * the item-click navigation and the pull listeners, then loads page 1. loadData writes the
 * criteria map, serializes it to JSON and calls HomeModel.getSearchList. Its success callback
 * replaces the list on page 1 or appends de-duplicated items on later pages. The page field is
 * shared by the listeners and the callback, and it advances only when a result is applied, so a
 * pull-up repeats the same page until then.
 */
package com.syledor.lib_home.activity.luxury

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyGoodsView
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.FashionLuxuryGoodsBinding
import org.json.JSONObject
import java.util.stream.Collectors

class FashionLuxuryGoodsActivity : BaseMvvmActivity() {
    private var adapter: GoodAdapter? = null
    private lateinit var binding: FashionLuxuryGoodsBinding

    /**
     * Holds the criteria for one request at a time, because last_id, keyword and brand_ids are
     * overwritten on every load before being turned into JSON.
     */
    private val searchCriteriaMap = HashMap<String, String?>()

    /**
     * Next page to request. A refresh resets it to 1, and only the success callback moves it
     * forward.
     */
    private var page = 1

    private var keyword: String = ""

    private var site: String = ""

    private var category: String = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.fashion_luxury_goods)
        binding.activity = this

    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)

        keyword = bundle.getString("keyword", "")

        site = bundle.getString("site", "")

        category = bundle.getString("multi_category", "")

        // One fixed site label is mapped to "all" before it is passed as the site arguments of
        // getSearchList.
        if (site == "不限") {
            site = "all"
        }


    }


    override fun initView() {
        adapter = GoodAdapter(true)

        binding.rvFashionLuxuryGoodsList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = this@FashionLuxuryGoodsActivity.adapter
        }

        // A tap opens goods details with the tapped item's id and source, plus fixed source and
        // tag values.
        adapter?.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val bundle = Bundle()
            bundle.putString("goods_id", (adapter.data[position] as SearchGoodBean).id)
            bundle.putString("goods_site", (adapter.data[position] as SearchGoodBean).source)
            bundle.putString("source", "时尚专区搜索")
            bundle.putString("tag", "search_list")
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
        }

        // pull down: reload from the first page
        binding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            loadData(page)
        }

        // pull up: load the next page
        binding.swipeRefreshLayout.setOnLoadMoreListener {
            loadData(page)
        }


        loadData(page)
    }

    /**
     * The page parameter shadows the field, so the callback writes the field explicitly through
     * this.page.
     */
    private fun loadData(page: Int) {
        if (page == 1) {
            binding.swipeRefreshLayout.setNoMoreData(false)
            // Page 1 clears the no-more-data state left by earlier paging and sends an empty
            // last_id.
            searchCriteriaMap["last_id"] = ""
        } else {
            // Later pages need at least one loaded item, because last() throws on an empty list. A
            // null itemId is sent as the text "null". With no loaded item, paging ends here.
            if (adapter?.data.isNullOrEmpty()) {
                binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                return
            }
            searchCriteriaMap["last_id"] = (adapter?.data?.last() as SearchGoodBean).customizeSiteOtherInfo?.itemId.toString()

        }

        if (isNet()) {
            searchCriteriaMap["keyword"] = keyword
            searchCriteriaMap["brand_ids"] = category

            val json = JSONObject(searchCriteriaMap as Map<*, *>)

            if (page == 1) {
                // Only the first page shows the loading indicator; later pages rely on the
                // load-more footer.
                showLoading()
            }

            homeModel?.getSearchList(site, site, Constant.goodsLimit, page, json.toString(), keyword, {
                // Results whose dataType is one of the three listed values are ignored, so they
                // neither finish the refresh nor advance the page.
                when ((it as SearchContentBean).dataType) {
                    "request", "requestProductDetails", "productDetails" -> {
                    }
                    else -> {
                        hiddenLoading()
                        binding.swipeRefreshLayout.finishRefresh()
                        binding.swipeRefreshLayout.finishLoadMore()

                        if (page == 1) {
                            if (it.list != null) {
                                if (it.list?.isNotEmpty()!! && it.list is ArrayList<*>) {
                                    // Drops repeated entries by SearchGoodBean equality and keeps
                                    // first-seen order, for example [A, B, A] becomes [A, B].
                                    it.list = it.list!!.stream().distinct().collect(Collectors.toList())

                                }

                                if (it.list?.isNotEmpty()!!) {
                                    binding.rvFashionLuxuryGoodsList.scrollToPosition(0)
                                    // Old items are cleared before the new page-1 list is set, and
                                    // the list scrolls back to the top.
                                    adapter?.data?.clear()
                                    adapter?.notifyDataSetChanged()
                                    adapter?.setNewInstance((it.list as ArrayList<SearchGoodBean>))
                                } else {
                                    adapter?.data?.clear()
                                    adapter?.notifyDataSetChanged()
                                    // An empty first page clears the list, shows a toast and
                                    // installs a full-size empty view.
                                    Toaster.showCenter("没有搜索结果")
                                    val emptyView = EmptyGoodsView(this).apply {
                                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                    }
                                    adapter?.setEmptyView(emptyView)

                                }
                                binding.swipeRefreshLayout.visibility = View.VISIBLE

                            } else {
                                // A null first-page list leaves the items already shown in place.
                                Toaster.showCenter("没有搜索结果")


                            }
                        } else {
                            if (it.list?.isNotEmpty() == true && it.list is ArrayList<*>) {
                                (it.list as ArrayList<SearchGoodBean>).removeAll(adapter?.data!!.toSet())

                                it.list = it.list!!.stream().distinct().collect(Collectors.toList())

                            }

                            // A null list here adds nothing and ends paging.
                            it.list?.let { list -> adapter?.addData(list) }
                            // Redraws the whole list 200 ms after the items are appended.
                            binding.rvFashionLuxuryGoodsList.postDelayed({ adapter?.notifyDataSetChanged() }, 200)

                            // Paging stops when the response reports no next page or carries no
                            // list.
                            if (!it.hasNext || it.list == null) {
                                binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                binding.swipeRefreshLayout.finishLoadMore()
                            }

                        }
                        // Example: applying page 1 sets the field to 2, so the next pull-up
                        // requests page 2.
                        this.page = page + 1
                    }
                }
            }, { i, s ->
                hiddenLoading()
                // The failure callback finishes both refresh and load-more as failed.
                binding.swipeRefreshLayout.finishRefresh(false)
                binding.swipeRefreshLayout.finishLoadMore(false)
                // Error code 80001 is handled like an empty result, with the list cleared and the
                // empty view shown. Any other code shows message s.
                if (i == 80001) {
                    adapter?.data?.clear()
                    adapter?.notifyDataSetChanged()
                    val emptyView = EmptyGoodsView(this).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                    adapter?.setEmptyView(emptyView)
                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                } else {
                    Toaster.showCenter(s)
                }

            })
        } else {
            // Offline, both gestures finish as failed. With nothing loaded the list is hidden;
            // otherwise the items stay and a toast is shown.
            binding.swipeRefreshLayout.finishLoadMore(false)
            binding.swipeRefreshLayout.finishRefresh(false)
            if (adapter?.data?.size == 0) {
                binding.swipeRefreshLayout.visibility = View.GONE
            } else {
                Toaster.showCenter("网络连接出问题了，请检查网络后重试")
            }

        }
    }
}
