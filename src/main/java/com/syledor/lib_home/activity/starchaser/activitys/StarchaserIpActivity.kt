/*
 * Shows one fan team's goods search: a horizontal strip of selectable team members, a row of site
 * tabs and a two-column grid of paged results for the chosen member and site. getBundle reads the
 * team and member ids, and initView wires up the bar, the strip, the grid and pull-to-refresh.
 * initData then fetches the members, inserts an ALL entry and preselects one, then fetches the
 * site list, and setSite builds the tabs and runs the first search. Every loadData call reads the
 * shared fields website, page and currentMember. Tab taps, member taps and pull-to-refresh reset
 * page to 1, and each successful response advances it.
 */
package com.syledor.lib_home.activity.starchaser.activitys

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.FansSectionTeamMemberBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.http.bean.home.SearchInitializeBean
import com.syledor.app_base.http.bean.home.WebsiteBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyGoodsView
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.starchaser.adapter.StarchaserTeamMemberAdapter
import com.syledor.lib_home.databinding.StarchaserIpBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.stream.Collectors

class StarchaserIpActivity : BaseMvvmActivity() {

    /**
     * Sent as the team type when fetching members; comes from the team_type extra.
     */
    private var type = ""

    /**
     * Shown as the screen title.
     */
    private var teamName = ""

    /**
     * Fallback search keyword, and the keyword carried by the synthetic ALL member.
     */
    private var teamKeyword = ""

    /**
     * Empty means no member strip is set up and no members are fetched.
     */
    private var teamId = ""

    /**
     * Id of the selected member; set from the member_id extra to preselect a member, and becomes
     * "-1" when ALL is selected.
     */
    private var memberId = ""

    /**
     * Its japanese value is the search keyword; while null, the search uses teamKeyword.
     */
    private var currentMember: FansSectionTeamMemberBean? = null

    /**
     * Tabs shown in the site indicator; the navigator reads this list live, so it must be filled
     * before the navigator is built.
     */
    private var siteList: ArrayList<WebsiteBean> = ArrayList()
    /**
     * paramsValue of the selected tab, sent with each search; "all" only until setSite replaces it
     * with the first site.
     */
    private var website = "all"
    /**
     * Next page to request; 1 means the grid is replaced rather than appended to.
     */
    private var page = 1

    /**
     * Goods grid adapter, created in initView; loadData dereferences it with !!, so initView must
     * run before any search.
     */
    private var adapter: GoodAdapter? = null

    private var headerIPAdapter: StarchaserTeamMemberAdapter? = null

    /**
     * Assigned in bindingLayout.
     */
    private lateinit var binding: StarchaserIpBinding

