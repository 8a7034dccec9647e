package com.syledor.me

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.utils.Toaster
import com.syledor.backend.HomeRoutes
import com.syledor.backend.ShopServer
import com.syledor.finishRequests
import com.syledor.me.activity.order.MyOrderActivity
import com.syledor.me.activity.order.activitys.CancelOrderActivity
import com.syledor.me.activity.order.activitys.OrderDetailActivity
import com.syledor.me.activity.order.activitys.RefundApplicationActivity
import com.syledor.me.activity.yahooorder.YaHooOrderActivity
import com.syledor.settle
import com.syledor.texts
import com.syledor.toast
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.time.Duration
import java.net.URL
import java.net.URLEncoder

/** The order screens of the "me" tab against the backend stand-in, with orders made by checkout. */
@RunWith(RobolectricTestRunner::class)
class MeOrderTest {

    @After
    fun finish() = finishRequests()

    private val server get() = ShopServer.start()

    /** The Intent RoutingManager builds: the bundle under the extra "data". */
    private fun intent(cls: Class<*>, bundle: Bundle? = null) =
        Intent(RuntimeEnvironment.getApplication(), cls).apply { if (bundle != null) putExtra("data", bundle) }

    @Before
    fun logIn() {
        Toaster.Instance(RuntimeEnvironment.getApplication())
        UserProvider.getInstance().token = "token-10001"
    }

