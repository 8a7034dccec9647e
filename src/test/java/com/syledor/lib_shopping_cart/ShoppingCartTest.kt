package com.syledor.lib_shopping_cart

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.routing.RoutingListener
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.lib_authorization.AuthorizationProvider
import com.syledor.lib_authorization.activity.AuthorizationActivity
import com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartActivity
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

/** The cart screen against the backend stand-in: goods added are listed, selected, priced and removed. */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartTest {

    class Host : BaseMvvmActivity()

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = ShopServer.start()
        HttpService.instance.init(server.baseUrl())
        val listener = object : RoutingListener {
            override fun toJumpActivity(context: Context, type: Int, flags: Int, bundle: Bundle?, requestCode: Int?) {
                if (type == RoutingConfig.MODEL_AUTHORIZATION) AuthorizationProvider.instance.toActivity(context, flags, bundle, requestCode)
                if (type == RoutingConfig.MODEL_SHOPPING_CART) ShoppingCartProvider.instance.toActivity(context, flags, bundle, requestCode)
            }
        }
        AuthorizationProvider.instance.setRoutingListener(listener)
        ShoppingCartProvider.instance.setRoutingListener(listener)
    }

    @After
    fun tearDown() = ShopServer.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            // The refresh layout starts its refresh through timed animations.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        assertTrue(done())
    }

    private fun cart() = server.data.getAsJsonArray("cart_items")

    @Test
    fun theCartRouteWhileLoggedOutOpensTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        ShoppingCartProvider.instance.toActivity(Robolectric.buildActivity(Host::class.java).setup().get(), RoutingConfig.SHOPPING_CART.ACTIVITY_SHOPPING_CART)
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun goodsAddedAreListedPricedAndRemovedThroughTheCartScreen() {
        UserModel().phoneNumberPassWordLogin("+8613800000000", "Abcd1234", { UserProvider.instance.token = it!!.token })
        waitFor { UserProvider.instance.isLogin() }
        var added = 0
        HomeModel().addCart("m1001", "mercari", null, null, "detail") { added++ }
        HomeModel().addCart("y2001", "yahooauction", null, null, "detail") { added++ }
        waitFor { added == 2 }

        val screen = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.rv_goods_list)
        waitFor { list.adapter!!.itemCount == 2 && cart().size() == 2 }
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
        waitFor { screen.findViewById<TextView>(R.id.tv_selected_price_jpy).text.toString() == "13,900 日元" }
        assertEquals("全选 已选 2", screen.findViewById<CheckBox>(R.id.cb_selected_number).text.toString())

        // Manage mode, delete: the server's cart is empty and so is the list.
        screen.findViewById<View>(R.id.tv_management).performClick()
        screen.findViewById<View>(R.id.rtv_delete).performClick()
        waitFor { cart().size() == 0 && list.adapter!!.itemCount <= 1 }
        assertEquals("已选 0", screen.findViewById<CheckBox>(R.id.cb_selected_number).text.toString())
    }
}
