package com.syledor.rnglite

import android.content.Intent
import android.os.Looper
import com.syledor.app_base.app.Constant
import com.syledor.app_base.provider.UserProvider
import com.syledor.backend.ShopServer
import com.syledor.data_base.utils.SPUtils
import com.syledor.rnglite.activity.SplashActivity
import com.syledor.rnglite.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A widget tap opens the launcher, which goes on to the main screen, which opens the widget's screen. */
@RunWith(RobolectricTestRunner::class)
class SplashJumpTest {

    @Test
    fun widgetCartTapGoesThroughTheSplashToTheCartTab() {
        SPUtils.getInstance().init("syledor_user").saveValue("is_show_splash_greement", true)
        UserProvider.getInstance().token = "token-10001"
        val tap = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("jump_type", "widget").putExtra("jump_state", 5)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        val end = System.currentTimeMillis() + 5000
        while (!splash.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.any { it.component!!.className == MainActivity::class.java.name && it.getBundleExtra("data")?.getInt("index") == 2 })
    }

    /** The start-up config stays in Constant for the process; StartTest expects it empty. */
    @After
    fun forgetConfig() {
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
