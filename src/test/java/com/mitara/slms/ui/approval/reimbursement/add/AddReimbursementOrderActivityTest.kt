/*
 * Exercises the reimbursement order form against a fresh backend, logged in as "engineer". Saving
 * with an empty subject stores nothing. Submitting with no cost shows the missing-cost toast; once
 * a cost is handed in, the order is stored with status 2. Stored order R1003 reopens with its
 * subject and costs, and saving a new subject stores it with status 5, also after R1003 is
 * submitted and revoked to status 6. A saved order also appears in the list's ME tab. Orders are
 * found by title, so each test saves under a title of its own.
 */
package com.mitara.slms.ui.approval.reimbursement.add

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import app.approval.reimbursement.submit.SubmitReimbursementRepository
import app.approval.revoke.revokeReimbursement
import approval.nav.ApprovalListType
import backend.BackendServer
import com.mitara.slms.bean.ApprovalBean
import com.mitara.slms.ui.approval.list.ApprovalListActivity
import com.mitara.slms.ui.approval.list.ApprovalListFragment
import com.mitara.slms.ui.approval.operate.revoke.ApprovalRevokeViewModel
import com.mitara.slms.R
import com.mitara.slms.bean.CostItem
import com.mitara.slms.ui.approval.reimbursement.add.view.ReimbursementCostInfoListView
import com.mitara.view.input.InputText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A new reimbursement order: refused without a subject (nothing sent) or, when submitted, without a cost; stored in review once both are in. A stored draft reopens for editing. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddReimbursementOrderActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun savingWithoutASubjectIsRefused() {
        // Counts the stored approvals first, so the check below does not depend on how many the
        // backend starts with.
        val before = server.records("approvals").size
        val screen = Robolectric.buildActivity(AddReimbursementOrderActivity::class.java).setup().get()
        // Clears whatever the form holds, so the save has no subject.
        screen.findViewById<InputText>(R.id.inputText).text = ""
        screen.findViewById<android.view.View>(R.id.btnSave).performClick()
        // Runs the queued main-looper work, so any save would have been handled before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        assertEquals(before, server.records("approvals").size)
    }

    /** Taps past the button's half-second guard and lets the toaster show. */
    private fun tap(button: View) {
        // Idling a full second first lets the guard from the previous tap in the same test run
        // out; the 300 ms afterwards lets the toast be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Finds an order by its title; it is null while none is stored, which the checks below compare
     * against.
     */
    private fun stored(title: String) = server.find("approvals", "title", title)

    @Test
    fun submittingNeedsACostAndStoresTheOrderInReview() {
        val screen = Robolectric.buildActivity(AddReimbursementOrderActivity::class.java).setup().get()
        screen.findViewById<InputText>(R.id.inputText).text = "四月交通报销"
        val submit = screen.findViewById<View>(R.id.btnSubmit)
        tap(submit)
        // The toast can be read right after tap because tap has already idled 300 ms.
        assertEquals("此报销单无费用明细，请录入后再提交审批！", ShadowToast.getTextOfLatestToast())
        // No order with this title exists, so the refused submit stored nothing.
        assertEquals(null, stored("四月交通报销"))

        // The cost as the add-cost screen hands it back.
        val cost = CostItem.Cost(costType = "交通费", money = "120", costStartTime = 1_767_225_600_000, costEndTime = 1_767_312_000_000)
        screen.findViewById<ReimbursementCostInfoListView>(R.id.costInfoList)
            .onAddCostResult(Intent().putExtra("intentForData", CostItem(costItems = listOf(cost))))
        tap(submit)
        Ui.waitFor("the order to be stored") { stored("四月交通报销") != null }
        val order = stored("四月交通报销")
        // The submitted order has status 2, and its money is the single cost's "120".
        assertEquals(2, order.get("status").asInt)
        assertEquals("120", order.get("money").asString)
        assertEquals("交通费", order.getAsJsonArray("costItems")[0].asJsonObject.get("costType").asString)
        Ui.waitFor("the screen to close") { screen.isFinishing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))  // the toaster shows its text after a short delay
        // showedToast looks through all toasts shown, not only the latest.
        assertTrue(ShadowToast.showedToast("提交成功"))
    }

    @Test
    fun aStoredDraftReopensWithItsSubjectAndCostsAndSavingChangesIt() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddReimbursementOrderActivity::class.java)
            .putExtra("reimbursementOrderId", "R1003")
        val screen = Robolectric.buildActivity(AddReimbursementOrderActivity::class.java, intent).setup().get()
        val subject = screen.findViewById<InputText>(R.id.inputText)
        // The stored subject arrives asynchronously, so the test waits for it before reading the
        // costs.
        Ui.waitFor("the stored subject") { subject.text == "办公用品报销" }
        // R1003's loaded costs come from the list view: a single cost of "88.00". The !! fails if
        // nothing loaded.
        val costs = screen.findViewById<ReimbursementCostInfoListView>(R.id.costInfoList).costItem!!.costItems!!
        assertEquals(listOf("88.00"), costs.map { it.money })

        subject.text = "办公用品报销（修改）"
        tap(screen.findViewById(R.id.btnSave))
        Ui.waitFor("the change to be stored") { stored("办公用品报销（修改）") != null }
        // The saved draft is stored with status 5.
        assertEquals(5, stored("办公用品报销（修改）").get("status").asInt)
    }

    @Test
    fun aSavedOrderShowsInTheOpenList() {
        // The list the "+" is tapped on.
        val list = Robolectric.buildActivity(ApprovalListActivity::class.java).setup().get()
        // Re-evaluated on each poll. It picks the single ApprovalListFragment on the ME tab and
        // maps its ApprovalBean rows to titles; single() fails unless exactly one such fragment
        // exists.
        val mine = { list.supportFragmentManager.fragments.filterIsInstance<ApprovalListFragment>()
            .single { it.viewModel.tab == ApprovalListType.ME }.adapter.items.filterIsInstance<ApprovalBean>().map { it.title } }
        // Three of the user's orders are listed before the save, so the list has loaded and the
        // new title can only come from a refresh.
        Ui.waitFor("my approvals") { mine().size == 3 }
        val screen = Robolectric.buildActivity(AddReimbursementOrderActivity::class.java).setup().get()
        screen.findViewById<InputText>(R.id.inputText).text = "五月办公报销"
        tap(screen.findViewById(R.id.btnSave))
        // The list activity, built before the form, picks up the saved order without being
        // rebuilt.
        Ui.waitFor("the saved order in the list") { "五月办公报销" in mine() }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aRevokedOrderIsChangedAndSavedAsADraftAgain() {
        // Puts R1003 through submit and revoke by calling the repository and the view model
        // directly, not through the UI.
        runBlocking {
            SubmitReimbursementRepository().submitReimbursement("R1003")
            ApprovalRevokeViewModel().revokeReimbursement("R1003")
        }
        // After the submit and the revoke, R1003's stored status is 6.
        assertEquals(6, stored("办公用品报销").get("status").asInt)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddReimbursementOrderActivity::class.java)
            .putExtra("reimbursementOrderId", "R1003")
        val screen = Robolectric.buildActivity(AddReimbursementOrderActivity::class.java, intent).setup().get()
        val subject = screen.findViewById<InputText>(R.id.inputText)
        Ui.waitFor("the stored subject") { subject.text == "办公用品报销" }
        subject.text = "办公用品报销（重提）"
        tap(screen.findViewById(R.id.btnSave))
        Ui.waitFor("the change to be stored") { stored("办公用品报销（重提）") != null }
        // Saving the revoked order again gives status 5, the same as the draft save above.
        assertEquals(5, stored("办公用品报销（重提）").get("status").asInt)
    }
}

