package com.syledor.me

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.base.BaseProvider
import com.syledor.app_base.ui.BaseMvvmFragment

class MeProvider private constructor() : BaseProvider() {

    private var routingManager: RoutingManager = RoutingManager.instance
    private var context: Context? = null

    companion object {
        val instance: MeProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MeProvider()
        }
    }

    fun getFragment(): BaseMvvmFragment {
        return MeFragment()
    }

    fun initMe(context: Context) {
        this.context = context
    }

    fun toActivity(context: Context, activityId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        routingManager.toActivity(context, activityId, bundle, requestCode)
    }
}
