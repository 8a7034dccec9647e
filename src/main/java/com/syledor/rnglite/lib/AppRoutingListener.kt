/*
 * Sends page jumps for seven modules through one object. init registers it as the routing listener
 * of each module component. toJumpActivity then picks the component by module type and passes the
 * page id, bundle and request code on unchanged.
 */
package com.syledor.rnglite.lib

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.routing.RoutingListener

/**
 * 路由分发: JumpRoutingUtils.jump 的模块交给对应的组件, 组件再交给模块的 RoutingManager
 */
object AppRoutingListener : RoutingListener {

    /**
     * 把路由监听设给每个模块
     */
    fun init() {
        // init must run before any jump for this object to receive the components' jumps.
        AppComponent.instance.setRoutingListener(this)
        HomeComponent.instance.setRoutingListener(this)
        FoundComponent.instance.setRoutingListener(this)
        ShoppingCartComponent.instance.setRoutingListener(this)
        AuctionComponent.instance.setRoutingListener(this)
        AuthComponent.instance.setRoutingListener(this)
        MeComponent.instance.setRoutingListener(this)
    }

    override fun toJumpActivity(context: Context, type: Int, pageId: Int, bundle: Bundle?, requestCode: Int?) {
        // A type matching none of the RoutingConfig constants hits no branch of this when, which
        // has no else, so nothing is started.
        when (type) {
            RoutingConfig.MODEL_APP -> AppComponent.instance.toActivity(context, pageId, bundle, requestCode)
            RoutingConfig.MODEL_HOME -> HomeComponent.instance.toActivity(context, pageId, bundle, requestCode)
            RoutingConfig.MODEL_FOUND -> FoundComponent.instance.toActivity(context, pageId, bundle, requestCode)
            RoutingConfig.MODEL_SHOPPING_CART -> ShoppingCartComponent.instance.toActivity(context, pageId, bundle, requestCode)
            RoutingConfig.MODEL_AUCTION -> AuctionComponent.instance.toActivity(context, pageId, bundle, requestCode)
            RoutingConfig.MODEL_AUTHORIZATION -> AuthComponent.instance.toActivity(context, pageId, bundle, requestCode)
            RoutingConfig.MODEL_ME -> MeComponent.instance.toActivity(context, pageId, bundle, requestCode)
        }
    }
}
