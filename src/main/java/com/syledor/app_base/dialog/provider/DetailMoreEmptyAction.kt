/*
 * Private function object taking no arguments, whose invoke does nothing.
 */
package com.syledor.app_base.dialog.provider

private object DetailMoreEmptyAction : () -> Unit {
    override fun invoke() {}
}
