/*
 * Tests the area-code picker against the backend that AppBackend.start() returns, which is started
 * before each test and stopped after it. The test builds AreaCodeActivity and waits until the list
 * adapter has items. It then lays the RecyclerView out so that its rows are bound, and reads every
 * TextView to check the order of three country names. Last, it taps the Japan row and reads the
 * result code and intent the activity set.
 */
package com.mitara.slms.ui.login.forget

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.tap
import backend.BackendServer
import com.mitara.slms.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The forgotten-password screens' area-code picker: the stand-in's codes, sorted by letter, and the picked prefix handed back. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AreaCodeActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun storedCodesAreListedByLetterAndAPickedOneIsReturned() {
        val activity = Robolectric.buildActivity(AreaCodeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        Ui.waitFor("area codes") { (list.adapter?.itemCount ?: 0) > 0 }
        // The measure(0, 0) call and a 1080 by 20000 layout give the list room to bind its rows.
        // Without this, all<TextView>() and findViewHolderForAdapterPosition would see no rows to
        // read or tap.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val names = with(Ui) { list.all<TextView>() }.map { it.text.toString() }
        // Stored codes and the three fixed ones, in index-letter order (China before Germany before Japan).
        val china = names.indexOf("China")
        assert(china >= 0 && china < names.indexOf("Germany") && names.indexOf("Germany") < names.indexOf("Japan")) { names.toString() }
        // Searches the adapter positions for the bound row that holds a TextView reading Japan. If
        // no row matches, first throws, and the test fails here.
        val row = (0 until list.adapter!!.itemCount).first { p ->
            list.findViewHolderForAdapterPosition(p)?.itemView?.let { v -> with(Ui) { v.all<TextView>() }.any { it.text == "Japan" } } == true
        }
        list.tap(row, R.id.area_layout)
        // shadowOf exposes the result code and the result intent that the activity passed to
        // setResult.
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("+81", result.resultIntent.getStringExtra("phone_prefix"))
    }
}
