/*
 * Runs approval operations under Robolectric against a BackendServer started by AppBackend, logged
 * in as the engineer account before each test and stopped after it. ids lists a tab's approval
 * ids, optionally filtered by a status string, and detail fetches one approval. Each test acts
 * through a view model or repository and then checks the lists and details that follow. The
 * asserted ids and statuses depend on the records the server starts with.
 */
package app.approval.operate

import app.approval.actions.ApprovalListRepository
import app.approval.reimbursement.delete.DeleteReimbursementRepository
import app.approval.reimbursement.submit.SubmitReimbursementRepository
import app.approval.review.impl.reviewApprove
import app.approval.revoke.revokeApproval
import app.approval.operate.urge.sendUrge
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.user.session.UserInfoStore
import approval.detail.click.ApprovalDetailRepository
import approval.nav.ApprovalListType
import backend.BackendServer
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalOperateBody
import com.mitara.slms.ui.approval.operate.review.ApprovalReviewViewModel
import com.mitara.slms.ui.approval.operate.revoke.ApprovalRevokeViewModel
import com.mitara.slms.ui.approval.operate.urge.UrgeApprovalViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The approval operations against the backend stand-in, through the screens' view models and repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApprovalOperateJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // Stores the login result in UserInfoStore before any test sends a request.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun ids(tab: ApprovalListType, status: String? = null) = runBlocking {
        // Only the first page of up to 20 is read, so these assertions assume fewer than 21
        // approvals on a tab.
        val params = hashMapOf<String, Any?>("pageNum" to 1, "pageSize" to 20)
        status?.let { params["status"] = it }
        // The !! make a response without data or result fail the test with NullPointerException
        // rather than an assertion message.
        ApprovalListRepository().getApprovalProcessList(tab.listUrl, params).data!!.result!!.map { it.approvalId }
    }

    private fun detail(id: String) = runBlocking { ApprovalDetailRepository().getApprovalProcessDetailsInfo(id).data!! }

    @Test
    fun passingMovesTheApprovalToItsNextNodeAndOutOfMyWaitingList() = runBlocking {
        // With status filter "2", A1001 is the only approval on the WAIT tab, and the count
        // endpoint agrees with wait = 1.
        assertEquals(listOf("A1001"), ids(ApprovalListType.WAIT, "2"))
        assertEquals(1, (ApprovalListRepository().getApprovalProcessQuantity().data!!).wait)
        val review = ApprovalReviewViewModel().apply {
            operateBody = ApprovalOperateBody().apply { approvalId = "A1001"; pass = true; reason = "同意" }
        }
        // The model sends operateBody set just above; its reason text is expected later in the
        // log's remarks.
        val result = review.reviewApprove() as ApiResponse<*>
        assertTrue(result.msg, result.isSuccessful)
        assertEquals(emptyList<String>(), ids(ApprovalListType.WAIT, "2"))
        // After the pass, A1001 appears on the DONE tab under the status list "2,3,4,7,8".
        assertEquals(listOf("A1001"), ids(ApprovalListType.DONE, "2,3,4,7,8"))
        val info = detail("A1001")
        assertEquals(2, info.approveStatus)
        // single() requires exactly one passed non-initiator log entry with exactly one sub-task,
        // whose remarks carry the reason sent.
        assertEquals("同意", info.approvalLogs!!.single { it.nodeStatus == "PASSED" && !it.initiatorNode }.subTaskList!!.single().remarks)
        // It no longer waits at my node, so a second pass is refused.
        assertFalse((review.reviewApprove() as ApiResponse<*>).isSuccessful)
    }

    @Test
    fun myApprovalCanBeUrgedAndRevokedWhileInReviewOnly() = runBlocking {
        // The server's order on the ME tab is A1003, A1002, A1004, not an order by id.
        assertEquals(listOf("A1003", "A1002", "A1004"), ids(ApprovalListType.ME))
        val urge = UrgeApprovalViewModel().apply { approvalId = "A1002" }
        assertTrue(urge.sendUrge("请尽快").isSuccessful)
        val revoke = ApprovalRevokeViewModel()
        // The result is cast to ApiResponse to read isSuccessful, as with reviewApprove.
        assertTrue((revoke.revokeApproval("A1002") as ApiResponse<*>).isSuccessful)
        // After the revoke, status "6" on the ME tab lists only A1002.
        assertEquals(listOf("A1002"), ids(ApprovalListType.ME, "6"))
        // A passed approval can't be revoked, a revoked one can't be urged.
        assertFalse((revoke.revokeApproval("A1004") as ApiResponse<*>).isSuccessful)
        // The same urge model, still set to A1002, is refused once A1002 is revoked.
        assertFalse(urge.sendUrge("再催").isSuccessful)
    }

    @Test
    fun aSavedReimbursementIsSubmittedOnceAndThenCannotBeDeleted() = runBlocking {
        // Submitting reimbursement R1003 moves approval A1003 to status 2.
        assertTrue(SubmitReimbursementRepository().submitReimbursement("R1003").isSuccessful)
        assertEquals(2, detail("A1003").approveStatus)
        // Once submitted, R1003 can be neither submitted again nor deleted.
        assertFalse(SubmitReimbursementRepository().submitReimbursement("R1003").isSuccessful)
        assertFalse(DeleteReimbursementRepository().deleteReimbursement("R1003").isSuccessful)
    }
}
