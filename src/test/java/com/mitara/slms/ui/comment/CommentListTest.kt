/*
 * Opens each comment list screen through its own createIntent and checks which stored comment ids
 * its CommentListFragment shows. The ids helper finds the single CommentListFragment in the
 * activity and waits until its adapter holds exactly the expected count. It then maps the
 * adapter's items, in adapter order, to their ids. The follow-record test checks that the list is
 * narrowed to the one record named in the intent.
 */
package com.mitara.slms.ui.comment

import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.customform.list.popup.callback.CommentOriginType
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.bean.CommentListData
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.ui.order.workOrder.comment.WorkOrderCommentListActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The comment lists: the stored comments of the target and type the opening screen names. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CommentListTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun FragmentActivity.ids(count: Int): List<String?> {
        // single() fails the test if the screen holds no CommentListFragment or more than one.
        val list = supportFragmentManager.fragments.filterIsInstance<CommentListFragment>().single()
        // The wait is for an exact count, so a list holding more comments than expected never
        // satisfies it rather than passing.
        Ui.waitFor("$count comments") { list.adapter.itemCount == count }
        // The cast assumes every adapter item is a CommentListData; any other item type throws
        // here.
        return list.adapter.itemList.map { (it as CommentListData).id }
    }

    @Test
    fun aFollowRecordsCommentsAreListed() {
        // as a follow-up record's comment button opens it
        val intent = CommentListActivity.createIntent(ApplicationProvider.getApplicationContext(),
            CommentOriginType.FOLLOW_RECORD, CommentOrigin("c1", CommentOrigin.Origin.CUSTOMER.originName), "f1")
        val screen = Robolectric.buildActivity(CommentListActivity::class.java, intent).setup().get()
        assertEquals(listOf("cm-2"), screen.ids(1)) // not cm-3, of the other record
    }

    @Test
    fun aWorkOrdersCommentsAreListed() {
        // as a comment message opens it
        val intent = WorkOrderCommentListActivity.createIntent(ApplicationProvider.getApplicationContext(), "WO-1001", false, true, true, true)
        val screen = Robolectric.buildActivity(WorkOrderCommentListActivity::class.java, intent).setup().get()
        assertEquals(listOf("cm-1"), screen.ids(1))
    }
}
