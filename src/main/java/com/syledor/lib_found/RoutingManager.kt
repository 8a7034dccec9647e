package com.syledor.lib_found

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_found.activitys.polymerization.PolymerizationSiteActivity
import com.syledor.lib_found.activitys.search.CategorySearchActivity

/**
 * 路由管理器
 * 负责发现模块内部页面路由
 */
class RoutingManager private constructor() {

    companion object {
        val instance: RoutingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RoutingManager()
        }
    }

    /**
     * 跳转到这个界面
     * @param context [Context] 执行context
     * @param intent [Intent] 跳转Intent
     * @param bundle [Bundle] 携带数据
     * @param requestCode [Int] requestCode
     * @param requireLogin [Boolean] 是否需要登录
     */
    private fun jumpActivity(context: Context, intent: Intent, bundle: Bundle? = null, requestCode: Int? = null, requireLogin: Boolean = false) {
        // Login-gated pages open the authorization screen instead; this intent, bundle and
        // requestCode are dropped.
        if (requireLogin && !UserProvider.instance.isLogin()) {
            JumpRoutingUtils.jump(context, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
        } else {
            bundle?.let {
                // The bundle is nested as one extra under "data", not merged into the top-level
                // extras.
                intent.putExtra("data", bundle)
            }
            // A non-null requestCode needs an Activity context; any other Context throws
            // ClassCastException.
            if (requestCode == null) {
                context.startActivity(intent)
            } else {
                (context as Activity).startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * 统跳到 聚合界面
     * @param context [Context] 执行context
     * @param bundle [Bundle] 携带数据
     * @param requestCode [Int] requestCode
     */
    private fun toPolymerizationSite(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Always requires login.
        jumpActivity(context, Intent(context, PolymerizationSiteActivity::class.java), bundle, requestCode, true)
    }

    /**
     * 统跳到 搜索界面
     * @param context [Context] 执行context
     * @param bundle [Bundle] 携带数据
     * @param requestCode [Int] requestCode
     */
    private fun toSearch(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Always requires login.
        jumpActivity(context, Intent(context, CategorySearchActivity::class.java), bundle, requestCode, true)
    }

    /**
     * 统跳 activity入口
     * @param context [Context] 执行context
     * @param activityId [Int] 跳转界面的id
     * @param bundle [Bundle] 携带数据
     * @param requestCode [Int] requestCode
     */
    internal fun toActivity(context: Context, activityId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        // An activityId matching neither branch does nothing.
        when (activityId) {
            RoutingConfig.FOUND.ACTIVITY_SEARCH -> toSearch(context, bundle, requestCode)
            RoutingConfig.FOUND.ACTIVITY_POLYMERIZATION_SITE -> toPolymerizationSite(context, bundle, requestCode)
        }
    }

}
