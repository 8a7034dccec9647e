/*
 * Drives the account screens of the me tab under Robolectric against the ShopServer backend: a
 * test builds an activity, types into its fields, clicks or calls its handler, then waits with
 * settle or waitFor until the screen, the toast or the server's data shows the result.
 * startBackend runs once per class and publishes the server's baseUrl in the rnglite.base_url
 * property before any test. setUp logs in before each test, and finish calls finishRequests after
 * it. The class never stops the server, so data one test writes can be seen by the next, which is
 * why the password test puts the seeded password back. Results are read both from views and from
 * ShopServer's data JSON, reached through the data property.
 */
package com.syledor.me

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.syledor.app_base.http.bean.me.AddressBean
import com.syledor.app_base.http.bean.me.ConfirmBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.view.SwitchView
import com.syledor.backend.ShopServer
import com.syledor.centreColour
import com.syledor.data_base.utils.SPUtils
import com.syledor.finishRequests
import com.syledor.intent
import com.syledor.lib_authorization.activity.EmailLoginActivity
import com.syledor.lib_home.activity.details.merchant.MercariMerchantActivity
import com.syledor.lib_home.activity.details.merchant.YahooMerchantActivity
import com.syledor.logIn
import com.syledor.me.activity.AddAndEditAddressActivity
import com.syledor.me.activity.BindInviteCodeActivity
import com.syledor.me.activity.CancellationInstructionsActivity
import com.syledor.me.activity.CancellationResultsActivity
import com.syledor.me.activity.EditInterfaceActivity
import com.syledor.me.activity.EditNameActivity
import com.syledor.me.activity.GuideSettingActivity
import com.syledor.me.activity.NameAuthActivity
import com.syledor.me.activity.ReportActivity
import com.syledor.me.activity.ResetPasswordActivity
import com.syledor.me.activity.TeaseActivity
import com.syledor.me.activity.UserInfoActivity
import com.syledor.me.activity.addressmanager.AddressManagerActivity
import com.syledor.me.activity.collection.CollectionActivity
import com.syledor.me.activity.coupons.activitys.ExchangeActivity
import com.syledor.settle
import com.syledor.tapText
import com.syledor.texts
import com.syledor.toast
import com.syledor.viewShowing
import com.syledor.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The account screens of the "me" tab, against the backend stand-in, logged in as the login screens do. */
@RunWith(RobolectricTestRunner::class)
class MeAccountTest {

    /**
     * finishRequests is the class's only teardown; the server itself is left running between
     * tests.
     */
    @After
    fun finish() = finishRequests()

    /**
     * Calls ShopServer.start() on every read instead of keeping a reference, and returns its data
     * JSON, which tests read to check what a screen saved and change in place to set up a case.
     */
    private val data get() = ShopServer.start().data

    @Before
    fun setUp() {
        // setUp logs in again before the next test, so tests that clear the token or log in as
        // another flow do not leave later tests logged out.
        logIn()
    }

    @Test
    fun editInterfaceSavesTheAddressLocallyAndTheImageHostOnTheServer() {
        // The settle below waits until the picture-host field shows the host the server holds,
        // img.example, before any field is changed.
        val act = Robolectric.buildActivity(EditInterfaceActivity::class.java, intent(EditInterfaceActivity::class.java)).setup().get()
        val pic = act.findViewById<EditText>(R.id.edit_pic_interface)
        settle { pic.text.toString() == "img.example" }
        assertEquals("img.example", pic.text.toString())

        // Two stores are checked: the typed interface address is expected in the local
        // syledor_user preferences under customize_interface_address, while the image host goes to
        // the server's me_image_host record.
        act.findViewById<EditText>(R.id.edit_interface).setText("http://shop.example:8080/")
        pic.setText("img2.example")
        act.findViewById<TextView>(R.id.rtv_save).performClick()
        // The wait is on the server record rather than on the toast, so the toast and the local
        // preference are read only after the save has reached data.
        settle { data.getAsJsonObject("me_image_host").get("host").asString == "img2.example" }
        assertEquals("重启应用后生效", toast())
        assertEquals("http://shop.example:8080/", SPUtils.getInstance().init("syledor_user").getString("customize_interface_address", ""))
        // Besides the new host, the save is expected to leave the record's status field at "1".
        assertEquals("1", data.getAsJsonObject("me_image_host").get("status").asString)
    }

