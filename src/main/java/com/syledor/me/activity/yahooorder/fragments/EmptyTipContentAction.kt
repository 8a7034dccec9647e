/*
 * A shared no-op callback for slots where nothing should happen.
 */
package com.syledor.me.activity.yahooorder.fragments

object EmptyTipContentAction : () -> Unit {

    override fun invoke() {

    }
}
