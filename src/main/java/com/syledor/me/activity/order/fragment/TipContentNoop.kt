package com.syledor.me.activity.order.fragment

/**
 * A shared do-nothing callback for places that need a handler.
 */
object TipContentNoop : () -> Unit {
    override fun invoke() {

    }
}
