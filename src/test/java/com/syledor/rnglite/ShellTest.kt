/*
 * Robolectric tests drive the app shell through its APP routes: route() jumps from a throwaway
 * plain Activity and returns the Intent the routing started, and that Intent then builds the real
 * screen. Before any test runs, the companion starts a ShopServer and stores its base URL under
 * the system property "rnglite.base_url". Each test starts logged in with token "token-10001", and
 * the logged-out tests overwrite it with an empty string. Each test ends with finishRequests().
 * The bonus test edits the server's shared JSON data in place and puts the values back in its
 * finally block.
 */
package com.syledor.rnglite

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.syledor.app_base.event.LoginEvent
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.http.bean.me.WechatConfigureBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.IconLabel
import com.syledor.backend.ShopServer
import com.syledor.finishRequests
import com.syledor.lib_authorization.activity.AuthorizationActivity
import com.syledor.lib_found.fragment.FoundFragment
import com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartFragment
import com.syledor.me.MeFragment
import com.syledor.me.activity.SettingActivity
import com.syledor.me.activity.coupons.activitys.CouponsActivity
import com.syledor.rnglite.activity.GuideActivity
import com.syledor.rnglite.activity.ShowWebActivity
import com.syledor.rnglite.activity.main.MainActivity
import com.syledor.rnglite.app.AppConstant
import com.syledor.settle
import com.syledor.texts
import com.syledor.toast
import com.syledor.waitFor
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.ByteArrayOutputStream
import java.io.File

