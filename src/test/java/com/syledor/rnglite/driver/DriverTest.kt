package com.syledor.rnglite.driver

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.syledor.backend.ShopServer
import org.junit.Assume.assumeTrue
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
import java.io.File
import java.io.FileOutputStream

/**
 * Drives the app as a user would, one step a line from standard input:
 *   tap ID|TEXT        click the view with that id name, else the one showing that text
 *   type ID TEXT       put text into a field
 *   back               press back
 *   route MODEL PAGE [key=value ...]   JumpRoutingUtils.jump with RoutingConfig.MODEL_x, RoutingConfig.x.PAGE
 *   wait [MS]          let the app and its requests settle (default 1500 ms)
 *   show               print the screen (each view with id, class and text, any dialog or toast)
 *   png FILE           save the screen drawn in NATIVE graphics mode
 *   allow | deny       answer the permission request shown (the system's dialog)
 *   push JSON          open a push notification with those extras (JpushReceiver)
 *   launch [key=value ...]   tap the app's icon again: the launcher with those extras (true/false, numbers typed)
 *   quit
 * The screen is printed after each step. Run only by DriverMain (the start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DriverTest {
    private val stack = ArrayList<ActivityController<out Activity>>()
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
            "tap" -> tap(cmd.substringAfter(" "))
            "type" -> (find(parts[1]) as EditText).setText(cmd.substringAfter(parts[1]).trim())
            "back" -> {
                val dialog = ShadowDialog.getLatestDialog()
                if (dialog != null && dialog.isShowing) dialog.onBackPressed() else current?.onBackPressed()
            }
            "route" -> route(parts[1], parts[2], parts.drop(3))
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
        current!!.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.pause()
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Runs the main looper while background work (requests) comes back, then follows new screens. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity } ?: break
                if (next.component == null) { println("(intent to another app: ${next.action} ${next.data ?: ""})"); continue }
                open(next)
                shadowOf(Looper.getMainLooper()).idle()
            }
            while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack.lastOrNull()?.resume()
            }
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun roots(): List<View> {
        val list = ArrayList<View>()
        current?.window?.decorView?.let { list.add(it) }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d: Dialog -> d.window?.decorView?.let { list.add(it) } }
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

    private fun find(key: String): View {
        val views = roots().reversed().flatMap { all(it) }
        return views.firstOrNull { idName(it) == key }
            ?: views.firstOrNull { it is TextView && it.text.toString() == key }
            ?: views.firstOrNull { it is TextView && it.text.toString().contains(key) }
            ?: throw IllegalArgumentException("no view shown with id or text '$key'")
    }

    private fun tap(key: String) {
        var v: View? = find(key)
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: find(key)).performClick()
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
            is TextView -> if (v.text.isNullOrEmpty()) "" else "text='${v.text}'"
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
        @org.junit.BeforeClass
        fun startBackend() {
            // An address given on the command line (-Drnglite.base_url=...) stands for a saved one.
            val url = ShopServer.start().baseUrl()
            if (System.getProperty("rnglite.base_url") == null) System.setProperty("rnglite.base_url", url)
        }
    }
}
