/*
 * Fluent builder for ActivityKeyBoardProxy. Each with-call replaces one setting and returns the
 * builder, and build hands all settings to the proxy.
 */
package com.syledor.app_base.utils.keyboard.proxy

import android.app.Activity
import android.view.View

class ActivityKeyBoardProxyBuild {
    private var activity: Activity? = null
    private var editIds = IntArray(0)
    private var filterViews = arrayOf<View>()
    private var listener: ActivityKeyBoardProxy.OnHideInputForceListener? = null

    fun withActivity(activity: Activity) = apply { this.activity = activity }

    fun withHideSoftByEditViewIds(editIds: IntArray) = apply { this.editIds = editIds }

    fun withFilterViewByIds(filterViews: Array<View>) = apply { this.filterViews = filterViews }

    fun withOnHideInputForceListener(listener: ActivityKeyBoardProxy.OnHideInputForceListener) = apply { this.listener = listener }

    /**
     * Throws NullPointerException unless withActivity was called; ids and views left unset stay
     * empty arrays.
     */
    fun build() = ActivityKeyBoardProxy(activity!!, editIds, filterViews, listener)
}
