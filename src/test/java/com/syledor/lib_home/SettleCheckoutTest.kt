/*
 * Tests the checkout screens of lib_home against a ShopServer started before each test, with
 * HttpService aimed at it. The user is logged in both in UserProvider and in the server's
 * auth_session. A RoutingListener installed on HomeProvider records every HOME jump into jumps.
 * jumpedTo then hands a jump's bundle to open, which starts the next screen with it under "data",
 * so one screen's output feeds the next screen's input. leaveAlipay, agree, lastOrder and itemsOf
 * drive the payment step and read the orders the server's JSON store holds after it.
 */
package com.syledor.lib_home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syledor.app_base.http.bean.home.PaymentQueryBean
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.routing.RoutingListener
import com.syledor.app_base.utils.Toaster
import com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.syledor.backend.HomeRoutes
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.finishRequests
import com.syledor.lib_home.activity.PayResultsActivity
import com.syledor.lib_home.activity.settlement.AuthorizationPriceSettlementActivity
import com.syledor.lib_home.activity.settlement.SettlementActivity
import com.syledor.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity
import com.syledor.lib_home.activity.settlement.rapid.MercariRapidCommitActivity
import com.syledor.lib_home.activity.settlement.rapid.SurugayaSelectedGoodActivity
import com.syledor.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity
import com.syledor.settle
import com.syledor.texts
import com.syledor.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The checkout screens of lib_home against the backend stand-in: each screen is started with the
 * Intent RoutingManager builds (its bundle under the extra "data"), and the jumps it makes are
 * recorded and followed the same way.
 */
@RunWith(RobolectricTestRunner::class)
class SettleCheckoutTest {

