/*
 * Tests run under Robolectric against ShopServer. Each test points HttpService at the server's
 * base URL, then builds a bare Screen whose only job is to carry a HomeModel the tests call
 * directly. Answers arrive through callbacks stored in local vars, and waitFor polls until each
 * one is set. The tests cover loading the tabs and then one tab's goods, binding those goods into
 * GoodsAdapter rows, logging in before MainActivity is opened with extras so the started intent
 * can be read, and the keyword search.
 */
package com.syledor.lib_home

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.home.GoodBean
import com.syledor.app_base.http.bean.home.RequestBean
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.home.TabBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.finishRequests
import com.syledor.intent
import com.syledor.lib_home.activity.details.GoodsDetailsActivity
import com.syledor.lib_home.homefragment.chilefragment.adapter.GoodsAdapter
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity
import com.syledor.rnglite.activity.main.MainActivity
import com.syledor.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's goods feed and the keyword search, through HomeModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    /**
     * Bare activity whose bindingViewModel sets homeModel; the tests dereference homeModel with
     * !!, so it must be set once setup() returns.
     */
    class Screen : BaseMvvmActivity() {
        override fun bindingViewModel() {
            homeModel = HomeModel()
        }
    }

    private lateinit var screen: Screen

    @Before
    fun setUp() {
        // HttpService is initialised before the activity is built, so every request the model
        // makes reaches this server.
        HttpService.instance.init(ShopServer.start().baseUrl())
        screen = Robolectric.buildActivity(Screen::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Runs before ShopServer.stop, the reverse of setUp's order.
        finishRequests()
        ShopServer.stop()
    }

    @Test
    fun feedTabShowsItsGoodsInTheGoodsAdapter() {
        var tabs: List<TabBean>? = null
        // The callback fills tabs later, so the test polls for it instead of reading it at once.
        screen.homeModel!!.getTab { tabs = it }
        waitFor { tabs != null }
        assertEquals(listOf("推荐", "手办"), tabs!!.map { it.name })

        var goods: List<GoodBean>? = null
        // Asks for the goods of the second tab ("手办") by its id.
        screen.homeModel!!.getGoods(1, 2L, tabs!![1].id, { goods = it })
        waitFor { goods != null }
        assertEquals(listOf("m1001", "y2001"), goods!!.map { it.goods_id })

        // The list is put into a plain FrameLayout and measured and laid out by hand; without
        // layout, findViewHolderForAdapterPosition finds no holder and the !! below throws.
        val list = RecyclerView(screen)
        list.layoutManager = LinearLayoutManager(screen)
        val adapter = GoodsAdapter()
        list.adapter = adapter
        screen.setContentView(FrameLayout(screen).apply { addView(list) })
        adapter.setNewInstance(ArrayList(goods!!))
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Position 1 is the second good, y2001, so its title and price are checked.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("ワンピース 一番くじ A賞", row.findViewById<TextView>(R.id.tv_title).text.toString())
        // The price 9800 is expected with a thousands separator.
        assertEquals("9,800", row.findViewById<TextView>(R.id.tv_price).text.toString())
    }

    private fun logInWithThePassword() {
        // The login callback stores the token in UserProvider; isLogin() turning true is what the
        // wait watches for.
        UserModel().phoneNumberPassWordLogin("+8613800000000", "Abcd1234", { UserProvider.instance.token = it!!.token })
        waitFor { UserProvider.instance.isLogin() }
    }

    /** The screen of the given class that the main screen opens for what is handed to it (type and its extras). */
    private fun opened(screen: Class<*>, vararg extras: Pair<String, String>): Intent {
        val data = Bundle().apply { for ((key, value) in extras) putString(key, value) }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent(MainActivity::class.java, data)).setup().get()
        var next: Intent? = null
        waitFor { next != null || generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }?.also { next = it } != null }
        return next!!
    }

    /**
     * Hands the main screen a link as type "feed" with the link under "feed_link".
     */
    private fun opened(link: String, screen: Class<*>) = opened(screen, "type" to "feed", "feed_link" to link)

    @Test
    fun aGoodTheDetailsDontHoldIsBoughtThroughALadingBuyRequestOfItsLink() {
        logInWithThePassword()
        for ((id, site) in listOf("a2001" to "aucnet", "m90001" to "mercari")) {
            val request = opened(LadingBuyActivity::class.java, "type" to "toDetail", "id" to id, "site" to site)
            assertEquals("https://$site.example/item/$id", (request.getBundleExtra("data")!!.getSerializable("request") as RequestBean).url)
            // Builds the lading-buy page from the exact intent the main screen started.
            val page = Robolectric.buildActivity(LadingBuyActivity::class.java, request).setup().get()
            assertEquals("立刻提交", page.findViewById<TextView>(R.id.rtv_right_button).text.toString())
            // The page knows the site of the link it is handed, as it knows the links users paste.
            waitFor({ "$site finishing=${page.isFinishing}" }) { page.findViewById<TextView>(R.id.tv_site_name).text.isNotEmpty() }
        }
    }

    @Test
    fun aLinkHandedToTheMainScreenOpensItsGoodOrTheLadingBuyRequest() {
        logInWithThePassword()
        // A link to a known good (m1001) opens its details page with goods_id; the unknown m9999
        // falls through to a lading-buy request carrying the same url.
        assertEquals("m1001", opened("https://mercari.example/item/m1001", GoodsDetailsActivity::class.java).getBundleExtra("data")!!.getString("goods_id"))
        val request = opened("https://mercari.example/item/m9999", LadingBuyActivity::class.java)
        assertEquals("https://mercari.example/item/m9999", (request.getBundleExtra("data")!!.getSerializable("request") as RequestBean).url)

        var words: SearchContentBean? = null
        // The keyword goes in as JSON with the scope "all"; a keyword answer comes back with
        // dataType "list" rather than a single good.
        screen.homeModel!!.getSearchLink("""{"keyword":"ポケモン"}""", "all") { words = it }
        waitFor { words != null }
        assertEquals("list", words!!.dataType)
        assertEquals(listOf("m1003", "m1009"), words!!.list.map { it.id })
    }
}
