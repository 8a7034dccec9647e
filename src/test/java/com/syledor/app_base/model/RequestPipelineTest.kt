/*
 * Checks how the models' requests end up in a screen's callbacks. setUp starts the shop server,
 * points HttpService at it, and builds a Screen whose bindingViewModel creates the home and user
 * models. It also registers the test for LogOutEvent. Each test routes one endpoint to an answer
 * or a failure code and waits with waitFor for the callback or event. tearDown lets pending
 * requests finish before stopping the server, so no callback crosses into the next test.
 */
package com.syledor.app_base.model

import com.syledor.app_base.event.LogOutEvent
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.finishRequests
import com.syledor.waitFor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The request pipeline of the models (BaseMvvmViewModel, collectors, reportRequestError) against
 * the backend stand-in, with the models handed a screen's performCode and onFail.
 */
@RunWith(RobolectricTestRunner::class)
class RequestPipelineTest {

    class Screen : BaseMvvmActivity() {
        override fun bindingViewModel() {
            homeModel = HomeModel()
            userModel = UserModel()
        }
    }

    private lateinit var server: ShopServer
    private lateinit var screen: Screen
    private val logOuts = ArrayList<LogOutEvent>()
    private var failure: Pair<Int, String>? = null

    @Subscribe
    fun onLogOut(event: LogOutEvent) {
        logOuts.add(event)
    }

    @Before
    fun setUp() {
        server = ShopServer.start()
        HttpService.instance.init(server.baseUrl())
        screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        finishRequests()
        EventBus.getDefault().unregister(this)
        ShopServer.stop()
    }

    /**
     * Records the failure pair; the success callback is ignored.
     */
    private fun getUserInfo() = screen.userModel!!.getUserInfo({}, { code, msg -> failure = code to msg })

    @Test
    fun codeZeroReachesOnSuccess() {
        server.route("supplier/index/getCommonInfo") { mapOf("exchange" to 0.04867) }
        var rate: Double? = null
        screen.homeModel!!.getCommonInfo { rate = it }
        waitFor { rate != null }
        // The server sends 0.04867 and the callback gets 0.0487, so the rate is rounded to four
        // decimal places on its way.
        assertEquals(0.0487, rate!!, 0.0)
    }

    @Test
    fun otherCodeReachesOnFail() {
        server.route("user/index/getUserInfo") { throw ShopServer.Fail(1002, "no such user") }
        getUserInfo()
        waitFor { failure != null }
        assertEquals(1002 to "no such user", failure)
        // A code other than 401 and 1001 does not log out.
        assertTrue(logOuts.isEmpty())
    }

    @Test
    fun codes401And1001LogTheUserOut() {
        var code = 401
        server.route("user/index/getUserInfo") { throw ShopServer.Fail(code, "login expired") }
        getUserInfo()
        waitFor { logOuts.size == 1 }
        code = 1001
        getUserInfo()
        waitFor { logOuts.size == 2 }
        // Those two codes post the logout event instead of calling onFail.
        assertEquals(null, failure)
    }

    @Test
    fun thrownErrorReachesOnFailWithMinusOne() {
        // With the server stopped the request itself fails, and onFail gets -1 as its code.
        ShopServer.stop()
        getUserInfo()
        waitFor { failure != null }
        assertEquals(-1, failure!!.first)
    }
}
