/*
 * Shows an app-update dialog and, when the user confirms, downloads the APK through the appupdate
 * DownloadManager. updateApp builds the dialog with getDialog, wires OK to downLoad and cancel to
 * the caller's run callback. downLoad's listener writes its start, progress and completion state
 * back into the same dialog's OK label. On a download error it opens a second tip dialog that
 * offers a browser update through toWebUpdate.
 */
package com.syledor.app_base.conventional

import android.app.Activity
import android.content.Context
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.syledor.app_base.R
import com.syledor.app_base.dialog.UpdateAppDialog
import com.syledor.app_base.dialog.provider.DialogProvider
import com.orhanobut.logger.Logger
import java.io.File
import java.text.DecimalFormat

object AppUpdateUtils {
    /**
     * Read from outside only through isUpdate().
     */
    private var isUpdate = true

    fun isUpdate() = isUpdate


    /**
     * The dialog cannot be closed by Back or by an outside touch, so it closes only through its
     * buttons. showCancel false hides the cancel button.
     */
    private fun getDialog(context: Context, title: String, time: String, content: String, showCancel: Boolean): UpdateAppDialog = UpdateAppDialog(context).builder()!!.setCancelable(false)!!
        .setCanceledOnTouchOutside(false)!!.setCancelMsg("取 消")!!.setOkMsg("确 认")!!.setTitle(title)!!.setTime(time)!!.setContent(content)!!
        .showCancel(showCancel)!!

    /**
     * The OK button of this tip dialog runs toWebUpdate as the fallback after a failed download.
     */
    internal fun downLoadErrorTip(activity: Activity, toWebUpdate: () -> Unit) {
        DialogProvider.getInstance().showTipDialog(
            activity,
            title = "更新失败",
            okMsg = "浏览器更新",
            cancelMsg = "取  消",
            cancelable = false,
            showCancel = true,
            selectClick = { toWebUpdate() }
        )
    }

    fun downLoad(
        activity: Activity,
        downloadUrl: String,
        versionName: String,
        toWebUpdate: () -> Unit,
        dialog : UpdateAppDialog,
        progress : (progress : String) -> Unit
    ) {
        // The last expression inside run is onDownloadListener, which returns the builder, so
        // build() applies to the fully configured builder.
        val manager = DownloadManager.Builder(activity).run {
            apkUrl(downloadUrl)
            apkName("rng.apk")
            smallIcon(R.mipmap.status_bar_icon)
            apkVersionName("v${versionName}")
            apkSize("7.7MB")
            apkDescription("更新描述信息(取服务端返回数据)")
            onDownloadListener(object : OnDownloadListener {
                override fun cancel() {
                    Logger.e("------------------cancel")
                }
                override fun done(apk: File) {
                    Logger.e("------------------done : " + apk.path)
                    dialog.setOkMsg("下载完成")
                }
                override fun downloading(max: Int, current: Int) {
                    Logger.e("------------------downloading : " + max + " : progress = " + current)
                    // Uses float division, so max 0 throws no exception. For example, current 350
                    // and max 1000 give 35.0, which formats as "35.00%".
                    val percent = current.toFloat() / max * 100
                    val decimal = DecimalFormat("0.00")
                    progress("${decimal.format(percent)}%")
                }
                override fun error(e: Throwable) {
                    Logger.e("------------------error : " + e.message)
                    // The error path does not retry; it offers the browser route instead.
                    downLoadErrorTip(activity, toWebUpdate)
                }
                override fun start() {
                    Logger.e("------------------start")
                    dialog.setOkMsg("开始下载")
                    // Hiding cancel once the download starts keeps the user from dismissing the
                    // dialog mid-download.
                    dialog.showCancel(false)
                }
            })
        }.build()
        manager?.download()
    }

    /**
     * @param isCompel 强制更新弹框
     * @param title 标题
     * @param time 更新时间
     * @param content 更新内容
     * */
    fun updateApp(
        activity: Activity,
        isCompel: Boolean,
        title: String,
        time: String,
        content: String,
        downloadUrl: String,
        versionName: String,
        run: () -> Unit,
        toWebUpdate: () -> Unit
    ) {
        // A forced update (isCompel true) passes showCancel false, leaving only the OK button.
        val dialog: UpdateAppDialog = getDialog(activity, title, time, content, !isCompel)
        dialog.setEvent(object : UpdateAppDialog.SelectorListener {
            override fun ok() {
                // Each OK press calls downLoad, and the progress lambda rewrites the OK label,
                // e.g. "已下载： 35.00%".
                downLoad(activity,downloadUrl, versionName, toWebUpdate, dialog,
                    progress = {progress ->
                        dialog.setOkMsg("已下载： $progress")
                    }
                )
            }
            override fun cancel() {
                // Cancel skips the update and hands control back to the caller.
                run()
            }
        })
        // The dialog is shown only after setEvent, so both buttons already have their handlers.
        dialog.show()
    }

}
