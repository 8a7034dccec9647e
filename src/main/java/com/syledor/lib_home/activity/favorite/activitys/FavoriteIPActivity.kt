/*
 * Shows a goods search screen scoped to one IP chosen from a zone. The bundle supplies the zone's
 * IP list and an optional preselected IP. The header offers those IPs in a horizontal row and in a
 * 4-column unfold grid, plus a row of the chosen IP's members and a tab strip of sites. Picking an
 * IP fetches its members through setChildIp, which prepends an ALL entry, sets the keyword and
 * starts a search; picking a member or a site tab changes the keyword or site and searches again.
 * Every search goes through loadData, which sends keyword, site and page to
 * HomeModel.getSearchList and fills a two-column staggered goods grid, replacing it on page 1 and
 * appending on later pages.
 */
package com.syledor.lib_home.activity.favorite.activitys

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.FansSectionTeamMemberBean
import com.syledor.app_base.http.bean.home.FavoriteChildIPBean
import com.syledor.app_base.http.bean.home.FavoriteIPBean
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
import com.syledor.lib_home.activity.favorite.adapter.FavoriteChildIpAdapter
import com.syledor.lib_home.activity.favorite.adapter.FavoriteIpAdapter
import com.syledor.lib_home.databinding.FavoriteIpBinding

import kotlinx.android.synthetic.main.favorite_ip.*

import net.lucode.hackware.magicindicator.buildins.UIUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.json.JSONObject

import java.util.stream.Collectors

class FavoriteIPActivity : BaseMvvmActivity() {

    private lateinit var binding: FavoriteIpBinding

    /**
     * Defaults to 1 when the bundle has no value. 1 picks the first header theme and detail-page
     * source label, and any other value picks the second. setChildIp sends type + 3 as the
     * category, so 1 becomes "4".
     */
    private var type: Int = 1
    /**
     * Parsed from the favorite_ip bundle JSON. While it stays null, initView skips building the IP
     * rows and no member fetch happens.
     */
    private var mIPInfo: FavoriteIPBean? = null
    /**
     * The IP whose members and keyword drive the search. After initView it refers to an element of
     * mIPInfo's list, so its selected flag shows in both IP adapters.
     */
    private var currentIP: FavoriteChildIPBean? = null

    /**
     * setIP gives both IP adapters the same list instance, so an index in the unfold grid
     * addresses the same IP in the header row.
     */
    private var headerIPAdapter: FavoriteIpAdapter? = null
    private var unfoldIPAdapter: FavoriteIpAdapter? = null
    private var headerChildIPAdapter: FavoriteChildIpAdapter? = null
    private var adapter: GoodAdapter? = null

    /**
     * The next page to request. New searches reset it to 1 and each successful response increments
     * it, so load-more asks for the following page.
     */
    private var page: Int = 1

    /**
     * Filled by setSite and read by the tab navigator for its count, its titles and each tab's
     * site value.
     */
    private var siteList: ArrayList<WebsiteBean> = ArrayList()

    /**
     * The keyword sent to the search: an IP's japanese_key through the ALL entry, or a member's
     * japanese value.
     */
    private var currentKeyWord = ""
    /**
     * The highlighted member chip, kept so a new pick can clear the old highlight without walking
     * the list.
     */
    private var currentMember: FansSectionTeamMemberBean? = null
    /**
     * The site parameter passed to the search. It stays "all" only until setSite replaces it with
     * the first site's value.
     */
    private var website: String = "all"

