/*
 * Opens the work-order detail for WO-1001 through its createIntent. The tests then drive its more
 * menu, toolbar, dynamic buttons and bottom bar. open() waits for detailData and fails with the
 * server's message if the load was not successful. choose() and tap() find an entry by its text,
 * climb to the nearest clickable view, click it, and idle the main looper. Each test ends by
 * reading what the server stored (status, plan times, invitation, template export) or which
 * activity was started.
 */
package com.mitara.slms.ui.order.workOrder.detail

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import backend.BackendServer
import com.contrarywind.view.WheelView
import com.mitara.slms.R
import com.mitara.slms.popup.more.MoreIconButtonPop
import com.mitara.slms.popup.template.TemplateDownloadPop
import com.mitara.slms.popup.time.TimePickerPop
import com.mitara.slms.ui.order.workOrder.evaluate.popup.InviteCustomerEvaluatePopup
import com.mitara.slms.ui.order.workOrder.popup.ChangePlanPopup
import com.mitara.slms.ui.order.workOrder.serviceSteps.EditServiceStepsActivity
import com.mitara.slms.ui.web.WebViewActivity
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
import java.time.Duration

/** The detail (工单详情) as a list row opens it: the stored order shown, its more menu opening the order's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WorkOrderDetailJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        val user = runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") }
        UserInfoStore.saveUserInfo(user)
        // AppConfig also gets this login's permission code map; the safe call passes null on if
        // the login returned no user.
        AppConfig.setPermissionCodeMap(user?.permissionCodeMap)
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): WorkOrderDetailActivity {
        val intent = WorkOrderDetailActivity.createIntent(ApplicationProvider.getApplicationContext(), "WO-1001")
        val activity = Robolectric.buildActivity(WorkOrderDetailActivity::class.java, intent).setup().get()
        // The detail counts as loaded once detailData holds a value, whether or not it was a
        // success.
        Ui.waitFor("the detail") { activity.viewModel.detailData.value != null }
        val detail = activity.viewModel.detailData.value!!
        // detail.msg is the failure message, so a failed load shows what the server answered.
        assertEquals(detail.msg, true, detail.isSuccessful)
        return activity
    }

    /** Opens the more menu and taps its entry of that name. */
    private fun WorkOrderDetailActivity.choose(name: String) {
        // Idling a second before and after the tap lets the menu popup show before it is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bind.ivMoreOperation.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // last() takes the newest more-menu popup in the view tree.
        tap(window.decorView.all<MoreIconButtonPop>().last(), name)
    }

    @Test
    fun showsTheOrderAndItsMoreMenuOpensItsScreens() {
        val activity = open()
        val texts = activity.window.decorView.all<TextView>().map { it.text.toString() }
        // The list of all texts is the failure message, so a miss shows what the screen held.
        assertTrue(texts.toString(), texts.any { it.contains("Harbor Foods") })
        // The order's process module and editable steps offer "添加服务步骤" with the order's step count.
        activity.choose("添加服务步骤")
        val steps = shadowOf(activity).nextStartedActivity
        assertEquals(EditServiceStepsActivity::class.java.name, steps.component?.className)
        assertEquals("WO-1001", steps.getStringExtra("workOrderId"))
        // -1 is the default, so a missing "currentIndex" extra fails here rather than passing as
        // zero.
        assertEquals(1, steps.getIntExtra("currentIndex", -1))
    }

    /** Taps the view of that text under root (or its nearest clickable parent). */
    private fun tap(root: View, name: String) {
        // single() throws if no view, or more than one, has that text.
        var view: View = root.all<TextView>().single { it.text == name }
        // If no ancestor has a click listener, the climb reaches a parent that is not a View and
        // the cast throws.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun continueProcessingPutsTheOrderToBeConfirmedBackInProcessing() {
        val activity = open()
        tap(activity.bind.toolbarBinding.contentLayout, "继续处理")
        // "继续处理" puts the order back to status 1.
        Ui.waitFor("the order in processing") { server.find("work_orders", "id", "WO-1001").get("status").asInt == 1 }
        val log = server.records("change_logs").last()
        assertEquals(listOf("WO-1001", "继续处理"), listOf(log.get("record_id").asString, log.get("operation").asString))
    }

    @Test
    fun changeOfPlanStoresThePickedTimesAndLogsTheReason() {
        // Set before open(), so the detail loads the order already at status 1.
        server.find("work_orders", "id", "WO-1001").addProperty("status", 1)
        val activity = open()
        tap(activity.bind.llDynamic, "变更计划")
        val popup = activity.window.decorView.all<ChangePlanPopup>().last()
        popup.binding.shapeEditText.setText("Parts arrive late")
        // The start is picked first, then the finish. Each pick opens a TimePickerPop, and
        // confirming it sets that selector's value.
        for (selector in listOf(popup.binding.secondSelector, popup.binding.firstSelector)) {
            selector.all<TextView>().first { it.hasOnClickListeners() }.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val picker = activity.window.decorView.all<TimePickerPop>().last()
            // The finish a year after the start.
            if (selector == popup.binding.firstSelector) picker.findViewById<WheelView>(R.id.year).currentItem += 1
            picker.findViewById<View>(R.id.btnConfirm).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // secondShapeText submits the change of plan.
        popup.binding.secondShapeText.performClick()
        val order = server.find("work_orders", "id", "WO-1001")
        // The wait re-reads this same record object, so it passes only if the server updates the
        // order in place.
        Ui.waitFor("the new plan") { order.has("expFTime") }
        assertEquals(popup.binding.secondSelector.selectValue, order.get("expPrsTime").asLong)
        assertEquals(popup.binding.firstSelector.selectValue, order.get("expFTime").asLong)
        // With the finish year moved one ahead, the stored start must come before the stored
        // finish.
        assertTrue(order.get("expPrsTime").asLong < order.get("expFTime").asLong)
        val log = server.records("change_logs").last()
        assertEquals(listOf("变更计划", "Parts arrive late"), listOf(log.get("operation").asString, log.get("content").asString))
    }

    @Test
    fun invitingTheCustomerSendsTheOrdersShareCode() {
        val activity = open()
        tap(activity.bind.llBottom, "邀请客户评价")
        val popup = activity.window.decorView.all<InviteCustomerEvaluatePopup>().last()
        // The share button gets its click listener only once the share code has loaded.
        Ui.waitFor("the share code") { popup.bind.thirdTextView.hasOnClickListeners() }
        popup.bind.thirdTextView.performClick()
        Ui.waitFor("the invitation") { server.records("evaluation_invites").isNotEmpty() }
        val invite = server.records("evaluation_invites").single()
        assertEquals("WO-1001", invite.get("workOrderId").asString)
        // The invitation carries the order's own evaluateShareCode.
        assertEquals(server.find("work_orders", "id", "WO-1001").get("evaluateShareCode").asString, invite.get("code").asString)
    }

    @Test
    fun downloadingTheOrderFillsThePickedPrintTemplate() {
        val activity = open()
        activity.choose("下载工单")
        val picker = activity.window.decorView.all<TemplateDownloadPop>().last()
        // Idling inside the predicate lets the template list load between checks.
        Ui.waitFor("the templates") { shadowOf(Looper.getMainLooper()).idle(); picker.all<TextView>().any { it.text == "Service receipt" } }
        tap(picker, "Service receipt")
        picker.findViewById<View>(R.id.flSure).performClick()
        Ui.waitFor("the filled template") { server.records("template_exports").isNotEmpty() }
        val export = server.records("template_exports").single()
        // The tapped template is the one stored as "t2".
        assertEquals(listOf("t2", "WO-1001"), listOf(export.get("templateId").asString, export.get("workOrderId").asString))
        // The filled file opens (TemplateUrlObserver), at the address the stand-in answered.
        var web: android.content.Intent? = null
        // nextStartedActivity removes what it returns, so the intent is kept in web at the first
        // non-null read.
        Ui.waitFor("the filled file opened") { web = shadowOf(activity).nextStartedActivity; web != null }
        val opened = web!!
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        val extras = opened.extras!!
        // No extra key is assumed: any extra whose string form ends with the file path built from
        // the export's id passes.
        assertTrue(extras.toString(), extras.keySet().any { "${extras.get(it)}".endsWith("/files/print/${export.get("id").asString}/receipt.docx") })
    }
}
