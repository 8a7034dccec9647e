package com.syledor.lib_auction

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.home.auction.SearchAuctionGoodBean
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.routing.RoutingListener
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.finishRequests
import com.syledor.lib_auction.auction.activitys.BidActivity
import com.syledor.lib_auction.auction.activitys.details.AucnetGoodDetailActivity
import com.syledor.lib_auction.adapter.AuctionGoodsAdapter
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
import org.robolectric.shadows.ShadowToast

/** The auction screens, opened through the auction routes after a login, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuctionTest {

    /** Jumps the auction module asks for; its own routes go on as the app's listener sends them. */
    private val jumps = ArrayList<Pair<Int, Bundle?>>()

    @Before
    fun setUp() {
        HttpService.instance.init(ShopServer.start().baseUrl())
        UserProvider.instance.updateLoginState("token-auction")
        AuctionProvider.instance.setRoutingListener(object : RoutingListener {
            override fun toJumpActivity(context: Context, type: Int, flags: Int, bundle: Bundle?, requestCode: Int?) {
                jumps.add(flags to bundle)
                if (type == RoutingConfig.MODEL_AUCTION) AuctionProvider.instance.toActivity(context, flags, bundle, requestCode)
            }
        })
    }

    @After
    fun tearDown() {
        finishRequests()
        ShopServer.stop()
    }

    /** Opens an auction route as a user's tap would and returns the screen it started. */
    class Host : com.syledor.app_base.ui.BaseMvvmActivity()

    private fun <T : Activity> open(page: Int, bundle: Bundle?, type: Class<T>): T {
        val from = Robolectric.buildActivity(Host::class.java).setup().get()
        JumpRoutingUtils.jump(from, RoutingConfig.MODEL_AUCTION, page, bundle)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun auctionHomeShowsBrandsAndTheLotsOfEachCategory() {
        val shell = open(RoutingConfig.AUCTION.ACTIVITY_AUCTION, null, AuctionActivity::class.java) as FragmentActivity
        waitFor { shell.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.rv_brands_list) != null } }
        val home = shell.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.rv_brands_list) != null }
        val brands = home.requireView().findViewById<RecyclerView>(R.id.rv_brands_list)
        waitFor { brands.adapter!!.itemCount == 3 }
        assertEquals(listOf("LOUIS VUITTON", "CHANEL"), texts(brands, R.id.tv_brand).take(2))

        val pages = home.requireView().findViewById<SwitchViewPager>(R.id.vp_auction_goods)
        waitFor { pages.adapter?.count == 2 }
        waitFor { home.childFragmentManager.fragments.any { it.view != null } }
        val bags = home.childFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.rv_goods_list)
        val lots = bags.adapter as AuctionGoodsAdapter
        waitFor { lots.data.size == 3 }
        assertEquals(listOf("a1001", "a1002", "a1003"), lots.data.map { (it as SearchAuctionGoodBean).id })
    }

    @Test
    fun searchFindsLotsByKeywordAndRefusesAnEmptyOne() {
        val screen = open(RoutingConfig.AUCTION.ACTIVITY_SEARCH_AUCTION_GOODS, null, com.syledor.lib_auction.auction.activitys.SearchAuctionGoodsActivity::class.java) as FragmentActivity
        waitFor { screen.supportFragmentManager.fragments.isNotEmpty() && screen.supportFragmentManager.fragments.first().view != null }
        val page = screen.supportFragmentManager.fragments.first().requireView()
        val search = page.findViewById<EditText>(R.id.edit_search)
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入要搜索的内容", toast())

        search.setText("chanel")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val lots = page.findViewById<RecyclerView>(R.id.rv_goods_list).adapter as AuctionGoodsAdapter
        waitFor { lots.data.size == 2 }
        assertEquals(listOf("a1002", "a2001"), lots.data.map { (it as SearchAuctionGoodBean).id })
    }

    @Test
    fun aLotOpensItsDetailAndTheBidPageChecksTheBid() {
        val bundle = Bundle()
        bundle.putString("aution_good_id", "a1001")
        bundle.putString("aution_good_site", "aucnet")
        val detail = open(RoutingConfig.AUCTION.ACTIVITY_AUCTION_GOOD_DETAIL, bundle, AucnetGoodDetailActivity::class.java)
        waitFor { detail.findViewById<TextView>(R.id.tv_current_price)?.text?.toString() == "52,000" }
        assertEquals("LOUIS VUITTON Speedy 30 bag", detail.findViewById<TextView>(R.id.tv_title).text.toString())

        detail.findViewById<TextView>(R.id.rtv_aucnet_buy).performClick()
        assertEquals(RoutingConfig.AUCTION.ACTIVITY_AUCTION_BID, jumps.last().first)
        val bid = Robolectric.buildActivity(BidActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val price = bid.findViewById<EditText>(R.id.tv_me_price)
        price.requestFocus()
        price.setText("52100")
        price.clearFocus()
        bid.findViewById<View>(R.id.rtv_buy).performClick()
        assertEquals("出价过低，提交失败", toast())
    }
}
