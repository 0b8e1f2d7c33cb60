/*
 * Exercises the transfer list and the transfer screen against a fresh backend per test, logged in
 * as the engineer account. openTransfer starts the screen for one work order and waits until its
 * service order number is bound. tapTransfer moves the paused looper clock before each tap on the
 * transfer button, and latestToast idles briefly before reading the last toast. The tests either
 * check the rows and the intent a row starts, or set host and assistant people on the views
 * directly and then read the work order the backend stored.
 */
package com.mitara.slms.ui.order.workOrder.transfer

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.PeopleBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Transfer (转单): a service order's work orders listed, and one work order handed to other people. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TransferOrderJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /** Opened as a work order's "转单" action opens it, loaded with the order's service order and people. */
    private fun openTransfer(): TransferOrderActivity {
        val intent = TransferOrderActivity.createIntent(ApplicationProvider.getApplicationContext(), "WO-1002")
        val activity = Robolectric.buildActivity(TransferOrderActivity::class.java, intent).setup().get()
        // The service order number appearing is taken as the sign that the order and its people
        // have finished loading.
        Ui.waitFor("the transfer data") { activity.bind.tv.text.toString() == "BW0002" }
        return activity
    }

    /** The button takes one tap in half a second (the clock stands still under Robolectric). */
    private fun tapTransfer(activity: TransferOrderActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.bind.transferButton.performClick()
    }

    /**
     * Returns null when no toast has been shown in the current test.
     */
    private fun latestToast(): CharSequence? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun listsTheServiceOrdersWorkOrdersAndARowOpensItsTransfer() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), TransferOrderListActivity::class.java)
            .putExtra("serviceOrderId", "bw2")
        val activity = Robolectric.buildActivity(TransferOrderListActivity::class.java, intent).setup().get()
        val list = activity.recyclerView!!
        // The service order used here holds two work orders on the backend, so two rows mean the
        // load is done.
        Ui.waitFor("the work orders") { list.adapter?.itemCount == 2 }
        // RecyclerView binds rows only on layout, so every row is laid out before the text views
        // are read.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        assertEquals("BW0002", activity.findViewById<TextView>(R.id.tvServiceOrderNumber).text.toString())
        val texts = list.all<TextView>().map { it.text.toString() }
        // Rows keep the backend's order, so the first row is the work order that the row tap below
        // opens.
        assertEquals(listOf("工单编号：WO-1002", "工单编号：WO-1003"), texts.filter { it.startsWith("工单编号") })
        assertEquals(listOf("主办人：Zhang Min", "主办人：Li Wei"), texts.filter { it.startsWith("主办人") })
        list.tap(0, R.id.contentLayout)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TransferOrderActivity::class.java.name, next.component?.className)
        // The row passes its work order under the "workOrderId" extra.
        assertEquals("WO-1002", next.getStringExtra("workOrderId"))
    }

    @Test
    fun handsTheWorkOrderToTheChosenHostAndAssistants() {
        val activity = openTransfer()
        assertEquals("WO-1002", activity.bind.tv2.text.toString())
        // The numbers are copied on a long click, not on opening.
        assertNull(latestToast())
        activity.bind.tv2.performLongClick()
        assertEquals("工单编号复制成功", latestToast())
        // The screen fills in the order's current host as its only host person.
        assertEquals("Zhang Min", activity.bind.hostPeopleView.hostPeople?.single()?.name)
        activity.bind.hostPeopleView.hostPeople = listOf(PeopleBean(uid = "3", name = "Wang Fang"))
        activity.bind.assistPeopleView.assistPeople = listOf(PeopleBean(uid = "1", name = "Li Wei"))
        tapTransfer(activity)
        Ui.waitFor("the transfer") { activity.isFinishing }
        val order = server.find("work_orders", "id", "WO-1002")
        // The host's uid becomes processorId and each assistant uid becomes an element of the
        // assistantIds JSON array, so one assistant with uid "1" is stored as ["1"].
        assertEquals("3", order.get("processorId").asString)
        assertEquals("[\"1\"]", order.get("assistantIds").toString())
    }

    @Test
    fun refusesNoHostAndAHostWhoIsAlsoAnAssistant() {
        val activity = openTransfer()
        activity.bind.hostPeopleView.hostPeople = emptyList()
        // An empty host list is refused with a toast.
        tapTransfer(activity)
        assertEquals("请选择主办人", latestToast())
        // The same uid on both sides is refused, even though each list is valid on its own.
        activity.bind.hostPeopleView.hostPeople = listOf(PeopleBean(uid = "1"))
        activity.bind.assistPeopleView.assistPeople = listOf(PeopleBean(uid = "1"))
        // tapTransfer idles a full second again, so this second tap falls outside the half-second
        // tap interval.
        tapTransfer(activity)
        assertEquals("主办人跟协办人不能重复", latestToast())
        assertFalse(activity.isFinishing)
        // Gson's get returns null for an absent member, so this shows that neither refused tap
        // wrote processorId.
        assertNull(server.find("work_orders", "id", "WO-1002").get("processorId"))
    }
}
