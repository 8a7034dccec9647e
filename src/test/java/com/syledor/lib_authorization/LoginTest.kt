package com.syledor.lib_authorization

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.routing.RoutingListener
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.lib_authorization.activity.AuthorizationActivity
import com.syledor.lib_authorization.activity.PhoneNumberLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Phone-code login and the login gate of the module's router, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    class Host : BaseMvvmActivity()

    private lateinit var server: ShopServer

    @Before
    fun setUp() {
        server = ShopServer.start()
        HttpService.instance.init(server.baseUrl())
        // The app's listener hands this module's routes back to its provider.
        AuthorizationProvider.instance.setRoutingListener(object : RoutingListener {
            override fun toJumpActivity(context: Context, type: Int, flags: Int, bundle: Bundle?, requestCode: Int?) {
                if (type == RoutingConfig.MODEL_AUTHORIZATION) AuthorizationProvider.instance.toActivity(context, flags, bundle, requestCode)
            }
        })
    }

    @After
    fun tearDown() = ShopServer.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    @Test
    fun phoneCodeLoginSendsTheCodeChecksItAndSavesTheToken() {
        val login = Robolectric.buildActivity(PhoneNumberLoginActivity::class.java).setup().get()
        assertFalse(UserProvider.instance.isLogin())
        login.findViewById<EditText>(R.id.edit_phone_number).setText("13900000001")
        // The captcha page hands its ticket to the bridge, which sends the code.
        PhoneNumberLoginActivity.JsBridge(login).getData("ticket", "rand")
        val codes = { server.data.getAsJsonObject("auth_codes") }
        waitFor { server.data.has("auth_codes") && codes().has("+8613900000001") }

        // A wrong code is refused and nobody is logged in.
        login.findViewById<EditText>(R.id.edit_auth_code).setText(if (codes()["+8613900000001"].asString == "000000") "111111" else "000000")
        login.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        login.findViewById<android.view.View>(R.id.tv_login).performClick()
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserProvider.instance.isLogin())

        login.findViewById<EditText>(R.id.edit_auth_code).setText(codes()["+8613900000001"].asString)
        login.findViewById<android.view.View>(R.id.tv_login).performClick()
        waitFor { UserProvider.instance.isLogin() }
        assertEquals(server.data.getAsJsonObject("auth_session")["token"].asString, UserProvider.instance.token)
        assertEquals("+8613900000001", UserProvider.instance.userInfo!!.login_phone)
        assertTrue(login.isFinishing)
    }

    @Test
    fun aLoginRouteWhileLoggedOutOpensTheLoginScreen() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        AuthorizationProvider.instance.toActivity(host, RoutingConfig.AUTHORIZATION.ACTIVITY_PERFECT_INFORMATION)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, next.component!!.className)
        // The entry screen hands over to the phone-number login.
        Robolectric.buildActivity(AuthorizationActivity::class.java, next).setup()
        assertEquals(PhoneNumberLoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