    /**
     * Builds the tab strip from siteList; no ViewPager is attached, so tab taps drive the
     * indicator and the search by hand.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return siteList?.size ?: 0
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val sample = ColorTransitionPagerTitleView(context)
                sample.text = siteList[index].titleName
                sample.normalColor = Color.parseColor("#999999")
                sample.selectedColor = Color.parseColor("#FF7B51FF")
                // With more than four sites each tab is a 4.5th of the screen, so part of a fifth
                // tab shows and the strip scrolls (1080 px wide gives 240 px tabs); otherwise the
                // screen is split evenly (3 sites give 360 px each).
                if (siteList.size > 4) {
                    sample.minWidth = (windowManager.defaultDisplay.width / 4.5f).toInt()
                } else {
                    sample.minWidth = windowManager.defaultDisplay.width / siteList.size
                }

                // Selects and snaps the indicator to this tab with a zero scroll offset, then
                // restarts the search from page 1 on the tapped site.
                sample.setOnClickListener {
                    findViewById<MagicIndicator>(R.id.magic_site_indicator).onPageSelected(index)
                    findViewById<MagicIndicator>(R.id.magic_site_indicator).onPageScrolled(index, 0f, 0)
                    website = siteList[index].paramsValue
                    page = 1
                    loadData()
                }
                return sample
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                // Sizes are given in dp and converted to pixels: a 24 dp by 4 dp line with 2 dp
                // rounded ends.
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#FF7B51FF"))
                return indicator
            }
        }
        return commonNavigator
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun loadData() {
        if (isNet()) {
            if (page == 1) {
                showLoading()
            }
            val map: MutableMap<String, Any?> = HashMap()
            // With no `currentMember`, the whole team is searched by `teamKeyword`. The synthetic
            // ALL entry carries `teamKeyword`, so selecting it searches the whole team.
            map["keyword"] = currentMember?.japanese ?: teamKeyword
            // The request body is a JSON string with one keyword field, for example
            // {"keyword":"<member japanese>"}.
            var json = JSONObject(map)
            homeModel?.getSearchList(
                website,
                website,
                Constant.goodsLimit,
                page.toLong(),
                json.toString(),
                "",
                {
                    // Both refresh and load-more states are ended whichever gesture started this
                    // request.
                    hiddenLoading()
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()

                    it?.apply {
                        adapter!!.removeAllFooterView()
                        if (page == 1) {
                            if (it.list != null) {
                                // Drops repeated goods within the first page using SearchGoodBean
                                // equality; it collects into a new list, and only when the list is
                                // a non-empty ArrayList.
                                if (it.list!!.isNotEmpty() && it.list is ArrayList<*>) {
                                    it.list = it.list?.stream()?.distinct()
                                        ?.collect(Collectors.toList())!!
                                }
                                if (it.list!!.isNotEmpty()) {
                                    // Scrolls to the top and clears the old results before
                                    // installing the new page, so a new site or member starts from
                                    // the first item.
                                    findViewById<RecyclerView>(R.id.rv_starchaser_list).scrollToPosition(
                                        0
                                    )
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    adapter!!.setNewInstance(it.list!! as ArrayList<SearchGoodBean>)
                                } else {
                                    // An empty first page clears the grid, shows a no-results
                                    // toast and puts a full-size EmptyGoodsView in the adapter.
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    Toaster.showCenter("没有搜索结果")
                                    var layoutEmptyView = EmptyGoodsView(this@StarchaserIpActivity)
                                    layoutEmptyView.layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    adapter!!.setEmptyView(layoutEmptyView)
                                    layoutEmptyView.layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    adapter!!.setEmptyView(layoutEmptyView)
                                }
                                // Restores the refresh layout, which the offline branch hides when
                                // nothing has loaded.
                                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility =
                                    View.VISIBLE
                            } else {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                Toaster.showCenter("没有搜索结果")
                                var layoutEmptyView = EmptyGoodsView(this@StarchaserIpActivity)
                                layoutEmptyView.layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                adapter!!.setEmptyView(layoutEmptyView)
                            }
                        } else {
                            // Later pages drop goods already in the grid and then repeats within
                            // the page: if the grid holds A,B,C and the page brings C,D,D, only D
                            // is added.
                            if (it.list != null && it.list!!.isNotEmpty()) {
                                if (it.list is ArrayList<SearchGoodBean>) {
                                    (it.list as ArrayList<SearchGoodBean>).removeAll(adapter!!.data)
                                    it.list =
                                        it.list?.stream()?.distinct()?.collect(Collectors.toList())!!
                                }
                            }
                            it.list?.let { list -> adapter!!.addData(list) }
                            // A second full redraw runs 200 ms after the append.
                            findViewById<RecyclerView>(R.id.rv_starchaser_list).postDelayed({
                                adapter!!.notifyDataSetChanged()
                            }, 200)
                            // When the server reports no further pages, the footer switches to its
                            // no-more-data state and further load-more gestures stop.
                            if (!it.hasNext) {
                                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMoreWithNoMoreData()
                            } else {
                                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                            }
                        }
                    }
                    // Runs after every success, even a null response: after page 1 loads, the next
                    // load-more asks for page 2.
                    page += 1
                },
                { code, msg ->
                    hiddenLoading()
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
                    when {
                        // Code 80001 clears the grid and shows the empty view on any page.
                        code == 80001 -> {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            var layoutEmptyView = EmptyGoodsView(this@StarchaserIpActivity)
                            layoutEmptyView.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            adapter!!.setEmptyView(layoutEmptyView)
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility =
                                View.VISIBLE
                        }
                        // Code 1 on the first page is shown as an empty result.
                        code == 1 && page == 1 -> {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            var layoutEmptyView = EmptyGoodsView(this@StarchaserIpActivity)
                            layoutEmptyView.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            adapter!!.setEmptyView(layoutEmptyView)
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility =
                                View.VISIBLE
                        }
                        // Code 1 on a later page only marks the list as finished and keeps what
                        // was loaded.
                        code == 1 && page != 1 -> {
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.finishLoadMoreWithNoMoreData()
                        }
                        else -> {
                            // Any other code shows the server's message and leaves the grid as it
                            // was.
                            Toaster.showCenter(msg)
                        }
                    }

                })
        } else {
            // With no network, an empty grid hides the whole refresh layout; otherwise the loaded
            // items stay and a toast asks the user to check the network.
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)

            if (adapter!!.data.size == 0) {
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.GONE
            } else {
                Toaster.showCenter("网络连接出问题了，请检查网络后重试")
            }
        }
    }

    /**
     * Sets up the horizontal member strip. A tap moves the selection to that member and restarts
     * the search from the first site.
     */
    private fun setIP() {
        headerIPAdapter = StarchaserTeamMemberAdapter()
        findViewById<RecyclerView>(R.id.rv_ip).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_ip).setNestedScrollingEnabled(false)
        findViewById<RecyclerView>(R.id.rv_ip).layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        findViewById<RecyclerView>(R.id.rv_ip).adapter = headerIPAdapter
        headerIPAdapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            // The previous selection is cleared only when both the id and the bean are set, so it
            // is not left highlighted beside the new one.
            if (memberId.isNotEmpty() && currentMember != null) {
                memberId = ""
                currentMember!!.selected = false
                currentMember = null
            }
            val bean =
                headerIPAdapter!!.data[position]
            memberId = bean.id
            currentMember = bean
            bean.selected = true
            // A full redraw repaints both the old and the new selection states.
            headerIPAdapter!!.notifyDataSetChanged()
            // Before the sites arrive, only the selection changes; the first search, started by
            // setSite, then reads currentMember.
            if (siteList.isEmpty()) {
                return@setOnItemClickListener
            }

