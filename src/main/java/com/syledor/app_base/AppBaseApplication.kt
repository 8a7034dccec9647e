/*
 * Sets up app-wide helpers when the process starts: a log adapter, the picture selector's app
 * hook, a custom toast view and the shared-preferences helper. It also supplies the picture
 * selector with its engine and context through the IApp methods.
 */
package com.syledor.app_base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.syledor.app_base.picture.PictureSelectorEngineImp
import com.syledor.app_base.utils.Toaster
import com.syledor.data_base.BaseApplication
import com.syledor.data_base.utils.SPUtils
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/**
 * Serves as the IApp implementation; registered with PictureAppMaster during onCreate.
 */
open class AppBaseApplication : BaseApplication(),
    IApp {
    override fun getPictureSelectorEngine():
            PictureSelectorEngine {
        // A new engine instance is built on every call; none is cached.
        return PictureSelectorEngineImp()
    }

    public override fun getAppContext(): Context {
        return this
    }

    override fun onCreate() {
        super.onCreate()
        Logger.addLogAdapter(
            object : AndroidLogAdapter() {
                // Returns false for every priority and tag, so this adapter writes no log output.
                override fun isLoggable(priority: Int, tag: String?): Boolean {
                    return false
                }
            }
        )
        PictureAppMaster.getInstance().setApp(this)
        // The toast layout is inflated with no parent, and Toaster.Instance(this) runs before
        // initView receives that view and its text field.
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.view_toast, null)
        val tv_toast =
            view.findViewById<TextView>(R.id.tv_toast)
        Toaster.Instance(this)
        Toaster.initView(view, tv_toast)
        SPUtils.getInstance().init(this)
    }
}
