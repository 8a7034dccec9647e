/*
 * Handles the result of a search request for a search fragment, in one of two ways. When the
 * result's dataType marks a pasted link, it opens a goods-detail or purchase screen and restores
 * the search box. Otherwise it shows the goods list. On the first page it rebuilds filters, writes
 * a search-history record and replaces the adapter's list. On later pages it drops goods already
 * shown and appends the rest. Both list paths may fetch recommended keywords through homeModel and
 * insert them into the list before handing it to the adapter. All state it reads or writes lives
 * on SearchFragment: keyword, mSite, filter, adapter and page.
 */
package com.syledor.lib_home.activity.search.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyGoodsView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.search.data.SearchRecordContentBean
import com.syledor.lib_home.activity.search.provider.SearchHistoryProvider
import com.syledor.lib_home.activity.search.views.RecommendSearchView
import java.util.stream.Collectors
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * One instance serves one request. hideOption decides whether the fragment's options are hidden
 * first. page is the page number the request was made for. json holds that request's parameter
 * object and is read only for mercari, yahooauction and surugaya on page 1. Extending Lambda with
 * arity 1 and Function1 lets the instance be passed wherever a one-argument callback taking a
 * SearchContentBean is expected.
 */
class LoadDataSuccessCallback(
    private val hideOption: Boolean,
    private val searchFragment: SearchFragment,
    private val page: Int,
    private val json: Ref.ObjectRef<JSONObject>
) :
    Lambda<Unit>(1), Function1<SearchContentBean?, Unit> {
    /**
     * The result is treated as required: the cast below throws if it is null, before any view is
     * touched.
     */
    override fun invoke(result: SearchContentBean?) {
        // Runs before the dataType check, so options are hidden for link results and list results
        // alike.
        if (hideOption) searchFragment.hiddenOptions()
        val bean = result as SearchContentBean
        // The three named dataTypes navigate to another screen and leave the list as it is. Any
        // other value, including null, is handled as a goods list.
        when (bean.dataType) {
            "productDetails" -> {
                // The goods id and site come from productDetails. If that object is null, both are
                // stored as null. source is the fixed label 贴链接, and search_link carries the text
                // the user entered.
                val bundle1 = Bundle()
                bundle1.putString("goods_id", bean.productDetails?.id)
                bundle1.putString("goods_site", bean.productDetails?.site)
                bundle1.putString("source", "贴链接")
                bundle1.putString("search_link", searchFragment.keyword)
                JumpRoutingUtils.jump(
                    searchFragment.requireActivity(),
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                    bundle1
                )
                // isFocusable and isFocusableInTouchMode are set before requestFocus because
                // Android ignores requestFocus on a view that cannot take focus. Each line looks
                // edit_search up again through requireView, which throws if the fragment's view no
                // longer exists.
                searchFragment.requireView()
                    .findViewById<com.syledor.app_base.view.radiu.RadiusEditText>(R.id.edit_search).isFocusable =
                    true
                searchFragment.requireView()
                    .findViewById<com.syledor.app_base.view.radiu.RadiusEditText>(R.id.edit_search).isFocusableInTouchMode =
                    true
                searchFragment.requireView()
                    .findViewById<com.syledor.app_base.view.radiu.RadiusEditText>(R.id.edit_search).requestFocus()
                // Both finishRefresh and finishLoadMore are called because the request may have
                // come from either a pull-to-refresh or a load-more, and the indicator of
                // whichever started it must be stopped.
                searchFragment.hiddenLoading()
                searchFragment.requireView()
                    .findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                searchFragment.requireView()
                    .findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
            }
            "request" -> {
                // Unlike the detail branches, the whole request object goes in as a Serializable.
                // activity_type is "search", and the screen opened belongs to the ME module rather
                // than HOME.
                val bundle1 = Bundle()
                bundle1.putSerializable(
                    "request",
                    bean.request
                )
                bundle1.putString("activity_type", "search")
                bundle1.putString("search_link", searchFragment.keyword)
                bundle1.putString("source", "贴链接")
                JumpRoutingUtils.jump(
                    searchFragment.requireActivity(),
                    RoutingConfig.MODEL_ME,
                    RoutingConfig.ME.ACTIVITY_LADING_BUY,
                    bundle1
                )
                searchFragment.requireView()
                    .findViewById<com.syledor.app_base.view.radiu.RadiusEditText>(R.id.edit_search).isFocusable =
                    true
                searchFragment.requireView()
                    .findViewById<com.syledor.app_base.view.radiu.RadiusEditText>(R.id.edit_search).isFocusableInTouchMode =
                    true
                searchFragment.requireView()
                    .findViewById<com.syledor.app_base.view.radiu.RadiusEditText>(R.id.edit_search).requestFocus()
                searchFragment.hiddenLoading()
                searchFragment.requireView()
                    .findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                searchFragment.requireView()
                    .findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
            }
            "requestProductDetails" -> {
                // Same steps as the productDetails branch, except that the id and site are read
                // from requestProductDetails.
                val bundle = Bundle()
                bundle.putString("goods_id", bean.requestProductDetails?.id)
                bundle.putString("goods_site", bean.requestProductDetails?.site)
                bundle.putString("source", "贴链接")
                bundle.putString("search_link", searchFragment.keyword)
                JumpRoutingUtils.jump(
                    searchFragment.requireActivity(),
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                    bundle
                )
                searchFragment.requireView()
                    .findViewById<com.syledor.app_base.view.radiu.RadiusEditText>(R.id.edit_search).isFocusable =
                    true
                searchFragment.requireView()
                    .findViewById<com.syledor.app_base.view.radiu.RadiusEditText>(R.id.edit_search).isFocusableInTouchMode =
                    true
                searchFragment.requireView()
                    .findViewById<com.syledor.app_base.view.radiu.RadiusEditText>(R.id.edit_search).requestFocus()
                searchFragment.hiddenLoading()
                searchFragment.requireView()
                    .findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                searchFragment.requireView()
                    .findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
            }
            else -> {
                // Loading and both refresh states end before any list work, so the indicators stop
                // even if a later step throws.
                searchFragment.hiddenLoading()
                searchFragment.requireView()
                    .findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                searchFragment.requireView()
                    .findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()

                // Sort controls by site: "all" shows tv_sort_all and hides tv_sort, "amazon" hides
                // both, and any other site shows tv_sort and hides tv_sort_all.
                // rl_screening_layout is made visible in every case.
                if (searchFragment.mSite.paramsValue == "all") {
                    searchFragment.requireView()
                        .findViewById<RelativeLayout>(R.id.rl_screening_layout).visibility =
                        View.VISIBLE
                    searchFragment.requireView().findViewById<TextView>(R.id.tv_sort_all).visibility =
                        View.VISIBLE
                    searchFragment.requireView().findViewById<TextView>(R.id.tv_sort).visibility =
                        View.GONE
                } else {
                    searchFragment.requireView()
                        .findViewById<RelativeLayout>(R.id.rl_screening_layout).visibility =
                        View.VISIBLE
                    searchFragment.requireView().findViewById<TextView>(R.id.tv_sort_all).visibility =
                        View.GONE
                    if (searchFragment.mSite.paramsValue == "amazon") {
                        searchFragment.requireView().findViewById<TextView>(R.id.tv_sort).visibility =
                            View.GONE
                    } else {
                        searchFragment.requireView().findViewById<TextView>(R.id.tv_sort).visibility =
                            View.VISIBLE
                    }
                }

                // Page 1 is treated as a new search: filters, history and the whole list are
                // replaced. Any other page is appended to what the adapter already holds.
                if (page == 1) {
                    // When the site is "all" or the result carries no filterItems, the previous
                    // filter stays in place unchanged.
                    if (searchFragment.mSite.paramsValue != "all" && bean.filterItems != null) {
                        // The old filter's list is emptied in place before the field is pointed at
                        // the new object. initScreening then runs before setScreeningLayout.
                        if (searchFragment.filter != null) searchFragment.filter?.list?.clear()
                        searchFragment.filter = bean.filterItems
                        searchFragment.initScreening()
                        searchFragment.setScreeningLayout()
                        // For rakutenbooks only, the screening button is highlighted when any
                        // option has defaultStatus set in a group other than website, sort,
                        // multi_category, price or yahooAuctionPrice. For example, one default
                        // option in any other group gives the selected icon and color_ff6a5b; none
                        // gives the plain icon and color_666666.
                        if (searchFragment.mSite.paramsValue == "rakutenbooks") {
                            var screening = false
                            // filter is non-null here because it was just assigned from a
                            // filterItems value checked to be non-null.
                            for (index in searchFragment.filter!!.list.indices) {
                                if (searchFragment.filter!!.list[index].group == "website"
                                    || searchFragment.filter!!.list[index].group == "sort"
                                    || searchFragment.filter!!.list[index].group == "multi_category"
                                    || searchFragment.filter!!.list[index].group == "price"
                                    || searchFragment.filter!!.list[index].group == "yahooAuctionPrice"
                                ) {
                                    continue
                                }
                                for (childIndex in 0 until searchFragment.filter!!.list[index].option.size) {
                                    if (searchFragment.filter!!.list[index].option[childIndex].defaultStatus) {
                                        screening = true
                                        break
                                    }
                                }
                                // Exits the outer loop as soon as one default option is found; the
                                // inner break alone only leaves the current group.
                                if (screening) {
                                    break
                                }
                            }
                            if (screening) {
                                searchFragment.setButtonState(
                                    searchFragment.requireView()
                                        .findViewById<TextView>(R.id.tv_screening),
                                    searchFragment.resources.getDrawable(
                                        R.drawable.icon_search_selected_screening
                                    ),
                                    R.color.color_ff6a5b,
                                    true
                                )
                            } else {
                                searchFragment.setButtonState(
                                    searchFragment.requireView()
                                        .findViewById<TextView>(R.id.tv_screening),
                                    searchFragment.resources.getDrawable(
                                        R.drawable.icon_search_screening
                                    ),
                                    R.color.color_666666,
                                    false
                                )
                            }
                        }
                    }
                    // keyword is a local copy that becomes the history display text. min later
                    // carries the parameter JSON for three sites, and stays "" for all others.
                    var keyword = searchFragment.keyword
                    var min = ""
                    var max = ""
                    // For these three sites, the history entry records the active price range and
                    // filter labels, plus a JSON of the matching parameters.
                    if (searchFragment.mSite.paramsValue == "mercari" || searchFragment.mSite.paramsValue == "yahooauction" || searchFragment.mSite.paramsValue == "surugaya") {
                        val results = HashMap<Any, Any>()
                        val map = HashMap<String, Any>()
                        // The request JSON is turned into a map by serialising it to a string and
                        // parsing that string back with Gson.
                        val map1 = Gson()
                            .fromJson(json.element.toString(), HashMap::class.java) as HashMap<String, String>
                        for ((key1, value) in map1) {
                            // Only these six keys are kept in results; every other request
                            // parameter is ignored.
                            if (key1 == "priceMin" || key1 == "priceMax" || key1 == "shippingPayer" || key1 == "price_type" || key1 == "pstagefree" || key1 == "haveStock") {
                                if (key1 == "priceMin") {
                                    min = value
                                } else if (key1 == "priceMax") {
                                    max = value
                                } else {
                                    // For the four non-price keys, each filter group is searched
                                    // for an option whose paramsKey equals the key, and its
                                    // titleName is appended with a slash. Matching uses the key,
                                    // not the value, and a key found in two groups is appended
                                    // twice.
                                    for (filter in searchFragment.filter!!.list) {
                                        val filterOption =
                                            filter.option.stream().filter { it.paramsKey == key1 }
                                                .findFirst()
                                        if (filterOption.isPresent) {
                                            keyword += "/" + filterOption.get().titleName
                                        }
                                    }
                                }
                                results[key1] = value
                            }
                        }
                        // Price suffix: min 1000 and max 5000 give "/1000-5000"; only max 5000
                        // gives "/0-5000"; only min 1000 gives "/1000-"; neither adds nothing. So
                        // "camera" with priceMin 1000 is stored as "camera/1000-".
                        if (!min.isNullOrEmpty() && !max.isNullOrEmpty()) {
                            keyword += "/$min-$max"
                        } else if (min.isNullOrEmpty() && !max.isNullOrEmpty()) {
                            keyword += "/0-$max"
                        } else if (!min.isNullOrEmpty() && max.isNullOrEmpty()) {
                            keyword += "/$min-"
                        }
                        // min is reused to carry the JSON of results, which becomes the last
                        // argument of the history record.
                        val param = Gson().toJson(results)
                        min = param
                    }
                    // Positional arguments: the display text with any suffixes, the site value,
                    // the raw keyword, an empty string, then min or the parameter JSON.
                    SearchHistoryProvider.instance.addSearchContentHistory(
                        SearchRecordContentBean(
                            keyword,
                            searchFragment.mSite.paramsValue,
                            searchFragment.keyword,
                            "",
                            min
                        )
                    )
                    // Refreshed after the record is added, so the recommend view's history
                    // includes this search.
                    searchFragment.requireView()
                        .findViewById<RecommendSearchView>(R.id.rsv_recommend_search).setHistorySearchContent()
                    // A null list only shows the toast. The result views and the refresh layout's
                    // visibility are left as they were.
                    if (bean.list != null) {
                        // distinct relies on SearchGoodBean equality and keeps the first
                        // occurrence of each item in list order. It only runs on a non-empty
                        // ArrayList, and the collected list replaces bean.list.
                        if (bean.list!!.isNotEmpty() && bean.list is ArrayList<*>) {
                            //商品列表去重
                            bean.list =
                                bean.list.stream().distinct()
                                    .collect(Collectors.toList()) as MutableList<SearchGoodBean>
                        }
                        // A non-empty result hides the recommend view, shows the goods area and
                        // the screening button, and scrolls back to the top.
                        if (bean.list?.isNotEmpty() == true) {
                            searchFragment.requireView()
                                .findViewById<RecommendSearchView>(R.id.rsv_recommend_search).visibility =
                                View.GONE
                            searchFragment.requireView()
                                .findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.cl_items).visibility =
                                View.VISIBLE
                            searchFragment.requireView()
                                .findViewById<TextView>(R.id.tv_screening).visibility =
                                View.VISIBLE
                            searchFragment.requireView()
                                .findViewById<RecyclerView>(R.id.rv_goods_list).scrollToPosition(0)

                            //获取推荐数据
                            val map = hashMapOf<String, Any?>()
                            // The recommendation request sends only the result's keyword, wrapped
                            // in a JSON object.
                            map["keyword"] = bean.keyword
                            val jsonObject = org.json.JSONObject(map)
                            // The list size divided by 10 is rounded half up. For example, 25
                            // goods give 3, 5 give 1, and 4 give 0. At 0 no recommendation is
                            // requested and the list is set directly.
                            val maxPageElement =
                                (bean.list!!.size.toFloat() / 10).roundToInt().toLong()
                            //获取到total为0直接展示数据
                            if (maxPageElement > 0) {
                                // If homeModel is null the call is skipped, and the adapter is not
                                // updated at all on this path.
                                searchFragment.homeModel?.getSearchRecommend(
                                    maxPageElement, page.toLong(), jsonObject.toString(),
                                    bean.keyword
                                ) {
                                    //根据商品关键词获取推荐关键词
                                    if (it?.keywordList != null && it.keywordList?.isNotEmpty() == true) {
                                        // Keywords are inserted at positions 2, 12, 22 and so on.
                                        // Each insert shifts later goods, so nine goods lie
                                        // between keywords. For example, 25 goods with 3 keywords
                                        // get them at positions 2, 12 and 22, then the loop stops
                                        // because no keyword is left. At most ten are inserted.
                                        bean.recommendList = it?.keywordList
                                        if (bean.recommendList?.isNotEmpty() == true) {
                                            val recommendIndex = 2
                                            // Lists of two goods or fewer get no keywords and are
                                            // set unchanged.
                                            if (bean.list?.size!! > recommendIndex) {
                                                //插入推荐数据到list集合
                                                for (index in 0 until 10) {
                                                    bean.list?.add(
                                                        recommendIndex + 10 * index,
                                                        SearchGoodBean(
                                                            index = index,
                                                            keyword = bean.recommendList!![index]
                                                        )
                                                    )
                                                    // Stops when no keyword is left for the next slot,
                                                    // or when the list is too short to reach that slot.
                                                    // When the list size equals the next slot exactly, a
                                                    // hidden bean is added there instead. For example,
                                                    // 11 goods become 12 after the first insert, so
                                                    // position 12 gets the hidden bean.
                                                    if (index + 1 >= bean.recommendList!!.size || bean.list?.size!! < recommendIndex + 10 * (index + 1)) {
                                                        break
                                                    } else if (bean.list?.size!! == recommendIndex + 10 * (index + 1)) {
                                                        // When the next insert position equals the list size, a
                                                        // hidden placeholder bean is added at the end.
                                                        bean.list?.add(
                                                            SearchGoodBean(
                                                                index = 0,
                                                                keyword = "",
                                                                isHide = true
                                                            )
                                                        )
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                        //赋值搜索列表
                                        searchFragment.adapter!!.setList(bean.list!!)
                                    } else {
                                        // An empty or null keyword list sets the goods without
                                        // recommendations.
                                        searchFragment.adapter!!.setList(bean.list!!)
                                    }
                                }
                            } else {
                                searchFragment.adapter!!.setList(bean.list!!)
                            }
                        } else {
                            // An empty but non-null list still shows the goods area. The adapter
                            // is cleared and notified, a toast is shown, and an EmptyGoodsView
                            // filling its parent becomes the adapter's empty view.
                            searchFragment.requireView()
                                .findViewById<RecommendSearchView>(R.id.rsv_recommend_search).visibility =
                                View.GONE
                            searchFragment.requireView()
                                .findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.cl_items).visibility =
                                View.VISIBLE
                            searchFragment.requireView()
                                .findViewById<TextView>(R.id.tv_screening).visibility =
                                View.VISIBLE
                            searchFragment.adapter!!.data.clear()
                            searchFragment.adapter!!.notifyDataSetChanged()
                            Toaster.showCenter("没有搜索结果")
                            //展示空数据布局
                            val emptyGoodsView = EmptyGoodsView(searchFragment.parentActivity)
                            emptyGoodsView.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            searchFragment.adapter!!.setEmptyView(emptyGoodsView)
                        }
                        // Reached for both the non-empty and the empty list, but not for a null
                        // list.
                        searchFragment.requireView()
                            .findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility =
                            View.VISIBLE
                    } else {
                        Toaster.showCenter("没有搜索结果")
                    }
                } else {
                    // Later pages require a non-null list. Any bean equal to one already in the
                    // adapter is removed, then duplicates within the page are dropped. For
                    // example, 20 goods with 3 already shown leave 17.
                    if (bean.list!!.isNotEmpty() && bean.list is ArrayList<*>) {
                        //移除已展示的商品并去重
                        (bean.list as ArrayList<SearchGoodBean>).removeAll(
                            searchFragment.adapter!!.data
                        )
                        bean.list =
                            bean.list.stream().distinct()
                                .collect(Collectors.toList()) as MutableList<SearchGoodBean>
                    }

                    //获取推荐数据
                    val map = hashMapOf<String, Any?>()
                    map["keyword"] = bean.keyword
                    val jsonObject = org.json.JSONObject(map)
                    // Uses the size after removal. If every item was already shown, the size is 0
                    // and the branch below appends an empty list.
                    val maxPageElement =
                        (bean.list!!.size.toFloat() / 10).roundToInt().toLong()
                    //获取到total为0直接展示数据
                    if (maxPageElement > 0) {
                        // Keyword slots are counted within this page's list only: 2, 12 and so on
                        // of the new items, not of the whole adapter.
                        searchFragment.homeModel?.getSearchRecommend(
                            maxPageElement, page.toLong(), jsonObject.toString(),
                            bean.keyword
                        ) {
                            //根据商品关键词获取推荐关键词
                            if (it?.keywordList != null && it.keywordList?.isNotEmpty() == true) {
                                bean.recommendList = it?.keywordList
                                if (bean.recommendList?.isNotEmpty() == true) {
                                    val recommendIndex = 2
                                    if (bean.list?.size!! > recommendIndex) {
                                        //插入推荐数据到list集合
                                        for (index in 0 until 10) {
                                            bean.list?.add(
                                                recommendIndex + 10 * index,
                                                SearchGoodBean(
                                                    index = index,
                                                    keyword = bean.recommendList!![index]
                                                )
                                            )
                                            if (index + 1 >= bean.recommendList!!.size || bean.list?.size!! < recommendIndex + 10 * (index + 1)) {
                                                break
                                            } else if (bean.list?.size!! == recommendIndex + 10 * (index + 1)) {
                                                bean.list?.add(
                                                    SearchGoodBean(
                                                        index = 0,
                                                        keyword = "",
                                                        isHide = true
                                                    )
                                                )
                                                break
                                            }
                                        }
                                    }
                                }
                                //赋值搜索列表
                                searchFragment.adapter!!.addData(bean.list)
                                // After appending, a full notifyDataSetChanged is posted to the
                                // list view and runs 200 ms later.
                                searchFragment.requireView().findViewById<RecyclerView>(R.id.rv_goods_list).postDelayed({
                                    searchFragment.adapter!!.notifyDataSetChanged()
                                }, 200)
                            } else {
                                // Without keywords the page is appended with no delayed full
                                // refresh.
                                bean.list?.let { searchFragment.adapter!!.addData(it) }
                            }
                        }
                    } else {
                        // Fewer than five new items skip recommendations, are appended directly
                        // and get the same delayed refresh.
                        searchFragment.adapter!!.addData(bean.list!! as ArrayList<SearchGoodBean>)
                        searchFragment.requireView().findViewById<RecyclerView>(R.id.rv_goods_list).postDelayed({
                            searchFragment.adapter!!.notifyDataSetChanged()
                        }, 200)
                    }
                    // When hasNext is false, finishLoadMoreWithNoMoreData() is called on the refresh
                    // layout. Otherwise finishLoadMore() is called, as it is on every other path.
                    if (!bean.hasNext) {
                        // Only later pages reach this check. A first page never marks the layout
                        // as having no more data, even when hasNext is false.
                        searchFragment.requireView()
                            .findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                    } else {
                        searchFragment.requireView()
                            .findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                    }
                }
                // Runs only for list results, never for the three link types. It is based on the
                // constructor's page, so a page 1 result leaves the fragment on page 2.
                // Recommendation callbacks may still be pending at this point.
                searchFragment.page = page + 1
            }
        }
    }
}
