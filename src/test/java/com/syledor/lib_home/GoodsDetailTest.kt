/*
 * Drives the shop app's goods-detail, comments, recommended, picture-viewer and seller screens
 * under Robolectric, opening each with its arguments packed into a "data" bundle and letting it
 * talk to a ShopServer started for every test. setUp starts that server, points HttpService at its
 * base URL, signs a user in by token and initializes Toaster, so all of this is in place before
 * any screen is built; tearDown finishes requests and then stops the server. Tests change the
 * server's behaviour in two ways: they edit its seeded JSON under synchronized(server), or they
 * swap a route for a wrapper that counts calls and passes them on to the handler routeOf returned.
 * Assertions compare view geometry (rows side by side, boxes not overlapping), shown texts,
 * toasts, started intents and the account records the server keeps.
 */
package com.syledor.lib_home

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.utils.Toaster
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.finishRequests
import com.syledor.intent
import com.syledor.lib_home.activity.details.GoodsCommentsActivity
import com.syledor.lib_home.activity.details.GoodsDetailsActivity
import com.syledor.lib_home.activity.details.GoodsRecommendedActivity
import com.syledor.lib_home.activity.details.detail.ColleizeGoodDetailActivity
import com.syledor.lib_home.activity.details.detail.SurugayaGoodDetailActivity
import com.syledor.lib_home.activity.details.merchant.MercariMerchantActivity
import com.syledor.lib_home.activity.details.merchant.RakumaMerchantActivity
import com.syledor.lib_home.activity.details.merchant.SurugayaMerchantActivity
import com.syledor.lib_home.activity.details.merchant.YahooMerchantActivity
import com.syledor.lib_home.activity.picturesshow.PicturesShowActivity
import com.syledor.lib_home.activity.settlement.SettlementActivity
import com.syledor.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity
import com.syledor.lib_home.activity.settlement.rapid.MercariRapidCommitActivity
import com.syledor.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity
import com.syledor.settle
import com.syledor.tapText
import com.syledor.texts
import com.syledor.toast
import com.syledor.viewShowing
import com.syledor.waitFor
import com.zhpan.bannerview.BannerViewPager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.syledor.app_base.http.bean.home.SellerCommentBean
import com.syledor.lib_home.activity.details.merchant.fragment.DefaultGoodsContentFragment
import com.syledor.lib_home.activity.details.merchant.fragment.DefaultRngEvaluateFragment
import com.syledor.lib_home.activity.details.merchant.fragment.MercariCommentFragment
import com.syledor.lib_home.activity.details.merchant.fragment.MercariCommentListFragment
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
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

