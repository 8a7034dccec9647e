/*
 * Maps a navigation type constant from RoutingConfig.APP to the activity it starts, passing any
 * Bundle under the "data" extra. The main and guide routes start their screens directly. The web
 * route reads the bundle's "show_url" and opens it in ShowWebActivity when its host belongs to one
 * of the listed domains; otherwise it hands the URL to an external ACTION_VIEW handler. For
 * external links, a stored preference decides whether a reminder dialog appears first, and the
 * choice made in that dialog is saved before the link opens.
 */
package com.syledor.rnglite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.Toaster
import com.syledor.data_base.utils.SPUtils
import com.syledor.rnglite.activity.GuideActivity
import com.syledor.rnglite.activity.ShowWebActivity
import com.syledor.rnglite.activity.main.MainActivity

class RoutingManager private constructor() {

    companion object {
        val instance: RoutingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RoutingManager()
        }
    }

    /**
     * Types are compared in order and the first match wins; a type that matches none of the three
     * constants starts nothing.
     */
    internal fun toActivity(context: Context, type: Int, bundle: Bundle? = null, requestCode: Int? = null) {

        val app = RoutingConfig.APP

        // 跳转主页
        if (type == app.ACTIVITY_MAIN) {
            toMain(context, bundle, requestCode)
        }

        // 跳转外链页
        else if (type == app.ACTIVITY_SHOW_WEB) {
            toShowWeb(context, bundle, requestCode)
        }

        // 跳转引导页
        else if (type == app.ACTIVITY_GUIDE) {
            toGuide(context, bundle, requestCode)
        }

    }

    // <editor-fold defaultstate="collapsed" desc="引导页">
    private fun toGuide(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, GuideActivity::class.java)
        intent.putExtra("data", bundle)
        context.startActivity(intent)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="主页">
    private fun toMain(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        bundle?.let { data ->
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        } ?: run {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="外链">
    private fun toShowWeb(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {

        // Callers of the web route must pass an Activity context, because this cast runs before
        // the bundle is checked and throws ClassCastException otherwise.
        val activity = context as Activity

        if (bundle != null) {
            val showUrl = bundle.getString("show_url")
            // A null or empty show_url ends the call with no feedback; only a missing bundle
            // produces a toast.
            if (!showUrl.isNullOrEmpty()) {
                //统一内部展示的webview页面
                if (isInternalHost(showUrl, "weimob.com") ||
                        isInternalHost(showUrl, "shop-portal.example") ||
                        isInternalHost(showUrl, "parcels.example") ||
                        isInternalHost(showUrl, "gallery-site.example") ||
                        isInternalHost(showUrl, "redirect-hub.example") ||
                        isInternalHost(showUrl, "mobile-pages.example")
                ) {
                    val intent = Intent(context, ShowWebActivity::class.java)
                    intent.putExtra("data", bundle)
                    // Only this internal path uses requestCode, so that the result returns to the
                    // calling Activity.
                    if (requestCode != null) {
                        activity.startActivityForResult(intent, requestCode)
                    } else {
                        context.startActivity(intent)
                    }
                } else {
                    //跳转第三方app
                    val isShow = SPUtils.instance.init("syledor_user").getBoolean("is_show_jump_web_remind", false)
                    if (isShow) {
                        // An ACTION_VIEW intent that no installed app can handle throws
                        // ActivityNotFoundException, which is caught here and reported with a
                        // toast.
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            val origin_url: Uri = Uri.parse(showUrl)
                            intent.data = origin_url
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            Toaster.showCenter("前往过程中发生错误，请检查链接是否正确")
                        } finally {
                            //do nothing
                        }
                    } else {
                        //弹框
                        DialogProvider.instance.showJumpWebRemindDialog(context,
                                showUrl, { remind ->

                            //保存数据
                            if (remind) {
                                // The saved flag mirrors the callback argument, so passing true
                                // suppresses the dialog for later external links.
                                SPUtils.instance.init("syledor_user").saveValue("is_show_jump_web_remind", true)
                            } else {
                                SPUtils.instance.init("syledor_user").saveValue("is_show_jump_web_remind", false)
                            }

                            // The link opens after the choice is saved, whatever that choice was.
                            try {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                val origin_url: Uri = Uri.parse(showUrl)
                                intent.data = origin_url
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                Toaster.showCenter("前往过程中发生错误，请检查链接是否正确")
                            } finally {
                                //do nothing
                            }

                        }, {})
                    }
                }
            }
        } else {
            Toaster.showCenter("啥都不展示跳转干啥")
        }
    }

    private fun isInternalHost(url: String, domain: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return false
        if (!scheme.equals("http", ignoreCase = true) && !scheme.equals("https", ignoreCase = true)) {
            return false
        }
        val host = uri.host ?: return false
        return host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
    }
    // </editor-fold>

}
