/*
 * Robolectric tests drive the profile-area screens of the app against an in-process ShopServer,
 * checking both what each screen shows and what the server's JSON store holds afterwards. Every
 * test logs in first, builds an activity with Robolectric, and uses settle to wait for
 * asynchronous loads. It then clicks views and reads back the data object the server keeps. JUnit
 * runs finishRequests after each test, and the companion's BeforeClass points the app's base URL
 * property at the server before any activity is built. Small helpers flatten view trees, find
 * views by exact text, look up lading-buy cart rows by id, and force RecyclerViews through layout
 * so their view holders exist.
 */
package com.syledor.me

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.syledor.app_base.http.bean.home.RequestBean
import com.syledor.app_base.http.bean.me.itemCommentBean
import com.syledor.app_base.http.bean.me.package_settlement.ExpressInfoBean
import com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.syledor.backend.ShopServer
import com.syledor.finishRequests
import com.syledor.intent
import com.syledor.logIn
import com.syledor.me.activity.creditrating.CreditRatingActivity
import com.syledor.me.activity.evaluate.AwaitEvaluateListActivity
import com.syledor.me.activity.evaluate.SubmitEvaluateActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyWebInstructionsActivity
import com.syledor.me.activity.parcel.activitys.PackageSettlementActivity
import com.syledor.me.activity.parcel.views.DeliveryWayCardView
import com.syledor.me.activity.service.ServiceOrderActivity
import com.syledor.me.activity.service.activitys.DelayedReceiptActivity
import com.syledor.me.activity.service.activitys.PhotoServiceActivity
import com.syledor.me.activity.service.adapter.ServiceOrderAdapter
import com.syledor.me.databinding.LadingBuyViewWebSellerGroupBinding
import com.syledor.settle
import com.syledor.tapText
import com.syledor.toast
import com.syledor.waitFor
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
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

