package app.testing

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import backend.BackendServer
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.IdentityHashMap

/**
 * The run command (README): starts the app as Android does (BasicApp, then the launcher activity of the manifest)
 * with the backend stand-in running and the app pointed at it by its own server setting, then takes the steps of
 * -Dsteps, separated by "|": `tap:X`, `type:X=VALUE` (`=@code`: the last code the stand-in sent), `swipe:X`,
 * `scroll:X`, `draw:X`, `back`; `X#N` takes the N-th match. As a phone does, it shows toasts, hands a finished screen's
 * result to the screen below, lets the user allow the permissions the manifest declares, has GPS on, and names
 * intents that only outside apps answer. After the start and after each step it prints the texts of the top screen's
 * visible windows (dialogs and popups included) and the step's toasts, and writes target/run/step-N.png.
 * Not part of the test run: surefire excludes it unless asked for with -Dtest=RunApp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** The intent each open activity was started with, to hand its result back. */
    private val started = IdentityHashMap<Activity, Intent>()
    private var toastsSeen = 0
    /** What the step did that shows outside the app's screens (intents only outside apps answer). */
    private val notes = ArrayList<String>()
    private lateinit var server: BackendServer

    @Test
    fun run() {
        server = AppBackend.start()
        try {
            val location = shadowOf(app.getSystemService(LocationManager::class.java))
            location.setLocationEnabled(true)
            location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            open(launch)
            show(0, "start")
            System.getProperty("steps").orEmpty().split("|").map { it.trim() }.filter { it.isNotEmpty() }
                .forEachIndexed { i, step -> take(step); show(i + 1, step) }
        } finally {
            server.stop()
        }
    }

    /** Opens the app's activity for the intent above the top one; an intent that only an outside app answers is named. */
    private fun open(intent: Intent) {
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return allow(intent)
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }
        if (info == null) {
            notes += "outside: ${intent.action ?: intent.component?.className} ${intent.dataString.orEmpty()}".trimEnd()
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
        val below = stack.lastOrNull()?.takeIf { !it.get().isFinishing }
        below?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        val opened = Robolectric.buildActivity(type, intent).setup()
        started[opened.get()] = intent
        stack += opened
        below?.stop()
    }

    /** Closes finished activities; the top one's result goes to the activity below, which comes back. */
    private fun closeFinished() {
        while (true) {
            val i = stack.indexOfFirst { it.get().isFinishing }
            if (i < 0) return
            val done = stack.removeAt(i)
            val activity = done.get()
            val top = i == stack.size
            if (top) runCatching { done.pause() }
            val below = stack.lastOrNull()
            if (top && below != null && !below.get().isFinishing) {
                val result = shadowOf(activity)
                runCatching { shadowOf(below.get()).receiveResult(started[activity], result.resultCode, result.resultIntent) }
                below.restart().resume()
            }
            runCatching { done.stop() }
            done.destroy()
            started.remove(activity)
        }
    }

    /** The user allows what the app asks for where the manifest declares it, as the system's dialog would let them. */
    private fun allow(request: Intent) {
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions.orEmpty().toSet()
        val asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES").orEmpty()
        shadowOf(app).grantPermissions(*asked.filter { it in declared }.toTypedArray())
        val results = asked.map { if (it in declared) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results.toIntArray())
        shadowOf(stack.last().get()).receiveResult(request, Activity.RESULT_OK, answer)
    }

    /** What a frame is drawn on (the screen's size). */
    private val frame by lazy { roots().first().let { Canvas(Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)) } }

    /**
     * Lets the screen settle: the main looper and its clock (delays), answers from the backend, activities started or
     * finished; at least 1.5 s and until the stand-in has answered what the app asked (15 s at most).
     */
    private fun settle() {
        val start = System.currentTimeMillis()
        while (true) {
            val spent = System.currentTimeMillis() - start
            if (spent >= 15_000 || spent >= 1500 && server.quiet(300)) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A frame, as the screen draws one: what moves on as it is drawn (a pager turning its page) moves on.
            roots().forEach { it.draw(frame) }
            shadowOf(app).nextStartedActivity?.let { open(it) }
            closeFinished()
            Thread.sleep(20)
        }
    }

    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val top = stack.lastOrNull()?.get()
        return (field.get(instance) as List<View>).filter { it.isShown && (it === top?.window?.decorView || it.context.activity() === top) }
    }

    /** The activity a window's context wraps (a dialog's or popup's window belongs to its activity). */
    private fun Context.activity(): Context? = if (this is ContextWrapper && this !is Activity) baseContext?.activity() else this

    /** The views that are on screen (not hidden, nor outside their parents, as a pager's other pages). */
    private fun View.shown(): List<View> = with(Ui) { tree() }.filter { it.isShown && it.getGlobalVisibleRect(Rect()) }

    private fun name(v: View): String =
        if (v.id == View.NO_ID) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")

    /** The view the step names (`X#N`: the N-th that matches), in the top-most window that holds one. */
    private fun find(key: String, match: (View, String) -> Boolean): View {
        val nth = Regex("^(.*)#(\\d+)$").find(key)?.groupValues
        val name = nth?.get(1) ?: key
        val n = nth?.get(2)?.toInt() ?: 1
        return roots().reversed().firstNotNullOfOrNull { root ->
            val all = root.shown().filter { match(it, name) }
            (all.filter { uncovered(root, it) }.takeIf { it.size >= n } ?: all).getOrNull(n - 1)
        } ?: throw AssertionError("nothing on screen for \"$key\"")
    }

    /** Whether a finger at the view's visible centre lands on it, not on a view drawn over it (a drop-down, say). */
    private fun uncovered(root: View, v: View): Boolean {
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        val top = hit(root, r.centerX(), r.centerY(), v)
        return top == null || top === v
    }

    /** The view, top-most first, at the point (window coordinates) that draws a background or takes touches, or the target. */
    private fun hit(v: View, x: Int, y: Int, target: View): View? {
        if (!v.isShown || !Rect().also { v.getGlobalVisibleRect(it) }.contains(x, y)) return null
        if (v === target) return v
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y, target)?.let { return it }
        return v.takeIf { it.background != null || it.isClickable }
    }

    /** A finger's stroke through the view's window, from point to point (window coordinates). */
    private fun stroke(view: View, points: List<PointF>) {
        val root = view.rootView
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, p ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == points.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, p.x, p.y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            root.dispatchTouchEvent(event)
            event.recycle()
            // A tap's finger lifts at once: what runs meanwhile (a page's own work) does not turn it into a long press.
            if (points.size > 2 || i == points.lastIndex) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
        }
    }

    /** Points from one end of the view's visible part to the other (across, or along: down to up). */
    private fun across(view: View, vertical: Boolean, steps: Int = 12): List<PointF> {
        val r = Rect().also { view.getGlobalVisibleRect(it) }
        val line = (0..steps).map { k ->
            val f = 0.05f + 0.9f * k / steps
            if (vertical) PointF(r.exactCenterX(), r.bottom - f * r.height()) else PointF(r.left + f * r.width(), r.exactCenterY())
        }
        return line + line.last() + line.last()
    }

    private fun take(step: String) {
        val kind = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        val named = { v: View, key: String ->
            (v as? TextView)?.text?.toString()?.trim() == key || name(v) == key || v.contentDescription?.toString() == key ||
                (v as? TextView)?.let { it.text.isNullOrEmpty() && it.hint?.toString() == key } == true
        }
        when (kind) {
            "tap" -> {
                // Or a line of a text of several lines (a cost's "费用类型：Parts").
                val v = runCatching { find(arg, named) }.getOrElse { e ->
                    runCatching { find(arg) { v, k -> (v as? TextView)?.text?.lines()?.any { it.trim() == k } == true } }.getOrElse { throw e }
                }
                val r = Rect().also { v.getGlobalVisibleRect(it) }
                stroke(v, listOf(PointF(r.exactCenterX(), r.exactCenterY()), PointF(r.exactCenterX(), r.exactCenterY())))
            }
            "type" -> {
                val key = arg.substringBefore('=')
                val field = find(key) { v, k -> v is EditText && (v.hint?.toString() == k || name(v) == k) } as EditText
                val value = arg.substringAfter('=')
                field.requestFocus()
                field.setText(if (value == "@code") server.records("captchas").last().get("code").asString else value)
                // Then the keyboard's action key, as its field asks for it (next, done, search); a field of
                // several lines takes it as a new line.
                val info = EditorInfo().also { field.onCreateInputConnection(it) }
                if (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION == 0) field.onEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
            }
            "swipe" -> find(arg, named).let { stroke(it, across(it, vertical = false)) }
            "scroll" -> find(arg, named).let { stroke(it, across(it, vertical = it.canScrollVertically(1) || !it.canScrollHorizontally(1))) }
            "draw" -> find(arg, named).let { v ->
                stroke(v, across(v, vertical = false).mapIndexed { k, p -> PointF(p.x, p.y + (if (k % 2 == 0) -1 else 1) * v.height / 4f) })
            }
            "back" -> roots().last().let { top ->
                top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            else -> throw IllegalArgumentException("unknown step \"$step\" (tap:, type:, swipe:, scroll:, draw:, back)")
        }
        settle()
    }

    /** The texts of the toasts shown since the last call. */
    private fun newToasts(): List<String> {
        val toasts = shadowOf(app).shownToasts
        val text = ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }
        return toasts.drop(toastsSeen).also { toastsSeen = toasts.size }.map { toast: Toast ->
            (text.get(Shadow.extract(toast)) as String?)
                ?: toast.view?.let { v -> with(Ui) { v.tree() }.mapNotNull { (it as? TextView)?.text }.joinToString(" ") }.orEmpty()
        }
    }

    private fun show(n: Int, step: String) {
        settle()
        val windows = roots()
        println("=== step $n: $step — ${stack.lastOrNull()?.get()?.javaClass?.simpleName} ===")
        for (toast in newToasts()) println("  toast: ${toast.replace('\n', ' ')}")
        notes.forEach { println("  $it") }
        notes.clear()
        for (root in windows) for (v in root.shown()) {
            val text = (v as? TextView)?.let { t -> t.text?.toString()?.takeIf { it.isNotBlank() }
                ?: t.hint?.takeIf { t.text.isNullOrEmpty() && it.isNotBlank() }?.let { "[$it]" } }
            if (text != null) println((if (v is EditText && v.isEnabled && v.isFocusable) "  field " else "  ") + text.replace('\n', ' '))
        }
        val screen = windows.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in windows) {
            val lp = root.layoutParams as? WindowManager.LayoutParams
            val x = (bitmap.width - root.width) / 2f
            val y = if (lp != null && lp.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) bitmap.height - root.height
            else if (root === screen) 0 else (bitmap.height - root.height) / 2
            if (root !== screen) canvas.drawColor(0x66000000)
            canvas.save(); canvas.translate(x, y.toFloat()); root.draw(canvas); canvas.restore()
        }
        val file = File("target/run/step-$n.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (${file.path})")
    }
}
