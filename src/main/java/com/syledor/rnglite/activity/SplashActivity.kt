package com.syledor.rnglite.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.syledor.app_base.app.Constant
import com.syledor.app_base.conventional.AppInitUtils
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.Toaster
import com.syledor.data_base.BaseApplication
import com.syledor.data_base.utils.SPUtils
import com.syledor.rnglite.JumpRoutingUtils
import com.syledor.rnglite.R

/**
 * The launcher: every widget and notification intent comes in here first. On the first start the
 * user agrees to the agreements; then the start-up config is left in Constant, the start-up
 * permissions are asked for, the flash page shows when its picture is cached, and MainActivity opens.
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
        homeModel.getConfig({ config ->
            Constant.reminderInfo = config.reminder_info
            Constant.flashPage = config.flash_page
            Constant.indexPopup = config.index_popup
            authorization()
        }, { _, msg ->
            // A failed config (e.g. a wrong saved interface address) still goes on, so the
            // address can be corrected in the settings.
            Toaster.showCenter(msg)
            authorization()
        })
    }

    /** Granted or not, the permissions' answer goes on to the location and the main screen. */
    private fun authorization() {
        AppInitUtils.authorityAuthorization(this) {
            AppInitUtils.authorizationLocation(this) { province, city, district, longitude, latitude ->
                BaseApplication.app.application?.initHeaderInfo(province, city, district, longitude, latitude)
            }
            showFlashPage()
        }
    }

    /**
     * The start-up ad shows only from Glide's cache, where MainActivity downloads it when told
     * advertisement_state=false. A tap opens its jump in MainActivity (type dvertisement_jump);
     * otherwise the main screen follows after FLASH_TIME.
     */
    private fun showFlashPage() {
        if (Constant.flashPage.isEmpty()) {
            toMain(Bundle())
            return
        }
        Glide.with(this).load(Constant.flashPage[0].img).onlyRetrieveFromCache(true)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val flash = findViewById<ImageView>(R.id.img_flash_page)
                    flash.setImageDrawable(resource)
                    flash.visibility = View.VISIBLE
                    flash.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("type", "dvertisement_jump")
                        toMain(bundle)
                    }
                    Handler(Looper.getMainLooper()).postDelayed({ toMain(Bundle()) }, FLASH_TIME)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    val bundle = Bundle()
                    bundle.putBoolean("advertisement_state", false)
                    toMain(bundle)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Opens the main screen with what the launching intent carries for it (type, show_invitation,
     * ...) and the splash's own keys; a widget's jump (cart, orders, ...) is handed on for
     * MainActivity to route. Runs once: a tap on the flash page and its timeout both call it.
     */
    private fun toMain(state: Bundle) {
        if (isFinishing) return
        val bundle = intent.extras ?: Bundle()
        bundle.putAll(state)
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

    companion object {
        private const val FLASH_TIME = 3000L
    }
}
