package com.syledor.rnglite

import android.os.Looper
import android.widget.TextView
import com.syledor.backend.ShopServer
import com.syledor.data_base.BaseApplication
import com.syledor.rnglite.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appStartsThroughItsApplicationAndLauncher() {
        val app = BaseApplication.app.application
        assertTrue(app is RngliteApplication)
        val launch = app!!.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("示例商城", splash.findViewById<TextView>(R.id.tv_splash_name).text)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("rnglite.base_url", ShopServer.start().baseUrl())
        }
    }
}
