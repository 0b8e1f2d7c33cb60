/*
 * Tests the work-order list screen against a backend that each test starts, with the engineer
 * logged in. names lays out the list and reads each row's title. The test waits until Harbor Foods
 * is listed and checks that North Mill comes before it. It reads the North Mill row's service
 * need, taps that row's footer, and checks that the recorded start opens the detail screen for
 * WO-1002.
 */
package com.mitara.slms.ui.order.workOrder.list

import android.widget.TextView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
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
        // Lays the list out again on each call, so rows bound after the load get views; 20000 px
        // leaves room for every row.
        val names = {
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            list.all<TextView>().filter { it.id == R.id.tvTitle }.map { it.text.toString() }
        }
        Ui.waitFor("the work orders") { "Harbor Foods" in names() }
        // Newest first, each row with its customer and what the order asks for.
        assertEquals(listOf("North Mill", "Harbor Foods"), names().filter { it == "North Mill" || it == "Harbor Foods" })
        val needs = list.all<TextView>().filter { it.id == R.id.tvServiceRequirements }.map { it.text.toString() }
        // The row index into the titles also indexes the needs; this holds while each row has one
        // tvTitle and one tvServiceRequirements.
        val row = names().indexOf("North Mill")
        assertEquals("服务需求：Yearly inspection", needs[row])
        list.tap(row, R.id.footerLayout)
        // The detail is only recorded by the shadow, not launched; the checks read its intent.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WorkOrderDetailActivity::class.java.name, next.component?.className)
        assertEquals("WO-1002", next.getStringExtra("workOrderId"))
    }
}
