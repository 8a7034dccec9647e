/*
 * Drives the me module's account screens under Robolectric against a local ShopServer. The
 * server's shared JSON `data` both feeds the screens and shows what their requests changed. Before
 * any screen is built, the class start-up points the app's base URL property at that server. Each
 * test logs in, stores the server's me_user record as the current user, and calls finishRequests
 * when done. Tests build an activity or fragment, settle on a condition about its views or the
 * server data, then assert on text, started activities, dialogs or the JSON. Some tests change
 * shared arrays, routes or globals and put them back in finally blocks.
 */
package com.syledor.me

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.reminderInfoBean
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.http.bean.me.member.IntegralDetailBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.backend.ShopServer
import com.syledor.finishRequests
import com.syledor.intent
import com.syledor.lib_home.activity.details.GoodsDetailsActivity
import com.syledor.lib_home.activity.signin.SignInActivity
import com.syledor.logIn
import com.syledor.me.activity.AboutActivity
import com.syledor.me.activity.BindEmailActivity
import com.syledor.me.activity.SettingActivity
import com.syledor.me.activity.UserInfoActivity
import com.syledor.me.activity.collection.CollectionActivity
import com.syledor.me.activity.collection.fragment.CollectionGoodsFragment
import com.syledor.me.activity.coupons.activitys.CouponsActivity
import com.syledor.me.activity.coupons.activitys.CouponsGetActivity
import com.syledor.me.activity.coupons.activitys.CouponsHistoryActivity
import com.syledor.me.activity.coupons.activitys.ExchangeActivity
import com.syledor.me.activity.footprint.MyFootprintActivity
import com.syledor.me.activity.helpsupport.HelpSupportActivity
import com.syledor.me.activity.membershipgrade.activitys.IntegralDetailsActivity
import com.syledor.me.activity.membershipgrade.activitys.IntegralGoodDetailsActivity
import com.syledor.me.activity.membershipgrade.activitys.IntegralMallActivity
import com.syledor.me.activity.membershipgrade.activitys.IntegralStoreActivity
import com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity
import com.syledor.me.activity.membershipgrade.bean.MembershipGradeBean
import com.syledor.me.activity.message.MessageListActivity
import com.syledor.me.activity.oldworld.OldWorldDataActivity
import com.syledor.me.activity.oldworld.fragments.OldWorldDataFragment
import com.syledor.me.activity.publishlist.PublishListActivity
import com.syledor.settle
import com.syledor.tapText
import com.syledor.toast
import com.syledor.viewShowing
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhpan.bannerview.BannerViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.time.Duration

