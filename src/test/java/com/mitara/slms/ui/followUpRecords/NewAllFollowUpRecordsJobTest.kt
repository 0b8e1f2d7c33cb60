/*
 * Builds NewAllFollowUpRecordsActivity through createIntent against a local backend, either for a
 * customer, which creates a new record, or from a stored record, which edits it. The tests fill
 * the form through its select fields and the popups they open, then tap the save button and read
 * the record back from the server. tap idles a second before every click and choose climbs from a
 * row's label to its clickable ancestor. Together they drive each popup step in order. The last
 * test checks that saving is refused until the type and then the way are chosen.
 */
package com.mitara.slms.ui.followUpRecords

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.google.gson.Gson
import com.mitara.slms.R
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The add/edit follow-up screen as createIntent builds it: for a customer (new) and from a list row (edit, delete). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NewAllFollowUpRecordsJobTest {
    private lateinit var server: BackendServer
    /**
     * Read each time it is used, so it returns the application context of the current test.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun newRecordScreen() = Robolectric.buildActivity(NewAllFollowUpRecordsActivity::class.java,
        NewAllFollowUpRecordsActivity.createIntent(context, "Riverside Bakery", "c2", null, null, null)).setup().get()

    /** Opens the stored record as the all-records list's row does. */
    private fun rowScreen(id: String): NewAllFollowUpRecordsActivity {
        // Deserialises the stored JSON record into the same bean type the list rows carry.
        val item = Gson().fromJson(server.find("follow_records", "id", id), FollowUpRecords::class.java)
        // The bean's fields are passed to these parameters as they stand: customerId becomes
        // customerName and customerIdId becomes customerId.
        val intent = NewAllFollowUpRecordsActivity.createIntent(context, customerName = item.customerId,
            customerId = item.customerIdId, businessId = item.opportunityIdId, businessName = item.opportunityId, records = item)
        return Robolectric.buildActivity(NewAllFollowUpRecordsActivity::class.java, intent).setup().get()
    }

    /** Taps the view (or the clickable part of a select field) past the double-tap guard. */
    private fun tap(view: View) {
        // Idling a second first lets the previous tap's guard time pass, so this tap is not
        // ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The field may not hold the listener itself, so the first view in its subtree that has
        // one is tapped.
        view.all<View>().first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the popup row that shows the text. */
    private fun NewAllFollowUpRecordsActivity.choose(text: String) {
        // Takes the last view with the label, which is the newest popup's row, then climbs its
        // parents to the clickable one.
        var row: View = window.decorView.all<TextView>().last { it.text == text }
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
    }

    @Test
    fun newRecordOfTheCustomerIsStoredWithTheChosenTypeWayAndTime() {
        val activity = newRecordScreen()
        // The type select opens a popup; picking 客户跟进 is what is stored as source customer.
        tap(activity.bind.statusSelect)
        activity.choose("客户跟进")
        tap(activity.bind.customerSelect)
        // The way select offers 见面拜访, which is stored as type meet.
        activity.choose("见面拜访")
        tap(activity.bind.productSelect)
        // Confirms the popup that productSelect opened through its btnConfirm, which fills the
        // time field.
        tap(activity.window.decorView.findViewById(R.id.btnConfirm))
        activity.bind.remarkInput.setText("Serviced the oven")
        tap(activity.bind.btn)
        Ui.waitFor("the record to be stored") { server.find("follow_records", "content", "Serviced the oven") != null }
        val stored = server.find("follow_records", "content", "Serviced the oven")
        // The stored record carries the customer id from the intent and status 0.
        assertEquals(listOf("c2", "customer", "meet", "0"),
            listOf("customer_id", "source", "type", "status").map { stored.get(it).asString })
        Ui.waitFor("the screen to close") { activity.isFinishing }
    }

    @Test
    fun rowRecordIsEditedWithAnOpportunityOfItsCustomer() {
        val edit = rowScreen("f1")
        edit.bind.remarkInput.setText("Checked the compressor room and the fans")
        tap(edit.bind.ownerSelect)
        val opportunities = edit.window.decorView.all<MultipleDrawerSelectPop>().single()
        // The opportunities load asynchronously after the popup opens, so the wait is on the
        // adapter's items.
        Ui.waitFor("the customer's opportunities") { opportunities.adapter.items.isNotEmpty() }
        // Only Pump overhaul belongs to this record's customer.
        assertEquals(listOf("Pump overhaul"), opportunities.adapter.items.map { (it as CommonDrawerSelectBean).name })
        edit.choose("Pump overhaul")
        tap(opportunities.findViewById(R.id.tvConfirm))
        tap(edit.bind.btn)
        // The wait ends once the stored content has the new ending, then the chosen opportunity's
        // id op-1 is checked.
        Ui.waitFor("the edit to be stored") { server.find("follow_records", "id", "f1").get("content").asString.endsWith("fans") }
        assertEquals("op-1", server.find("follow_records", "id", "f1").get("opportunity_id").asString)
        Ui.waitFor("the screen to close") { edit.isFinishing }
    }

    @Test
    fun aNewRecordNeedsItsTypeThenItsWay() {
        val activity = newRecordScreen()
        tap(activity.bind.btn)
        // With nothing chosen, saving stops at the type and shows 请选择跟进类型.
        assertEquals("请选择跟进类型", ShadowToast.getTextOfLatestToast())
        tap(activity.bind.statusSelect)
        activity.choose("客户跟进")
        tap(activity.bind.btn)
        assertEquals("请选择跟进方式", ShadowToast.getTextOfLatestToast())
        // The two stored records remain and nothing new was added.
        assertEquals(2, server.records("follow_records").size)
        assertFalse(activity.isFinishing)
    }
}