            // Picking a member also moves the tabs back to the first site.
            findViewById<MagicIndicator>(R.id.magic_site_indicator).onPageSelected(0)
            findViewById<MagicIndicator>(R.id.magic_site_indicator).onPageScrolled(
                0,
                0f, 0
            )
            website = siteList[0].paramsValue
            page = 1
            loadData()
        }
    }

    /**
     * Copies the server's site list into siteList, builds the tabs after the list is filled,
     * selects the first tab and runs the first search. An empty or null list returns early, so no
     * search starts.
     */
    private fun setSite(bean: SearchInitializeBean) {
        siteList?.clear()
        bean.apply {
            if (websiteList.isNullOrEmpty()) {
                return
            }
            websiteList?.forEach {
                siteList?.add(it)
            }
            findViewById<MagicIndicator>(R.id.magic_site_indicator).navigator =
                getCommonNavigator()
            findViewById<MagicIndicator>(R.id.magic_site_indicator).onPageSelected(0)
            website = siteList[0].paramsValue
            loadData()
        }
    }

    override fun bindingLayout() {
        // Inflates the layout through data binding and passes this activity to the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.starchaser_ip)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // homeModel must be assigned here, before initData issues requests through it.
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Missing extras become empty strings; an empty team_id turns off the member strip and the
        // member fetch.
        type = bundle.getString("team_type", "")
        teamName = bundle.getString("team_name", "")
        teamKeyword = bundle.getString("team_keyword", "")
        teamId = bundle.getString("team_id", "")
        memberId = bundle.getString("member_id", "")
    }

    /**
     * Chains member list, then site list, then first search, so currentMember is chosen before the
     * first query is built.
     */
    override fun initData() {
        super.initData()
        if (teamId.isNotEmpty()) {
            homeModel?.fansSectionTeamMember(type, teamId,
                {
                    it?.apply {
                        // Visibility is decided before ALL is inserted, so a team with no members
                        // keeps the strip hidden.
                        if (result.isNullOrEmpty()) {
                            findViewById<RecyclerView>(R.id.rv_ip).visibility = View.GONE
                        } else {
                            findViewById<RecyclerView>(R.id.rv_ip).visibility = View.VISIBLE
                        }
                        // ALL sits at index 0 with id "-1" and teamKeyword as its keyword, so
                        // choosing it searches the whole team.
                        result.add(0,
                            FansSectionTeamMemberBean(
                                id = "-1",
                                name = "ALL",
                                japanese = teamKeyword
                            ))
                        // Preselects the member whose id matches the extra, for example member_id
                        // "12" selects the member with id "12". With no match nothing is
                        // highlighted and the search uses teamKeyword.
                        if (memberId.isNotEmpty()) {
                            result.forEach {
                                if (memberId == it.id) {
                                    it.selected = true
                                    currentMember = it
                                }
                            }
                        } else {
                            // Without a member extra, ALL is selected and memberId becomes "-1".
                            result[0].apply {
                                selected = true
                                memberId = id
                                currentMember = this
                            }
                        }
                        headerIPAdapter!!.setNewInstance(result)
                        homeModel?.initialize {
                            setSite(it)
                        }

                    }
                })
        }
    }

    /**
     * Wires up the views. The member strip is set up only when a team id was passed, and the goods
     * grid is set up every time.
     */
    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = teamName
        // Waits for the bar's first non-zero height, removes the listener so it runs once, then
        // grows the bar by the status bar height and pads its top by the same amount; a 144 px bar
        // with a 72 px status bar becomes 216 px.
        findViewById<RelativeLayout>(R.id.rl_bar).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (findViewById<RelativeLayout>(R.id.rl_bar).height != 0) {
                        findViewById<RelativeLayout>(R.id.rl_bar).viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        var layoutParams =
                            findViewById<RelativeLayout>(R.id.rl_bar).layoutParams as LinearLayout.LayoutParams
                        layoutParams.height += getStatusBarHeight()
                        findViewById<RelativeLayout>(R.id.rl_bar).layoutParams = layoutParams
                        findViewById<RelativeLayout>(R.id.rl_bar).setPadding(
                            0,
                            getStatusBarHeight(),
                            0,
                            0
                        )
                    }
                }
            })
        if (teamId.isNotEmpty()) {
            setIP()
        }
        adapter = GoodAdapter(true)

        findViewById<RecyclerView>(R.id.rv_starchaser_list).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_starchaser_list).setNestedScrollingEnabled(false)
        // Two-column grid in which items keep their own heights.
        findViewById<RecyclerView>(R.id.rv_starchaser_list).layoutManager =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        findViewById<RecyclerView>(R.id.rv_starchaser_list).adapter = adapter

        // Opens goods details with the goods id and site from the tapped item, plus fixed source
        // and tag labels.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val bundle = Bundle()
            bundle.putString(
                "goods_id",
                (adapter.data[position] as SearchGoodBean).id
            )
            bundle.putString(
                "goods_site",
                (adapter.data[position] as SearchGoodBean).source
            )
            bundle.putString("source", "偶像专区搜索")
            bundle.putString("tag", "favorite_list")
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
        }

        // Pull-to-refresh restarts from page 1 and also schedules the header to close after 2
        // seconds, so it closes even if no response arrives.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            page = 1
            loadData()
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(2000, false, false);
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            // Load-more uses page as already advanced by the last success.
            loadData()
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(2000, false, false);
        }
    }

    override fun setBar() {
        // Sets a white navigation bar with dark icons and dark status bar text.
        ImmersionBar.with(this).navigationBarColor(R.color.color_ffffff).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }
}
