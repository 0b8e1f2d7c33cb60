/*
 * Drives the revoke and delete buttons of the detail screen, opened on the mine tab through
 * ApprovalDetailActivity.createIntent. A backend is started before each test with an engineer
 * login saved. tap waits for the button with the given text, clicks it and returns the screen.
 * Each test then confirms the dialog that click opened and waits for the stored approval on the
 * server to change. stored reads the approval record with that approvalId and returns null once it
 * is gone.
 */
package com.mitara.slms.ui.approval.detail

import android.app.AlertDialog
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import approval.nav.ApprovalListType
import backend.BackendServer
import com.mitara.slms.ui.approval.operate.revoke.ApprovalRevokeDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The detail of my own approval: "撤销" revokes it in review, the draft's "删除" deletes it, each after its confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApprovalDetailRevokeDeleteTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun stored(id: String) = server.find("approvals", "approvalId", id)

    /** My approval's detail as the "mine" tab's row opens it, with the button of that text tapped. */
    private fun tap(id: String, button: String): ApprovalDetailActivity {
        val intent = ApprovalDetailActivity.createIntent(ApplicationProvider.getApplicationContext(), id, ApprovalListType.ME)
        val screen = Robolectric.buildActivity(ApprovalDetailActivity::class.java, intent).setup().get()
        val root = screen.window.decorView
        Ui.waitFor("the $button button") { root.all<TextView>().any { it.text == button } }
        root.all<TextView>().first { it.text == button }.performClick()
        return screen
    }

    @Test
    fun revokingMyApprovalInReviewStoresItRevoked() {
        val screen = tap("A1002", "撤销")
        // The revoke confirmation is a fragment dialog, so it is looked for among the activity's
        // fragments until the click's work has run.
        Ui.waitFor("the revoke dialog") { screen.supportFragmentManager.fragments.any { it is ApprovalRevokeDialog } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<ApprovalRevokeDialog>().single()
        // The right button confirms; the revoke request answers on another thread, so the stored
        // record is polled until its status is 6.
        dialog.binding.tvRightBtn.performClick()
        Ui.waitFor("the revoke to be stored") { stored("A1002").get("status").asInt == 6 }
    }

    @Test
    fun deletingADraftRemovesItAndClosesTheDetail() {
        val screen = tap("A1003", "删除")
        // The dialog's buttons take their listeners once it has shown.
        Ui.waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After the positive button the draft's record must disappear from the server, and the
        // screen must finish itself.
        Ui.waitFor("the draft to be deleted") { stored("A1003") == null }
        Ui.waitFor("the detail to close") { screen.isFinishing }
    }
}
