/*
 * Creates home-screen widgets through Robolectric's shadow AppWidgetManager, clicks views in the
 * layout it renders, and reads the intent started on the application. The shortcut widget's slots
 * carry fixed jump states. The search widget takes its words from the JSON saved under
 * "widget_search_word" in the "syledor_user" store. The last test changes that store after the
 * widget exists and sends the system's update broadcast before tapping.
 */
package com.syledor.rnglite

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.syledor.data_base.utils.SPUtils
import com.syledor.rnglite.activity.SplashActivity
import com.syledor.rnglite.widget.SearchWidget
import com.syledor.rnglite.widget.ShortcutFunctionWidget
import com.syledor.tapText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on a home-screen widget opens the launcher with the widget's jump state (and search word). */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    /**
     * JUnit builds a new instance for each test, so each test gets these fields fresh.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    @Test
    fun shortcutTapOpensTheSplashWithItsState() {
        // createWidget returns the widget's id, and getViewFor gives the view rendered for that
        // id.
        val view = widgets.getViewFor(widgets.createWidget(ShortcutFunctionWidget::class.java, R.layout.shortcut_function_widget))
        assertEquals("我的收藏", view.findViewById<TextView>(R.id.tv_shortcut_function_1).text.toString())
        view.findViewById<View>(R.id.ll_shortcut_function_1).performClick()
        // Each call takes one started intent, so every tap is followed by its own read.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertEquals("widget", opened.getStringExtra("jump_type"))
        assertEquals(1, opened.getIntExtra("jump_state", -1))
        // the search bar's and the settings icon's words open search (99) and settings (100)
        tapText(view, "搜索")
        assertEquals(99, shadowOf(app).nextStartedActivity.getIntExtra("jump_state", -1))
        tapText(view, "设置")
        assertEquals(100, shadowOf(app).nextStartedActivity.getIntExtra("jump_state", -1))
    }

    @Test
    fun savedSearchWordTapCarriesKeywordAndSite() {
        // Saved before the widget is created, because the widget is built from what the store
        // holds at that point.
        SPUtils.getInstance().init("syledor_user").saveValue("widget_search_word", """[{"keyWord":"figure","site":"mercari"}]""")
        val view = widgets.getViewFor(widgets.createWidget(SearchWidget::class.java, R.layout.search_widget))
        // The right column's first slot shows the prompt to edit search preferences, while the
        // left column shows the saved word.
        assertEquals("编辑搜索偏好", view.findViewById<TextView>(R.id.tv_r_keyword_1).text.toString())
        view.findViewById<TextView>(R.id.tv_l_keyword_1).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        // A search-word tap uses state 101 and puts the word in the "jump_bundle" bundle. The
        // JSON's "keyWord" becomes "keyword" there.
        assertEquals(101, opened.getIntExtra("jump_state", -1))
        val word = opened.getBundleExtra("jump_bundle")!!
        assertEquals("figure", word.getString("keyword"))
        assertEquals("mercari", word.getString("site"))
    }

    @Test
    fun anUpdateAfterTheSearchWordChangedTapsTheNewWord() {
        val words = SPUtils.getInstance().init("syledor_user")
        words.saveValue("widget_search_word", """[{"keyWord":"figure","site":"mercari"}]""")
        val id = widgets.createWidget(SearchWidget::class.java, R.layout.search_widget)
        // Changed after creation, so only the update below can bring "lamp" into the widget.
        words.saveValue("widget_search_word", """[{"keyWord":"lamp","site":"mercari"}]""")
        // the system's update of the widget
        widgets.getAppWidgetProviderFor(id).onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // The view is fetched again by id after the update, so the tap reaches the newly applied
        // views.
        widgets.getViewFor(id).findViewById<TextView>(R.id.tv_l_keyword_1).performClick()
        assertEquals("lamp", shadowOf(app).nextStartedActivity.getBundleExtra("jump_bundle")!!.getString("keyword"))
    }
}
