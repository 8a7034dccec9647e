package com.syledor.rnglite

import android.app.Activity
import android.os.Bundle
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_authorization.activity.AuthorizationActivity
import com.syledor.lib_shopping_cart.JumpRoutingUtils
import com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A jump goes through the routing listener the Application sets to the module's RoutingManager,
 * which opens the screen with the bundle under the extra "data"; a login-gated route opens the
 * login screen instead while nobody is logged in.
 */
@RunWith(RobolectricTestRunner::class)
class RoutingTest {

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val bundle = Bundle().apply { putInt("index", 1) }

    private fun jumpToCart() = JumpRoutingUtils.jump(caller, RoutingConfig.MODEL_SHOPPING_CART,
        RoutingConfig.SHOPPING_CART.ACTIVITY_SHOPPING_CART, bundle)

    @Test
    fun jumpOpensTheScreenWithItsBundle() {
        UserProvider.getInstance().token = "token-1"
        jumpToCart()
        val opened = shadowOf(caller).nextStartedActivity
        assertEquals(ShoppingCartActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getBundleExtra("data")!!.getInt("index"))
    }

    @Test
    fun loginGateOpensTheLoginScreenWhenLoggedOut() {
        UserProvider.getInstance().token = ""
        jumpToCart()
        val opened = shadowOf(caller).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, opened.component!!.className)
        assertEquals(null, opened.getBundleExtra("data"))
    }
}
