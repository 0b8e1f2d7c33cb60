/*
 * Covers the follow-up record form as reached from the customer details and as opened directly,
 * against a fresh backend with the engineer logged in. The first test runs the whole path: details
 * for c3, its bottom button, the started intent built into NewFollowUpRecordsActivity, the way and
 * time chosen through popups, then the save. It then looks for the record on the server and in the
 * details' follow-up list. The other tests check the form's refusals in order (way before time),
 * that narrowing the add right hides the button, and a delete the server refuses.
 */
package com.mitara.slms.ui.customer.followUpRecords

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import backend.BackendServer
import com.google.gson.Gson
import com.mitara.slms.R
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.databinding.ActivityCustomerDetailsBinding
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A new follow-up record from the customer details' bottom button: stored for the customer and listed in its tab. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NewFollowUpRecordsJobTest {
    private lateinit var server: BackendServer
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() {
        // Cleared before the server stops because the second test narrows the rights, which would
        // otherwise stay in place for later tests.
        AppConfig.setPermissionCodeMap(null)
        server.stop()
    }

    /** Taps the view (or its clickable part) past the double-tap guard. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Clicks the first view from all<View>() under the given one that has a click listener, so
        // a container whose clickable part sits inside it can be passed.
        view.all<View>().first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun recordFromTheCustomerIsStoredAndListedInItsDetails() {
        val details = Robolectric.buildActivity(CustomerDetailsActivity::class.java,
            CustomerDetailsActivity.createIntent(context, "c3")).setup().get()
        val bind = ActivityCustomerDetailsBinding.bind(details.bindingRootView)
        Ui.waitFor("the customer") { bind.textView1.text == "North Hill Hospital" }
        tap(bind.actionButton3)
        // The intent the details started is used as is, so the form receives the customer name and
        // id that the details put into it.
        val form = Robolectric.buildActivity(NewFollowUpRecordsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        assertEquals("North Hill Hospital", form.bind.nameText.text)
        tap(form.bind.statusSelect)
        // The way choice opens a list; the last TextView with that text is the popup's row, and
        // the walk up its parents reaches the clickable view.
        var row: View = form.window.decorView.all<TextView>().last { it.text == "见面拜访" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
        // Opening the time picker and confirming it unchanged fills in the time that the save
        // requires.
        tap(form.bind.timeSelect)
        tap(form.window.decorView.findViewById(R.id.btnConfirm))
        form.bind.contentInput.setText("Checked the ward chillers")
        tap(form.bind.saveButton)
        Ui.waitFor("the record to be stored") { server.find("follow_records", "content", "Checked the ward chillers") != null }
        val stored = server.find("follow_records", "content", "Checked the ward chillers")
        // Submitted, not a draft (status 1): its row offers the comment entry.
        assertEquals(listOf("c3", "customer", "meet", "0"), listOf("customer_id", "source", "type", "status").map { stored.get(it).asString })
        Ui.waitFor("the screen to close") { form.isFinishing }
        // The details' follow-up tab, told by the form, shows it.
        Ui.waitFor("the record in the details' list") { bind.viewPager.all<RecyclerView>().flatMap { list ->
            list.measure(0, 0); list.layout(0, 0, 1080, 20000); list.all<TextView>() }.any { it.text.toString() == "跟进内容: Checked the ward chillers" } }
        // The row is found among the pager lists' children by its content text, so the comment
        // entry, tvComment, is checked on that row alone.
        val listed = bind.viewPager.all<RecyclerView>().flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .first { r -> r.all<TextView>().any { it.text.toString() == "跟进内容: Checked the ward chillers" } }
        assertEquals(View.VISIBLE, listed.findViewById<View>(R.id.tvComment).visibility)
    }

    @Test
    fun theButtonNeedsTheAddRightAndARecordNeedsItsWayAndTime() {
        val form = Robolectric.buildActivity(NewFollowUpRecordsActivity::class.java,
            NewFollowUpRecordsActivity.createIntent(context, "North Hill Hospital", "c3")).setup().get()
        // A save with nothing chosen is refused for the way first; once a way is picked, the
        // refusal moves to the time, and the server still holds only its two seeded records.
        tap(form.bind.saveButton)
        assertEquals("请选择跟进方式", ShadowToast.getTextOfLatestToast())
        tap(form.bind.statusSelect)
        var row: View = form.window.decorView.all<TextView>().last { it.text == "打电话" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
        tap(form.bind.saveButton)
        assertEquals("请选择跟进时间", ShadowToast.getTextOfLatestToast())
        assertEquals(2, server.records("follow_records").size)

        // With the view right alone the details offer no new record.
        AppConfig.setPermissionCodeMap(AppConfig.getPermissionInfo().copy(customer_management_info_follow_record_add = false))
        // copy keeps every other right and turns only customer_management_info_follow_record_add
        // off; details built after that must hide actionButton3.
        val details = Robolectric.buildActivity(CustomerDetailsActivity::class.java,
            CustomerDetailsActivity.createIntent(context, "c3")).setup().get()
        assertFalse(ActivityCustomerDetailsBinding.bind(details.bindingRootView).actionButton3.isShown)
    }

    @Test
    fun aDeleteTheServerRefusesLeavesTheFormUsable() {
        // f1 is read back from the server and passed as itemData, so the form opens an existing
        // record and shows a delete action.
        val record = Gson().fromJson(server.find("follow_records", "id", "f1"), FollowUpRecords::class.java)
        val form = Robolectric.buildActivity(NewFollowUpRecordsActivity::class.java,
            NewFollowUpRecordsActivity.createIntent(context, "Harbor Cold Storage", "c1", itemData = record)).setup().get()
        server.records("follow_records").removeIf { it.get("id").asString == "f1" }  // deleted elsewhere meanwhile
        // single() fails unless exactly one view shows the delete text.
        tap(form.window.decorView.all<TextView>().single { it.text.toString() == "删除" })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Each poll advances the clock 300 ms until some toast exists; that toast must then be the
        // not-found text.
        Ui.waitFor("the refusal") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); ShadowToast.getTextOfLatestToast() != null }
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast())
        // No loading popup is left and the form stays open, so it can still be used after the
        // refusal.
        assertNull(form.loadingPopup)
        assertFalse(form.isFinishing)
    }
}
