package com.syledor.lib_home

import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.lib_home.homefragment.HomeFragment
import com.syledor.lib_home.homefragment.view.HomeIndexTabView
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab (HomeProvider's fragment) in a plain host activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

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
    fun homeTabShowsFunctionTabsSitesAndTheFirstFeedTab() {
        HttpService.instance.init(ShopServer.start().baseUrl())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val frame = FrameLayout(host).apply { id = android.R.id.custom }
        host.setContentView(frame)
        val fragment = HomeProvider.instance.getFragment() as HomeFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.custom, fragment).commitNow()
        val root = fragment.requireView()

        val tabs = root.findViewById<LinearLayout>(R.id.ll_jin_gang_wei1)
        waitFor { tabs.childCount == 3 }
        assertEquals("mercari", (tabs.getChildAt(0) as HomeIndexTabView).findViewById<TextView>(R.id.tv_tab_name).text.toString())
        waitFor { root.findViewById<LinearLayout>(R.id.ll_site).childCount == 2 }

        val pager = root.findViewById<SwitchViewPager>(R.id.vp_goods)
        waitFor { pager.adapter?.count == 2 }
        root.findViewById<MagicIndicator>(R.id.magic_indicator).measure(1080, 100)
        pager.measure(1080, 1500)
        pager.layout(0, 0, 1080, 1500)
        val list = { pager.getChildAt(0)?.findViewById<RecyclerView>(R.id.rv_car_list) }
        waitFor { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(5, list()!!.adapter!!.itemCount)
    }
}