/** The goods-detail screens opened with the intents RoutingManager builds, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GoodsDetailTest {

    /**
     * Set afresh in setUp for every test, so seed edits and swapped routes do not carry from one
     * test to the next; tests read its data JSON both to pick expected names and to check stored
     * account records.
     */
    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        // The server must run before HttpService is given its base URL, because that URL is only
        // known once it has started.
        server = ShopServer.start()
        // Screens begin requesting as soon as they are created, so the base URL has to be set
        // before any open() call.
        HttpService.instance.init(server.baseUrl())
        // The favorites and follow checks count records of the seed's account, so a user token is
        // present from the start.
        UserProvider.getInstance().token = "token-10001"
        // Toaster is initialized with the application here, ahead of any screen that toasts; the
        // tests read those toasts back through toast().
        Toaster.Instance(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Outstanding requests are finished first, and only then is the server stopped; stop() is
        // called on ShopServer itself rather than on the instance.
        finishRequests()
        ShopServer.stop()
    }

    /**
     * Packs the extras into one Bundle by runtime type. An ArrayList is stored as a string list,
     * with an unchecked cast that takes its elements to be Strings. An Int is stored with putInt.
     * Anything else is stored as its toString(), so "goods_id" to "m1001" becomes the string extra
     * m1001. The bundle is then attached under the "data" key and the activity is brought up
     * through setup(), which takes it to resumed.
     */
    private fun <T : Activity> open(screen: Class<T>, vararg extras: Pair<String, Any>): T {
        val bundle = Bundle()
        for ((key, value) in extras) {
            // The checks run in order: ArrayList first, then Int, then everything else falls
            // through to strings. A number meant to be read with getString therefore has to be
            // passed as a String.
            when (value) {
                is ArrayList<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                is Int -> bundle.putInt(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        // The screens read their arguments from the bundle stored under "data", not from top-level
        // intent extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", bundle)
        // The activity is returned rather than its controller, so tests that need recreate() or
        // destroy() build the controller themselves.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun detailShowsTheGoodAndCollectingPutsItIntoTheAccountFavorites() {
        // "source" is the only extra here that is not an id or a site; it is passed as a plain
        // string like the rest.
        val screen = open(GoodsDetailsActivity::class.java, "goods_id" to "m1001", "goods_site" to "mercari", "source" to "首页")
        // The detail counts as loaded when two things hold: detailBean is set, and the v_mask
        // overlay is GONE. The message lambda also reports finishing and the last toast, so a
        // screen that closes on an error shows up in the failure.
        waitFor({ "bean=${screen.detailBean?.name} finishing=${screen.isFinishing} mask=${screen.findViewById<View>(R.id.v_mask).visibility} toast=${toast()}" }, advance = 16) {
            screen.detailBean != null && screen.findViewById<View>(R.id.v_mask).visibility == View.GONE
        }
        // The title is looked for only inside fl_details, so a matching text elsewhere on the
        // screen cannot satisfy the wait.
        waitFor({ texts(screen.findViewById(R.id.fl_details)).toString() }, advance = 16) {
            texts(screen.findViewById(R.id.fl_details)).contains("ワンピース フィギュア ルフィ")
        }
        // The price and its yen and rmb word stand on one row.
        val (yen, rmb) = listOf("3,500", "日元 (约 170 元)").map { viewShowing(screen.findViewById(R.id.fl_basic_info), it)!! }
        // Sharing a row means the yen text ends at or before the rmb text starts (yen.right <=
        // rmb.left) and the two overlap vertically (yen.bottom > rmb.top). For example, boxes
        // 0–120 and 130–400 wide, both spanning 40–80 high, pass; if rmb wraps below so that its
        // top is at or below yen's bottom, the check fails.
        assertTrue("${yen.right} ${rmb.left}", yen.width > 0 && yen.right <= rmb.left && yen.bottom > rmb.top)
        // A mercari good has no sale countdown and its site no prompt box: neither reminder nor 物流费用说明 stands.
        assertTrue(listOf("提醒", "取消提醒", "物流费用说明").none { viewShowing(screen.findViewById(R.id.fl_details), it)?.isShown == true })
        // The cost card holds its fee row and no blank lines.
        val cost = screen.findViewById<View>(R.id.fl_cast_info)
        // The !! makes the test fail at once if the fee row is not shown at all.
        val fee = viewShowing(cost, "限时免除代购手续费")!!
        // The bound is three fee rows. With a fee row 40 px tall, the card must be under 120 px,
        // so one stray empty line the height of a row is enough to break it.
        assertTrue("${cost.height} ${fee.height}", cost.height < 3 * fee.height)
        // The recommended rows show the like counts of their goods' details (m1002 first).
        waitFor(advance = 16) { screen.findViewById<RecyclerView>(R.id.rv_recommended_goods).findViewById<TextView>(R.id.tv_like_count)?.text.toString() == "4" }
        // and the tags of their seed entries: m1002's
        assertTrue(texts(screen.findViewById(R.id.rv_recommended_goods)).contains("日本国内包邮"))

        // The seed's user has collected m1001: the first tap takes it out, the second puts it back.
        val favorited = { synchronized(server) { server.data.getAsJsonArray("acct_favorites").any { it.asJsonObject.get("goods_id").asString == "m1001" } } }
        // Shared failure message for the three waits below: the binding's collection state and the
        // last toast.
        val state = { "state=${screen.binding.collectionState} toast=${toast()}" }
        // The state comes by its own request after the detail; the binding arms the icon on its next frame.
        waitFor(state, advance = 16) { screen.binding.collectionState == true && screen.findViewById<ImageView>(R.id.img_collection).hasOnClickListeners() }
        // The first tap must clear both the server record and the binding state. The wait after
        // the second tap then needs both to come back, which shows the icon works both ways and
        // not just once.
        tapText(screen.findViewById(R.id.ll_bar), "收藏")
        waitFor(state, advance = 16) { !favorited() && screen.binding.collectionState == false }
        tapText(screen.findViewById(R.id.ll_bar), "收藏")
        waitFor(state, advance = 16) { favorited() && screen.binding.collectionState == true }
    }

    @Test
    fun surugayaDetailPageShowsTheNewAndUsedPrices() {
        // A surugaya good shows its price choices in fl_cast_choose; the 12,800 entry appearing
        // there is taken as the page having loaded.
        val screen = open(SurugayaGoodDetailActivity::class.java, "goods_id" to "s4001", "goods_site" to "surugaya")
        waitFor({ "bean=${screen.detailBean?.name} finishing=${screen.isFinishing}" }, advance = 16) {
            texts(screen.findViewById(R.id.fl_cast_choose)).any { it.contains("12,800") }
        }
        // The cost card shows the chosen price's service charge beside 代购服务费.
        assertTrue(texts(screen.findViewById(R.id.fl_cast_info)).toString(), "300日元" in texts(screen.findViewById(R.id.fl_cast_info)))
        // The top bar's icons show their pictures before any scroll, and 返回 closes the page.
        for (icon in listOf(R.id.img_back, R.id.img_shopping_cart, R.id.img_auction, R.id.img_language_switch, R.id.img_share, R.id.img_more, R.id.img_customer_service)) {
            // The resource entry name serves as the failure message, so a failure names the icon
            // that has no drawable.
            assertTrue(screen.resources.getResourceEntryName(icon), screen.findViewById<ImageView>(icon).drawable != null)
        }
        // The back control is found by its text anywhere in the window, not by an id.
        tapText(screen.window.decorView, "返回")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun buyingAGoodThatNeedsTheShopsAuditToastsItsNoticeOnTheWayToTheOffers() {
        // The exact toast text that an audited good must show; any other toast, or none, counts as
        // no notice.
        val notice = "该商品为风控商品，下单后需经人工审核，审核通过后为您采购"
        // s4001 goes without the notice and s4002 with it, so a screen that toasts for every good,
        // or for none, fails one of the two cases.
        for ((good, audited) in listOf("s4001" to false, "s4002" to true)) {
            val screen = open(SurugayaGoodDetailActivity::class.java, "goods_id" to good, "goods_site" to "surugaya")
            // The buy button is clicked only after it has a listener, since the detail sets it up
            // only once its data has come.
            waitFor({ "$good finishing=${screen.isFinishing}" }, advance = 16) { screen.findViewById<View>(R.id.rtv_buy)?.hasOnClickListeners() == true }
            screen.findViewById<View>(R.id.rtv_buy).performClick()
            // Because the wait ends once any activity has started, the toast is read after the
            // screen has already moved on toward the offers.
            waitFor({ "$good toast=${toast()}" }, advance = 16) { shadowOf(screen).nextStartedActivity != null }
            // assertEquals(message, expected, actual): the good's id is the message, and the
            // notice toast must match exactly when the good is audited.
            assertEquals(good, audited, toast() == notice)
        }
    }

    @Test
    fun buyingAGoodWithSpecsListsThemRefusesTheSoldOutOneAndSettlesTheOtherAtItsPrice() {
        // c6002 is a colleize good with two specs, one in stock and one sold out.
        val screen = open(ColleizeGoodDetailActivity::class.java, "goods_id" to "c6002", "goods_site" to "colleize")
        waitFor({ "finishing=${screen.isFinishing}" }, advance = 16) { screen.findViewById<View>(R.id.rtv_buy)?.hasOnClickListeners() == true }
        // The specs open in a dialog, which is reached through ShadowDialog.getLatestDialog()
        // rather than through the activity's views.
        screen.findViewById<View>(R.id.rtv_buy).performClick()
        // Each spec is a row of its own in the list, not the first alone as tall as the list.
        val list = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_specifications) }
        // Two laid-out children means both spec rows were created as separate rows.
        waitFor({ "rows=${list()?.childCount}" }, advance = 16) { list()?.childCount == 2 }
        // Laid-out children follow adapter order, so the first is B2サイズ and the second B1サイズ, as
        // checked on the next line.
        val (inStock, soldOut) = list()!!.children.toList()
        assertEquals(listOf("B2サイズ", "B1サイズ"), listOf(inStock, soldOut).map { it.findViewById<TextView>(R.id.tv_specifications_title).text.toString() })
        // Going on to the checkout is asynchronous: the refusal waits as long as the settlement takes.
        soldOut.performClick()
        // settle is used as a Boolean here. The assertion needs it to report that no activity
        // started while it ran, and the last toast is the failure message.
        assertTrue(toast(), !settle(ms = 3000, advance = 16) { shadowOf(screen).nextStartedActivity != null })
        inStock.performClick()
        // The intent is captured inside the condition because
        // ShadowActivity.getNextStartedActivity removes the intent it returns; calling it again
        // afterwards would give null.
        var started: Intent? = null
        waitFor({ "toast=${toast()}" }, advance = 16) { started = shadowOf(screen).nextStartedActivity; started != null }
        // pay_info is a JSON string passed to the checkout; the test matches substrings rather
        // than parsing it.
        val payInfo = started!!.getBundleExtra("data")!!.getString("pay_info")!!
        // The total 2200 yen and the specs B2サイズ must both be the in-stock spec's, not the
        // sold-out one's.
        assertTrue(payInfo, payInfo.contains("\"goodsOrderTotalPriceYen\":\"2200\"") && payInfo.contains("\"specs\":\"B2サイズ\""))
    }

    @Test
    fun commentsListShowsTheSellersComments() {
        // The comments screen takes camel-case keys (sellerId, goodsId, site), unlike the detail's
        // goods_id and goods_site.
        val screen = open(GoodsCommentsActivity::class.java, "sellerId" to "ms01", "goodsId" to "m1001", "site" to "mercari")
        val list = screen.findViewById<RecyclerView>(R.id.rv_comment_list)
        // Three items in the adapter is the seed's comment count for seller ms01.
        waitFor(advance = 16) { (list.adapter?.itemCount ?: 0) == 3 }
        // Each row takes the height of its content, so a screen holds all three.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // With three items and rows sized to their content, all three should be children after
        // layout.
        assertEquals(3, list.childCount)
        tapText(screen.window.decorView, "返回")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun recommendedListShowsOtherGoodsOfTheSite() {
        val screen = open(GoodsRecommendedActivity::class.java, "site" to "mercari", "categoryId" to "mercari", "goodsId" to "m1001")
        val list = screen.findViewById<RecyclerView>(R.id.rv_recommended_list)
        // Eight adapter items is the number of recommended goods the seed gives for mercari.
        waitFor(advance = 16) { (list.adapter?.itemCount ?: 0) == 8 }
        tapText(screen.window.decorView, "返回")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun tappingTheDetailsPictureOpensTheViewerAtIt() {
        val detail = open(GoodsDetailsActivity::class.java, "goods_id" to "m1001", "goods_site" to "mercari", "source" to "首页")
        // Searches the whole view tree depth-first for banner views, so the test does not depend
        // on where the layout nests the banner.
        fun banners(v: View): List<BannerViewPager<*>> = (if (v is BannerViewPager<*>) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { banners(g.getChildAt(it)) } } ?: emptyList())
        // Takes the first banner that has data. Inside it, child 0 is taken to be the ViewPager2,
        // whose child 0 is the RecyclerView that holds the pages.
        val pages = { banners(detail.window.decorView).firstOrNull { it.data.isNotEmpty() }?.let { ((it.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView) } }
        // Waits until page 0 has a view holder, which only exists once the banner has its data and
        // has laid it out.
        waitFor(advance = 16) { pages()?.findViewHolderForAdapterPosition(0) != null }
        // A click on page 0's item view stands for tapping the picture.
        pages()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The started intent is read from the application's shadow, not from the detail
        // activity's.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Position 0 tells the viewer to open at the tapped picture.
        assertEquals(0, started.getBundleExtra("data")!!.getInt("position"))
        // The viewer is built from the exact intent the detail started, so it receives the same
        // "data" bundle.
        val viewer = Robolectric.buildActivity(PicturesShowActivity::class.java, started).setup().get()
        // The indicator shows the current picture counted from one, then the total: "1/1" is the
        // first of one picture.
        assertEquals("1/1", viewer.findViewById<TextView>(R.id.rtv_indicator).text.toString())
        tapText(viewer.window.decorView, "返回")
        assertTrue(viewer.isFinishing)
    }

    /** The pairs of the mercari or rakuma seller header's avatar and texts (name, 粉丝, 关注, 出品, 好评, 一般, 差评) that draw over one another or show nothing. */
    private fun headerOverlaps(page: Activity): List<String> {
        // Looks up the avatar and seven header texts by id, all on the given page.
        val views = listOf(R.id.rimg_provider_avatar, R.id.tv_provider_name, R.id.tv_vermicelli, R.id.tv_attention, R.id.tv_produce,
            R.id.tv_like, R.id.tv_normal, R.id.tv_bad).map { page.findViewById<View>(it) }
        // Each box is the view's position in the window plus its width and height. Using window
        // positions means views under different parents can be compared with each other.
        val boxes = views.map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        // The avatar is not a TextView, so it is labelled "avatar" in the report; every other view
        // is labelled by its text.
        val name = { i: Int -> (views[i] as? TextView)?.text?.toString() ?: "avatar" }
        // Checks every pair with j >= i. When i == j, the box is reported if it is empty (zero
        // width or height). Otherwise the pair is reported if Rect.intersects is true, which needs
        // overlap on both axes with strict inequalities, so boxes that only share an edge, such as
        // 0–100 and 100–200, do not count. An empty result means no clash and no invisible view.
        return boxes.indices.flatMap { i -> (i until boxes.size).filter { j -> if (i == j) boxes[i].isEmpty else Rect.intersects(boxes[i], boxes[j]) }
            .map { j -> "${name(i)} ${boxes[i]} / ${name(j)} ${boxes[j]}" } }
    }

    /** The seller page's title and follow icon make one bar above the seller's header. */
    private fun barAboveHeader(page: Activity) = listOf(R.id.tv_title, R.id.img_collection).map { page.findViewById<View>(it) }.let { (title, follow) ->
        assertTrue(title.parent === follow.parent && title.right < follow.left && (title.parent as View).bottom <= (page.findViewById<View>(R.id.app_bar_layout) ?: page.findViewById(R.id.appbar)).top)
    }

    @Test
    fun mercariSellerPageShowsTheSellerAndFollowingItKeepsOneFollowRecord() {
        // The seller page takes only sellerId; ms01 is the seed's mercari seller ルフィ屋.
        val screen = open(MercariMerchantActivity::class.java, "sellerId" to "ms01")
        waitFor(advance = 16) { screen.findViewById<TextView>(R.id.tv_provider_name).text.toString() == "ルフィ屋" }
        // Overlaps are checked only after the name has loaded, because before that the texts may
        // still be empty and would be reported as empty boxes.
        waitFor({ headerOverlaps(screen).toString() }, advance = 16) { headerOverlaps(screen).isEmpty() }
        barAboveHeader(screen)
        // Counts follow records for ms01, under the server lock like the favorites check. A count
        // of exactly 1 after re-following shows that no duplicate record was added.
        val follows = { synchronized(server) { server.data.getAsJsonArray("acct_merchants").count { it.asJsonObject.get("merchant_id").asString == "ms01" } } }
        // The follow icon is tapped only once it has a listener, which is set up after the follow
        // state has come.
        waitFor(advance = 16) { screen.findViewById<ImageView>(R.id.img_collection).hasOnClickListeners() }
        // The seed's account follows ルフィ屋: a tap cancels the follow, the next (on its word 关注) follows it again.
        screen.findViewById<ImageView>(R.id.img_collection).performClick()
        // The record count and the toast must both change; the toast alone would pass even if the
        // server kept the record.
        waitFor({ "follows=${follows()} toast=${toast()}" }, advance = 16) { follows() == 0 && toast() == "取消收藏成功" }
        tapText(screen.window.decorView, "关注")
        // The second tap goes through the text 关注 that the page shows once it is not following,
        // rather than through the icon id.
        waitFor({ "follows=${follows()} toast=${toast()}" }, advance = 16) { follows() == 1 && toast() == "添加收藏成功" }
        tapText(screen.window.decorView, "返回")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun yahooRakumaAndSurugayaSellerPagesShowTheirSeller() {
        for ((screen, seller) in listOf(YahooMerchantActivity::class.java to "ys01", RakumaMerchantActivity::class.java to "rs01",
                SurugayaMerchantActivity::class.java to "sg001")) {
            val page = open(screen, "sellerId" to seller)
            // The expected name comes from the seed's detail_sellers entry with this id, so a
            // change to the seed does not break the test.
            val name = server.data.getAsJsonArray("detail_sellers").first { it.asJsonObject.get("id").asString == seller }.asJsonObject.get("name").asString
            // The first wait ends when the seller's name appears anywhere in the window.
            waitFor({ "$seller finishing=${page.isFinishing} toast=${toast()}" }, advance = 16) { texts(page.window.decorView).contains(name) }
            // The yahoo seller's comment shows when it was written, as a date and time.
            if (seller == "ys01") waitFor({ texts(page.window.decorView).toString() }, advance = 16) {
                // Any text shaped like four digits, dash, two digits, dash, two digits, a space,
                // then two-digit hours, minutes and seconds passes; a time shown in another
                // format, or a raw number, does not.
                texts(page.window.decorView).any { it.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) }
            }
            // The yahoo goods pager takes the room under the header, down to the screen's foot.
            if (seller == "ys01") page.findViewById<View>(R.id.vp_content).let { assertEquals((it.parent as View).height, it.bottom) }
            // Only the rakuma page shares the mercari-style header that headerOverlaps looks at.
            if (seller == "rs01") waitFor({ headerOverlaps(page).toString() }, advance = 16) { headerOverlaps(page).isEmpty() }
            // barAboveHeader accepts either app_bar_layout or appbar as the header, so it can run
            // on every seller page.
            barAboveHeader(page)
            // The rakuma page's 物流时效 tip explains itself; the rakuma and surugaya pages close by their 返回 (yahoo's has none).
            if (seller == "rs01") {
                // The tip opens a dialog; its window's texts must explain the average arrival
                // time.
                page.findViewById<View>(R.id.rtv_logistics_aging_tip).performClick()
                assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { "平均到货时间" in it })
                // The dialog is closed before the page is left.
                ShadowDialog.getLatestDialog().dismiss()
            }
            if (seller != "ys01") {
                tapText(page.window.decorView, "返回")
                assertTrue(page.isFinishing)
            }
        }
    }

    @Test
    fun sellerPageRatingListsHoldARowForEachRatingOnAScreen() {
        // ms01 has two rating lists, the seller's own and the shop's, each held in a RecyclerView
        // with the same id.
        val page = open(MercariMerchantActivity::class.java, "sellerId" to "ms01")
        // Gathers every RecyclerView in the window, since both rating lists share the id
        // rv_comment_list and findViewById would return only one of them.
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList()
        // the seller's good ratings (评价) and the shop's own (示例商城评价)
        val ratings = { lists(page.window.decorView).filter { it.id == R.id.rv_comment_list && (it.adapter?.itemCount ?: 0) > 1 } }
        // Lists with one item or fewer are left out, so only the two filled rating lists count;
        // the test waits until there are exactly two.
        waitFor(advance = 16) { ratings().size == 2 }
        for (list in ratings()) {
            // As with the comments screen, a full 1080×1920 layout is used, so that row height
            // alone decides how many children are created.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Every rating row must be a child; a row as tall as the screen would leave fewer
            // children than items.
            assertEquals(list.adapter!!.itemCount, list.childCount)
        }
    }

    @Test
    fun eachSellerPageRecreatedAsAfterARotationShowsItsSellerGoodsAndRatingsAgain() {
        // Each entry pairs a seller page class and seller id with texts that must all show: the
        // seller, a good, and ratings, or the message shown when there are none.
        for ((screen, seller, words) in listOf(
                Triple(MercariMerchantActivity::class.java, "ms01", listOf("ルフィ屋", "ワンピース フィギュア ルフィ", "たろう", "じろう", "示例商城买家 たろう")),
                Triple(RakumaMerchantActivity::class.java, "rs01", listOf("ラクマ雑貨店", "鬼滅の刃 缶バッジ", "好评78", "さくら", "示例商城买家 さくら")),
                Triple(YahooMerchantActivity::class.java, "ys01", listOf("auction_shop", "ワンピース 一番くじ A賞", "けんた", "示例商城买家 けんた")),
                Triple(SurugayaMerchantActivity::class.java, "sg001", listOf("駿河屋 本店", "ワンピース DVD BOX", "该卖家暂未收到用户的评价")))) {
            // The controller is kept, unlike with open(), because recreate() and the shutdown
            // below need it.
            val controller = Robolectric.buildActivity(screen, intent(screen, Bundle().apply { putString("sellerId", seller) })).setup()
            // containsAll lets each word appear in any view, in any order.
            waitFor({ "$seller ${texts(controller.get().window.decorView)}" }, advance = 16) { texts(controller.get().window.decorView).containsAll(words) }
            // The system makes the page and its tabs' fragments again from their saved state.
            controller.recreate()
            waitFor({ "$seller ${texts(controller.get().window.decorView)}" }, advance = 16) { texts(controller.get().window.decorView).containsAll(words) }
            // Each page is taken down before the next seller's page is built.
            controller.pause().stop().destroy()
        }
    }

    /**
     * Returns the controller rather than the activity, for tests that need fragment managers and
     * also the lifecycle.
     */
    private fun sellerPage(screen: Class<out FragmentActivity>, seller: String) =
        Robolectric.buildActivity(screen, intent(screen, Bundle().apply { putString("sellerId", seller) })).setup()

    /** The first fragment of that class here, once the page has built its tabs. */
    private inline fun <reified F : Fragment> FragmentManager.first(): F {
        // Fragments are added as the page builds its tabs, so the lookup waits until one of the
        // requested class exists. Making F reified lets the is F check run.
        waitFor(advance = 16) { fragments.any { it is F } }
        // When several fragments of the class exist, the one listed first in the manager is used.
        return fragments.filterIsInstance<F>().first()
    }

    /** The adapter's rows of the list with that id in a fragment's view. */
    private fun rows(fragment: Fragment, list: Int) = (fragment.requireView().findViewById<RecyclerView>(list).adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun pullingTheMercariSellersCommentsToRefreshShowsTheSameCommentsOnce() {
        // routeOf returns the seeded handler so that the wrapper on the next line can still answer
        // with the real comments.
        val comments = server.routeOf("supplier/mercari_parse/sellerComments")
        val calls = AtomicInteger()
        // Each call bumps the counter before being handled, so the test can tell that a refresh
        // really reached the server.
        server.route("supplier/mercari_parse/sellerComments") { calls.incrementAndGet(); comments.handle(it) }
        val page = sellerPage(MercariMerchantActivity::class.java, "ms01").get()
        // The comment list is a child fragment inside the comment tab's fragment, so it is looked
        // up through that fragment's childFragmentManager.
        val good = page.supportFragmentManager.first<MercariCommentFragment>().childFragmentManager.first<MercariCommentListFragment>()
        val names = { rows(good, R.id.rv_comment_list).map { (it as SellerCommentBean).userName } }
        waitFor({ names().toString() }, advance = 16) { names() == listOf("たろう", "はなこ") }
        // The call count is taken after the first load, so only the refresh's request is compared
        // against it.
        val before = calls.get()
        val layout = good.requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
        layout.autoRefresh()
        // Two conditions together: the server was called again, and the layout has gone back to
        // RefreshState.None, so the new rows are already in place.
        waitFor({ "calls=${calls.get()} state=${layout.state}" }, advance = 50) { calls.get() > before && layout.state == RefreshState.None }
        // The same two names, not four, show that a refresh replaces the rows instead of appending
        // the same page again.
        assertEquals(listOf("たろう", "はなこ"), names())
    }

    @Test
    fun aSellersNextGoodsPageWithNoListEndsTheListWithoutAnError() {
        // The mercari and yahoo seller pages load their goods through different routes; both are
        // checked against a next page that has no list.
        for ((screen, seller, route) in listOf(Triple(MercariMerchantActivity::class.java, "ms01", "supplier/mercari_parse/sellerItems"),
                Triple(YahooMerchantActivity::class.java, "ys01", "supplier/yahoo_parse/sellerItems"))) {
            val items = server.routeOf(route)
            val calls = AtomicInteger()
            // The first page as the seed has it, the next one without a list.
            server.route(route) { if (calls.incrementAndGet() == 1) items.handle(it) else mapOf("list" to null, "haxNext" to false) }
            val page = sellerPage(screen, seller).get()
            val goods = page.supportFragmentManager.first<DefaultGoodsContentFragment>()
            // The seeded first page has two goods.
            waitFor(advance = 16) { rows(goods, R.id.rv_goods_list).size == 2 }
            goods.requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoLoadMore()
            // The wait ends only when the second call has been made and the footer says No More
            // Data.
            waitFor({ "$seller toast=${toast()} ${texts(goods.requireView())}" }, advance = 50) { calls.get() == 2 && texts(goods.requireView()).contains("No More Data") }
            assertTrue(toast() != "null")
            // Two rows remain, so the null list added nothing and removed nothing.
            assertEquals(2, rows(goods, R.id.rv_goods_list).size)
            // The seeded handler is put back so the next seller in the loop, or a later load, sees
            // normal data.
            server.route(route, items)
        }
    }

    @Test
    fun leavingTheMercariSellerPageJustAfterMoreGoodsAndRatingsCameClosesIt() {
        // Counts goods-page requests, while still answering each one from the seeded handler.
        val items = server.routeOf("supplier/mercari_parse/sellerItems")
        val calls = AtomicInteger()
        server.route("supplier/mercari_parse/sellerItems") { calls.incrementAndGet(); items.handle(it) }
        val controller = sellerPage(MercariMerchantActivity::class.java, "ms01")
        val page = controller.get()
        val goods = page.supportFragmentManager.first<DefaultGoodsContentFragment>()
        val ratings = page.supportFragmentManager.first<DefaultRngEvaluateFragment>()
        // Both tabs must have their first pages, two goods and three ratings, before more is asked
        // for.
        waitFor(advance = 16) { rows(goods, R.id.rv_goods_list).size == 2 && rows(ratings, R.id.rv_comment_list).size == 3 }
        // The goods list pulled up, and the ratings' next page asked for as their pull-up does.
        goods.requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoLoadMore()
        // The second call confirms that the goods' next page was requested before the ratings'
        // next page is.
        waitFor(advance = 16) { calls.get() == 2 }
        // loadData on the ratings fragment requests its next page, as pulling it up does.
        ratings.loadData()
        // The next pages come without the clock moving, then the user leaves before 200 ms pass.
        waitFor { rows(goods, R.id.rv_goods_list).size == 4 && rows(ratings, R.id.rv_comment_list).size == 6 }
        // The page is taken down only once both appended pages are on screen.
        controller.pause().stop().destroy()
        // Runs the main looper tasks due within the next 300 ms, so anything the fragments
        // scheduled after their data came runs against a destroyed page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // isDestroyed being true is what the test checks; if a task had thrown instead, the idle
        // above would fail.
        assertTrue(page.isDestroyed)
    }

    @Test
    fun yahooSellersGoodsFollowTheSortTheTagsAndTheKeywordChosen() {
        val page = open(YahooMerchantActivity::class.java, "sellerId" to "ys01")
        // Maps the goods list's rows to their ids, or null while the list or adapter is missing.
        val goods = { (page.findViewById<RecyclerView>(R.id.rv_goods_list)?.adapter as GoodAdapter?)?.data?.map { it.id } }
        // The seeded order is y2001 then y2002.
        waitFor({ goods().toString() }, advance = 16) { goods() == listOf("y2001", "y2002") }
        // The sort and filter words share a top and the sort word lies wholly to the left, so they
        // sit on one row.
        listOf(R.id.tv_sort, R.id.tv_screening).map { page.findViewById<View>(it) }.let { (sort, filter) -> assertTrue(sort.top == filter.top && sort.right < filter.left) }
        page.findViewById<View>(R.id.tv_sort).performClick()
        // 价格从高到低, the fourth row: the current prices 5,600 and 5,000.
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.rll_sort_layout).getChildAt(3).performClick()
        // Sorting by price from high to low puts y2002 (5,600) ahead of y2001 (5,000).
        waitFor({ goods().toString() }, advance = 16) { goods() == listOf("y2002", "y2001") }
        // The third tag (只看一口价) switched over, with the keyword.
        val screen = { keyword: String ->
            page.findViewById<View>(R.id.tv_screening).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val words = texts(dialog.window!!.decorView)
            assertTrue(words.toString(), words.containsAll(listOf("新上架", "日本国内包邮", "只看一口价", "不限", "新品", "二手")))
            dialog.findViewById<ViewGroup>(R.id.tfl_screening_common).getChildAt(2).performClick()
            dialog.findViewById<TextView>(R.id.edit_search).text = keyword
            dialog.findViewById<View>(R.id.tv_commit).performClick()
        }
        // With an empty keyword and the tag on, only y2001 is left.
        screen("")
        waitFor({ goods().toString() }, advance = 16) { goods() == listOf("y2001") }
        // The keyword ドラゴンボール leaves only y2002.
        screen("ドラゴンボール")
        waitFor({ goods().toString() }, advance = 16) { goods() == listOf("y2002") }
    }

    /** The detail of a good whose data has come, its mask gone. */
    private fun detail(id: String, site: String): GoodsDetailsActivity {
        // The same detail screen and extras as the first test, for any site.
        val screen = open(GoodsDetailsActivity::class.java, "goods_id" to id, "goods_site" to site, "source" to "首页")
        // The same loaded condition as the first test: detailBean set and mask gone.
        waitFor({ "$id finishing=${screen.isFinishing} toast=${toast()}" }, advance = 16) { screen.detailBean != null && screen.findViewById<View>(R.id.v_mask).visibility == View.GONE }
        return screen
    }

    @Test
    fun eachSitesBuyButtonLeadsToItsConfirmScreenOrTheCheckout() {
        // Each triple is a good with its site, the button to tap, and the activity that must start
        // next.
        for ((good, button, next) in listOf(
            Triple("m1001" to "mercari", R.id.rtv_buy, MercariRapidCommitActivity::class.java),
            Triple("y2001" to "yahooauction", R.id.rtv_yahoo_buy_2, YaHooAuctionRapidCommitActivity::class.java),
            Triple("a5001" to "amazon", R.id.rtv_buy, AmazonSelectedGoodActivity::class.java),
            Triple("r3001" to "rakuma", R.id.rtv_buy, SettlementActivity::class.java),
            // Goods whose seller is not seeded: the stand-in's seller with no id still has its ratings.
            Triple("m1003" to "mercari", R.id.rtv_buy, MercariRapidCommitActivity::class.java),
            Triple("r3002" to "rakuma", R.id.rtv_buy, SettlementActivity::class.java))) {
            // detail() has already waited for the data and the mask, so the button is ready to be
            // checked.
            val screen = detail(good.first, good.second)
            // A width above zero shows the button was laid out and not collapsed.
            assertTrue(good.first, screen.findViewById<View>(button).width > 0)
            screen.findViewById<View>(button).performClick()
            var started: Intent? = null
            // started ?: keeps the first intent. ShadowActivity's getNextStartedActivity removes
            // what it returns, so a later call in the same wait would give null.
            waitFor({ "${good.first} toast=${toast()}" }, advance = 16) { started = started ?: shadowOf(screen).nextStartedActivity; started != null }
            // The started activity's class name is compared with the expected class; the good's id
            // is the failure message.
            assertEquals(good.first, next.name, started!!.component!!.className)
            // The yahoo confirm screen is reached from rtv_yahoo_buy_2 and must receive style 1 in
            // its data bundle.
            if (next == YaHooAuctionRapidCommitActivity::class.java) assertEquals(1, started!!.getBundleExtra("data")!!.getInt("style"))
            // For checkout goods, pay_info must contain the good's id in quotes.
            if (next == SettlementActivity::class.java) assertTrue(started!!.getBundleExtra("data")!!.getString("pay_info")!!.contains("\"${good.first}\""))
        }
    }

    @Test
    fun goodsWithoutADetailEntryOpenAndStay() {
        // Both ids are mercari goods without a detail entry; their names come from the home_goods
        // list.
        for (id in listOf("m1004", "m1009")) {
            val screen = detail(id, "mercari")
            // The name is read from home_goods, which the page is expected to fall back on.
            val name = server.data.getAsJsonArray("home_goods").first { it.asJsonObject.get("id").asString == id }.asJsonObject.get("name").asString
            // The page shows the name and, checked next, has not closed.
            waitFor({ "$id finishing=${screen.isFinishing}" }, advance = 16) { texts(screen.findViewById(R.id.fl_details)).contains(name) }
            assertTrue(id, !screen.isFinishing)
        }
    }

    @Test
    fun theLanguageSwitchShowsTheTitleInChinese() {
        // m1009 is used because its title has a Chinese translation.
        val screen = detail("m1009", "mercari")
        // The language switch is only visible once the detail has loaded, so the 翻译 tap waits for
        // it.
        waitFor(advance = 16) { screen.findViewById<View>(R.id.img_language_switch).visibility == View.VISIBLE }
        tapText(screen.findViewById(R.id.ll_bar), "翻译")
        // The Chinese title must appear in fl_details after the tap.
        waitFor({ texts(screen.findViewById(R.id.fl_details)).toString() }, advance = 16) { texts(screen.findViewById(R.id.fl_details)).contains("宝可梦 手办 皮卡丘") }
        // an amazon good is loaded again in Chinese, then in Japanese
        val amazon = detail("a5001", "amazon")
        // Two taps: the first loads the Chinese name and the second the Japanese one again, so the
        // switch works in both directions.
        for (name in listOf("蒙奇·D·路飞 手办", "モンキー・D・ルフィ フィギュア")) {
            tapText(amazon.findViewById(R.id.ll_bar), "翻译")
            waitFor({ texts(amazon.findViewById(R.id.fl_details)).toString() }, advance = 16) { texts(amazon.findViewById(R.id.fl_details)).contains(name) }
        }
    }

    @Test
    fun tappingAnotherValueOfAnAmazonVariationShowsThatVariation() {
        // a5001 is an amazon good whose variation 限定版 is a separate good.
        val screen = detail("a5001", "amazon")
        // The tap is searched for only inside the choice area fl_cast_choose.
        tapText(screen.findViewById(R.id.fl_cast_choose), "限定版")
        waitFor({ "${screen.detailBean?.id} ${texts(screen.findViewById(R.id.fl_details))}" }, advance = 16) {
            // Both must change: the bean's id becomes a5002, and the shown title is the 限定版 one.
            screen.detailBean?.id == "a5002" && texts(screen.findViewById(R.id.fl_details)).contains("モンキー・D・ルフィ フィギュア 限定版")
        }
        // The tapped value is marked selected once the variation has loaded.
        assertTrue(viewShowing(screen.findViewById(R.id.fl_cast_choose), "限定版")!!.isSelected)
    }

    @Test
    fun aGoodRefusedForRiskSaysSoAndCloses() {
        // r3003 is a rakuma good that the server refuses; the screen is opened without detail(),
        // since its mask is never expected to clear.
        val screen = open(GoodsDetailsActivity::class.java, "goods_id" to "r3003", "goods_site" to "rakuma")
        // The page must start finishing by itself.
        waitFor({ "toast=${toast()}" }, advance = 16) { screen.isFinishing }
        // The toast must say the good cannot be bought right now.
        assertEquals("当前商品暂不支持购买", toast())
    }

    @Test
    fun aGoodTheSafetyCheckRejectsIsNotBoughtOnItsConfirm() {
        // Adds a rule under the server lock: goods whose text contains ルフィ are rejected, with this
        // message. m1001 is named ワンピース フィギュア ルフィ, so it matches.
        synchronized(server) { server.data.getAsJsonArray("settle_safe_rules").add(JsonObject().apply { addProperty("word", "ルフィ"); addProperty("reject", true); addProperty("text", "该商品属于禁运品，无法代购") }) }
        val screen = detail("m1001", "mercari")
        screen.findViewById<View>(R.id.rtv_buy).performClick()
        val ok = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_ok) }
        // The rule's dialog is found by its tv_ok button showing.
        waitFor(advance = 16) { ok()?.isShown == true }
        // The dialog's body must be the rule's text, unchanged.
        assertEquals("该商品属于禁运品，无法代购", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_tip_content).text.toString())
        ok()!!.performClick()
        // After OK, nothing starts within the settle period, so the good does not go on to its
        // confirm screen.
        assertTrue(!settle(ms = 3000, advance = 16) { shadowOf(screen).nextStartedActivity != null })
    }

    @Test
    fun aGoodWithOnlyItsYenDiscountShowsAndSharesItsPrice() {
        // Only a yen discount price is added to m1001's seed detail; the page and the share card
        // must still show its 3,500 price.
        synchronized(server) { server.data.getAsJsonObject("detail_goods").getAsJsonObject("m1001").addProperty("yenDiscountPrice", "3000") }
        val screen = detail("m1001", "mercari")
        // The share icon being visible is needed before 分享 can be tapped.
        waitFor(advance = 16) { texts(screen.findViewById(R.id.fl_details)).contains("3,500") && screen.findViewById<View>(R.id.img_share).visibility == View.VISIBLE }
        tapText(screen.findViewById(R.id.ll_bar), "分享")
        // Idling the main looper lets the share sheet dialog show before its first option is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_share_1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The card opened from tv_share_1 is now the latest dialog, and it must carry the 3,500
        // price.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("3,500"))
    }

    @Test
    fun theShareCardOfAGoodOpensAgainAfterItWasClosed() {
        // Two rounds follow. The second checks that the sheet and card work again after the first
        // card was dismissed.
        val screen = detail("m1001", "mercari")
        waitFor(advance = 16) { screen.findViewById<View>(R.id.img_share).visibility == View.VISIBLE }
        repeat(2) {
            tapText(screen.findViewById(R.id.ll_bar), "分享")
            shadowOf(Looper.getMainLooper()).idle()
            // Every share option is either GONE or has width; a visible option squeezed to zero
            // width fails.
            assertTrue(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.ll_share).children.all { it.visibility == View.GONE || it.width > 0 })
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_share_1).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The card replaces the sheet as the latest dialog, so it is taken after the tap.
            val card = ShadowDialog.getLatestDialog()
            assertTrue(card.findViewById<ViewGroup>(R.id.ll_share).children.all { it.visibility == View.GONE || it.width > 0 })
            assertTrue(texts(card.window!!.decorView).contains("3,500"))
            card.dismiss()
        }
        // A yahoo good's card shows 现价 and 一口价, each title, yen and rmb word beside the one before, none over another.
        val yahoo = detail("y2001", "yahooauction")
        waitFor(advance = 16) { yahoo.findViewById<View>(R.id.img_share).visibility == View.VISIBLE }
        // On the detail page, the tip, yen and rmb texts are checked pairwise in order, each
        // ending at or before the next begins.
        assertTrue(listOf(R.id.tv_price_tip1, R.id.tv_price1_yen, R.id.tv_price1_rmb).map { yahoo.findViewById<View>(it) }.zipWithNext().all { (a, b) -> a.right <= b.left })
        tapText(yahoo.findViewById(R.id.ll_bar), "分享")
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_share_1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Each of the card's two rows is a title, a yen text and an rmb text.
        for (row in listOf(listOf(R.id.tv_price_title_1, R.id.tv_price_yen_1, R.id.tv_price_rmb_1), listOf(R.id.tv_price_title_2, R.id.tv_price_yen_2, R.id.tv_price_rmb_2))) {
            val words = row.map { ShadowDialog.getLatestDialog().findViewById<TextView>(it) }
            // Every word must have width, and each must end at or before the next one starts, so
            // the row reads left to right with no overlap.
            assertTrue(words.joinToString { "${it.text} ${it.left}-${it.right}" }, words.all { it.width > 0 } && words.zipWithNext().all { (a, b) -> a.right <= b.left })
        }
    }

    @Test
    fun tappingTheSellersNameOnItsPanelOpensTheSeller() {
        // Each entry gives the good and site, the provider panel that must show, and the one that
        // must be GONE: mercari uses rl_new_provider and amazon uses rl_provider.
        for ((good, shown, hidden) in listOf(Triple("m1002" to "mercari", R.id.rl_new_provider, R.id.rl_provider), Triple("a5001" to "amazon", R.id.rl_provider, R.id.rl_new_provider))) {
            val screen = detail(good.first, good.second)
            // The seller is the detail_sellers entry whose goods array lists this good's id.
            val seller = server.data.getAsJsonArray("detail_sellers").first { it.asJsonObject.getAsJsonArray("goods").any { id -> id.asString == good.first } }.asJsonObject.get("name").asString
            val panel = screen.findViewById<View>(shown)
            // The panel shows the seller's name once its data has come.
            waitFor({ texts(panel).toString() }, advance = 16) { texts(panel).contains(seller) }
            assertEquals(good.first, View.GONE, screen.findViewById<View>(hidden).visibility)
            // The name is tapped inside the panel, so the same text elsewhere on the page cannot
            // be hit.
            tapText(panel, seller)
            shadowOf(Looper.getMainLooper()).idle()
            // The latest dialog must name the seller.
            assertTrue(good.first, texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(seller))
            ShadowDialog.getLatestDialog().dismiss()
        }
    }

    @Test
    fun aLongPressOnTheGoodsNameShowsItsCopyWordWhichCopiesTheName() {
        // The colleize detail is checked first, for its name showing in the basic info block.
        val colleize = open(ColleizeGoodDetailActivity::class.java, "goods_id" to "c6001", "goods_site" to "colleize")
        waitFor(advance = 16) { texts(colleize.findViewById(R.id.fl_basic_info)).contains("ワンピース フィギュア ゾロ") }
        // amazon's price and its yen and rmb word stand on one row
        val amazon = detail("a5001", "amazon")
        // The amazon price row is checked the same way as mercari's in the first test, with its
        // own numbers.
        val (yen, rmb) = listOf("4,800", "日元 (约 234 元)").map { viewShowing(amazon.findViewById(R.id.fl_basic_info), it)!! }
        assertTrue("${yen.right} ${rmb.left}", yen.width > 0 && yen.right <= rmb.left && yen.bottom > rmb.top)
        // its fee stands beside 代购服务费, and the cost card holds no blank lines besides that row
        val cost = amazon.findViewById<View>(R.id.fl_cast_info)
        val (label, fee) = listOf("代购服务费", "300日元").map { viewShowing(cost, it)!! }
        // The label ends at or before the fee starts, and the two overlap vertically. With a fee
        // row 40 px tall, the card must be under 120 px.
        assertTrue("${label.right} ${fee.left} ${cost.height}", label.right <= fee.left && label.bottom > fee.top && cost.height < 3 * fee.height)
        // the colleize name and the default (mercari), amazon and yahoo ones of the goods detail
        for ((screen, name) in listOf(colleize to "ワンピース フィギュア ゾロ", detail("m1002", "mercari") to "ワンピース ゾロ アクリルスタンド",
                amazon to "モンキー・D・ルフィ フィギュア", detail("y2001", "yahooauction") to "ワンピース 一番くじ A賞")) {
            // Both the name and the copy word are searched for inside fl_basic_info only.
            val info = screen.findViewById<View>(R.id.fl_basic_info)
            // findViewsWithText fills a new list each time, so every call reflects the tree at
            // that moment.
            val copy = { ArrayList<View>().apply { info.findViewsWithText(this, "复制", View.FIND_VIEWS_WITH_TEXT) } }
            // Before the long press no 复制 is found, so the copy word is not permanently on screen.
            assertTrue(name, copy().isEmpty())
            // Walks from the name's view up through its parents to the first one that takes long
            // clicks, then long-presses it. The name view itself is used if it qualifies.
            generateSequence<View>(viewShowing(info, name)!!) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
            // Idling lets the copy word appear before it is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            // single() fails if there are zero copy words, or more than one.
            copy().single().performClick()
            val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!
            // The clipboard's first item must be exactly the good's name.
            assertEquals(name, clip.getItemAt(0).text.toString())
        }
    }

    @Test
    fun yahooSellerFilterSheetClosesByItsWord() {
        val page = open(YahooMerchantActivity::class.java, "sellerId" to "ys01")
        // The filter word is tapped only once it has a listener, since the page sets it up after
        // loading.
        waitFor(advance = 16) { page.findViewById<View>(R.id.tv_screening)?.hasOnClickListeners() == true }
        page.findViewById<View>(R.id.tv_screening).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet closes through its own 关闭 word rather than a back press.
        tapText(sheet.window!!.decorView, "关闭")
        // isShowing being false after the tap shows the sheet was dismissed.
        assertTrue(!sheet.isShowing)
    }

    @Test
    fun theCustomerServiceWordOnTheDetailOpensTheServiceScreen() {
        val screen = detail("y2001", "yahooauction")
        // 客服 is looked for in the bottom bar ll_bottom.
        tapText(screen.findViewById(R.id.ll_bottom), "客服")
        // The started intent's component must be the customer-service message screen's class.
        assertEquals(ServiceMessageActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDetailsBuyButtonsStandSideBySideAndOnlyTheDescriptionsCopyWordShows() {
        // y2001 is a yahoo good, whose detail shows two buy buttons instead of one.
        val screen = detail("y2001", "yahooauction")
        // rtv_yahoo_buy_1 and rtv_yahoo_buy_2 are compared as left and right.
        val (win, bid) = listOf(R.id.rtv_yahoo_buy_1, R.id.rtv_yahoo_buy_2).map { screen.findViewById<TextView>(it) }
        // The geometry checks wait until the second button is shown with a width, since before
        // that its bounds are zero.
        waitFor({ "${win.width} ${bid.width}" }, advance = 16) { bid.isShown && bid.width > 0 }
        // Two buttons on one row, each taller than its word.
        assertTrue("${win.right} ${bid.left} ${bid.height}", win.top == bid.top && win.right <= bid.left && bid.height > bid.lineHeight)
        // The information block is rakutenbooks' alone: its 复制 stands not here, the description's does.
        assertTrue(!screen.findViewById<View>(R.id.tv_information_copy).isShown && screen.findViewById<View>(R.id.tv_describe_copy).isShown)
    }
}
