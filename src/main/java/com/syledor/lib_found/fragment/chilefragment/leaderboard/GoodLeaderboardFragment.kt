/*
 * Shows a goods leaderboard as two linked lists: a vertical list of categories and a two-column
 * grid of the selected category's ranked goods. HomeModel loads the categories. The first one is
 * checked and its goods are shown, and an extra bean is appended after the real categories, so the
 * last real category sits at index size - 2. The selection changes by tapping a category, pulling
 * down to the previous one, pulling up to the next one, or an UpdateLeaderboardEvent whose key
 * matches tiny_name. Each path updates check flags, calls getCategory and setRefreshState, and
 * sets currentlySelectedPosition. Tapping a good resolves its links through getSearchLink and
 * routes to a details or purchase screen.
 */
package com.syledor.lib_found.fragment.chilefragment.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.app_base.event.UpdateLeaderboardEvent
import com.syledor.app_base.http.bean.home.LeaderboardGoodsBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.lib_found.JumpRoutingUtils
import com.syledor.lib_found.R
import com.syledor.lib_found.databinding.ChileFragmentGoodLeaderboardBinding
import com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.GoodLeaderboardCategoryAdapter
import com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.GoodLeaderboardCategoryGoodAdapter
import com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.provider.bean.CategoryGoodNode
import com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.provider.bean.CategoryTitleNode
import com.syledor.lib_found.view.ClassificationFooter
import com.syledor.lib_found.view.ClassificationHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syledor.app_base.utils.UmengUtils
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class GoodLeaderboardFragment : BaseMvvmFragment() {
    private lateinit var binding: ChileFragmentGoodLeaderboardBinding
    /**
     * The refresh and load-more handlers index this with the same positions as titleAdapter.data.
     */
    private var list: ArrayList<LeaderboardGoodsBean>? = null
    private var titleAdapter: GoodLeaderboardCategoryAdapter? = null
    private var goodLeaderboardCategoryAdapter: GoodLeaderboardCategoryGoodAdapter? = null

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChileFragmentGoodLeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // homeModel is assigned here, and initData and the goods click handler reach it only
        // through safe calls, so they do nothing while it is null.
        homeModel = HomeModel()
    }

    override fun initData() {
        super.initData()

        homeModel?.getFoundLeaderboardGoods {
            if (it != null) {
                // The callback result is cast to ArrayList, and the bean appended below modifies
                // it in place.
                list = it as ArrayList<LeaderboardGoodsBean>
                val hasCategories = list!!.isNotEmpty()

                if (hasCategories) {
                    list!![0].check = true
                }
                // This is set even when no categories arrived, so the adapter's selected index
                // starts at 0 either way.
                titleAdapter!!.currentlySelectedPosition = 0
                // 分割
                list!!.add(LeaderboardGoodsBean())

                // The bean appended just before this follows the real categories: with 4
                // categories the size becomes 5, so index 3 (size - 2) is the last real one, which
                // setRefreshState and the load-more handler rely on.
                titleAdapter!!.setNewInstance(list)
                if (hasCategories) {
                    // This runs after setNewInstance, so getCategory and setRefreshState read
                    // titleAdapter.data of this load.
                    getCategory(0, list!![0])
                    setRefreshState(0)
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        titleAdapter = GoodLeaderboardCategoryAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_category).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_category).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_category).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_category).adapter = titleAdapter
        titleAdapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val bean = adapter.data[position] as LeaderboardGoodsBean
            // Entries with an empty name are ignored, which leaves the selection and the goods
            // grid unchanged.
            if (bean.name == "") {
                return@setOnItemClickListener
            }

            adapter.data.forEach {
                if (it is LeaderboardGoodsBean) {
                    it.check = false
                }
            }
            // Every check flag is cleared first, so exactly one category is checked when
            // notifyDataSetChanged redraws the list.
            getCategory(position, bean)
            bean.check = true
            setRefreshState(position)
            titleAdapter!!.currentlySelectedPosition = position
            adapter.notifyDataSetChanged()
        }

        goodLeaderboardCategoryAdapter = GoodLeaderboardCategoryGoodAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_category_good).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_category_good).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_category_good).layoutManager = GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.rv_category_good).adapter = goodLeaderboardCategoryAdapter
        // Only CategoryGoodNode items react. The CategoryTitleNode heading in the same adapter
        // falls through the when.
        goodLeaderboardCategoryAdapter!!.setOnItemClickListener { adapter, view, position ->
            when (val item = adapter.data[position]) {
                is CategoryGoodNode -> {
                    // 友盟统计
                    val map: MutableMap<String, String> = HashMap()
                    // The tag is keyed by the good's name. A null data or name becomes the text
                    // "null" through toString.
                    map[item.data?.name.toString()] = "true"
                    UmengUtils.uploadTag(activity, "ranking-list_discover_click", map)

                    val data = item.data
                    // The good's links value is sent as the JSON keyword, and getSearchLink
                    // searches with scope "all".
                    val paramsJson = JSONObject(
                        hashMapOf(
                            "keyword" to data?.links.toString()
                        )
                    )
                    homeModel?.getSearchLink(paramsJson.toString(), "all") { bean ->
                        if (bean!!.dataType == "productDetails") {
                            val mBundle = Bundle()
                            mBundle.putString("goods_id", bean.productDetails?.id)
                            mBundle.putString("goods_site", bean.productDetails?.site)
                            mBundle.putString("source", "发现页商品排行榜")
                            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS
                                ,mBundle)
                        } else if (bean.dataType == "request") {
                            val mBundle = Bundle()
                            mBundle.putSerializable("request", bean.request)
                            mBundle.putString("activity_type", "search")
                            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY
                                ,mBundle)
                        }
                    }
                }
            }
        }

        // Pull gestures page through categories instead of reloading data: pull-down goes to the
        // previous category and pull-up to the next. Auto load-more is off, so paging happens only
        // after a drag.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableAutoLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { refreshLayout ->
            for (bean in titleAdapter!!.data) {
                if (bean is LeaderboardGoodsBean && bean.check) {
                    val position = titleAdapter!!.data.indexOf(bean)
                    // A move goes from position to position - 1, so position 0 never moves;
                    // setRefreshState already disables pull-down there.
                    if (position > 0) {
                        bean.check = false
                        titleAdapter!!.data[position - 1].check = true
                        // The header is closed before the grid is rebuilt for the previous
                        // category.
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                        getCategory(position - 1, list!![position - 1])
                        setRefreshState(position - 1)
                    }
                    titleAdapter!!.currentlySelectedPosition = position - 1
                    titleAdapter!!.notifyDataSetChanged()
                    break
                }
            }

        }
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener { refreshLayout ->
            for (bean in titleAdapter!!.data) {
                if (bean is LeaderboardGoodsBean && bean.check) {
                    val position = titleAdapter!!.data.indexOf(bean)
                    // size - 2 is the last real category. For example, with a data size of 5,
                    // positions 0 to 2 advance and position 3 stops here.
                    if (position < titleAdapter!!.data.size - 2) {
                        bean.check = false
                        val next = titleAdapter!!.data[position + 1]

                        if (!next.name.isNullOrEmpty()) {
                            next.check = true
                            // 刷新后再设置数据
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                            // The next category loads 300 ms after finishLoadMore. The runnable
                            // returns early if the fragment's view is gone, because getCategory
                            // and setRefreshState call requireView.
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).postDelayed({
                                if (view == null) return@postDelayed
                                setRefreshState(position + 1)
                                getCategory(position + 1, list!![position + 1])
                            }, 300)
                        }
                    }
                    // The list highlight moves at once, while the grid changes only when the
                    // delayed runnable runs.
                    if (position < titleAdapter!!.data.size - 2) {
                        titleAdapter!!.currentlySelectedPosition = position + 1
                        titleAdapter!!.notifyDataSetChanged()
                    }
                    break
                }
            }

        }
    }

    /**
     * Replaces the grid with one CategoryTitleNode whose children are the category's goods, each
     * given a rank string of indexOf plus one (for example, the third good gets "3"); an empty
     * goods list clears the grid instead. It then sets the header and footer tips from the
     * neighbouring entries of titleAdapter.data, so that adapter must already hold the current
     * list.
     */
    private fun getCategory(position: Int, bean: LeaderboardGoodsBean) {
        if (bean.goods.isNotEmpty()) {
            val tmp = arrayListOf<BaseNode>()

            val node = CategoryTitleNode()
            node.data = bean

            val products = arrayListOf<BaseNode>()
            bean.goods.forEach { goods ->
                goods.index = bean.goods.indexOf(goods).plus(1).toString()
                products.add(CategoryGoodNode(goods, null))
            }

            node.childNode = products

            tmp.add(node)

            goodLeaderboardCategoryAdapter!!.setNewInstance(tmp)
            // Scrolling to the top makes each newly shown category start at its first rank.
            requireView().findViewById<RecyclerView>(R.id.rv_category_good).scrollToPosition(0)
        } else {
            goodLeaderboardCategoryAdapter!!.data.clear()
            goodLeaderboardCategoryAdapter!!.notifyDataSetChanged()
        }
        // Tips are set only when a neighbour exists, so at either end the earlier tip text stays.
        if (position > 0) {
            requireView().findViewById<ClassificationHeader>(R.id.ch_header).setTip("下拉继续浏览 ${titleAdapter!!.data[position - 1].name}榜")
        }
        // At the last real category, position + 1 is the appended bean, so the footer uses its
        // name, although setRefreshState disables pull-up there.
        if (position < titleAdapter!!.data.size - 1) {
            requireView().findViewById<ClassificationFooter>(R.id.cf_footer).setTip("上拉继续浏览 ${titleAdapter!!.data[position + 1].name}榜")
        }
    }

    /**
     * Pull-down is enabled everywhere except the first category, and pull-up everywhere except the
     * last real one at size - 2. For example, with 4 categories plus the appended bean, position 3
     * disables load-more.
     */
    private fun setRefreshState(position: Int) {

        if (position == 0) {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(true)
        }
        if (position == titleAdapter!!.data.size - 2) {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(true)
        }
    }

    /**
     * Checks each category whose tiny_name equals the event key and unchecks the rest. position
     * stays 0 when nothing matches, and the last match wins if several do.
     */
    @Subscribe
    fun onUpdateLeaderboardEvent(updateLeaderboardEvent: UpdateLeaderboardEvent) {
        val key = updateLeaderboardEvent.key

        var position = 0

        titleAdapter!!.data.forEach {
            if (it is LeaderboardGoodsBean) {
                if (it.tiny_name == key) {
                    position = titleAdapter!!.data.indexOf(it)
                    it.check = true
                } else {
                    it.check = false
                }
            }
        }
        getCategory(position, titleAdapter!!.data[position])
        setRefreshState(position)
        titleAdapter!!.currentlySelectedPosition = position
        titleAdapter!!.notifyDataSetChanged()
    }
}
