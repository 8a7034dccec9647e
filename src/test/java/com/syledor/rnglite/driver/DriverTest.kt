package com.syledor.rnglite.driver

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.syledor.backend.AuthRoutes
import com.syledor.backend.ShopServer
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection
import java.time.Duration

/**
 * Drives the app as a user would, one step a line from standard input:
 *   tap ID|TEXT[#N]    click the (N-th) view with that id name, else the one showing that text (or hint)
 *   longtap ID|TEXT[#N]  long-press it
 *   type ID TEXT       put text into a field (it takes the focus)
 *   ime ID             the keyboard's action key on that field
 *   pull ID / more ID  pull that refresh layout to refresh / scroll that list to its end to load more
 *   back               press back
 *   recreate           the system recreates the screen shown, as after a rotation
 *   route MODEL PAGE [key=value ...]   JumpRoutingUtils.jump with RoutingConfig.MODEL_x, RoutingConfig.x.PAGE
 *   wait [MS]          let the app, its requests and its clock move on (default 1500 ms)
 *   js NAME [ARG ...]  call NAME of the JavaScript object registered on the WebView shown
 *   code               print the last verification code the backend stand-in sent
 *   pick FILE ...      answer the outside picker the screen waits for with those files
 *   show               print the screen (each view with id, class and text, any dialog or toast)
 *   png FILE           save the screen drawn in NATIVE graphics mode
 *   allow | deny       answer the permission request shown (the system's dialog)
 *   push JSON          open a push notification with those extras (JpushReceiver)
 *   launch [key=value ...]   tap the app's icon again: the launcher with those extras (true/false, numbers typed)
 *   quit
 * The screen is printed after each step; a finished screen hands its result to the one under it.
 * Run only by DriverMain (the start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DriverTest {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val requests = HashMap<ActivityController<*>, Int>()
    private var outside: Pair<ActivityController<*>, Int>? = null
    private val answered = HashSet<Any>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val current get() = stack.lastOrNull()?.get()

    @Test
    fun drive() {
        assumeTrue(System.getProperty("rnglite.drive") != null)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launch)
        settle(1500)
        println(screen())
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine() ?: break
            val cmd = line.trim()
            if (cmd.isEmpty() || cmd.startsWith("#")) continue
            println("> $cmd")
            if (cmd == "quit") break
            try {
                step(cmd)
            } catch (e: Throwable) {
                println("step failed: $e")
            }
            settle(if (cmd.startsWith("wait")) cmd.split(" ").getOrNull(1)?.toLongOrNull() ?: 1500 else 600)
            println(screen())
        }
        stack.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun step(cmd: String) {
        val parts = cmd.split(" ")
        when (parts[0]) {
            "tap", "longtap" -> tap(cmd.substringAfter(" "), parts[0] == "longtap")
            "type" -> (find(parts[1]) as EditText).run { requestFocus(); setText(cmd.substringAfter(parts[1]).trim()) }
            "ime" -> (find(parts[1]) as TextView).run { onEditorAction((imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it != 0 } ?: EditorInfo.IME_ACTION_DONE) }
            "pull" -> (find(parts[1]) as RefreshLayout).autoRefresh()
            "more" -> when (val v = find(parts[1])) {
                is RefreshLayout -> v.autoLoadMore()
                is RecyclerView -> v.scrollToPosition((v.adapter?.itemCount ?: 1) - 1)
                is AbsListView -> v.setSelection(v.count - 1)
                else -> v.scrollBy(0, 1 shl 20)
            }
            "back" -> dialogs().lastOrNull()?.onBackPressed() ?: outside?.let { answer(Activity.RESULT_CANCELED, null) } ?: current?.onBackPressed()
            "recreate" -> stack.last().recreate()
            "route" -> route(parts[1], parts[2], parts.drop(3))
            "js" -> js(parts[1], parts.drop(2))
            "code" -> println("code: ${AuthRoutes.lastCode}")
            "pick" -> answer(Activity.RESULT_OK, PictureSelector.putIntentResult(parts.drop(1).map { media(File(it).absolutePath) }).setData(Uri.fromFile(File(parts[1]))))
            "png" -> png(File(parts[1]))
            "allow", "deny" -> permission(parts[0] == "allow")
            "push" -> app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.packageName)
                .putExtra("cn.jpush.android.EXTRA", cmd.substringAfter(" ")))
            "launch" -> open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply {
                parts.drop(1).map { it.split("=", limit = 2) }.forEach { (k, v) ->
                    if (v == "true" || v == "false") putExtra(k, v.toBoolean()) else if (v.toIntOrNull() != null) putExtra(k, v.toInt()) else putExtra(k, v)
                }
            })
            "wait", "show" -> {}
            else -> println("unknown step: ${parts[0]}")
        }
    }

    /** The top screen's permission request not answered yet, as the system's dialog would show it. */
    private fun request() = current?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !in answered }

    private fun permission(allow: Boolean) {
        val request = request() ?: throw IllegalStateException("no permission request shown")
        answered.add(request)
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // The request went out as an intent to another app (the system's dialog) that the screen waits for.
        val owner = outside?.first?.takeIf { it.get() === current }
        if (owner != null) outside = null
        current!!.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        owner?.resume()
    }

    /** Opens a screen as the manifest's launch mode and the intent's flags say (a reused one gets onNewIntent). */
    private fun open(intent: Intent, request: Int = -1) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val mode = app.packageManager.getActivityInfo(intent.component!!, 0).launchMode
        val reuse = intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE
        stack.lastOrNull()?.pause()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) while (stack.isNotEmpty()) close()
        val at = stack.indexOfLast { it.get().javaClass == cls }
        if (at >= 0 && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || mode >= ActivityInfo.LAUNCH_SINGLE_TASK)) {
            while (stack.size > at + 1) close()
            if (!reuse) close()
        }
        if (reuse && current?.javaClass == cls) stack.last().newIntent(intent).resume()
        else stack.add(Robolectric.buildActivity(cls, intent).setup().also { requests[it] = request })
    }

    /** Closes the top screen (paused already). */
    private fun close() = stack.removeAt(stack.size - 1).also { requests.remove(it) }.stop().destroy()

    /** Moves the main looper's clock by the time it waits while background work (requests) comes back; follows new and finished screens. */
    private fun settle(ms: Long) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Nothing draws the screen here: what a drawn frame moves on by its Scroller (a drawer sliding open, a pager settling) moves on now.
            roots().flatMap { all(it) }.forEach { it.computeScroll() }
            while (true) {
                // Robolectric hands the started intents back last first.
                val started = generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().asReversed().ifEmpty { null } ?: break
                shadowOf(app).clearNextStartedActivities()
                for (next in started) {
                    val declared = next.intent.component?.let { runCatching { app.packageManager.getActivityInfo(it, 0) }.isSuccess } == true
                    if (declared) open(next.intent, next.requestCode)
                    else println("(intent to another app: ${next.intent.action ?: next.intent.component?.className} ${next.intent.data ?: ""})")
                    if (!declared && next.requestCode >= 0 && stack.isNotEmpty()) outside = stack.last().pause() to next.requestCode
                }
                shadowOf(Looper.getMainLooper()).idle()
            }
            while (true) {
                val at = stack.indexOfLast { it.get().isFinishing }.takeIf { it >= 0 } ?: break
                val top = at == stack.size - 1
                val done = stack.removeAt(at).apply { if (top) pause() }
                val request = requests.remove(done) ?: -1
                stack.getOrNull(at - 1)?.let { under ->
                    if (request >= 0) shadowOf(under.get()).callOnActivityResult(request, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
                    if (top) under.resume()
                }
                done.stop().destroy()
            }
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Hands the result of the outside activity that the screen waits for back to it. */
    private fun answer(code: Int, data: Intent?) {
        val (owner, request) = outside ?: throw IllegalStateException("no screen waits for another app")
        outside = null
        shadowOf(owner.get()).callOnActivityResult(request, code, data)
        owner.resume()
    }

    /** A picked file as the picture picker hands it back (cropped and compressed paths included). */
    private fun media(path: String) = LocalMedia().apply {
        this.path = path; realPath = path; cutPath = path; compressPath = path; isCut = true; isCompressed = true
        mimeType = URLConnection.guessContentTypeFromName(path) ?: "image/jpeg"; size = File(path).length()
    }

    private fun js(name: String, args: List<String>) {
        val web = roots().flatMap { all(it) }.filterIsInstance<WebView>().lastOrNull() ?: throw IllegalArgumentException("no WebView shown")
        @Suppress("UNCHECKED_CAST")
        val objects = ReflectionHelpers.getField<Map<String, Any>>(shadowOf(web), "javascriptInterfaces").values
        val (target, m) = objects.flatMap { o -> o.javaClass.methods.map { o to it } }
            .firstOrNull { (_, m) -> m.name == name && m.parameterTypes.size == args.size && m.isAnnotationPresent(JavascriptInterface::class.java) }
            ?: throw IllegalArgumentException("no JavaScript method $name(${args.size} args) on the WebView")
        m.invoke(target, *args.toTypedArray())?.let { println("js: $it") }
    }

    private fun activityOf(c: Context?): Activity? = c as? Activity ?: (c as? ContextWrapper)?.let { activityOf(it.baseContext) }

    /** The dialogs shown by the current screen (those of screens under it are hidden by it). */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && activityOf(it.context) === current }

    private fun roots(): List<View> {
        val list = ArrayList<View>()
        current?.window?.decorView?.let { list.add(it) }
        dialogs().forEach { d: Dialog -> d.window?.decorView?.let { list.add(it) } }
        return list
    }

    private fun all(v: View, out: MutableList<View> = ArrayList()): MutableList<View> {
        if (v.visibility != View.VISIBLE) return out
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), out)
        return out
    }

    private fun idName(v: View): String =
        if (v.id == View.NO_ID) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")

    /** The view with that id, else that text, else containing it, else the field with that hint; KEY#N is the N-th one shown. */
    private fun find(key: String): View {
        val (name, n) = Regex("(.*)#(\\d+)").matchEntire(key)?.destructured?.let { (k, n) -> k to n.toInt() } ?: (key to 1)
        val views = roots().reversed().flatMap { all(it) }
        return listOf<(View) -> Boolean>({ idName(it) == name }, { it is TextView && it.text.toString() == name }, { it is TextView && it.text.toString().contains(name) },
            { it is TextView && it.hint?.toString() == name })
            .map { test -> views.filter(test) }.firstOrNull { it.isNotEmpty() }?.getOrNull(n - 1)
            ?: throw IllegalArgumentException("no view shown with id or text '$key'")
    }

    /** A tap as a finger gives it: the screen sees the touch (and may take the focus from a field), a field takes the focus, then the nearest (long-)clickable view or list row acts. */
    private fun tap(key: String, long: Boolean) {
        val found = find(key)
        val activity = current
        if (activity != null && found.rootView === activity.window.decorView) {
            val xy = IntArray(2).also { found.getLocationInWindow(it) }
            shadowOf(activity).setCurrentFocus(activity.window.decorView.findFocus()) // Robolectric keeps the activity's focus apart
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL))
                activity.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy[0] + found.width / 2f, xy[1] + found.height / 2f, 0))
        }
        if (found.isFocusableInTouchMode) found.requestFocus()
        var v: View? = found
        while (v != null && !(if (long) v.isLongClickable else v.isClickable)) {
            val list = v.parent as? AdapterView<*>
            if (list != null) {
                val at = list.getPositionForView(v)
                if (long) list.onItemLongClickListener?.onItemLongClick(list, v, at, list.getItemIdAtPosition(at)) else list.performItemClick(v, at, list.getItemIdAtPosition(at))
                return
            }
            v = v.parent as? View
        }
        if (long) (v ?: found).performLongClick() else (v ?: found).performClick()
    }

    private fun route(model: String, page: String, extras: List<String>) {
        val config = Class.forName("com.syledor.app_base.routing.RoutingConfig")
        val modelId = config.getField("MODEL_$model").getInt(null)
        val group = config.classes.first { it.simpleName == model }
        val pageId = group.getField(page).getInt(group.getField("INSTANCE").get(null))
        val bundle = Bundle()
        extras.forEach { val (k, v) = it.split("=", limit = 2); bundle.putString(k, v) }
        // Every module's JumpRoutingUtils hands the jump to the app's routing listener: the app's
        // own, else the first module's that is in the build.
        val jump = listOf("rnglite", "lib_shopping_cart", "lib_found", "lib_authorization", "lib_auction", "me", "lib_home")
            .firstNotNullOf { runCatching { Class.forName("com.syledor.$it.JumpRoutingUtils") }.getOrNull() }
        val target = jump.getField("INSTANCE").get(null)
        val m = jump.methods.first { it.name == "jump" && it.parameterTypes.size >= 4 }
        val args = arrayOfNulls<Any>(m.parameterTypes.size)
        args[0] = current; args[1] = modelId; args[2] = pageId; args[3] = bundle
        m.invoke(target, *args)
    }

    private fun screen(): String {
        val sb = StringBuilder("== screen: ${current?.javaClass?.simpleName}\n")
        for (root in roots()) {
            if (root !== current?.window?.decorView) sb.append("-- dialog\n")
            dump(root, 0, sb)
        }
        request()?.let { sb.append("-- permission request: ${it.requestedPermissions.joinToString(" ") { p -> p.substringAfterLast('.') }} (allow | deny)\n") }
        ShadowToast.getLatestToast()?.let { t ->
            val text = ShadowToast.getTextOfLatestToast() ?: t.view?.let { v -> all(v).filterIsInstance<TextView>().joinToString(" ") { it.text } }
            sb.append("-- toast: $text\n")
            ShadowToast.reset()
        }
        return sb.toString()
    }

    private fun dump(v: View, depth: Int, sb: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        val text = when (v) {
            is EditText -> "text='${v.text}' hint='${v.hint ?: ""}'"
            is TextView -> if (!v.text.isNullOrEmpty()) "text='${v.text}'" else if (!v.hint.isNullOrEmpty()) "hint='${v.hint}'" else ""
            else -> ""
        }
        val id = idName(v)
        if (id.isNotEmpty() || text.isNotEmpty() || v is ViewGroup && depth < 2)
            sb.append("  ".repeat(depth.coerceAtMost(12))).append(v.javaClass.simpleName)
                .append(if (id.isNotEmpty()) " #$id" else "").append(if (text.isNotEmpty()) " $text" else "").append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
    }

    private fun png(file: File) {
        val root = roots().lastOrNull() ?: return
        val w = 1080; val h = 1920
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // An address given on the command line (-Drnglite.base_url=...) stands for a saved one.
            val url = ShopServer.start().baseUrl()
            if (System.getProperty("rnglite.base_url") == null) System.setProperty("rnglite.base_url", url)
        }
    }
}
