package com.syledor.app_base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.syledor.app_base.picture.PictureSelectorEngineImp
import com.syledor.app_base.utils.Toaster
import com.syledor.data_base.BaseApplication
import com.syledor.data_base.utils.SPUtils
import com.orhanobut.logger.j_2
import n4.c_2

/**
 * Serves as the j4.a implementation; registered with j4.b during onCreate.
 */
open class AppBaseApplication : BaseApplication(),
    j4.a {
    override fun getPictureSelectorEngine():
            c_2 {
        return PictureSelectorEngineImp()
    }

    /**
     * Returns the application itself, so callers never get an Activity context.
     */
    public override fun getAppContext(): Context {
        return this
    }

    override fun onCreate() {
        super.onCreate()
        // The adapter reports every priority and tag as not loggable, so nothing is printed
        // through it.
        j_2.a(
            object : com.orhanobut.logger.a() {
                override fun isLoggable(priority: Int, tag: String?): Boolean {
                    return false
                }
            }
        )
        j4.b.b().c(this)
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.view_toast, null)
        val tv_toast =
            view.findViewById<TextView>(R.id.tv_toast)
        // Instance must run before initView; the toast layout is inflated without a parent.
        Toaster.Instance(this)
        Toaster.initView(view, tv_toast)
        SPUtils.getInstance().init(this)
    }
}
