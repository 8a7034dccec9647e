package com.syledor.rnglite

import android.os.Looper
import android.widget.TextView
import com.syledor.app_base.app.Constant
import com.syledor.backend.ShopServer
import com.syledor.data_base.BaseApplication
import com.syledor.data_base.utils.SPUtils
import com.syledor.rnglite.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launch(): SplashActivity {
        val app = BaseApplication.app.application!!
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /** Waits for the backend's answer to come back to the main thread. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun firstStartAsksForAgreementThenLoadsTheConfig() {
        assertTrue(BaseApplication.app.application is RngliteApplication)
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(Constant.flashPage.isEmpty())
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        settle { Constant.indexPopup != null }
        assertTrue(SPUtils.getInstance().init("syledor_user").getBoolean("is_show_splash_greement", false))
        assertEquals("7", Constant.indexPopup!!.id)
        assertEquals("1", Constant.flashPage[0].id)
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(SPUtils.getInstance().init("syledor_user").getBoolean("is_show_splash_greement", false))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("rnglite.base_url", ShopServer.start().baseUrl())
        }
    }
}
