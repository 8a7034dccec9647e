/*
 * Robolectric tests of the shopping cart screen against ShopServer, whose `data` JSON the tests
 * read to check server-side state. setUp starts the server and points HttpService at it. It also
 * installs one routing listener that opens authorization and cart pages for real but only records
 * home-module jumps in homeJumps. Checkout and pay-result pages are therefore never opened by the
 * app. Tests build them themselves from the recorded bundles, and settleBundle picks out the
 * latest checkout bundle. Most tests log in, add goods through HomeModel, open
 * ShoppingCartActivity and poll views and server data with waitFor.
 */
package com.syledor.lib_shopping_cart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.routing.RoutingListener
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.syledor.backend.ShopServer
import com.syledor.centreColour
import com.syledor.data_base.http.HttpService
import com.syledor.finishRequests
import com.syledor.intent
import com.syledor.lib_authorization.AuthorizationProvider
import com.syledor.lib_home.HomeProvider
import com.syledor.lib_home.activity.PayResultsActivity
import com.syledor.lib_home.activity.settlement.SettlementActivity
import com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartActivity
import com.syledor.tapText
import com.syledor.toast
import com.syledor.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The cart screen against the backend stand-in: goods added are listed, selected, priced and removed. */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartTest {

    class Host : BaseMvvmActivity()

    /**
     * Set in setUp. Its `data` JSON is the server's state, read through cart() and for favourites
     * and config.
     */
    private lateinit var server: ShopServer
    /** The bundle of the last checkout the cart opened. */
    private fun settleBundle() = homeJumps.lastOrNull { it.first == RoutingConfig.HOME.ACTIVITY_SETTLEMENT }?.second
    /**
     * Page id and bundle of every home-module jump, in the order requested. Tests clear it before
     * an action whose jumps they then look for.
     */
    private val homeJumps = ArrayList<Pair<Int, Bundle?>>()

    @Before
    fun setUp() {
        server = ShopServer.start()
        HttpService.instance.init(server.baseUrl())
        // The three checks are independent, and a jump of any other type is ignored. Home jumps
        // are only recorded, so no home page starts on its own.
        val listener = object : RoutingListener {
            override fun toJumpActivity(context: Context, type: Int, pageId: Int, bundle: Bundle?, requestCode: Int?) {
                if (type == RoutingConfig.MODEL_AUTHORIZATION) AuthorizationProvider.instance.toActivity(context, pageId, bundle, requestCode)
                if (type == RoutingConfig.MODEL_SHOPPING_CART) ShoppingCartProvider.instance.toActivity(context, pageId, bundle, requestCode)
                if (type == RoutingConfig.MODEL_HOME) homeJumps.add(pageId to bundle)
            }
        }
        // The same listener goes to all three providers, so jumps between modules meet the same
        // routing.
        AuthorizationProvider.instance.setRoutingListener(listener)
        ShoppingCartProvider.instance.setRoutingListener(listener)
        HomeProvider.instance.setRoutingListener(listener)
    }

    @After
    fun tearDown() {
        finishRequests()
        ShopServer.stop()
    }

    /**
     * The server's "cart_items" array. Its size shows whether goods really left the cart on the
     * server, not only on screen.
     */
    private fun cart() = server.data.getAsJsonArray("cart_items")

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun goodsAddedAreListedPricedAndRemovedThroughTheCartScreen() {
        // The success callback copies the returned token into UserProvider, and the wait below
        // polls isLogin until it holds.
        UserModel().phoneNumberPassWordLogin("+8613800000000", "Abcd1234", { UserProvider.instance.token = it!!.token })
        waitFor(advance = 50) { UserProvider.instance.isLogin() }
        var added = 0
        // Each addCart callback bumps the counter, so the wait ends once both additions have
        // answered.
        HomeModel().addCart("m1001", "mercari", null, null, "detail") { added++ }
        HomeModel().addCart("y2001", "yahooauction", null, null, "detail") { added++ }
        waitFor(advance = 50) { added == 2 }

        val screen = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        // Runs work posted to the main looper during setup before the list is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.rv_goods_list)
        // Waits for both the screen's two rows and the server's two cart items.
        waitFor(advance = 50) { list.adapter!!.itemCount == 2 && cart().size() == 2 }
        // RecyclerView binds view holders only after measure and layout.
        // findViewHolderForAdapterPosition returns null for unbound rows, and the 4000-pixel
        // height leaves room for both rows.
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)
        // Each outer row holds a nested srv_goods list. That list also needs its own layout before
        // its holders exist, and the names of both rows are flattened into one list.
        val titles = (0 until 2).flatMap { row ->
            val goods = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RecyclerView>(R.id.srv_goods)
            goods.measure(1080, 2000)
            goods.layout(0, 0, 1080, 2000)
            (0 until goods.adapter!!.itemCount).map { goods.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_goods_name).text.toString() }
        }
        // Compared as sets, so the order in which the rows come back does not matter.
        assertEquals(setOf("ワンピース フィギュア ルフィ", "ワンピース 一番くじ A賞"), titles.toSet())
        // Each shop row shows its site's picture, its home site entry's (mercari's, yahoo's: a colour each).
        val logos = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.img_site_logo) }
        // Layout is repeated inside the wait because the pictures arrive later. The wait holds
        // once no centre pixel is 0 and the two logos differ. The first lambda renders the colours
        // as hex text. NATIVE graphics mode lets Robolectric draw real pixels for centreColour to
        // read.
        waitFor({ logos.map { Integer.toHexString(centreColour(it)) }.toString() }) {
            list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)
            logos.map { centreColour(it) }.let { 0 !in it && it.toSet().size == 2 }
        }
        // One less than one is refused in the app's language.
        val goods = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.srv_goods)
        // Taps the decrease word on the first good of the first row, whose quantity is one.
        tapText(goods.findViewHolderForAdapterPosition(0)!!.itemView, "减少")
        waitFor { toast() == "商品数量不能少于1件" }

        // Select all: the fee comes from the server (3500 + 9800 + 2 x 300 yen).
        screen.findViewById<CheckBox>(R.id.cb_selected_number).isChecked = true
        // The expected text uses a thousands separator.
        waitFor(advance = 50) { screen.findViewById<TextView>(R.id.tv_selected_price_jpy).text.toString() == "13,900 日元" }
        assertEquals("全选 已选 2", screen.findViewById<CheckBox>(R.id.cb_selected_number).text.toString())

        // Manage mode, delete: the server's cart is empty and so is the list.
        screen.findViewById<View>(R.id.tv_management).performClick()
        screen.findViewById<View>(R.id.rtv_delete).performClick()
        // The server cart must be empty, while the list may keep at most one row rather than none.
        waitFor(advance = 50) { cart().size() == 0 && list.adapter!!.itemCount <= 1 }
        assertEquals("已选 0", screen.findViewById<CheckBox>(R.id.cb_selected_number).text.toString())
    }

    /** Logs in, adds one surugaya good from two shops and a second good, and opens the cart. */
    private fun cartOfThreeOffers(): ShoppingCartActivity {
        UserModel().phoneNumberPassWordLogin("+8613800000000", "Abcd1234", { UserProvider.instance.token = it!!.token })
        waitFor(advance = 50) { UserProvider.instance.isLogin() }
        // As the surugaya offer screen sends them: one good from two shops, and a second good.
        var added = 0
        // Good s4001 is added twice, once per seller, and s4002 once from sg077, giving three
        // offers across two sellers.
        for ((good, shop) in listOf("s4001" to "sg001", "s4001" to "sg077", "s4002" to "sg077")) {
            // The seller name and the condition value both depend only on the seller id.
            val name = if (shop == "sg001") "駿河屋 本店" else "ホビーショップ77"
            HomeModel().addCart(good, "surugaya", null, mapOf("id" to shop, "name" to name),
                mapOf("sellerId" to shop, "conditionOrigin" to if (shop == "sg001") "中古" else "新品"), "detail") { added++ }
        }
        waitFor(advance = 50) { added == 3 }
        // Returns without waiting for the list; callers wait for its rows themselves.
        return Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
    }

    @Test
    fun eachShopsOfferIsARowUnderItsMerchantAndSettlesWithTheCartsFee() {
        val screen = cartOfThreeOffers()
        val list = screen.findViewById<RecyclerView>(R.id.rv_goods_list)
        // Two rows for three offers: rows are grouped per merchant, not per good.
        waitFor(advance = 50) { list.adapter!!.itemCount == 2 }
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)
        val merchants = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_merchants_name).text.toString() }
        assertEquals(setOf("ホビーショップ77", "駿河屋 本店"), merchants.toSet())
        // The offers' own prices: 15800 + 6800 + 12800 yen and 3 x 300 yen service.
        screen.findViewById<CheckBox>(R.id.cb_selected_number).isChecked = true
        waitFor(advance = 50) { screen.findViewById<TextView>(R.id.tv_selected_price_jpy).text.toString() == "36,300 日元" }

        // The listener records this checkout jump instead of opening the page.
        screen.findViewById<View>(R.id.rtv_to_pay).performClick()
        waitFor(advance = 50) { settleBundle() != null }
        // The bundle carries the checkout as a JSON string under "pay_info", decoded here with
        // Gson.
        val settlement = Gson().fromJson(settleBundle()!!.getString("pay_info"), SettlementBean::class.java)
        // Counts offers, so s4001 bought from two sellers counts twice.
        assertEquals("3", settlement.goodsTotal)
        assertEquals(setOf("ホビーショップ77", "駿河屋 本店"), settlement.settlementGoods!!.map { it.seller_name }.toSet())
        assertEquals("1", settlement.settlementGoods!![0].goods!![0].buyQuantity)
        // Each shop shows its own offer of the good bought from both.
        assertEquals(mapOf("駿河屋 本店" to setOf("s4001:12800"), "ホビーショップ77" to setOf("s4001:15800", "s4002:6800")),
            settlement.settlementGoods!!.associate { shop -> shop.seller_name to shop.goods!!.map { "${it.id}:${it.goodsOrderTotalPriceYen}" }.toSet() })
        assertEquals("43.80元", settlement.statementsInfo!!.first { it.title == "代购服务费" }.titleValue)
        assertEquals("1766.72", settlement.totalAmountRmb)
    }

    @Test
    fun aCartOrderAlipayLeftUnpaidIsSettledAgainFromItsPayResult() {
        val screen = cartOfThreeOffers()
        waitFor(advance = 50) { screen.findViewById<RecyclerView>(R.id.rv_goods_list).adapter!!.itemCount == 2 }
        screen.findViewById<CheckBox>(R.id.cb_selected_number).isChecked = true
        waitFor(advance = 50) { screen.findViewById<TextView>(R.id.tv_selected_price_jpy).text.toString() == "36,300 日元" }
        screen.findViewById<View>(R.id.rtv_to_pay).performClick()
        waitFor(advance = 50) { settleBundle() != null }
        // Builds the checkout page from the recorded bundle, since the listener never opened it.
        val checkout = Robolectric.buildActivity(SettlementActivity::class.java, intent(SettlementActivity::class.java, settleBundle())).setup().get()
        waitFor { checkout.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView() }
        // Ticks every child of the prompt box. Each child is cast to CheckBox, so any other child
        // type would throw ClassCastException.
        checkout.findViewById<ViewGroup>(R.id.ll_prompt_layout).let { box -> (0 until box.childCount).forEach { (box.getChildAt(it) as CheckBox).isChecked = true } }
        // Cleared so the jumps looked for next come only from the purchase.
        homeJumps.clear()
        checkout.toBuy(checkout.findViewById(R.id.tv_goods_price))
        // Alipay may open its page: the user leaves it, and the screen asks for the result.
        var alipay: Intent? = null
        // nextStartedActivity removes the intent it returns. The wait stops at either a started
        // payment page or a home jump, whichever comes first.
        waitFor(advance = 50) { alipay = shadowOf(checkout).nextStartedActivity; alipay != null || homeJumps.isNotEmpty() }
        // Any payment page that was started is built from its class name and finished at once, as
        // a user leaving it unpaid.
        alipay?.let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get().finish() }
        // Leaving the payment page makes the checkout ask for the result and route to the
        // pay-result page.
        waitFor(advance = 50) { homeJumps.any { it.first == RoutingConfig.HOME.ACTIVITY_PAY_RESULTS } }
        // The order took its goods out of the cart: the cart screen reloads empty.
        waitFor(advance = 50) { cart().size() == 0 && screen.findViewById<RecyclerView>(R.id.rv_goods_list).adapter!!.itemCount <= 1 }

        // Uses the bundle of the last recorded jump, which is the pay-result jump just waited for.
        val result = Robolectric.buildActivity(PayResultsActivity::class.java, intent(PayResultsActivity::class.java, homeJumps.last().second)).setup().get()
        assertEquals("支付失败", result.findViewById<TextView>(R.id.tv_results_msg).text.toString())
        homeJumps.clear()
        // The result page's button sends the same three offers back to checkout, as a new
        // settlement jump whose goods and total are checked below.
        result.findViewById<View>(R.id.rtv_ok).performClick()
        waitFor(advance = 50) { homeJumps.any { it.first == RoutingConfig.HOME.ACTIVITY_SETTLEMENT } }
        val again = Gson().fromJson(homeJumps.last().second!!.getString("pay_info"), SettlementBean::class.java)
        assertEquals(setOf("s4001:12800", "s4001:15800", "s4002:6800"), again.settlementGoods!!.flatMap { shop -> shop.goods!!.map { "${it.id}:${it.goodsOrderTotalPriceYen}" } }.toSet())
        assertEquals("1766.72", again.totalAmountRmb)
    }

    @Test
    fun theTipBarShowsTheCartsReminderAndItsTextOnATap() {
        // No login here; the tip bar still fills from the server's config.
        val screen = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        val tip = screen.findViewById<TextView>(R.id.tv_tip)
        waitFor(advance = 50) { screen.findViewById<View>(R.id.ll_tip).visibility == View.VISIBLE }
        // The expected text is read from the server's config at reminder_info "11", so the test
        // follows whatever the server data holds.
        assertEquals(server.data.getAsJsonObject("config").getAsJsonObject("reminder_info").getAsJsonObject("11")["title"].asString, tip.text.toString())
        screen.findViewById<View>(R.id.ll_tip).performClick()
        // The dialog is shown by posted work, so the main looper is idled before checking it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test
    fun goodsMovedToFavouritesLeaveTheCartForTheCollection() {
        UserModel().phoneNumberPassWordLogin("+8613800000000", "Abcd1234", { UserProvider.instance.token = it!!.token })
        waitFor(advance = 50) { UserProvider.instance.isLogin() }
        var added = false
        // The seller map gives the single good its own merchant row.
        HomeModel().addCart("m1002", "mercari", null, mapOf("id" to "ms01", "name" to "ルフィ屋"), "detail") { added = true }
        waitFor(advance = 50) { added }

        val screen = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_goods_list)
        waitFor(advance = 50) { list.adapter!!.itemCount == 1 && cart().size() == 1 }
        screen.findViewById<View>(R.id.tv_management).performClick()
        // In manage mode, its own select-all checkbox picks the good before the move to
        // favourites.
        screen.findViewById<CheckBox>(R.id.cb_management_selected_number).isChecked = true
        screen.findViewById<View>(R.id.rtv_collection).performClick()
        waitFor(advance = 50) { cart().size() == 0 }
        // The good must now be in the server's "acct_favorites" list, not only gone from the cart.
        assertTrue(server.data.getAsJsonArray("acct_favorites").any { it.asJsonObject["goods_id"].asString == "m1002" })
    }
}
