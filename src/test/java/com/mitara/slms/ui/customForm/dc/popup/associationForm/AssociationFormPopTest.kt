/*
 * Drives the revisit form's add screen under Robolectric, against a backend started for each test,
 * and checks the picker of its association field. openPicker builds the screen and, when asked,
 * types the filter field. It then opens the picker and waits until the picker's list holds the
 * expected number of rows. It also stores the activity in a field that the second test reads back.
 * The first test checks that the filter narrows the picker to one source record. The second test
 * picks a row, confirms it, saves the form and reads the stored record back from the server.
 */
package com.mitara.slms.ui.customForm.dc.popup.associationForm

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.CustomForm
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.ui.customForm.add.AddCustomFormActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** An association field of a new form: its picker lists the source form's records (those holding its filter field's value), and the chosen one fills the field. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AssociationFormPopTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // The login goes to the server that was just started, so it has to follow
        // AppBackend.start().
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * openPicker sets this field; since it is lateinit, reading it before openPicker has run
     * throws.
     */
    private lateinit var activity: AddCustomFormActivity

    /** Opens the new revisit form, types the customer (the association field's filter field) and opens the picker's list. */
    private fun openPicker(customer: String?, rows: Int): Pair<AssociationFormPop, RecyclerView> {
        val intent = AddCustomFormActivity.createIntent(ApplicationProvider.getApplicationContext(), CustomFormModule("回访记录", "", "form-revisit"))
        activity = Robolectric.buildActivity(AddCustomFormActivity::class.java, intent).setup().get()
        val controller = activity.binding.customFormController
        Ui.waitFor("the association field") { controller.findViewChild("visit") != null }
        // With null nothing is typed, so the picker stays unnarrowed; the second test passes null
        // and expects both source records.
        customer?.let { controller.findViewChild("customer")!!.all<EditText>().single().setText(it) }
        // Runs a second of pending main-looper work, so the typed value is handled before the
        // association field is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The tappable part of the field is taken to be the first view under it that has a click
        // listener.
        controller.findViewChild("visit")!!.all<View>().first { it.hasOnClickListeners() }.performClick()

        val decor = activity.window.decorView
        Ui.waitFor("the picker") { decor.all<AssociationFormPop>().isNotEmpty() }
        val pop = decor.all<AssociationFormPop>().single()
        // The drawer loads once it has opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = pop.all<RecyclerView>().first { it.id == R.id.recyclerView }
        // rows is the count the caller expects: 1 when the customer narrows the list, 2 when it
        // does not.
        Ui.waitFor("the source form's records") { list.adapter?.itemCount == rows }
        return pop to list
    }

    @Test
    fun onlySourceRecordsHoldingTheFilterFieldsValueAreListed() {
        val (pop, _) = openPicker("北方物流", 1)
        // Of the source records, only d2 holds the typed customer value.
        assertEquals("d2", (pop.adapter.items.single() as CustomForm).id)
    }

    @Test
    fun theChosenSourceRecordFillsTheField() {
        val (pop, list) = openPicker(null, 2)
        val controller = activity.binding.customFormController
        assertTrue(pop.all<TextView>().any { it.text.toString() == "请选择关联拜访" })
        // Under Robolectric a RecyclerView has no size until it is measured and laid out; the tall
        // layout gives both rows view holders before the tap.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Selects the second row, position 1, through its content card.
        list.tap(1, R.id.contentCard)
        pop.findViewById<View>(R.id.tvConfirm).performClick()
        Ui.waitFor("the field to show the choice") { controller.findViewChild("visit")!!.all<TextView>().any { it.text.toString() == "拜访 北方物流" } }

        // Idles before the save, so the field's new value is in place when the form is submitted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.shapeTextView.performClick()
        Ui.waitFor("the screen to close") { activity.isFinishing }
        // The saved form is read as the first form_data record, so it has to be the first one
        // stored there.
        val stored = server.records("form_data").first()
        assertEquals("form-revisit", stored.get("formId").asString)
        // The chosen record's id d2 has to appear somewhere in the stored values; the values' JSON
        // doubles as the failure message.
        assertTrue(stored.getAsJsonObject("values").toString(), stored.getAsJsonObject("values").toString().contains("d2"))
    }
}
