package com.syledor.lib_shopping_cart

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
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
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.finishRequests
import com.syledor.lib_authorization.AuthorizationProvider
import com.syledor.lib_authorization.activity.AuthorizationActivity
import com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartActivity
import com.syledor.waitFor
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

/** The cart screen against the backend stand-in: goods added are listed, selected, priced and removed. */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartTest {

    class Host : BaseMvvmActivity()

    private lateinit var server: ShopServer
    private var settleBundle: Bundle? = null

    @Before
    fun setUp() {
        server = ShopServer.start()
        HttpService.instance.init(server.baseUrl())
        val listener = object : RoutingListener {
            override fun toJumpActivity(context: Context, type: Int, flags: Int, bundle: Bundle?, requestCode: Int?) {
                if (type == RoutingConfig.MODEL_AUTHORIZATION) AuthorizationProvider.instance.toActivity(context, flags, bundle, requestCode)
                if (type == RoutingConfig.MODEL_SHOPPING_CART) ShoppingCartProvider.instance.toActivity(context, flags, bundle, requestCode)
                if (type == RoutingConfig.MODEL_HOME) settleBundle = bundle
            }
        }
        AuthorizationProvider.instance.setRoutingListener(listener)
        ShoppingCartProvider.instance.setRoutingListener(listener)
    }

    @After
    fun tearDown() {
        finishRequests()
        ShopServer.stop()
    }

    private fun cart() = server.data.getAsJsonArray("cart_items")

    @Test
    fun goodsAddedAreListedPricedAndRemovedThroughTheCartScreen() {
        UserModel().phoneNumberPassWordLogin("+8613800000000", "Abcd1234", { UserProvider.instance.token = it!!.token })
        waitFor(advance = 50) { UserProvider.instance.isLogin() }
        var added = 0
        HomeModel().addCart("m1001", "mercari", null, null, "detail") { added++ }
        HomeModel().addCart("y2001", "yahooauction", null, null, "detail") { added++ }
        waitFor(advance = 50) { added == 2 }

        val screen = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.rv_goods_list)
        waitFor(advance = 50) { list.adapter!!.itemCount == 2 && cart().size() == 2 }
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)
        val titles = (0 until 2).flatMap { row ->
            val goods = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RecyclerView>(R.id.srv_goods)
            goods.measure(1080, 2000)
            goods.layout(0, 0, 1080, 2000)
            (0 until goods.adapter!!.itemCount).map { goods.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_goods_name).text.toString() }
        }
        assertEquals(setOf("ワンピース フィギュア ルフィ", "ワンピース 一番くじ A賞"), titles.toSet())

        // Select all: the fee comes from the server (3500 + 9800 + 2 x 300 yen).
        screen.findViewById<CheckBox>(R.id.cb_selected_number).isChecked = true
        waitFor(advance = 50) { screen.findViewById<TextView>(R.id.tv_selected_price_jpy).text.toString() == "13,900 日元" }
        assertEquals("全选 已选 2", screen.findViewById<CheckBox>(R.id.cb_selected_number).text.toString())

        // Manage mode, delete: the server's cart is empty and so is the list.
        screen.findViewById<View>(R.id.tv_management).performClick()
        screen.findViewById<View>(R.id.rtv_delete).performClick()
        waitFor(advance = 50) { cart().size() == 0 && list.adapter!!.itemCount <= 1 }
        assertEquals("已选 0", screen.findViewById<CheckBox>(R.id.cb_selected_number).text.toString())
    }

    @Test
    fun eachShopsOfferIsARowUnderItsMerchantAndSettlesWithTheCartsFee() {
        UserModel().phoneNumberPassWordLogin("+8613800000000", "Abcd1234", { UserProvider.instance.token = it!!.token })
        waitFor(advance = 50) { UserProvider.instance.isLogin() }
        // As the surugaya offer screen sends them: one good from two shops, and a second good.
        var added = 0
        for ((good, shop) in listOf("s4001" to "sg001", "s4001" to "sg077", "s4002" to "sg077")) {
            val name = if (shop == "sg001") "駿河屋 本店" else "ホビーショップ77"
            HomeModel().addCart(good, "surugaya", null, mapOf("id" to shop, "name" to name),
                mapOf("sellerId" to shop, "conditionOrigin" to if (shop == "sg001") "中古" else "新品"), "detail") { added++ }
        }
        waitFor(advance = 50) { added == 3 }

        val screen = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_goods_list)
        waitFor(advance = 50) { list.adapter!!.itemCount == 2 }
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)
        val merchants = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_merchants_name).text.toString() }
        assertEquals(setOf("ホビーショップ77", "駿河屋 本店"), merchants.toSet())
        // The offers' own prices: 15800 + 6800 + 12800 yen and 3 x 300 yen service.
        screen.findViewById<CheckBox>(R.id.cb_selected_number).isChecked = true
        waitFor(advance = 50) { screen.findViewById<TextView>(R.id.tv_selected_price_jpy).text.toString() == "36,300 日元" }

        screen.findViewById<View>(R.id.rtv_to_pay).performClick()
        waitFor(advance = 50) { settleBundle != null }
        val settlement = Gson().fromJson(settleBundle!!.getString("pay_info"), SettlementBean::class.java)
        assertEquals("3", settlement.goodsTotal)
        assertEquals(setOf("ホビーショップ77", "駿河屋 本店"), settlement.settlementGoods!!.map { it.seller_name }.toSet())
        assertEquals("1", settlement.settlementGoods!![0].goods!![0].buyQuantity)
        assertEquals("43.80元", settlement.statementsInfo!!.first { it.title == "代购服务费" }.titleValue)
        assertEquals("1766.72", settlement.totalAmountRmb)
    }

    @Test
    fun theTipBarShowsTheCartsReminderAndItsTextOnATap() {
        val screen = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        val tip = screen.findViewById<TextView>(R.id.tv_tip)
        waitFor(advance = 50) { screen.findViewById<View>(R.id.ll_tip).visibility == View.VISIBLE }
        assertEquals(server.data.getAsJsonObject("config").getAsJsonObject("reminder_info").getAsJsonObject("11")["title"].asString, tip.text.toString())
        screen.findViewById<View>(R.id.ll_tip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test
    fun goodsMovedToFavouritesLeaveTheCartForTheCollection() {
        UserModel().phoneNumberPassWordLogin("+8613800000000", "Abcd1234", { UserProvider.instance.token = it!!.token })
        waitFor(advance = 50) { UserProvider.instance.isLogin() }
        var added = false
        HomeModel().addCart("m1002", "mercari", null, mapOf("id" to "ms01", "name" to "ルフィ屋"), "detail") { added = true }
        waitFor(advance = 50) { added }

        val screen = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_goods_list)
        waitFor(advance = 50) { list.adapter!!.itemCount == 1 && cart().size() == 1 }
        screen.findViewById<View>(R.id.tv_management).performClick()
        screen.findViewById<CheckBox>(R.id.cb_management_selected_number).isChecked = true
        screen.findViewById<View>(R.id.rtv_collection).performClick()
        waitFor(advance = 50) { cart().size() == 0 }
        assertTrue(server.data.getAsJsonArray("acct_favorites").any { it.asJsonObject["goods_id"].asString == "m1002" })
    }
}
