package com.syledor.me

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.utils.Toaster
import com.syledor.backend.ShopServer
import com.syledor.me.activity.AboutActivity
import com.syledor.me.activity.BindEmailActivity
import com.syledor.me.activity.SettingActivity
import com.syledor.me.activity.UserInfoActivity
import com.syledor.me.activity.collection.CollectionActivity
import com.syledor.me.activity.coupons.activitys.CouponsActivity
import com.syledor.me.activity.coupons.activitys.ExchangeActivity
import com.syledor.me.activity.footprint.MyFootprintActivity
import com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity
import com.syledor.me.activity.message.MessageListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The me tab and its account, list and coupon screens against the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
class MeScreensTest {

    private val data get() = ShopServer.start().data

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // the clock moves too, for the screens' postDelayed steps
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun intent(cls: Class<*>, bundle: Bundle? = null) =
        Intent(RuntimeEnvironment.getApplication(), cls).apply { if (bundle != null) putExtra("data", bundle) }

    private fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val v = ShadowToast.getLatestToast()?.view
        return (v as? TextView ?: (v as? android.view.ViewGroup)?.getChildAt(0) as? TextView)?.text?.toString()
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Before
    fun logIn() {
        Toaster.Instance(RuntimeEnvironment.getApplication())
        UserProvider.getInstance().token = "token-10001"
        UserProvider.getInstance().userInfo = Gson().fromJson(data.get("me_user"), UserInfoBean::class.java)
    }

    @Test
    fun meTabShowsTheUserTheInviteCodeAndTheCappedBadges() {
        val host = Robolectric.buildActivity(AboutActivity::class.java, intent(AboutActivity::class.java)).setup().get()
        val fragment = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        settle { text(root, R.id.rtv_tab_7_number).isNotEmpty() && text(root, R.id.tv_invite_code).isNotEmpty() }
        assertEquals("syledor用户", text(root, R.id.tv_name))
        assertEquals("邀请码：AB12CD", text(root, R.id.tv_invite_code))
        assertEquals("2", text(root, R.id.rtv_tab_1_number))
        assertEquals(View.GONE, root.findViewById<View>(R.id.rtv_tab_2_number).visibility)
        assertEquals("99+", text(root, R.id.rtv_tab_7_number))
        settle { text(root, R.id.rtv_evaluate_number) == "3" }
        assertEquals("3", text(root, R.id.rtv_evaluate_number))
    }

    @Test
    fun settingsListTheHelpCentreItemsOfCategoryThree() {
        val act = Robolectric.buildActivity(SettingActivity::class.java, intent(SettingActivity::class.java)).setup().get()
        val items = act.findViewById<android.view.ViewGroup>(R.id.ll_setting_configuration)
        settle { items.childCount > 0 }
        assertEquals(1, items.childCount)
        assertEquals("用户协议", (items.getChildAt(0) as android.view.ViewGroup).getChildAt(1).let { (it as TextView).text.toString() })
    }

    @Test
    fun userInfoShowsTheProfileAndChangesTheSex() {
        val act = Robolectric.buildActivity(UserInfoActivity::class.java, intent(UserInfoActivity::class.java)).setup().get()
        settle { text(act.window.decorView, R.id.tv_uuid).isNotEmpty() }
        assertEquals("UID:10001", text(act.window.decorView, R.id.tv_uuid))
        assertEquals(data.getAsJsonObject("me_user").get("login_phone").asString, text(act.window.decorView, R.id.tv_bind_phone_tip))
        act.findViewById<android.widget.RadioButton>(R.id.rb_sex_1).performClick()
        settle { data.getAsJsonObject("me_user").getAsJsonObject("user_info").get("sex").asString == "1" }
        assertEquals("1", data.getAsJsonObject("me_user").getAsJsonObject("user_info").get("sex").asString)
    }

    @Test
    fun bindEmailChecksTheCodeTheServerSent() {
        val act = Robolectric.buildActivity(BindEmailActivity::class.java, intent(BindEmailActivity::class.java)).setup().get()
        act.findViewById<EditText>(R.id.edit_email).setText("me@mail.example")
        act.sendCode("lot", "pass")
        settle { data.getAsJsonObject("auth_codes")?.has("me@mail.example") == true }
        act.findViewById<EditText>(R.id.edit_auth_code).setText("000000")
        act.findViewById<View>(R.id.rtv_bind).performClick()
        settle { toast() != null }
        assertEquals("", data.getAsJsonObject("me_user").get("email").asString)
        act.findViewById<EditText>(R.id.edit_auth_code).setText(data.getAsJsonObject("auth_codes").get("me@mail.example").asString)
        act.findViewById<View>(R.id.rtv_bind).performClick()
        settle { data.getAsJsonObject("me_user").get("email").asString == "me@mail.example" }
        assertEquals(1, data.getAsJsonObject("me_user").get("email_validated").asInt)
    }

