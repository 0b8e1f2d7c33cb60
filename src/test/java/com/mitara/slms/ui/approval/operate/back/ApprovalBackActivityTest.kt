/*
 * Tests the send-back screen as the user "newhire", for whom A1002 waits at node 1. A submit with
 * no node chosen is refused and the node stays 1. The earlier node is then picked from the
 * SelectView's drawer, whose rows load asynchronously, so the test waits for them before tapping.
 * Submitting again must move the stored approval to node 0, close the screen and leave an entry in
 * approvalLogs.
 */
package com.mitara.slms.ui.approval.operate.back

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.view.select.SelectView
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

/** The back screen as the detail's "退回" opens it: pick an earlier node in the drawer, submit, the approval waits there. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApprovalBackActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // A1002 waits for Zhang Min at its second node.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("newhire", "init0000") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads A1002's current node index straight from the backend record: 1 before the send-back, 0
     * after it.
     */
    private fun node() = server.find("approvals", "approvalId", "A1002").get("node").asInt

    @Test
    fun sendingBackNeedsANodeAndMovesTheApprovalToIt() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ApprovalBackActivity::class.java)
            .putExtra("approvalId", "A1002")
        val screen = Robolectric.buildActivity(ApprovalBackActivity::class.java, intent).setup().get()
        // Kept in a variable because it is tapped twice, once before and once after a node is
        // chosen.
        val submit = screen.rightContainer!!.getChildAt(0)
        submit.performClick()
        // Advances the main looper by 300 ms so the refusal toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("请选择退回节点", ShadowToast.getTextOfLatestToast())
        assertEquals(1, node())

        val select = screen.findViewById<SelectView>(R.id.svBackNode)
        // Tapping the SelectView's inner textView opens the drawer with the node list.
        select.findViewById<TextView>(R.id.textView).performClick()
        val root = screen.window.decorView
        // The drawer's list is taken as the last RecyclerView under the decor view, so this
        // depends on it coming after any other list in the window.
        val nodes = root.all<RecyclerView>().last()
        // Only one earlier node is offered for A1002.
        Ui.waitFor("the earlier nodes to load") { nodes.adapter!!.itemCount == 1 }
        // The row must be shown with a visible rect on screen, not just bound in the adapter,
        // before it is tapped.
        Ui.waitFor("the node on screen") { root.all<TextView>().any { it.text == "组长" && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) } }
        root.all<TextView>().first { it.text == "组长" }.performClick()
        // The SelectView taking the node's name is the sign that the choice was accepted.
        Ui.waitFor("the drawer to close") { select.text == "组长" }
        submit.performClick()
        Ui.waitFor("the approval to go back") { node() == 0 }
        Ui.waitFor("the screen to close") { screen.isFinishing }
        // The send-back also stores at least one entry in approvalLogs.
        assertFalse(server.find("approvals", "approvalId", "A1002").getAsJsonArray("approvalLogs").isEmpty)
    }
}
