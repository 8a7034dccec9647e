package com.syledor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.utils.Toaster
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs the main looper until done() holds or ms of real time pass (the app's requests answer on
 * other threads). With advance the looper's clock moves that many ms a round, so delayed work,
 * animations and layout frames run; without it only what is due runs.
 */
fun settle(ms: Long = 10_000, advance: Long = 0, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        if (done()) return true
        Thread.sleep(10)
        if (advance > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(advance)) else shadowOf(Looper.getMainLooper()).idle()
    }
    return done()
}

/** settle, then fails with state() when done() still doesn't hold. */
fun waitFor(state: () -> String = { "" }, advance: Long = 0, done: () -> Boolean) = assertTrue(state(), settle(advance = advance, done = done))

/** The words of a view and its children, in order. */
fun texts(view: View): List<String> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString())

/** The TextView within root showing exactly text, if any. */
fun viewShowing(root: View?, text: String): TextView? = if (root is TextView && root.text.toString() == text) root
    else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewShowing(g.getChildAt(it), text) } }

/** Taps the view within root showing exactly text as a finger does: the nearest view holding it that takes taps. */
fun tapText(root: View, text: String) {
    generateSequence<View>(viewShowing(root, text)!!) { it.parent as? View }.first { it.isClickable }.performClick()
}

/** The text of the latest toast (the app's Toaster shows its own view), or null when none showed. */
fun toast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    val t = ShadowToast.getLatestToast() ?: return null
    return ShadowToast.getTextOfLatestToast() ?: t.view?.let { texts(it).joinToString("") }
}

/**
 * For a test's @After: lets the requests still on their way answer and their callbacks run now,
 * so none lands on the main looper of the next test (OkHttp names a thread after the call it runs).
 */
fun finishRequests() {
    val busy = { Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") } }
    settle(5_000) { !busy() }
    settle(200) { false }
}

/** The Intent a module's RoutingManager starts cls with: the bundle under the extra "data". */
fun intent(cls: Class<*>, bundle: Bundle? = null) =
    Intent(RuntimeEnvironment.getApplication(), cls).apply { if (bundle != null) putExtra("data", bundle) }

/** Logged in as the seed's user 10001 (its token), with the app's Toaster ready to show. */
fun logIn() {
    Toaster.Instance(RuntimeEnvironment.getApplication())
    UserProvider.getInstance().token = "token-10001"
}

/** The colour (RGB) at the middle of a view as it draws; pictures draw in NATIVE graphics mode. */
fun centreColour(view: View): Int {
    if (view.width == 0) return 0
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap.getPixel(view.width / 2, view.height / 2) and 0xFFFFFF
}
