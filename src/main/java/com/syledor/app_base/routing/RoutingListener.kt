/*
 * Declares a callback that opens a page chosen by type and pageId.
 */
package com.syledor.app_base.routing

import android.content.Context
import android.os.Bundle

interface RoutingListener {
    fun toJumpActivity(context: Context, type: Int, pageId: Int, bundle: Bundle? = null, requestCode: Int? = null)
}
