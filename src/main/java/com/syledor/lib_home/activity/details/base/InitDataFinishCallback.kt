/*
 * Reacts to the Boolean result of the initial data load; a true result does nothing, so the page
 * stays open.
 */
package com.syledor.lib_home.activity.details.base

// 结果为 false 时关闭页面
class InitDataFinishCallback(private val activity: BaseGoodDetailActivity) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            activity.finish()
        }
    }

}
