/*
 * Robolectric tests of the found module's category tab and category search, and of the home tab's
 * jump into that search, each against a ShopServer started in setUp and stopped in tearDown. setUp
 * records every routing jump FoundProvider makes in jumps and passes only MODEL_FOUND ones back to
 * the provider, so jumps into other modules are observed but never performed. The private texts
 * helper forces a layout, so that RecyclerView rows which are not yet bound get view holders that
 * can be read.
 */
package com.syledor.lib_found

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.found.CategoryBean
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.routing.RoutingListener
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.app_ui_base.screening.views.SiteView
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.finishRequests
import com.syledor.lib_found.activitys.search.CategorySearchActivity
import com.syledor.lib_home.HomeProvider
import com.syledor.lib_home.activity.cooperation.activitys.CooperationSearchActivity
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

/** The found tab (IP categories) and the category search, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FoundTest {

    /**
     * An empty activity that hosts the found and home fragments and starts the jumps they make.
     */
    class Host : BaseMvvmActivity()

    /** Jumps the found module asks for: its own routes go on as the app's listener sends them. */
    private val jumps = ArrayList<Pair<Int, Bundle?>>()

    @Before
    fun setUp() {
        /**
         * The server is not kept in a field. tearDown stops it through ShopServer.stop.
         */
        HttpService.instance.init(ShopServer.start().baseUrl())
        FoundProvider.instance.setRoutingListener(object : RoutingListener {
            override fun toJumpActivity(context: Context, type: Int, pageId: Int, bundle: Bundle?, requestCode: Int?) {
                // Recorded before the type check, so jumps to other modules, such as HOME's IP
                // search, appear here too.
                jumps.add(pageId to bundle)
                if (type == RoutingConfig.MODEL_FOUND) FoundProvider.instance.toActivity(context, pageId, bundle, requestCode)
            }
        })
    }

    @After
    fun tearDown() {
        finishRequests()
        ShopServer.stop()
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        // Measuring and laying out at a fixed 1080 by 4000 px makes the list bind rows beyond what
        // setup laid out. Rows still without a holder, or without a TextView of that id, are
        // dropped by mapNotNull, so the result can be shorter than itemCount.
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun foundTabBrowsesIpCategoriesAndOpensAnIp() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val found: Fragment = FoundProvider.instance.getFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, found).commitNow()
        // The found fragment's lists live in a child fragment, so the wait is for the first child
        // to be added.
        waitFor { found.childFragmentManager.fragments.isNotEmpty() }
        val ips = found.childFragmentManager.fragments.first()
        val titles = ips.requireView().findViewById<RecyclerView>(R.id.title_recycler)
        val grid = ips.requireView().findViewById<RecyclerView>(R.id.chile_recycler)
        // Three titles means the categories have loaded. The grid then shows the first category's
        // IPs.
        waitFor { titles.adapter!!.itemCount == 3 }
        assertEquals(listOf("动漫", "游戏", "偶像"), texts(titles, R.id.tv_ips_title))
        assertEquals(listOf("海贼王", "火影忍者", "龙珠"), texts(grid, R.id.tv_ip_content))

        // Clicking the second title swaps the grid to that category's IPs, with no wait needed
        // before reading them.
        titles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("宝可梦", "塞尔达"), texts(grid, R.id.tv_ip_content))

        // Clicking an IP leaves this module. Its jump to HOME's IP search is only recorded, with
        // the IP's id 201 in the bundle.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(RoutingConfig.HOME.ACTIVITY_GOODS_IP_SEARCH, jumps.last().first)
        assertEquals("201", jumps.last().second!!.getString("ip_id"))
    }

    @Test
    fun theFilterOffersASiteChoiceOnlyWhereEverySiteIsSearched() {
        // Sets a login token directly, without going through the login screens.
        UserProvider.instance.updateLoginState("token-found")
        val app = RuntimeEnvironment.getApplication()
        // The category goes in as a Serializable under search_data, inside a Bundle placed under
        // the data extra.
        val data = Bundle().apply { putSerializable("search_data", CategoryBean(id = "11", name = "手办")) }
        val category = Robolectric.buildActivity(CategorySearchActivity::class.java,
            Intent(app, CategorySearchActivity::class.java).putExtra("data", data)).setup().get()
        val groups = category.findViewById<ViewGroup>(R.id.ll_screening_layout)
        waitFor { (0 until groups.childCount).any { groups.getChildAt(it) is SiteView } }
        // The filter row is built after loading, and its first SiteView child is the site group.
        val sites = (0 until groups.childCount).map { groups.getChildAt(it) }.first { it is SiteView }
        assertTrue(texts(sites).containsAll(listOf("站点", "全部", "煤炉", "乐酷天", "骏河屋", "雅虎拍卖")))
        // the sites chosen there (煤炉 and 雅虎拍卖) un-choose 全部 and narrow the hits to the goods of both
        sites.findViewById<ViewGroup>(R.id.tfl_site_layout).apply { getChildAt(0).performClick(); getChildAt(3).performClick() }
        // rtv_all's tag reads false once single sites are chosen.
        assertEquals(false, sites.findViewById<View>(R.id.rtv_all).tag)
        // Applies the chosen filter and searches again.
        category.commit()
        val hits = { (category.findViewById<RecyclerView>(R.id.rv_goods_list).adapter as GoodAdapter).data.map { it.source } }
        // Compared as a set: both sources must appear, and no other.
        waitFor({ hits().toString() }) { hits().toSet() == setOf("mercari", "yahooauction") }

        // the colleize search's filter is its own site's: no site to choose there
        val colleize = Robolectric.buildActivity(CooperationSearchActivity::class.java).setup().get()
        // screeningDialog is set only after the screen has loaded its filter.
        waitFor { colleize.screeningDialog != null }
        val colleizeGroups = colleize.screeningDialog!!.getDialog()!!.findViewById<ViewGroup>(R.id.ll_screening_layout)
        // childCount > 0 stops the check from passing on an empty layout.
        assertTrue(colleizeGroups.childCount > 0 && (0 until colleizeGroups.childCount).none { colleizeGroups.getChildAt(it) is SiteView })
    }

    @Test
    fun theHomeTabsCategoryEntryListsTheCategoryGoodsAndNarrowsThemByKeyword() {
        UserProvider.instance.updateLoginState("token-found")
        // the home tab's function entry 手办 (a category) jumps to the category search
        val home = Robolectric.buildActivity(Host::class.java).setup().get()
        // Found routes from the home module are handed to FoundProvider. Jumps of other types are
        // dropped.
        HomeProvider.instance.setRoutingListener(object : RoutingListener {
            override fun toJumpActivity(context: Context, type: Int, pageId: Int, bundle: Bundle?, requestCode: Int?) {
                if (type == RoutingConfig.MODEL_FOUND) FoundProvider.instance.toActivity(context, pageId, bundle, requestCode)
            }
        })
        val tab = HomeProvider.instance.getFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val entries = tab.requireView().findViewById<ViewGroup>(R.id.ll_jin_gang_wei1)
        // Four entries in the first row means the tab has loaded. The fourth entry is the
        // category.
        waitFor { entries.childCount == 4 }
        entries.getChildAt(3).performClick()
        // This jump is read off the host activity's shadow rather than the application's.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals("11", (intent.getBundleExtra("data")!!.getSerializable("search_data") as CategoryBean).id)
        assertEquals(CategorySearchActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(CategorySearchActivity::class.java, intent).setup().get()

        val list = screen.findViewById<RecyclerView>(R.id.rv_goods_list)
        val adapter = list.adapter as GoodAdapter
        // The wait is for all 11 hits of the category.
        waitFor { adapter.data.size == 11 }
        assertEquals("手办", screen.findViewById<TextView>(R.id.tv_category).text.toString())
        // the hits are the goods the details serve, priced as each site's row shows them
        assertEquals("ワンピース 一番くじ A賞", adapter.data.first { it.id == "y2001" }.name)
        // Lays the list out tall enough to bind every row, finds the good's adapter position by
        // adding the header count to its data index, and reads the given TextView. For example,
        // with one header, the good at data index 3 sits at position 4.
        fun price(id: String, view: Int) = list.apply { measure(1080, 20000); layout(0, 0, 1080, 20000) }
            .findViewHolderForAdapterPosition(adapter.headerLayoutCount + adapter.data.indexOfFirst { it.id == id })!!.itemView.findViewById<TextView>(view).text.toString()
        // The wait ends when the y2001 row shows 5,000 and 3 bids, and the s4002 row's used price
        // shows 4,760.
        waitFor({ price("y2001", R.id.tv_price) + " " + price("s4002", R.id.tv_used_price) }, advance = 50) {
            price("y2001", R.id.tv_price) == "5,000" && price("y2001", R.id.tv_bids) == "3" && price("s4002", R.id.tv_used_price) == "4,760"
        }

        val search = screen.findViewById<EditText>(R.id.edit_search)
        // Searching with an empty field only shows the toast and leaves the hits as they were.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入要搜索的内容", toast())

        search.setText("ナミ")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The keyword replaces the category's 11 hits with 2.
        waitFor { adapter.data.size == 2 }
        assertEquals(listOf("m1004", "s4002"), adapter.data.map { it.id })
        tapText(screen.window.decorView, "清除")
        assertEquals("", search.text.toString())
    }
}
