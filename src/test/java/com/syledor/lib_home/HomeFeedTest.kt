package com.syledor.lib_home

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.home.GoodBean
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.home.TabBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.lib_home.homefragment.chilefragment.adapter.GoodsAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's goods feed and the keyword search, through HomeModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    class Screen : BaseMvvmActivity() {
        override fun bindingViewModel() {
            homeModel = HomeModel()
        }
    }

    private lateinit var screen: Screen

    @Before
    fun setUp() {
        HttpService.instance.init(ShopServer.start().baseUrl())
        screen = Robolectric.buildActivity(Screen::class.java).setup().get()
    }

    @After
    fun tearDown() = ShopServer.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    @Test
    fun feedTabShowsItsGoodsInTheGoodsAdapter() {
        var tabs: List<TabBean>? = null
        screen.homeModel!!.getTab { tabs = it }
        waitFor { tabs != null }
        assertEquals(listOf("推荐", "手办"), tabs!!.map { it.name })

        var goods: List<GoodBean>? = null
        screen.homeModel!!.getGoods(1, 2L, tabs!![1].id, { goods = it })
        waitFor { goods != null }
        assertEquals(listOf("m1001", "y2001"), goods!!.map { it.goods_id })

        val list = RecyclerView(screen)
        list.layoutManager = LinearLayoutManager(screen)
        val adapter = GoodsAdapter()
        list.adapter = adapter
        screen.setContentView(FrameLayout(screen).apply { addView(list) })
        adapter.setNewInstance(ArrayList(goods!!))
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("ワンピース 一番くじ A賞", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("9,800", row.findViewById<TextView>(R.id.tv_price).text.toString())
    }

    @Test
    fun keywordSearchFindsTheSeededGoodsOfTheChosenSitePageByPage() {
        fun search(lastId: String): SearchContentBean {
            val body = """{"reqSource":"index_page","websiteType":["mercari","yahooauction"],"page":1,"limit":2,
                "searchCriteria":{"keyword":"ワンピース","sortOrder":"price_asc"},
                "specifyOptions":[{"siteName":"mercari","lastID":"$lastId"}]}"""
            var result: SearchContentBean? = null
            screen.homeModel!!.getSearch2List(body.toRequestBody("application/json".toMediaTypeOrNull()), "ワンピース", { result = it })
            waitFor { result != null }
            return result!!
        }
        val first = search("")
        assertEquals(listOf("m1002", "m1001"), first.list.map { it.id })
        assertTrue(first.hasNext)
        val second = search(first.list.last().customizeSiteOtherInfo!!.itemId)
        assertEquals(listOf("y2001"), second.list.map { it.id })
        assertEquals(false, second.hasNext)
    }
}
