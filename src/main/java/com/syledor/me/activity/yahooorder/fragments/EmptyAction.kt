/*
 * Action that does nothing, for callers that need a no-op Function0.
 */
package com.syledor.me.activity.yahooorder.fragments

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {

    }
}