    @Test
    fun editNameRejectsOneLetterAndSavesAName() {
        // A one-letter name is refused by the screen itself, so its toast is asserted at once with
        // no settle; the longer name then has to reach the server.
        val act = Robolectric.buildActivity(EditNameActivity::class.java, intent(EditNameActivity::class.java)).setup().get()
        // The save view is found by its shown text and reused for both clicks.
        val save = viewShowing(act.window.decorView, "保存")!!
        act.findViewById<EditText>(R.id.edit_name).setText("a")
        save.performClick()
        assertEquals("昵称最短两个字符", toast())
        act.findViewById<EditText>(R.id.edit_name).setText("新昵称")
        save.performClick()
        // The screen finishes itself once the rename is saved; the new name is then checked in the
        // server's me_user, in the cached UserProvider info and in the toast.
        settle { act.isFinishing }
        assertEquals("新昵称", data.getAsJsonObject("me_user").get("name").asString)
        assertEquals("新昵称", UserProvider.getInstance().userInfo!!.name)
        assertEquals("修改成功", toast())
    }

    @Test
    fun addressManagerListsTheAccountsAddresses() {
        val act = Robolectric.buildActivity(AddressManagerActivity::class.java, intent(AddressManagerActivity::class.java)).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.rv_address_list)
        // adapter and its data are read through ?. because either may still be absent; a size
        // above 0 means the first address has arrived.
        settle { (act.adapter?.data?.size ?: 0) > 0 }
        // Nothing lays the RecyclerView out in this test, so it is measured with unspecified specs
        // and laid out to 1080x1920 to make it create row holders; without this
        // findViewHolderForAdapterPosition(0) returns null and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("张三", row.findViewById<TextView>(R.id.tv_name).text.toString())
        // The address line joins country, regions and street with single spaces, and the default
        // address shows its state text in tv_address_state.
        assertEquals("中国大陆 上海市 浦东新区 世纪大道1号", row.findViewById<TextView>(R.id.tv_address).text.toString())
        assertEquals("默认", row.findViewById<TextView>(R.id.tv_address_state).text.toString())
    }

    @Test
    fun addAddressAsksForTheRegionThenSavesTheAddressToTheList() {
        // No address extra is passed here, unlike the edit test below, which passes the saved
        // AddressBean.
        val controller = Robolectric.buildActivity(AddAndEditAddressActivity::class.java, intent(AddAndEditAddressActivity::class.java)).setup()
        val act = controller.get()
        // Waits until the country row shows the default country before the other fields are typed.
        settle { act.findViewById<TextView>(R.id.tv_countries).text.toString() == "中国大陆" }
        act.findViewById<EditText>(R.id.edit_name).setText("李四")
        act.findViewById<EditText>(R.id.edit_phone_number).setText("13900000000")
        act.findViewById<EditText>(R.id.edit_address).setText("长安街2号")
        // Name, phone and street are filled but no region, so the save is refused with the region
        // toast.
        tapText(act.window.decorView, "保存")
        assertEquals("请完善收件人所在区域", toast())

        // The region row opens a dialog whose one ListView is clicked twice; the same list is
        // reused, so the second click picks from whatever the first click left in it.
        act.findViewById<View>(R.id.rl_city).performClick()
        val picker = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.rv_area_select)
        picker.performItemClick(null, 1, 0)   // 北京市
        picker.performItemClick(null, 0, 0)   // 朝阳区
        // The region text ends with a trailing space after the last name, and the exact match
        // needs it.
        assertEquals("北京市 朝阳区 ", act.findViewById<TextView>(R.id.tv_city).text.toString())
        tapText(act.window.decorView, "保存")
        settle { act.isFinishing }
        assertEquals("添加成功", toast())
        // The new address is expected at the end of me_addresses, with areaDetail naming the
        // country and both picked regions in that order.
        val added = data.getAsJsonArray("me_addresses").last().asJsonObject
        assertEquals("李四", added.get("recipient").asString)
        assertEquals(listOf("中国大陆", "北京市", "朝阳区"), added.getAsJsonArray("areaDetail").map { it.asJsonObject.get("name").asString })
    }

    @Test
    fun guideSwitchIsStored() {
        val act = Robolectric.buildActivity(GuideSettingActivity::class.java, intent(GuideSettingActivity::class.java)).setup().get()
        val sw = act.findViewById<SwitchView>(R.id.sv_guide_state)
        // The switch starts opened; one click closes it, and the closed state is written straight
        // to the syledor_user preferences under guide_state.
        assertTrue(sw.isOpened)
        sw.performClick()
        assertFalse(sw.isOpened)
        // The default given to getBoolean is true, so this passes only if false was actually
        // written.
        assertFalse(SPUtils.getInstance().init("syledor_user").getBoolean("guide_state", true))
    }

    @Test
    fun passwordChangeNeedsTheOldPasswordOfTheLoginAccountAndAStrongNewOne() {
        // A lambda, so each call reads the first auth account from data again after the server has
        // changed it.
        val account = { data.getAsJsonArray("auth_accounts")[0].asJsonObject }
        val act = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent(ResetPasswordActivity::class.java)).setup().get()
        // Fills the old password and the new one twice, the second time into the confirmation
        // field, then clicks save; the confirmation always matches, so only strength and the old
        // password are tested.
        fun save(old: String, new: String) {
            act.findViewById<EditText>(R.id.edit_old_password).setText(old)
            act.findViewById<EditText>(R.id.edit_password).setText(new)
            act.findViewById<EditText>(R.id.edit_commit_password).setText(new)
            act.findViewById<TextView>(R.id.rtv_save).performClick()
        }
        // newpass123 has no capital letter, so the strength rule refuses it on the screen and the
        // toast is there at once, with no settle.
        save("Abcd1234", "newpass123")
        assertEquals("密码为8-24位，必须包含大小写字母和数字", toast())
        // A well-formed new password with a wrong old one is sent to the server, so its refusal
        // toast has to be waited for.
        save("Wrong1234", "Newpass123")
        settle { toast() == "旧密码错误" }
        assertEquals("旧密码错误", toast())
        save("Abcd1234", "Newpass123")
        // Only the seeded Abcd1234 is accepted as the old password; success is read from the pass
        // the server stores.
        settle { account()["pass"].asString == "Newpass123" }
        assertEquals("Newpass123", account()["pass"].asString)
        account().addProperty("pass", "Abcd1234")   // the server outlives this class: other classes log in with the seed's
    }

    @Test
    fun oneTapOnEachShowOfThePasswordChangeShowsItsFieldInClear() {
        val act = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent(ResetPasswordActivity::class.java)).setup().get()
        // Each eye icon is paired with the field it controls, and each is tapped once from the
        // hidden state.
        for ((field, eye) in listOf(R.id.edit_old_password to R.id.img_old_password_state, R.id.edit_password to R.id.img_password_state,
                R.id.edit_commit_password to R.id.img_commit_password_state)) {
            act.findViewById<View>(eye).performClick()
            // HideReturnsTransformationMethod is the Android transformation that shows the
            // characters, so one tap must be enough to reveal each field.
            assertTrue(act.findViewById<EditText>(field).transformationMethod is HideReturnsTransformationMethod)
        }
    }

    @Test
    fun aBoundMailLogsInThroughTheMailLoginScreen() {
        var sent = false
        // The code is sent to the address, then read back from the server's auth_codes map under
        // that address and used to bind the mail to the logged-in account; each step's callback
        // sets a flag that settle waits on.
        UserModel().sendMailCode("bound@mail.example", "", { sent = true })
        settle { sent }
        var bound = false
        UserModel().bindEmail("bound@mail.example", data.getAsJsonObject("auth_codes")["bound@mail.example"].asString, { bound = true })
        settle { bound }

        // Clearing the token logs the test out locally, so the login screen does a fresh mail
        // login.
        UserProvider.getInstance().token = ""
        val login = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_account).setText("bound@mail.example")
        // The mail is used with the account's seeded password, so the login can only succeed
        // because the mail was bound to that account above.
        login.findViewById<EditText>(R.id.edit_password).setText("Abcd1234")
        login.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        login.findViewById<TextView>(R.id.tv_login).performClick()
        // Success shows as the logged-in user's email becoming the bound mail; user_id 10001 is
        // then expected as the account it resolves to.
        settle { UserProvider.getInstance().userInfo?.email == "bound@mail.example" }
        assertEquals("10001", UserProvider.getInstance().userInfo!!.user_id)
    }

    @Test
    fun aScreenThatMakesItsModelInItsLayoutShowsTheServersError() {
        val act = Robolectric.buildActivity(ExchangeActivity::class.java, intent(ExchangeActivity::class.java)).setup().get()
        act.findViewById<EditText>(R.id.edit_input_code).setText("NOPE")
        // exchange() is called directly instead of through a click; NOPE is refused by the server,
        // and the wait is for any toast before its text is checked.
        act.exchange()
        settle { toast() != null }
        assertEquals("兑换码无效", toast())
    }

    @Test
    fun bindingAnInviteCodeKeepsTheUsersOwnCode() {
        val act = Robolectric.buildActivity(BindInviteCodeActivity::class.java, intent(BindInviteCodeActivity::class.java)).setup().get()
        val field = act.findViewById<EditText>(R.id.edit_invite_code)
        val bind = act.findViewById<View>(R.id.rtv_bind)
        // Waits until the bind button has a click listener, since a click before that does
        // nothing.
        settle { bind.hasOnClickListeners() }
        field.setText("ZX98YU")
        bind.performClick()
        // Binding writes inviter_code on me_user and must leave the user's own invite_code AB12CD
        // unchanged.
        settle { data.getAsJsonObject("me_user").has("inviter_code") }
        assertEquals("ZX98YU", data.getAsJsonObject("me_user").get("inviter_code").asString)
        assertEquals("AB12CD", data.getAsJsonObject("me_user").get("invite_code").asString)
        // bound now: the field comes back filled and locked
        val again = Robolectric.buildActivity(BindInviteCodeActivity::class.java, intent(BindInviteCodeActivity::class.java)).setup().get()
        // The second screen reads the bound code back from the server, so the field is waited on
        // until it fills.
        settle { again.findViewById<EditText>(R.id.edit_invite_code).text.isNotEmpty() }
        assertEquals("ZX98YU", again.findViewById<EditText>(R.id.edit_invite_code).text.toString())
        // A bound code is shown but not focusable, so it cannot be typed over.
        assertFalse(again.findViewById<EditText>(R.id.edit_invite_code).isFocusable)
    }

    @Test
    fun editingAnAddressWithoutPickingItsRegionAgainKeepsTheRegion() {
        // The first saved address is read from server data into an AddressBean and passed as the
        // Serializable "address" extra, so the form opens on that record.
        val saved = Gson().fromJson(data.getAsJsonArray("me_addresses")[0], AddressBean::class.java)
        val act = Robolectric.buildActivity(AddAndEditAddressActivity::class.java,
            intent(AddAndEditAddressActivity::class.java, Bundle().apply { putSerializable("address", saved) })).setup().get()
        // the area list has come once the region row opens its picker (the texts show the saved address from the start)
        waitFor { act.findViewById<View>(R.id.rl_city).performClick(); viewShowing(ShadowDialog.getLatestDialog()?.window?.decorView, "请选择地区") != null }
        // The picker is closed without a choice, and the saved region text must stay as it was.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "关闭")
        assertEquals("上海市 浦东新区 ", act.findViewById<TextView>(R.id.tv_city).text.toString())
        // Only the phone changes; the saved record must keep its three-level areaDetail though the
        // region was never picked again.
        act.findViewById<EditText>(R.id.edit_phone_number).setText("13800000001")
        tapText(act.window.decorView, "保存")
        settle { act.isFinishing }
        assertEquals("编辑成功", toast())
        val edited = data.getAsJsonArray("me_addresses")[0].asJsonObject
        assertEquals("13800000001", edited.get("phone").asString)
        assertEquals(listOf("中国大陆", "上海市", "浦东新区"), edited.getAsJsonArray("areaDetail").map { it.asJsonObject.get("name").asString })
    }

    @Test
    fun aGoodsReportIsAccepted() {
        // The extras name the good, its site, its seller and their links, which the report screen
        // is opened on.
        val extras = Bundle().apply {
            putString("goods_id", "m1001"); putString("goods_site", "mercari"); putString("goods_link", "https://mercari.example/item/m1001")
            putString("seller_id", "s1"); putString("seller_link", "https://mercari.example/user/s1")
        }
        val act = Robolectric.buildActivity(ReportActivity::class.java, intent(ReportActivity::class.java, extras)).setup().get()
        // The goods box and the second report type are ticked, then submit is called directly with
        // a null view.
        act.findViewById<CheckBox>(R.id.cb_goods).performClick()
        act.findViewById<CheckBox>(R.id.cb_reort_type_2).performClick()
        act.submit(null)
        settle { act.isFinishing }
        assertEquals("提交成功\n感谢您的反馈", toast())
    }

    @Test
    fun cancellationIsRefusedWithItsReasonsWhileOrdersAreUnderWay() {
        val act = Robolectric.buildActivity(CancellationInstructionsActivity::class.java,
            intent(CancellationInstructionsActivity::class.java, Bundle().apply { putString("cancellation_why", "不用了") })).setup().get()
        act.findViewById<CheckBox>(R.id.cb_tip).isChecked = true
        // The tip box must be ticked before next() is called directly with it as the view.
        act.next(act.findViewById(R.id.cb_tip))
        var next: Intent? = null
        // The started intent is captured inside the condition, because nextStartedActivity removes
        // it from Robolectric's queue once read.
        settle { shadowOf(act).nextStartedActivity?.also { next = it } != null }
        // The result screen is built from the captured intent, so it shows what the server
        // answered.
        val result = Robolectric.buildActivity(CancellationResultsActivity::class.java, next).setup().get()
        assertTrue(settle { texts(result.window.decorView).contains("账号注销失败") })
        // The first reason gives 8 orders; the second reason's count is computed from the
        // orders_yahoo entries whose service is auction, so it follows whatever the seed holds.
        // Empty texts are dropped before the lists are compared.
        assertEquals(listOf("您有8笔进行中的订单，请完成后再申请注销", "您有${data.getAsJsonArray("orders_yahoo").count { it.asJsonObject.get("service").asString == "auction" }}笔进行中的竞拍，请结束后再申请注销"),
            texts(result.findViewById(R.id.rll_resule)).filter { it.isNotEmpty() })
        // A refused cancellation must not mark the first auth account with destroy.
        assertFalse(data.getAsJsonArray("auth_accounts")[0].asJsonObject.has("destroy"))
    }

    @Test
    fun theResultsBackOfAnAcceptedCancellationLogsOutAsItsConfirmDoes() {
        // The result is passed in directly as an accepted ConfirmBean(true).
        val result = Robolectric.buildActivity(CancellationResultsActivity::class.java, intent(CancellationResultsActivity::class.java,
            Bundle().apply { putSerializable("cancellation_results", ConfirmBean(true)) })).setup().get()
        tapText(result.window.decorView, "返回")
        assertTrue(result.isFinishing)
        // Going back from an accepted result clears the token; setUp logs in again before the next
        // test.
        assertEquals("", UserProvider.getInstance().token)
    }

    @Test
    fun theBackOfTeaseInviteCodeAndCancellationNoticeClosesThem() {
        fun <T : Activity> closes(cls: Class<T>) {
            // Every screen gets the same cancellation_why extra, and the class name is the
            // assertion message, so a failure names the screen that stayed open.
            val act = Robolectric.buildActivity(cls, intent(cls, Bundle().apply { putString("cancellation_why", "") })).setup().get()
            tapText(act.window.decorView, "返回")
            assertTrue(cls.simpleName, act.isFinishing)
        }
        closes(TeaseActivity::class.java)
        closes(BindInviteCodeActivity::class.java)
        closes(CancellationInstructionsActivity::class.java)
    }

    /** The picture picker's answer: one PNG of that colour. */
    private fun picked(colour: Int): Intent {
        val file = File.createTempFile("picked", ".png")
        // 32x32 makes 1024 pixels; OR-ing 0xFF000000 makes each one fully opaque, so 0x2266AA
        // becomes 0xFF2266AA.
        val bitmap = Bitmap.createBitmap(IntArray(32 * 32) { colour or 0xFF000000.toInt() }, 32, 32, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The file is set as both path and cutPath, so the screen gets the same file whichever it
        // reads, and putIntentResult wraps the list as the picker's result intent.
        return PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = file.path; cutPath = file.path }))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedAvatarIsUploadedAndShownOnTheProfile() {
        val act = Robolectric.buildActivity(UserInfoActivity::class.java, intent(UserInfoActivity::class.java)).setup().get()
        // The picker's answer is delivered directly with request code 110 and RESULT_OK.
        shadowOf(act).callOnActivityResult(110, Activity.RESULT_OK, picked(0x2266AA))
        val avatar = act.findViewById<View>(R.id.rimg_avatar)
        // NATIVE graphics mode lets the avatar be drawn, so centreColour can read the picked
        // colour; the message lambda shows the server's head_url if the wait fails.
        waitFor({ "head_url: " + data.getAsJsonObject("me_user").get("head_url") }) { centreColour(avatar) == 0x2266AA }
        // the profile opened again shows the avatar the account keeps
        val again = Robolectric.buildActivity(UserInfoActivity::class.java, intent(UserInfoActivity::class.java)).setup().get()
        // The second profile screen gets no picked file, so the colour can only come from the
        // avatar the server now keeps.
        waitFor { centreColour(again.findViewById(R.id.rimg_avatar)) == 0x2266AA }
    }

    /** The 实名认证 screen as the profile opens it, with the card the profile loaded. */
    private fun nameAuthFromProfile(): NameAuthActivity {
        val info = Robolectric.buildActivity(UserInfoActivity::class.java, intent(UserInfoActivity::class.java)).setup().get()
        val state = info.findViewById<TextView>(R.id.tv_auth_state)
        // tv_auth_state is filled once the profile has loaded the user, and only then is the 实名认证
        // row tapped.
        waitFor { state.text.isNotEmpty() }
        tapText(info.window.decorView, "实名认证")
        // The profile's started intent is built into NameAuthActivity, so it carries whatever the
        // profile passes.
        return Robolectric.buildActivity(NameAuthActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun idAuthSubmitsTheNameNumberAndBothSidesAndShowsThemUnderReview() {
        val act = Robolectric.buildActivity(NameAuthActivity::class.java, intent(NameAuthActivity::class.java)).setup().get()
        // Request codes 1001 and 1002 each deliver one side's picture; cardGUrl and cardRUrl
        // become non-null once each side's upload has finished, which the waitFor below checks.
        shadowOf(act).callOnActivityResult(1001, Activity.RESULT_OK, picked(0x333333))
        shadowOf(act).callOnActivityResult(1002, Activity.RESULT_OK, picked(0x666666))
        waitFor({ toast() ?: "" }) { act.cardGUrl != null && act.cardRUrl != null }
        act.findViewById<EditText>(R.id.edit_card_name).setText("张三")
        act.findViewById<EditText>(R.id.edit_card_number).setText("110101199001011234")
        act.commit(null)
        // commit(null) opens a confirm dialog, and its tv_ok sends the submission.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        waitFor({ toast() ?: "" }) { act.isFinishing }
        assertEquals("提交完成", toast())
        // The server keeps the sides in images as one string, which must contain the R side's URL.
        assertTrue(data.getAsJsonObject("me_user").getAsJsonObject("user_idcard").get("images").asString.contains(act.cardRUrl!!))
        // the name and number typed reach the server with the sides
        val card = data.getAsJsonObject("me_user").getAsJsonObject("user_idcard")
        assertEquals("张三 110101199001011234", card.get("name").asString + " " + card.get("number").asString)
        // 审核中: the sides load from the picture storage that holds them.
        val review = nameAuthFromProfile()
        assertEquals("审核中...", review.findViewById<TextView>(R.id.rtv_commit_auth).text.toString())
        waitFor({ "sides: " + review.cardGUrl + " " + review.cardRUrl }) {
            centreColour(review.findViewById(R.id.img_card_g)) == 0x333333 && centreColour(review.findViewById(R.id.img_card_r)) == 0x666666
        }
    }

    @Test
    fun idCardRebindingTellsTheChangesLeftAndAChangeUsesOne() {
        val user = data.getAsJsonObject("me_user")
        // idcard_changes is removed so the count left comes from the server's own starting value,
        // and a status-1 card with a name, a number and no images is stored in its place.
        user.remove("idcard_changes")
        user.add("user_idcard", JsonParser.parseString("""{"status": 1, "name": "张三", "number": "110101199001011234", "images": "[]"}"""))
        fun rebind(act: NameAuthActivity, left: Int) {
            // Tapping 换绑 shows a dialog whose text must end with the changes left; tip() yields
            // the text "null" when no dialog is there yet, so the wait just retries.
            tapText(act.window.decorView, "换绑")
            val tip = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text.toString() }
            waitFor(tip) { tip().endsWith("（您还可以更换${left}次）") }
        }
        val act = nameAuthFromProfile()
        // The first rebind reports 3 left; confirming it, uploading both new sides and committing
        // uses one, so the screen opened again reports 2.
        rebind(act, 3)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        shadowOf(act).callOnActivityResult(1001, Activity.RESULT_OK, picked(0x444444))
        shadowOf(act).callOnActivityResult(1002, Activity.RESULT_OK, picked(0x777777))
        waitFor({ toast() ?: "" }) { act.cardGUrl != null && act.cardRUrl != null }
        act.findViewById<View>(R.id.rtv_commit_auth).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        waitFor({ toast() ?: "" }) { act.isFinishing }
        rebind(nameAuthFromProfile(), 2)
    }

    @Test
    fun aFollowedSellerOpensItsPageWithItsGoods() {
        // Index 2 opens the page holding srv_merchants, the followed sellers' list read below.
        val act = Robolectric.buildActivity(CollectionActivity::class.java, intent(CollectionActivity::class.java, Bundle().apply { putInt("index", 2) })).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.srv_merchants)
        // Each call lays the list out again before reading the first row's name, since rows exist
        // only after layout.
        val name = { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_merchant_name) }
        waitFor(advance = 20) { name()?.text.toString() == "ルフィ屋" }
        tapText(list, "ルフィ屋")
        waitFor(advance = 20) { shadowOf(act).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(MercariMerchantActivity::class.java, shadowOf(act).nextStartedActivity).setup().get()
        waitFor({ texts(page.window.decorView).toString() }, advance = 16) {
            texts(page.window.decorView).containsAll(listOf("ルフィ屋", "ワンピース フィギュア ルフィ", "ワンピース ゾロ アクリルスタンド"))
        }

        // A yahoo seller followed from its page is listed under the site name that opens its page again.
        val yahoo = Robolectric.buildActivity(YahooMerchantActivity::class.java, intent(YahooMerchantActivity::class.java, Bundle().apply { putString("sellerId", "ys01") })).setup().get()
        // The collect icon gets its listener only once the seller page has loaded; the click then
        // follows the seller, and the toast confirms it.
        waitFor(advance = 16) { yahoo.findViewById<View>(R.id.img_collection).hasOnClickListeners() }
        yahoo.findViewById<View>(R.id.img_collection).performClick()
        waitFor(advance = 16) { toast() == "添加收藏成功" }
        val again = Robolectric.buildActivity(CollectionActivity::class.java, intent(CollectionActivity::class.java, Bundle().apply { putInt("index", 2) })).setup().get()
        // A new collection screen lists the followed seller under auction_shop, and tapping it
        // must start YahooMerchantActivity.
        waitFor(advance = 20) { texts(again.window.decorView).contains("auction_shop") }
        tapText(again.findViewById(R.id.srv_merchants), "auction_shop")
        assertEquals(YahooMerchantActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Runs once before any test of the class, so the property holds the backend's baseUrl
            // from the first screen on.
            System.setProperty("rnglite.base_url", ShopServer.start().baseUrl())
        }
    }
}
