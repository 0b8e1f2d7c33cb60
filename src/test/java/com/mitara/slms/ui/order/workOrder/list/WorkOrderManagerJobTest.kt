package com.mitara.slms.ui.order.workOrder.list

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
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

/** The work-order list (工单管理) as the home screen opens it: the stored orders, newest first; a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WorkOrderManagerJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheStoredOrdersAndARowOpensItsDetail() {
        val activity = Robolectric.buildActivity(WorkOrderManagerActivity::class.java).setup().get()
        val list = activity.recyclerView!!
        // The rows as the screen shows them (not hidden behind the list's state views).
        val names = { list.all<TextView>().filter { it.id == R.id.tvTitle && it.isShown && it.getGlobalVisibleRect(Rect()) }.map { it.text.toString() } }
        Ui.waitFor("the work orders") { "Harbor Foods" in names() }
        // Newest first, each row with its customer and what the order asks for.
        assertEquals(listOf("North Mill", "Harbor Foods"), names().filter { it == "North Mill" || it == "Harbor Foods" })
        val needs = list.all<TextView>().filter { it.id == R.id.tvServiceRequirements }.map { it.text.toString() }
        val row = names().indexOf("North Mill")
        assertEquals("服务需求：Yearly inspection", needs[row])
        // The row's texts are what the user taps: their clickable parent opens the detail.
        var tapped: View = list.all<TextView>().filter { it.id == R.id.tvTitle }[row]
        while (!tapped.isClickable) tapped = tapped.parent as View
        tapped.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WorkOrderDetailActivity::class.java.name, next.component?.className)
        assertEquals("WO-1002", next.getStringExtra("workOrderId"))
    }
}
