/*
 * Tests two home widgets, the sort panel and the campaign popup dialog, each on a plain Activity
 * that Robolectric sets up. The panel test taps rows and reads the callback value and the row
 * view. The popup test taps the cover and then the close icon and reads the order of the listener
 * calls. JUnit makes a new test class instance for each test, so each test gets its own activity.
 */
package com.syledor.lib_home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syledor.lib_home.activity.dialog.HomeActivityDialog
import com.syledor.lib_home.activity.views.ScreenSortView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The search filter panel (sort list) and the home campaign popup. */
@RunWith(RobolectricTestRunner::class)
class PanelsAndPopupTest {

    /**
     * Built as the class is made, which happens once for each test method.
     */
    private val act = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun sortPanelSelectsOnlyTheTappedRowAndCommitsIt() {
        val panel = ScreenSortView(act)
        act.setContentView(panel)
        var picked = ""
        // The callback stores the title of the row that is committed.
        panel.initViewWithTitles(arrayListOf("综合排序", "价格从低到高")) { picked = it }
        val rows = panel.findViewById<ViewGroup>(R.id.rll_sort)
        rows.getChildAt(0).performClick()
        // After the two taps, picked must hold the second title, so the later tap wins.
        rows.getChildAt(1).performClick()
        assertEquals("价格从低到高", picked)
        // 200 ms of main-looper time runs the work the taps posted before the row views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Row 1's first child, then that child's first child, holds the title's TextView.
        val second = ((rows.getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertEquals("价格从低到高", second.text.toString())
        // Index 2 of compoundDrawables is the right-hand drawable, which must be set on the row
        // that was picked.
        assertTrue(second.compoundDrawables[2] != null)
    }

    @Test
    fun campaignPopupReportsTheCoverTapAndClosesOnTheCloseIcon() {
        var tapped = ""
        // builder and setEvent return nullable values, so !! fails the test at once if either is
        // null.
        val popup = HomeActivityDialog(act).builder()!!.setEvent(object : HomeActivityDialog.SelectorListener {
            override fun ok() { tapped += "ok " }
            override fun cancel() { tapped += "cancel" }
        })!!
        // The cover is clicked first, then the close icon, so the listener must log "ok " then
        // "cancel", and the dialog must no longer be showing.
        popup.show()
        popup.getDialog()!!.findViewById<View>(R.id.img_activitys_cover).performClick()
        popup.getDialog()!!.findViewById<View>(R.id.img_close).performClick()
        assertEquals("ok cancel", tapped)
        assertFalse(popup.getDialog()!!.isShowing)
    }
}
