/*
 * Hosts the settings screen, where the user checks for updates, clears the cache, opens web pages
 * configured on the server, and moves to other screens in the me module. The base activity's hooks
 * set the binding, create the user and home models, fetch the configured entries, and show the
 * version row, and onResume refreshes the cache size each time the screen returns. The public
 * View-taking methods are click handlers the layout can reach through the activity bound into it.
 * An update check reads the server's "android_version" config and compares it with the installed
 * version name, which decides whether an update dialog opens.
 */
package com.syledor.me.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.app.Constant
import com.syledor.app_base.conventional.AppUpdateUtils
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.ClientConfigContentBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.CacheDataManager
import com.syledor.app_base.utils.Toaster
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivitySettingBinding
import com.syledor.me.databinding.ViewSettingItemBinding

class SettingActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivitySettingBinding

    private var versionName = ""

    fun checkUpdate(view: View) {
        fastClickChecked(view)
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // Reads the installed version again instead of using the field, which initView sets only
        // when updates are enabled; a failed config request is ignored with no message.
        val versionName = packageInfo.versionName
        getHomeModel()?.getClientConfig({
            it.forEach {
                if (it.key == "android_version") {
                    it.content?.let { content ->
                        checkUpdate(versionName, content)
                    }
                }
            }
        }, { _, _ -> })
    }


    /**
     * 检测更新
     */
    private fun checkUpdate(appVersionName: String, res: ClientConfigContentBean) {
        // Both version strings need at least three dot-separated parts. A part is compared as text
        // first and as an integer only when the texts differ, so installed 1.2.3 against server
        // 1.3.0 gives major equal, then 2 < 3, and an update is offered.
        val appVersionNameArray = appVersionName.split(".")
        val newVersionNameArray = res.version.split(".")
        // When the installed version is newer, no branch matches and nothing is shown.
        if (appVersionNameArray[0] == newVersionNameArray[0]) {
            if (appVersionNameArray[1] == newVersionNameArray[1]) {
                if (appVersionNameArray[2].toInt() == newVersionNameArray[2].toInt()) {
                    Toaster.showCenter("已经是最新版本了")
                } else if (appVersionNameArray[2].toInt() < newVersionNameArray[2].toInt()) {
                    // The update is forced when the installed version name occurs in
                    // res.force_update.
                    appUpdate(res.force_update.indexOf(appVersionName) != -1, res)
                }
            } else if (appVersionNameArray[1].toInt() < newVersionNameArray[1].toInt()) {
                appUpdate(res.force_update.indexOf(appVersionName) != -1, res)
            }
        } else if (appVersionNameArray[0].toInt() < newVersionNameArray[0].toInt()) {
            appUpdate(res.force_update.indexOf(appVersionName) != -1, res)
        }
    }

    /**
     * When AppUpdateUtils allows updates, shows its dialog with the new version, a date and the
     * description. When updates are disabled, a forced update only shows a toast asking the user
     * to update first.
     */
    private fun appUpdate(isForceUpdate: Boolean, res: ClientConfigContentBean) {
        if (AppUpdateUtils.isUpdate()) {
            // The update time keeps its first space-separated token with dashes turned into
            // slashes, so "YYYY-MM-DD hh:mm" is shown as "YYYY/MM/DD". The second callback opens a
            // fixed download page through ACTION_VIEW.
            AppUpdateUtils.updateApp(
                    this,
                    isForceUpdate,
                    "是否升级到 ${res.version} 版本？",
                    "更新时间${res.update_time.split(" ")[0].replace("-", "/")}",
                    res.description,
                    res.apk_url,
                    res.version,
                    {

                    },
                    {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val content_url: Uri = Uri.parse("https://download.example/DOWNLOAD")
                        intent.data = content_url
                        startActivity(intent)
                    })
        } else if (isForceUpdate) {
            Toaster.showCenter("发现更新的版本，请前往更新后使用")
        }
    }

    fun clearCache(view: View) {
        fastClickChecked(view)
        // The callback receives true only when the user confirms. The label is then set to a
        // literal zero instead of being measured again.
        DialogProvider.getInstance().showClearChcheDialog(this) {
            if (it) {
                CacheDataManager.clearAllCache(this)
                findViewById<TextView>(R.id.tv_clear_cache).text = "0.0K"
            }
        }
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        // Exposes this activity to the layout binding, so the layout can call its click handlers.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // getUserModel and getHomeModel later return these instances for the config and
        // help-center requests.
        setUserModel(UserModel())
        setHomeModel(HomeModel())
    }

    override fun initData() {
        super.initData()
        // Constant.settingConfig is shared across the process, so the list is fetched only until a
        // non-null result is stored. A null response leaves it null, and the next visit fetches
        // again.
        if (Constant.settingConfig == null) {
            // Requests the entries of help-center type "3", with the other filters left empty.
            getUserModel()?.helpCenterList("", "3", "", "", { list ->
                list?.let {
                    Constant.settingConfig = list
                    initConfigItem()
                }
            })
        } else {
            initConfigItem()
        }
    }

    private fun initConfigItem() {
        if (Constant.settingConfig?.isNotEmpty() == true) {
            findViewById<LinearLayout>(R.id.ll_setting_configuration).visibility = View.VISIBLE
            Constant.settingConfig?.forEach {
                val viewSettingItemBinding = ViewSettingItemBinding.inflate(LayoutInflater.from(this))
                viewSettingItemBinding.title = it.title
                // indexOf finds the first equal entry, so only the first row, and any later entry
                // equal to it, hides its top divider.
                viewSettingItemBinding.topLineView.visibility = if (Constant.settingConfig?.indexOf(it) == 0) View.GONE else View.VISIBLE
                // Each row opens its own title and URL in the in-app web page.
                viewSettingItemBinding.root.setOnClickListener { v ->
                    fastClickChecked(v)
                    toShowWeb(it.title, it.url)
                }
                findViewById<LinearLayout>(R.id.ll_setting_configuration).addView(viewSettingItemBinding.root)
            }
        } else {
            // An empty or missing list hides the whole section.
            findViewById<LinearLayout>(R.id.ll_setting_configuration).visibility = View.GONE
        }
    }

    override fun initView() {
        // The update row and its divider appear only when AppUpdateUtils allows updates, and only
        // then is the current version shown.
        if (AppUpdateUtils.isUpdate()) {
            findViewById<RelativeLayout>(R.id.rl_check_update).visibility = View.VISIBLE
            findViewById<View>(R.id.v_check_update).visibility = View.VISIBLE
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName
            binding.versionText = "当前版本 $versionName"
        } else {
            findViewById<RelativeLayout>(R.id.rl_check_update).visibility = View.GONE
            findViewById<View>(R.id.v_check_update).visibility = View.GONE
        }
        if ("rng" == "rng_test") {
            findViewById<TextView>(R.id.tv_test).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_test).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the size is measured again after a clear or after
        // other screens add cached data.
        findViewById<TextView>(R.id.tv_clear_cache).text = CacheDataManager.getTotalCacheSize(this)
    }

    fun toAbout(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ABOUT)
    }

    fun toText(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_Text)
    }

    fun toGuide(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_GUIDE_SETTING)
    }

    fun toModule(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MODULE)
    }

    fun toEditInterface(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_EDIT_INTERFACE)
    }

    fun toFeedback(view: View) {
        fastClickChecked(view)
        // A user who is not logged in goes to the authorization screen instead of feedback.
        if (UserProvider.getInstance().isLogin()) {
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_FEEDBOCK)
        } else {
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
        }
    }

    private fun toShowWeb(title: String, url: String) {
        // The title and URL are passed as extras under "show_title" and "show_url".
        val bundle = Bundle()
        bundle.putString("show_title", title)
        bundle.putString("show_url", url)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
    }
}