/** The me tab and its account, list and coupon screens against the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
class MeScreensTest {

    /**
     * Called after each test; the final test also calls finishRequests mid-test, before asserting
     * on the list its requests fill.
     */
    @After
    fun finish() = finishRequests()

    /**
     * Re-evaluated on every access through ShopServer.start(). The tests edit the returned
     * JsonObject in place and expect the screens' later requests to see those edits.
     */
    private val data get() = ShopServer.start().data

    /**
     * findViewById is typed as TextView, so a missing view or a view of another type fails here
     * instead of yielding an empty string.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Before
    fun setUp() {
        // logIn runs first and the stored user is then replaced by the server's me_user record, so
        // the profile the screens read matches the JSON the assertions compare against.
        logIn()
        UserProvider.getInstance().userInfo = Gson().fromJson(data.get("me_user"), UserInfoBean::class.java)
    }

    @Test
    fun meTabShowsTheUserTheInviteCodeTheOrderCountsAndTheWeChatGroup() {
        // a received order joins the finished ones the evaluation badge counts
        var received = false
        // confirmItem reports success through its callback. The test settles on that flag, so the
        // order's new state is in the server data before the me tab loads its counts.
        UserModel().confirmItem("I7002", { received = true })
        settle { received }
        // MeFragment needs a host. AboutActivity is built here only to supply a fragment manager
        // and android.R.id.content as the container.
        val host = Robolectric.buildActivity(AboutActivity::class.java, intent(AboutActivity::class.java)).setup().get()
        val fragment = MeFragment()
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        // Settles on both the auction badge and the invite code, so the profile and badge
        // assertions below run only once both are drawn.
        settle(advance = 20) { text(root, R.id.rtv_tab_7_number).isNotEmpty() && text(root, R.id.tv_invite_code).isNotEmpty() }
        assertEquals("syledor用户", text(root, R.id.tv_name))
        assertEquals("邀请码：AB12CD", text(root, R.id.tv_invite_code))
        // the badges count the user's orders: awaiting shipment, awaiting receipt, auctions running
        val orders = data.getAsJsonArray("orders_items").map { it.asJsonObject.get("status").asString }
        // The expected count covers every status that starts with unDelivery, including ones with
        // a suffix. For example, two such orders and one unTakeDelivery give "2" here and "1" on
        // the next badge.
        assertEquals(orders.count { it.startsWith("unDelivery") }.toString(), text(root, R.id.rtv_tab_3_number))
        assertEquals(orders.count { it == "unTakeDelivery" }.toString(), text(root, R.id.rtv_tab_4_number))
        // Badge 7 counts the orders_yahoo entries whose service is auction, compared as a decimal
        // string.
        assertEquals(data.getAsJsonArray("orders_yahoo").count { it.asJsonObject.get("service").asString == "auction" }.toString(), text(root, R.id.rtv_tab_7_number))
        // Settled separately from the other badges. The fixed value 2 relies on the confirmation
        // made at the start of the test.
        settle(advance = 20) { text(root, R.id.rtv_evaluate_number) == "2" }
        assertEquals("2", text(root, R.id.rtv_evaluate_number))
        // ShadowDialog.getLatestDialog can be null until the tip's dialog opens, hence the safe
        // call in the settle condition.
        root.findViewById<View>(R.id.img_new_user_tip).performClick()
        settle(advance = 20) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("添加专属客服，加入会员微信群",
            text(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tv_content))
        // a finger on the button's word 立即添加 reaches the button, which closes the dialog on its way to the chat
        val dialog = ShadowDialog.getLatestDialog()
        val word = dialog.findViewById<TextView>(R.id.tv_jump_bt)
        // getLocationInWindow gives the word's top-left corner in the dialog window. Adding half
        // the width and height aims at its centre: a 200×60 word at (100, 400) is touched at (200,
        // 430).
        val xy = IntArray(2).also { word.getLocationInWindow(it) }
        // A DOWN then an UP sent through the decor view are routed by hit testing from the window
        // down, rather than handed straight to one view as performClick would.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Both events use downTime and eventTime 0 and meta state 0; the coordinates are
            // window-relative because the events enter at the decor view.
            dialog.window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + word.width / 2f, xy[1] + word.height / 2f, 0))
        settle { !dialog.isShowing }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun settingsListTheHelpCentreItemsOfCategoryThree() {
        val act = Robolectric.buildActivity(SettingActivity::class.java, intent(SettingActivity::class.java)).setup().get()
        val items = act.findViewById<ViewGroup>(R.id.ll_setting_configuration)
        // Rows are added to ll_setting_configuration once the list loads; exactly one row is
        // expected.
        settle(advance = 20) { items.childCount > 0 }
        assertEquals(1, items.childCount)
        // Each row is read as a ViewGroup whose child at index 1 is its title TextView; a
        // different row layout makes this cast fail.
        assertEquals("用户协议", (items.getChildAt(0) as ViewGroup).getChildAt(1).let { (it as TextView).text.toString() })
    }

    @Test
    fun theHelpCentreOpensWithNoCommonQuestionCategory() {
        val menu = data.getAsJsonArray("acct_help_menu")
        // first throws if no entry has category "1". The removal edits the server's menu in place,
        // so the screen loads a menu without it.
        val common = menu.first { it.asJsonObject.get("category").asString == "1" }
        menu.remove(common)
        try {
            val act = Robolectric.buildActivity(HelpSupportActivity::class.java, intent(HelpSupportActivity::class.java)).setup().get()
            // A navigator on the indicator shows the screen built its tabs from the shortened
            // menu.
            settle(advance = 20) { act.findViewById<MagicIndicator>(R.id.common_magic_indicator).navigator != null }
            // No toast is expected, so the missing category must not surface as an error message.
            assertEquals(null, toast())
        } finally {
            // Restored in finally so later tests see the whole menu even if an assertion fails.
            // add appends, so the entry ends up last rather than at its old index.
            menu.add(common)
        }
    }

    @Test
    fun userInfoShowsTheProfileAndChangesTheSex() {
        val act = Robolectric.buildActivity(UserInfoActivity::class.java, intent(UserInfoActivity::class.java)).setup().get()
        // tv_uuid fills once the profile is shown; the expected UID and phone both come from the
        // server's me_user record.
        settle(advance = 20) { text(act.window.decorView, R.id.tv_uuid).isNotEmpty() }
        assertEquals("UID:10001", text(act.window.decorView, R.id.tv_uuid))
        assertEquals(data.getAsJsonObject("me_user").get("login_phone").asString, text(act.window.decorView, R.id.tv_bind_phone_tip))
        // Choosing rb_sex_1 should set the stored user's sex to 1 and also write "1" into me_user.
        // The settle waits on the stored user, then the JSON is checked.
        act.findViewById<RadioButton>(R.id.rb_sex_1).performClick()
        settle(advance = 20) { UserProvider.getInstance().userInfo?.user_info?.sex == 1 }
        assertEquals("1", data.getAsJsonObject("me_user").getAsJsonObject("user_info").get("sex").asString)
        // rb_sex_2 maps to 0, not 2: afterwards both the stored user and the server read 0.
        act.findViewById<RadioButton>(R.id.rb_sex_2).performClick()
        settle(advance = 20) { UserProvider.getInstance().userInfo?.user_info?.sex == 0 }
        assertEquals("0", data.getAsJsonObject("me_user").getAsJsonObject("user_info").get("sex").asString)
    }

    @Test
    fun modifyPasswordWithoutTheUserAsksToLogInAgain() {
        // The controller is kept, not just the activity, so the screen can be destroyed at the
        // end.
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java, intent(UserInfoActivity::class.java)).setup()
        // the session ends: no user is stored any more
        UserProvider.getInstance().userInfo = null
        // setUserInfo is called by hand so the screen rereads the now-null user before the
        // password action; null is passed as the clicked view.
        screen.get().setUserInfo()
        screen.get().toModifyPassword(null)
        assertEquals("登录状态失效，请重新登录", toast())
        screen.destroy()   // off the event bus, so the next tests' profile events don't reach it
    }

    @Test
    fun bindEmailChecksTheCodeTheServerSent() {
        val act = Robolectric.buildActivity(BindEmailActivity::class.java, intent(BindEmailActivity::class.java)).setup().get()
        act.findViewById<EditText>(R.id.edit_email).setText("me@mail.example")
        // sendCode is called directly. The server then records the code it issued under
        // auth_codes, keyed by the email, which the settle waits for.
        act.sendCode("lot", "pass")
        settle(advance = 20) { data.getAsJsonObject("auth_codes")?.has("me@mail.example") == true }
        // A wrong code first: after its toast, email is still empty, so binding takes the issued
        // code.
        act.findViewById<EditText>(R.id.edit_auth_code).setText("000000")
        act.findViewById<View>(R.id.rtv_bind).performClick()
        settle(advance = 20) { toast() != null }
        assertEquals("", data.getAsJsonObject("me_user").get("email").asString)
        // The issued code is read from the server's own record and typed in. After that, email is
        // set and email_validated is 1.
        act.findViewById<EditText>(R.id.edit_auth_code).setText(data.getAsJsonObject("auth_codes").get("me@mail.example").asString)
        act.findViewById<View>(R.id.rtv_bind).performClick()
        settle(advance = 20) { data.getAsJsonObject("me_user").get("email").asString == "me@mail.example" }
        assertEquals(1, data.getAsJsonObject("me_user").get("email_validated").asInt)
    }

    @Test
    fun collectionClearsTheInvalidGoods() {
        val goods = collectedGoods().second
        // Counts favourites whose is_invalid is "0". After clearing, exactly those should remain:
        // 5 favourites with 2 invalid leave 3.
        val valid = data.getAsJsonArray("acct_favorites").count { it.asJsonObject.get("is_invalid").asString == "0" }
        goods.clearFailure()
        // Runs posted main-thread work so any confirm dialog clearFailure opens exists before
        // getLatestDialog is read. The safe calls let the test continue when there is none.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog()?.let { d ->
            d.findViewById<View>(R.id.tv_ok)?.performClick()
        }
        settle(advance = 20) { data.getAsJsonArray("acct_favorites").size() == valid }
        assertEquals(valid, data.getAsJsonArray("acct_favorites").size())
    }

    @Test
    fun footprintGroupsTheHistoryByDay() {
        val act = Robolectric.buildActivity(MyFootprintActivity::class.java, intent(MyFootprintActivity::class.java)).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.rv_footprint_list)
        // Settles on the adapter having any items before the exact count is checked.
        settle(advance = 20) { (list.adapter?.itemCount ?: 0) > 0 }
        // two day titles and three rows
        assertEquals(5, list.adapter!!.itemCount)
        // measure(0, 0) and a fixed 1080×1920 layout make the RecyclerView bind rows; without a
        // layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Position 0 is taken as the first day title, so position 1 is treated as a goods row. Its
        // goods name is tapped.
        list.findViewHolderForAdapterPosition(1)!!.itemView.let { tapText(it, it.findViewById<TextView>(R.id.tv_goods_name).text.toString()) }
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity in the
        // assertion still finds it.
        settle(advance = 20) { shadowOf(act).peekNextStartedActivity() != null }
        assertEquals(GoodsDetailsActivity::class.java.name, shadowOf(act).nextStartedActivity?.component?.className)
    }

    @Test
    fun collectedGoodsFilterBySiteOpenTheirDetailAndTheCountFollowsADelete() {
        val (act, goods) = collectedGoods()
        val list = goods.requireView().findViewById<RecyclerView>(R.id.srv_collection)
        // A lambda, so each call re-reads the rows after the list changes.
        val names = { rows(list, R.id.tv_goods_site) }
        settle(advance = 20) { (list.adapter?.itemCount ?: 0) > 0 }
        // the 煤炉 tag: only mercari's goods
        goods.showSite()
        val tags = goods.requireView().findViewById<ViewGroup>(R.id.tfl_site)
        (0 until tags.childCount).map { (tags.getChildAt(it) as ViewGroup).getChildAt(0) }.first { (it as TextView).text.startsWith("煤炉") }.performClick()
        // commitSite applies the picked tag. The expected size is the number of favourites whose
        // site_name is mercari.
        goods.commitSite()
        val mercari = data.getAsJsonArray("acct_favorites").count { it.asJsonObject.get("site_name").asString == "mercari" }
        // Settles on both the count and every row's site text, so an unfiltered list that happens
        // to have the same size isn't taken for the filtered one.
        settle(advance = 20) { list.adapter?.itemCount == mercari && names().all { it == "煤炉" } }
        assertEquals(List(mercari) { "煤炉" }, names())
        list.findViewHolderForAdapterPosition(0)!!.itemView.let { tapText(it, it.findViewById<TextView>(R.id.tv_goods_name).text.toString()) }
        settle(advance = 20) { shadowOf(act).peekNextStartedActivity() != null }
        assertEquals(GoodsDetailsActivity::class.java.name, shadowOf(act).nextStartedActivity?.component?.className)
        // edit, tick one, delete: the 商品收藏 title counts one fewer
        val before = data.getAsJsonArray("acct_favorites").size()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))   // past the row's fast-click guard
        // toEdit receives the title bar's edit view. The test relies on the same tap on the first
        // row's name now selecting the row instead of opening details.
        goods.toEdit(act.findViewById(R.id.tv_edit))
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.let { tapText(it, it.findViewById<TextView>(R.id.tv_goods_name).text.toString()) }
        // deleteCollection asks for confirmation. Idling the looper shows that dialog so its tv_ok
        // can be clicked.
        goods.deleteCollection()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        // Looks through every text under the indicator for 商品收藏 followed by the new count in
        // full-width brackets: 6 favourites before means 商品收藏（5）.
        val title = { (act.findViewById<ViewGroup>(R.id.magic_indicator)).let { all(it) }.any { it == "商品收藏（${before - 1}）" } }
        settle(advance = 20) { title() }
        assertTrue(title())
    }

    @Test
    fun collectedGoodsListTheNewestFirstOrTheOldestFirst() {
        val goods = collectedGoods().second
        val list = goods.requireView().findViewById<RecyclerView>(R.id.srv_collection)
        val names = { rows(list, R.id.tv_goods_name) }
        // collected in the order the account keeps them
        val collected = data.getAsJsonArray("acct_favorites").map { it.asJsonObject.get("title").asString }
        // Newest first means the reverse of the account's order: A, B, C collected shows C, B, A.
        settle(advance = 20) { names() == collected.reversed() }
        assertEquals(collected.reversed(), names())
        goods.showSort()
        goods.requireView().findViewById<ViewGroup>(R.id.rll_sort).getChildAt(2).performClick()   // 收藏时间从远到近
        settle(advance = 20) { names() == collected }
        assertEquals(collected, names())
    }

    /** The collection screen opened on its goods tab, and that tab. */
    private fun collectedGoods(): Pair<CollectionActivity, CollectionGoodsFragment> {
        // The extras carry index 1. The goods tab is found among the attached fragments by type,
        // and first fails if it isn't there.
        val act = Robolectric.buildActivity(CollectionActivity::class.java,
            intent(CollectionActivity::class.java, Bundle().apply { putInt("index", 1) })).setup().get()
        return act to act.supportFragmentManager.fragments.first { it is CollectionGoodsFragment }
            as CollectionGoodsFragment
    }

    /** The text of the view of that id in each row of the list, in order. */
    private fun rows(list: RecyclerView, id: Int) = (0 until (list.adapter?.itemCount ?: 0)).map { i ->
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // The list is laid out again for each index, 4000 pixels tall so more rows are bound. An
        // unbound row yields the string "null", because toString on a null text gives that in
        // Kotlin, so a comparison fails instead of throwing.
        list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(id)?.text.toString() }

    /** The texts of the TextViews under a view. */
    private fun all(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun aCouponOfTheCentreIsClaimedOnce() {
        val act = Robolectric.buildActivity(CouponsGetActivity::class.java,
            intent(CouponsGetActivity::class.java)).setup().get()
        // act.adapter is read straight from the activity; its data filling shows the coupon list
        // has loaded.
        settle(advance = 20) { (act.adapter?.data?.size ?: 0) > 0 }
        val list = act.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("领取", text(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_bt))
        // Counts the account's coupons before claiming, so exactly one more is expected
        // afterwards.
        val mine = data.getAsJsonArray("acct_coupons").size()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_bt).performClick()
        // The first coupon's give_status becoming "2" marks the claim as done in the adapter's
        // data.
        settle(advance = 20) { act.adapter!!.data[0].give_status == "2" }
        assertEquals(mine + 1, data.getAsJsonArray("acct_coupons").size())
        // Laid out again so the row is rebound and shows its claimed button text.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("去使用", text(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_bt))
        assertEquals("新人券", data.getAsJsonArray("acct_coupons").last().asJsonObject.get("name").asString)
    }

    @Test
    fun pointsStoreShowsTheLevelsGoodsAndAnExchangeSpendsThePoints() {
        val store = Robolectric.buildActivity(IntegralStoreActivity::class.java,
            intent(IntegralStoreActivity::class.java)).setup().get()
        settle(advance = 20) { text(store.window.decorView, R.id.tv_good_title_index_1).isNotEmpty() }
        assertEquals("满300减30优惠券", text(store.window.decorView, R.id.tv_good_title_index_1))
        // The chosen tab's white word 全部 stands on the theme colour.
        assertTrue(settle(advance = 20) { viewShowing(store.findViewById(R.id.magic_indicator), "全部") != null })
        assertEquals(0xFFFF6A5B.toInt(), (viewShowing(store.findViewById(R.id.magic_indicator), "全部")!!.background as ColorDrawable).color)
        // A lambda re-reading usable points, so each settle check sees the server's current value.
        val points = { data.getAsJsonObject("acct_member_level").get("currentUsablePoints").asInt }
        val before = points()
        // Opens the detail screen for goods p1 at level 1 on its own. Its exchange button reads
        // 立即兑换 once the goods load.
        val detail = Robolectric.buildActivity(IntegralGoodDetailsActivity::class.java,
            intent(IntegralGoodDetailsActivity::class.java,
                Bundle().apply { putString("integral_good_id", "p1"); putString("user_level_id", "1") })).setup().get()
        val button = detail.findViewById<TextView>(R.id.rtv_to_exchange)
        settle(advance = 20) { button.text == "立即兑换" }
        button.performClick()
        settle(advance = 20) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Confirming the dialog sends the exchange; nothing is charged before this click.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        val coupon = { data.getAsJsonArray("acct_coupons").last().asJsonObject.get("name").asString }
        // the stand-in takes the points, then adds the coupon: wait for both
        settle(advance = 20) { points() == before - 50 && coupon() == "满50减5" }
        // The goods cost 50 points in the server data: 200 usable points become 150.
        assertEquals(before - 50, points())
        assertEquals("满50减5", coupon())
        // Tapping 返回 on the store finishes it, so isFinishing is already true on the next line.
        tapText(store.window.decorView, "返回")
        assertTrue(store.isFinishing)
    }

    @Test
    fun thePointsStoreAndTheIntegralMallShowTheirGoodsAgainWhenRecreated() {
        // Runs the recreation check on two screens in turn, each with the id of the pager holding
        // its goods pages.
        listsTheSameRowsWhenRecreated(IntegralStoreActivity::class.java, R.id.vp_integral_goods)
        listsTheSameRowsWhenRecreated(IntegralMallActivity::class.java, R.id.vp_goods)
    }

    @Test
    fun theIntegralMallsTipBarClosesByItsCross() {
        // Constant.reminderInfo is global. The original map is kept and restored in finally so
        // other screens and tests see their own tips.
        val kept = Constant.reminderInfo
        // With an entry under key "19", the mall's tip bar is visible on start, as the first
        // assertion checks.
        Constant.reminderInfo = hashMapOf("19" to reminderInfoBean("积分可兑换好礼", "2", "积分规则"))
        try {
            val mall = Robolectric.buildActivity(IntegralMallActivity::class.java, intent(IntegralMallActivity::class.java)).setup().get()
            val tip = mall.findViewById<ViewGroup>(R.id.rrl_tip)
            assertEquals(View.VISIBLE, tip.visibility)
            (0 until tip.childCount).map { tip.getChildAt(it) }.first { it is ImageView }.performClick()
            assertEquals(View.GONE, tip.visibility)
        } finally {
            Constant.reminderInfo = kept
        }
    }

    @Test
    fun signingInAddsToThePointsAndAClaimedGearAddsItsCoupon() {
        val sign = data.getAsJsonObject("homerest_sign")
        // Replaces the sign record's signed and claimed arrays with empty ones in place, so the
        // screen opens with nothing signed or claimed.
        sign.add("signed", JsonArray()); sign.add("claimed", JsonArray())
        val points = { data.getAsJsonObject("acct_member_level").get("currentUsablePoints").asInt }
        val before = points()
        val act = Robolectric.buildActivity(SignInActivity::class.java,
            intent(SignInActivity::class.java)).setup().get()
        // Opening the screen signs in. Once signDetailBean is set, points have risen by 5 and the
        // last points entry reads +5.
        settle(advance = 20) { act.signDetailBean != null }
        assertEquals(before + 5, points())
        assertEquals("+5", data.getAsJsonArray("acct_points").last().asJsonObject.get("points").asString)
        // getPrize is called directly for gear 0 with a throwaway View. The last coupon then being
        // 满100减5 with type_key available shows the claim landed.
        act.getPrize(View(act), 0)
        settle(advance = 20) { data.getAsJsonArray("acct_coupons").last().asJsonObject.get("name").asString == "满100减5" }
        assertEquals("available", data.getAsJsonArray("acct_coupons").last().asJsonObject.get("type_key").asString)
    }

    @Test
    fun oldCartRowsAreListedAndDeleted() {
        val act = Robolectric.buildActivity(OldWorldDataActivity::class.java,
            intent(OldWorldDataActivity::class.java)).setup().get()
        // The screen holds several OldWorldDataFragments; the one with type 0 is the cart list.
        val cart = act.supportFragmentManager.fragments.filterIsInstance<OldWorldDataFragment>().first { it.type == 0 }
        settle(advance = 20) { (cart.adapter?.data?.size ?: 0) > 0 }
        // Rows must match acct_old_cart's titles in the same order.
        assertEquals(data.getAsJsonArray("acct_old_cart").map { it.asJsonObject.get("title").asString }, cart.adapter!!.data.map { it.title })
        // Edit state is switched on before layout, so the rows bound next show their selection
        // controls.
        cart.setEditState(true)
        val list = cart.requireView().findViewById<RecyclerView>(R.id.rv_data_list)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val first = cart.adapter!!.data[0]
        // Invokes the item-child listener by hand with the first row's img_selected_state view and
        // position 0, as a click on that view would. The !! fails the test if no listener is set.
        cart.adapter!!.getOnItemChildClickListener()!!.onItemChildClick(cart.adapter!!, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.img_selected_state), 0)
        // Deleting is checked in two places: the row leaves the adapter, and its cart_item_id
        // leaves the server's acct_old_cart.
        cart.toDelete(View(act))
        settle(advance = 20) { !cart.adapter!!.data.contains(first) }
        assertTrue(data.getAsJsonArray("acct_old_cart").none { it.asJsonObject.get("cart_item_id").asString == first.cart_item_id })
    }

    @Test
    fun theOldWorldDataShowsItsRowsAgainWhenRecreated() {
        listsTheSameRowsWhenRecreated(OldWorldDataActivity::class.java, R.id.vp_order)
    }

    @Test
    fun exchangeCodeAddsACouponOnce() {
        val act = Robolectric.buildActivity(ExchangeActivity::class.java, intent(ExchangeActivity::class.java)).setup().get()
        // exchange() is called directly after typing the code. The server adds coupon c9 and the
        // screen toasts 兑换成功.
        act.findViewById<EditText>(R.id.edit_input_code).setText("SYL2027")
        act.exchange()
        settle(advance = 20) { toast() != null }
        assertEquals("兑换成功", toast())
        assertTrue(data.getAsJsonArray("acct_coupons").any { it.asJsonObject.get("id").asString == "c9" })
        // A fresh coupons screen then shows exactly one pager page after the exchange.
        val coupons = Robolectric.buildActivity(CouponsActivity::class.java, intent(CouponsActivity::class.java)).setup().get()
        settle(advance = 20) { coupons.findViewById<ViewPager>(R.id.view_pager).adapter?.count ?: 0 > 0 }
        assertEquals(1, coupons.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
    }

    @Test
    fun couponsOpenedOfflineShowTheirTypesAfterARetryOnline() {
        // The connectivity manager's shadow lets the test turn the default network off and back
        // on.
        val net = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        net.setDefaultNetworkActive(false)
        // Built while offline. The network is back before tv_refresh is clicked, so the retry runs
        // online.
        val coupons = Robolectric.buildActivity(CouponsActivity::class.java, intent(CouponsActivity::class.java)).setup().get()
        net.setDefaultNetworkActive(true)
        coupons.findViewById<View>(R.id.tv_refresh).performClick()
        val pager = coupons.findViewById<ViewPager>(R.id.view_pager)
        settle(advance = 20) { pager.adapter?.count ?: 0 > 0 }
        // After the retry, the pager is visible again with one page.
        assertEquals(View.VISIBLE, pager.visibility)
        assertEquals(1, pager.adapter!!.count)
    }

    /** The words of the list on the page the pager shows, laid out. */
    private fun shownTexts(pager: ViewPager): List<String> {
        // Asks the FragmentPagerAdapter for the current page's fragment and takes its view. An
        // adapter of another type, or a page with no view, gives an empty list, which callers
        // settle past.
        val page = (pager.adapter as? FragmentPagerAdapter)?.getItem(pager.currentItem)?.view ?: return emptyList()
        // The first RecyclerView found depth-first under the page is taken as its list.
        val list = viewsUnder(page).filterIsInstance<RecyclerView>().firstOrNull() ?: return emptyList()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return all(list)
    }

    /**
     * Lists v and every view under it depth first, each parent before its children.
     */
    private fun viewsUnder(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { viewsUnder(v.getChildAt(it)) } else listOf(v)

    /** Opens cls, lets the system recreate it (a rotation) and checks the page shown lists the same rows again. */
    private fun listsTheSameRowsWhenRecreated(cls: Class<out Activity>, pagerId: Int) {
        // The controller is kept because recreate replaces the activity. rows calls screen.get()
        // each time, so after recreate it reads the new instance.
        val screen = Robolectric.buildActivity(cls, intent(cls)).setup()
        val rows = { shownTexts(screen.get().findViewById(pagerId)) }
        settle(advance = 20) { rows().isNotEmpty() }
        val shown = rows()
        // The class name is the assertion message, so a failure names the screen.
        assertTrue(cls.simpleName, shown.isNotEmpty())
        screen.recreate()
        // Recreation must restore the same texts in the same order, not just a non-empty page.
        settle(advance = 20) { rows() == shown }
        assertEquals(cls.simpleName, shown, rows())
    }

    @Test
    fun theCouponScreensShowTheirCouponsAgainWhenRecreated() {
        listsTheSameRowsWhenRecreated(CouponsActivity::class.java, R.id.view_pager)
        val history = Robolectric.buildActivity(CouponsHistoryActivity::class.java, intent(CouponsHistoryActivity::class.java)).setup()
        // Counts the history pager's pages through whichever activity is current; 2 are expected
        // both before and after recreate.
        val tabs = { history.get().findViewById<ViewPager>(R.id.vp_coupons).adapter?.count ?: 0 }
        settle(advance = 20) { tabs() == 2 }
        history.recreate()
        settle(advance = 20) { tabs() == 2 }
        assertEquals(2, tabs())
    }

    @Test
    fun thePublishListShowsItsOrdersAgainWhenRecreated() {
        listsTheSameRowsWhenRecreated(PublishListActivity::class.java, R.id.vp_order)
    }

    @Test
    fun membershipGradeShowsThePoints() {
        val act = Robolectric.buildActivity(MembershipGradeActivity::class.java, intent(MembershipGradeActivity::class.java)).setup().get()
        settle(advance = 20) { text(act.window.decorView, R.id.tv_my_integral).isNotEmpty() }
        // Usable points are shown exactly as the server's value, unformatted.
        assertEquals(data.getAsJsonObject("acct_member_level").get("currentUsablePoints").asString, text(act.window.decorView, R.id.tv_my_integral))
        // the cycle's dates come in seconds
        assertEquals("当前成长值获取周期：2026.01.01—2027.01.01", text(act.window.decorView, R.id.rtv_grade_tip))
    }

    @Test
    fun messageListShowsTheMailbox() {
        // message_type "2" selects the mailbox list. The adapter is read as a star-projected
        // BaseQuickAdapter to get its data size.
        val act = Robolectric.buildActivity(MessageListActivity::class.java,
            intent(MessageListActivity::class.java, Bundle().apply { putString("message_type", "2") })).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.rv_message_list)
        settle(advance = 20) { ((list.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("系统维护", text(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_message_title))
    }

    @Test
    fun aMessageLoadMoreMadeOfflineIsAskedForTheSamePageOnceOnline() {
        val server = ShopServer.start()
        // The existing handler is kept so the wrapper can forward to it and the finally block can
        // put it back.
        val messages = server.routeOf("supplier/message/list")
        val pages = ArrayList<String>()
        // Records each request's page parameter in arrival order, then passes the request on
        // unchanged.
        server.route("supplier/message/list") { r -> pages.add(r.param("page")); messages.handle(r) }
        val net = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        try {
            val act = Robolectric.buildActivity(MessageListActivity::class.java,
                intent(MessageListActivity::class.java, Bundle().apply { putString("message_type", "2") })).setup().get()
            val refresh = act.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            // SwipeRecyclerView wraps the adapter; originAdapter is the BaseQuickAdapter that
            // holds the rows.
            val rows = { (act.findViewById<SwipeRecyclerView>(R.id.rv_message_list).originAdapter as BaseQuickAdapter<*, *>).data.size }
            settle(advance = 20) { rows() > 0 }
            // a load-more while offline, then one online
            net.setDefaultNetworkActive(false)
            // The offline load-more must end with the 页面跑丢了 toast and the layout back at
            // RefreshState.None, so that a second load-more can start.
            refresh.autoLoadMore()
            settle(advance = 20) { toast() == "页面跑丢了" && refresh.state == RefreshState.None }
            net.setDefaultNetworkActive(true)
            refresh.autoLoadMore()
            settle(advance = 20) { rows() > 1 }
            // ["1", "2"]: the first load asked for page 1, the offline load-more never reached the
            // server, and the online one asked for page 2. So the failed attempt did not advance
            // the page.
            assertEquals(listOf("1", "2"), pages)
        } finally {
            // Restored in finally, together with the original route, so later tests run online
            // against the normal handler.
            net.setDefaultNetworkActive(true)
            server.route("supplier/message/list", messages)
        }
    }

    @Test
    fun theLevelReachedShowsExclusiveServiceAndATapShowsItsCode() {
        val act = Robolectric.buildActivity(MembershipGradeActivity::class.java, intent(MembershipGradeActivity::class.java)).setup().get()
        val banner = act.findViewById<BannerViewPager<MembershipGradeBean>>(R.id.banner_grade)
        // The banner's item 1 and the welfare tip are settled on together before the welfare row
        // is checked.
        settle(advance = 20) { banner.currentItem == 1 && act.findViewById<View>(R.id.rtv_membership_welfare_tip).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.rl_welfare).visibility)
        assertEquals("专属客服", text(act.window.decorView, R.id.tv_membership_welfare))
        act.findViewById<View>(R.id.tv_membership_welfare).performClick()
        // the dialog opens once the service link request answers
        settle(advance = 20) { ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.img_qr_code) != null }
        val code = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.img_qr_code)
        // The QR image loads after the dialog view exists, so its drawable is settled on
        // separately.
        settle(advance = 20) { code.drawable != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNotNull(code.drawable)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Runs once, before any test in the class builds a screen. Setting rnglite.base_url to
            // the server's URL must come before any code reads that property.
            System.setProperty("rnglite.base_url", ShopServer.start().baseUrl())
        }
    }

    @Test
    fun aPointsTabTappedBeforeThePreviousOneAnswersListsOnlyItsOwnEntries() {
        val act = Robolectric.buildActivity(IntegralDetailsActivity::class.java, intent(IntegralDetailsActivity::class.java)).setup().get()
        val tabs = act.findViewById<View>(R.id.magic_indicator)
        // Maps the list's rows to their points strings; the cast to IntegralDetailBean fails if
        // the adapter holds other items.
        val rows = { (act.findViewById<RecyclerView>(R.id.rv_integral_list).adapter as BaseQuickAdapter<*, *>).data.map { (it as IntegralDetailBean).points } }
        // Waits for the first list and for the 消耗 tab to be shown, so both tabs can be tapped.
        settle(advance = 20) { rows().isNotEmpty() && viewShowing(tabs, "消耗") != null }
        // 收入, then 消耗 before 收入's answer: the list holds 消耗's entries alone
        tapText(tabs, "收入")
        tapText(tabs, "消耗")
        // Lets the pending requests of both tabs answer before the check. Whichever answers last,
        // the list must hold only 消耗's entries.
        finishRequests()
        // Spent entries are those whose points don't start with +. The list shows them in reverse
        // of acct_points: [-10, -20] in the account appear as [-20, -10].
        val spent = data.getAsJsonArray("acct_points").map { it.asJsonObject.get("points").asString }.filter { !it.startsWith("+") }
        assertEquals(spent.reversed(), rows())
    }
}
