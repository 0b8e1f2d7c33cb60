package app.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A plain activity of the app's theme to hold a widget or popup, and ways to reach what a user sees in it. */
object Ui {
    fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Runs the main looper until done() holds (requests answer on other threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("no $what")
    }

    /** The views of type T under this one, in layout order. */
    inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

    fun View.tree(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

    /** Taps the view of that id in the list's row at position, once the list is laid out. */
    fun RecyclerView.tap(position: Int, id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
