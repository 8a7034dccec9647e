/*
 * Closes the activity when initial data loading reports failure; success does nothing.
 */
package com.syledor.lib_home.activity.details

internal class InitDataFinishCallback(private val activity: GoodsDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) activity.finish()
    }
}
