package com.syledor.lib_home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syledor.app_base.http.bean.home.FansSectionGoodInfoBean
import com.syledor.app_base.http.bean.home.HomeRecommendInfoBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.home.FavoriteGoodsBean
import com.syledor.lib_home.activity.attention.AttentionActivity
import com.syledor.lib_home.activity.cooperation.activitys.CooperationSiteActivity
import com.syledor.lib_home.activity.favorite.activitys.FavoriteActivity
import com.syledor.lib_home.activity.ips.activitys.SeriesDetailsActivity
import com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity
import com.syledor.lib_home.activity.luxury.MoreLuxurySpecialActivity
import com.syledor.app_base.http.bean.home.FashionSubjectBean
import com.syledor.lib_home.activity.site.SiteActivity
import com.syledor.lib_home.activity.starchaser.activitys.StarchaserActivity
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

/** The site page, the "worth attention" topics and the star-chaser zone, started as RoutingManager starts them. */
@RunWith(RobolectricTestRunner::class)
class HomeRestScreensTest {

    @Before
    fun setUp() = HttpService.instance.init(ShopServer.start().baseUrl())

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

    private fun <T : Activity> open(type: Class<T>, extras: Bundle = Bundle()): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).putExtra("data", extras)).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun <T> items(list: RecyclerView?) = (list?.adapter as BaseQuickAdapter<T, *>?)?.data ?: emptyList<T>()

    @Test
    fun sitePageListsTheGoodsOfItsSiteInTheFirstCategoryTab() {
        val screen = open(SiteActivity::class.java, Bundle().apply { putString("site", "mercari") })
        val pager = screen.findViewById<SwitchViewPager>(R.id.vp_goods)
        waitFor { pager.adapter?.count == 2 }
        pager.measure(1080, 1500)
        pager.layout(0, 0, 1080, 1500)
        val list = { pager.getChildAt(0)?.findViewById<RecyclerView>(R.id.rv_car_list) }
        waitFor { items<SearchGoodBean>(list()).isNotEmpty() }
        assertEquals(listOf("m1001", "m1002", "m1003"), items<SearchGoodBean>(list()).map { it.id })
    }

    @Test
    fun attentionListsTheTopics() {
        val screen = open(AttentionActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_attention_list)
        waitFor { items<HomeRecommendInfoBean>(list).isNotEmpty() }
        assertEquals(listOf("一番赏新品", "ワンピース"), items<HomeRecommendInfoBean>(list).map { it.title })
    }

    @Test
    fun starChaserZoneListsItsGoods() {
        val screen = open(StarchaserActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_starchaser_list)
        waitFor { items<FansSectionGoodInfoBean>(list).isNotEmpty() }
        assertEquals("m1001", items<FansSectionGoodInfoBean>(list).first().source_id)
    }

    @Test
    fun collectingASeriesListsItInTheAccountAndLikesCount() {
        val server = ShopServer.start()
        val screen = open(SeriesDetailsActivity::class.java, Bundle().apply { putString("series_id", "se1") })
        waitFor { screen.findViewById<TextView>(R.id.tv_series_title).text.toString() == "ワンピース フィギュア" }
        screen.collect(View(screen))
        waitFor { server.data.getAsJsonArray("acct_series").any { it.asJsonObject.getAsJsonObject("series").get("name").asString == "ワンピース フィギュア" } }
        val likes = screen.findViewById<TextView>(R.id.tv_praise_number)
        screen.praise(View(screen))
        waitFor { likes.text.toString() == "1" }
        screen.praise(View(screen))
        waitFor { likes.text.toString() == "首赞" }
    }

    @Test
    fun favouriteZoneListsItsGoods() {
        val screen = open(FavoriteActivity::class.java, Bundle().apply { putInt("type", 1) })
        val list = screen.findViewById<RecyclerView>(R.id.rv_favorite_list)
        waitFor { items<FavoriteGoodsBean>(list).isNotEmpty() }
        assertEquals("m1001", items<FavoriteGoodsBean>(list).first().source_id)
    }

    @Test
    fun cooperationPageShowsItsBannerAndSites() {
        val screen = open(CooperationSiteActivity::class.java)
        waitFor { screen.findViewById<LinearLayout>(R.id.ll_cooperation_site).childCount == 1 }
        assertEquals(1, screen.findViewById<LinearLayout>(R.id.ll_cooperation_site_banner).childCount)
    }

    @Test
    fun ipSearchPageShowsTheIp() {
        val screen = open(GoodIPSearchActivity::class.java, Bundle().apply { putString("ip_id", "1") })
        waitFor { screen.findViewById<TextView>(R.id.tv_ip_title).text.toString() == "ワンピース" }
    }

    @Test
    fun moreLuxurySpecialsListsTheSubjects() {
        val screen = open(MoreLuxurySpecialActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_luxury_special_list)
        waitFor { items<FashionSubjectBean>(list).isNotEmpty() }
        assertEquals("名品包袋", items<FashionSubjectBean>(list).first().title)
    }
}
