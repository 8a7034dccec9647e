/*
 * A no-argument action whose invocation does nothing.
 */
package com.syledor.lib_home.activity.settlement.rapid

object YaHooSetBidding2Action : () -> Unit {

    override fun invoke() {
    }
}
