/*
 * A no-argument callback whose invoke does nothing.
 */
package com.syledor.lib_auction.auction.base

internal object TipContentCallback: Function0<Unit> {
    override fun invoke() {

    }
}
