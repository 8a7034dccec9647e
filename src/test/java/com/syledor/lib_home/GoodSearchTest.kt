/*
 * Robolectric tests of the home module's keyword search screens: GoodSearchActivity, the partner
 * CooperationSearchActivity and the site-tabbed SearchActivity. The class has no @Before, so each
 * test starts ShopServer itself, mostly through searched or cooperationSearched, which point
 * HttpService at it, open the screen and wait for an expected list of hits. tearDown stops the
 * server. ids reads the hit ids from the goods list's adapter data, and most assertions compare
 * those ids after a tap, a typed keyword or a filter commit.
 */
package com.syledor.lib_home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.app_base.view.radiu.RadiusEditText
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.finishRequests
import com.syledor.lib_home.activity.cooperation.activitys.CooperationSearchActivity
import com.syledor.lib_home.activity.goodsearch.acticitys.GoodSearchActivity
import com.syledor.lib_home.activity.search.SearchActivity
import com.syledor.lib_home.activity.search.fragment.SearchFragment
import com.syledor.lib_home.activity.search.provider.SearchHistoryProvider
import com.syledor.lib_home.activity.views.ScreenSortView
import com.syledor.tapText
import com.syledor.texts
import com.syledor.viewShowing
import com.syledor.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Keyword search (HOME.ACTIVITY_SEARCH, started with the Intent the RoutingManager builds) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GoodSearchTest {

    @After
    fun tearDown() {
        finishRequests()
        ShopServer.stop()
    }

    /** The screen opened with a keyword (as the home tab's function entry opens it), its search done. */
    private fun searched(keyword: String = "ワンピース", hits: Int = 7): GoodSearchActivity {
        HttpService.instance.init(ShopServer.start().baseUrl())
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodSearchActivity::class.java)
            .putExtra("data", Bundle().apply { putString("keyword", keyword) })
        val screen = Robolectric.buildActivity(GoodSearchActivity::class.java, intent).setup().get()
        // Returns only once the list holds exactly the given number of hits.
        waitFor({ ids(screen).toString() }) { ids(screen).size == hits }
        return screen
    }

    /**
     * The unchecked cast takes the list's adapter to hold SearchGoodBean rows. The partner search
     * is read through the same cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ids(screen: Activity) =
        (screen.findViewById<RecyclerView>(R.id.rv_goods_list).adapter as BaseQuickAdapter<SearchGoodBean, *>).data.map { it.id }

    /** A keyword typed shows 清除, and a tap on it empties the field. */
    private fun clearEmptiesTheKeyword(screen: Activity) {
        val input = screen.findViewById<EditText>(R.id.edit_search)
        input.setText("ワンピース")
        // The main looper is idled for 100 ms before the clear view is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val clear = viewShowing(screen.window.decorView, "清除")!!
        assertTrue(clear.isShown)
        clear.performClick()
        assertEquals("", input.text.toString())
    }

    @Test
    fun theSearchBarIconsAnswerToTheirWords() {
        val screen = searched()
        // A lambda, so each call queries the stored history again. moe_goods is the key the
        // history is read from.
        val history = { SearchHistoryProvider.getInstance().querySiteSearchContentHistory("moe_goods") }
        assertTrue(history().isNotEmpty())
        val currency = Constant.currency
        viewShowing(screen.window.decorView, "币种")!!.performClick()
        // Checks only that the currency changed, not what it changed to.
        assertTrue(Constant.currency != currency)
        viewShowing(screen.window.decorView, "清空")!!.performClick()
        assertTrue(history().isEmpty())
        clearEmptiesTheKeyword(screen)
        viewShowing(screen.window.decorView, "返回")!!.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aKeywordHandedToTheScreenIsSearchedAndOtherKeywordsGiveTheirOwnHits() {
        val screen = searched()
        assertEquals(listOf("m1001", "m1002", "m1004", "m1005", "m1006", "m1007", "m1008"), ids(screen))
        // a row shows the like count of its good's detail
        waitFor { texts(screen.findViewById<RecyclerView>(R.id.rv_goods_list).findViewById(R.id.ll_like_count)) == listOf("12") }
        // and the tags of its seed entry: m1002's 日本国内包邮, an icon
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rv_goods_list).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ViewGroup>(R.id.ll_tag_layout).childCount)
        waitFor { screen.findViewById<TextView>(R.id.tv_more_ip_info).text.toString() == "查看「ワンピース」更多信息" }

        val input = screen.findViewById<RadiusEditText>(R.id.edit_search)
        input.setText("ポケモン")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The new keyword's hits replace the earlier list rather than adding to it.
        waitFor { ids(screen) == listOf("m1003", "m1009") }

        input.setText("ガンダム")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // An empty list alone could match before the response arrives, so the toast is required as
        // well.
        waitFor { ids(screen).isEmpty() && viewShowing(ShadowToast.getLatestToast()?.view, "没有搜索结果") != null }
    }

    @Test
    fun pullingUpAfterASearchWithoutHitsKeepsTheScreen() {
        // Zero hits are expected, so searched returns once the list is empty.
        val screen = searched("ガンダム", 0)
        waitFor { viewShowing(ShadowToast.getLatestToast()?.view, "没有搜索结果") != null }
        val list = screen.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
        // Starts a load-more on the refresh layout from code, as a pull-up would.
        list.autoLoadMore()
        // The wait ends when the layout is back to RefreshState.None and shows No More Data.
        waitFor(advance = 50) { list.state == RefreshState.None && texts(list).contains("No More Data") }
        assertTrue(ids(screen).isEmpty() && !screen.isFinishing)
    }

    /**
     * NATIVE graphics make Robolectric measure with real text metrics, so the heights compared
     * below are real.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theKeywordAndPartnerSearchFieldsHoldAWholeLineOfText() {
        for (screen in listOf(searched(), Robolectric.buildActivity(CooperationSearchActivity::class.java).setup().get())) {
            val field = screen.findViewById<EditText>(R.id.edit_search)
            // The content height, which is the field's height less its total top and bottom
            // padding, must be at least one lineHeight. For example, a field 120 high with 30 of
            // padding at top and bottom leaves 60, enough for a line of 55. The message gives the
            // four numbers.
            assertTrue("${field.height} ${field.totalPaddingTop} ${field.totalPaddingBottom} ${field.lineHeight}",
                field.height - field.totalPaddingTop - field.totalPaddingBottom >= field.lineHeight)
        }
    }

    @Test
    fun aChineseKeywordIsSearchedInTheSitesWords() {
        // 海贼王手办 is asked as ワンピース フィギュア: the One Piece hits less the acrylic stand, which is no figure.
        val screen = searched("海贼王手办", 6)
        assertEquals(listOf("m1001", "m1004", "m1005", "m1006", "m1007", "m1008"), ids(screen))
    }

    @Test
    fun theSortButtonOpensTheSortPanelAndItsChoiceOrdersTheHits() {
        val screen = searched()
        // The word 排序 is tapped inside tv_sort itself.
        tapText(screen.findViewById(R.id.tv_sort), "排序")
        val panel = screen.findViewById<FrameLayout>(R.id.fl_screen)
        assertEquals(View.VISIBLE, panel.visibility)
        assertTrue(panel.getChildAt(0) is ScreenSortView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))   // the rows' words are bound on a frame
        tapText(panel, "价格从低到高")
        // The wait is on the first id only. The full order is asserted next.
        waitFor { ids(screen).first() == "m1002" }
        assertEquals(listOf("m1002", "m1006", "m1004", "m1001", "m1005", "m1008", "m1007"), ids(screen))
        assertEquals("价格从低到高", screen.findViewById<TextView>(R.id.tv_sort).text.toString())
    }

    @Test
    fun thePriceRangeOfTheMorePanelNarrowsTheHits() {
        val screen = searched()
        tapText(screen.window.decorView, "筛选")
        val panel = screen.findViewById<FrameLayout>(R.id.fl_screen)
        // A range from 1000 to 5000, applied by fl_commit.
        panel.findViewById<EditText>(R.id.redit_minimum).setText("1000")
        panel.findViewById<EditText>(R.id.redit_highest).setText("5000")
        panel.findViewById<View>(R.id.fl_commit).performClick()
        waitFor { ids(screen).size == 5 }
        assertEquals(listOf("m1001", "m1002", "m1004", "m1005", "m1006"), ids(screen))
    }

    @Test
    fun aChosenChipOfTheMorePanelIsNotFilledWithItsWordsColour() {
        val screen = searched()
        tapText(screen.window.decorView, "筛选")
        val panel = screen.findViewById<FrameLayout>(R.id.fl_screen)
        tapText(panel, "仅看有货")
        val chip = viewShowing(panel, "仅看有货")!!
        // A chosen chip's tag is the string true. Its fill must then differ from its text colour.
        assertEquals("true", chip.tag)
        assertNotEquals(chip.currentTextColor, (chip.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun theCooperationSearchsClearWordShowsWithAKeywordAndEmptiesIt() {
        HttpService.instance.init(ShopServer.start().baseUrl())
        val screen = Robolectric.buildActivity(CooperationSearchActivity::class.java).setup().get()
        clearEmptiesTheKeyword(screen)
    }

    /** The partner (colleize) search with ワンピース searched: both its goods listed. */
    private fun cooperationSearched(): CooperationSearchActivity {
        HttpService.instance.init(ShopServer.start().baseUrl())
        val screen = Robolectric.buildActivity(CooperationSearchActivity::class.java).setup().get()
        // Searching only after the screening dialog exists means the screen has loaded its filter.
        waitFor { screen.screeningDialog != null }
        val box = screen.findViewById<TextView>(R.id.edit_search)
        // The text is set directly, and the IME search action then runs the search.
        box.text = "ワンピース"
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor(advance = 50) { ids(screen) == listOf("c6001", "c6002") }
        return screen
    }

    @Test
    fun aBrandChosenInTheCooperationSearchsBrandDialogNarrowsTheHits() {
        val screen = cooperationSearched()
        // Opens the brand dialog, which becomes the latest dialog.
        screen.screeningDialog!!.getDialog()!!.findViewById<View>(R.id.rtv_open_brand).performClick()
        val brands = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        tapText(brands.findViewById(R.id.rv_chile_brand), "MegaHouse")
        // Two commits, the brand dialog's and then the filter dialog's, together bring the
        // narrowed search.
        brands.findViewById<View>(R.id.tv_commit).performClick()
        screen.screeningDialog!!.getDialog()!!.findViewById<View>(R.id.tv_commit).performClick()
        waitFor(advance = 50) { ids(screen) == listOf("c6001") }
    }

    @Test
    fun theCooperationSearchsQuickChipNarrowsTheHitsAndASecondTapWidensThem() {
        val screen = cooperationSearched()
        // the 筛选 group of the colleize filter, a chip under the bar
        val chips = screen.findViewById<ViewGroup>(R.id.ll_screening)
        // The chip row holds exactly one chip.
        assertEquals(listOf("日本国内包邮"), texts(chips))
        tapText(chips, "日本国内包邮")
        waitFor(advance = 50) { ids(screen) == listOf("c6001") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))   // the chip takes taps again
        tapText(chips, "日本国内包邮")
        waitFor(advance = 50) { ids(screen) == listOf("c6001", "c6002") }
    }

    /** Taps through the site panel (its lists laid out as drawn): the site button, a section, a site. */
    private fun chooseSite(screen: Activity, vararg words: String) {
        val root = screen.window.decorView
        // exactly builds an EXACTLY MeasureSpec, so the decor view is forced to 1080 by 1920.
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        for (word in words) {
            // Each pass measures and lays out the whole window again before looking for the word,
            // so views added by the previous tap can be found.
            waitFor(advance = 16) { root.measure(exactly(1080), exactly(1920)); root.layout(0, 0, 1080, 1920); viewShowing(root, word) != null }
            tapText(root, word)
        }
    }

    @Test
    fun theMorePanelsShippingAndStockChoicesKeepTheGoodsSeededWithThem() {
        val screen = searched()
        // Opens the 筛选 panel, taps one choice and commits it. Calling it again with the same
        // choice taps that choice a second time.
        val more = { choice: String ->
            tapText(screen.window.decorView, "筛选")
            val panel = screen.findViewById<FrameLayout>(R.id.fl_screen)
            tapText(panel, choice)
            panel.findViewById<View>(R.id.fl_commit).performClick()
        }
        more("日本国内包邮")
        waitFor { ids(screen) == listOf("m1002") }
        // the ended yahoo lot is seeded sold out (售罄): 仅看有货 leaves it out, a second tap brings it back
        val input = screen.findViewById<RadiusEditText>(R.id.edit_search)
        input.setText("ドラゴンボール")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The site is set to all sites before the stock filter is used, so that the yahoo lot is
        // among the hits.
        chooseSite(screen, "站点", "全部", "全部站点")
        waitFor { ids(screen) == listOf("y2002") }
        more("仅看有货")
        waitFor { ids(screen).isEmpty() }
        more("仅看有货")
        waitFor { ids(screen) == listOf("y2002") }
    }

    @Test
    fun anEndedYahooLotsCardShowsTheFiguresOfItsDetail() {
        // Under the default site there are no hits, so searched waits for an empty list.
        val screen = searched("ドラゴンボール", 0)
        // the site panel: its auction section, then the yahoo site
        chooseSite(screen, "站点", "竞拍一口价", "雅虎拍卖")
        waitFor({ ids(screen).toString() }) { ids(screen) == listOf("y2002") }
        val card = screen.findViewById<RecyclerView>(R.id.rv_goods_list)
        // The card's texts are read after a 100 ms idle of the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // ended, with no buy-now price, after 8 bids
        assertEquals(listOf("5,600", "-", "-", "8"), listOf(R.id.tv_price, R.id.tv_win_price, R.id.tv_end_time, R.id.tv_bids).map { card.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theSiteTabbedSearchRecreatedAsAfterARotationKeepsEachPagesSiteAndSearchesAgain() {
        // the site-tabbed search screen (SearchActivity, one SearchFragment a site); what a search asks the server is recorded
        val server = ShopServer.start()
        HttpService.instance.init(server.baseUrl())
        // A thread-safe list, since entries are added from the route's handler while the test
        // reads them.
        val searches = java.util.concurrent.CopyOnWriteArrayList<String>()
        // The existing handler is taken before route replaces it, so the wrapper can record the
        // websiteType and searchCriteria params and still answer through it.
        val index = server.routeOf("supplier/search/index")
        server.route("supplier/search/index") { searches.add(it.param("websiteType") + " " + it.param("searchCriteria")); index.handle(it) }
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val pages = { controller.get().supportFragmentManager.fragments.filterIsInstance<SearchFragment>() }
        // Five pages, one for each site, and each must have its filter loaded.
        waitFor({ pages().toString() }) { pages().size == 5 && pages().all { it.filter != null } }
        // The system makes the screen and its site pages again from their saved state; the screen adds its pages anew.
        controller.recreate()
        val sites = listOf("all", "mercari", "yahooauction", "rakuma", "surugaya")
        // Ten pages after recreation: the five restored ones and the five added anew, all with
        // filters.
        waitFor({ pages().toString() }) { pages().size == 10 && pages().all { it.filter != null } }
        // sites + sites: the restored pages and the new ones each follow the same site order.
        assertEquals(sites + sites, pages().map { it.mSite.paramsValue })
        // Item 0 of the pager adapter, the all page, is the one searched.
        val page = (controller.get().findViewById<SwitchViewPager>(R.id.vp_order).adapter as BasePagerAdapter).getItem(0) as SearchFragment
        val input = page.requireView().findViewById<EditText>(R.id.edit_search)
        input.setText("ワンピース")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor({ searches.toString() }) { searches.isNotEmpty() }
        // Exactly one search was made, whose criteria JSON holds statusOnSale 1, the keyword and
        // the page's website type.
        assertEquals(listOf("all {\"statusOnSale\":\"1\",\"keyword\":\"ワンピース\",\"websiteType\":\"all\"}"), searches)
    }
}
