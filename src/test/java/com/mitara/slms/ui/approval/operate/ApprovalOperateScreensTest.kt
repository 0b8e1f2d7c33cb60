/*
 * Drives the review, urge and forward screens under Robolectric against a backend that setUp
 * starts before each test and tearDown stops after it. Before any screen opens, setUp logs in as
 * "engineer" and saves the result in UserInfoStore. Each test builds a screen from the intent the
 * detail would send and fills its remark field. It then taps the first view in the title bar's
 * right container and waits until the approval record in the backend shows the expected change.
 * Only then does it wait for the screen to finish.
 */
package com.mitara.slms.ui.approval.operate

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.ui.approval.operate.forward.ApprovalForwardActivity
import com.mitara.slms.ui.approval.operate.review.ApprovalReviewActivity
import com.mitara.slms.ui.approval.operate.urge.UrgeApprovalActivity
import com.mitara.slms.view.people.ChoicePeopleView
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
import java.time.Duration

/** The operation screens as the detail opens them: type, tap "提交", the stored approval follows. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApprovalOperateScreensTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // runBlocking waits for the suspending login, so the user is saved before any screen is
        // built.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Looks up the approval by its approvalId in the "approvals" records; the tests read fields
     * such as node, urge and nodes from the returned JSON object.
     */
    private fun stored(id: String) = server.find("approvals", "approvalId", id)

    /**
     * setClass points the given intent at the activity class, so intents built with only extras,
     * as in the urge and forward tests, still resolve. setup() takes the activity through create,
     * start and resume before it is returned.
     */
    private fun <T : BaseActivity> open(type: Class<T>, intent: Intent) =
        Robolectric.buildActivity(type, intent.setClass(ApplicationProvider.getApplicationContext(), type)).setup().get()

    /**
     * Shared by all three screens: each must have an EditText with id et and its submit button as
     * the first child of rightContainer. The !! fails the test at once if there is no right
     * container.
     */
    private fun BaseActivity.submit(text: String) {
        findViewById<android.widget.EditText>(R.id.et).setText(text)
        rightContainer!!.getChildAt(0).performClick()
    }

    @Test
    fun aPassNeedsItsRemarkAndMovesTheApprovalToTheNextNode() {
        val screen = open(ApprovalReviewActivity::class.java,
            ApprovalReviewActivity.createIntent(ApplicationProvider.getApplicationContext(), "A1001", true, true, null))
        // An empty remark must be refused: the toast is read and node stays 0, so nothing was
        // stored.
        screen.submit("")
        // The toaster shows its text after a short delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("请输入审批意见", ShadowToast.getTextOfLatestToast())
        assertEquals(0, stored("A1001").get("node").asInt)

        // Node 0 is where A1001 starts, and the pass must move it to 1.
        screen.submit("同意")
        // The store is waited for rather than asserted at once. The wait for the screen to close
        // comes after it, so a screen that closes without storing fails on this wait.
        Ui.waitFor("the pass to be stored") { stored("A1001").get("node").asInt == 1 }
        Ui.waitFor("the screen to close") { screen.isFinishing }
    }

    @Test
    fun urgingMarksMyApprovalInReview() {
        val screen = open(UrgeApprovalActivity::class.java, Intent().putExtra("approvalId", "A1002"))
        screen.submit("请尽快")
        // JsonObject.get returns null for a missing member; ?. keeps the wait polling instead of
        // throwing until the urge field appears.
        Ui.waitFor("the urge to be stored") { stored("A1002").get("urge")?.asBoolean == true }
        Ui.waitFor("the screen to close") { screen.isFinishing }
    }

    @Test
    fun forwardingNeedsAPersonAndHandsMyNodeToThem() {
        val screen = open(ApprovalForwardActivity::class.java, Intent().putExtra("approvalId", "A1001"))
        screen.submit("转给王经理")
        Ui.waitFor("idle") { true }
        // With no person chosen, the forward is refused and the screen stays open.
        assertEquals("请选择转交人", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        // Hands the person straight to the view's submitPeople, as the people picker would; uid
        // "3" is what the stored node must then hold.
        screen.findViewById<ChoicePeopleView>(R.id.choicePeopleView).submitPeople(listOf(PeopleBean(uid = "3", name = "Wang Fang")))
        screen.submit("转给王经理")
        Ui.waitFor("the forward to be stored") {
            // Forwarding hands the first node to the chosen person, so its first approverIds entry
            // becomes "3".
            stored("A1001").getAsJsonArray("nodes")[0].asJsonObject.getAsJsonArray("approverIds")[0].asString == "3"
        }
        Ui.waitFor("the screen to close") { screen.isFinishing }
    }
}