    @Test
    fun collectionClearsTheInvalidGoods() {
        val act = Robolectric.buildActivity(CollectionActivity::class.java,
            intent(CollectionActivity::class.java, Bundle().apply { putInt("index", 1) })).setup().get()
        val goods = act.supportFragmentManager.fragments.first { it is com.syledor.me.activity.collection.fragment.CollectionGoodsFragment }
            as com.syledor.me.activity.collection.fragment.CollectionGoodsFragment
        goods.clearFailure()
        shadowOf(Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { d ->
            d.findViewById<View>(com.syledor.app_base.R.id.tv_ok)?.performClick()
        }
        settle { data.getAsJsonArray("acct_favorites").size() == 2 }
        assertEquals(2, data.getAsJsonArray("acct_favorites").size())
    }

    @Test
    fun footprintGroupsTheHistoryByDay() {
        val act = Robolectric.buildActivity(MyFootprintActivity::class.java, intent(MyFootprintActivity::class.java)).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.rv_footprint_list)
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        // two day titles and three rows
        assertEquals(5, list.adapter!!.itemCount)
    }

    @Test
    fun exchangeCodeAddsACouponOnce() {
        val act = Robolectric.buildActivity(ExchangeActivity::class.java, intent(ExchangeActivity::class.java)).setup().get()
        act.findViewById<EditText>(R.id.edit_input_code).setText("SYL2027")
        act.exchange()
        settle { toast() != null }
        assertEquals("兑换成功", toast())
        assertTrue(data.getAsJsonArray("acct_coupons").any { it.asJsonObject.get("id").asString == "c9" })
        val coupons = Robolectric.buildActivity(CouponsActivity::class.java, intent(CouponsActivity::class.java)).setup().get()
        settle { coupons.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).adapter?.count ?: 0 > 0 }
        assertEquals(1, coupons.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).adapter!!.count)
    }

    @Test
    fun membershipGradeShowsThePoints() {
        val act = Robolectric.buildActivity(MembershipGradeActivity::class.java, intent(MembershipGradeActivity::class.java)).setup().get()
        settle { text(act.window.decorView, R.id.tv_my_integral).isNotEmpty() }
        assertEquals("120", text(act.window.decorView, R.id.tv_my_integral))
    }

    @Test
    fun messageListShowsTheMailbox() {
        val act = Robolectric.buildActivity(MessageListActivity::class.java,
            intent(MessageListActivity::class.java, Bundle().apply { putString("message_type", "2") })).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.rv_message_list)
        settle { ((list.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("系统维护", text(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_message_title))
    }

    @Test
    fun everyOtherAccountScreenOpensOnTheBackend() {
        val screens = listOf(
            "activity.AboutActivity", "activity.AccountSecurityActivity", "activity.AccountCancellationActivity",
            "activity.BindPhoneNumberActivity", "activity.BindInviteCodeActivity", "activity.NameAuthActivity",
            "activity.ResetPasswordActivity", "activity.PasswordResetAuthActivity", "activity.CancellationInstructionsActivity",
            "activity.ReportActivity", "activity.TeaseActivity", "activity.TextActivity", "activity.SelectAreaActivity",
            "activity.addressmanager.AddressPreferenceActivity", "activity.coupons.activitys.CouponsGetActivity",
            "activity.coupons.activitys.CouponsHistoryActivity", "activity.helpsupport.HelpSupportActivity",
            "activity.helpsupport.HelpSearchActivity", "activity.membershipgrade.activitys.IntegralDetailsActivity",
            "activity.membershipgrade.activitys.IntegralMallActivity", "activity.membershipgrade.activitys.IntegralStoreActivity",
            "activity.membershipgrade.activitys.IntegralHotGoodActivity", "activity.message.MessageActivity",
            "activity.model.activity.MyModelActivity", "activity.model.activity.SearchModelActivity",
            "activity.model.activity.ShortcutFunctionActivity", "activity.oldworld.OldWorldDataActivity")
        val failed = screens.mapNotNull { name ->
            try {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName("com.syledor.me.$name") as Class<android.app.Activity>
                Robolectric.buildActivity(cls, intent(cls)).setup()
                shadowOf(Looper.getMainLooper()).idle()
                null
            } catch (e: Throwable) {
                "$name: $e"
            }
        }
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun meRoutesOpenTheirScreens() {
        val act = Robolectric.buildActivity(AboutActivity::class.java, intent(AboutActivity::class.java)).setup().get()
        JumpRoutingUtils.jump(act, com.syledor.app_base.routing.RoutingConfig.MODEL_ME, com.syledor.app_base.routing.RoutingConfig.ME.ACTIVITY_SETTING)
        assertEquals(SettingActivity::class.java.name, shadowOf(act).nextStartedActivity?.component?.className)
        JumpRoutingUtils.jump(act, com.syledor.app_base.routing.RoutingConfig.MODEL_ME, com.syledor.app_base.routing.RoutingConfig.ME.ACTIVITY_FEEDBOCK)
        assertEquals(com.syledor.me.activity.TeaseActivity::class.java.name, shadowOf(act).nextStartedActivity?.component?.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("rnglite.base_url", ShopServer.start().baseUrl())
        }
    }
}