/** The app shell: main screen and its tabs, web page, guide and push, opened by their APP routes. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    /**
     * JUnit runs this after every test, including a failed one.
     */
    @After
    fun finish() = finishRequests()

    /**
     * A getter rather than a stored value, so each test reads the application of its own
     * Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Whether the dialog is one of this screen's (screens of earlier tests stay subscribed to the app's events). */
    private fun shownOn(dialog: Dialog, screen: Activity) =
        generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === screen }

    /** Jumps along an APP route from a plain screen and returns the Intent it started. */
    private fun route(page: Int, bundle: Bundle? = null): Intent? {
        // A new caller on each call, so its started-activity queue holds only what this one jump
        // started.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        JumpRoutingUtils.jump(caller, RoutingConfig.MODEL_APP, page, bundle)
        // nextStartedActivity removes the Intent from the queue and gives null when the jump
        // started nothing, for example when a dialog showed instead; callers use !! where a screen
        // must open.
        return shadowOf(caller).nextStartedActivity
    }

    /** The word laid over the icon (the IconLabel that names it). */
    private fun wordOf(icon: View) = (icon.parent as ViewGroup).let { p -> (0 until p.childCount).map(p::getChildAt).first { it is IconLabel && it.labelFor == icon.id } }

    /**
     * The clickable tabs are the children of the first child of htl_layout; the tests use tab i
     * and pager page i as the same index.
     */
    private fun tabs(main: Activity) = main.findViewById<ViewGroup>(R.id.htl_layout).getChildAt(0) as ViewGroup

    /**
     * Runs before every test, so a test that logged out does not leave later tests logged out.
     */
    @Before
    fun logIn() {
        // Gives Toaster this run's application before any screen can show a toast.
        Toaster.Instance(app)
        UserProvider.getInstance().token = "token-10001"
    }

    @Test
    fun mainShowsFourTabsAndSwitchesBetweenThem() {
        // The "index" 3 in the bundle makes the main screen open on the fourth page.
        val intent = route(RoutingConfig.APP.ACTIVITY_MAIN, Bundle().apply { putInt("index", 3) })!!
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.vp_module)
        // Each tab's caption comes from its own tv_tab_msg view, read in tab order 0 to 3.
        assertEquals(listOf("示例商城", "发现", "购物车", "我的"),
            (0..3).map { tabs(main).getChildAt(it).findViewById<TextView>(R.id.tv_tab_msg).text.toString() })
        // Only pages 1 to 3 have their fragment class checked; page 0 is not checked here.
        assertTrue((pager.adapter as FragmentPagerAdapter).getItem(1) is FoundFragment)
        assertTrue((pager.adapter as FragmentPagerAdapter).getItem(2) is ShoppingCartFragment)
        assertTrue((pager.adapter as FragmentPagerAdapter).getItem(3) is MeFragment)
        assertEquals(3, pager.currentItem)
        // A tab click moves the pager: from page 3 to 1, then to 0.
        tabs(main).getChildAt(1).performClick()
        assertEquals(1, pager.currentItem)
        tabs(main).getChildAt(0).performClick()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun loggedOutTheCartTabOpensLoginAndTheGiftBannerCloses() {
        // The token is empty, so the user counts as logged out for this test.
        UserProvider.getInstance().token = ""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tabs(main).getChildAt(2).performClick()
        // The cart tab is gated: the pager stays on page 0, the default when no "index" is given.
        assertEquals(0, main.findViewById<ViewPager>(R.id.vp_module).currentItem)
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val banner = main.findViewById<ViewGroup>(R.id.rl_new_user_gift)
        assertEquals(View.VISIBLE, banner.visibility)
        // A word over an icon hides with it: logged out, the me tab hides its 微信客服 icon and word.
        val service = (main.findViewById<ViewPager>(R.id.vp_module).adapter as FragmentPagerAdapter).getItem(3).requireView().findViewById<View>(R.id.img_new_user_tip)
        // The me fragment's view updates later, so this polls until the icon and its word are both
        // GONE.
        waitFor(advance = 20) { service.visibility == View.GONE && wordOf(service).visibility == View.GONE }
        // The click goes to the word laid over the close icon, not to the icon, and that is enough
        // to close the banner.
        wordOf(banner.findViewById(R.id.img_new_user_gift_close)).performClick()
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun showWebLoadsTheUrlOfAListedHost() {
        // A page on a listed host, so it loads inside the app.
        val url = "https://m.shop-portal.example/page/1"
        val intent = route(RoutingConfig.APP.ACTIVITY_SHOW_WEB, Bundle().apply {
            putString("show_url", url); putString("show_title", "title-1"); putBoolean("show_customer_service", true)
        })!!
        val web = Robolectric.buildActivity(ShowWebActivity::class.java, intent).setup().get()
        // Idling the main looper runs the work the screen posted, so the load has happened before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        // The WebView is the first child of the first child of ll_show_web.
        val frame = web.findViewById<ViewGroup>(R.id.ll_show_web).getChildAt(0) as ViewGroup
        assertEquals(url, shadowOf(frame.getChildAt(0) as WebView).lastLoadedUrl)
        // The icon is visible because the bundle set "show_customer_service" to true.
        assertEquals(View.VISIBLE, web.findViewById<View>(R.id.img_customer_service).visibility)
    }

    @Test
    fun otherHostsOpenOutsideAfterTheRemindDialog() {
        // A host that is not listed, so the page must not open inside the app.
        val url = "https://go.shop.example/support/80"
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        JumpRoutingUtils.jump(caller, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, Bundle().apply { putString("show_url", url) })
        // Nothing starts until the remind dialog is confirmed.
        assertNull(shadowOf(caller).nextStartedActivity)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        val opened = shadowOf(caller).nextStartedActivity
        // After tv_ok the URL goes outside the app as an ACTION_VIEW Intent, with the URL as its
        // data.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(url, opened.dataString)
    }

    @Test
    fun guidePagesGoOnUntilTheLastOneCloses() {
        // "show_guide" 1 opens the guide screen through the routing.
        val intent = route(RoutingConfig.APP.ACTIVITY_GUIDE, Bundle().apply { putInt("show_guide", 1) })!!
        val guide = Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
        val next = guide.findViewById<TextView>(R.id.rtv_next)
        // The button's listener is attached later, so this waits for it before clicking.
        settle { next.hasOnClickListeners() }
        assertEquals("下一步", next.text.toString())
        next.performClick()
        // The caption changes from "下一步" to "立即购买" only on the last page; a click there finishes
        // the screen.
        settle { next.text.toString() == "立即购买" }
        assertEquals("立即购买", next.text.toString())
        next.performClick()
        assertTrue(guide.isFinishing)
    }

    @Test
    fun pushOpenedWithoutTheMainScreenGoesToTheScreenOfItsAction() {
        // With no main screen recorded, an opened push must start the screen itself.
        AppConstant.main = null
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        // setPackage limits the broadcast to this app's receivers; the extra's JSON action
        // "gousercenter" selects the target.
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("cn.jpush.android.EXTRA", """{"action":"gousercenter"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // The push leads to MainActivity with "index" 3, the me page.
        assertEquals(3, opened.getBundleExtra("data")!!.getInt("index"))
    }

    @Test
    fun newUserLoginShowsTheBonusDialogAndGetsTheGiftCoupons() {
        val data = ShopServer.start().data
        val user = data.getAsJsonObject("me_user")
        // Kept so the finally block can put the server's user back as it was for later tests.
        val wasNew = user.get("is_new")
        user.addProperty("is_new", 1)
        // An auth_session that carries the user's id, added to the server data for this test only.
        data.add("auth_session", JsonObject().apply { add("user_id", user.get("user_id")) })
        try {
            UserProvider.getInstance().userInfo = UserInfoBean(user_id = user.get("user_id").asString, is_new = 1)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            EventBus.getDefault().post(LoginEvent())
            // Picks the shown dialog with a tv_to_gifts button that belongs to this test's screen,
            // because screens from earlier tests still get the LoginEvent.
            val bonus = { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && shownOn(it, main) && it.findViewById<View>(R.id.tv_to_gifts) != null } }
            settle { bonus() != null }
            assertTrue(texts(bonus()!!.window!!.decorView).contains("知道了"))
            bonus()!!.findViewById<View>(R.id.tv_to_gifts).performClick()
            assertEquals(CouponsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            // Checks the server side: following the dialog added coupon "n1" to acct_coupons.
            assertTrue(data.getAsJsonArray("acct_coupons").any { it.asJsonObject.get("id").asString == "n1" })
        } finally {
            // Undoes all three changes, even when an assertion failed.
            user.add("is_new", wasNew)
            data.remove("auth_session")
            UserProvider.getInstance().userInfo = null
        }
    }

    @Test
    fun weChatCustomerServiceSettingsReachTheModel() {
        var config: WechatConfigureBean? = null
        // The success callback stores the config; the failure callback turns the server's message
        // into a test failure.
        UserModel().qyWechatConfigure({ config = it }, { _, msg -> throw AssertionError(msg) })
        settle { config != null }
        // Both fields must be non-empty, not just present.
        assertTrue(config!!.corp_id.isNotEmpty() && config!!.temp_chat_url.isNotEmpty())
    }

    @Test
    fun checkUpdateOffersTheNewerVersionAndDownloadsIt() {
        // The setting screen opens through the ME module's route, with no bundle.
        val intent = Robolectric.buildActivity(Activity::class.java).setup().get().let { caller ->
            JumpRoutingUtils.jump(caller, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_SETTING)
            shadowOf(caller).nextStartedActivity
        }
        val setting = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        setting.findViewById<View>(R.id.rl_check_update).performClick()
        // The update dialog is the shown dialog that has a tv_time view.
        val update = { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.tv_time) != null } }
        settle { update() != null }
        // The title names version 1.0.1, the newer version offered.
        assertEquals("是否升级到 1.0.1 版本？", update()!!.findViewById<TextView>(R.id.tv_title).text.toString())
        val ok = update()!!.findViewById<TextView>(R.id.tv_ok)
        ok.performClick()
        // The downloaded APK goes to the system's installer; the dialog stays, done, until the update is installed.
        settle { shadowOf(setting).peekNextStartedActivity() != null }
        // The download is written to rng.apk in the cache directory and is not empty.
        assertTrue(File(setting.cacheDir, "rng.apk").length() > 0)
        assertEquals("下载完成", update()?.findViewById<TextView>(R.id.tv_ok)?.text.toString())
        val install = shadowOf(setting).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The install Intent carries the APK MIME type, so the system installer handles it.
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun webPagePosterIsSavedToThePictures() {
        val intent = route(RoutingConfig.APP.ACTIVITY_SHOW_WEB, Bundle().apply { putString("show_url", "https://m.shop-portal.example/page/1") })!!
        val web = Robolectric.buildActivity(ShowWebActivity::class.java, intent).setup().get()
        val frame = web.findViewById<ViewGroup>(R.id.ll_show_web).getChildAt(0) as ViewGroup
        // The page reaches the screen through the JavaScript interface registered under "android".
        val page = shadowOf(frame.getChildAt(0) as WebView).getJavascriptInterface("android") as ShowWebActivity.AndroidInterface
        // A real 4×4 PNG, so the saved data decodes as an image.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The image goes in as a data URL with base64 encoded without line breaks (NO_WRAP).
        page.saveImage("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
        assertEquals("保存成功", toast())
    }

    @Test
    fun theWebPageHandsTheTokenOnlyToThePagesOfTheAppsOwnSites() {
        // Opens the screen straight from an Intent whose "data" bundle holds the URL, bypassing
        // routing and its host check.
        fun open(url: String) = Robolectric.buildActivity(ShowWebActivity::class.java,
            Intent(app, ShowWebActivity::class.java).putExtra("data", Bundle().apply { putString("show_url", url) })).setup().get()
            .let { (it.findViewById<ViewGroup>(R.id.ll_show_web).getChildAt(0) as ViewGroup).getChildAt(0) as WebView }
        val view = open("https://m.shop-portal.example/page/1")
        val page = shadowOf(view).getJavascriptInterface("android") as ShowWebActivity.AndroidInterface
        // A page on the app's own site gets the logged-in token.
        assertEquals("token-10001", page.getUserToken())
        // a link on the page leads the web view to another site
        view.loadUrl("https://other-site.example/landing")
        // The same interface object returns null once the view has loaded another site, so the
        // answer follows the page loaded at call time, not the URL the screen opened with.
        assertNull(page.getUserToken())
        val other = open("https://other-site.example/landing")
        // A screen opened directly on the other site gets no token either.
        assertNull((shadowOf(other).getJavascriptInterface("android") as ShowWebActivity.AndroidInterface).getUserToken())
    }

    @Test
    fun aDetailRequestWhileLoggedOutLeavesTheTabAsItIs() {
        UserProvider.getInstance().token = ""
        // Logged out, this opens on page 1 from the "index" in the bundle.
        val main = Robolectric.buildActivity(MainActivity::class.java, route(RoutingConfig.APP.ACTIVITY_MAIN, Bundle().apply { putInt("index", 1) })).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.get().findViewById<ViewPager>(R.id.vp_module)
        assertEquals(1, pager.currentItem)
        // newIntent delivers a detail request to the already running screen.
        main.newIntent(route(RoutingConfig.APP.ACTIVITY_MAIN, Bundle().apply { putString("type", "toDetail"); putString("id", "m90001"); putString("site", "mercari") }))
        // The logged-out detail request leaves the pager on page 1.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun pushWithoutExtrasOrShareUrlOpensNothing() {
        AppConstant.main = null
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        // One push with no extras and one with action "goShare"; each is checked on its own.
        for (extras in listOf(null, """{"action":"goShare"}""")) {
            app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.packageName).putExtra("cn.jpush.android.EXTRA", extras))
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(shadowOf(main).nextStartedActivity)
            // Neither push shows a dialog.
            assertNull(ShadowDialog.getLatestDialog())
        }
    }

    @Test
    fun aPageLinkThatNoAppOpensLeavesThePageOpen() {
        val intent = route(RoutingConfig.APP.ACTIVITY_SHOW_WEB, Bundle().apply { putString("show_url", "https://m.shop-portal.example/page/1") })!!
        val web = Robolectric.buildActivity(ShowWebActivity::class.java, intent).setup().get()
        val frame = web.findViewById<ViewGroup>(R.id.ll_show_web).getChildAt(0) as ViewGroup
        val page = shadowOf(frame.getChildAt(0) as WebView).getJavascriptInterface("android") as ShowWebActivity.AndroidInterface
        // With this on, Robolectric throws ActivityNotFoundException when no activity resolves a
        // started Intent, as a device with no handling app would.
        shadowOf(app).checkActivities(true)
        page.toApplet("weixin://dl/business/?t=abc")
        // The failed link does not close the web screen.
        assertFalse(web.isFinishing)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Runs once, before the first test, so the server URL is in place before any screen is
            // built.
            System.setProperty("rnglite.base_url", ShopServer.start().baseUrl())
        }
    }
}
