/*
 * Tests that start the home module's secondary screens under Robolectric, each against ShopServer.
 * Screens are opened through open(), which puts their extras under the "data" key and runs
 * setup(). Helpers read adapter data (items, ids, shownList), lay out lists or pagers so their
 * rows and pages exist (tapRow, ipDetailsPage), and tap rows. Each check polls with waitFor
 * because answers arrive asynchronously. Some tests call ShopServer.start() again to read or
 * change server.data, either before opening a screen so it loads the changed data, or afterwards
 * to see what the screen wrote back.
 */
package com.syledor.lib_home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.shape.MaterialShapeDrawable
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syledor.app_base.http.bean.home.FansSectionGoodInfoBean
import com.syledor.app_base.http.bean.home.FashionSubjectBean
import com.syledor.app_base.http.bean.home.FavoriteGoodsBean
import com.syledor.app_base.http.bean.home.HomeRecommendInfoBean
import com.syledor.app_base.http.bean.home.RolesIPInfoBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.http.bean.home.SeriesIPInfoBean
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.finishRequests
import com.syledor.lib_home.activity.attention.AttentionActivity
import com.syledor.lib_home.activity.cooperation.activitys.CooperationSearchActivity
import com.syledor.lib_home.activity.cooperation.activitys.CooperationSiteActivity
import com.syledor.lib_home.activity.cooperation.activitys.CooperationSiteDetailActivity
import com.syledor.lib_home.activity.favorite.activitys.FavoriteActivity
import com.syledor.lib_home.activity.favorite.activitys.FavoriteIPActivity
import com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity
import com.syledor.lib_home.activity.ips.activitys.IpDetailsActivity
import com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity
import com.syledor.lib_home.activity.ips.activitys.SeriesDetailsActivity
import com.syledor.lib_home.activity.ips.fragments.IpRoleFragment
import com.syledor.lib_home.activity.ips.fragments.IpSeriesFragment
import com.syledor.lib_home.activity.luxury.FashionLuxuryGoodsActivity
import com.syledor.lib_home.activity.luxury.MoreLuxurySpecialActivity
import com.syledor.lib_home.activity.site.SiteActivity
import com.syledor.lib_home.activity.starchaser.activitys.StarchaserActivity
import com.syledor.lib_home.activity.starchaser.activitys.StarchaserIpActivity
import com.syledor.lib_home.activity.views.ScreenInitialismView
import com.syledor.tapText
import com.syledor.texts
import com.syledor.toast
import com.syledor.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

/** The site page, the "worth attention" topics and the star-chaser zone, started as RoutingManager starts them. */
@RunWith(RobolectricTestRunner::class)
class HomeRestScreensTest {

    /**
     * Every test starts with HttpService aimed at the server's base URL.
     */
    @Before
    fun setUp() = HttpService.instance.init(ShopServer.start().baseUrl())

    @After
    fun tearDown() {
        finishRequests()
        ShopServer.stop()
    }

