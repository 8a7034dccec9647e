package com.syledor.lib_home

import android.os.Looper
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.PayGoodsBean
import com.syledor.app_base.http.bean.home.PaymentQueryBean
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.backend.HomeRoutes
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Goods detail, settlement and Alipay payment of a seeded good, through HomeModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeCheckoutTest {

    class Screen : BaseMvvmActivity() {
        override fun bindingViewModel() {
            homeModel = HomeModel()
        }
    }

    private lateinit var server: ShopServer
    private lateinit var model: HomeModel

    @Before
    fun setUp() {
        server = ShopServer.start()
        HttpService.instance.init(server.baseUrl())
        model = Robolectric.buildActivity(Screen::class.java).setup().get().homeModel!!
    }

    @After
    fun tearDown() = ShopServer.stop()

    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        call { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result!!
    }

    @Test
    fun anAmazonOfferIsSettledAtItsOwnPriceAndFreightUnderItsSeller() {
        val goods = Gson().toJson(listOf(PayGoodsBean("a5001", "amazon", 1, 0, amazonOfferSign = "offer-az02")))
        val settlement = await<SettlementBean?> { model.settlement("productDetails", goods, null, null, "0", "a5001", "0", false, it) }!!
        assertEquals("228.75", settlement.totalAmountRmb) // (4200 + 500 freight) yen
        assertEquals("ホビーランド", settlement.settlementGoods!!.single().seller_name)
    }
}
