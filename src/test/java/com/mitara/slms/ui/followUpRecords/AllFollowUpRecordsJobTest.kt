/*
 * Opens the all-records list against a local backend and, through openHarborRecord, taps the row
 * of record f1 and builds the edit screen from the intent that the tap starts. One test deletes
 * the record from that screen and checks that the server loses it, the screen finishes and the
 * list drops to one row. The other removes f1 on the server first, so that saving fails, and
 * checks that the error toast appears, the form stays open and the server still holds only one
 * record.
 */
package com.mitara.slms.ui.followUpRecords

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** All follow-up records as the home module opens them: a row opens its record, whose 删除 and 提交 tell the list. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AllFollowUpRecordsJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The list with its stored records, and the edit screen that the Harbor record's row opens. */
    private fun openHarborRecord(): Pair<AllFollowUpRecordsActivity, NewAllFollowUpRecordsActivity> {
        val list = Robolectric.buildActivity(AllFollowUpRecordsActivity::class.java).setup().get()
        // Two records are stored, so two rows are expected before anything is changed.
        Ui.waitFor("the records") { list.recyclerView?.adapter?.itemCount == 2 }
        // Lays the list out so that its row text views exist and can be searched.
        list.recyclerView!!.run { measure(0, 0); layout(0, 0, 1080, 20000) }
        idle()
        // The row's text view is not the clickable part, so the loop climbs its parents until one
        // has a click listener.
        var row: View = list.recyclerView!!.all<TextView>().first { it.text.toString() == "跟进内容: Checked the compressor room" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The intent the list started is used to build the edit screen, so the screen gets exactly
        // the extras the row put in it.
        return list to Robolectric.buildActivity(NewAllFollowUpRecordsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    @Test
    fun deleteOnTheRecordAsksThenRemovesItFromTheList() {
        val (list, form) = openHarborRecord()
        val delete = form.window.decorView.all<TextView>().single { it.text.toString() == "删除" }
        assert(delete.isShown)
        idle()
        delete.performClick()
        idle()  // the dialog's show listener sets its confirm action
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // find returns null once no stored record has the id f1.
        Ui.waitFor("the record to go") { server.find("follow_records", "id", "f1") == null }
        Ui.waitFor("the screen to close") { form.isFinishing }
        // The list reloads after the form reports the deletion, going from two rows to one.
        Ui.waitFor("the list without it") { list.recyclerView?.adapter?.itemCount == 1 }
    }

    @Test
    fun aRefusedSaveKeepsTheFormOpenWithTheStandInsMessage() {
        val (_, form) = openHarborRecord()
        // Removes f1 from the server's stored records, so that the later save refers to a record
        // that no longer exists.
        server.records("follow_records").removeIf { it.get("id").asString == "f1" }
        idle()
        form.bind.btn.performClick()
        // The looper is idled inside the wait, because the toast is posted only after the
        // request's answer comes back.
        Ui.waitFor("the message") { idle(); ShadowToast.getTextOfLatestToast() == "记录不存在" }
        assertFalse(form.isFinishing)
        // One record is left, the other stored one, so the failed save created nothing.
        assertEquals(1, server.records("follow_records").size)
    }
}