    private lateinit var server: ShopServer
    /**
     * jumps holds each recorded HOME jump in call order, as its page id and bundle. Tests read it
     * through jumpedTo, first, last and count.
     */
    private val jumps = ArrayList<Pair<Int, Bundle?>>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ShopServer.start()
        HttpService.instance.init(server.baseUrl())
        Toaster.Instance(app)
        UserProvider.getInstance().token = "token-10001"
        // The server's auth_session names user 10001, the same user the client token belongs to.
        server.data.add("auth_session", JsonObject().apply { addProperty("user_id", "10001") }) // logged in on the server too
        HomeProvider.instance.setRoutingListener(object : RoutingListener {
            override fun toJumpActivity(context: Context, type: Int, pageId: Int, bundle: Bundle?, requestCode: Int?) {
                // Only jumps of type MODEL_HOME are kept. Jumps to other modules are dropped
                // unless a test installs its own listener.
                if (type == RoutingConfig.MODEL_HOME) jumps.add(pageId to bundle)
            }
        })
    }

    @After
    fun tearDown() {
        finishRequests()
        ShopServer.stop()
    }

    private fun <T : Activity> open(cls: Class<T>, bundle: Bundle): T =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra("data", bundle)).setup().get()

    /** The bundle of the first jump to a HOME page, waiting for it. */
    private fun jumpedTo(page: Int): Bundle {
        // Waits for a matching jump. Among several matches, the first recorded one is returned,
        // and its bundle must not be null.
        settle { jumps.any { it.first == page } }
        return jumps.first { it.first == page }.second!!
    }

    /**
     * Alipay (the billing service) takes over after the payment is created: if it opens its own
     * page, the user leaves it; either way PayTask returns and the screen queries the order.
     */
    private fun leaveAlipay(act: Activity) {
        var next: Intent? = null
        // next is set inside the condition, so after the wait it holds the activity the screen
        // started, or null when a pay-results jump came without one.
        settle(60_000) { next = shadowOf(act).nextStartedActivity; next != null || jumps.any { it.first == RoutingConfig.HOME.ACTIVITY_PAY_RESULTS } }
        // The started activity is built from the Intent's component class name and then finished
        // at once, which stands for the user leaving that page.
        next?.let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get().finish() }
    }

    /** Ticks every notice the checkout asks the buyer to read. */
    private fun agree(act: Activity) =
        act.findViewById<ViewGroup>(R.id.ll_prompt_layout).let { box -> (0 until box.childCount).forEach { (box.getChildAt(it) as CheckBox).isChecked = true } }

    /** The order a checkout made last, and its item orders as the orders list reads them. */
    private fun lastOrder() = server.data.getAsJsonArray("home_orders").last().asJsonObject
    /**
     * Only items whose tradeNo matches are kept. Items without a tradeNo are skipped.
     */
    private fun itemsOf(tradeNo: String) = server.data.getAsJsonArray("orders_items").map { it.asJsonObject }.filter { it.has("tradeNo") && it.get("tradeNo").asString == tradeNo }

    /** A settlement of a mercari good (m1001 unless told), made by the mercari rapid-order screen (job 10). */
    private fun mercariSettlement(good: String = "m1001"): Bundle {
        // settlement_goodsInfo describes one good of quantity 1 on mercari, the same id as
        // good_id.
        val act = open(MercariRapidCommitActivity::class.java, Bundle().apply {
            putString("good_id", good)
            putString("good_site", "mercari")
            putString("settlement_goodsInfo", """[{"id":"$good","site":"mercari","quantity":1}]""")
        })
        // Buying waits until the goods name is filled in, which shows the good's details have
        // loaded.
        settle { act.findViewById<TextView>(R.id.tv_goods_name).text.isNotEmpty() }
        act.toBuy(act.findViewById(R.id.tv_goods_name))
        // The settlement bundle is what the rapid-order screen passes on, and tests give it to
        // SettlementActivity.
        return jumpedTo(RoutingConfig.HOME.ACTIVITY_SETTLEMENT)
    }

    @Test
    fun mercariRapidOrderOpensTheSettlementOfTheGood() {
        // pay_info is a JSON string of SettlementBean, and its first settlement group's first good
        // is expected to be the requested one.
        val payInfo = Gson().fromJson(mercariSettlement().getString("pay_info"), SettlementBean::class.java)
        assertEquals("m1001", payInfo.settlementGoods!![0].goods!![0].id)
        assertEquals("0", payInfo.originShipType)
    }

    @Test
    fun settlementPaysWithAlipayAndShowsTheUnpaidResult() {
        val act = open(SettlementActivity::class.java, mercariSettlement())
        val methods = act.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method)
        // Payment-method selection is the signal that the settlement screen has loaded.
        settle { methods.isSelectedPaymentMethodView() }
        assertEquals("185 元", act.binding.goodsPriceText.text.toString()) // 170.35 + photo service 15
        // Buying before the notices are ticked must only raise the toast, leaving home_orders
        // absent on the server.
        act.toBuy(act.findViewById<View>(R.id.tv_goods_price))
        assertEquals("请阅读并勾选同意购物说明", toast())
        assertTrue(!server.data.has("home_orders"))
        agree(act)
        act.toBuy(act.findViewById<View>(R.id.tv_goods_price))
        leaveAlipay(act)
        // The order, and its item in the orders list, cost what the checkout showed.
        assertEquals("185.35", lastOrder().get("totalAmountRmb").asString)
        assertEquals("185.35", itemsOf(lastOrder().get("tradeNo").asString).single().get("price_rmb").asString)

        val result = jumpedTo(RoutingConfig.HOME.ACTIVITY_PAY_RESULTS)
        assertEquals("good_settlement", result.getString("pay_type"))
        // An order_status of "-1" is the unpaid state, which the result page shows as failed with
        // a pay-again button.
        assertEquals("-1", Gson().fromJson(result.getString("pay_results"), PaymentQueryBean::class.java).order_status)
        val page = open(PayResultsActivity::class.java, result)
        assertEquals("支付失败", page.findViewById<TextView>(R.id.tv_results_msg).text.toString())
        assertEquals("重新支付", page.findViewById<TextView>(R.id.rtv_ok).text.toString())
        // Paying again settles the order's good anew, at what it owes: the good at its own price, its photo service still chosen
        page.findViewById<View>(R.id.rtv_ok).performClick()
        // Two settlement jumps are expected: the one from mercariSettlement and the one the
        // pay-again button makes.
        assertTrue(settle { jumps.count { it.first == RoutingConfig.HOME.ACTIVITY_SETTLEMENT } == 2 })
        val again = open(SettlementActivity::class.java, jumps.last { it.first == RoutingConfig.HOME.ACTIVITY_SETTLEMENT }.second!!)
        settle { again.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView() }
        // The message lists the texts found, so a failure shows what the goods layout held instead
        // of the yen price and the photo service.
        assertTrue(texts(again.binding.goodsLayout).toString(), texts(again.binding.goodsLayout).containsAll(listOf("3,500 日元 (约 170 元）", "入库拍照服务基础版")))
        assertEquals("185 元", again.binding.goodsPriceText.text.toString())
        agree(again)
        again.toBuy(again.findViewById<View>(R.id.tv_goods_price))
        leaveAlipay(again)
        assertEquals("185.35", lastOrder().get("totalAmountRmb").asString)
    }

    @Test
    fun aFailedParcelPaymentPaidAgainReopensItsSettlement() {
        val meJumps = ArrayList<Pair<Int, Bundle?>>()
        // The listener is replaced with one that only keeps MODEL_ME jumps, so HOME jumps go
        // unrecorded in this test.
        HomeProvider.instance.setRoutingListener(object : RoutingListener {
            override fun toJumpActivity(context: Context, type: Int, pageId: Int, bundle: Bundle?, requestCode: Int?) {
                if (type == RoutingConfig.MODEL_ME) meJumps.add(pageId to bundle)
            }
        })
        val page = open(PayResultsActivity::class.java, Bundle().apply {
            // A package_settlement result with order_status "-1" is unpaid, and pay_bundle carries
            // the shipId that the retry must reuse.
            putString("pay_results", "{\"order_status\":\"-1\"}")
            putString("pay_type", "package_settlement")
            putBundle("pay_bundle", Bundle().apply { putString("shipId", "ship-1") })
        })
        // The retry must make exactly one ME jump, to the package settlement, carrying the same
        // shipId.
        page.findViewById<View>(R.id.rtv_ok).performClick()
        assertEquals(RoutingConfig.ME.ACTIVITY_PACKAGE_SETTLEMENT, meJumps.single().first)
        assertEquals("ship-1", meJumps.single().second?.getString("shipId"))
    }

    @Test
    fun theRapidOrderNamesTheGoodsOwnSeller() {
        // No settlement_goodsInfo is passed here, and the seller name must still come from the
        // good's own data.
        val act = open(MercariRapidCommitActivity::class.java, Bundle().apply { putString("good_id", "m1001"); putString("good_site", "mercari") })
        settle { act.findViewById<TextView>(R.id.tv_merchants_name).text.isNotEmpty() }
        assertEquals("ルフィ屋", act.findViewById<TextView>(R.id.tv_merchants_name).text.toString())
    }

    @Test
    fun aCouponIsOfferedOnlyWhereTheGoodsReachItsThreshold() {
        // 38.94 yuan of goods is below the 100 yuan threshold of 满100减10, so the coupon label
        // shows that none can be used.
        val act = open(SettlementActivity::class.java, mercariSettlement("m1003")) // 800 yen, 38.94 yuan
        settle { act.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView() }
        assertEquals("暂无可用优惠券", act.findViewById<TextView>(R.id.tv_coupons).text.toString())
        act.findViewById<View>(R.id.tv_coupons).performClick()
        // the coupon stands among the unusable ones, with the reason
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_fail_coupons)
        // The unusable-coupon list is measured and laid out so its holders exist before texts
        // reads them.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("满100减10", "原因：商品金额未满100元")))
    }

    @Test
    fun anOrderAlipayReportsPaidShowsTheSuccessfulResult() {
        val act = open(SettlementActivity::class.java, mercariSettlement())
        settle { act.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView() }
        agree(act)
        act.toBuy(act.findViewById<View>(R.id.tv_goods_price))
        settle { server.data.has("home_orders") && server.data.getAsJsonArray("home_orders").size() > 0 }
        // The first order is marked paid on the server before leaveAlipay, so the query that
        // follows sees it as paid.
        HomeRoutes.markPaid(server, server.data.getAsJsonArray("home_orders")[0].asJsonObject.get("tradeNo").asString)
        leaveAlipay(act)

        val page = open(PayResultsActivity::class.java, jumpedTo(RoutingConfig.HOME.ACTIVITY_PAY_RESULTS))
        assertEquals("支付成功", page.findViewById<TextView>(R.id.tv_results_msg).text.toString())
        // The amount line on the success page must mention 185, the shown total.
        assertTrue(page.findViewById<TextView>(R.id.tv_error_code).text.toString().contains("185"))
    }

    @Test
    fun yahooBuyNowSettlesAndABidBelowTheMinimumIsRefused() {
        val act = open(YaHooAuctionRapidCommitActivity::class.java, Bundle().apply {
            putString("good_id", "y2001")
            // Style 1 opens the bid form, whose title is checked below.
            putInt("style", 1)
        })
        settle { act.findViewById<TextView>(R.id.tv_title).text.isNotEmpty() }
        assertEquals("出价竞拍-订单确认", act.findViewById<TextView>(R.id.tv_title).text.toString())
        settle { act.findViewById<TextView>(R.id.tv_merchants_name).text.isNotEmpty() }
        assertEquals("auction_shop", act.findViewById<TextView>(R.id.tv_merchants_name).text.toString())   // the lot's own seller
        // A bid of 5000 yen is below the lot's minimum, so buying is refused with a toast.
        act.findViewById<EditText>(R.id.tv_me_price).setText("5000")
        act.buy(act.findViewById(R.id.rtv_buy))
        assertEquals("出价过低，提交失败", toast())

        act.findViewById<View>(R.id.rl_title_price_layout).performClick()
        // After tapping the title price row, the bid is cleared before the insurance row appears
        // and is chosen.
        act.findViewById<EditText>(R.id.tv_me_price).setText("")
        settle { act.findViewById<View>(R.id.rl_insurance_item) != null }
        // The chosen plan's row is filled with a light tint, not the colour of its words, which stand one under another.
        val name = act.findViewById<TextView>(R.id.tv_insurance_name)
        // The fill of the plan row's background must differ from the text colour of the plan name.
        assertTrue(((act.findViewById<View>(R.id.rl_insurance_item).background.current as GradientDrawable).color!!.defaultColor) != name.currentTextColor)
        // The compensation limit must start at or below the bottom of the plan name, which shows
        // the two stand one under the other.
        assertTrue(name.height > 0 && act.findViewById<View>(R.id.tv_compensation_limit).top >= name.bottom)
        act.findViewById<View>(R.id.rl_insurance_item).performClick() // 安心送, 200 yen (10 yuan)
        act.buy(act.findViewById(R.id.rtv_buy))
        val bundle = jumpedTo(RoutingConfig.HOME.ACTIVITY_SETTLEMENT)
        val payInfo = Gson().fromJson(bundle.getString("pay_info"), SettlementBean::class.java)
        assertEquals("yahooProductDetails", payInfo.formType)
        // The pay_info total is rounded to whole yuan before comparing, so 477 holds for any total
        // from 476.5 up to just under 477.5.
        assertEquals("477", payInfo.totalAmountRmb!!.toDouble().let { Math.round(it).toString() })
        // The checkout adds the guarantee, and so does the order it makes.
        val checkout = open(SettlementActivity::class.java, bundle)
        settle { checkout.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView() }
        // The checkout shows 487, the 477 plus the 10 yuan guarantee, and the order keeps the
        // exact 486.97.
        assertEquals("487 元", checkout.binding.goodsPriceText.text.toString())
        agree(checkout)
        checkout.toBuy(checkout.findViewById<View>(R.id.tv_goods_price))
        settle { server.data.has("home_orders") }
        assertEquals("486.97", lastOrder().get("totalAmountRmb").asString)
    }

    @Test
    fun preAuthorizationSettlementPaysThroughAlipay() {
        // Without a style, buying jumps to ACTIVITY_SETTLEMENT, and that bundle is opened with
        // AuthorizationPriceSettlementActivity.
        val yahoo = open(YaHooAuctionRapidCommitActivity::class.java, Bundle().apply { putString("good_id", "y2001") })
        settle { yahoo.findViewById<TextView>(R.id.tv_title).text.isNotEmpty() }
        yahoo.buy(yahoo.findViewById(R.id.rtv_buy))
        val act = open(AuthorizationPriceSettlementActivity::class.java, jumpedTo(RoutingConfig.HOME.ACTIVITY_SETTLEMENT))
        // The price shown beside the buy button is read through rtv_buy's parent, which holds
        // tv_goods_price.
        assertEquals("477 元", (act.findViewById<View>(R.id.rtv_buy).parent as View).findViewById<TextView>(R.id.tv_goods_price).text.toString())
        // Clearing jumps means jumpedTo below can only find jumps made by this checkout.
        jumps.clear()
        agree(act)
        act.toBuy(act.findViewById<View>(R.id.tv_goods_price))
        leaveAlipay(act)
        assertEquals("Yahoo_good_settlement", jumpedTo(RoutingConfig.HOME.ACTIVITY_PAY_RESULTS).getString("pay_type"))
    }

    @Test
    fun aBidChangedAfterItsPettyCashIsPickedSettlesThePettyCashOfTheNewBid() {
        val yahoo = open(YaHooAuctionRapidCommitActivity::class.java, Bundle().apply { putString("good_id", "y2001"); putInt("style", 1) })
        settle { yahoo.findViewById<TextView>(R.id.tv_title).text.isNotEmpty() }
        val bid = yahoo.findViewById<EditText>(R.id.tv_me_price)
        val scale2 = yahoo.findViewById<TextView>(R.id.tv_scale_2_price)
        // setText alone does not trigger the focus-loss handling, so the listener is called by
        // hand with false, as if the field had been left.
        bid.apply { setText("6000"); onFocusChangeListener.onFocusChange(this, false) }
        // 20 % of 6000 yen is 1200 yen, and after the bid changes to 7000, 20 % is 1400 yen.
        settle { scale2.text.toString() == "1200日元" }
        yahoo.findViewById<View>(R.id.rtv_scale_2).performClick() // 20 %: 1200 yen
        bid.apply { setText("7000"); onFocusChangeListener.onFocusChange(this, false) }
        settle { scale2.text.toString() == "1400日元" }
        yahoo.buy(yahoo.findViewById(R.id.rtv_buy))
        // settlementSign from the authorization jump's pay_info is the key of the settlement the
        // server stored in home_settlements.
        val sign = Gson().fromJson(jumpedTo(RoutingConfig.HOME.ACTIVITY_AUTHORIZATION_PRICE_SETTLEMENT).getString("pay_info"), SettlementBean::class.java).settlementSign
        // The stored petty cash must be 1400, for the new bid, not the 1200 shown when scale 2 was
        // tapped.
        assertEquals("1400", server.data.getAsJsonObject("home_settlements").getAsJsonObject(sign).get("petty_cash").asString)
    }

    @Test
    fun theLuxuryPhotoTierAndACouponPickedSetTheTotalAndTheOrder() {
        val act = open(SettlementActivity::class.java, mercariSettlement())
        settle { act.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView() }
        act.findViewById<View>(R.id.rrl_merchandise_photography_service).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The tier dialog must list the advanced tier at 600 yen and the luxury tier at 1000 yen.
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(listOf("进阶版", "600日元", "豪华版", "1000日元")))
        val tier = dialog.findViewById<ViewGroup>(R.id.ll_merchandise_photography_service_type_4)
        assertTrue(texts(tier).contains("豪华版"))
        tier.performClick()
        // With the luxury tier chosen, the unpacking option's label shows its surcharge of +500
        // yen.
        assertEquals("+500日元", dialog.findViewById<TextView>(R.id.tv_service_type_1_price).text.toString())
        dialog.findViewById<View>(R.id.rtv_confirm).performClick()
        assertEquals("入库拍照服务豪华版-拆封", act.findViewById<TextView>(R.id.tv_merchandise_photography_service).text.toString())
        // The coupon picked in the coupon dialog shows in the label and comes off the shown total.
        act.findViewById<View>(R.id.tv_coupons).performClick()
        val coupons = ShadowDialog.getLatestDialog()
        val list = coupons.findViewById<RecyclerView>(R.id.rv_coupons)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // The coupon list is laid out first so the holder at position 0 exists and can be clicked.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        coupons.findViewById<View>(R.id.rtv_ok).performClick()
        assertEquals("-10元", act.findViewById<TextView>(R.id.tv_coupons).text.toString())
        // 170.35 plus the tier's 75, minus 10, is 235.35, shown rounded as 235.
        assertEquals("235 元", act.binding.goodsPriceText.text.toString())
        agree(act)
        act.toBuy(act.findViewById<View>(R.id.tv_goods_price))
        settle { server.data.has("home_orders") }
        assertEquals("235.35", lastOrder().get("totalAmountRmb").asString) // 170.35 and the tier's 75 yuan, less the 10 yuan coupon
    }

    @Test
    fun aYahooBidWaitsInTheYbuyOrdersOnceAlipayReportsItPaid() {
        val yahoo = open(YaHooAuctionRapidCommitActivity::class.java, Bundle().apply {
            putString("good_id", "y2001")
            putInt("style", 1)
        })
        settle { yahoo.findViewById<TextView>(R.id.tv_title).text.isNotEmpty() }
        // the bid typed, the field is left: the petty cash is worked out from it
        yahoo.findViewById<EditText>(R.id.tv_me_price).apply { setText("6000"); onFocusChangeListener.onFocusChange(this, false) }
        // 10 % of the 6000 yen bid is 600 yen, shown on scale 1, which confirms the petty cash was
        // worked out.
        settle { yahoo.findViewById<TextView>(R.id.tv_scale_1_price).text.toString() == "600日元" }
        yahoo.findViewById<View>(R.id.rtv_scale_2).performClick() // 20 %: 1200 yen
        // the logistics quality offered is chosen: 优质物流
        assertTrue(yahoo.findViewById<View>(R.id.rll_logistics).isShown)
        // sv_prefer_state picks the preferred logistics, which the paid bid later carries as
        // expressQuality "1".
        yahoo.findViewById<View>(R.id.sv_prefer_state).performClick()
        yahoo.buy(yahoo.findViewById(R.id.rtv_buy))
        val bundle = jumpedTo(RoutingConfig.HOME.ACTIVITY_AUTHORIZATION_PRICE_SETTLEMENT)
        // goodsOrderTotalPriceYen carries the bid itself, 6000 yen.
        assertEquals("6000", Gson().fromJson(bundle.getString("pay_info"), SettlementBean::class.java).settlementGoods!![0].goods!![0].goodsOrderTotalPriceYen)
        val act = open(AuthorizationPriceSettlementActivity::class.java, bundle)
        // the 满100减10 the 292 yuan goods reach comes off the 58.40 yuan petty cash paid now
        act.findViewById<View>(R.id.tv_coupons).performClick()
        val coupons = ShadowDialog.getLatestDialog()
        coupons.findViewById<RecyclerView>(R.id.rv_coupons).apply { measure(0, 0); layout(0, 0, 1080, 2000) }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        coupons.findViewById<View>(R.id.rtv_ok).performClick()
        agree(act)
        act.toBuy(act.findViewById<View>(R.id.tv_goods_price))
        leaveAlipay(act)
        // 58.40 yuan of petty cash minus the 10 yuan coupon is 48.40.
        assertEquals("48.40", lastOrder().get("totalAmountRmb").asString)
        // Alipay reports it unpaid: the result says so and no bid waits; once it reports it paid, the bid does.
        assertEquals("支付失败", open(PayResultsActivity::class.java, jumpedTo(RoutingConfig.HOME.ACTIVITY_PAY_RESULTS)).findViewById<TextView>(R.id.tv_results_msg).text.toString())
        // While the order is unpaid, no yahoo order may carry a bid price of 6000.
        assertTrue(server.data.getAsJsonArray("orders_yahoo").none { it.asJsonObject.getAsJsonObject("order").getAsJsonObject("body").get("bid_price").asString == "6000" })
        // A lambda, so that each call reads the first coupon's type_key and validityStatus as they
        // stand at that moment.
        val coupon = { listOf("type_key", "validityStatus").map { server.data.getAsJsonArray("acct_coupons")[0].asJsonObject.get(it).asString } }
        assertEquals(listOf("available", "0"), coupon()) // unpaid, the coupon is not spent
        // Marking the order paid on the server adds the bid to orders_yahoo and spends the coupon,
        // as the checks below read it.
        HomeRoutes.markPaid(server, lastOrder().get("tradeNo").asString)
        val bid = server.data.getAsJsonArray("orders_yahoo").last().asJsonObject
        assertEquals("auction", bid.get("service").asString)
        assertEquals("y2001", bid.getAsJsonObject("order").getAsJsonObject("body").get("product_id").asString)
        assertEquals("6000", bid.getAsJsonObject("order").getAsJsonObject("body").get("bid_price").asString)
        assertEquals("竞拍", bid.getAsJsonObject("order").getAsJsonObject("body").get("tag_text").asString)
        // bid by pre-authorisation, as chosen: type 3 with the petty cash it holds
        assertEquals(listOf("3", "1200"), listOf("bid_pay_type", "petty_cash").map { bid.getAsJsonObject("order").getAsJsonObject("body").get(it).asString })
        assertEquals("1", bid.get("expressQuality").asString) // 优质物流, as chosen at the checkout
        // paid, the coupon is spent (已使用) and the next checkout offers it no more
        assertEquals(listOf("used", "2"), coupon())
        // A fresh mercari checkout of 185 yuan would reach the 100 yuan threshold, so its empty
        // coupon label shows the spent coupon is gone.
        val next = open(SettlementActivity::class.java, mercariSettlement())
        settle { next.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView() }
        assertEquals("暂无可用优惠券", next.findViewById<TextView>(R.id.tv_coupons).text.toString())
    }

    @Test
    fun surugayaOffersAreListedAndOneIsAddedToTheCart() {
        val act = open(SurugayaSelectedGoodActivity::class.java, Bundle().apply {
            // good_info is the good's JSON as the screen receives it, alongside its id and site.
            putString("good_info", """{"id":"s4001","site":"surugaya","name":"ワンピース DVD BOX","images":["https://img.example/home/s4001.png"]}""")
            putString("good_id", "s4001")
            putString("good_site", "surugaya")
        })
        val list = act.findViewById<RecyclerView>(R.id.rv_good_list)
        settle { (list.adapter?.itemCount ?: 0) >= 3 }
        // The three items are a header row and two offers, so position 1 is the first offer.
        assertEquals(3, list.adapter!!.itemCount) // header + 2 offers
        // A 4000-pixel-high layout gives room for every row, so findViewHolderForAdapterPosition
        // finds the offer's holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rtv_add).performClick()
        // Adding to the cart takes a longer settle limit before its toast appears, and the cart's
        // first item must then be s4001.
        settle(20_000) { toast() == "添加成功\n请至购物车提交结算" }
        assertEquals("添加成功\n请至购物车提交结算", toast())
        assertEquals("s4001", server.data.getAsJsonArray("cart_items")[0].asJsonObject.get("product_source_id").asString)
    }

    @Test
    fun amazonOffersPageAndBuyingOneOpensItsSettlement() {
        val act = open(AmazonSelectedGoodActivity::class.java, Bundle().apply {
            // The translateButton object has amazon_product_select_status true, and the offers
            // list then holds a header and two offers.
            putString("good_info", """{"id":"a5001","site":"amazon","name":"ルフィ","images":["https://img.example/home/a5001.png"],"translateButton":{"status":true,"translate_id":"t1","amazon_product_select_status":true}}""")
            putString("good_id", "a5001")
            putString("good_site", "amazon")
        })
        val list = act.findViewById<RecyclerView>(R.id.rv_good_list)
        settle { (list.adapter?.itemCount ?: 0) >= 3 }
        assertEquals(3, list.adapter!!.itemCount) // header + first page of 2
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Buying the first offer, at position 1, jumps to the settlement.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rtv_buy).performClick()
        val bundle = jumpedTo(RoutingConfig.HOME.ACTIVITY_SETTLEMENT)
        // The jump carries the offer's sign and a pay_info whose first good is a5001.
        assertEquals("offer-az01", bundle.getString("amazonOfferSign"))
        assertEquals("a5001", Gson().fromJson(bundle.getString("pay_info"), SettlementBean::class.java).settlementGoods!![0].goods!![0].id)
    }
}
