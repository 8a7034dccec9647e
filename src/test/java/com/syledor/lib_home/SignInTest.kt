/*
 * Robolectric tests of the daily sign-in screen. Each test starts ShopServer, points HttpService
 * at its base URL, and builds SignInActivity with an empty "data" bundle. The test then polls the
 * views until server data appears. Tear-down finishes outstanding requests before stopping the
 * server.
 */
package com.syledor.lib_home

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syledor.backend.ShopServer
import com.syledor.data_base.http.HttpService
import com.syledor.finishRequests
import com.syledor.lib_home.activity.signin.SignInActivity
import com.syledor.lib_home.activity.signin.adapter.SignInCalendarAdapter
import com.syledor.tapText
import com.syledor.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Daily sign-in (HOME.ACTIVITY_SIGN_IN) against the backend stand-in, which keeps the days signed. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @After
    fun tearDown() {
        finishRequests()
        ShopServer.stop()
    }

    /**
     * Builds the activity through its full lifecycle with setup(), so the screen has already sent
     * its first requests when this returns.
     */
    private fun open(): SignInActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SignInActivity::class.java).putExtra("data", Bundle())
        return Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
    }

    @Test
    fun openingThePageSignsTodayOnceAndTheCalendarShowsIt() {
        HttpService.instance.init(ShopServer.start().baseUrl())
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // The same server serves both visits. A second opening on the same day must not sign
        // again, so the streak stays "1" and the reward "+ 5" on both passes.
        for (visit in 1..2) {
            val screen = open()
            // The adapter is looked up on every call rather than once, so waitFor checks whatever
            // adapter the list holds at that moment.
            val calendar = { screen.findViewById<RecyclerView>(R.id.rv_sign_in_list).adapter as SignInCalendarAdapter }
            waitFor { calendar().data.any { it.key == today && it.calendarDayBean?.sign_state == true } }
            assertEquals("1", screen.findViewById<TextView>(R.id.tv_continuous_check_in_number).text.toString())
            assertEquals("+ 5", screen.findViewById<TextView>(R.id.tv_sign_in_rewards).text.toString())
        }
    }

    @Test
    fun theMonthWordsTurnTheCalendarAndTheBackWordClosesThePage() {
        HttpService.instance.init(ShopServer.start().baseUrl())
        val screen = open()
        val title = { screen.findViewById<TextView>(R.id.tv_sign_in_data_title).text.toString() }
        val month = SimpleDateFormat("yyyy - MM").format(Date())
        // The title uses "yyyy - MM", with spaces around the dash, so the expected text is
        // formatted the same way.
        waitFor { title() == month }
        tapText(screen.window.decorView, "下月")
        // Calendar.add rolls the year over, so in December the expected title is January of the
        // next year.
        assertEquals(SimpleDateFormat("yyyy - MM").format(Calendar.getInstance().apply { add(Calendar.MONTH, 1) }.time), title())
        tapText(screen.window.decorView, "上月")
        assertEquals(month, title())
        tapText(screen.window.decorView, "返回")
        assertTrue(screen.isFinishing)
    }
}
