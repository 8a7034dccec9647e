package com.syledor.rnglite

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.syledor.app_base.app.Constant
import com.syledor.app_base.provider.UserProvider
import com.syledor.backend.ShopServer
import com.syledor.centreColour
import com.syledor.data_base.utils.SPUtils
import com.syledor.finishRequests
import com.syledor.rnglite.activity.SplashActivity
import com.syledor.rnglite.activity.main.MainActivity
import com.syledor.settle
import com.syledor.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

/**
 * A widget tap, a link or the app's icon opens the launcher, which goes on to the main screen with
 * what it hands on, which opens the widget's screen, the invitation or the flash page's jump; the
 * main screen shows the campaign popup the start-up config names.
 */
@RunWith(RobolectricTestRunner::class)
class SplashJumpTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Whether the dialog is one of this screen's (screens of earlier tests stay subscribed to the app's events). */
    private fun shownOn(dialog: Dialog, screen: Activity) =
        generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === screen }

    /** Starts the launcher as the user agreed and granted before, and returns the intent it opens MainActivity with. */
    private fun splashToMain(launch: Intent): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        settle { splash.isFinishing }
        assertTrue(splash.isFinishing)
        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        return toMain
    }

    @Before
    fun agreedAndGranted() {
        Glide.get(app).clearMemory()
        thread { Glide.get(app).clearDiskCache() }.join()
        SPUtils.getInstance().init("syledor_user").saveValue("is_show_splash_greement", true)
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        UserProvider.getInstance().token = "token-10001"
    }

    @Test
    fun widgetCartTapGoesThroughTheSplashToTheCartTab() {
        val tap = Intent(app, SplashActivity::class.java).putExtra("jump_type", "widget").putExtra("jump_state", 5)
        val controller = Robolectric.buildActivity(MainActivity::class.java, splashToMain(tap)).setup()
        val main = controller.get()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        val toCart = started.first { it.component!!.className == MainActivity::class.java.name && it.getBundleExtra("data")?.getInt("index") == 2 }
        // The main screen is one instance: the jump reaches the open one, which shows the cart tab.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(toCart.component!!, 0).launchMode)
        controller.newIntent(toCart)
        assertEquals(2, main.findViewById<ViewPager>(R.id.vp_module).currentItem)
    }

    @Test
    fun invitationLinkGoesThroughTheSplashToTheQrCodeDialog() {
        val link = Intent(app, SplashActivity::class.java).putExtra("show_invitation", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, splashToMain(link)).setup().get()
        val invitation = { ShadowDialog.getShownDialogs().any { it.isShowing && shownOn(it, main) && it.findViewById<View>(R.id.img_qr_code) != null } }
        settle { invitation() }
        assertTrue(invitation())
    }

    @Test
    fun flashPageCachedByTheMainScreenShowsOnTheNextStartAndItsTapIsHandedOn() {
        val first = splashToMain(Intent(app, SplashActivity::class.java))
        assertFalse(first.getBundleExtra("data")!!.getBoolean("advertisement_state", true))
        Robolectric.buildActivity(MainActivity::class.java, first).setup()
        // The main screen downloads the picture in the background; a later start shows it.
        lateinit var splash: SplashActivity
        val flash = { splash.findViewById<ImageView>(R.id.img_flash_page) }
        val end = System.currentTimeMillis() + 10000
        do {
            splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
            settle { splash.isFinishing || flash().visibility == View.VISIBLE }
        } while (splash.isFinishing && System.currentTimeMillis() < end)
        assertEquals(View.VISIBLE, flash().visibility)
        flash().performClick()
        assertEquals("dvertisement_jump", shadowOf(splash).nextStartedActivity.getBundleExtra("data")!!.getString("type"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMainScreenShowsTheCampaignPopupWithThePictureTheConfigNames() {
        val main = Robolectric.buildActivity(MainActivity::class.java, splashToMain(Intent(app, SplashActivity::class.java))).setup().get()
        val cover = { ShadowDialog.getShownDialogs().filter { it.isShowing && shownOn(it, main) }.firstNotNullOfOrNull { it.findViewById<View>(R.id.img_activitys_cover) } }
        waitFor { cover()?.let { centreColour(it) } == ShopServer.COLOURS["popup"] }
    }

    /** The start-up config stays in Constant for the process; StartTest expects it empty. */
    @After
    fun forgetConfig() {
        finishRequests()
        Constant.flashPage = ArrayList()
        Constant.indexPopup = null
        Constant.reminderInfo = null
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("rnglite.base_url", ShopServer.start().baseUrl())
        }
    }
}
