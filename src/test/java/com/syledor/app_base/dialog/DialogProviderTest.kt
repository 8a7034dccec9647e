/*
 * Drives DialogProvider and two share sheets on a plain Robolectric activity. Each test opens a
 * dialog, fetches it as the latest shown dialog, taps views by id, and asserts what the callbacks
 * received or what toast appeared. Callbacks are collected into lists, so one test can check
 * several opens in order. The main looper is idled after each tap, so posted work and toasts
 * settle before assertions.
 */
package com.syledor.app_base.dialog

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.R
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceBodyBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.PreferenceConfigBean
import com.syledor.app_base.http.bean.me.lading_buy.PreferencesInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.PreferencesOptionBean
import com.syledor.app_base.http.bean.me.refund.RefundReasonBean
import com.syledor.app_base.utils.Toaster
import com.syledor.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** What each DialogProvider dialog shows and hands on for the user's choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogProviderTest {
    /**
     * Toaster.Instance is set up with this activity so dialogs that check input can show their
     * toasts, which toast() then reads.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .also { Toaster.Instance(it) }
    /**
     * getInstance returns the shared provider; tests never keep its dialogs and read the newest
     * one after each show.
     */
    private val provider = DialogProvider.getInstance()

    /**
     * Asserting isShowing makes a test fail at once if the show call opened nothing, rather than
     * tapping an older, dismissed dialog.
     */
    private fun latest(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    private fun Dialog.tap(id: Int) {
        findViewById<View>(id).performClick()
        // Idling runs work the click posted to the main looper, such as dismissals and toasts,
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun agreementHandsOnAgreeOrRefuse() {
        val got = mutableListOf<Boolean>()
        provider.showAgreementDialog(activity, { got += it }) {}
        var d = latest()
        assertTrue(d.text(R.id.tv_content).contains("《用户隐私与购物协议》"))
        assertEquals("同意", d.text(R.id.tv_ok))
        d.tap(R.id.tv_ok)
        // The ok tap both reports true and closes the dialog.
        assertFalse(d.isShowing)
        provider.showAgreementDialog(activity, { got += it }) {}
        d = latest()
        d.tap(R.id.tv_cancel)
        // true from the agree button, then false from the refuse button, in tap order.
        assertEquals(listOf(true, false), got)
    }

    @Test
    fun tipDialogRunsOkOrCancel() {
        val got = mutableListOf<String>()
        provider.showTipDialog(activity, "是否删除？", "删 除", "取 消", true, true, { got += "ok" }, { got += "cancel" })
        val d = latest()
        assertEquals("是否删除？", d.text(R.id.tv_content))
        // Only the cancel callback runs; the ok lambda is never invoked.
        d.tap(R.id.tv_cancel)
        assertEquals(listOf("cancel"), got)
    }

    @Test
    fun jumpWebRemindHandsOnTheCheckbox() {
        val got = mutableListOf<Boolean>()
        provider.showJumpWebRemindDialog(activity, "https://example.com", { got += it }) {}
        // The first open leaves the checkbox unticked, so false is handed on.
        latest().tap(R.id.tv_ok)
        provider.showJumpWebRemindDialog(activity, "https://example.com", { got += it }) {}
        val d = latest()
        d.findViewById<CheckBox>(R.id.cb_ask_show_web_remind_dialog).isChecked = true
        d.tap(R.id.tv_ok)
        assertEquals(listOf(false, true), got)
    }

    @Test
    fun cartGoodSheetHandsOnTheRow() {
        val got = mutableListOf<Int>()
        // Each row is tapped on a freshly opened sheet; the three ids report 0, 1 and 2 in this
        // order.
        for (id in listOf(R.id.tv_set_collection, R.id.tv_cancel_collection, R.id.tv_option_1)) {
            provider.showDeteleOrCollectionGoodDialog(activity) { got += it }
            latest().tap(id)
        }
        assertEquals(listOf(0, 1, 2), got)
        provider.showDeteleOrCollectionGoodDialog(activity) { got += it }
        val d = latest()
        // A fourth open checks the label each of those rows carries in this sheet.
        assertEquals(listOf("移入收藏", "删除", "刷新此商品"), listOf(d.text(R.id.tv_set_collection), d.text(R.id.tv_cancel_collection), d.text(R.id.tv_option_1)))
    }

    @Test
    fun couponPickerHandsOnTheTickedCouponOrNull() {
        val coupons = arrayListOf(CouponBean(id = "1", name = "满100减10"), CouponBean(id = "2", name = "九折"))
        val got = mutableListOf<CouponBean?>()
        provider.showChooseCouponsDialog(activity, arrayListOf(), coupons, null) { got += it }
        var d = latest()
        val list = d.findViewById<RecyclerView>(R.id.rv_coupons)
        // Measuring and laying out by hand creates the row view holders, so
        // findViewHolderForAdapterPosition does not return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Ticks the second coupon, id "2".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        d.tap(R.id.rtv_ok)
        provider.showChooseCouponsDialog(activity, arrayListOf(), coupons, null) { got += it }
        d = latest()
        // Confirming with nothing ticked hands on null; the earlier tick does not carry over, as
        // the current choice argument is null again.
        d.tap(R.id.rtv_ok)
        assertEquals("2", got[0]!!.id)
        assertNull(got[1])
    }

    @Test
    fun refundReasonTapHandsOnAndCloses() {
        val reasons = arrayListOf(RefundReasonBean("1", "不想要了"), RefundReasonBean("2", "拍错了"))
        var got: RefundReasonBean? = null
        provider.showChooseWhyDialog(activity, reasons, null) { got = it }
        val d = latest()
        val list = d.findViewById<RecyclerView>(R.id.rv_why)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // A row tap both hands the reason on and dismisses the dialog, with no confirm button.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("不想要了", got!!.name)
        assertFalse(d.isShowing)
        // Opened again on the reasons as fetched anew, with the one picked before: another pick hands that one on.
        provider.showChooseWhyDialog(activity, arrayListOf(RefundReasonBean("1", "不想要了"), RefundReasonBean("2", "拍错了")), got) { got = it }
        val again = latest().findViewById<RecyclerView>(R.id.rv_why)
        again.measure(0, 0); again.layout(0, 0, 1000, 2000)
        // The new list holds new bean objects, and row 1 must still be handed on, even though the
        // previous pick was row 0 of the old list.
        again.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("拍错了", got!!.name)
    }

    @Test
    fun clearanceInfoNeedsNameAndIdNumber() {
        var got: Pair<String, String>? = null
        provider.showEditClearanceInfoDialog(activity, null) { n, i -> got = n to i }
        val d = latest()
        // The name is checked first, then the id number; the callback stays untouched until both
        // are filled.
        d.tap(R.id.tv_ok)
        assertEquals("请输入姓名", toast())
        d.findViewById<EditText>(R.id.edit_name).setText("张三")
        d.tap(R.id.tv_ok)
        assertEquals("请输入身份证号码", toast())
        assertNull(got)
        d.findViewById<EditText>(R.id.edit_id).setText("110101")
        d.tap(R.id.tv_ok)
        assertEquals("张三" to "110101", got)
    }

    @Test
    fun mercariRapidTipNeedsTheTick() {
        var ok = 0
        provider.showMercariRapidTipDialog(activity, "<b>极速</b>") { ok++ }
        val d = latest()
        // Ok without the tick only raises a toast; the count stays 0.
        d.tap(R.id.tv_ok)
        assertEquals("请先仔细阅读并勾选同意条款", toast())
        d.findViewById<CheckBox>(R.id.cb_state).isChecked = true
        d.tap(R.id.tv_ok)
        assertEquals(1, ok)
    }

    @Test
    fun preferChoiceHandsOnTheSwitchValues() {
        // Builds an option with the given value and a fixed colour.
        fun opt(v: String) = PreferencesOptionBean(paramVal = v, colour = "#FF6A5B")
        val bean = PreferenceConfigBean(
            "https://example.com/rule",
            arrayListOf(PreferencesInfoBean(title = "合箱", defaultOption = "1", paramKey = "merge", option = arrayListOf(opt("yes"), opt("no"))))
        )
        var got: Map<String, Any>? = null
        var jumped: String? = null
        provider.showPreferChooseDialog(activity, bean, { got = it }) { jumped = it }
        val d = latest()
        assertEquals("偏好选择", d.text(R.id.tv_title))
        d.tap(R.id.tv_rule)
        // Committing without touching the switch maps paramKey merge to "yes", the value of the
        // first option.
        d.tap(R.id.tv_commit)
        assertEquals("https://example.com/rule", jumped)
        assertEquals(mapOf("merge" to "yes"), got)
    }

    @Test
    fun detailMoreHandsOnTheOperation() {
        val got = mutableListOf<Int>()
        provider.showDetailMoreDialog(activity, "mercari", { got += it })
        // The feedback row reports operation 3 for this source.
        latest().tap(R.id.tv_feedback)
        assertEquals(listOf(3), got)
    }

    @Test
    fun yahooCreditBidNeedsTheTick() {
        var ok = 0
        provider.showYahooInstructionsDialog(activity, {}) { ok++ }
        val d = latest()
        assertTrue(d.text(R.id.tv_content).contains("<点击查看费用详情>"))
        d.tap(R.id.tv_ok)
        assertEquals("请勾选了解同意以上事项后\n进行出价确认", toast())
        d.findViewById<CheckBox>(R.id.cb_state).isChecked = true
        d.tap(R.id.tv_ok)
        assertEquals(1, ok)
    }

    @Test
    fun collectionSheetsHandOnTheirRow() {
        val got = mutableListOf<Int>()
        provider.showCancelCollectionDialog(activity, "取消收藏") { got += it }
        var d = latest()
        // The cancel sheet hides the set row, so only the cancel row (1) is reachable.
        assertEquals(View.GONE, d.findViewById<View>(R.id.tv_set_collection).visibility)
        d.tap(R.id.tv_cancel_collection)
        provider.showSetCollectionDialog(activity, "特别关注") { got += it }
        d = latest()
        assertEquals("特别关注", d.text(R.id.tv_set_collection))
        d.tap(R.id.tv_set_collection)
        // Cancel reports 1 and set reports 0, the same indexes the cart sheet uses for those ids.
        assertEquals(listOf(1, 0), got)
    }

    @Test
    fun ladingBuyPriceDetailShowsTheSumsAndGoesToPay() {
        var paid = 0
        // Body fields are passed in order; the third, "4500", is what the content text shows as
        // the amount.
        provider.showLadingBuyPriceDetailDialog(activity, LadingBuyOrderPriceInfoBean(body = LadingBuyOrderPriceBodyBean("2", "3", "4500", "210"))) { paid++ }
        val d = latest()
        assertEquals("去支付", d.text(R.id.tv_commit))
        assertTrue(d.text(R.id.tv_content).contains("4500 日元"))
        d.tap(R.id.tv_commit)
        assertEquals(1, paid)
    }

    @Test
    fun shareSheetsHandOnTheChosenTarget() {
        val got = mutableListOf<Int>()
        ShareArticleDialog(activity).builder().setEvent(object : ShareArticleDialog.SelectorListener {
            override fun selected(position: Int) { got += position }
        }).show()
        // tv_share_3 hands on 2 and tv_share_7 hands on 6, so positions count from 0 while the
        // view ids count from 1.
        latest().tap(R.id.tv_share_3)
        ShareInviteImageDialog(activity).builder().setEvent(object : ShareInviteImageDialog.SelectorListener {
            override fun selected(index: Int) { got += index }
        }).show()
        latest().tap(R.id.tv_share_7)
        assertEquals(listOf(2, 6), got)
    }
}
