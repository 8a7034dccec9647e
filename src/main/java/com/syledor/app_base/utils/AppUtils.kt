/*
 * Checks whether a package is installed by asking PackageManager for its info. Also launches a
 * package through its launch intent, and does nothing when the package has none.
 */
package com.syledor.app_base.utils

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {

    //应用是否已安装
    fun isAPPAvilible(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    //打开应用
    fun openCLD(context: Context, packageName: String) {
        context.packageManager.getLaunchIntentForPackage(packageName)?.let { context.startActivity(it) }
    }
}