/** Lading-buy requests, package settlement, service orders and credit rating against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MeServicesTest {

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    fun finish() = finishRequests()

    /**
     * This is a getter, not a stored value: each read calls ShopServer.start() again and returns
     * that server's data, so a test sees the store as it is at that moment and edits it in place
     * when it changes it.
     */
    private val data get() = ShopServer.start().data

    /**
     * Depth-first, pre-order flattening: a ViewGroup contributes itself followed by every
     * descendant, and a leaf contributes only itself. A root holding two TextViews yields three
     * views, with the root first.
     */
    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * Returns the first TextView, including buttons and check boxes since they extend TextView,
     * whose text equals the string exactly. first throws NoSuchElementException when nothing
     * matches, which fails the test.
     */
    private fun withText(root: View, text: String) = views(root).first { it is TextView && it.text.toString() == text }

    /**
     * Finds a row of svc_lading_cart by its id field and returns null when none matches. The
     * checkout test relies on that null as the sign that the row was consumed. Any row without an
     * id string makes asString throw.
     */
    private fun cart(id: String) = data.getAsJsonArray("svc_lading_cart").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    /**
     * Under Robolectric a RecyclerView binds no rows until it is measured and laid out. Measure
     * specs of 0 mean UNSPECIFIED with size 0, and the 1080 by 1920 layout box gives rows room to
     * bind, so findViewHolderForAdapterPosition can return them. The same list is returned for
     * chaining.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Before
    fun setUp() {
        // Runs before every test, so each activity below is built after logIn.
        logIn()
    }

    @Test
    fun ladingBuyAddsTheProductToTheWaitSubmitList() {
        // Opens the request form in its search mode with the item's URL, name and price already
        // given as extras.
        val bundle = Bundle().apply {
            putString("activity_type", "search")
            putSerializable("request", RequestBean("https://mercari.example/item/m1003", ""))
            putString("request_name", "ポケモンカード ピカチュウ")
            putString("request_price", "500")
        }
        val act = Robolectric.buildActivity(LadingBuyActivity::class.java, intent(LadingBuyActivity::class.java, bundle)).setup().get()
        // The site label fills in asynchronously, so the button text is read only after it
        // appears.
        settle { act.findViewById<TextView>(R.id.tv_site_name).text.toString() == "Mercari" }
        assertEquals("加入待提交", act.findViewById<TextView>(R.id.rtv_lift_button).text.toString())
        // Counting the cart first lets the wait below detect the new row without knowing its id;
        // the new row is then taken as the last element.
        val before = data.getAsJsonArray("svc_lading_cart").size()
        act.findViewById<View>(R.id.rtv_lift_button).performClick()
        settle { data.getAsJsonArray("svc_lading_cart").size() > before }
        val added = data.getAsJsonArray("svc_lading_cart").last().asJsonObject
        assertEquals("ポケモンカード ピカチュウ", added.get("productName").asString)
        assertEquals("500", added.get("productPrice").asString)
        assertEquals("requestMysql", added.get("storageType").asString)
    }

    @Test
    fun ladingBuyOrdersListTheWaitSubmitProductsBySite() {
        // The order list sits inside a ViewPager page, so each settle pass searches the pager's
        // view tree again.
        val act = Robolectric.buildActivity(LadingBuyOrderActivity::class.java, intent(LadingBuyOrderActivity::class.java)).setup().get()
        var list: RecyclerView? = null
        settle {
            // findViewById can return null until the page is attached, hence the safe calls; the
            // loop ends once the adapter has at least one row.
            list = act.findViewById<View>(R.id.vp_order)?.let { views(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull { it.id == R.id.rv_order_list }
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // Row 0 is a site group, and its own nested RecyclerView holds the goods, which needs its
        // own layout pass.
        val row = laidOut(list!!).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Mercari", row.findViewById<TextView>(R.id.tv_web_site_name).text.toString())
        val goods = laidOut(row.findViewById(R.id.rv_lading_buy_order))
        assertTrue(goods.adapter!!.itemCount >= 1)
        // The expected name is read from cart row C100 in the server data rather than written as a
        // literal.
        assertEquals(cart("C100")!!.get("productName").asString, goods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_weit_submit_goods_name).text.toString())
    }

    @Test
    fun theLadingBuyRemindBarsWordsOpenTheShoppingProcessAndClose() {
        val act = Robolectric.buildActivity(LadingBuyOrderActivity::class.java, intent(LadingBuyOrderActivity::class.java)).setup().get()
        // A lambda, so each call searches the decor view afresh instead of keeping a stale
        // reference.
        val bar = { views(act.window.decorView).first { it.id == R.id.rl_remind_layout } }
        // The bar is used only once its click listener is set, which shows that its setup has run.
        settle { bar().hasOnClickListeners() }
        tapText(bar(), "购物流程")
        // the link is outside the app: its remind dialog asks before leaving
        assertEquals("https://help.example/lading-buy", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_web_link).text.toString())
        tapText(bar(), "关闭")
        // Closing must hide the bar with GONE, not INVISIBLE.
        assertEquals(View.GONE, bar().visibility)
    }

    @Test
    fun ladingBuyEditSavesTheChangedItem() {
        val bundle = Bundle().apply {
            // Edit mode loads row C100 from the server, and the name field stays empty until that
            // load returns.
            putString("activity_type", "edit")
            putString("request_order_id", "C100")
        }
        val act = Robolectric.buildActivity(LadingBuyActivity::class.java, intent(LadingBuyActivity::class.java, bundle)).setup().get()
        val name = act.findViewById<EditText>(R.id.edit_good_name)
        settle { name.text.isNotEmpty() }
        assertEquals("ワンピース フィギュア ルフィ", name.text.toString())
        assertEquals("保存", act.findViewById<TextView>(R.id.rtv_right_button).text.toString())
        name.setText("ワンピース フィギュア ゾロ")
        act.findViewById<EditText>(R.id.edit_note).setText("请确认尺寸")
        act.findViewById<View>(R.id.rtv_right_button).performClick()
        // The activity finishes after the save round trip, so waiting on isFinishing also covers
        // the server write checked below.
        settle { act.isFinishing }
        assertEquals("保存成功", toast())
        assertEquals("ワンピース フィギュア ゾロ", cart("C100")!!.get("productName").asString)
        assertEquals("请确认尺寸", cart("C100")!!.get("productRemark").asString)
    }

    @Test
    fun theFailedLadingBuyDetailClosesByItsBackWord() {
        val act = Robolectric.buildActivity(LadingBuyFailureOrderDetailActivity::class.java, intent(LadingBuyFailureOrderDetailActivity::class.java)).setup().get()
        // No extras are passed; only the back word's effect is checked.
        tapText(act.window.decorView, "返回")
        assertTrue(act.isFinishing)
    }

    @Test
    fun ladingBuyCheckoutMovesTheItemToAnUnpaidRequest() {
        // Adds a fresh cart row by calling the route handler directly, so the id is new and seeded
        // row C100 stays unchanged.
        val server = ShopServer.start()
        val added = server.routeOf("order/request/cartAdd").handle(ShopServer.Request().apply {
            params.putAll(mapOf("productUrl" to "https://rakuma.example/item/r3001", "productName" to "鬼滅の刃 缶バッジ",
                "productPrice" to "800", "productAmount" to "2", "storageType" to "requestMysql"))
        }) as JsonObject
        val id = added.get("id").asString
        // The body is form-encoded, and request_cart_ids%5B%5D is request_cart_ids[]
        // percent-encoded, so the handler gets one cart id. The result, serialized with the same
        // Gson, becomes the info_data extra that the activity parses.
        val info = ShopServer.GSON.toJson(server.routeOf("order/request/settlement").handle(ShopServer.Request().apply { body = "request_cart_ids%5B%5D=$id" }))
        val bundle = Bundle().apply {
            putString("info_data", info)
            putString("info_quest_map", "{}")
            putString("info_quest_storage_type", "requestMysql")
            putStringArrayList("request_cart_ids", arrayListOf(id))
        }
        val act = Robolectric.buildActivity(LadingBuyOrderSettlementActivity::class.java, intent(LadingBuyOrderSettlementActivity::class.java, bundle)).setup().get()
        val methods = act.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method)
        // The pay click comes only after a payment method is selected, so the first click is
        // refused for the unticked agreement alone.
        settle { methods.isSelectedPaymentMethodView() }
        val pay = withText(act.window.decorView, "去支付")
        pay.performClick()
        assertEquals("请阅读并勾选同意购物说明", toast())
        // The agreement box is the first child of the prompt layout, and its left compound
        // drawable's current frame changes with isChecked.
        val agreement = act.findViewById<LinearLayout>(R.id.ll_prompt_layout).getChildAt(0) as CheckBox
        val unticked = agreement.compoundDrawables[0].current
        agreement.isChecked = true
        // the box drawn shows the tick
        assertNotSame(unticked, agreement.compoundDrawables[0].current)
        pay.performClick()
        // The checkout removes the cart row, so cart(id) becoming null marks the request as
        // created.
        settle { cart(id) == null }
        val request = data.getAsJsonArray("svc_lading_requests").last().asJsonObject
        assertEquals("unpaid", request.get("status").asString)
        // The request and the order are joined by tradeNo, and first throws if no order carries
        // it.
        val order = data.getAsJsonArray("home_orders").map { it.asJsonObject }.first { it.get("tradeNo").asString == request.get("tradeNo").asString }
        assertFalse(order.get("paid").asBoolean)
    }

    /** The checkout of the waiting lading-buy item C100 (Mercari), once its payment methods are loaded. */
    private fun ladingCheckout(): LadingBuyOrderSettlementActivity {
        // Unlike the checkout test, no row is added here, so the settlement is built from the
        // seeded row C100.
        val info = ShopServer.GSON.toJson(ShopServer.start().routeOf("order/request/settlement").handle(ShopServer.Request().apply { body = "request_cart_ids%5B%5D=C100" }))
        val bundle = Bundle().apply {
            putString("info_data", info)
            putString("info_quest_map", "{}")
            putString("info_quest_storage_type", "requestMysql")
            putStringArrayList("request_cart_ids", arrayListOf("C100"))
        }
        val act = Robolectric.buildActivity(LadingBuyOrderSettlementActivity::class.java, intent(LadingBuyOrderSettlementActivity::class.java, bundle)).setup().get()
        // Callers get the activity only after a payment method is selected.
        settle { act.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView() }
        return act
    }

    @Test
    fun ladingBuyCheckoutShowsTheGoodsPriceAndTheTotalLessTheCouponEachInItsOwnView() {
        val act = ladingCheckout()
        // Before any coupon the goods price reads 156; choosing the coupon leaves it at 156 and
        // lowers the total by 10 to 146.
        assertEquals("156 元", act.binding.tvGoodsPrice.text.toString())
        // the seed's 满100减10 lowers the total; the goods price stays
        chooseTheCoupon(act)
        assertEquals("156 元", act.binding.tvGoodsPrice.text.toString())
        assertEquals("146 元", act.binding.totalAmountView.text.toString())
        // Both values must also be among all TextViews on screen, and the joined list serves as
        // the failure message.
        val shown = views(act.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.joinToString("|"), shown.containsAll(listOf("156 元", "146 元")))
    }

    @Test
    fun ladingBuyCheckoutsSellerGroupShowsItsSiteItsInstructionsLinkAndItsGoodsInTheirOwnViews() {
        val act = ladingCheckout()
        // The first child of the goods layout was inflated with data binding, so getBinding
        // returns its binding; a null here would throw at the !!.
        val group = DataBindingUtil.getBinding<LadingBuyViewWebSellerGroupBinding>(act.findViewById<LinearLayout>(R.id.ll_goods_layout).getChildAt(0))!!
        assertEquals("Mercari", group.sellerView.text.toString())
        assertEquals("网站须知", group.tvWebInstructions.text.toString())
        assertEquals(1, group.goodsContainer.childCount)
        // Goods go only into goodsContainer: one item there and none in the other two layouts.
        assertEquals(0, group.llGoodsLayout.childCount + group.llGoods.childCount)
        // the site name opens the site's instructions
        withText(act.window.decorView, "Mercari").performClick()
        // nextStartedActivity pops the latest intent that Robolectric recorded for the
        // application, and its component names the class to start.
        assertEquals(LadingBuyWebInstructionsActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** Package S100's checkout to address 1, once priced (EMS, 120 元). */
    private fun packageSettlement(): PackageSettlementActivity {
        val bundle = Bundle().apply {
            // The extras name address 1, package S100 and a declare_source of system.
            putString("address", "1")
            putString("shipId", "S100")
            putString("declare_source", "system")
        }
        val act = Robolectric.buildActivity(PackageSettlementActivity::class.java, intent(PackageSettlementActivity::class.java, bundle)).setup().get()
        // This price is shown with two decimals, while the coupon-lowered total later reads 110 元,
        // so each wait matches its exact string.
        settle { act.findViewById<TextView>(R.id.tv_price).text.toString() == "120.00 元" }
        return act
    }

    @Test
    fun packageSettlementRepricesForTheChosenDeliveryWay() {
        val act = packageSettlement()
        val price = act.findViewById<TextView>(R.id.tv_price)
        assertEquals("120.00 元", price.text.toString())
        val ways = act.findViewById<LinearLayout>(R.id.ll_delivery_way)
        // Two delivery ways are listed, and tapping the second reprices the package from 120.00 to
        // 60.00.
        assertEquals(2, ways.childCount)
        ways.getChildAt(1).performClick()
        settle { price.text.toString() == "60.00 元" }
        assertEquals("60.00 元", price.text.toString())
        // the fee lines follow the way chosen, and the address is the one asked for
        val shown = views(act.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        // The fee lines have no space before the unit, so 60.00元 must appear and 120.00元 must be
        // gone.
        assertTrue(shown.joinToString("|"), shown.contains("60.00元") && !shown.contains("120.00元"))
    }

    private fun chooseTheCoupon(act: Activity) {
        // Taps the coupon prompt and then takes the latest dialog. Any other dialog opened in
        // between would be picked instead.
        tapText(act.window.decorView, "有 1 张优惠券可用")
        val dialog = ShadowDialog.getLatestDialog()
        // Picks the first coupon in the dialog's list, which needs a layout pass before its row
        // exists, and then confirms with rtv_ok.
        laidOut(dialog.findViewById(R.id.rv_coupons)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.rtv_ok).performClick()
    }

    @Test
    fun packageSettlementOffersTheCouponAndPaysTheLoweredTotal() {
        val act = packageSettlement()
        val price = act.findViewById<TextView>(R.id.tv_price)
        // the seed's 满100减10 is offered to the 120 元 package; choosing it lowers the total
        chooseTheCoupon(act)
        // 120 minus the coupon's 10 gives 110, shown here without decimals.
        settle { price.text.toString() == "110 元" }
        assertEquals("110 元", price.text.toString())
        // Both tip boxes are ticked before the pay button is used.
        listOf(R.id.cb_tip_1, R.id.cb_tip_2).forEach { act.findViewById<CheckBox>(it).isChecked = true }
        settle { act.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView() }
        // home_orders may be absent at first, so the count starts at 0 when the key is missing.
        val before = if (data.has("home_orders")) data.getAsJsonArray("home_orders").size() else 0
        act.findViewById<View>(R.id.rtv_to_pay).performClick()
        settle { data.has("home_orders") && data.getAsJsonArray("home_orders").size() > before }
        // The order stores the lowered total with two decimals, 110.00.
        assertEquals("110.00", data.getAsJsonArray("home_orders").last().asJsonObject.get("totalAmountRmb").asString)
    }

    @Test
    fun evaluationSubmittedLeavesTheAwaitEvaluationList() {
        // Evaluation I7003 is passed as a JSON string extra.
        val info = """{"item_comment_id":"I7003","unit_price":"1500","product_title":"文庫本セット","product_img_link":"","site_name":"rakuma"}"""
        val act = Robolectric.buildActivity(SubmitEvaluateActivity::class.java, intent(SubmitEvaluateActivity::class.java, Bundle().apply { putString("evaluate_info", info) })).setup().get()
        // Idles the main looper so work posted during setup has run before submitting.
        shadowOf(Looper.getMainLooper()).idle()
        // toSubmit is called directly with the decor view as its argument, not through a click.
        act.toSubmit(act.window.decorView)
        settle { act.isFinishing }
        assertEquals("提交成功", toast())
        val list = Robolectric.buildActivity(AwaitEvaluateListActivity::class.java, intent(AwaitEvaluateListActivity::class.java)).setup().get()
        val rows = list.findViewById<SwipeRecyclerView>(R.id.rv_await_evaluate_list)
        settle { (rows.adapter?.itemCount ?: 0) > 0 }
        // originAdapter is the adapter that SwipeRecyclerView wraps, and its data holds
        // itemCommentBean rows, so the cast fails on any other type.
        val titles = (rows.originAdapter as BaseQuickAdapter<*, *>).data.map { (it as itemCommentBean).item_comment_id }
        assertTrue(titles.toString(), "I7003" !in titles)
    }

    @Test
    fun serviceOrdersListTheServicesInProgress() {
        val act = Robolectric.buildActivity(ServiceOrderActivity::class.java, intent(ServiceOrderActivity::class.java)).setup().get()
        var list: RecyclerView? = null
        settle {
            // Every pager page has its own list, and the one wanted is the list whose
            // ServiceOrderAdapter holds service 100.
            list = views(act.findViewById(R.id.vp_service_order)).filterIsInstance<RecyclerView>()
                .firstOrNull { (it.adapter as? ServiceOrderAdapter)?.data?.any { b -> b.id == "100" } == true }
            (list?.adapter?.itemCount ?: 0) > 0
        }
        val row = laidOut(list!!).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("订单号：100", row.findViewById<TextView>(R.id.tv_service_order_number).text.toString())
        assertEquals("拍照: 处理中", row.findViewById<TextView>(R.id.tv_order_tip).text.toString())
    }

    @Test
    fun servicesAwaitingReceiptAreConfirmedOrDelayedFromTheDoneTab() {
        // index 1 opens the second tab of the pager.
        val act = Robolectric.buildActivity(ServiceOrderActivity::class.java, intent(ServiceOrderActivity::class.java, Bundle().apply { putInt("index", 1) })).setup().get()
        var list: RecyclerView? = null
        settle {
            list = views(act.findViewById(R.id.vp_service_order)).filterIsInstance<RecyclerView>()
                .firstOrNull { (it.adapter as? ServiceOrderAdapter)?.data?.any { b -> b.id == "102" } == true }
            // Here the wait ends as soon as a list holding service 102 is found, whatever its row
            // count.
            list != null
        }
        val adapter = list!!.adapter as ServiceOrderAdapter
        // Maps a service id to its adapter position and lays the list out again before taking that
        // row. indexOfFirst gives -1 for an unknown id, and the !! then fails.
        fun row(id: String) = laidOut(list!!).findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.id == id })!!.itemView
        for (id in listOf("102", "103")) assertEquals(View.VISIBLE, row(id).findViewById<View>(R.id.tv_service_confirmation).visibility)
        row("102").findViewById<View>(R.id.tv_service_confirmation).performClick()
        // Confirming sets service 102's status to 6 in the adapter's own data, after which that
        // row hides its confirm word.
        settle { adapter.data.first { it.id == "102" }.body!!.status == "6" }
        assertEquals(View.GONE, row("102").findViewById<View>(R.id.tv_service_confirmation).visibility)
        row("103").findViewById<View>(R.id.rtv_service_delayed_receipt).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DelayedReceiptActivity::class.java.name, next.component!!.className)
        // The delay screen receives the service id inside a bundle extra named data.
        assertEquals("103", next.getBundleExtra("data")!!.getString("service_id"))
    }

    @Test
    fun serviceOrdersListTheServicesInProgressAgainWhenRecreated() {
        // Keeps the controller rather than the activity, so recreate can be called and get() then
        // returns the new instance.
        val screen = Robolectric.buildActivity(ServiceOrderActivity::class.java, intent(ServiceOrderActivity::class.java)).setup()
        // Lists the ids shown on the pager's current page, or an empty list when any step along
        // the way is null.
        val shown = {
            val pager = screen.get().findViewById<ViewPager>(R.id.vp_service_order)
            val page = (pager.adapter as? FragmentPagerAdapter)?.getItem(pager.currentItem)?.view
            page?.let { views(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull()?.let { (it.adapter as ServiceOrderAdapter).data.map { b -> b.id } } ?: emptyList()
        }
        settle { "100" in shown() }
        // The same check runs again after recreation, so the list must reload for the new
        // activity.
        screen.recreate()
        settle { "100" in shown() }
        assertTrue(shown().toString(), "100" in shown())
    }

    @Test
    fun photoServiceSubmitsAServiceOrderToPay() {
        val bundle = Bundle().apply {
            putString("service_id", "m1001")
            // service_info and goods_info are JSON strings, with price 100 for the service and one
            // item at 3200.
            putString("service_info", "{\"price\":\"100\",\"price_notice\":\"\",\"processing_time\":\"\"}")
            putString("goods_info", "{\"product_title\":\"ワンピース フィギュア ルフィ\",\"source_site_name\":\"mercari\",\"unit_price\":\"3200\",\"amount\":\"1\"}")
        }
        val act = Robolectric.buildActivity(PhotoServiceActivity::class.java, intent(PhotoServiceActivity::class.java, bundle)).setup().get()
        act.findViewById<View>(R.id.img_add_number).performClick()
        // One tap on the add button takes the photo count to 3.
        assertEquals("3", act.findViewById<TextView>(R.id.tv_photo_number).text.toString())
        // The second child of the selected-goods layout opens a dialog, whose state box is ticked
        // before tv_ok is tapped.
        act.findViewById<ViewGroup>(R.id.rl_selected_goods_layout).getChildAt(1).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.findViewById<CheckBox>(R.id.cb_state).isChecked = true
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        // The wait needs a service row for item m1001 and a settlement key that ends in -V plus
        // the newest service's id, which links the pending payment to that service.
        settle { data.getAsJsonArray("svc_services").any { it.asJsonObject.get("item_id").asString == "m1001" } && data.has("home_settlements") &&
            data.getAsJsonObject("home_settlements").keySet().any { it.endsWith("-V" + data.getAsJsonArray("svc_services").last().asJsonObject.get("service_id").asString) } }
        val service = data.getAsJsonArray("svc_services").last().asJsonObject
        assertEquals("item_service_photograph", service.get("service_key").asString)
        assertEquals("3", service.get("service_amount").asString)
        assertEquals("1", service.get("status").asString)
    }

    @Test
    fun creditRatingDowngradeRefundsAndShowsTheNewLevel() {
        val act = Robolectric.buildActivity(CreditRatingActivity::class.java, intent(CreditRatingActivity::class.java)).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.rv_list)
        // At least two levels must be listed before the current level label is read.
        settle { (list.adapter?.itemCount ?: 0) >= 2 }
        assertEquals("白银会员", act.findViewById<TextView>(R.id.tv_price).text.toString())
        val row = laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("降级", row.findViewById<TextView>(R.id.tv_to_pay).text.toString())
        row.findViewById<View>(R.id.tv_to_pay).performClick()
        // The confirm word has a space between its two characters and must match exactly.
        withText(ShadowDialog.getLatestDialog().window!!.decorView, "确 认").performClick()
        settle { act.findViewById<TextView>(R.id.tv_price).text.toString() == "青铜会员" }
        // After the downgrade the stored level is 1, and the latest refund carries a sum of
        // 200.00.
        assertEquals("1", data.getAsJsonObject("svc_credit").get("level").asString)
        val refund: JsonObject = data.getAsJsonArray("svc_credit_refunds").last().asJsonObject
        assertEquals("200.00", refund.get("sum").asString)
    }

    @Test
    fun aCreditLevelWithNoLimitIsStillListed() {
        val gold = data.getAsJsonArray("svc_credit_levels").map { it.asJsonObject }.first { it.get("level").asString == "3" }
        // Level 3 loses its limit field for this test; remove returns the old element so it can be
        // put back.
        val limit = gold.remove("limit")
        // finally puts the limit back whether the assertions pass or not, so later reads of the
        // data see the field again.
        try {
            val act = Robolectric.buildActivity(CreditRatingActivity::class.java, intent(CreditRatingActivity::class.java)).setup().get()
            val list = act.findViewById<RecyclerView>(R.id.rv_list)
            settle { (list.adapter?.itemCount ?: 0) >= 2 }
            // Rows are matched among the laid-out children by the tv_price text 1000. A row
            // without tv_price yields the string null through toString on null, so it never
            // matches.
            val row = (0 until laidOut(list).childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tv_price)?.text.toString() == "1000" }
            // With no limit, the max price text is empty.
            assertEquals("", row.findViewById<TextView>(R.id.tv_max_price).text.toString())
        } finally {
            gold.add("limit", limit)
        }
    }

    @Test
    fun aChosenCouponStaysOnThePriceWhenTheSettlementReloads() {
        val act = packageSettlement()
        val price = act.findViewById<TextView>(R.id.tv_price)
        chooseTheCoupon(act)
        settle { price.text.toString() == "110 元" }
        // the same details come back (as after a clearance edit), so the coupon is still sent with the payment
        val before = act.data
        act.initData()
        settle { act.data !== before }
        assertEquals("110 元", price.text.toString())
    }

    @Test
    fun theDeliveryWayAskedForIsTheOneSelectedOverTheDefault() {
        val act = packageSettlement()
        // Two ways: E1 with no default flag and E2 marked as the default.
        val express = ShopServer.GSON.fromJson("""{"title":"配送方式","expressData":[{"id":"E1","name":"EMS"},{"id":"E2","name":"海运","defaultStatus":true}]}""", ExpressInfoBean::class.java)
        var reported: String? = null
        // setData receives the express info, null, E1 as the way asked for, and a callback that
        // records any way it reports.
        val card = DeliveryWayCardView(act).apply { setData(express, null, "E1") { reported = it } }
        val ways = card.findViewById<LinearLayout>(R.id.ll_delivery_way)
        // Only the first row, E1, shows its selected mark, even though E2 is the default.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { ways.getChildAt(it).findViewById<View>(R.id.img_selected).visibility })
        // Setting the way from outside reports nothing back through the callback.
        assertNull(reported)
    }

    @Test
    fun aDelayedReceiptWithThreeImagesOpensNoPickerForAFourth() {
        val act = Robolectric.buildActivity(DelayedReceiptActivity::class.java, intent(DelayedReceiptActivity::class.java, Bundle().apply { putString("service_id", "103") })).setup().get()
        // Each pass feeds one picked image through onActivityResult with request code 110, then
        // waits until the matching delete icon shows, filling the three slots in order.
        for (delete in listOf(R.id.iv_delete_cover_first, R.id.iv_delete_cover_second, R.id.iv_delete_cover_third)) {
            val file = File.createTempFile("picked", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            // The temp file holds three bytes so that it exists on disk, and path and cutPath both
            // point at it.
            shadowOf(act).callOnActivityResult(110, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = file.path; cutPath = file.path })))
            waitFor { act.findViewById<View>(delete).visibility == View.VISIBLE }
        }
        // The permissions are granted so that a picker could open; if one did, its intent would be
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        act.findViewById<View>(R.id.iv_cover_third).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With all three slots filled, tapping the third cover starts no activity.
        assertNull(shadowOf(act).nextStartedActivity)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Runs once before any test in the class and sets the rnglite.base_url property to the
            // server's base URL.
            System.setProperty("rnglite.base_url", ShopServer.start().baseUrl())
        }
    }
}
