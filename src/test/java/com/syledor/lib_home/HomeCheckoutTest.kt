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
    fun settlingAGoodCreatesAnOrderThatStaysUnpaidUntilAlipayReportsIt() {
        val detail = await<GoodsDetailsBean> { model.detail("y2001", "yahooauction", "", it) }
        assertEquals("ワンピース 一番くじ A賞", detail.name)
        assertEquals(1, detail.status)
        assertEquals("0.04867", detail.exchangeRate) // yuan a yen

        val goods = Gson().toJson(listOf(PayGoodsBean(detail.id, detail.site, 2, 0, null)))
        val settlement = await<SettlementBean?> { model.settlement(detail.formType, goods, null, null, "0", detail.id, "0", false, it) }!!
        assertEquals("2", settlement.goodsTotal)
        assertEquals("953.93", settlement.totalAmountRmb)

        val payment = await<PaymentBean> {
            model.payment(settlement.formType, detail.id, "2", detail.site, null, "alipay", settlement.settlementSign,
                null, null, null, null, "0", "0", null, null, null, null, it)
        }
        assertTrue(payment.alipay!!.sign_str.contains(payment.tradeNo))
        val unpaid = await<PaymentQueryBean> { model.queryPayment(payment.tradeNo, "", it) }
        assertEquals("-1", unpaid.order_status)
        assertEquals(payment.tradeNo + "-1", unpaid.itemIds) // what paying again settles

        HomeRoutes.markPaid(server, payment.tradeNo)
        assertEquals("1", await<PaymentQueryBean> { model.queryPayment(payment.tradeNo, "", it) }.order_status)
    }

    @Test
    fun anAmazonOfferIsSettledAtItsOwnPriceAndFreightUnderItsSeller() {
        val goods = Gson().toJson(listOf(PayGoodsBean("a5001", "amazon", 1, 0, amazonOfferSign = "offer-az02")))
        val settlement = await<SettlementBean?> { model.settlement("productDetails", goods, null, null, "0", "a5001", "0", false, it) }!!
        assertEquals("228.75", settlement.totalAmountRmb) // (4200 + 500 freight) yen
        assertEquals("ホビーランド", settlement.settlementGoods!!.single().seller_name)
    }
}
