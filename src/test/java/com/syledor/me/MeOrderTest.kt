/*
 * Exercises the order screens of the me tab under Robolectric against ShopServer, placing orders
 * as checkout does by posting forms straight to the server and marking them paid with
 * HomeRoutes.markPaid. Unlike MeAccountTest, @After stops the server after every test and the
 * server getter starts it again, while setUp points HttpService at its baseUrl and logs in, so
 * each test works on freshly seeded data. Tests open screens, lay them out with screen so pager
 * pages and list rows exist, and compare shown texts, view positions and server status fields. The
 * helpers post, checkout and route change server data directly, while orderRow, openRecord and
 * payAgain find rows and follow the activities they start.
 */
package com.syledor.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity
import com.syledor.app_base.event.RefreshCartEvent
import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.app_base.http.bean.me.YahooOrderBean
import com.syledor.app_base.http.bean.me.order.OrderBean
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.view.SwitchView
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.syledor.backend.HomeRoutes
import com.syledor.backend.ShopServer
import com.syledor.centreColour
import com.syledor.data_base.http.HttpService
import com.syledor.data_base.utils.SPUtils
import com.syledor.finishRequests
import com.syledor.intent
import com.syledor.lib_home.activity.settlement.AuthorizationPriceSettlementActivity
import com.syledor.lib_home.activity.settlement.SettlementActivity
import com.syledor.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity
import com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartActivity
import com.syledor.logIn
import com.syledor.me.activity.AboutActivity
import com.syledor.me.activity.collection.CollectionActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyApplyRefundActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyFailureOrderActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderDetailActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity
import com.syledor.me.activity.ladingbuy.adapter.LadingBuyOrderAdapter
import com.syledor.me.activity.order.MyOrderActivity
import com.syledor.me.activity.order.activitys.CancelOrderActivity
import com.syledor.me.activity.order.activitys.CancelOrderDetailActivity
import com.syledor.me.activity.order.activitys.OrderDetailActivity
import com.syledor.me.activity.order.activitys.RefundApplicationActivity
import com.syledor.me.activity.order.activitys.SearchOrderActivity
import com.syledor.me.activity.order.deliveryassistant.activitys.GoodChooseActivity
import com.syledor.me.activity.order.adapter.AllOrderAdapter
import com.syledor.me.activity.order.adapter.OrderAdapter
import com.syledor.me.activity.parcel.activitys.ParcelInfoActivity
import com.syledor.me.activity.publishlist.SubmitPublishOrderActivity
import com.syledor.me.activity.service.activitys.DelayedReceiptActivity
import com.syledor.me.activity.service.activitys.PhotoShowActivity
import com.syledor.me.activity.yahooorder.OrderEditActivity
import com.syledor.me.activity.yahooorder.YaHooOrderActivity
import com.syledor.me.activity.yahooorder.adapter.YaHooOrderAdapter
import com.syledor.me.event.RefreshDataEvent
import com.syledor.settle
import com.syledor.tapText
import com.syledor.texts
import com.syledor.toast
import com.syledor.viewShowing
import com.syledor.waitFor
import java.time.Duration
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The order screens of the "me" tab against the backend stand-in, with orders made by checkout. */
@RunWith(RobolectricTestRunner::class)
class MeOrderTest {

    /**
     * Stopping the server after every test means the next server read starts a new one, so one
     * test's changes do not reach the next.
     */
    @After
    fun finish() {
        finishRequests()
        ShopServer.stop()
    }

    private val server get() = ShopServer.start()

    /** Each test starts on a newly seeded stand-in. */
    @Before
    fun setUp() {
        // HttpService is pointed at the current server before logging in, since the server is
        // stopped after each test while startBackend sets its property only once per class.
        HttpService.instance.init(server.baseUrl())
        logIn()
    }