    private fun post(path: String, form: Map<String, String>): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
        return JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject.getAsJsonObject("data")
    }

    /** A checkout as lib_home's settlement screen makes it: settlement, then the unpaid order. Returns its trade number. */
    private fun checkout(goodsId: String): String {
        val settlement = post("supplier/product/settlement", mapOf("formType" to "productDetails", "goodsInfo" to "[{\"id\":\"$goodsId\",\"quantity\":1}]"))
        return post("supplier/payment/create", mapOf("settlementSign" to settlement.get("settlementSign").asString, "formType" to "productDetails", "payType" to "alipay"))
            .get("tradeNo").asString
    }

    private fun goodId(): String = server.data.getAsJsonArray("home_goods")[0].asJsonObject.get("id").asString

    private fun status(itemId: String): String =
        server.data.getAsJsonArray("orders_items").map { it.asJsonObject }.first { it.get("id").asString == itemId }.get("status").asString

    /** The texts of a screen, laid out first (pager pages and list rows appear on layout). */
    private fun screen(root: View): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // lists are laid out on their own, as in MeAccountTest
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        lists(root).forEach { it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); it.layout(0, 0, 1080, 1920) }
        return texts(root)
    }

    private fun tapText(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        find(root)!!.performClick()
    }

    @Test
    fun paidCheckoutOrderIsListedUnderItsStatusTab() {
        val trade = checkout(goodId())
        HomeRoutes.markPaid(server, trade)
        // tab 2 is the orders waiting for the warehouse (unPutIn)
        val act = Robolectric.buildActivity(MyOrderActivity::class.java, intent(MyOrderActivity::class.java, Bundle().apply { putInt("index", 2) })).setup().get()
        val root = act.window.decorView
        // other tabs may list earlier orders of the same good: wait for the paid row's own button too
        settle(advance = 50) { screen(root).let { t -> t.contains("申请退款") && t.any { it.contains(server.data.getAsJsonArray("home_goods")[0].asJsonObject.get("name").asString) } } }
        assertTrue(screen(root).joinToString("|"), screen(root).contains("申请退款"))
        assertEquals("unPutIn", status("$trade-1"))
    }

    @Test
    fun refundNeedsAReasonThenEndsTheOrderInTheRefundRecords() {
        val trade = checkout(goodId())
        HomeRoutes.markPaid(server, trade)
        val act = Robolectric.buildActivity(RefundApplicationActivity::class.java,
            intent(RefundApplicationActivity::class.java, Bundle().apply { putString("itemId", "$trade-1") })).setup().get()
        val why = act.findViewById<TextView>(R.id.tv_refund_why)
        settle(advance = 50) { why.visibility == View.VISIBLE && why.hasOnClickListeners() }
        act.commit()
        assertEquals("请选择退款原因", toast())
        why.performClick()
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_why)
        reasons.measure(0, 0); reasons.layout(0, 0, 1080, 1920)
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        act.commit()
        settle(advance = 50) { act.isFinishing }
        assertEquals("申请成功", toast())
        assertEquals("refund", status("$trade-1"))

        val records = Robolectric.buildActivity(CancelOrderActivity::class.java, intent(CancelOrderActivity::class.java)).setup().get()
        settle(advance = 50) { screen(records.window.decorView).any { it.contains("不想要了") } }
        assertTrue(screen(records.window.decorView).joinToString("|"), screen(records.window.decorView).contains("退款中"))
    }

    @Test
    fun unpaidOrderIsCancelledFromItsDetail() {
        val trade = checkout(goodId())
        val act = Robolectric.buildActivity(OrderDetailActivity::class.java,
            intent(OrderDetailActivity::class.java, Bundle().apply { putString("service", "unpaid_unpaid"); putString("itemId", "$trade-1") })).setup().get()
        settle(advance = 50) { screen(act.window.decorView).contains("取消订单") }
        tapText(act.window.decorView, "取消订单")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        settle(advance = 50) { act.isFinishing }
        assertEquals("cancel", status("$trade-1"))
    }

    @Test
    fun unpaidOrderPaysAgainThroughTheCheckoutAndMovesOnOnceAlipayPaysIt() {
        val act = Robolectric.buildActivity(OrderDetailActivity::class.java,
            intent(OrderDetailActivity::class.java, Bundle().apply { putString("service", "unpaid_unpaid"); putString("itemId", "I7004") })).setup().get()
        settle { screen(act.window.decorView).contains("去支付") }
        tapText(act.window.decorView, "去支付")
        var next: Intent? = null
        settle { next = shadowOf(act).nextStartedActivity; next != null }
        val data = next!!.getBundleExtra("data")!!
        assertEquals("I7004", data.getString("itemIds"))
        // the checkout's own shape: a count of goods, each with its quantity and sums
        val info = JsonParser.parseString(data.getString("pay_info")).asJsonObject
        assertEquals("1", info.get("goodsTotal").asString)
        val good = info.getAsJsonArray("settlementGoods")[0].asJsonObject.getAsJsonArray("goods")[0].asJsonObject
        assertEquals("1", good.get("buyQuantity").asString)
        assertEquals("4200", good.get("goodsOrderTotalPriceYen").asString)
        val trade = post("supplier/payment/create", mapOf("settlementSign" to info.get("settlementSign").asString, "formType" to "unpaid", "itemIds" to "I7004", "payType" to "alipay"))
            .get("tradeNo").asString
        assertEquals("unpaid_unpaid", status("I7004"))
        HomeRoutes.markPaid(server, trade)
        post("order/payment/query", mapOf("tradeNo" to trade, "formType" to "unpaid"))
        assertEquals("unPutIn", status("I7004"))
    }

    @Test
    fun shippedPackageShowsItsLogisticsAndReceiptFinishesIt() {
        val act = Robolectric.buildActivity(OrderDetailActivity::class.java,
            intent(OrderDetailActivity::class.java, Bundle().apply { putString("service", "unTakeDelivery"); putString("itemId", "I7002") })).setup().get()
        settle(advance = 50) { screen(act.window.decorView).contains("EM123456789JP") }
        assertTrue(screen(act.window.decorView).contains("EMS"))
        tapText(act.window.decorView, "确认收货")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        settle(advance = 50) { act.isFinishing }
        assertEquals("finish", status("I7002"))
    }

    @Test
    fun yahooAuctionOrderIsCancelledFromItsMoreMenu() {
        val act = Robolectric.buildActivity(YaHooOrderActivity::class.java, intent(YaHooOrderActivity::class.java)).setup().get()
        settle(advance = 50) { screen(act.window.decorView).contains("レトロ ラジオ") }
        act.findViewById<View>(R.id.tv_goods_order_more_operation).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel_order).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        val order = server.data.getAsJsonArray("orders_yahoo")[0].asJsonObject
        settle(advance = 50) { order.get("service").asString == "refundCancel" }
        assertEquals("refundCancel", order.get("service").asString)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("rnglite.base_url", ShopServer.start().baseUrl())
        }
    }
}
