package com.syledor.app_base.utils

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.syledor.app_base.view.SwitchView
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.flowlayout.TagView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Rules of the shared utils and views that the screens rest on. */
@RunWith(RobolectricTestRunner::class)
class UtilsRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun passwordNeeds8To24CharsWithUpperLowerAndDigit() {
        assertTrue(RegularUtils.regexPassword("Abcdef12"))
        assertFalse(RegularUtils.regexPassword("abcdef12"))
        assertFalse(RegularUtils.regexPassword("ABCDEF12"))
        assertFalse(RegularUtils.regexPassword("Abcdefgh"))
        assertFalse(RegularUtils.regexPassword("Abc1234"))
        assertFalse(RegularUtils.regexPassword("Abc1" + "x".repeat(21)))
    }

    @Test
    fun tagClickReportsPositionAndDataChangeRebuilds() {
        val list = arrayListOf("a", "b", "c")
        val layout = TagFlowLayout(context)
        val adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View = TextView(context).apply { text = t }
        }
        layout.adapter = adapter
        var clicked = -1
        layout.setOnTagClickListener { view, position, _ -> clicked = position; view is TagView }
        layout.getChildAt(1).performClick()
        assertEquals(1, clicked)
        assertEquals("b", ((layout.getChildAt(1) as TagView).getChildAt(0) as TextView).text)
        list.add("d")
        adapter.notifyDataChanged()
        assertEquals(4, layout.childCount)

        val own = TagFlowLayout(context)
        own.setChildClickable(true)
        own.adapter = adapter
        own.setOnTagClickListener { _, position, _ -> clicked = position; true }
        own.getChildAt(3).performClick()
        assertEquals(1, clicked)
    }

    @Test
    fun switchTapAsksListenerElseToggles() {
        val switch = SwitchView(context)
        switch.performClick()
        assertTrue(switch.isOpened)
        var asked = ""
        switch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) { asked = "on" }
            override fun toggleToOff(view: SwitchView?) { asked = "off" }
        })
        switch.performClick()
        assertEquals("off", asked)
        assertTrue(switch.isOpened)
    }
}
