/*
 * A single shared instance, usable wherever a () -> Unit action is required.
 */
package com.syledor.lib_home.activity.details.base

// 空操作回调
object TipContentAction : () -> Unit {
    override fun invoke() {
    }
}
