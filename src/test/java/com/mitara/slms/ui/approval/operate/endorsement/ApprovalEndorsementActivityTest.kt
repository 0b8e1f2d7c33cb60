/*
 * Checks that an endorsement with chosen people adds a node after the current user's node in
 * A1001, and that a detail screen already open reloads to show it. The detail is built first and
 * left open. The endorsement screen is then built with approveType 2, and a submit with no people
 * leaves the node count at 2. After people and a remark are set, submitting stores a third node
 * whose first approver is uid "3", closes the screen and shows the success toast. Polling the
 * detail's TextViews then finds "Wang Fang".
 */
package com.mitara.slms.ui.approval.operate.endorsement

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import app.testing.Ui.all
import approval.nav.ApprovalListType
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import org.robolectric.shadows.ShadowToast
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.bean.PeopleBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The endorsement screen as the detail and list rows open it: pick people, write a remark, submit. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApprovalEndorsementActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * A1001's node array from the backend; the test checks its size and the approver at index 1.
     */
    private fun nodes() = server.find("approvals", "approvalId", "A1001").getAsJsonArray("nodes")

    @Test
    fun submittingAddsANodeOfTheChosenPeopleAfterMineAndTheDetailShowsIt() {
        // The detail the endorsement is opened from.
        val detail = Robolectric.buildActivity(ApprovalDetailActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ApprovalDetailActivity::class.java)
                .putExtra("approval_id", "A1001").putExtra("sort", ApprovalListType.WAIT.type)).setup().get()
        // Declared as a function so that each poll reads the detail's current texts.
        fun shown() = detail.window.decorView.all<TextView>().map { it.text.toString() }
        // Waiting for the process section makes sure the detail has loaded first, so "Wang Fang"
        // appearing later comes from a reload.
        Ui.waitFor("the detail's process") { "部门经理" in shown() }
        val intent = Intent(ApplicationProvider.getApplicationContext(), ApprovalEndorsementActivity::class.java)
            .putExtra("approvalId", "A1001").putExtra("approveType", 2)
        val activity = Robolectric.buildActivity(ApprovalEndorsementActivity::class.java, intent).setup().get()
        val submit = activity.rightContainer!!.getChildAt(0)
        // Without people nothing is sent.
        submit.performClick()
        Ui.waitFor("idle") { true }
        // Still two nodes after the empty submit, so nothing was added.
        assertEquals(2, nodes().size())
        assertFalse(activity.isFinishing)

        // Sets the people directly on the bound view, as the picker would hand them in.
        activity.bind.choicePeopleView.submitPeople(listOf(PeopleBean(uid = "3", name = "Wang Fang")))
        activity.bind.et.setText("请王经理一并审批")
        submit.performClick()
        Ui.waitFor("the endorsement to be stored") { nodes().size() == 3 }
        // The added node sits at index 1, right after the first node, and its first approver is
        // the chosen uid.
        assertEquals("3", nodes()[1].asJsonObject.getAsJsonArray("approverIds")[0].asString)
        Ui.waitFor("the screen to close") { activity.isFinishing }
        // The toast shows after a short delay, so the looper is advanced 300 ms before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("加签成功", ShadowToast.getTextOfLatestToast())
        // The detail reloads: Wang Fang's node follows mine.
        Ui.waitFor("the added node in the detail") { "Wang Fang" in shown() }
        // The detail stays open while the endorsement screen closes over it.
        assertFalse(detail.isFinishing)
    }
}
