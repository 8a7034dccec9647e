/*
 * Runs the launcher, SplashActivity, through its start-up under Robolectric against the ShopServer
 * backend, which is started once per class with its base URL put in a system property. Only the
 * first test starts without the saved agreement and checks that the config loads into Constant
 * once the agreement is accepted. Two tests save the agreement first and show that a failing
 * config request or refused permissions still end on MainActivity. The last refuses the agreement.
 * Constant outlives each test, so the @After step empties it and the tests may run in any order.
 */
package com.syledor.rnglite

import android.content.pm.PackageManager
import android.widget.TextView
import com.syledor.app_base.app.Constant
import com.syledor.backend.ShopServer
import com.syledor.data_base.BaseApplication
import com.syledor.data_base.utils.SPUtils
import com.syledor.finishRequests
import com.syledor.rnglite.activity.SplashActivity
import com.syledor.rnglite.activity.main.MainActivity
import com.syledor.settle
import com.syledor.toast
import org.junit.After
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Starts through the manifest's launch intent, so the assertion also checks that
     * SplashActivity is the declared launcher; setup() takes it to resumed.
     */
    private fun launch(): SplashActivity {
        val app = BaseApplication.app.application!!
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun firstStartAsksForAgreementThenLoadsTheConfig() {
        assertTrue(BaseApplication.app.application is RngliteApplication)
        launch()
        // With no agreement saved, the latest dialog is the agreement, and nothing is loaded yet,
        // so flashPage is still empty.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(Constant.flashPage.isEmpty())
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        // Accepting saves the agreement flag and asks the backend for the config; the test waits
        // until indexPopup is filled.
        settle(advance = 20) { Constant.indexPopup != null }
        assertTrue(SPUtils.getInstance().init("syledor_user").getBoolean("is_show_splash_greement", false))
        // These ids are the ones the ShopServer backend serves for the popup and the first flash
        // page.
        assertEquals("7", Constant.indexPopup!!.id)
        assertEquals("1", Constant.flashPage[0].id)
    }

    /** Answers the start-up permission request as the system's dialog would. */
    private fun answerPermissions(splash: SplashActivity, allow: Boolean) {
        settle(advance = 20) { shadowOf(splash).lastRequestedPermission != null }
        val request = shadowOf(splash).lastRequestedPermission
        // Permissions are granted on the application before the callback runs, as the system
        // would, so checks made inside it see them.
        if (allow) shadowOf(BaseApplication.app.application).grantPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same answer, so the array is sized to the request.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        settle(advance = 20) { splash.isFinishing }
    }

    @Test
    fun aFailingConfigShowsItsMessageAndGoesOnToTheMainScreen() {
        SPUtils.getInstance().init("syledor_user").saveValue("is_show_splash_greement", true)
        // The request to this address fails, and the test expects the toast to carry the address
        // from the error.
        BaseApplication.app.application!!.setBaseUrl("http://127.0.0.1:9/")
        val splash = launch()
        settle(advance = 20) { ShadowToast.getLatestToast() != null }
        assertTrue(toast()!!.contains("127.0.0.1:9"))
        answerPermissions(splash, true)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedPermissionsAreToldAndTheMainScreenStillOpens() {
        SPUtils.getInstance().init("syledor_user").saveValue("is_show_splash_greement", true)
        val splash = launch()
        answerPermissions(splash, false)
        // The message the splash shows when permissions are refused.
        assertEquals("被永久拒绝授权，请您手动授权我们所需要的权限", toast())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        assertTrue(splash.isFinishing)
        // Cancelling finishes the splash and leaves the agreement flag unsaved.
        assertFalse(SPUtils.getInstance().init("syledor_user").getBoolean("is_show_splash_greement", false))
    }

    /** The start-up config stays in Constant for the process; the first test expects it empty. */
    @After
    fun forgetConfig() {
        finishRequests()
        Constant.flashPage = ArrayList()
        Constant.indexPopup = null
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("rnglite.base_url", ShopServer.start().baseUrl())
        }
    }
}
