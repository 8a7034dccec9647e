package com.syledor.rnglite

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.Toaster
import com.syledor.backend.ShopServer
import com.syledor.lib_authorization.activity.AuthorizationActivity
import com.syledor.lib_found.fragment.FoundFragment
import com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartFragment
import com.syledor.rnglite.activity.GuideActivity
import com.syledor.rnglite.activity.ShowWebActivity
import com.syledor.rnglite.activity.main.MainActivity
import com.syledor.rnglite.app.AppConstant
import androidx.fragment.app.FragmentPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The app shell: main screen and its tabs, web page, guide and push, opened by their APP routes. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Jumps along an APP route from a plain screen and returns the Intent it started. */
    private fun route(page: Int, bundle: Bundle? = null): Intent? {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        JumpRoutingUtils.jump(caller, RoutingConfig.MODEL_APP, page, bundle)
        return shadowOf(caller).nextStartedActivity
    }

    private fun tabs(main: Activity) = main.findViewById<ViewGroup>(R.id.htl_layout).getChildAt(0) as ViewGroup

    @Before
    fun logIn() {
        Toaster.Instance(app)
        UserProvider.getInstance().token = "token-10001"
    }

    @Test
    fun mainShowsFourTabsAndSwitchesBetweenThem() {
        val intent = route(RoutingConfig.APP.ACTIVITY_MAIN, Bundle().apply { putInt("index", 3) })!!
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.vp_module)
        assertEquals(listOf("示例商城", "发现", "购物车", "我的"),
            (0..3).map { tabs(main).getChildAt(it).findViewById<TextView>(R.id.tv_tab_msg).text.toString() })
        assertTrue((pager.adapter as FragmentPagerAdapter).getItem(1) is FoundFragment)
        assertTrue((pager.adapter as FragmentPagerAdapter).getItem(2) is ShoppingCartFragment)
        assertEquals(3, pager.currentItem)
        tabs(main).getChildAt(1).performClick()
        assertEquals(1, pager.currentItem)
        tabs(main).getChildAt(0).performClick()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun loggedOutTheCartTabOpensLoginAndTheGiftBannerCloses() {
        UserProvider.getInstance().token = ""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tabs(main).getChildAt(2).performClick()
        assertEquals(0, main.findViewById<ViewPager>(R.id.vp_module).currentItem)
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val banner = main.findViewById<ViewGroup>(R.id.rl_new_user_gift)
        assertEquals(View.VISIBLE, banner.visibility)
        banner.getChildAt(0).performClick()
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun showWebLoadsTheUrlOfAListedHost() {
        val url = "https://m.shop-portal.example/page/1"
        val intent = route(RoutingConfig.APP.ACTIVITY_SHOW_WEB, Bundle().apply {
            putString("show_url", url); putString("show_title", "title-1"); putBoolean("show_customer_service", true)
        })!!
        val web = Robolectric.buildActivity(ShowWebActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val frame = web.findViewById<ViewGroup>(R.id.ll_show_web).getChildAt(0) as ViewGroup
        assertEquals(url, shadowOf(frame.getChildAt(0) as WebView).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.findViewById<View>(R.id.img_customer_service).visibility)
    }

    @Test
    fun otherHostsOpenOutsideAfterTheRemindDialog() {
        val url = "https://go.shop.example/support/80"
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        JumpRoutingUtils.jump(caller, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, Bundle().apply { putString("show_url", url) })
        assertNull(shadowOf(caller).nextStartedActivity)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        val opened = shadowOf(caller).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(url, opened.dataString)
    }

    @Test
    fun guidePagesGoOnUntilTheLastOneCloses() {
        val pages = (1..2).map { n ->
            File.createTempFile("guide$n", ".png").apply {
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.toURI().toString()
        }
        AppConstant.guide_1.apply { clear(); addAll(pages) }
        val intent = route(RoutingConfig.APP.ACTIVITY_GUIDE, Bundle().apply { putInt("show_guide", 1) })!!
        val guide = Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
        val next = guide.findViewById<TextView>(R.id.rtv_next)
        settle { next.text.toString() == "下一步" }
        assertEquals("下一步", next.text.toString())
        next.performClick()
        settle { next.text.toString() == "立即购买" }
        assertEquals("立即购买", next.text.toString())
        next.performClick()
        assertTrue(guide.isFinishing)
    }

    @Test
    fun pushOpenedGoesToTheScreenOfItsAction() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("cn.jpush.android.EXTRA", """{"action":"gousercenter"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals(3, opened.getBundleExtra("data")!!.getInt("index"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("rnglite.base_url", ShopServer.start().baseUrl())
        }
    }
}
