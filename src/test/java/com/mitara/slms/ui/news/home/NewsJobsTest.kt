/*
 * Robolectric tests of the news tab and a group's message list against a per-test backend, logged
 * in as the engineer. The first test hosts NewsFragment in a plain activity and lays the group
 * list out by hand until all five rows are bound. It reads each row's title and count with
 * rowText, then follows the first group's click into NewsListActivity. It checks in the backend's
 * records that opening the list changed n1's status but not n3's. The second test opens the
 * work-order group list directly and checks the intent a message row starts.
 */
package com.mitara.slms.ui.news.home

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.tap
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.ui.news.list.NewsListActivity
import com.mitara.slms.ui.order.workOrder.comment.WorkOrderCommentListActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The news tab: the user's message groups with unread counts; a group opens its messages, which marks them read. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NewsJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads one TextView of a bound row; the !! throws if that position has no view holder yet, so
     * callers wait for the holder first.
     */
    private fun RecyclerView.rowText(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun groupsShowUnreadCountsAndAGroupsListMarksItRead() {
        val host = Ui.activity()
        val fragment = NewsFragment()
        // commitNow attaches the fragment synchronously, so its views exist when the next line
        // reads recyclerView.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val groups = fragment.recyclerView!!
        Ui.waitFor("message groups") {
            groups.measure(0, 0); groups.layout(0, 0, 1080, 20000) // every row laid out, below the test screen's fold too
            // Position 4 is the last of the five groups, so a holder there means every row is
            // bound and readable.
            groups.adapter?.itemCount == 5 && groups.findViewHolderForAdapterPosition(4) != null
        }
        // Titles are read in position order, so this also checks the order of the groups.
        assertEquals(listOf("Work orders", "Approvals", "Notices", "Alerts", "Reports"), (0..4).map { groups.rowText(it, R.id.titleText) })
        // the work orders group holds three messages, of which one is unread
        assertEquals(listOf("1", "1", "1", "", ""), (0..4).map { groups.rowText(it, R.id.t_count) })

        groups.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The intent the group click started is taken here and built as its own screen below.
        val opened = shadowOf(host).nextStartedActivity
        // work_order is the group key the first row passes to its list.
        assertEquals("work_order", opened.getStringExtra("news_group_param"))
        val list = Robolectric.buildActivity(NewsListActivity::class.java, opened).setup().get()
        Ui.waitFor("the group's messages") { list.adapter.itemCount == 3 }
        // Reads the stored record directly; n1's status becomes 1 only some time after the list
        // has loaded, hence the wait, while n3's stays 0.
        Ui.waitFor("messages marked read") { server.find("messages", "id", "n1")["status"].asInt == 1 }
        assertEquals(0, server.find("messages", "id", "n3")["status"].asInt)
    }

    @Test
    fun aMessageRowOpensWhatItNames() {
        // the oldest work-order message (third row) is a comment on WO-1001
        val list = Robolectric.buildActivity(NewsListActivity::class.java, Intent().putExtra("news_group_param", "work_order")).setup().get()
        val rows = list.recyclerView!!
        Ui.waitFor("the group's messages") { list.adapter.itemCount == 3 && rows.findViewHolderForAdapterPosition(2) != null }
        // tap clicks the view with id R.id.layout inside the row at position 2.
        rows.tap(2, R.id.layout)
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(WorkOrderCommentListActivity::class.java.name, opened.component!!.className)
        // targetId carries the work order the comment belongs to.
        assertEquals("WO-1001", opened.getStringExtra("targetId"))
    }
}
