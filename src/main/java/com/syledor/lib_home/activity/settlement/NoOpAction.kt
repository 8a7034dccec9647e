/*
 * A () -> Unit callback whose invocation does nothing.
 */
package com.syledor.lib_home.activity.settlement

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
