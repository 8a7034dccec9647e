package com.syledor.rnglite.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.data_base.utils.SPUtils
import com.syledor.rnglite.JumpRoutingUtils
import com.syledor.rnglite.R

/**
 * The launcher: every widget and notification intent comes in here first. On the first start the
 * user agrees to the agreements; then the start-up config is left in Constant and MainActivity opens.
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
            }, { toAgreement() }, { toAgreement() })
        }
    }

    private fun loadConfig() {
        homeModel.getConfig { config ->
            Constant.reminderInfo = config.reminder_info
            Constant.flashPage = config.flash_page
            Constant.indexPopup = config.index_popup
            toMain()
        }
    }

    /** Opens the main screen; a widget's jump (cart, orders, ...) is handed on for MainActivity to route. */
    private fun toMain() {
        val bundle = Bundle()
        if (intent.getStringExtra("jump_type") == "widget") {
            bundle.putString("type", "jump")
            bundle.putInt("state", intent.getIntExtra("jump_state", -1))
            bundle.putBundle("jump_bundle", intent.getBundleExtra("jump_bundle"))
        }
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)
        finish()
    }

    private fun toAgreement() {
        val bundle = Bundle()
        bundle.putString("show_title", "用户隐私与购物协议")
        bundle.putString("show_url", "https://go.shop.example/support/80")
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        homeModel.onDestroy()
    }
}
