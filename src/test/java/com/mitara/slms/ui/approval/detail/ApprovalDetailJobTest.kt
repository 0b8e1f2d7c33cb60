package com.mitara.slms.ui.approval.detail

import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.ui.approval.detail.view.ApprovalProcessLayout
import com.mitara.slms.ui.approval.detail.view.ApprovalProcessView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The detail of a stored approval: its rows by type and status, and its process nodes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApprovalDetailJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun load(id: String) = ApprovalDetailViewModel().apply {
        approvalId = id
        getInfo()
        Ui.waitFor("the detail of $id") { detailResult.value != null }
    }

    private fun ApprovalDetailViewModel.rows() = infoItems.associate { it.title to it.textData?.value?.toString() }

    @Test
    fun detailShowsTheStoredRowsAndProcessNodes() {
        val model = load("A1001")
        assertTrue(model.detailResult.value!!.isSuccessful)
        val rows = model.rows()
        assertEquals("三月差旅报销", rows["主题"])
        assertEquals("BX202603001", rows["报销单号"])
        assertTrue(rows.containsKey("申请时间"))

        // The business trip in review has a stored log: one process node each.
        val info = load("A1002").detailResult.value!!.data!!
        val process = ApprovalProcessLayout(ApplicationProvider.getApplicationContext())
        process.populateProcessLogs(info)
        assertTrue(info.approvalLogs!!.isNotEmpty())
        assertEquals(info.approvalLogs!!.size, process.all<ApprovalProcessView>().size)
    }

    @Test
    fun aDraftShowsItsSaveTimeInsteadOfTheApplyTime() {
        val rows = load("A1003").rows()
        assertTrue(rows.containsKey("保存时间"))
        assertTrue(!rows.containsKey("申请时间"))
    }
}
