package com.syledor.lib_home

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.view.radiu.RadiusEditText
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.lib_home.activity.goodsearch.acticitys.GoodSearchActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Keyword search (HOME.ACTIVITY_SEARCH, started with the Intent the RoutingManager builds) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GoodSearchTest {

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
    fun searchingAKeywordListsTheMatchingGoodsOfTheDefaultSite() {
        HttpService.instance.init(ShopServer.start().baseUrl())
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodSearchActivity::class.java)
            .putExtra("data", Bundle().apply { putString("keyword", "ワンピース") })
        val screen = Robolectric.buildActivity(GoodSearchActivity::class.java, intent).setup().get()
        val input = screen.findViewById<RadiusEditText>(R.id.edit_search)
        waitFor { input.text.toString() == "ワンピース" }

        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = screen.findViewById<RecyclerView>(R.id.rv_goods_list)
        @Suppress("UNCHECKED_CAST")
        val adapter = { list.adapter as BaseQuickAdapter<SearchGoodBean, *> }
        waitFor { adapter().data.isNotEmpty() }
        assertEquals(listOf("m1001", "m1002"), adapter().data.map { it.id })
    }
}
