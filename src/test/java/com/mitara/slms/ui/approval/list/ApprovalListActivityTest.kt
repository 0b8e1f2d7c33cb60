/*
 * Drives ApprovalListActivity, whose view pager holds one ApprovalListFragment per tab, against a
 * backend started per test with an engineer login. show moves the pager to a tab and returns that
 * tab's fragment. ids lists the approval ids its adapter holds, loaded tells whether its page
 * manager has finished a first load, and dot reads the red-dot count. Tests change stored
 * approvals through the review or revoke view models, or apply filters, and then wait for the
 * lists and the dot to follow, since requests answer on other threads.
 */
package com.mitara.slms.ui.approval.list

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import app.paging.ui.LoadState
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zhy.view.flowlayout.TagFlowLayout
import app.approval.actions.ConditionFilterAction
import app.approval.revoke.revokeApproval
import com.mitara.slms.bean.Cond
import com.mitara.slms.ui.approval.operate.revoke.ApprovalRevokeViewModel

/** The approval list screen: each tab shows the stored approvals of its state, the red dot counts the waiting ones; a pass moves one from "waiting" to "done". */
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

    /** Opens the tab as a user does (only the shown tab is resumed, and loads on its first resume). */
    private fun ApprovalListActivity.show(tab: ApprovalListType): ApprovalListFragment {
        // The index must match the pager's tab order of mine, waiting, done and copy; single()
        // fails if no fragment, or more than one, has that tab.
        binding.viewPager.currentItem = listOf(ApprovalListType.ME, ApprovalListType.WAIT, ApprovalListType.DONE, ApprovalListType.COPY).indexOf(tab)
        return supportFragmentManager.fragments.filterIsInstance<ApprovalListFragment>().single { it.viewModel.tab == tab }
    }

    private fun ApprovalListActivity.ids(tab: ApprovalListType) =
        show(tab).adapter.items.filterIsInstance<ApprovalBean>().map { it.approvalId }

    private fun ApprovalListActivity.loaded(tab: ApprovalListType) =
        show(tab).pageListManager.state !in listOf(LoadState.NoAction, LoadState.Refresh)

    private fun ApprovalListActivity.dot() = binding.redDotView.findViewById<android.widget.TextView>(com.mitara.slms.R.id.t_count)

    private fun ApprovalListActivity.refreshAll() =
        supportFragmentManager.fragments.filterIsInstance<ApprovalListFragment>().forEach { it.refresh() }

    @Test
    fun tabsShowTheStoredApprovalsAndAPassMovesOneFromWaitingToDone() {
        val screen = Robolectric.buildActivity(ApprovalListActivity::class.java).setup().get()
        Ui.waitFor("the waiting tab's rows") { screen.ids(ApprovalListType.WAIT).isNotEmpty() }
        assertEquals(true, "A1001" in screen.ids(ApprovalListType.WAIT))
        // Waiting for the done tab's first load keeps the absence check below from passing on a
        // list that has not loaded yet.
        Ui.waitFor("the done tab's first load") { screen.loaded(ApprovalListType.DONE) }
        assertEquals(false, "A1001" in screen.ids(ApprovalListType.DONE))
        // One approval waits on this user, so the dot shows 1.
        Ui.waitFor("the red dot of one pending") { screen.dot().text == "1" }

        runBlocking {
            ApprovalReviewViewModel().apply {
                operateBody = ApprovalOperateBody().apply { approvalId = "A1001"; pass = true; reason = "同意" }
            }.reviewApprove()
        }
        // Every tab's fragment reloads, not only the shown one, so both the waiting and the done
        // lists reflect the pass.
        screen.refreshAll()
        Ui.waitFor("the pass to reach the done tab") { "A1001" in screen.ids(ApprovalListType.DONE) }
        Ui.waitFor("the pass to leave the waiting tab") { "A1001" !in screen.ids(ApprovalListType.WAIT) }
        // With nothing left waiting, the dot is hidden rather than showing 0.
        Ui.waitFor("the red dot to go") { screen.dot().visibility == android.view.View.GONE }
    }

    /** Opens a filter button's tag popup and taps the tag of that text. */
    private fun ApprovalListActivity.pick(button: View, tag: String) {
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the tag layout that comes last in view order, the one added by the popup
        // just opened.
        val tags = window.decorView.all<TagFlowLayout>().last()
        (0 until tags.childCount).map { tags.getChildAt(it) }.first { it.all<TextView>().any { t -> t.text == tag } }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sceneAndTypeFiltersNarrowMyApprovals() {
        val screen = Robolectric.buildActivity(ApprovalListActivity::class.java).setup().get()
        // Three of the stored approvals are mine; every filter below starts from these three.
        Ui.waitFor("my approvals") { screen.ids(ApprovalListType.ME).size == 3 }
        val mine = screen.show(ApprovalListType.ME).binding
        screen.pick(mine.checkboxScenes, "审批中")
        // 审批中 narrows mine to A1002, 全部场景 brings back all three, and 补卡申请 leaves only A1004; each
        // pick reloads the list.
        Ui.waitFor("only the one in review") { screen.ids(ApprovalListType.ME) == listOf("A1002") }
        screen.pick(mine.checkboxScenes, "全部场景")
        Ui.waitFor("all of mine again") { screen.ids(ApprovalListType.ME).size == 3 }
        screen.pick(mine.checkboxType, "补卡申请")
        Ui.waitFor("only the reissue") { screen.ids(ApprovalListType.ME) == listOf("A1004") }
    }

    @Test
    fun aRowOpensItsApprovalsDetail() {
        val screen = Robolectric.buildActivity(ApprovalListActivity::class.java).setup().get()
        // view is null until the fragment's view exists, hence the safe calls inside the wait.
        Ui.waitFor("the waiting tab's row") { screen.show(ApprovalListType.WAIT).view?.all<androidx.cardview.widget.CardView>()?.isNotEmpty() == true }
        screen.show(ApprovalListType.WAIT).view!!.all<androidx.cardview.widget.CardView>().first().performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(com.mitara.slms.ui.approval.detail.ApprovalDetailActivity::class.java.name, opened.component?.className)
        assertEquals("A1001", opened.getStringExtra("approval_id"))
    }

    @Test
    fun anApplyTimeFromTodayLeavesOutTheEarlierApprovals() {
        val screen = Robolectric.buildActivity(ApprovalListActivity::class.java).setup().get()
        Ui.waitFor("my approvals") { screen.ids(ApprovalListType.ME).size == 3 }
        // 更多筛选's 确认 with 申请时间 from today, as the popup hands its conditions on.
        ConditionFilterAction(screen.show(ApprovalListType.ME))(listOf(Cond(value = System.currentTimeMillis(), field_name = "startTime")))
        // loaded is checked together with isEmpty, so a list that is empty only because it has not
        // loaded yet cannot pass.
        Ui.waitFor("none applied since today") { screen.loaded(ApprovalListType.ME) && screen.ids(ApprovalListType.ME).isEmpty() }
    }

    @Test
    fun aRevokedApprovalsRowSaysSo() {
        // The revoke is stored before the screen is built, so the first load already sees it.
        runBlocking { ApprovalRevokeViewModel().revokeApproval("A1002") }
        val screen = Robolectric.buildActivity(ApprovalListActivity::class.java).setup().get()
        Ui.waitFor("my approvals") { screen.ids(ApprovalListType.ME).size == 3 }
        // The row's state label, as the row binds it.
        val row = screen.show(ApprovalListType.ME).adapter.items.filterIsInstance<ApprovalBean>().single { it.approvalId == "A1002" }
        // A1002 stays among mine after the revoke; only its status name changes.
        assertEquals("已撤销", row.getApproveStatusName())
    }
}
