/*
 * Drives the auction module's screens under Robolectric against a server started for each test,
 * with a login set and the module's routing listener replaced. The helper open starts a Host
 * activity, sends a jump through JumpRoutingUtils, checks which activity class the started intent
 * names and builds that class from the same intent. Later screens are built the same way, from the
 * next intent each screen started. Tests then poll with waitFor until server data reaches adapters
 * or views, and assert on rows, toasts and the jumps recorded in jumps. setUp must run before each
 * test, because the listener and the login are set per test; tearDown finishes requests and stops
 * the server.
 */
package com.syledor.lib_auction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.auction.AuctionOrderBean
import com.syledor.app_base.http.bean.home.auction.AuctionOrderTypeBean
import com.syledor.app_base.http.bean.home.auction.SearchAuctionGoodBean
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.routing.RoutingListener
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.syledor.backend.HomeRoutes
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.finishRequests
import com.syledor.lib_auction.adapter.AuctionGoodsAdapter
import com.syledor.lib_auction.auction.AuctionHomeFragment
import com.syledor.lib_auction.auction.activitys.AuctionSelectedBrandActivity
import com.syledor.lib_auction.auction.activitys.AuctionSettlementActivity
import com.syledor.lib_auction.auction.activitys.BidActivity
import com.syledor.lib_auction.auction.activitys.SearchAuctionGoodsActivity
import com.syledor.lib_auction.auction.activitys.details.AucnetGoodDetailActivity
import com.syledor.lib_auction.order.AuctionOrderFragment
import com.syledor.lib_auction.order.adapters.AuctionOrderListAdapter
import com.syledor.lib_auction.order.fragments.AuctionOrderListFragment
import com.syledor.lib_auction.vip.AuctionVipFragment
import com.syledor.lib_home.activity.PayResultsActivity
import com.syledor.me.activity.order.activitys.OrderDetailActivity
import com.syledor.tapText
import com.syledor.toast
import com.syledor.waitFor
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The auction screens, opened through the auction routes after a login, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuctionTest {

    /** Jumps the auction module asks for; its own routes go on as the app's listener sends them. */
    private val jumps = ArrayList<Pair<Int, Bundle?>>()

    /**
     * Runs before every test, so each test gets a new server, a login and a listener that appends
     * to this test instance's jumps list.
     */
    @Before
    fun setUp() {
        // The server is started and HttpService pointed at its base URL before any screen is
        // built, so every screen's first request already goes to it.
        HttpService.instance.init(ShopServer.start().baseUrl())
        // Sets the login state with the fixed token "token-auction" before any screen starts, so
        // screens that check the login see it on their first load.
        UserProvider.instance.updateLoginState("token-auction")
        // Every jump is recorded first, whatever its module, so tests can assert on jumps.last()
        // and read the bundle it carried.
        AuctionProvider.instance.setRoutingListener(object : RoutingListener {
            override fun toJumpActivity(context: Context, type: Int, pageId: Int, bundle: Bundle?, requestCode: Int?) {
                jumps.add(pageId to bundle)
                // Only jumps of type MODEL_AUCTION are forwarded and so start an activity; home
                // and me jumps such as the pay result or the order detail are only recorded, which
                // is why tests build those screens by hand from the recorded bundle.
                if (type == RoutingConfig.MODEL_AUCTION) AuctionProvider.instance.toActivity(context, pageId, bundle, requestCode)
            }
        })
    }

    /**
     * Runs after every test, a failed one too; pending requests are finished before the server is
     * stopped.
     */
    @After
    fun tearDown() {
        finishRequests()
        ShopServer.stop()
    }

    /** Opens an auction route as a user's tap would and returns the screen it started. */
    class Host : BaseMvvmActivity()

    /**
     * The Host is taken through setup, that is create, start and resume, before the jump, because
     * the jump starts an activity from it as from a live screen.
     */
    private fun <T : Activity> open(page: Int, bundle: Bundle?, type: Class<T>): T {
        val from = Robolectric.buildActivity(Host::class.java).setup().get()
        JumpRoutingUtils.jump(from, RoutingConfig.MODEL_AUCTION, page, bundle)
        /**
         * nextStartedActivity is null if the jump started nothing, and then the component access
         * below throws; a started intent with no component throws at the !! instead.
         */
        val intent = shadowOf(from).nextStartedActivity
        /**
         * Comparing class names fails the test at the route, before a screen of the wrong type
         * would be built.
         */
        assertEquals(type.name, intent.component!!.className)
        /**
         * The new screen is built from the very intent the jump produced, so it receives the
         * route's bundle extras unchanged.
         */
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Reads the text of one TextView per row; rows with no holder, or whose item has no view with
     * that id, are dropped, so the result can hold fewer entries than itemCount.
     */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        // A detached RecyclerView makes no view holders until it is measured and laid out; 1080 by
        // 4000 pixels leaves room for every row these tests use, and rows below 4000 pixels would
        // have no holder.
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun auctionHomeShowsBrandsAndTheLotsOfEachCategory() {
        // The auction shell is used as a FragmentActivity because its tabs are fragments found
        // through supportFragmentManager.
        val shell = open(RoutingConfig.AUCTION.ACTIVITY_AUCTION, null, AuctionActivity::class.java) as FragmentActivity
        // The home page is found by the brand list in its view rather than by class, so the wait
        // ends on the first fragment whose view holds rv_brands_list.
        waitFor { shell.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.rv_brands_list) != null } }
        val home = shell.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.rv_brands_list) != null }
        val brands = home.requireView().findViewById<RecyclerView>(R.id.rv_brands_list)
        // Three brands must arrive before any row is read; only the first two are checked below.
        waitFor { brands.adapter!!.itemCount == 3 }
        assertEquals(listOf("LOUIS VUITTON", "CHANEL"), texts(brands, R.id.tv_brand).take(2))

        val pages = home.requireView().findViewById<SwitchViewPager>(R.id.vp_auction_goods)
        // The category pager counts two pages once the categories have loaded; its child fragments
        // exist only after that.
        waitFor { pages.adapter?.count == 2 }
        waitFor { home.childFragmentManager.fragments.any { it.view != null } }
        // The first child fragment is taken as the first category, whose lot list is expected to
        // hold a1001 to a1003 in that order.
        val bags = home.childFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.rv_goods_list)
        val lots = bags.adapter as AuctionGoodsAdapter
        waitFor { lots.data.size == 3 }
        assertEquals(listOf("a1001", "a1002", "a1003"), lots.data.map { (it as SearchAuctionGoodBean).id })
    }

    @Test
    fun aPullOnTheVipGridListsTheLots() {
        val shell = open(RoutingConfig.AUCTION.ACTIVITY_AUCTION, null, AuctionActivity::class.java) as FragmentActivity
        // Waits for the VIP fragment's view as well, since findViewById below needs it.
        waitFor { shell.supportFragmentManager.fragments.any { it is AuctionVipFragment && it.view != null } }
        val vip = shell.supportFragmentManager.fragments.first { it is AuctionVipFragment }.requireView()
        val lots = vip.findViewById<RecyclerView>(R.id.rv_vip_goods_list).adapter as AuctionGoodsAdapter
        // autoRefresh starts the pull as a user's drag would, and the list is expected to fill
        // from that pull alone.
        vip.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
        waitFor(advance = 20) { lots.data.isNotEmpty() }
    }

    @Test
    fun searchFindsLotsByKeywordAndRefusesAnEmptyOne() {
        val screen = open(RoutingConfig.AUCTION.ACTIVITY_SEARCH_AUCTION_GOODS, null, SearchAuctionGoodsActivity::class.java) as FragmentActivity
        waitFor { screen.supportFragmentManager.fragments.isNotEmpty() && screen.supportFragmentManager.fragments.first().view != null }
        val page = screen.supportFragmentManager.fragments.first().requireView()
        val search = page.findViewById<EditText>(R.id.edit_search)
        // With the field still empty the search is refused: the toast "请输入要搜索的内容" must appear and
        // no results are awaited.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入要搜索的内容", toast())

        // The keyword "chanel" is expected to match exactly two lots, in the order a1002 then
        // a2001.
        search.setText("chanel")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val lots = page.findViewById<RecyclerView>(R.id.rv_goods_list).adapter as AuctionGoodsAdapter
        waitFor { lots.data.size == 2 }
        assertEquals(listOf("a1002", "a2001"), lots.data.map { (it as SearchAuctionGoodBean).id })
    }

    @Test
    fun aLotOpensItsDetailAndTheBidPageChecksTheBid() {
        // The detail route reads the lot id and site from these two keys, spelled as the screen
        // reads them.
        val bundle = Bundle()
        bundle.putString("aution_good_id", "a1001")
        bundle.putString("aution_good_site", "aucnet")
        val detail = open(RoutingConfig.AUCTION.ACTIVITY_AUCTION_GOOD_DETAIL, bundle, AucnetGoodDetailActivity::class.java)
        // The price shown with a thousands separator, "52,000", marks the lot's data as bound, so
        // the title can be checked at once.
        waitFor { detail.findViewById<TextView>(R.id.tv_current_price)?.text?.toString() == "52,000" }
        assertEquals("LOUIS VUITTON Speedy 30 bag", detail.findViewById<TextView>(R.id.tv_title).text.toString())

        // The buy button's jump passes through the listener: it is recorded, then forwarded to
        // AuctionProvider, which starts the bid screen from the detail activity.
        detail.findViewById<TextView>(R.id.rtv_aucnet_buy).performClick()
        assertEquals(RoutingConfig.AUCTION.ACTIVITY_AUCTION_BID, jumps.last().first)
        // The bid screen is built from the intent the detail screen started, so it carries the lot
        // the route sent.
        val bid = Robolectric.buildActivity(BidActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val price = bid.findViewById<EditText>(R.id.tv_me_price)
        // Focus is given and then taken away, since the field takes its amount as it loses the
        // focus, as bidOn notes.
        price.requestFocus()
        price.setText("52100")
        price.clearFocus()
        bid.findViewById<View>(R.id.rtv_buy).performClick()
        // A bid of 52,100, just 100 over the shown 52,000, is expected to be refused with this
        // toast.
        assertEquals("出价过低，提交失败", toast())
    }

    /** The bid page of lot a1001, opened from its detail, with a bid typed in (the field takes it as it loses the focus). */
    private fun bidOn(price: String): BidActivity {
        // Same lot and site as the detail test, so the bid starts from a shown price of 52,000.
        val bundle = Bundle()
        bundle.putString("aution_good_id", "a1001")
        bundle.putString("aution_good_site", "aucnet")
        val detail = open(RoutingConfig.AUCTION.ACTIVITY_AUCTION_GOOD_DETAIL, bundle, AucnetGoodDetailActivity::class.java)
        waitFor { detail.findViewById<TextView>(R.id.tv_current_price)?.text?.toString() == "52,000" }
        // The jump is recorded and forwarded, starting BidActivity from the detail screen.
        detail.findViewById<TextView>(R.id.rtv_aucnet_buy).performClick()
        val bid = Robolectric.buildActivity(BidActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val field = bid.findViewById<EditText>(R.id.tv_me_price)
        field.requestFocus()
        field.setText(price)
        // Taking the focus away is what commits the typed amount before the caller clicks.
        field.clearFocus()
        return bid
    }

    @Test
    fun theBidSentIsTheAmountInTheFieldAndAnOverlongOneDoesNotCrash() {
        // a number too long for a whole yen amount, then left: it is only too high
        val bid = bidOn("99999999999")
        // The eleven-digit amount lies past Int's largest value, 2,147,483,647, and the page is
        // expected to show its tip rather than crash.
        assertEquals(View.VISIBLE, bid.findViewById<View>(R.id.tv_me_price_tip).visibility)
        // corrected and sent while the field still has the focus: that amount is bid
        val field = bid.findViewById<EditText>(R.id.tv_me_price)
        // The field is focused again and not cleared, so the click must read the amount from the
        // field itself and not only the one kept on the focus loss.
        field.requestFocus()
        field.setText("60000")
        bid.findViewById<View>(R.id.rtv_buy).performClick()
        // The settlement jump may follow a request, so the wait polls the last recorded jump.
        waitFor { jumps.last().first == RoutingConfig.AUCTION.ACTIVITY_AUCTION_SETTLEMENT }
        // The settlement bundle carries the amount as the string "60000", the text typed, not the
        // overlong amount that was committed earlier.
        assertEquals("60000", jumps.last().second!!.getString("bid_price"))
    }

    @Test
    fun aBidPaidForIsListedAmongTheBidsAndCountedOnTheLot() {
        val bid = bidOn("60000")
        bid.findViewById<View>(R.id.rtv_buy).performClick()
        waitFor { jumps.last().first == RoutingConfig.AUCTION.ACTIVITY_AUCTION_SETTLEMENT }
        // Built from the bid screen's last started intent, the settlement jump that was forwarded.
        val pay = Robolectric.buildActivity(AuctionSettlementActivity::class.java, shadowOf(bid).nextStartedActivity).setup().get()
        // Paying needs a selected payment method, which the settlement screen sets once its data
        // has loaded.
        waitFor { pay.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView() }
        // Every child of the prompt layout is cast to CheckBox and ticked, so buying is not held
        // up by an unticked prompt; a child of any other type would throw here.
        pay.findViewById<ViewGroup>(R.id.ll_prompt_layout).let { box -> (0 until box.childCount).forEach { (box.getChildAt(it) as CheckBox).isChecked = true } }
        // toBuy is called directly with a view of the screen, as the buy button's handler would
        // be.
        pay.toBuy(pay.findViewById<View>(R.id.tv_goods_price))
        // Alipay (the billing service) may open its page: the user leaves it, and the screen asks for the result
        waitFor {
            // On each poll, any activity the settlement screen started is built from its own
            // intent and finished at once, as a user leaving it would; the class is loaded by the
            // name in the intent.
            shadowOf(pay).nextStartedActivity?.let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get().finish() }
            // The loop ends once a jump to the home module's pay result has been recorded.
            jumps.any { it.first == RoutingConfig.HOME.ACTIVITY_PAY_RESULTS }
        }
        // Alipay reports it unpaid: no bid yet; once it reports the payment paid, the bid is placed
        val server = ShopServer.start()
        // While the payment is unpaid the first lot still counts 3 bids; the bid is placed only
        // after the payment is marked paid.
        assertEquals("3", server.data.getAsJsonObject("auction").getAsJsonArray("lots")[0].asJsonObject["bid_count"].asString)
        // The payment marked paid is the last entry of home_orders, the one this settlement just
        // created.
        HomeRoutes.markPaid(server, server.data.getAsJsonArray("home_orders").last().asJsonObject["tradeNo"].asString)

        // the pay result's 我的订单 turns the auction screen under it to its orders tab, which lists the bid first among the lots being bid on
        val from = Robolectric.buildActivity(Host::class.java).setup().get()
        JumpRoutingUtils.jump(from, RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION, null)
        // The controller is kept so a new intent can be delivered to this same screen later.
        val auction = Robolectric.buildActivity(AuctionActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        val shell = auction.get()
        // The pay result screen is built by hand, because home-module jumps are only recorded; its
        // "data" extra is the bundle of the last pay-result jump.
        val result = Robolectric.buildActivity(PayResultsActivity::class.java, Intent().putExtra("data", jumps.last { it.first == RoutingConfig.HOME.ACTIVITY_PAY_RESULTS }.second)).setup().get()
        result.findViewById<View>(R.id.rtv_order).performClick()
        // The intent started by the pay result's order button is delivered as a new intent to the
        // existing auction screen, not to a new one.
        auction.newIntent(shadowOf(result).nextStartedActivity)
        // Page 1 of vp_module is the orders tab.
        assertEquals(1, shell.findViewById<SwitchViewPager>(R.id.vp_module).currentItem)
        waitFor { shell.supportFragmentManager.fragments.any { it is AuctionOrderFragment && it.childFragmentManager.fragments.isNotEmpty() } }
        val bids = shell.supportFragmentManager.fragments.first { it is AuctionOrderFragment }.childFragmentManager.fragments.first() as AuctionOrderListFragment
        // The list fragment is marked visible by hand, as a pager would mark its shown page; two
        // rows are expected only after this.
        bids.userVisibleHint = true
        waitFor { bids.adapter!!.data.size == 2 }
        // The first row is the new bid, its yen amount equal to the 60000 sent.
        assertEquals(60000L, bids.adapter!!.data[0].body!!.my_price_jpy!!.toLong())

        // and the lot counts it
        val detail = Bundle()
        detail.putString("aution_good_id", "a1001")
        detail.putString("aution_good_site", "aucnet")
        val page = open(RoutingConfig.AUCTION.ACTIVITY_AUCTION_GOOD_DETAIL, detail, AucnetGoodDetailActivity::class.java)
        // Once paid, the lot's count rises from 3 to 4 bids.
        waitFor { page.findViewById<TextView>(R.id.tv_bid_count)?.text?.toString() == "已有 4 个出价" }
    }

    @Test
    fun searchOpensTheBrandChoiceSwitchesTheCurrencyAndSortsByCondition() {
        val screen = open(RoutingConfig.AUCTION.ACTIVITY_SEARCH_AUCTION_GOODS, null, SearchAuctionGoodsActivity::class.java) as FragmentActivity
        waitFor { screen.supportFragmentManager.fragments.isNotEmpty() && screen.supportFragmentManager.fragments.first().view != null }
        val page = screen.supportFragmentManager.fragments.first().requireView()
        val search = page.findViewById<EditText>(R.id.edit_search)
        search.setText("bag")
        // "bag" is expected to match three lots, the set later sorted by condition.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val lots = page.findViewById<RecyclerView>(R.id.rv_goods_list).adapter as AuctionGoodsAdapter
        waitFor { lots.data.size == 3 }

        page.findViewById<View>(R.id.tv_screening).performClick()
        // The screening dialog must be showing before its currency entry can be tapped.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val currency = Constant.currency
        tapText(page, "币种")
        // Tapping the entry toggles the shared Constant.currency: jpy becomes cny and any other
        // value becomes jpy.
        assertEquals(if (currency == "jpy") "cny" else "jpy", Constant.currency)

        page.findViewById<View>(R.id.tv_sort).performClick()
        val sorts = page.findViewById<ViewGroup>(R.id.rll_sort)
        (0 until sorts.childCount).map { sorts.getChildAt(it) }.first { v -> texts(v).contains("品相从高到低") }.performClick()
        // Sorted from best condition down, the three lots read A, AB, B.
        waitFor { lots.data.map { (it as SearchAuctionGoodBean).condition } == listOf("A", "AB", "B") }
    }

    @Test
    fun aSearchedPriceConvertedToAWholeYuanAmountShowsThatAmount() {
        // Constant holds process-wide state, so both values are saved here and restored in
        // finally, even when an assertion fails.
        val (currency, rate) = Constant.currency to Constant.exchangeRate
        Constant.currency = "cny"
        // With this rate, 180,000 yen times 0.0408 is 7,344 yuan; 0.0408 has no exact binary form,
        // so the product may come out a hair on either side of 7,344, and the shown whole-yuan
        // amount must still be 7,344.
        Constant.exchangeRate = 0.0408
        try {
            val screen = open(RoutingConfig.AUCTION.ACTIVITY_SEARCH_AUCTION_GOODS, null, SearchAuctionGoodsActivity::class.java) as FragmentActivity
            waitFor { screen.supportFragmentManager.fragments.isNotEmpty() && screen.supportFragmentManager.fragments.first().view != null }
            val page = screen.supportFragmentManager.fragments.first().requireView()
            val search = page.findViewById<EditText>(R.id.edit_search)
            search.setText("chanel")
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val list = page.findViewById<RecyclerView>(R.id.rv_goods_list)
            waitFor { (list.adapter as AuctionGoodsAdapter).data.size == 2 }
            // a1002 bids 180,000 yen: 7,344 yuan at 0.0408, not one more (the row's binding shows it on the next frame)
            waitFor { !texts(list, R.id.tv_current_price).firstOrNull().isNullOrEmpty() }
            // The row's price is read through texts, which lays the list out again so the rebound
            // row is the one read.
            assertEquals("7,344", texts(list, R.id.tv_current_price)[0])
        } finally {
            Constant.currency = currency
            Constant.exchangeRate = rate
        }
    }

    /**
     * Collects texts depth-first in child order; any TextView, so buttons and check boxes too,
     * gives its own text, a ViewGroup gives its children's, and other views give none.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun anOrdersButtonsPayItAdjustItsBidOrCancelIt() {
        // The page is chosen by its tab title; its first two orders are then expected to show
        // these buttons.
        val list = orderPage("已取消")
        waitFor { list.adapter!!.data.size == 2 }
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        // Laid out so that rows 0 and 1 have view holders to read.
        rows.measure(1080, 4000)
        rows.layout(0, 0, 1080, 4000)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row's button layout must hold exactly one button, "立即支付", with its
        // more-operation view shown.
        assertEquals(listOf("立即支付"), texts(first.findViewById(R.id.ll_button_layout)))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_goods_order_more_operation).visibility)
        assertEquals(listOf("调整出价"), texts(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.ll_button_layout)))

        (first.findViewById<ViewGroup>(R.id.ll_button_layout)).getChildAt(0).performClick()
        waitFor { jumps.lastOrNull()?.first == RoutingConfig.AUCTION.ACTIVITY_AUCTION_SETTLEMENT }
        // The settlement jump carries order o5003, the order of the first row.
        assertEquals("o5003", jumps.last().second!!.getString("order_id"))

        // Paid for (once Alipay reports it), the won lot is listed as won, its item order awaiting the warehouse
        val pay = Robolectric.buildActivity(AuctionSettlementActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity).setup().get()
        waitFor { pay.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView() }
        pay.findViewById<ViewGroup>(R.id.ll_prompt_layout).let { box -> (0 until box.childCount).forEach { (box.getChildAt(it) as CheckBox).isChecked = true } }
        pay.toBuy(pay.findViewById<View>(R.id.tv_goods_price))
        val server = ShopServer.start()
        // The payment entry appears on the server only after the buy request, so the wait ends
        // once home_orders exists.
        waitFor { server.data.has("home_orders") }
        HomeRoutes.markPaid(server, server.data.getAsJsonArray("home_orders").last().asJsonObject["tradeNo"].asString)
        // orderPage builds a new auction screen, which loads the won tab from the server after the
        // payment was marked paid.
        val won = orderPage("已中标")
        waitFor { won.adapter!!.data.size == 2 }
        val wonRows = won.requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        // Both won rows show the tip "已中标".
        assertEquals(listOf("已中标", "已中标"), texts(wonRows, R.id.tv_order_tip))
        // its tip opens its item order, awaiting the warehouse
        (0 until wonRows.childCount).map { wonRows.getChildAt(it) }.first { texts(it).contains("LOUIS VUITTON Neverfull bag") }.findViewById<View>(R.id.tv_order_tip).performClick()
        // The tip's jump goes to the me module and so is only recorded; the detail screen is then
        // built from its bundle.
        assertEquals(RoutingConfig.ME.ACTIVITY_ORDER_DETAIL, jumps.last().first)
        val item = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("data", jumps.last().second)).setup().get()
        // The whole window's texts are read, so the status and the title can appear anywhere on
        // the order detail screen.
        waitFor({ texts(item.window.decorView).toString() }) { texts(item.window.decorView).containsAll(listOf("待入库", "LOUIS VUITTON Neverfull bag")) }
    }

    @Test
    fun anOrderSentWithoutAStatusColourIsListed() {
        // Host only gives a context for the list and its adapter; no route is taken.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val list = RecyclerView(host)
        list.layoutManager = LinearLayoutManager(host)
        val adapter = AuctionOrderListAdapter(AuctionOrderTypeBean("竞拍中", "auction"))
        list.adapter = adapter
        // The order is parsed from JSON holding only order_id and status_text, so every field it
        // lacks, the status colour among them, stays null in the bean.
        adapter.setNewInstance(arrayListOf(Gson().fromJson("{\"header\":{\"order_id\":\"o9\",\"status_text\":\"竞拍中\"}}", AuctionOrderBean::class.java)))
        // Binding the row must still show the status text, read through the laid-out list.
        assertEquals(listOf("竞拍中"), texts(list, R.id.tv_order_tip))
    }

    /** The auction screen's 订单 tab, at its page named tab. */
    private fun orderPage(tab: String): AuctionOrderListFragment {
        // Each call builds its own Host and auction screen, so two calls in one test give two
        // separate screens.
        val from = Robolectric.buildActivity(Host::class.java).setup().get()
        JumpRoutingUtils.jump(from, RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION, null)
        val shell = Robolectric.buildActivity(AuctionActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // The orders tab is chosen by tapping the "订单" text in htl_layout, as a user would.
        tapText(shell.findViewById(R.id.htl_layout), "订单")
        // The tab's pages exist only once the orders fragment has child fragments.
        waitFor { shell.supportFragmentManager.fragments.any { it is AuctionOrderFragment && it.childFragmentManager.fragments.isNotEmpty() } }
        val orders = shell.supportFragmentManager.fragments.first { it is AuctionOrderFragment }.requireView()
        // The order page is chosen by its title in magic_indicator, which moves vp_order to that
        // page.
        tapText(orders.findViewById(R.id.magic_indicator), tab)
        val pages = orders.findViewById<SwitchViewPager>(R.id.vp_order)
        // The fragment returned is the one the pager adapter gives for its current item, that is
        // the tab just tapped.
        return ((pages.adapter as BasePagerAdapter).getItem(pages.currentItem) as AuctionOrderListFragment)
    }

    @Test
    fun anAuctionOrdersCancelCountdownStopsWhenTheScreenCloses() {
        // o5001 (竞拍中) comes with ten minutes left before it is cancelled
        ShopServer.start().data.getAsJsonObject("auction").getAsJsonArray("orders")[0].asJsonObject.getAsJsonObject("order").getAsJsonObject("header").addProperty("cancel_time", "600")
        val from = Robolectric.buildActivity(Host::class.java).setup().get()
        JumpRoutingUtils.jump(from, RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION, null)
        val auction = Robolectric.buildActivity(AuctionActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        tapText(auction.get().findViewById(R.id.htl_layout), "订单")
        waitFor { auction.get().supportFragmentManager.fragments.any { it is AuctionOrderFragment && it.childFragmentManager.fragments.isNotEmpty() } }
        val pages = auction.get().supportFragmentManager.fragments.first { it is AuctionOrderFragment }.requireView().findViewById<SwitchViewPager>(R.id.vp_order)
        val bids = (pages.adapter as BasePagerAdapter).getItem(pages.currentItem) as AuctionOrderListFragment
        // The first poll of the bid list may need to run longer than the default before rows
        // arrive.
        waitFor(advance = 50) { bids.adapter?.data?.isNotEmpty() == true }
        val rows = bids.requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        // Called only to lay the rows out so the first row has a view holder; its result is not
        // used.
        texts(rows, R.id.tv_order_tip)
        // After two seconds, 600 seconds minus the time passed leaves 9 whole minutes, so the tip
        // must start with "竞拍中 剩余9分".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val tip = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_order_tip)
        assertTrue(tip.text.toString(), tip.text.startsWith("竞拍中 剩余9分"))
        // once the screen is closed its countdowns stop
        auction.pause().stop().destroy()
        val last = tip.text.toString()
        // Three more seconds of main-looper time must leave the tip's text unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(last, tip.text.toString())
    }

    @Test
    fun theAuctionScreenRecreatedShowsItsLotsAndOrdersAgain() {
        val from = Robolectric.buildActivity(Host::class.java).setup().get()
        JumpRoutingUtils.jump(from, RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION, null)
        val auction = Robolectric.buildActivity(AuctionActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        tapText(auction.get().findViewById(R.id.htl_layout), "订单")
        // the category pages of the home tab and the order pages of the orders tab are made
        waitFor { auction.get().supportFragmentManager.fragments.count { it.childFragmentManager.fragments.isNotEmpty() } == 2 }

        // a rotation: the system makes every page again, then the screen shows its lots and orders
        auction.recreate()
        // The fragments are taken from the new screen's module adapter, not from the ones found
        // before recreate.
        val modules = auction.get().findViewById<SwitchViewPager>(R.id.vp_module).adapter as BasePagerAdapter
        val home = modules.getItem(0) as AuctionHomeFragment
        waitFor { home.view?.findViewById<SwitchViewPager>(R.id.vp_auction_goods)?.adapter?.count == 2 }
        val categories = home.requireView().findViewById<SwitchViewPager>(R.id.vp_auction_goods)
        // Read as a lambda, because the current category page and its list may not exist until the
        // lots load.
        val lots = { (categories.adapter as BasePagerAdapter).getItem(categories.currentItem).view?.findViewById<RecyclerView>(R.id.rv_goods_list)?.adapter as AuctionGoodsAdapter? }
        waitFor { lots()?.data?.size == 3 }
        assertEquals(listOf("a1001", "a1002", "a1003"), lots()!!.data.map { (it as SearchAuctionGoodBean).id })
        val orders = (modules.getItem(1) as AuctionOrderFragment)
        waitFor { orders.view?.findViewById<SwitchViewPager>(R.id.vp_order)?.adapter != null }
        val tabs = orders.requireView().findViewById<SwitchViewPager>(R.id.vp_order)
        val bids = (tabs.adapter as BasePagerAdapter).getItem(tabs.currentItem) as AuctionOrderListFragment
        waitFor { bids.adapter?.data?.isNotEmpty() == true }
        // The first order shown again is o5001.
        assertEquals("o5001", bids.adapter!!.data[0].header!!.order_id)
    }

    @Test
    fun theSearchScreenRecreatedStillSearches() {
        val from = Robolectric.buildActivity(Host::class.java).setup().get()
        JumpRoutingUtils.jump(from, RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_SEARCH_AUCTION_GOODS, null)
        val screen = Robolectric.buildActivity(SearchAuctionGoodsActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        // The search fragment's view must exist before the screen is recreated, so it is the
        // fragment state that is restored.
        waitFor { screen.get().supportFragmentManager.fragments.firstOrNull()?.view != null }
        screen.recreate()
        // the page the system made again works against the new screen
        val page = screen.get().supportFragmentManager.fragments.first().requireView()
        val search = page.findViewById<EditText>(R.id.edit_search)
        search.setText("chanel")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val lots = page.findViewById<RecyclerView>(R.id.rv_goods_list).adapter as AuctionGoodsAdapter
        // The same two lots as on a first-built screen must come back, a1002 before a2001.
        waitFor { lots.data.size == 2 }
        assertEquals(listOf("a1002", "a2001"), lots.data.map { (it as SearchAuctionGoodBean).id })
    }

    @Test
    fun aLetterHeaderOfTheBrandsOpensNoBrand() {
        val brands = open(RoutingConfig.AUCTION.ACTIVITY_AUCTION_SELECTED_BRAND, null, AuctionSelectedBrandActivity::class.java)
        val list = brands.findViewById<RecyclerView>(R.id.rv_brand)
        // Four rows are expected once the brands load.
        waitFor { list.adapter!!.itemCount == 4 }
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)
        // Row 0 is a letter header: clicking it must start no activity.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(null, shadowOf(brands).nextStartedActivity)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Row 1 is a brand, whose jump to the brand goods route is recorded.
        assertEquals(RoutingConfig.AUCTION.ACTIVITY_AUCTION_BRAND_GOODS, jumps.last().first)
    }

    @Test
    fun theDetailsLanguageSwitchTranslatesTheTitle() {
        val bundle = Bundle()
        bundle.putString("aution_good_id", "a1001")
        bundle.putString("aution_good_site", "aucnet")
        val detail = open(RoutingConfig.AUCTION.ACTIVITY_AUCTION_GOOD_DETAIL, bundle, AucnetGoodDetailActivity::class.java)
        // The English title marks the detail as loaded before the language is switched.
        waitFor { detail.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "LOUIS VUITTON Speedy 30 bag" }
        // switchLanguage is called directly with the switch image, as its click handler would be.
        detail.switchLanguage(detail.findViewById(R.id.img_language_switch))
        waitFor { detail.findViewById<TextView>(R.id.tv_title).text.toString() == "路易威登 Speedy 30 手提包" }
    }

    @Test
    fun aJumpBackToTheAuctionScreenOpensTheTabItAsks() {
        val from = Robolectric.buildActivity(Host::class.java).setup().get()
        // Jumps with no bundle, so the screen opens on its default tab.
        JumpRoutingUtils.jump(from, RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION, null)
        val shell = Robolectric.buildActivity(AuctionActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        // pages is taken from the first built screen, so the assertion checks that this same
        // screen changed tabs.
        val pages = shell.get().findViewById<SwitchViewPager>(R.id.vp_module)
        val bundle = Bundle()
        bundle.putInt("index", 2)
        // The second jump carries index 2; its intent is delivered to the screen already open.
        JumpRoutingUtils.jump(from, RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION, bundle)
        shell.newIntent(shadowOf(from).nextStartedActivity)
        // The existing screen moves to page 2 of vp_module.
        assertEquals(2, pages.currentItem)
    }
}

