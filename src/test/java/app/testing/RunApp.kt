package app.testing

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The run command (README): starts the app as Android does (BasicApp, then the launcher activity of the manifest)
 * with the backend stand-in running and the app pointed at it by its own server setting, then takes the steps of
 * -Dsteps, separated by "|": `tap:TEXT-OR-ID`, `type:HINT-OR-ID=VALUE`, `back`. After the start and after each step
 * it prints the texts of the top screen's visible windows (dialogs and popups included) and writes target/run/step-N.png.
 * Not part of the test run: surefire excludes it unless asked for with -Dtest=RunApp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val stack = ArrayList<ActivityController<out Activity>>()

    @Test
    fun run() {
        val server = AppBackend.start()
        try {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            open(launch)
            show(0, "start")
            System.getProperty("steps").orEmpty().split("|").map { it.trim() }.filter { it.isNotEmpty() }
                .forEachIndexed { i, step -> take(step); show(i + 1, step) }
        } finally {
            server.stop()
        }
    }

    private fun open(intent: android.content.Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Robolectric.buildActivity(type, intent).setup()
    }

    /** Lets the screen settle: the main looper and its clock (delays), answers from the backend, activities started or finished. */
    private fun settle() {
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shadowOf(app).nextStartedActivity?.let { open(it) }
            while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack.lastOrNull()?.restart()?.resume()
            }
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

    /** The view the step names, in the top-most window that holds one. */
    private fun find(key: String, match: (View) -> Boolean): View =
        roots().reversed().firstNotNullOfOrNull { root -> root.shown().firstOrNull(match) }
            ?: throw AssertionError("nothing on screen for \"$key\"")

    private fun take(step: String) {
        val kind = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (kind) {
            "tap" -> {
                var v = find(arg) { (it as? TextView)?.text?.toString()?.trim() == arg || name(it) == arg }
                while (!v.isClickable && v.parent is View) v = v.parent as View
                v.performClick()
            }
            "type" -> {
                val key = arg.substringBefore('=')
                val field = find(key) { it is EditText && (it.hint?.toString() == key || name(it) == key) } as EditText
                field.requestFocus()
                field.setText(arg.substringAfter('='))
            }
            "back" -> roots().last().let { top ->
                top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            else -> throw IllegalArgumentException("unknown step \"$step\" (tap:, type:, back)")
        }
        settle()
    }

    private fun show(n: Int, step: String) {
        settle()
        val windows = roots()
        println("=== step $n: $step — ${stack.lastOrNull()?.get()?.javaClass?.simpleName} ===")
        for (root in windows) for (v in root.shown()) {
            val text = (v as? TextView)?.let { t -> t.text?.toString()?.takeIf { it.isNotBlank() }
                ?: (t as? EditText)?.hint?.let { "[$it]" } }
            if (text != null) println((if (v is EditText) "  field " else "  ") + text.replace('\n', ' '))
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
