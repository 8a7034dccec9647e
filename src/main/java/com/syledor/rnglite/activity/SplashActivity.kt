package com.syledor.rnglite.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.model.HomeModel
import com.syledor.data_base.utils.SPUtils
import com.syledor.rnglite.R

/**
 * The launcher: every widget and notification intent comes in here first. On the first start the
 * user agrees to the agreements; then the start-up config is left in Constant for MainActivity.
 */
class SplashActivity : AppCompatActivity() {

    private val homeModel = HomeModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (SPUtils.getInstance().init("syledor_user").getBoolean("is_show_splash_greement", false)) {
            loadConfig()
        } else {
            DialogProvider.getInstance().showSplashDialog(this, { agreed ->
                if (agreed) {
                    SPUtils.getInstance().init("syledor_user").saveValue("is_show_splash_greement", true)
                    loadConfig()
                } else {
                    finish()
                }
            }, {}, {})
        }
    }

    private fun loadConfig() {
        homeModel.getConfig { config ->
            Constant.reminderInfo = config.reminder_info
            Constant.flashPage = config.flash_page
            Constant.indexPopup = config.index_popup
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        homeModel.onDestroy()
    }
}
