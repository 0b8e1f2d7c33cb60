/*
 * Drives the equipment field of a search form as a user does. The field builds a select view, and
 * a click on its text opens the equipment popup. The test then waits for the backend's rows, taps
 * the first row and confirms. A backend and a saved engineer login are set up before each test,
 * and the server stops after it. The checks read both the text the field shows and the single
 * parameter the field hands on for the search.
 */
package com.mitara.slms.popup.equipment

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.login.repository.LoginRepository
import app.network.style.DcStyle
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.tap
import app.testing.Ui.tree
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.child.DCEquipment
import com.mitara.view.select.SelectView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The equipment field of a search form: its picker lists the stored equipment, and the one picked fills the field. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SelectEquipmentPopJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pickingAStoredEquipmentFillsTheField() {
        val host = Ui.activity()
        val field = DCEquipment(host, DcStyle.SEARCH, DCData(fieldName = "equipmentId", title = "设备", type = DCEquipment.TYPE))
        // buildChild returns the view the field shows; the cast fails the test if it is not a
        // SelectView.
        val view = field.buildChild() as SelectView
        host.setContentView(view)
        view.findViewById<android.view.View>(R.id.textView).performClick()
        val pop = host.window.decorView.tree().filterIsInstance<SelectEquipmentPop>().single()
        val list = pop.tree().filterIsInstance<RecyclerView>().first { it.id == R.id.recyclerView }
        // The equipment request answers on another thread, so the main looper is idled until the
        // adapter holds all four stored entries.
        Ui.waitFor("the equipment") { list.adapter?.itemCount == 4 }
        // Without a measure and layout the list binds no rows, and tap's
        // findViewHolderForAdapterPosition would return null; the tall height keeps every row laid
        // out.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        list.tap(0, R.id.contentLayout) // newest first: 冷水机 B2
        pop.viewBinding.tvConfirm.performClick()
        // Idling for a second lets any work the confirm posted with a delay run before the field
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("冷水机 B2", view.text)
        // The parameter holds the equipment's id, while the text shows its name.
        assertEquals("3002", field.childParams.single().value.toString())
    }
}