    /**
     * The extras are wrapped under "data", the key the screens read them from; setup() runs the
     * lifecycle through resume.
     */
    private fun <T : Activity> open(type: Class<T>, extras: Bundle = Bundle()): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).putExtra("data", extras)).setup().get()

    /**
     * Unchecked cast to BaseQuickAdapter; a null list or adapter yields an empty list, so the
     * conditions waitFor polls stay false instead of throwing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> items(list: RecyclerView?) = (list?.adapter as BaseQuickAdapter<T, *>?)?.data ?: emptyList<T>()

    /** Lays a list out and taps its row at position, as a finger would. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // The width is exact and the height at most 600 px, so only rows that fit are laid out; a
        // position beyond them has no view holder and the !! below throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Ids of the SearchGoodBean rows, or empty while the list or its adapter is missing.
     */
    private fun ids(list: RecyclerView?) = items<SearchGoodBean>(list).map { it.id }

    @Test
    fun sitePageOffersTheCategoriesOfItsSiteAndListsItsGoods() {
        // The home's yahoo entry: its page lists the yahoo auction goods under its yellow tabs.
        val screen = open(SiteActivity::class.java, Bundle().apply { putString("site", "yahoo") })
        val pager = screen.findViewById<SwitchViewPager>(R.id.vp_goods)
        // Three tab pages are expected once the categories have loaded.
        waitFor { pager.adapter?.count == 3 }
        // The pager is laid out by hand so that its first page's view is made.
        pager.measure(1080, 1500)
        pager.layout(0, 0, 1080, 1500)
        // A lambda, because the page view and its list can appear only after later layouts.
        val list = { pager.getChildAt(0)?.findViewById<RecyclerView>(R.id.rv_car_list) }
        waitFor { items<SearchGoodBean>(list()).isNotEmpty() }
        assertEquals(listOf("y2001", "y2002"), ids(list()))
        // Collects every view whose text matches "全部"; single() asserts exactly one tab does.
        val tab = ArrayList<View>().apply { screen.findViewById<View>(R.id.magic_indicator).findViewsWithText(this, "全部", View.FIND_VIEWS_WITH_TEXT) }
        // The tab's background must be a ColorDrawable of exactly this colour, or the cast or the
        // equality fails.
        assertEquals(0xFFFFD53E.toInt(), (tab.single().background as ColorDrawable).color)
        // The found tab's yahoo entry opens the page of "yahooauction", a site with no banners.
        open(SiteActivity::class.java, Bundle().apply { putString("site", "yahooauction") })
        // After its requests finish, the "yahooauction" page must have raised no toast.
        finishRequests()
        assertEquals(null, toast())
    }

    /** The goods list of the page the pager shows. */
    private fun shownList(pager: SwitchViewPager) = (pager.adapter as BasePagerAdapter?)?.let { it.getItem(pager.currentItem).view?.findViewById<RecyclerView>(R.id.rv_car_list) }

    @Test
    fun theSitePageRecreatedListsItsGoodsAgain() {
        // a rotation on the site page: its tab pages are made again, and the shown tab lists the site's goods
        val site = Robolectric.buildActivity(SiteActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SiteActivity::class.java).putExtra("data", Bundle().apply { putString("site", "yahoo") })).setup()
        // Waits for the first instance to list its goods, so the recreate happens on a loaded
        // page.
        waitFor { ids(shownList(site.get().findViewById(R.id.vp_goods))) == listOf("y2001", "y2002") }
        // After recreate, site.get() returns the new activity, so the pager is looked up again.
        site.recreate()
        val pager = site.get().findViewById<SwitchViewPager>(R.id.vp_goods)
        waitFor { ids(shownList(pager)) == listOf("y2001", "y2002") }
    }

    @Test
    fun theCooperatingSitePageRecreatedListsItsGoodsAgain() {
        // a rotation on a cooperating site's page: its tab pages are made again, and the shown tab lists its goods
        val extras = Bundle().apply { putString("site", "colleize"); putString("site_id", "128") }
        // Opened with both a site name and a site_id.
        val coop = Robolectric.buildActivity(CooperationSiteDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CooperationSiteDetailActivity::class.java).putExtra("data", extras)).setup()
        waitFor { ids(shownList(coop.get().findViewById(R.id.vp_goods))) == listOf("c6001", "c6002") }
        coop.recreate()
        val tabs = coop.get().findViewById<SwitchViewPager>(R.id.vp_goods)
        // The first lambda reports the current ids if the wait runs out.
        waitFor({ ids(shownList(tabs)).toString() }) { ids(shownList(tabs)) == listOf("c6001", "c6002") }
    }

    @Test
    fun attentionListsTheTopics() {
        // The topic titles come back in server order.
        val screen = open(AttentionActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_attention_list)
        waitFor { items<HomeRecommendInfoBean>(list).isNotEmpty() }
        assertEquals(listOf("一番赏新品", "ワンピース"), items<HomeRecommendInfoBean>(list).map { it.title })
    }

    @Test
    fun starChaserZoneListsItsGoods() {
        // Only the first row's source_id is checked.
        val screen = open(StarchaserActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_starchaser_list)
        waitFor { items<FansSectionGoodInfoBean>(list).isNotEmpty() }
        assertEquals("m1001", items<FansSectionGoodInfoBean>(list).first().source_id)
    }

    @Test
    fun collectingASeriesListsItInTheAccountAndLikesCount() {
        // Handle on the server's data, used to see the collection change on the server side.
        val server = ShopServer.start()
        // se1 is in the account's collection: its page opens collected, a tap takes it out and a second puts it back.
        val screen = open(SeriesDetailsActivity::class.java, Bundle().apply { putString("series_id", "se1") })
        // Collected is judged by the fill colour of the icon's GradientDrawable; color!! throws if
        // no fill colour is set.
        val collected = { (screen.findViewById<ImageView>(R.id.img_collect).drawable as GradientDrawable).color!!.defaultColor == 0xFFF14F46.toInt() }
        waitFor { screen.findViewById<TextView>(R.id.tv_series_title).text.toString() == "ワンピース フィギュア" && collected() }
        // The click handlers are called directly with a throwaway View.
        screen.collect(View(screen))
        // The wait covers both the icon and the server's acct_series array emptying.
        waitFor { !collected() && server.data.getAsJsonArray("acct_series").isEmpty }
        screen.collect(View(screen))
        waitFor { server.data.getAsJsonArray("acct_series").any { it.asJsonObject.getAsJsonObject("series").get("name").asString == "ワンピース フィギュア" } }
        val likes = screen.findViewById<TextView>(R.id.tv_praise_number)
        // The first praise shows "1"; the second takes it back and shows "首赞".
        screen.praise(View(screen))
        waitFor { likes.text.toString() == "1" }
        screen.praise(View(screen))
        waitFor { likes.text.toString() == "首赞" }
    }

    @Test
    fun aSeriesLikedOverAThousandTimesShowsItsCountWhereACommaMarksDecimals() {
        // Sets like_total "1250" on series se1 wherever it appears in homerest_ip and in every
        // entry of homerest_ips, before the page is opened.
        val server = ShopServer.start()
        (listOf(server.data.getAsJsonObject("homerest_ip")) + server.data.getAsJsonArray("homerest_ips").map { it.asJsonObject })
            .flatMap { ip -> ip.getAsJsonArray("series")?.map { it.asJsonObject }.orEmpty() }
            .filter { it.get("series_id").asString == "se1" }.forEach { it.addProperty("like_total", "1250") }
        // The default locale is saved and set to Germany; the finally block restores it so later
        // tests keep their formatting.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val screen = open(SeriesDetailsActivity::class.java, Bundle().apply { putString("series_id", "se1") })
            // 1250 likes are shown as "1.2k", with a dot, even under the German locale.
            waitFor { screen.findViewById<TextView>(R.id.tv_praise_number).text.toString() == "1.2k" }
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun pullingUpALuxurySearchThatFoundNothingEndsTheList() {
        // A keyword with no matches; the empty first page raises the toast waited for next.
        val screen = open(FashionLuxuryGoodsActivity::class.java, Bundle().apply { putString("keyword", "zzqqnothing"); putString("site", "mercari") })
        waitFor { toast() == "没有搜索结果" }
        // A pull up after the empty search must end the list with the "No More Data" footer text.
        screen.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoLoadMore()
        waitFor(advance = 100) { texts(screen.window.decorView).contains("No More Data") }
    }

    @Test
    fun eachFavouriteZoneListsItsOwnGoods() {
        // Type 1 and type 2 each expect their own source_id order.
        for ((type, ids) in listOf(1 to listOf("m1001", "y2002", "m1004", "m1005", "c6001", "s4002"), 2 to listOf("m1002", "m1003", "r3001", "s4001", "c6002"))) {
            val screen = open(FavoriteActivity::class.java, Bundle().apply { putInt("type", type) })
            val list = screen.findViewById<RecyclerView>(R.id.rv_favorite_list)
            waitFor { items<FavoriteGoodsBean>(list).isNotEmpty() }
            assertEquals(ids, items<FavoriteGoodsBean>(list).map { it.source_id })
        }
    }

    @Test
    fun cooperationPageShowsItsBannerAndSites() {
        val screen = open(CooperationSiteActivity::class.java)
        // One site row and one banner are expected.
        waitFor { screen.findViewById<LinearLayout>(R.id.ll_cooperation_site).childCount == 1 }
        assertEquals(1, screen.findViewById<LinearLayout>(R.id.ll_cooperation_site_banner).childCount)
    }

    @Test
    fun cooperationSearchOffersItsSortRowsShowsTheHistoryAndKeepsToThePriceRange() {
        val screen = open(CooperationSearchActivity::class.java, Bundle().apply { putString("site", "colleize") })
        val sort = screen.findViewById<ViewGroup>(R.id.rll_sort)
        // Waits for three sort rows and for the screening dialog to exist before tapping.
        waitFor { sort.childCount == 3 && screen.screeningDialog != null }
        // The sort button shows the sort row.
        screen.findViewById<View>(R.id.fl_sort).performClick()
        assertTrue(sort.isShown)
        val box = screen.findViewById<TextView>(R.id.edit_search)
        box.text = "ワンピース"
        // The search runs on the IME search action, not on text change.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor(advance = 50) { ids(screen.findViewById(R.id.rv_goods_list)) == listOf("c6001", "c6002") }
        // Focusing the box again shows the history, which holds just the searched word.
        box.requestFocus()
        val history = screen.findViewById<ViewGroup>(R.id.tfl_history_search_layout)
        assertTrue(history.isShown)
        assertEquals(listOf("ワンピース"), texts(history))
        // The price filter is set through the latest dialog, as 2000 to 5000, and applied with its
        // commit button.
        screen.findViewById<View>(R.id.fl_screening).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.redit_minimum).text = "2000"
        dialog.findViewById<TextView>(R.id.redit_highest).text = "5000"
        dialog.findViewById<View>(R.id.tv_commit).performClick()
        // ワンピース ポスター (1,800) left out.
        waitFor(advance = 50) { ids(screen.findViewById(R.id.rv_goods_list)) == listOf("c6001") }
    }

    @Test
    fun ipSearchPageShowsTheIpOfItsId() {
        // Ids 2 and 101 are each expected to show their own IP title.
        val screen = open(GoodIPSearchActivity::class.java, Bundle().apply { putString("ip_id", "2") })
        waitFor { screen.findViewById<TextView>(R.id.tv_ip_title).text.toString() == "ポケモン" }
        waitFor { ids(screen.findViewById(R.id.rv_goods_list)) == listOf("m1003", "m1009") }
        val found = open(GoodIPSearchActivity::class.java, Bundle().apply { putString("ip_id", "101") })
        waitFor { found.findViewById<TextView>(R.id.tv_ip_title).text.toString() == "海贼王" }
    }

    @Test
    fun ipSearchChipsSearchTheTappedWordThenTheTappedRole() {
        val screen = open(GoodIPSearchActivity::class.java, Bundle().apply { putString("ip_id", "1") })
        val goods = screen.findViewById<RecyclerView>(R.id.rv_goods_list)
        // Seven goods before any chip is tapped.
        waitFor { ids(goods).size == 7 }
        // The second chip of the second condition row narrows the goods to six.
        tapRow(screen.findViewById(R.id.rv_search_conditions_2), 1)
        waitFor { ids(goods) == listOf("m1001", "m1004", "m1005", "m1006", "m1007", "m1008") }
        // The second chip of the first row then narrows them to m1001 alone.
        tapRow(screen.findViewById(R.id.rv_search_conditions_1), 1)
        waitFor { ids(goods) == listOf("m1001") }
    }

    /** The IP details screen with its pager laid out, so that its tab pages are made, and its page of type T. */
    private inline fun <reified T : Fragment> ipDetailsPage(extras: Bundle): Pair<IpDetailsActivity, T> {
        // The pager is laid out so its fragments are created; first() throws if no fragment of
        // type T exists.
        val screen = open(IpDetailsActivity::class.java, extras)
        val pager = screen.findViewById<SwitchViewPager>(R.id.vp_content)
        pager.measure(1080, 1500)
        pager.layout(0, 0, 1080, 1500)
        return screen to screen.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    @Test
    fun sortingTheSeriesTabOrdersItsSeriesAndKeepsTheTab() {
        val (screen, series) = ipDetailsPage<IpSeriesFragment>(Bundle().apply { putString("ip_id", "1"); putString("ip_title", "ワンピース") })
        val list = series.requireView().findViewById<RecyclerView>(R.id.rv_series_list)
        val order = { items<SeriesIPInfoBean>(list).map { it.series_id } }
        waitFor { order() == listOf("se3", "se1") }
        // Opens the sort panel, then waits 100 ms of main-looper time so its rows are bound before
        // "高价优先" is tapped.
        series.screenSort(View(screen))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))   // the rows' words are bound on a frame
        tapText(series.requireView(), "高价优先")
        // Highest price first puts se1 before se3.
        waitFor { order() == listOf("se1", "se3") }
        // The series fragment's view must still sit in the pager after sorting.
        assertTrue(series.requireView().parent === screen.findViewById<SwitchViewPager>(R.id.vp_content))
    }

    @Test
    fun choosingACategoryOnTheSeriesTabListsItsSeries() {
        val (screen, series) = ipDetailsPage<IpSeriesFragment>(Bundle().apply { putString("ip_id", "1"); putString("ip_title", "ワンピース") })
        val list = series.requireView().findViewById<RecyclerView>(R.id.rv_series_list)
        val order = { items<SeriesIPInfoBean>(list).map { it.series_id } }
        waitFor { order() == listOf("se3", "se1") }
        // the categories come with their own answer: the button opens them once they are there
        waitFor { series.screenClassification(View(screen)); series.requireView().findViewById<ViewGroup>(R.id.screen_mask).childCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Taps a category and then its sub-entry, with a frame between taps so the rows are bound.
        tapText(series.requireView(), "手办模型")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        tapText(series.requireView(), "手办")
        waitFor { order() == listOf("se1") }
    }

    @Test
    fun roleTabListsTheRolesAndOpensTheInitialLetterPanel() {
        val (screen, roles) = ipDetailsPage<IpRoleFragment>(Bundle().apply { putString("ip_id", "1"); putInt("index", 1) })
        val list = roles.requireView().findViewById<RecyclerView>(R.id.rv_role_list)
        // Roles come back in the order ルフィ, ゾロ.
        waitFor { items<RolesIPInfoBean>(list).map { it.name } == listOf("ルフィ", "ゾロ") }
        roles.screenInitialism(View(screen))
        // Searches the fragment's view tree recursively for a ScreenInitialismView.
        fun panel(v: View): Boolean = v is ScreenInitialismView || (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { panel(g.getChildAt(it)) } } == true
        assertTrue(panel(roles.requireView()))
    }

    @Test
    fun sortingTheRoleTabOrdersItsRoles() {
        val (_, roles) = ipDetailsPage<IpRoleFragment>(Bundle().apply { putString("ip_id", "1"); putInt("index", 1) })
        val list = roles.requireView().findViewById<RecyclerView>(R.id.rv_role_list)
        val names = { items<RolesIPInfoBean>(list).map { it.name } }
        waitFor { names() == listOf("ルフィ", "ゾロ") }
        tapText(roles.requireView(), "排序")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Choosing "上架时间" names the sort on the button and reverses the two roles.
        tapText(roles.requireView(), "上架时间")
        assertEquals("上架时间", roles.requireView().findViewById<TextView>(R.id.tv_sort).text.toString())
        waitFor { names() == listOf("ゾロ", "ルフィ") }
    }

    @Test
    fun roleGoodsAreSearchedByTheTranslatedRoleName() {
        // The role is handed over as a JSON string under "ip_json".
        val screen = open(RoleDetailsActivity::class.java, Bundle().apply { putString("ip_json", """{"role_id":"r1","name":"ルフィ"}""") })
        waitFor { ids(screen.findViewById(R.id.rv_goods_list)) == listOf("m1001") }
        // The bar under the chosen filters' pink words is white, not the theme's red.
        assertEquals(0xFFFFFFFF.toInt(), (screen.findViewById<View>(R.id.appbar).background as MaterialShapeDrawable).fillColor!!.defaultColor)
        // The sort panel offers the sorts of the role's site, and a choice names the sort.
        tapText(screen.findViewById(R.id.tv_sort), "排序")
        // Lets the sort panel's rows bind before one is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        tapText(screen.findViewById(R.id.fl_screen), "价格从高到低")
        assertEquals("价格从高到低", screen.findViewById<TextView>(R.id.tv_sort).text.toString())
    }

    @Test
    fun seriesDetailsShowRecommendedGoodsAndTheSeriesNews() {
        val screen = open(SeriesDetailsActivity::class.java, Bundle().apply { putString("series_id", "se1") })
        // One recommendation view and one news view are expected.
        waitFor { screen.findViewById<ViewGroup>(R.id.fl_recommend).childCount == 1 }
        waitFor { screen.findViewById<ViewGroup>(R.id.fl_dynamic_state).childCount == 1 }
        tapText(screen.findViewById(R.id.fl_dynamic_state), "首赞")
        // Liking the news item must set like_total "1" on the second review in the server's data.
        waitFor { ShopServer.start().data.getAsJsonArray("homerest_reviews")[1].asJsonObject.get("like_total").asString == "1" }
        // Tapping "返回" finishes the screen.
        tapText(screen.window.decorView, "返回")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun starChaserTeamPageListsTheGoodsOfTheTeamOnTheSiteTabsAndOfTheChosenMember() {
        val screen = open(StarchaserIpActivity::class.java, Bundle().apply {
            putString("team_type", "1"); putString("team_name", "乃木坂46"); putString("team_keyword", "乃木坂46"); putString("team_id", "t1")
        })
        // The team's goods across its site tabs.
        waitFor { ids(screen.findViewById(R.id.rv_starchaser_list)) == listOf("r3002", "r3004") }
        // the member chips take their own widths in their row, so 白石麻衣 stands beside ALL
        tapRow(screen.findViewById(R.id.rv_ip), 1)
        waitFor { ids(screen.findViewById(R.id.rv_starchaser_list)) == listOf("r3002") }
    }

    @Test
    fun starChaserTeamPageOpenedForAMemberNotInTheTeamListsTheWholeTeam() {
        val screen = open(StarchaserIpActivity::class.java, Bundle().apply {
            putString("team_type", "1"); putString("team_name", "乃木坂46"); putString("team_keyword", "乃木坂46"); putString("team_id", "t1"); putString("member_id", "m2")
        })
        // A member_id not in the team leaves the list showing the whole team's goods.
        waitFor { ids(screen.findViewById(R.id.rv_starchaser_list)) == listOf("r3002", "r3004") }
    }

    @Test
    fun favouriteIpPageListsTheGoodsOfTheChosenIp() {
        // The first IP of the server's anime zone is handed in as JSON, along with its first
        // second-level entry as current_ip.
        val zone = ShopServer.start().data.getAsJsonObject("homerest_anime_zone").getAsJsonArray("ip")[0].asJsonObject
        val screen = open(FavoriteIPActivity::class.java, Bundle().apply {
            putInt("type", 1)
            putString("favorite_ip", zone.toString())
            putString("current_ip", zone.getAsJsonArray("anime_zone_two_level_list")[0].toString())
        })
        // The site list's search (no keyword yet) and the chosen IP's may answer in either order; a pull searches the IP's again.
        finishRequests()
        // A pull refresh asks again for the chosen IP's goods after the first requests have
        // settled.
        screen.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
        // The message lambda reports the ids and any toast if the wait runs out.
        waitFor({ "ids=${ids(screen.findViewById(R.id.rv_favorite_list))} toast=${toast()}" }, advance = 16) { ids(screen.findViewById(R.id.rv_favorite_list)) == listOf("m1001") }
    }

    @Test
    fun moreLuxurySpecialsListsTheSubjects() {
        val screen = open(MoreLuxurySpecialActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_luxury_special_list)
        waitFor { items<FashionSubjectBean>(list).isNotEmpty() }
        // Only the first subject's title is checked.
        assertEquals("名品包袋", items<FashionSubjectBean>(list).first().title)
    }
}