    /**
     * Posts a form straight to the server without the app: values are URL-encoded as UTF-8, the
     * path is appended to baseUrl with no separator added, and an answer whose code is not 0 fails
     * the test with the whole answer as message.
     */
    private fun post(path: String, form: Map<String, String>): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
        val answer = JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
        // Only the answer's data object is returned; its code has been checked to be 0 first.
        assertEquals(answer.toString(), 0, answer.get("code").asInt)
        return answer.getAsJsonObject("data")
    }

    /** A checkout as lib_home's settlement screen makes it (in the spec of that id, if any): settlement, then the unpaid order. Returns its trade number. */
    private fun checkout(goodsId: String, spec: String = ""): String {
        // The settlement is for quantity 1 of the good, with an empty specification_id when no
        // spec is given; its settlementSign is needed to create the payment, whose tradeNo is
        // returned. Tests address the order's first item as that tradeNo with "-1" appended.
        val settlement = post("supplier/product/settlement", mapOf("formType" to "productDetails", "goodsInfo" to "[{\"id\":\"$goodsId\",\"quantity\":1,\"specification_id\":\"$spec\"}]"))
        return post("supplier/payment/create", mapOf("settlementSign" to settlement.get("settlementSign").asString, "formType" to "productDetails", "payType" to "alipay"))
            .get("tradeNo").asString
    }

    /**
     * The first seeded home good; its name is what the order rows are searched for.
     */
    private fun goodId(): String = server.data.getAsJsonArray("home_goods")[0].asJsonObject.get("id").asString

    /**
     * Looks the item up by id in orders_items; first throws NoSuchElementException when no item
     * has that id.
     */
    private fun status(itemId: String): String =
        server.data.getAsJsonArray("orders_items").map { it.asJsonObject }.first { it.get("id").asString == itemId }.get("status").asString

    /** The texts of a screen, laid out first (pager pages and list rows appear on layout). */
    private fun screen(root: View): List<String> {
        // Exact 1080x1920 specs give every view a real size, so pager pages and RecyclerView rows
        // are created before the texts are read; each call lays out again, so newly loaded data is
        // included.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return texts(root)
    }

    /** How far down the window the view showing this text stands. */
    private fun windowY(act: Activity, text: String) = windowY(viewShowing(act.window.decorView, text)!!)

    /**
     * getLocationInWindow fills x then y, and only y is returned.
     */
    private fun windowY(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /** Opens the detail of the refund/cancel record whose row shows this text. */
    private fun openRecord(records: Activity, text: String): CancelOrderDetailActivity {
        // orderRow finds only rows already laid out, so the records screen must have been through
        // screen first; the started intent is then read from the application's shadow.
        orderRow(records.window.decorView, text)!!.performClick()
        return Robolectric.buildActivity(CancelOrderDetailActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    /** The first row of an order list (rv_order_list) under root, of any page built, that holds text. */
    private fun orderRow(root: View, text: String): View? {
        // Collects every RecyclerView under v, depth first; a RecyclerView's own children are not
        // searched further.
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        // Only lists with id rv_order_list count and only their attached children are looked at;
        // texts(...).contains matches a whole text, so the given text must equal the text of one
        // view in the row.
        return lists(root).filter { it.id == R.id.rv_order_list }.flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }.firstOrNull { texts(it).contains(text) }
    }

    @Test
    fun paidCheckoutOrderIsListedUnderItsStatusTab() {
        val trade = checkout(goodId())
        // The trade is marked paid on the server before the screen opens, so the list loads it as
        // a paid order.
        HomeRoutes.markPaid(server, trade)
        // tab 1 is the orders waiting for the warehouse (unPutIn), as the me tab's 待入库 tile opens it
        val act = Robolectric.buildActivity(MyOrderActivity::class.java, intent(MyOrderActivity::class.java, Bundle().apply { putInt("index", 1) })).setup().get()
        val root = act.window.decorView
        // other tabs may list earlier orders of the same good: wait for the paid row's own button too
        settle(advance = 50) { screen(root).let { t -> t.contains("申请退款") && t.any { it.contains(server.data.getAsJsonArray("home_goods")[0].asJsonObject.get("name").asString) } } }
        // The good's name is matched inside longer texts with contains, while 申请退款 must be a whole
        // text of its own.
        assertTrue(screen(root).joinToString("|"), screen(root).contains("申请退款"))
        // On the server the item is in unPutIn, the state that tab 1 lists.
        assertEquals("unPutIn", status("$trade-1"))
    }

    @Test
    fun refundNeedsAReasonThenEndsTheOrderInTheRefundRecords() {
        val trade = checkout(goodId())
        HomeRoutes.markPaid(server, trade)
        val act = Robolectric.buildActivity(RefundApplicationActivity::class.java,
            intent(RefundApplicationActivity::class.java, Bundle().apply { putString("itemId", "$trade-1") })).setup().get()
        val why = act.findViewById<TextView>(R.id.tv_refund_why)
        // The reason row must be visible and have a listener before it is used, or the reason
        // dialog could not be opened.
        settle(advance = 50) { why.visibility == View.VISIBLE && why.hasOnClickListeners() }
        // the title bar holds 返回 and 客服 in one row; 提交 stands at the bottom, below the reason
        val y = { t: String -> windowY(act, t) }
        // Positions are compared by window y: equal y for the two title words, and a larger y for
        // 提交 than for the unselected reason.
        assertTrue(y("返回") == y("客服") && y("提交") > y("未选择（必选）"))
        // commit() is called directly; with no reason chosen it is refused with a toast.
        act.commit()
        assertEquals("请选择退款原因", toast())
        why.performClick()
        // The dialog's reason list is laid out by hand so the holder of its first row exists to be
        // clicked.
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_why)
        reasons.measure(0, 0); reasons.layout(0, 0, 1080, 1920)
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        act.commit()
        settle(advance = 50) { act.isFinishing }
        assertEquals("申请成功", toast())
        // After the refund the item's status on the server is refund.
        assertEquals("refund", status("$trade-1"))

        val records = Robolectric.buildActivity(CancelOrderActivity::class.java, intent(CancelOrderActivity::class.java)).setup().get()
        // The records screen is waited on until some text holds 不想要了, the words of the first
        // reason picked above.
        settle(advance = 50) { screen(records.window.decorView).any { it.contains("不想要了") } }
        // the title bar ends where the tabs begin, both read in the window's frame
        val back = records.findViewById<View>(R.id.img_back)
        // The back icon's bottom in window coordinates must equal the indicator's top, so neither
        // a gap nor an overlap passes.
        assertEquals(windowY(back) + back.height, windowY(records.findViewById(R.id.magic_indicator)))
        // what the order paid waits to be refunded, under its number's title
        val paid = server.data.getAsJsonArray("orders_items").map { it.asJsonObject }.first { it.get("id").asString == "$trade-1" }.get("price_rmb").asString
        val shown = screen(records.window.decorView)
        // The sum is the item's price_rmb read from the server as a string, so the shown text must
        // match it exactly, along with the row's state, its label and its number.
        assertTrue(shown.joinToString("|"), shown.containsAll(listOf("退款中", "待退", paid, "订单号:$trade-1")))
        // 待退 stands beside the sum, on one row
        val (tip, sum) = listOf("待退", paid).map { viewShowing(records.window.decorView, it)!! }
        // tip.width > 0 shows the label was laid out, tip.right <= sum.left puts it to the left of
        // the sum, and tip.bottom > sum.top means the two overlap vertically.
        assertTrue("${tip.right} ${sum.left}", tip.width > 0 && tip.right <= sum.left && tip.bottom > sum.top)
        // An item's row shows its good in rl_goods_info and none of a shipment's covers.
        assertTrue(records.findViewById<View>(R.id.rl_goods_info).findViewById<View>(R.id.tv_goods_name).isShown)
        // isShown is false if the view or any ancestor is hidden, so the shipment cover must be
        // hidden on an item's row.
        assertFalse(records.findViewById<View>(R.id.rimg_ship_good_cover1).isShown)
        // its own detail lists the sum the record kept
        val detail = openRecord(records, "订单号:$trade-1")
        // The detail opened from the row is waited on until its refund-amount label appears, then
        // must show price_rmb followed by 元.
        settle(advance = 50) { screen(detail.window.decorView).contains("退款金额") }
        assertTrue(screen(detail.window.decorView).joinToString("|"), screen(detail.window.decorView).contains("${paid}元"))
        // top is relative to each view's parent, so this compares the two icons within their own
        // rows.
        assertEquals(detail.findViewById<View>(R.id.img_back).top, detail.findViewById<View>(R.id.img_customer_service).top)
    }

    @Test
    fun unpaidOrderIsCancelledFromItsDetail() {
        val trade = checkout(goodId())
        // No markPaid here, so the order opens in unpaid_unpaid and offers 取消订单; confirming the
        // dialog cancels it on the server.
        val act = Robolectric.buildActivity(OrderDetailActivity::class.java,
            intent(OrderDetailActivity::class.java, Bundle().apply { putString("service", "unpaid_unpaid"); putString("itemId", "$trade-1") })).setup().get()
        settle(advance = 50) { screen(act.window.decorView).contains("取消订单") }
        tapText(act.window.decorView, "取消订单")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        settle(advance = 50) { act.isFinishing }
        assertEquals("cancel", status("$trade-1"))
        // its record names its number; nothing was paid, so nothing waits to be refunded
        val records = Robolectric.buildActivity(CancelOrderActivity::class.java, intent(CancelOrderActivity::class.java)).setup().get()
        settle(advance = 50) { screen(records.window.decorView).contains("订单号:$trade-1") }
        val shown = screen(records.window.decorView)
        // An unpaid cancel shows its number but no 待退, and its ll_price block is GONE.
        assertTrue(shown.joinToString("|"), shown.contains("订单号:$trade-1") && "待退" !in shown)
        assertEquals(View.GONE, records.findViewById<View>(R.id.ll_price).visibility)
        val detail = openRecord(records, "订单号:$trade-1")
        settle(advance = 50) { screen(detail.window.decorView).contains("用户取消") }
        // The cancel's detail names the cause but has no refund amount, since nothing was paid.
        assertFalse(screen(detail.window.decorView).contains("退款金额"))
    }

    /** Runs the stand-in's route of that path with those parameters, as a request the app sends would. */
    private fun route(path: String, vararg form: Pair<String, String>) {
        // Calls the server's route handler in this thread with a new Request, with no HTTP; it
        // takes the same server lock as the raise lookup in the bid test.
        synchronized(server) { server.routeOf(path).handle(ShopServer.Request().apply { params.putAll(form) }) }
    }

    @Test
    fun refundAndCancelRecordsStayListedWhenTheScreenIsRecreated() {
        val trade = checkout(goodId())
        HomeRoutes.markPaid(server, trade)
        // One record comes from refunding the paid item and the other from cancelling the seeded
        // unpaid I7004, so both record lists have a row.
        route("order/refund/create", "service_id" to "$trade-1", "refundReasonOptionId" to "1")
        route("order/payment/cancel", "id" to "I7004")
        val records = Robolectric.buildActivity(CancelOrderActivity::class.java, intent(CancelOrderActivity::class.java)).setup()
        val rows = listOf("订单号:$trade-1", "订单号:I7004")
        settle(advance = 50) { screen(records.get().window.decorView).containsAll(rows) }
        // as after a rotation: the system rebuilds the screen and its two record lists
        records.recreate()
        // recreate() rebuilds the activity under the same controller, so get() now returns the new
        // instance and the decor view is read through it again.
        settle(advance = 50) { screen(records.get().window.decorView).containsAll(rows) }
        assertTrue(screen(records.get().window.decorView).joinToString("|"), screen(records.get().window.decorView).containsAll(rows))
    }

    /** Taps 去支付 on the detail of the unpaid item order of that id: the checkout it starts. */
    private fun payAgain(itemId: String): Intent {
        val act = Robolectric.buildActivity(OrderDetailActivity::class.java,
            intent(OrderDetailActivity::class.java, Bundle().apply { putString("service", "unpaid_unpaid"); putString("itemId", itemId) })).setup().get()
        settle(advance = 50) { screen(act.window.decorView).contains("去支付") }
        tapText(act.window.decorView, "去支付")
        var next: Intent? = null
        // The tap starts the checkout; the intent is taken inside the condition because
        // nextStartedActivity removes it once read, and it is returned unbuilt so callers can read
        // its extras or build the checkout from it.
        settle(advance = 50) { next = shadowOf(act).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun unpaidOrderPaysAgainThroughTheCheckoutAndMovesOnOnceAlipayPaysIt() {
        // The checkout's bundle is under the data extra and names the unpaid items in itemIds.
        val data = payAgain("I7004").getBundleExtra("data")!!
        assertEquals("I7004", data.getString("itemIds"))
        // the checkout's own shape: a count of goods, each with its quantity and sums
        val info = JsonParser.parseString(data.getString("pay_info")).asJsonObject
        // The sums come from the seeded I7004: one good, one piece, 4200 yen in all.
        assertEquals("1", info.get("goodsTotal").asString)
        val good = info.getAsJsonArray("settlementGoods")[0].asJsonObject.getAsJsonArray("goods")[0].asJsonObject
        assertEquals("1", good.get("buyQuantity").asString)
        assertEquals("4200", good.get("goodsOrderTotalPriceYen").asString)
        // Paying uses the settlementSign the checkout got, with formType unpaid and the same
        // itemIds; creating the payment alone leaves the item in unpaid_unpaid.
        val trade = post("supplier/payment/create", mapOf("settlementSign" to info.get("settlementSign").asString, "formType" to "unpaid", "itemIds" to "I7004", "payType" to "alipay"))
            .get("tradeNo").asString
        assertEquals("unpaid_unpaid", status("I7004"))
        HomeRoutes.markPaid(server, trade)
        // The item moves on only after both steps: markPaid records the payment, then
        // order/payment/query with formType unpaid lets the server apply it.
        post("order/payment/query", mapOf("tradeNo" to trade, "formType" to "unpaid"))
        assertEquals("unPutIn", status("I7004"))
    }

    @Test
    fun anOrderBoughtInASpecPaysAgainInThatSpecAtItsPrice() {
        // c6002 is bought in spec c6002-1 and left unpaid; its pay-again checkout must show that
        // spec and that spec's price line.
        val trade = checkout("c6002", "c6002-1")
        val again = Robolectric.buildActivity(SettlementActivity::class.java, payAgain("$trade-1")).setup().get()
        settle(advance = 50) { screen(again.window.decorView).contains("B2サイズ") }
        val shown = screen(again.window.decorView)
        assertTrue(shown.joinToString("|"), shown.containsAll(listOf("规格", "B2サイズ", "2,200 日元 (约 107 元）")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shippedPackageShowsItsLogisticsAndReceiptFinishesIt() {
        val act = Robolectric.buildActivity(OrderDetailActivity::class.java,
            intent(OrderDetailActivity::class.java, Bundle().apply { putString("service", "unTakeDelivery"); putString("itemId", "I7002") })).setup().get()
        // The tracking number is waited on as the sign that the seeded I7002's logistics have
        // loaded.
        settle(advance = 50) { screen(act.window.decorView).contains("EM123456789JP") }
        assertTrue(screen(act.window.decorView).contains("EMS"))
        // 返回 and 客服 share the title bar; 确认收货 stands in the bottom bar, below the logistics
        val y = { t: String -> windowY(act, t) }
        assertTrue(y("返回") == y("客服") && y("确认收货") > y("EM123456789JP"))
        // its seller row shows its site's picture
        val logo = act.findViewById<View>(R.id.img_site_logo)
        // Each try lays the screen out again before reading the logo's centre pixel, which must no
        // longer be 0; a failure message gives the last colour in hex.
        waitFor({ Integer.toHexString(centreColour(logo)) }, advance = 50) { screen(act.window.decorView); centreColour(logo) != 0 }
        // the package is signed for, then its review is offered
        tapText(act.window.decorView, "确认收货")
        // asked reads the latest dialog on each call, so after OK it sees the second dialog, which
        // offers a review.
        val asked = { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString() }
        assertEquals("是否确认收货？", asked())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        waitFor(asked, advance = 50) { asked() == "收货成功，是否立即进行评价？" }
        // Declining the review still finishes the screen, and the item becomes finish on the
        // server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        settle(advance = 50) { act.isFinishing }
        assertEquals("finish", status("I7002"))
    }

    @Test
    fun orderSearchListsTheOrdersWhoseNameHoldsTheKey() {
        val act = Robolectric.buildActivity(SearchOrderActivity::class.java, intent(SearchOrderActivity::class.java)).setup().get()
        val field = act.findViewById<EditText>(R.id.edit_search)
        field.setText("カメラ")
        // the keyboard's action key, as the layout gives it
        field.onEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)
        val orders = act.findViewById<RecyclerView>(R.id.rv_order_list).adapter as AllOrderAdapter
        settle(advance = 50) { orders.data.isNotEmpty() }
        // Among the seeded orders only I7002 holds the key in its name, and the results are shown
        // in the visible refresh layout.
        assertEquals(listOf("I7002"), orders.data.map { it.id })
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.swipe_refresh_layout).visibility)
    }

    @Test
    fun aRecycledOrderCardWithNoGoodsShowsNoneOfThePreviousOrdersGoods() {
        // Builds an OrderBean from JSON with a fixed header; body is inserted raw, so passing
        // "null" yields an order with no goods list.
        val order = { id: String, body: String -> Gson().fromJson("""{"id":"$id","is_id_for_detail":false,"header":{"status_name":"待入库","status_name_font_color":"#ff6a5b","show_time":"1765450000"},"body":$body}""", OrderBean::class.java) }
        // an order with one good, then one whose body came as null
        val first = order("I7008", """[{"item_id":"I7008","product_title":"ドラゴンボール 悟空 フィギュア","unit_price":"5600","amount":"1"}]""")
        val second = order("I7009", "null")
        val adapter = AllOrderAdapter()
        val list = RecyclerView(Robolectric.buildActivity(Activity::class.java).setup().get()).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        adapter.setNewInstance(mutableListOf(first, second))
        // One holder is made for the first item's view type and bound to both positions in turn,
        // as the list does when it recycles a row.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertTrue(texts(holder.itemView).contains("ドラゴンボール 悟空 フィギュア"))
        adapter.bindViewHolder(holder, 1)
        // After binding the goodless order, the first order's good title must be gone from the
        // holder.
        assertFalse(texts(holder.itemView).joinToString("|"), texts(holder.itemView).contains("ドラゴンボール 悟空 フィギュア"))
    }

    @Test
    fun yahooAuctionOrderIsCancelledFromItsMoreMenu() {
        val act = Robolectric.buildActivity(YaHooOrderActivity::class.java, intent(YaHooOrderActivity::class.java)).setup().get()
        settle(advance = 50) { screen(act.window.decorView).contains("订单id：A9001") }
        // The first row's buy type reads 竞拍.
        assertEquals("竞拍", act.findViewById<TextView>(R.id.rtv_goods_buy_type).text.toString())
        act.findViewById<View>(R.id.tv_goods_order_more_operation).performClick()
        // The main looper is idled so the more-operation dialog is shown before getLatestDialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Two dialogs in turn: the menu's cancel option, then the confirm's OK.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel_order).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        val order = server.data.getAsJsonArray("orders_yahoo")[0].asJsonObject
        // order was fetched once before the cancel; the wait rereads that same JsonObject's
        // service, so it passes only because the server changes that object in place.
        settle(advance = 50) { order.get("service").asString == "refundCancel" }
        assertEquals("refundCancel", order.get("service").asString)
        // its row under 退款/取消 opens the cancel's detail
        tapText(act.window.decorView, "退款/取消")
        // The tab is switched and the screen laid out inside the wait, so the 退款/取消 page's rows
        // exist for orderRow.
        settle(advance = 50) { screen(act.window.decorView); orderRow(act.window.decorView, "已取消") != null }
        orderRow(act.window.decorView, "已取消")!!.performClick()
        // The row's start is read from the application's shadow and must be
        // CancelOrderDetailActivity.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CancelOrderDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(CancelOrderDetailActivity::class.java, next).setup().get()
        settle(advance = 50) { screen(detail.window.decorView).contains("已取消") }
        assertTrue(screen(detail.window.decorView).joinToString("|"), screen(detail.window.decorView).containsAll(listOf("已取消", "ワンピース 一番くじ A賞", "用户取消")))
    }

    @Test
    fun yahooBidIsRaisedByItsTopUpAndListedOncePaid() {
        val act = Robolectric.buildActivity(YaHooOrderActivity::class.java, intent(YaHooOrderActivity::class.java)).setup().get()
        settle(advance = 50) { screen(act.window.decorView).contains("调整出价") }
        // the row reads as a card: its two prices side by side
        val (mine, won) = listOf(R.id.rll_current_price, R.id.rll_me_offer_price).map { act.findViewById<View>(it) }
        // Both price blocks have the same top, and the first ends where the second starts or
        // before.
        assertTrue(mine.top == won.top && mine.right <= won.left)
        tapText(act.window.decorView, "调整出价")
        settle(advance = 50) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.input_price) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // the lot's price now, the user's last bid, the lot's least markup
        assertEquals(listOf("5,000", "3,000", "最低加价单位：100日元"), listOf(R.id.tv_current_price, R.id.tv_me_offer_price, R.id.tv_min_price).map { dialog.findViewById<TextView>(it).text.toString() })
        dialog.findViewById<EditText>(R.id.input_price).setText("5200")
        // Clicking rl_layout after typing is the step that, in
        // aBidBelowTheLeastIsToldInTheAdjustDialog, shows tv_price_tip; OK then starts the
        // checkout.
        dialog.findViewById<View>(R.id.rl_layout).performClick()
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        var next: Intent? = null
        settle(advance = 50) { next = shadowOf(act).nextStartedActivity; next != null }
        val checkout = Robolectric.buildActivity(SettlementActivity::class.java, next).setup().get()
        settle(advance = 50) { checkout.findViewById<ViewGroup>(R.id.ll_prompt_layout).childCount > 0 }
        assertTrue(screen(checkout.window.decorView).any { it.startsWith("2,200 日元") }) // the top-up over the last bid
        // Every prompt checkbox is ticked, then toBuy is called directly with the price view.
        checkout.findViewById<ViewGroup>(R.id.ll_prompt_layout).let { box -> (0 until box.childCount).forEach { (box.getChildAt(it) as CheckBox).isChecked = true } }
        checkout.toBuy(checkout.findViewById(R.id.tv_goods_price))
        // Finds the last home_orders entry whose settlement names auctionOrderId A9001, under the
        // server lock; the ?. chain returns null while the array or its fields are missing.
        val raise = { synchronized(server) { server.data.getAsJsonArray("home_orders")?.lastOrNull { it.asJsonObject.getAsJsonObject("settlement")?.get("auctionOrderId")?.asString == "A9001" } } }
        settle(advance = 50) { raise() != null }
        // Marking that order's trade paid raises the bid; a new order screen must then show 5,200,
        // the bid typed.
        HomeRoutes.markPaid(server, raise()!!.asJsonObject.get("tradeNo").asString)
        val again = Robolectric.buildActivity(YaHooOrderActivity::class.java, intent(YaHooOrderActivity::class.java)).setup().get()
        settle(advance = 50) { screen(again.window.decorView).contains("5,200") }
        assertTrue(screen(again.window.decorView).joinToString("|"), screen(again.window.decorView).contains("5,200"))
    }

    /** The yahoo orders with the footer button of that word tapped. */
    private fun yahooOrdersTapping(button: String): Activity {
        // Opens a new yahoo order screen, waits until the button's text is laid out, taps it and
        // returns the screen so callers can read what it started.
        val act = Robolectric.buildActivity(YaHooOrderActivity::class.java, intent(YaHooOrderActivity::class.java)).setup().get()
        settle(advance = 50) { screen(act.window.decorView).contains(button) }
        tapText(act.window.decorView, button)
        return act
    }

    @Test
    fun yahooWonLotIsPaidNowAtWhatItStillOwes() {
        val act = yahooOrdersTapping("立即付款")
        var next: Intent? = null
        // The intent is captured inside the condition, since nextStartedActivity removes it once
        // read.
        settle(advance = 50) { next = shadowOf(act).nextStartedActivity; next != null }
        // a pre-authorized lot won at 5,600: what its 1,200 petty cash leaves
        val checkout = Robolectric.buildActivity(AuthorizationPriceSettlementActivity::class.java, next).setup().get()
        assertTrue(screen(checkout.window.decorView).joinToString("|"), screen(checkout.window.decorView).contains("4,400 日元 (约 214 元）"))
    }

    @Test
    fun yahooOutbidLotIsBidOnNowAtTheLeastTheLotTakes() {
        val act = yahooOrdersTapping("立即出价")
        // 立即出价 asks for confirmation, and its OK places the bid.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        // the lot at 5,000 and its least markup of 100: the reloaded row leads at 5,100
        settle(advance = 50) { screen(act.window.decorView).contains("5,100") }
        val row = screen(act.window.decorView)
        // Once the bid leads, the row no longer offers 立即出价.
        assertTrue(row.joinToString("|"), row.contains("5,100") && !row.contains("立即出价"))
    }

    @Test
    fun yahooOutbidLotsOnePriceOpensTheLotsRapidCommit() {
        // 一口价 starts YaHooAuctionRapidCommitActivity at once, with the lot's good y2001 and its
        // auction order A9004 in the data bundle.
        val next = shadowOf(yahooOrdersTapping("一口价")).nextStartedActivity
        assertEquals(YaHooAuctionRapidCommitActivity::class.java.name, next.component!!.className)
        assertEquals(listOf("y2001", "A9004"), next.getBundleExtra("data")!!.let { listOf(it.getString("good_id"), it.getString("auctionOrderId")) })
    }

    @Test
    fun yahooWonLotShowsItsWinningPriceAndOpensItsItemOrderAndALostLotItsGood() {
        val act = Robolectric.buildActivity(YaHooOrderActivity::class.java, intent(YaHooOrderActivity::class.java)).setup().get()
        val root = act.window.decorView
        // 已中标: the won lot at its winning price; its status opens its item order
        settle(advance = 50) { screen(root).contains("竞拍中") }
        // The first page's 竞拍中 marks that the pager is built before it is switched to page 1.
        act.findViewById<SwitchViewPager>(R.id.vp_order).currentItem = 1
        settle(advance = 50) { screen(root).contains("订单id：A9002") }
        assertTrue(screen(root).joinToString("|"), screen(root).containsAll(listOf("得标价", "5,600日元")))
        // findViewsWithText collects each view whose text holds 已中标; only the tv_order_tip one is
        // clicked, and its start carries the won lot's item order I7008.
        val tips = ArrayList<View>().apply { root.findViewsWithText(this, "已中标", View.FIND_VIEWS_WITH_TEXT) }
        tips.first { it.id == R.id.tv_order_tip }.performClick()
        assertEquals("I7008", shadowOf(act).nextStartedActivity.getBundleExtra("data")!!.getString("itemId"))
        // 未中标: a tap on the lost lot's name opens its good, to bid on it or buy it at its one price
        act.findViewById<SwitchViewPager>(R.id.vp_order).currentItem = 2
        settle(advance = 50) { screen(root).contains("订单id：A9003") }
        val lost = ArrayList<View>().apply { root.findViewsWithText(this, "订单id：A9003", View.FIND_VIEWS_WITH_TEXT) }
        // single() requires exactly one view with that order id; its parent row is searched for
        // the title, so the tap hits this lot's name and not another row's.
        tapText(lost.single().parent as View, "ワンピース 一番くじ A賞")
        var next: Intent? = null
        settle(advance = 50) { next = shadowOf(act).nextStartedActivity; next != null }
        // The started intent carries the lost lot's good, y2001, under goods_id.
        assertEquals("y2001", next!!.getBundleExtra("data")!!.getString("goods_id"))
    }

    @Test
    fun yahooOrdersStayListedWhenTheScreenIsRecreated() {
        val orders = Robolectric.buildActivity(YaHooOrderActivity::class.java, intent(YaHooOrderActivity::class.java)).setup()
        settle(advance = 50) { screen(orders.get().window.decorView).contains("订单id：A9001") }
        // as after a rotation: the system rebuilds the screen and its tab pages
        orders.recreate()
        // The decor view is taken from get() after the rebuild, so it belongs to the new activity.
        val root = orders.get().window.decorView
        settle(advance = 50) { screen(root).contains("订单id：A9001") }
        assertTrue(screen(root).joinToString("|"), screen(root).contains("订单id：A9001"))
        // Page 1 of the rebuilt pager must load its own list too.
        orders.get().findViewById<SwitchViewPager>(R.id.vp_order).currentItem = 1
        settle(advance = 50) { screen(root).contains("订单id：A9002") }
        assertTrue(screen(root).joinToString("|"), screen(root).contains("订单id：A9002"))
    }

    @Test
    fun unpaidTileOpensTheUnpaidTabWithItsOwnTabBarAndSubTabs() {
        // An unpaid order of the first good is created so the 待付款 page has a row.
        checkout(goodId())
        // index 0 is what the me tab's 待付款 tile sends
        val act = Robolectric.buildActivity(MyOrderActivity::class.java, intent(MyOrderActivity::class.java, Bundle().apply { putInt("index", 0) })).setup().get()
        val root = act.window.decorView
        val name = server.data.getAsJsonArray("home_goods")[0].asJsonObject.get("name").asString
        settle(advance = 50) { screen(root).let { t -> t.contains("待补款") && t.any { it.contains(name) } } }
        // the screen's own indicator (before the pager) holds the order types; the page's holds its sub-tabs
        val bar = texts(act.findViewById(R.id.magic_indicator))
        // The indicator found first by id is the screen's own; its texts come in the pager's item
        // order, so the current item's index picks 待付款.
        assertTrue(bar.joinToString("|"), bar.containsAll(listOf("待付款", "待入库", "待发货", "待收货", "全部订单")))
        assertEquals("待付款", bar[act.findViewById<SwitchViewPager>(R.id.vp_order).currentItem])
        assertTrue(screen(root).joinToString("|"), screen(root).containsAll(listOf("待补款", "筛选")))
        assertTrue(screen(root).any { it.contains(name) })
        // its 合计/去支付 bar stands only once a good is ticked
        val row = orderRow(root, name)!!
        // Walks up from the row to the first ancestor holding rl_selected_goods_layout, so the bar
        // of this page, not another page's, is found.
        val payBar = generateSequence(row) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.rl_selected_goods_layout) }
        assertFalse(payBar.isShown)
        // Ticking the row's select icon is what shows the bar.
        row.findViewById<View>(R.id.img_order_select_state).performClick()
        assertTrue(payBar.isShown)
    }

    @Test
    fun myOrdersStayListedWhenTheScreenIsRecreated() {
        val orders = Robolectric.buildActivity(MyOrderActivity::class.java, intent(MyOrderActivity::class.java, Bundle().apply { putInt("index", 0) })).setup()
        // The seeded I7004's name, looked up from server data.
        val name = server.data.getAsJsonArray("orders_items").map { it.asJsonObject }.first { it.get("id").asString == "I7004" }.get("name").asString
        settle(advance = 50) { screen(orders.get().window.decorView).contains(name) }
        // as after a rotation: the system rebuilds the screen, its type pages, their sub-pages and the all-orders page
        orders.recreate()
        val root = orders.get().window.decorView
        settle(advance = 50) { screen(root).contains(name) }
        assertTrue(screen(root).joinToString("|"), screen(root).contains(name))
        val pager = orders.get().findViewById<SwitchViewPager>(R.id.vp_order)
        // The last pager page is the all-orders page; the name appearing more than once means both
        // it and the 待付款 page list the order.
        pager.currentItem = pager.adapter!!.count - 1
        settle(advance = 50) { screen(root).count { it == name } > 1 }
        assertTrue(screen(root).joinToString("|"), screen(root).count { it == name } > 1)
    }

    @Test
    fun toShipTileOpensTheInStockSubTab() {
        val host = Robolectric.buildActivity(AboutActivity::class.java, intent(AboutActivity::class.java)).setup().get()
        val fragment = MeFragment()
        // AboutActivity only hosts MeFragment, which commitNow adds into android.R.id.content so
        // its view exists right after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The tile is the parent of tv_tab_3; the wait for its listener comes before the click.
        val tile = fragment.requireView().findViewById<View>(R.id.tv_tab_3).parent as View
        settle(advance = 20) { tile.hasOnClickListeners() }
        tile.performClick()
        // The tile's start is built into MyOrderActivity.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val act = Robolectric.buildActivity(MyOrderActivity::class.java, opened).setup().get()
        // the 待发货 page's sub-tab bar and pager
        fun pagers(v: View): List<SwitchViewPager> = (if (v.id == R.id.vp_wait_payment_order) listOf(v as SwitchViewPager) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { pagers(v.getChildAt(it)) } else emptyList())
        // The wanted page is the vp_wait_payment_order pager whose parent's texts include 在库中;
        // pagers searches nested views, since each type page holds its own.
        fun page() = pagers(act.window.decorView).firstOrNull { texts(it.parent as View).contains("在库中") }
        // The name of the first item whose status is unDelivery_unDelivery.
        val inStock = server.data.getAsJsonArray("orders_items").map { it.asJsonObject }.first { it.get("status").asString == "unDelivery_unDelivery" }.get("name").asString
        settle(advance = 50) { screen(act.window.decorView).contains(inStock) && page() != null }
        // The 待发货 tile opens type page 2.
        assertEquals(2, act.findViewById<SwitchViewPager>(R.id.vp_order).currentItem)
        val titles = texts((page()!!.parent as View).findViewById(R.id.magic_indicator))
        // The sub-pager's current item indexes its indicator's titles, which must read 在库中 there.
        assertEquals(titles.joinToString("|"), "在库中", titles[page()!!.currentItem])
        // the good weighed in the warehouse shows its weights
        assertTrue(screen(act.window.decorView).containsAll(listOf("净重 180g", "，抛重 450g")))
    }

    @Test
    fun ladingBuyRequestIsListedAndItsDetailOpens() {
        val request = server.data.getAsJsonArray("svc_lading_requests")[0].asJsonObject
        val act = Robolectric.buildActivity(LadingBuyOrderActivity::class.java,
            intent(LadingBuyOrderActivity::class.java, Bundle().apply { putInt("index", 3) })).setup().get()
        val item = request.getAsJsonArray("items")[0].asJsonObject.get("productName").asString
        settle(advance = 50) { screen(act.window.decorView).contains(item) }
        // the row is the one of the shown page's list that holds the item
        orderRow(act.window.decorView, item)!!.performClick()
        // orderRow finds the row among the laid-out rows of any built page; its click must start
        // LadingBuyOrderDetailActivity.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LadingBuyOrderDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(LadingBuyOrderDetailActivity::class.java, next).setup().get()
        settle(advance = 50) { screen(detail.window.decorView).contains("订单号：" + request.get("id").asString) }
        // The detail shows the request's id after 订单号： and offers 重新编辑.
        assertTrue(screen(detail.window.decorView).contains("重新编辑"))
    }

    @Test
    fun ladingBuyRequestsAndTheirRecordsStayListedWhenTheScreensAreRecreated() {
        val orders = Robolectric.buildActivity(LadingBuyOrderActivity::class.java,
            intent(LadingBuyOrderActivity::class.java, Bundle().apply { putInt("index", 3) })).setup()
        settle(advance = 50) { screen(orders.get().window.decorView).contains("鬼滅の刃 缶バッジ") }
        // as after a rotation: the system rebuilds the screen and its tab pages
        orders.recreate()
        val root = orders.get().window.decorView
        settle(advance = 50) { screen(root).contains("鬼滅の刃 缶バッジ") }
        assertTrue(screen(root).joinToString("|"), screen(root).contains("鬼滅の刃 缶バッジ"))
        orders.get().findViewById<SwitchViewPager>(R.id.vp_order).currentItem = 1
        settle(advance = 50) { screen(root).contains("ワンピース フィギュア ナミ") }
        assertTrue(screen(root).joinToString("|"), screen(root).contains("ワンピース フィギュア ナミ"))
        // the 退款/取消 records: one refunded, one cancelled request
        route("order/request/cancelRefundSubmit", "request_id" to "R100", "refund_reason" to "不想要了")
        // Together with the refund route for R100 on the line above, cancelling R102 gives the
        // records screen one row of each kind.
        route("order/request/cancelCheck", "request_id" to "R102")
        val records = Robolectric.buildActivity(LadingBuyFailureOrderActivity::class.java, intent(LadingBuyFailureOrderActivity::class.java)).setup()
        val rows = listOf("随心购单号 R100", "随心购单号 R102")
        settle(advance = 50) { screen(records.get().window.decorView).containsAll(rows) }
        records.recreate()
        settle(advance = 50) { screen(records.get().window.decorView).containsAll(rows) }
        assertTrue(screen(records.get().window.decorView).joinToString("|"), screen(records.get().window.decorView).containsAll(rows))
    }

    @Test
    fun pausedLadingBuyRequestIsRefundedFromItsButtonAndListedWithTheAmountRefunded() {
        // 已暂停 (index 3): the paused request's 申请退款 opens its refund form
        val orders = Robolectric.buildActivity(LadingBuyOrderActivity::class.java,
            intent(LadingBuyOrderActivity::class.java, Bundle().apply { putInt("index", 3) })).setup().get()
        // Both the paused request and its 申请退款 button must be shown before the tap.
        settle(advance = 50) { screen(orders.window.decorView).containsAll(listOf("鬼滅の刃 缶バッジ", "申请退款")) }
        tapText(orders.window.decorView, "申请退款")
        val form = Robolectric.buildActivity(LadingBuyApplyRefundActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val why = form.findViewById<TextView>(R.id.tv_refund_why)
        settle(advance = 50) { why.hasOnClickListeners() }
        why.performClick()
        // The reason dialog's list is laid out by hand so its first row can be clicked.
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_why)
        reasons.measure(0, 0); reasons.layout(0, 0, 1080, 1920)
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tapText(form.window.decorView, "提交")
        settle(advance = 50) { form.isFinishing }
        assertEquals("提交成功", toast())
        // the 已暂停 tab reloads without it, the other paused request staying
        val paused = { screen(orders.window.decorView).let { !it.contains("鬼滅の刃 缶バッジ") && it.contains("乃木坂46 白石麻衣 生写真") } }
        // The reload check wants the refunded request gone and the other paused request still
        // shown, so an empty list does not pass.
        settle(advance = 50, done = paused)
        assertTrue(screen(orders.window.decorView).joinToString("|"), paused())
        // its 退款/取消 records list it, with its reason and the sum refunded after its label
        tapText(orders.window.decorView, "退款/取消")
        val records = Robolectric.buildActivity(LadingBuyFailureOrderActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        settle(advance = 50) { screen(records.window.decorView).contains("退款金额") }
        val shown = screen(records.window.decorView)
        assertTrue(shown.joinToString("|"), shown.containsAll(listOf("随心购单号 R100", "退款理由：不想要了")))
        // texts keeps screen order, so the amount is the text right after the 退款金额 label; 78 元 is
        // what R100 is expected to refund.
        assertEquals(shown.joinToString("|"), "78 元", shown[shown.indexOf("退款金额") + 1])
    }

    @Test
    fun pausedLadingBuyRequestIsEditedAndSavedForReview() {
        val act = Robolectric.buildActivity(LadingBuyEditOrderActivity::class.java,
            intent(LadingBuyEditOrderActivity::class.java, Bundle().apply { putString("order_id", "R103") })).setup().get()
        val rows = act.findViewById<RecyclerView>(R.id.rv_order_list)
        // tv_good_number showing 2 marks that the request's two items have loaded.
        settle(advance = 50) { act.findViewById<TextView>(R.id.tv_good_number)?.text?.toString() == "2" }
        assertEquals("2", act.findViewById<TextView>(R.id.tv_good_number).text.toString())
        for ((i, spec) in listOf("生写真 A", "トレカ B").withIndex()) {
            // Each row is scrolled to and the screen laid out before its holder is read; without
            // layout the holder for position i may be null.
            rows.scrollToPosition(i)
            screen(act.window.decorView)
            rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.edit_good_specifications).setText(spec)
        }
        tapText(act.window.decorView, "保存")
        // request is read from server data after the click; status and each item's
        // productVariation must hold the typed specs once the toast shows.
        val request = server.data.getAsJsonArray("svc_lading_requests").map { it.asJsonObject }.first { it.get("id").asString == "R103" }
        settle(advance = 50) { toast() == "编辑完成" }
        assertEquals("unReview", request.get("status").asString)
        assertEquals(listOf("生写真 A", "トレカ B"), request.getAsJsonArray("items").map { it.asJsonObject.get("productVariation").asString })
    }

    @Test
    fun unpaidLadingBuyRequestsArePaidOrCancelledFromTheList() {
        val act = Robolectric.buildActivity(LadingBuyOrderActivity::class.java,
            intent(LadingBuyOrderActivity::class.java, Bundle().apply { putInt("index", 1) })).setup().get()
        val root = act.window.decorView
        settle(advance = 50) { screen(root).containsAll(listOf("ワンピース フィギュア ナミ", "ワンピース フィギュア サンジ")) }
        // Both unpaid requests offer 立即支付.
        assertEquals(2, screen(root).count { it == "立即支付" })
        tapText(root, "立即支付")
        // peekNextStartedActivity waits without taking the intent, which nextStartedActivity takes
        // below.
        settle { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val pay = started.getBundleExtra("data")!!
        // The request being paid is R101, passed by id list together with its info.
        assertEquals(listOf("R101"), pay.getStringArrayList("request_cart_ids"))
        assertTrue(pay.getString("info_data")!!, pay.getString("info_data")!!.contains("ワンピース フィギュア ナミ"))
        // paid at its checkout, once Alipay reports it (the test's own call), it waits for review and the list reloads without it
        val request = { id: String -> server.data.getAsJsonArray("svc_lading_requests").map { it.asJsonObject }.first { it.get("id").asString == id } }
        val checkout = Robolectric.buildActivity(LadingBuyOrderSettlementActivity::class.java, started).setup().get()
        // The checkout must have a payment method selected, and its first prompt box ticked,
        // before 去支付.
        settle { checkout.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView() }
        (checkout.findViewById<ViewGroup>(R.id.ll_prompt_layout).getChildAt(0) as CheckBox).isChecked = true
        tapText(checkout.window.decorView, "去支付")
        // Paying stores a tradeNo on R101, which markPaid then settles.
        settle { request("R101").has("tradeNo") }
        HomeRoutes.markPaid(server, request("R101").get("tradeNo").asString)
        // The checkout may start other screens before it finishes; each start taken while it is
        // not finishing is built and closed at once, until the checkout itself finishes.
        settle(60_000) { shadowOf(checkout).nextStartedActivity?.takeIf { !checkout.isFinishing }?.let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get().finish() }; checkout.isFinishing }
        // R101 must leave the list while R102 stays, so an empty list does not pass.
        val reloaded = { screen(root).let { !it.contains("ワンピース フィギュア ナミ") && it.contains("ワンピース フィギュア サンジ") } }
        settle(advance = 50, done = reloaded)
        assertTrue(screen(root).joinToString("|"), reloaded())
        assertEquals("unReview", request("R101").get("status").asString)
        tapText(root, "取消订单")
        // The confirm word has a space inside, 确 认, and tapText needs it exactly.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确 认")
        // Cancelling from the list leaves no 取消订单 and puts R102 in cancel on the server.
        settle(advance = 50) { screen(root).count { it == "取消订单" } == 0 }
        assertEquals("cancel", request("R102").get("status").asString)
    }

    @Test
    fun customParcelDeclarationAddsACategoryRow() {
        val act = Robolectric.buildActivity(ParcelInfoActivity::class.java,
            intent(ParcelInfoActivity::class.java, Bundle().apply { putString("shipId", "S100") })).setup().get()
        // 自行填写 switches the parcel to its own declaration, which starts with one category row; the
        // add icon adds a second.
        tapText(act.window.decorView, "自行填写")
        val rows = act.findViewById<ViewGroup>(R.id.ll_sort)
        // the page offers one row at once; the add button another
        settle(advance = 50) { rows.childCount == 1 }
        act.findViewById<View>(R.id.img_add_sort).performClick()
        settle(advance = 50) { rows.childCount == 2 }
        assertEquals(2, rows.childCount)
    }

    @Test
    fun photoViewerOpensOnTheFirstOfItsPictures() {
        // Two pictures served from the server's files path; the viewer must open on the first,
        // reading 1/2.
        val pics = arrayListOf(server.baseUrl() + "files/flash_1.png", server.baseUrl() + "files/qr_code.png")
        val act = Robolectric.buildActivity(PhotoShowActivity::class.java,
            intent(PhotoShowActivity::class.java, Bundle().apply { putStringArrayList("pic_list", pics) })).setup().get()
        screen(act.window.decorView)
        // The screen is laid out and the main looper idled before the indicator is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1/2", act.findViewById<TextView>(R.id.rtv_indicator).text.toString())
    }

    @Test
    fun delayedReceiptSendsTheChosenReason() {
        // service order 102 is the one awaiting receipt
        val act = Robolectric.buildActivity(DelayedReceiptActivity::class.java,
            intent(DelayedReceiptActivity::class.java, Bundle().apply { putString("service_id", "102") })).setup().get()
        // The 漏发 reason and a typed text are sent for service 102, and the server stores
        // delay_reason_type 4 for that choice.
        tapText(act.window.decorView, "漏发")
        act.findViewById<TextView>(R.id.et_reason_content).text = "卖家未发全"
        tapText(act.window.decorView, "确认")
        val sv = server.data.getAsJsonArray("svc_services").map { it.asJsonObject }.first { it.get("service_id").asString == "102" }
        settle(advance = 50) { act.isFinishing }
        assertEquals("操作成功", toast())
        assertEquals("4", sv.get("delay_reason_type").asString)
    }

    @Test
    fun myOrdersCartWordOpensTheCartAndBackWordClosesTheScreen() {
        val act = Robolectric.buildActivity(MyOrderActivity::class.java, intent(MyOrderActivity::class.java)).setup().get()
        // 返回 and 购物车 share the title bar's row
        screen(act.window.decorView)
        // top is relative to each view's parent, so the two icons are compared within their row.
        assertEquals(act.findViewById<View>(R.id.img_back).top, act.findViewById<View>(R.id.img_shopping_cart).top)
        tapText(act.window.decorView, "购物车")
        // The cart is started, then 返回 finishes this screen.
        assertEquals(ShoppingCartActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        tapText(act.window.decorView, "返回")
        assertTrue(act.isFinishing)
    }

    @Test
    fun orderDetailsServiceWordOpensTheCustomerService() {
        val act = Robolectric.buildActivity(OrderDetailActivity::class.java,
            intent(OrderDetailActivity::class.java, Bundle().apply { putString("service", "unpaid_unpaid"); putString("itemId", "I7004") })).setup().get()
        tapText(act.window.decorView, "客服")
        val chat = shadowOf(act).nextStartedActivity
        assertEquals(ServiceMessageActivity::class.java.name, chat.component!!.className)
        // the order screen sets no goods card, so the chat shows none (no "null")
        val shown = texts(Robolectric.buildActivity(ServiceMessageActivity::class.java, chat).setup().get().window.decorView)
        // The chat's first text must be 客服, and none of its texts may contain null.
        assertTrue(shown.toString(), shown.first() == "客服" && shown.none { it.contains("null") })
    }

    @Test
    fun yahooOrdersTabsStandAboveTheirPagesAndTheCollectionWordOpensTheCollection() {
        val act = Robolectric.buildActivity(YaHooOrderActivity::class.java, intent(YaHooOrderActivity::class.java)).setup().get()
        screen(act.window.decorView)
        // The indicator's bottom must not pass the pager's top.
        assertTrue(act.findViewById<View>(R.id.magic_indicator).bottom <= act.findViewById<View>(R.id.vp_order).top)
        // 返回 and 收藏 share the top row
        assertEquals(act.findViewById<View>(R.id.img_back).top, act.findViewById<View>(R.id.img_collection).top)
        tapText(act.window.decorView, "收藏")
        assertEquals(CollectionActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun deliveryAssistantShowsOnTheInStockListAlone() {
        // An unpaid order is created, and the screen opens with index 2 and childIndex 1 on the
        // 在库中 sub-page, with the 待付款 list loaded beside it.
        checkout(goodId())
        // the 待发货 tile opens its 在库中 list; the 待付款 list is loaded beside it
        val act = Robolectric.buildActivity(MyOrderActivity::class.java, intent(MyOrderActivity::class.java, Bundle().apply { putInt("index", 2); putInt("childIndex", 1) })).setup().get()
        val root = act.window.decorView
        val inStock = server.data.getAsJsonArray("orders_items").map { it.asJsonObject }.first { it.get("status").asString == "unDelivery_unDelivery" }.get("name").asString
        val unpaid = server.data.getAsJsonArray("home_goods")[0].asJsonObject.get("name").asString
        // each order list holds its own 发货助手: only the 在库中 one shows it, not the 待付款 list
        fun assistants(v: View): List<View> = if (v.id == R.id.img_delivery_assistant) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { assistants(v.getChildAt(it)) } else emptyList()
        // assistants finds every img_delivery_assistant in the tree; only visible ones count, each
        // described by its parent's texts.
        val shown = { screen(root); assistants(root).filter { it.visibility == View.VISIBLE }.map { texts(it.parent as View) } }
        settle(advance = 50) { screen(root).any { it.contains(unpaid) } && shown().any { it.contains(inStock) } }
        val lists = shown()
        // Exactly one visible assistant, whose list holds the in-stock good but not the unpaid
        // one.
        assertEquals(lists.toString(), 1, lists.size)
        assertTrue(lists.toString(), lists[0].contains(inStock) && lists[0].none { it.contains(unpaid) })
    }

    @Test
    fun deliveryAssistantRowsShowTheirGoodsLogisticsValues() {
        val act = Robolectric.buildActivity(GoodChooseActivity::class.java, intent(GoodChooseActivity::class.java)).setup().get()
        settle(advance = 50) { screen(act.window.decorView).any { it.startsWith("商品介质") } }
        // The logistics values are joined with newlines in one TextView.
        assertEquals("商品介质：手表\n最长边长：12cm\n电池数量：1个\n商品属性：带电", act.findViewById<TextView>(R.id.tv_goods_logistics_info).text.toString())
        // the row's picture stands at the left of its values
        val (cover, info) = listOf(R.id.rimg_goods_cover, R.id.tv_goods_logistics_info).map { IntArray(2).also(act.findViewById<View>(it)::getLocationOnScreen)[0] }
        // Compares screen x: the cover must start further left than the values.
        assertTrue("$cover $info", cover < info)
    }

    @Test
    fun theThrowingWeightTipOfAGoodInStockGivesItsWeight() {
        val act = Robolectric.buildActivity(MyOrderActivity::class.java,
            intent(MyOrderActivity::class.java, Bundle().apply { putInt("index", 2); putInt("childIndex", 1) })).setup().get()
        settle(advance = 50) { screen(act.window.decorView).contains("，抛重 450g") }
        tapText(act.window.decorView, "，抛重 450g")
        val tip = ShadowDialog.getLatestDialog()
        // The tip names the throwing weight of the tapped good.
        assertEquals(": 抛重 450g", tip.findViewById<TextView>(R.id.tv_weight_compute).text.toString())
        // neither back nor an outside tap closes the tip: its 关闭 does
        tapText(tip.window!!.decorView, "关闭")
        // The tip's own 关闭 closes it.
        assertTrue(!tip.isShowing)
    }

    @Test
    fun aLadingBuyItemIsNotLoweredBelowOne() {
        // With no index the screen opens its default page; reducing a count of 1 is refused with a
        // toast and the count stays 1.
        val act = Robolectric.buildActivity(LadingBuyOrderActivity::class.java, intent(LadingBuyOrderActivity::class.java)).setup().get()
        settle(advance = 50) { screen(act.window.decorView).contains("ワンピース フィギュア ルフィ") }
        act.findViewById<View>(R.id.img_reduction_number).performClick()
        settle(advance = 50) { toast() == "商品数量不能少于1件" }
        assertEquals("商品数量不能少于1件", toast())
        assertEquals("1", act.findViewById<TextView>(R.id.tv_good_number).text.toString())
    }

    @Test
    fun yahooOrderEditShowsTheLogisticsQualityTheOrderSaved() {
        // edit builds a new edit screen for A9001 on each call; quality reads the title and the
        // chosen quality.
        val edit = { Robolectric.buildActivity(OrderEditActivity::class.java, intent(OrderEditActivity::class.java, Bundle().apply { putString("auction_order_id", "A9001") })).setup().get() }
        val quality = { act: OrderEditActivity -> listOf(R.id.tv_prefer_title, R.id.tv_prefer_quality).map { act.findViewById<TextView>(it).text.toString() } }
        val act = edit()
        settle(advance = 50) { quality(act) == listOf("物流质量", "普通物流") }
        assertEquals(listOf("物流质量", "普通物流"), quality(act))
        // The switch starts at or right of the title's right edge, and its top is above the
        // title's bottom, so the two share a row.
        listOf(R.id.tv_prefer_title, R.id.sv_prefer_state).map { act.findViewById<View>(it) }.let { (title, sv) -> assertTrue(sv.left >= title.right && sv.top < title.bottom) }
        // Toggling the switch, saving and confirming with 确 认 makes a reopened screen show 优质物流
        // with the switch opened.
        act.findViewById<View>(R.id.sv_prefer_state).performClick()
        tapText(act.window.decorView, "保存")
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确 认")
        settle(advance = 50) { act.isFinishing }
        val again = edit()
        settle(advance = 50) { quality(again) == listOf("物流质量", "优质物流") }
        assertEquals(listOf("物流质量", "优质物流"), quality(again))
        assertTrue(again.findViewById<SwitchView>(R.id.sv_prefer_state).isOpened)
    }

    @Test
    fun yahooOrderEditKeepsTheRapidDeliveryTheOrderSavedWhenOnlyTheNoteChanges() {
        // A9001 saved with rapid delivery (origin_ship) on
        val saved = server.data.getAsJsonArray("orders_yahoo")[0].asJsonObject.apply { addProperty("origin_ship", "1") }
        // origin_ship was set on the seeded JsonObject itself, and saved keeps that reference, so
        // the values stored by the save are read from it afterwards.
        val act = Robolectric.buildActivity(OrderEditActivity::class.java, intent(OrderEditActivity::class.java, Bundle().apply { putString("auction_order_id", "A9001") })).setup().get()
        settle(advance = 50) { act.findViewById<TextView>(R.id.tv_prefer_quality).text.isNotEmpty() }
        assertTrue(act.findViewById<SwitchView>(R.id.sv_rapid_delivery_state).isOpened)
        act.findViewById<EditText>(R.id.edit_note).setText("请合并发货")
        tapText(act.window.decorView, "保存")
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确 认")
        settle(advance = 50) { act.isFinishing }
        // Only the note changes: it lands in the order body's remarks, and origin_ship stays "1".
        assertEquals("请合并发货", saved.getAsJsonObject("order").getAsJsonObject("body").get("remarks").asString)
        assertEquals("1", saved.get("origin_ship").asString)
    }

    @Test
    fun baskToTwoPlatformsKeepsARecordForEachAndThePackageOnce() {
        // Each pair is a platform icon and its link field; the icon is clicked and the field gets
        // a link ending in the pair's index, then 提交 and the dialog's OK send the form for package
        // I7002.
        fun submit(vararg links: Pair<Int, Int>): SubmitPublishOrderActivity {
            val act = Robolectric.buildActivity(SubmitPublishOrderActivity::class.java,
                intent(SubmitPublishOrderActivity::class.java, Bundle().apply { putString("ship_id", "I7002") })).setup().get()
            links.forEachIndexed { i, (icon, edit) -> act.findViewById<View>(icon).performClick(); act.findViewById<EditText>(edit).setText("https://share.example/$i") }
            tapText(act.window.decorView, "提交")
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
            return act
        }
        val act = submit(R.id.img_auth_xhs to R.id.edit_platform_xhs, R.id.img_auth_wb to R.id.edit_platform_wb)
        settle(advance = 50) { act.isFinishing }
        // kept reads platform, URL and status from every orders_bask record.
        val kept = { server.data.getAsJsonArray("orders_bask").map { it.asJsonObject.let { b -> listOf("share_platform", "platform_url", "status").map { k -> b.get(k).asString } } } }
        // Two platforms give two records, in the order given, each with status 1.
        assertEquals(listOf(listOf("小红书", "https://share.example/0", "1"), listOf("新浪微博", "https://share.example/1", "1")), kept())
        // the package already shown is refused on another platform too
        submit(R.id.img_auth_bl to R.id.edit_platform_bilibili)
        // A third platform for the same package is refused with a toast, and no record is added.
        settle(advance = 50) { toast() == "该包裹已晒单" }
        assertEquals("该包裹已晒单", toast())
        assertEquals(2, kept().size)
    }

    @Test
    fun aPackageFreightButtonWithoutParamDataDoesNothing() {
        // The dlv_pdfg_fillMoney button of the unDelivery_unPaidFreight state loses its paramData,
        // and tapping 支付运费 must then start no activity.
        server.data.getAsJsonObject("orders_buttons").getAsJsonArray("unDelivery_unPaidFreight")
            .map { it.asJsonObject }.first { it.get("key").asString == "dlv_pdfg_fillMoney" }.remove("paramData")
        val act = Robolectric.buildActivity(OrderDetailActivity::class.java,
            intent(OrderDetailActivity::class.java, Bundle().apply { putString("service", "unDelivery_unPaidFreight"); putString("itemId", "I7007") })).setup().get()
        settle(advance = 50) { screen(act.window.decorView).contains("支付运费") }
        tapText(act.window.decorView, "支付运费")
        assertEquals(null, shadowOf(act).nextStartedActivity)
    }

    @Test
    fun aSiteFilteredSearchWithNoKeyKeepsTheSearchHistory() {
        // Ten saved keys, key1 to key10, joined with commas.
        val history = (1..10).joinToString(",") { "key$it" }
        SPUtils.getInstance().init("syledor_user").saveValue("order_search_history", history)
        val act = Robolectric.buildActivity(SearchOrderActivity::class.java,
            intent(SearchOrderActivity::class.java, Bundle().apply { putString("order_screening_site", "mercari") })).setup().get()
        val orders = act.findViewById<RecyclerView>(R.id.rv_order_list).adapter as AllOrderAdapter
        settle(advance = 50) { orders.data.isNotEmpty() }
        // The screen opens filtered by site with no key; results arriving shows the search ran,
        // and the saved history string must be unchanged.
        assertEquals(history, SPUtils.getInstance().init("syledor_user").getString("order_search_history", ""))
    }

    @Test
    fun aBidBelowTheLeastIsToldInTheAdjustDialog() {
        yahooOrdersTapping("调整出价")
        settle(advance = 50) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.input_price) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // 100 is below the least the lot takes; the rl_layout click then shows tv_price_tip with
        // its start text.
        dialog.findViewById<EditText>(R.id.input_price).setText("100")
        dialog.findViewById<View>(R.id.rl_layout).performClick()
        val tip = dialog.findViewById<TextView>(R.id.tv_price_tip)
        assertTrue(tip.text.toString(), tip.isShown && tip.text.startsWith("出价不可低于 "))
    }

    @Test
    fun anUnpaidOrdersNoticeStaysOverItsCancelCountdown() {
        checkout(goodId())
        val act = Robolectric.buildActivity(MyOrderActivity::class.java, intent(MyOrderActivity::class.java, Bundle().apply { putInt("index", 0) })).setup().get()
        val root = act.window.decorView
        val name = server.data.getAsJsonArray("home_goods")[0].asJsonObject.get("name").asString
        settle(advance = 50) { orderRow(root, name) != null }
        // orders whose footers hold both a cancel countdown and a notice
        val orders = (generateSequence(orderRow(root, name)!!) { it.parent as? View }.first { it is RecyclerView } as RecyclerView).adapter as OrderAdapter
        // The list holding the row is found by walking up to its RecyclerView; every order in it
        // gets a 120-second cancel time and a notice, and after a layout and two seconds of looper
        // time the tip must show the notice, not the countdown.
        orders.data.forEach { it.footer!!.apply { cancel_time = "120"; notice_str = "请尽快付款" } }
        orders.notifyDataSetChanged()
        screen(root)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val tip = orderRow(root, name)!!.findViewById<TextView>(R.id.tv_supplement_tip)
        assertEquals("请尽快付款", tip.text.toString())
    }

    /** Whether a cancel countdown shows between 590 and 600 seconds left. */
    // once the screen is closed its countdowns stop writing into the row
    private fun assertStopsOnceClosed(opened: ActivityController<*>, tip: TextView) {
        // Runs the activity through pause, stop and destroy, then moves the main looper on 3
        // seconds; the tip's text must not change.
        opened.pause().stop().destroy()
        val last = tip.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(last, tip.text.toString())
    }

    /**
     * Checks the 11 values 590 to 600 in turn, formatting each with TimeUtils.getDateToString and
     * the pattern m分s秒后取消, and is true if the tip equals any of them.
     */
    private fun countsDownFromTenMinutes(tip: TextView) = (590L..600L).any { TimeUtils.getDateToString(it, "m分s秒后取消") == tip.text.toString() }

    @Test
    fun aReloadedOrderCountsDownFromItsNewCancelTimeAndStopsWhenTheScreenCloses() {
        checkout(goodId())
        val opened = Robolectric.buildActivity(MyOrderActivity::class.java, intent(MyOrderActivity::class.java, Bundle().apply { putInt("index", 0) })).setup()
        val root = opened.get().window.decorView
        val name = server.data.getAsJsonArray("home_goods")[0].asJsonObject.get("name").asString
        settle(advance = 50) { orderRow(root, name) != null }
        val orders = (generateSequence(orderRow(root, name)!!) { it.parent as? View }.first { it is RecyclerView } as RecyclerView).adapter as OrderAdapter
        // the orders' footers come with this cancel countdown (seconds)
        val countDown = { time: String -> orders.data.forEach { it.footer!!.cancel_time = time }; orders.notifyDataSetChanged(); screen(root); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        // countDown sets the cancel time on every footer, rebinds, lays out and idles two seconds
        // so the timers have ticked; 30 starts timers on the current rows.
        countDown("30")
        // the list reloads (as after a payment) and its orders come back with a new cancel time
        val shown = orders.data[0]
        // Posting RefreshCartEvent reloads the list; the wait compares by identity, so it ends
        // only when a new first order object has replaced the old one.
        EventBus.getDefault().post(RefreshCartEvent())
        settle(advance = 50) { orders.data.firstOrNull().let { it != null && it !== shown } }
        // 600 on the reloaded orders: after two seconds the tip must read between 590 and 600
        // seconds, so a timer still counting from 30 would fail.
        countDown("600")
        val tip = orderRow(root, name)!!.findViewById<TextView>(R.id.tv_supplement_tip)
        assertTrue(tip.text.toString(), countsDownFromTenMinutes(tip))
        assertStopsOnceClosed(opened, tip)
    }

    @Test
    fun aReloadedLadingBuyRequestCountsDownFromItsNewCancelTimeAndStopsWhenTheScreenCloses() {
        val opened = Robolectric.buildActivity(LadingBuyOrderActivity::class.java,
            intent(LadingBuyOrderActivity::class.java, Bundle().apply { putInt("index", 1) })).setup()
        val root = opened.get().window.decorView
        val name = "ワンピース フィギュア ナミ"
        settle(advance = 50) { orderRow(root, name) != null }
        val requests = (generateSequence(orderRow(root, name)!!) { it.parent as? View }.first { it is RecyclerView } as RecyclerView).adapter as LadingBuyOrderAdapter
        // Same steps as the order test, with the requests' footer field cancelTime and
        // RefreshDataEvent to reload.
        val countDown = { time: String -> requests.data.forEach { it.footer!!.cancelTime = time }; requests.notifyDataSetChanged(); screen(root); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        countDown("30")
        val shown = requests.data[0]
        EventBus.getDefault().post(RefreshDataEvent())
        settle(advance = 50) { requests.data.firstOrNull().let { it != null && it !== shown } }
        countDown("600")
        val tip = orderRow(root, name)!!.findViewById<TextView>(R.id.tv_supplement_tip)
        assertTrue(tip.text.toString(), countsDownFromTenMinutes(tip))
        assertStopsOnceClosed(opened, tip)
    }

    @Test
    fun aYahooOrdersCancelCountdownStopsWhenTheScreenCloses() {
        // A9001 comes with ten minutes left before it is cancelled
        server.data.getAsJsonArray("orders_yahoo")[0].asJsonObject.getAsJsonObject("order").getAsJsonObject("header").addProperty("cancel_time", "600")
        // The header was edited before the screen opens, so A9001 loads with 600 seconds left.
        val opened = Robolectric.buildActivity(YaHooOrderActivity::class.java, intent(YaHooOrderActivity::class.java)).setup()
        val root = opened.get().window.decorView
        settle(advance = 50) { screen(root).contains("订单id：A9001") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val tip = orderRow(root, "订单id：A9001")!!.findViewById<TextView>(R.id.tv_order_tip)
        // Two seconds later 598 seconds remain, 9 minutes and 58 seconds, so the tip starts with
        // 竞拍中 剩余9分.
        assertTrue(tip.text.toString(), tip.text.startsWith("竞拍中 剩余9分"))
        assertStopsOnceClosed(opened, tip)
    }

    @Test
    fun yahooLotWithNoPriceNowAndNoWinningPriceShowsTheUsersBid() {
        // A9004 (竞拍中, my bid 4,800, no bid_price) with its current price given as -1
        server.data.getAsJsonArray("orders_yahoo")[3].asJsonObject.getAsJsonObject("order").getAsJsonObject("body").addProperty("current_price_jpy", "-1")
        // The fourth orders_yahoo entry was given -1 as its current price in yen before the screen
        // opens.
        val act = Robolectric.buildActivity(YaHooOrderActivity::class.java, intent(YaHooOrderActivity::class.java)).setup().get()
        settle(advance = 50) { screen(act.window.decorView).contains("订单id：A9004") }
        val row = texts(orderRow(act.window.decorView, "订单id：A9004")!!)
        // With no price now, the row shows the user's own 4,800 under its label, beside the
        // winning-price label.
        assertTrue(row.joinToString("|"), row.containsAll(listOf("4,800", "我的出价 (日元)", "得标价 (税前/日元)")))
    }

    @Test
    fun aRecycledYahooRowShowsOnlyTheOrderItNowHolds() {
        // Builds a YahooOrderBean from the order object of the orders_yahoo entry at that index.
        val order = { i: Int -> Gson().fromJson(server.data.getAsJsonArray("orders_yahoo")[i].asJsonObject.get("order"), YahooOrderBean::class.java) }
        // A9001 with its 调整出价 and a cancel countdown, then A9004 with no footer and no countdown
        val first = order(0).apply { header!!.cancel_time = "90" }
        // The first order gets a 90-second cancel time, and the second loses its footer.
        val second = order(3).apply { footer = null }
        val adapter = YaHooOrderAdapter(OrderTypeBean("auction", "竞拍中"))
        val list = RecyclerView(Robolectric.buildActivity(Activity::class.java).setup().get()).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        adapter.setNewInstance(mutableListOf(first, second))
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))
        // Binding A9004 after A9001 in the same holder must clear A9001's countdown and its 调整出价;
        // the two seconds of looper time let any timer still bound to the holder rewrite the tip.
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("竞拍中", holder.itemView.findViewById<TextView>(R.id.tv_order_tip).text.toString())
        assertFalse(texts(holder.itemView).joinToString("|"), texts(holder.itemView).contains("调整出价"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Set once per class; setUp points HttpService at the server again before each test,
            // because the server is stopped after every test.
            System.setProperty("rnglite.base_url", ShopServer.start().baseUrl())
        }
    }
}
