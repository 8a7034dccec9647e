package com.syledor.app_base.base

import com.syledor.app_base.routing.RoutingListener

/**
 * 模块 Provider 的基类: 持有 app 设置的路由监听
 */
open class BaseProvider {

    var routingListener: RoutingListener? = null
        private set

    fun setRoutingListener(listener: RoutingListener) {
        routingListener = listener
    }
}
