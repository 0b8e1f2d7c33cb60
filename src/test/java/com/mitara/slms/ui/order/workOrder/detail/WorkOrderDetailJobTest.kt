package com.mitara.slms.ui.order.workOrder.detail

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.popup.more.MoreIconButtonPop
import com.mitara.slms.ui.order.workOrder.serviceSteps.EditServiceStepsActivity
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
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): WorkOrderDetailActivity {
        val intent = WorkOrderDetailActivity.createIntent(ApplicationProvider.getApplicationContext(), "WO-1001")
        val activity = Robolectric.buildActivity(WorkOrderDetailActivity::class.java, intent).setup().get()
        Ui.waitFor("the detail") { activity.viewModel.detailData.value != null }
        val detail = activity.viewModel.detailData.value!!
        assertEquals(detail.msg, true, detail.isSuccessful)
        return activity
    }

    /** Opens the more menu and taps its entry of that name. */
    private fun WorkOrderDetailActivity.choose(name: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bind.ivMoreOperation.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val menu = window.decorView.all<MoreIconButtonPop>().last()
        var row: View = menu.all<TextView>().single { it.text == name }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun showsTheOrderAndItsMoreMenuOpensItsScreens() {
        val activity = open()
        val texts = activity.window.decorView.all<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.any { it.contains("Harbor Foods") })
        // The order's process module and editable steps offer "添加服务步骤" with the order's step count.
        activity.choose("添加服务步骤")
        val steps = shadowOf(activity).nextStartedActivity
        assertEquals(EditServiceStepsActivity::class.java.name, steps.component?.className)
        assertEquals("WO-1001", steps.getStringExtra("workOrderId"))
        assertEquals(1, steps.getIntExtra("currentIndex", -1))
    }
}
