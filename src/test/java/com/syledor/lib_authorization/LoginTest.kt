/*
 * Robolectric tests of the authorization module's login and account flows, each run against a
 * fresh ShopServer that setUp starts and points HttpService at, and that tearDown stops. setUp
 * also gives AuthorizationProvider a RoutingListener that sends MODEL_AUTHORIZATION jumps back
 * into the provider's own toActivity, so the router's login gate can be exercised without the app
 * around it. Tests drive the screens by setting field text and clicking views. They read the codes
 * and the session the server keeps in its data JSON, and they check UserProvider's login state and
 * token. The codeLogin and addresses helpers serve the tests that use several accounts, which
 * compare the token before and after a login to tell that the account has switched.
 */
package com.syledor.lib_authorization

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syledor.app_base.http.bean.me.TraceBean
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.routing.RoutingListener
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.finishRequests
import com.syledor.intent
import com.syledor.lib_authorization.activity.AccountDestroyCancelActivity
import com.syledor.lib_authorization.activity.AuthorizationActivity
import com.syledor.lib_authorization.activity.PhoneNumberLoginActivity
import com.syledor.lib_authorization.activity.ResetAuthActivity
import com.syledor.lib_authorization.activity.TraceAuthTypeActivity
import com.syledor.lib_home.activity.ips.activitys.SeriesDetailsActivity
import com.syledor.lib_home.activity.signin.SignInActivity
import com.syledor.me.activity.AddAndEditAddressActivity
import com.syledor.me.activity.CancellationInstructionsActivity
import com.syledor.me.activity.CancellationResultsActivity
import com.syledor.me.activity.addressmanager.AddressManagerActivity
import com.syledor.me.activity.collection.CollectionActivity
import com.syledor.me.activity.coupons.activitys.CouponsActivity
import com.syledor.me.activity.creditrating.CreditRatingActivity
import com.syledor.me.activity.footprint.MyFootprintActivity
import com.syledor.me.activity.membershipgrade.activitys.IntegralDetailsActivity
import com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity
import com.syledor.me.activity.message.MessageListActivity
import com.syledor.tapText
import com.syledor.texts
import com.syledor.toast
import com.syledor.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Phone-code login and the login gate of the module's router, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * An empty BaseMvvmActivity subclass that serves only as the Context from which a router call
     * starts its activity.
     */
    class Host : BaseMvvmActivity()

    /**
     * Reassigned in every setUp. The login tests read the sent codes and the saved session from
     * its data.
     */
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        // Must run before HttpService.init, which needs this server's base URL.
        server = ShopServer.start()
        HttpService.instance.init(server.baseUrl())
        // The app's listener hands this module's routes back to its provider.
        AuthorizationProvider.instance.setRoutingListener(object : RoutingListener {
            // Jumps of any other module type are dropped, so only this module's pages open. The
            // requestCode is passed on unchanged.
            override fun toJumpActivity(context: Context, type: Int, pageId: Int, bundle: Bundle?, requestCode: Int?) {
                if (type == RoutingConfig.MODEL_AUTHORIZATION) AuthorizationProvider.instance.toActivity(context, pageId, bundle, requestCode)
            }
        })
    }

    /**
     * JUnit runs this after every test, including one that failed, so the server never outlives
     * its test.
     */
    @After
    fun tearDown() {
        finishRequests()
        ShopServer.stop()
    }

    @Test
    fun phoneCodeLoginSendsTheCodeChecksItAndSavesTheToken() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // any field is set.
        val login = Robolectric.buildActivity(PhoneNumberLoginActivity::class.java).setup().get()
        // The refusal check below depends on starting logged out.
        assertFalse(UserProvider.instance.isLogin())
        login.findViewById<EditText>(R.id.edit_phone_number).setText("13900000001")
        // The captcha page hands its ticket to the bridge, which sends the code.
        PhoneNumberLoginActivity.JsBridge(login).getData("ticket", "rand")
        // A lambda, so each call fetches auth_codes from the server's current data again.
        val codes = { server.data.getAsJsonObject("auth_codes") }
        // has("auth_codes") is tested first because codes() gives nothing to query until a code
        // exists. The key is the typed number with +86 in front.
        waitFor { server.data.has("auth_codes") && codes().has("+8613900000001") }

        // A wrong code is refused and nobody is logged in.
        login.findViewById<EditText>(R.id.edit_auth_code).setText(if (codes()["+8613900000001"].asString == "000000") "111111" else "000000")
        // Stays ticked for the correct-code attempt below, so only the code differs between the
        // two clicks.
        login.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        login.findViewById<View>(R.id.tv_login).performClick()
        // A refusal changes no state that could be waited on, so the main looper is idled for one
        // second of wall-clock time before the login state is checked.
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserProvider.instance.isLogin())

        // The same screen is reused: only the code field changes before the second click.
        login.findViewById<EditText>(R.id.edit_auth_code).setText(codes()["+8613900000001"].asString)
        login.findViewById<View>(R.id.tv_login).performClick()
        waitFor { UserProvider.instance.isLogin() }
        // The saved token must equal the one the server recorded in auth_session, not just be
        // present.
        assertEquals(server.data.getAsJsonObject("auth_session")["token"].asString, UserProvider.instance.token)
        assertEquals("+8613900000001", UserProvider.instance.userInfo!!.login_phone)
        assertEquals("syledor用户0001", UserProvider.instance.userInfo!!.name)
        // A successful login closes the login screen.
        assertTrue(login.isFinishing)
    }

    @Test
    fun aLoginRouteWhileLoggedOutOpensTheLoginScreen() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Asked while logged out, the provider must start AuthorizationActivity and not the page
        // named here.
        AuthorizationProvider.instance.toActivity(host, RoutingConfig.AUTHORIZATION.ACTIVITY_PERFECT_INFORMATION)
        // nextStartedActivity takes the intent off the shadow application's queue, so each read
        // consumes one start.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, next.component!!.className)
        // The entry screen hands over to the phone-number login.
        Robolectric.buildActivity(AuthorizationActivity::class.java, next).setup()
        assertEquals(PhoneNumberLoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun resetByPhoneAsksForTheNumberAndLightsNextOnceBothAreTyped() {
        val reset = Robolectric.buildActivity(ResetAuthActivity::class.java).setup().get()
        // Send is clicked while the phone field is still empty.
        reset.findViewById<View>(R.id.rtv_send_code).performClick()
        assertEquals("请输入手机号", toast())
        // The code is typed first and the number last. The assertion then reads the fill colour of
        // rtv_next's GradientDrawable.
        reset.findViewById<EditText>(R.id.edit_auth_code).setText("123456")
        reset.findViewById<EditText>(R.id.edit_phone_number).setText("13800000000")
        assertEquals(0xFFFF6A5B.toInt(), (reset.findViewById<View>(R.id.rtv_next).background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun traceByNicknameFindsTheAccountAndToastsAnUnknownNickname() {
        val trace = Robolectric.buildActivity(TraceAuthTypeActivity::class.java).setup().get()
        // Before anything is typed, the white 下一步 stands on the empty field's grey.
        assertEquals(0xFFCCCCCC.toInt(), (trace.findViewById<View>(R.id.rtv_next).background as GradientDrawable).color!!.defaultColor)
        // A nickname that no account on the server has.
        trace.findViewById<EditText>(R.id.edit_input).setText("无此昵称")
        trace.findViewById<View>(R.id.rtv_next).performClick()
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text == "该昵称未注册" }
        var found: TraceBean? = null
        // Called on the activity's model directly rather than through the UI. The callback sets
        // found, and the wait ends once the nickname resolves to a TraceBean.
        trace.userModel!!.skipWhereByChangePass("syledor用户", { found = it })
        waitFor { found != null }
    }

    @Test
    fun eachAccountSignsInOnItsOwnDays() {
        // Today's first visit of each account signs it in and shows its reward.
        for (phone in listOf("13800000000", "13900000004")) {
            // The token before this login. Waiting for it to change works on the first pass too,
            // whoever was logged in before.
            val token = UserProvider.instance.token
            codeLogin(phone)
            waitFor { UserProvider.instance.token != token }
            // Kept so that the wait accepts only a dialog shown after SignInActivity opens.
            val before = ShadowDialog.getLatestDialog()
            Robolectric.buildActivity(SignInActivity::class.java, intent(SignInActivity::class.java)).setup()
            // The reward text is searched among every text in the dialog's decor view. The same
            // reward is expected for both accounts.
            waitFor({ phone }, advance = 16) { ShadowDialog.getLatestDialog().let { it != before && it.isShowing && "获得 5 积分" in texts(it.window!!.decorView) } }
        }
    }

    /** Logs in on the code-login screen with the code the stand-in sent to the phone. */
    private fun codeLogin(phone: String) {
        val login = Robolectric.buildActivity(PhoneNumberLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_phone_number).setText(phone)
        PhoneNumberLoginActivity.JsBridge(login).getData("ticket", "rand")
        // The safe call and == true keep the check false while auth_codes is still missing.
        waitFor { server.data.getAsJsonObject("auth_codes")?.has("+86$phone") == true }
        login.findViewById<EditText>(R.id.edit_auth_code).setText(server.data.getAsJsonObject("auth_codes")["+86$phone"].asString)
        login.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        // Clears earlier starts, so callers can tell what this login alone started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // Returns right after the click. Each caller waits on its own condition, either isLogin or
        // a token change.
        login.findViewById<View>(R.id.tv_login).performClick()
    }

    @Test
    fun aNewAccountAsksForDeletionAndItsNextLoginOpensThePendingDeletion() {
        // A new phone's account has none of the seed's orders or auctions, and an invite code of its own.
        codeLogin("13900000002")
        waitFor { UserProvider.instance.isLogin() }
        // Passes for any invite code other than AB12CD.
        assertNotEquals("AB12CD", UserProvider.instance.userInfo!!.invite_code)
        // The reason for deletion goes in through the cancellation_why extra.
        val why = Robolectric.buildActivity(CancellationInstructionsActivity::class.java,
            intent(CancellationInstructionsActivity::class.java, Bundle().apply { putString("cancellation_why", "不再使用") })).setup().get()
        why.findViewById<CheckBox>(R.id.cb_tip).isChecked = true
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        // next receives the checkbox as its View argument, the way a click handler would.
        why.next(why.findViewById(R.id.cb_tip))
        // peek leaves the intent queued, so nextStartedActivity can take it on the next line.
        waitFor { app.peekNextStartedActivity() != null }
        val result = Robolectric.buildActivity(CancellationResultsActivity::class.java, app.nextStartedActivity).setup().get()
        waitFor({ texts(result.window.decorView).toString() }) { texts(result.window.decorView).contains("账号注销申请成功") }
        // 确定 logs the account out.
        result.confirm(result.findViewById(R.id.rll_resule))

        // With a deletion request pending, this login does not end logged in. It starts
        // AccountDestroyCancelActivity instead.
        codeLogin("13900000002")
        waitFor { app.peekNextStartedActivity() != null }
        val next = app.nextStartedActivity
        assertEquals(AccountDestroyCancelActivity::class.java.name, next.component!!.className)
        assertFalse(UserProvider.instance.isLogin())

        // 取消 closes the cancel-deletion screen and keeps the request: the next login opens it again.
        val kept = Robolectric.buildActivity(AccountDestroyCancelActivity::class.java, next).setup().get()
        // The buttons belong to the latest dialog, which the screen shows when it starts.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(kept.isFinishing)
        codeLogin("13900000002")
        waitFor { app.peekNextStartedActivity() != null }
        val again = app.nextStartedActivity
        assertEquals(AccountDestroyCancelActivity::class.java.name, again.component!!.className)

        // Confirming on the cancel-deletion screen withdraws the request: the next login is plain.
        val cancel = Robolectric.buildActivity(AccountDestroyCancelActivity::class.java, again).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        waitFor { cancel.isFinishing }
        codeLogin("13900000002")
        // isLogin now turns true, which it never did while the request was pending.
        waitFor { UserProvider.instance.isLogin() }
    }

    @Test
    fun aNewAccountStartsWithNothingOfTheSeedsAndAnAddressItAddsStaysItsOwn() {
        codeLogin("13900000003")
        waitFor { UserProvider.instance.isLogin() }
        val tabs = Robolectric.buildActivity(CollectionActivity::class.java, intent(CollectionActivity::class.java)).setup().get()
        // A lambda, so each call reads the indicator's current titles.
        val titles = { texts(tabs.findViewById(R.id.magic_indicator)) }
        // Every tab title carries a count, and all three must read zero for the new account.
        waitFor({ titles().toString() }) { titles() == listOf("系列收藏（0）", "商品收藏（0）", "商家订阅（0）") }
        val history = Robolectric.buildActivity(MyFootprintActivity::class.java, intent(MyFootprintActivity::class.java)).setup().get()
        // No condition is waited on here. The footprint list is counted only after finishRequests.
        finishRequests()
        assertEquals(0, history.findViewById<RecyclerView>(R.id.rv_footprint_list).adapter!!.itemCount)
        assertEquals(listOf<String>(), addresses())
        // none of the seed's coupons, points, level, credit or messages
        val coupons = Robolectric.buildActivity(CouponsActivity::class.java, intent(CouponsActivity::class.java)).setup().get()
        waitFor({ texts(coupons.window.decorView).toString() }) { "可用(0)" in texts(coupons.window.decorView) }
        val points = Robolectric.buildActivity(IntegralDetailsActivity::class.java, intent(IntegralDetailsActivity::class.java)).setup().get()
        // Waiting for No More Data places the zero count below after the list has loaded, not
        // before.
        waitFor({ texts(points.window.decorView).toString() }, advance = 20) { "No More Data" in texts(points.window.decorView) }
        assertEquals(0, points.findViewById<RecyclerView>(R.id.rv_integral_list).adapter!!.itemCount)
        // the lowest level, with no points and no 专属客服
        val grade = Robolectric.buildActivity(MembershipGradeActivity::class.java, intent(MembershipGradeActivity::class.java)).setup().get()
        waitFor(advance = 20) { grade.findViewById<TextView>(R.id.tv_my_integral).text == "0" && grade.findViewById<View>(R.id.rl_welfare).visibility == View.GONE }
        // no credit level: every level is to buy, none to cancel
        val credit = Robolectric.buildActivity(CreditRatingActivity::class.java, intent(CreditRatingActivity::class.java)).setup().get()
        // A lambda with a nullable cast, since the adapter can be missing before loading.
        val levels = { credit.findViewById<RecyclerView>(R.id.rv_list).adapter as BaseQuickAdapter<*, *>? }
        waitFor { (levels()?.data?.size ?: 0) == 3 }
        // Having no footer layout is how this test reads that no level can be cancelled.
        assertFalse(levels()!!.hasFooterLayout())
        val messages = Robolectric.buildActivity(MessageListActivity::class.java,
            intent(MessageListActivity::class.java, Bundle().apply { putString("message_type", "1") })).setup().get()
        waitFor({ texts(messages.window.decorView).toString() }, advance = 20) { "暂无数据" in texts(messages.window.decorView) }

        val add = Robolectric.buildActivity(AddAndEditAddressActivity::class.java, intent(AddAndEditAddressActivity::class.java)).setup().get()
        // The default country must appear before typing, which shows the form has loaded.
        waitFor { add.findViewById<TextView>(R.id.tv_countries).text.toString() == "中国大陆" }
        add.findViewById<EditText>(R.id.edit_name).setText("李四")
        add.findViewById<EditText>(R.id.edit_phone_number).setText("13900000003")
        add.findViewById<EditText>(R.id.edit_address).setText("长安街2号")
        add.findViewById<View>(R.id.rl_city).performClick()
        // Picks item 1 and then item 0 in the area dialog's list, passing no view and id 0.
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.rv_area_select).apply { performItemClick(null, 1, 0); performItemClick(null, 0, 0) }
        tapText(add.window.decorView, "保存")
        // The add screen finishing is the sign that the save succeeded.
        waitFor { add.isFinishing }
        assertEquals(listOf("李四"), addresses())

        // The seed's account keeps its own address, and the new one gets back its own.
        for ((phone, own) in listOf("13800000000" to "张三", "13900000003" to "李四")) {
            // Each account logs in again in turn, and its address list must hold only its own
            // recipient.
            val token = UserProvider.instance.token
            codeLogin(phone)
            waitFor { UserProvider.instance.token != token }
            assertEquals(listOf(own), addresses())
        }
    }

    /** The recipients 地址管理 lists, once it has loaded (none: its empty view offers to add one). */
    private fun addresses(): List<String> {
        // A fresh screen on each call, so the list is what the server now holds for whoever is
        // logged in.
        val screen = Robolectric.buildActivity(AddressManagerActivity::class.java, intent(AddressManagerActivity::class.java)).setup().get()
        // The wait ends either when rows have arrived or when the empty layout shows its add
        // prompt. Without the second branch, an empty list would never end the wait.
        waitFor { screen.adapter!!.data.isNotEmpty() || screen.adapter!!.emptyLayout?.let { texts(it) }?.contains("添加收货地址") == true }
        return screen.adapter!!.data.map { it.recipient }
    }

    @Test
    fun aLikeIsTheAccountsThatGaveIt() {
        // A new phone's account likes series se1 and its last news; the seed's account still has
        // both to like (a like shared between them would be taken back).
        for ((phone, count) in listOf("13900000003" to "1", "13800000000" to "2")) {
            val token = UserProvider.instance.token
            codeLogin(phone)
            waitFor { UserProvider.instance.token != token }
            val page = Robolectric.buildActivity(SeriesDetailsActivity::class.java, intent(SeriesDetailsActivity::class.java, Bundle().apply { putString("series_id", "se1") })).setup().get()
            val news = page.findViewById<ViewGroup>(R.id.fl_dynamic_state)
            // More than two texts in the news block shows that the news items have rendered.
            waitFor { page.findViewById<View>(R.id.rl_interaction_layout).visibility == View.VISIBLE && texts(news).size > 2 }
            tapText(page.window.decorView, "点赞")
            // The last text of the news block is its like count, and tapping it likes the news.
            tapText(news, texts(news).last())
            waitFor({ phone + texts(news) }) { page.findViewById<TextView>(R.id.tv_praise_number).text == count && texts(news).last() == count }
        }
    }
}
