package com.mitara.slms.ui.approval.list

import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import approval.nav.ApprovalListType
import backend.BackendServer
import com.mitara.slms.bean.ApprovalBean
import com.mitara.slms.bean.ApprovalOperateBody
import com.mitara.slms.ui.approval.operate.review.ApprovalReviewViewModel
import app.approval.review.impl.reviewApprove
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The approval list screen: each tab shows the stored approvals of its state; a pass moves one from "waiting" to "done". */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApprovalListActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun ApprovalListActivity.ids(tab: ApprovalListType): List<String?> {
        val fragment = supportFragmentManager.fragments.filterIsInstance<ApprovalListFragment>()
            .single { it.viewModel.tab == tab }
        return fragment.adapter.items.filterIsInstance<ApprovalBean>().map { it.approvalId }
    }

    private fun ApprovalListActivity.refreshAll() =
        supportFragmentManager.fragments.filterIsInstance<ApprovalListFragment>().forEach { it.refresh() }

    @Test
    fun tabsShowTheStoredApprovalsAndAPassMovesOneFromWaitingToDone() {
        val screen = Robolectric.buildActivity(ApprovalListActivity::class.java).setup().get()
        Ui.waitFor("the waiting tab's rows") { screen.ids(ApprovalListType.WAIT).isNotEmpty() }
        assertEquals(true, "A1001" in screen.ids(ApprovalListType.WAIT))
        assertEquals(false, "A1001" in screen.ids(ApprovalListType.DONE))

        runBlocking {
            ApprovalReviewViewModel().apply {
                operateBody = ApprovalOperateBody().apply { approvalId = "A1001"; pass = true; reason = "同意" }
            }.reviewApprove()
        }
        screen.refreshAll()
        Ui.waitFor("the pass to reach the done tab") { "A1001" in screen.ids(ApprovalListType.DONE) }
        assertEquals(false, "A1001" in screen.ids(ApprovalListType.WAIT))
    }
}
