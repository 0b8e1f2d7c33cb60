/*
 * Checks the approval detail through ApprovalDetailViewModel and through ApprovalDetailActivity,
 * against a backend started before each test with an engineer login saved. load sets the approval
 * id, asks for the info and waits for a result, and rows maps each info row's title to its text.
 * open starts the activity with the approval id and the tab's type as extras, as a list row does.
 * tap opens the screen, clicks the button with the given text and returns the activity that click
 * started. Some tests first change stored data with the review or revoke view models and then read
 * what the screen shows.
 */
package com.mitara.slms.ui.approval.detail

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import approval.nav.ApprovalListType
import backend.BackendServer
import com.mitara.slms.bean.ApprovalOperateBody
import com.mitara.slms.ui.approval.operate.review.ApprovalReviewViewModel
import com.mitara.slms.ui.approval.operate.revoke.ApprovalRevokeViewModel
import app.approval.review.impl.reviewApprove
import app.approval.revoke.revokeApproval
import approval.nav.startDoneDetail
import com.mitara.slms.ui.approval.operate.review.ApprovalReviewActivity
import com.mitara.slms.ui.approval.operate.urge.UrgeApprovalActivity
import com.mitara.slms.ui.approval.detail.view.ApprovalProcessLayout
import com.mitara.slms.ui.approval.detail.view.ApprovalProcessView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        // Any posted result ends the wait, successful or not, which is why the first test asserts
        // isSuccessful before reading rows.
        Ui.waitFor("the detail of $id") { detailResult.value != null }
    }

    /**
     * associate keeps the last row for a repeated title, and a row without text data maps to null.
     */
    private fun ApprovalDetailViewModel.rows() = infoItems.associate { it.title to it.textData?.value?.toString() }

    @Test
    fun detailShowsTheStoredRowsAndProcessNodes() {
        val model = load("A1001")
        assertTrue(model.detailResult.value!!.isSuccessful)
        val rows = model.rows()
        assertEquals("三月差旅报销", rows["主题"])
        assertEquals("BX202603001", rows["报销单号"])
        // Only the key is checked here, not the time's value.
        assertTrue(rows.containsKey("申请时间"))

        // The business trip in review has a stored log: one process node each.
        val info = load("A1002").detailResult.value!!.data!!
        // The layout is filled straight from the loaded data, without an activity, and must add
        // exactly one process view per log entry; the non-empty check keeps the count comparison
        // from passing on zero.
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

    /** The detail screen as a list row opens it. */
    private fun open(id: String, tab: ApprovalListType): ApprovalDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ApprovalDetailActivity::class.java)
            .putExtra("approval_id", id).putExtra("sort", tab.type)
        return Robolectric.buildActivity(ApprovalDetailActivity::class.java, intent).setup().get()
    }

    private fun ApprovalDetailActivity.texts() = window.decorView.all<TextView>().map { it.text.toString() }

    /** The detail screen as a list row opens it; taps the button of that text once it shows and returns what it started. */
    private fun tap(id: String, tab: ApprovalListType, button: String): Intent {
        val screen = open(id, tab)
        val root = screen.window.decorView
        // The buttons appear only after the detail loads, so the test waits for their text;
        // first() clicks the first matching view in layout order.
        Ui.waitFor("the $button button") { root.all<TextView>().any { it.text == button } }
        root.all<TextView>().first { it.text == button }.performClick()
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun theButtonsOpenTheOperationOfTheirTabAndState() {
        // On the waiting tab A1001 offers 通过 and 不通过; both open the review screen with a body
        // whose pass flag tells them apart.
        val pass = tap("A1001", ApprovalListType.WAIT, "通过")
        assertEquals(ApprovalReviewActivity::class.java.name, pass.component!!.className)
        val body = pass.getSerializableExtra("body") as ApprovalOperateBody
        assertEquals("A1001", body.approvalId)
        assertTrue(body.pass)
        assertTrue(!(tap("A1001", ApprovalListType.WAIT, "不通过").getSerializableExtra("body") as ApprovalOperateBody).pass)

        // On the mine tab A1002 offers 催办, which opens the urge screen with the id as a plain
        // string extra.
        val urge = tap("A1002", ApprovalListType.ME, "催办")
        assertEquals(UrgeApprovalActivity::class.java.name, urge.component!!.className)
        assertEquals("A1002", urge.getStringExtra("approvalId"))
    }

    @Test
    fun aReimbursementShowsItsCostsAndTheirTotalByType() {
        val screen = open("A1003", ApprovalListType.ME)
        // The texts are read only after 总计 shows, so the cost rows are already bound.
        Ui.waitFor("the total") { "总计" in screen.texts() }
        assertTrue(screen.texts().any { it.contains("费用类型：办公用品") && it.contains("金额：¥88.00") })
        // The total, and the one cost type's sum.
        val texts = screen.texts()
        // Amounts follow their labels in layout order, so the text after 总计 is the total and the
        // text after the last text equal to 办公用品 is that type's sum; one cost of ¥88.00 gives
        // ¥88.00 for both.
        assertEquals("¥88.00", texts[texts.indexOf("总计") + 1])
        assertEquals("¥88.00", texts[texts.lastIndexOf("办公用品") + 1])
    }

    @Test
    fun theProcessShowsTheApplicantWhoPassedWithTheRemarkAndWhoIsNext() {
        // The pass with its remark is stored before the screen opens, so the done tab's detail
        // loads the new state on its first request.
        runBlocking {
            ApprovalReviewViewModel().apply {
                operateBody = ApprovalOperateBody().apply { approvalId = "A1001"; pass = true; reason = "票据齐全" }
            }.reviewApprove()
        }
        val screen = open("A1001", ApprovalListType.DONE)
        Ui.waitFor("Li Wei's pass") { screen.texts().any { it.startsWith("Li Wei") && it.endsWith("(已通过)") } }
        assertTrue("票据齐全" in screen.texts())
        // The three process nodes must appear in this order, one per step title.
        assertEquals(listOf("申请人", "部门经理", "财务"), screen.window.decorView.all<ApprovalProcessView>().map { it.bind.tvTitle.text.toString() })
        assertTrue(screen.texts().any { it.startsWith("Zhang Min") && it.endsWith("(审批中)") })
    }

    @Test
    fun aReloadShowsTheActionBarOfTheNewStateOnly() {
        val screen = open("A1002", ApprovalListType.ME)
        Ui.waitFor("the urge button") { "催办" in screen.texts() }
        // The revoke is stored while the screen still shows 催办; startDoneDetail then sets off the
        // reload.
        runBlocking { ApprovalRevokeViewModel().revokeApproval("A1002") }
        // As a finished operation reloads the detail.
        startDoneDetail()
        // After the reload only 修改 may remain of the three buttons; neither 撤销 nor 催办 is left from
        // the earlier state.
        Ui.waitFor("the revoked approval's 修改") { "修改" in screen.texts() }
        assertEquals(listOf("修改"), screen.texts().filter { it in listOf("修改", "撤销", "催办") })
    }
}