    override fun setBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true).init()
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.favorite_ip)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // homeModel is inherited; this instance serves the initialize, getSearchList and
        // fansSectionTeamMember calls below.
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        type = bundle.getInt("type", 1)
        // Both bundle values are JSON strings. An empty string leaves the matching field null, so
        // a missing current_ip falls back to the first IP in setIP.
        val zoneIP = bundle.getString("favorite_ip", "")
        val CHILDIP = bundle.getString("current_ip", "")
        if (!zoneIP.isNullOrEmpty()) {
            mIPInfo = Gson().fromJson(zoneIP, FavoriteIPBean::class.java)
        }
        if (!CHILDIP.isNullOrEmpty()) {
            currentIP = Gson().fromJson(
                CHILDIP,
                FavoriteChildIPBean::class.java
            )
        }
    }

    override fun initData() {
        super.initData()
        // The initialize response carries the site list, which setSite turns into tabs before
        // starting the first search.
        homeModel?.initialize({
            setSite(it)
        })
    }

    /**
     * Builds the site tab strip. No pager sits behind it, so each tab click moves the indicator by
     * hand and starts its own search.
     */
    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return siteList.size
            }

            // Marked for API 24 because the click handler calls loadData, which carries the same
            // requirement.
            @RequiresApi(Build.VERSION_CODES.N)
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.setText(siteList[index].titleName)
                simplePagerTitleView.normalColor = Color.parseColor("#333333")
                simplePagerTitleView.selectedColor = Color.parseColor("#ff6a5b")
                // With more than three sites, each tab gets the screen width divided by 3.5, so
                // about 3.5 tabs show and the rest scroll. A 1080 px display gives 308 px per tab,
                // while three sites would get 360 px each from the else branch.
                if (siteList.size > 3) {
                    simplePagerTitleView.setMinWidth((windowManager.defaultDisplay.width / 3.5f).toInt())
                } else {
                    simplePagerTitleView.setMinWidth(windowManager.defaultDisplay.width / siteList.size)
                }
                simplePagerTitleView.setOnClickListener {
                    // onPageSelected plus onPageScrolled with zero offset move the indicator line
                    // straight to the tapped tab, standing in for pager callbacks.
                    magic_site_indicator.onPageSelected(index)
                    magic_site_indicator.onPageScrolled(index, 0f, 0)
                    website = siteList[index].paramsValue
                    // A site change restarts paging so the grid is replaced rather than appended
                    // to.
                    page = 1
                    loadData()
                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 24 dp width set below instead of
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0).toFloat())
                indicator.setLineWidth(UIUtil.dip2px(context, 24.0).toFloat())
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0).toFloat())
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                indicator.setColors(Color.parseColor("#ff6a5b"))
                return indicator
            }

        }
        commonNavigator.adapter = commonNavigatorAdapter
        return commonNavigator
    }

    /**
     * API 24 is required because the response handling uses java.util.stream to remove duplicates.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun loadData() {
        if (isNet()) {
            // Only a first-page load shows the loading overlay; load-more runs without it.
            if (page == 1) {
                showLoading()
            }
            if (currentIP == null && !currentKeyWord.isNullOrEmpty()) {
                Toaster.showCenter("选择需要查看的ip")
            }
            // The keyword travels as a JSON object string. Only the mercari site also gets
            // sortOrder set to new.
            val keyWordMap = HashMap<String, String>()
            keyWordMap["keyword"] = currentKeyWord
            if (website == "mercari") {
                keyWordMap["sortOrder"] = "new"
            }
            val jsonObjectKey = JSONObject(keyWordMap)
            // The site value fills both of the first two arguments, followed by
            // Constant.goodsLimit as the limit and the page number as a Long.
            homeModel?.getSearchList(website,
                website,
                Constant.goodsLimit,
                page.toLong(),
                jsonObjectKey.toString(),
                "",
                success =
                {
                    hiddenLoading()
                    swipe_refresh_layout.finishRefresh()
                    swipe_refresh_layout.finishLoadMore()
                    if (it != null) {
                        // adapter is created in initView; this and the other !! calls throw if a
                        // load arrives before that.
                        adapter!!.apply {
                            removeAllFooterView()
                            if (page == 1) {
                                // A null list on page 1 clears the grid, shows a toast and sets a
                                // full-size EmptyGoodsView. An empty list below does the same.
                                if (it.list == null) {
                                    data.clear()
                                    notifyDataSetChanged()
                                    Toaster.showCenter("没有搜索结果")
                                    val emptyGoodsView = EmptyGoodsView(this@FavoriteIPActivity)
                                    emptyGoodsView.layoutParams =
                                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                    setEmptyView(emptyGoodsView)
                                } else {
                                    // distinct keeps the first of each group of equal items,
                                    // judged by equals, so [a, b, a] becomes [a, b].
                                    if (it.list!!.isNotEmpty() && it.list is ArrayList) {
                                        it.list = it.list!!.stream().distinct()
                                            .collect(Collectors.toList())
                                    }
                                    if (it.list!!.isNotEmpty()) {
                                        // Scrolling to the top first keeps the new first page from
                                        // appearing at the old scroll offset.
                                        rv_favorite_list.scrollToPosition(0)
                                        data.clear()
                                        notifyDataSetChanged()
                                        setNewInstance(it.list as ArrayList<SearchGoodBean>)
                                    } else {
                                        data.clear()
                                        notifyDataSetChanged()
                                        Toaster.showCenter("没有搜索结果")
                                        val emptyGoodsView =
                                            EmptyGoodsView(this@FavoriteIPActivity)
                                        emptyGoodsView.layoutParams =
                                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                        setEmptyView(emptyGoodsView)
                                    }
                                    // An offline first load may have hidden the refresh layout, so
                                    // any non-null first-page list makes it visible again.
                                    swipe_refresh_layout.visibility = View.VISIBLE
                                }
                            } else {
                                // For later pages, items already in the grid are removed before
                                // deduplicating, so an overlapping page only appends new goods.
                                // For example, data [a, b] and page [b, c, c] append just [c].
                                if (it.list!!.isNotEmpty() && it.list is ArrayList) {
                                    (it.list as ArrayList<SearchGoodBean>).removeAll(data)
                                    it.list = it.list!!.stream().distinct().collect(Collectors.toList())
                                }
                                addData(it.list!!)
                                rv_favorite_list.postDelayed(
                                    { notifyDataSetChanged() }, 200
                                )
                                // When hasNext is false, the footer switches to its no-more-data
                                // state.
                                if (!it.hasNext) {
                                    swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                                } else {
                                    swipe_refresh_layout.finishLoadMore()
                                }
                            }
                        }
                    }
                    page++
                },
                error = { code, msg ->
                    hiddenLoading()
                    swipe_refresh_layout.finishRefresh(false)
                    swipe_refresh_layout.finishLoadMore(false)
                    if (code == 80001) {
                        adapter!!.apply {
                            data.clear()
                            notifyDataSetChanged()
                            val emptyGoodsView = EmptyGoodsView(this@FavoriteIPActivity)
                            emptyGoodsView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            setEmptyView(emptyGoodsView)
                        }
                        swipe_refresh_layout.visibility = View.VISIBLE
                    } else if (code == 1 && page == 1) {
                        adapter!!.apply {
                            data.clear()
                            notifyDataSetChanged()
                            val emptyGoodsView = EmptyGoodsView(this@FavoriteIPActivity)
                            emptyGoodsView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            setEmptyView(emptyGoodsView)
                        }
                        swipe_refresh_layout.visibility = View.VISIBLE
                    } else if (code == 1 && page != 1) {
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    } else {
                        Toaster.showCenter(msg)
                    }
                }
            )
        } else {
            // Offline, both indicators close as failed. With nothing loaded, the whole list area
            // is hidden; otherwise the existing goods stay and a toast is shown.
            swipe_refresh_layout.finishLoadMore(false)
            swipe_refresh_layout.finishRefresh(false)
            if (adapter!!.data.size == 0) {
                swipe_refresh_layout.visibility = View.GONE
            } else {
                Toaster.showCenter("网络连接出问题了，请检查网络后重试")
            }
        }
    }

    override fun initView() {
        // Waits for rl_bar's first non-zero height, then removes itself so the status bar height
        // is added only once, to both height and top padding, letting the bar extend under the
        // status bar.
        rl_bar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (rl_bar.height != 0) {
                    rl_bar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    (rl_bar.layoutParams as LinearLayout.LayoutParams).height += statusBarHeight
                    // Reassigning the same params makes the view request a new layout with the
                    // changed height.
                    rl_bar.layoutParams = rl_bar.layoutParams
                    rl_bar.setPadding(0, statusBarHeight, 0, 0)
                }
            }
        })
        // Both branches set the title the same way; only the header images differ by type.
        if (type == 1) {
            rl_bar.setBackgroundResource(R.mipmap.icon_header_bg_body_1)
            img_header_bg_2.setImageResource(R.mipmap.icon_header_bg_body_2)
            tv_title.text = mIPInfo?.name
        } else {
            rl_bar.setBackgroundResource(R.mipmap.icon_header_bg_girls_1)
            img_header_bg_2.setImageResource(R.mipmap.icon_header_bg_girls_2)
            tv_title.text = mIPInfo?.name
        }

        mIPInfo?.let {
            if (currentIP != null) {
                // The passed child IP is matched against the list by its JSON form
                it.anime_zone_two_level_list.forEach { item ->
                    if (Gson().toJson(item) == Gson().toJson(
                            currentIP!!
                        )
                    ) {
                        // Replacing currentIP with the list element lets setIP find it by indexOf
                        // and makes its flag the one both adapters draw. Every other item is
                        // unselected.
                        currentIP = item
                        item.selected = true
                    } else {
                        item.selected = false
                    }
                }
            }
            // setHeaderChildIP must run first, because setIP ends by calling setChildIp, whose
            // response fills headerChildIPAdapter.
            setHeaderChildIP()
            setIP()
        }

        adapter = GoodAdapter(true)
        rv_favorite_list.setHasFixedSize(true)
        rv_favorite_list.setNestedScrollingEnabled(false)

        val layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv_favorite_list.layoutManager = layoutManager
        rv_favorite_list.adapter = adapter
        // Opens goods details with the tapped item's id and source site, a source label chosen by
        // type, and favorite_list as the tag.
        adapter!!.setOnItemClickListener { adapterG, view, position ->
            fastClickChecked(view)
            val bundle = Bundle()
            bundle.putString("goods_id", (adapterG.data[position] as SearchGoodBean).id)
            bundle.putString("goods_site", (adapterG.data[position] as SearchGoodBean).source)
            bundle.putString("source", if (type == 1) "潮玩专区搜索" else "动漫专区搜索")
            bundle.putString("tag", "favorite_list")
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                bundle
            )
        }

        // Pull-to-refresh restarts at page 1. The extra finishRefresh call with 2000 also ends the
        // refresh state itself, apart from loadData's callbacks.
        swipe_refresh_layout.setOnRefreshListener { // 刷新
            page = 1
            loadData()
            swipe_refresh_layout.finishRefresh(2000, false, false)
        }

        // Load-more keeps page as the last success left it, so it requests the next page.
        swipe_refresh_layout.setOnLoadMoreListener {
            loadData()
            swipe_refresh_layout.finishLoadMore(2000, false, false)
        }

        // The arrow toggles the 4-column unfold grid; tapping the grid's container also closes it.
        img_open_ip.setOnClickListener {
            fastClickChecked(it)
            if (ll_unfold_ip_layout.visibility == View.VISIBLE) {
                ll_unfold_ip_layout.visibility = View.GONE
            } else {
                ll_unfold_ip_layout.visibility = View.VISIBLE
            }
        }
        ll_unfold_ip_layout.setOnClickListener {
            fastClickChecked(it)
            ll_unfold_ip_layout.visibility = View.GONE
        }

    }

    /**
     * Empties siteList on every call. A null or empty website list leaves no tabs and starts no
     * search.
     */
    private fun setSite(bean: SearchInitializeBean) {
        siteList.clear()
        if (!bean.websiteList.isNullOrEmpty()) {
            bean.websiteList!!.forEach {
                siteList.add(it)
            }
            magic_site_indicator.setNavigator(getCommonNavigator())
            magic_site_indicator.onPageSelected(0)
            // The first site becomes active on both the indicator and website before the first
            // load.
            website = siteList[0].paramsValue
            loadData()
        }
    }

    /**
     * Builds the horizontal member row; its data arrives later from setChildIp.
     */
    private fun setHeaderChildIP() {
        headerChildIPAdapter = FavoriteChildIpAdapter()
        rv_child_ip.setHasFixedSize(true)
        rv_child_ip.setNestedScrollingEnabled(false)
        rv_child_ip.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        rv_child_ip.adapter = headerChildIPAdapter
        headerChildIPAdapter!!.setOnItemClickListener { adapterFavoriteChildIP, view, index ->
            fastClickChecked(view)
            val member =
                adapterFavoriteChildIP.data[index] as FansSectionTeamMemberBean
            // The member's japanese value replaces the keyword, and the search restarts at page 1.
            currentKeyWord = member.japanese
            page = 1
            loadData()
            // Moving the highlight through currentMember keeps a single member selected, the ALL
            // entry included.
            currentMember?.selected = false
            currentMember = member
            member.selected = true
            headerChildIPAdapter!!.notifyDataSetChanged()
        }
    }

    private fun setChildIp(member: FavoriteChildIPBean) {
        // Fetches the IP's members and resets the member row so its ALL entry is selected and
        // searched. The category argument is type + 3 as text, so type 1 asks for "4" and type 2
        // for "5".
        homeModel?.fansSectionTeamMember(
            (type + 3).toString(),
            member.id, {
                // Visibility is based on the result as returned, before ALL is added. An IP
                // without members therefore hides the row, yet its ALL entry still drives the
                // search.
                it?.let { bean ->
                    if (bean.result.isNullOrEmpty()) {
                        rv_child_ip.visibility = View.GONE
                    } else {
                        rv_child_ip.visibility = View.VISIBLE
                    }
                    // The ALL entry has id "-1" and uses the IP's japanese_key as its keyword, so
                    // it searches the whole IP rather than one member.
                    bean.result.add(
                        0,
                        FansSectionTeamMemberBean("-1", "ALL", japanese = member.japanese_key)
                    )
                    val memberAll = it.result[0]
                    memberAll.selected = true
                    // Keyword and currentMember are reset to the ALL entry, so a member chosen
                    // under another IP no longer applies.
                    currentKeyWord = member.japanese_key
                    currentMember = memberAll
                    headerChildIPAdapter!!.setNewInstance(it.result)
                    page = 1
                    loadData()
                }
            }
        )
    }

    /**
     * Builds the header IP row and the unfold grid, wires their clicks, then selects the starting
     * IP and requests its members.
     */
    private fun setIP() {
        headerIPAdapter = FavoriteIpAdapter()
        rv_ip.setHasFixedSize(true)
        rv_ip.setNestedScrollingEnabled(false)
        rv_ip.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_ip.adapter = headerIPAdapter
        headerIPAdapter!!.setOnItemClickListener { adapterIP, view, index ->
            fastClickChecked(view)
            // Clears the old IP's highlight before marking the tapped one; both adapters redraw
            // because they share the list.
            if (currentIP != null) {
                currentIP!!.selected = false
                currentIP = null
            }
            currentIP = adapterIP.data[index] as FavoriteChildIPBean
            currentIP!!.selected = true
            // setChildIp reloads the member row and starts a new search for this IP.
            setChildIp(currentIP!!)
            unfoldIPAdapter!!.notifyDataSetChanged()
            headerIPAdapter!!.notifyDataSetChanged()
            // An IP change also moves the tab indicator back to the first site and sets website to
            // that site's value.
            magic_site_indicator.onPageSelected(0)
            magic_site_indicator.onPageScrolled(0, 0f, 0)
            if (siteList.isNotEmpty()) website = siteList[0].paramsValue
        }
        headerIPAdapter!!.setNewInstance(mIPInfo!!.anime_zone_two_level_list)


        unfoldIPAdapter = FavoriteIpAdapter()
        rv_unfold_ip.setHasFixedSize(true)
        rv_unfold_ip.setNestedScrollingEnabled(false)
        rv_unfold_ip.layoutManager = GridLayoutManager(this, 4)
        rv_unfold_ip.adapter = unfoldIPAdapter
        rv_unfold_ip.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds 6 dp left and right and 7 dp top and bottom around each grid cell, only
                // while the list uses a GridLayoutManager.
                if (parent.layoutManager is GridLayoutManager) {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.dp_6)
                    outRect.right = resources.getDimensionPixelSize(R.dimen.dp_6)
                    outRect.top = resources.getDimensionPixelSize(R.dimen.dp_7)
                    outRect.bottom = resources.getDimensionPixelSize(R.dimen.dp_7)
                }
            }
        })
        unfoldIPAdapter!!.setOnItemClickListener { adapterIP, view, index ->
            fastClickChecked(view)
            if (currentIP != null) {
                currentIP!!.selected = false
                currentIP = null
            }
            // The grid index reads from headerIPAdapter's data, which is the same list, so it
            // picks the same IP.
            currentIP = headerIPAdapter!!.data[index]
            currentIP!!.selected = true
            setChildIp(currentIP!!)
            ll_unfold_ip_layout.visibility = View.GONE
            // After closing the grid, the header row scrolls 200 ms later toward the picked IP.
            // Scrolling to index + 2 when that position exists brings two following IPs into view:
            // with 10 IPs, index 3 scrolls to 5, while the last two IPs scroll to themselves.
            rv_ip.postDelayed(
                {
                    if (headerIPAdapter!!.data.size > index + 2) {
                        rv_ip.smoothScrollToPosition(index + 2)
                    } else {
                        rv_ip.smoothScrollToPosition(index)
                    }
                }, 200
            )
            unfoldIPAdapter!!.notifyDataSetChanged()
            headerIPAdapter!!.notifyDataSetChanged()
            magic_site_indicator.onPageSelected(0)
            magic_site_indicator.onPageScrolled(0, 0f, 0)
            if (siteList.isNotEmpty()) website = siteList[0].paramsValue
        }
        unfoldIPAdapter!!.setNewInstance(mIPInfo!!.anime_zone_two_level_list)
        // initView swaps in the matching list element beforehand; a missing or unmatched
        // currentIP falls back to the first IP.
        val index = headerIPAdapter!!.data.indexOf(currentIP).coerceAtLeast(0)
        // The element at index, or the first when unmatched, becomes current and highlighted, and
        // its members and search are requested.
        currentIP = headerIPAdapter!!.data[index]
        currentIP!!.selected = true
        setChildIp(currentIP!!)
        ll_unfold_ip_layout.visibility = View.GONE
        // Uses the same scroll rule as the grid click, so a preselected IP far along the row
        // starts in view.
        rv_ip.postDelayed(
            {
                if (headerIPAdapter!!.data.size > index + 2) {
                    rv_ip.smoothScrollToPosition(index + 2)
                } else {
                    rv_ip.smoothScrollToPosition(index)
                }
            }, 200
        )
    }
}
