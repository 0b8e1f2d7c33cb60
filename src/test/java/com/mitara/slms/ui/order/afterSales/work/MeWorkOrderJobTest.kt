/*
 * A Robolectric test of the my work orders fragment against a per-test backend, logged in as the
 * engineer. order adds one work order record per call straight into the backend's work_orders
 * list, with a fresh id from newId, tenant 1001, a handler and an optional assistant. The test
 * adds four named orders, hosts the fragment and reads back the titles of those four names with
 * the names lambda. It then opens the person-in-charge choice and picks 我负责的, after which only the
 * order handled by user 1 must remain.
 */
package com.mitara.slms.ui.order.afterSales.work

import android.widget.TextView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mitara.slms.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My work orders (我的工单) of the after-sales screen: the open and unconfirmed orders I handle or assist, by the chosen person in charge. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MeWorkOrderJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun order(customer: String, status: Int, handler: String, assistant: String? = null) = server.records("work_orders").add(JsonObject().apply {
        addProperty("tenantId", "1001"); addProperty("id", server.newId()); addProperty("customerName", customer)
        // createdTime is a fixed base plus the status, e.g. status 3 gives 1796000000003; the two
        // status-1 orders share a time.
        addProperty("status", status); addProperty("createdTime", 1796000000000 + status)
        add("handlerIds", JsonArray().apply { add(handler) })
        // assistantIds is left out of the record entirely when there is no assistant, rather than
        // stored as an empty array.
        if (assistant != null) add("assistantIds", JsonArray().apply { add(assistant) })
    })

    @Test
    fun showsMyOrdersOfTheOpenStatesForTheChosenPersonInCharge() {
        // The expected lists below treat id 1 as the logged-in user's: Mine open and Mine ended
        // are handled by 1, Assisting has 1 as its assistant, and Not mine involves only 2.
        order("Mine open", 1, "1"); order("Mine ended", 4, "1"); order("Assisting", 3, "2", "1"); order("Not mine", 1, "2")
        val host = Ui.activity()
        val fragment = MeWorkOrderFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Lays the list out tall on each call so every row is bound, then keeps only this test's
        // titles, sorted so the check does not depend on list order.
        val names = {
            val list = fragment.recyclerView!!
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            // The test's own orders (the seed's orders of the engineer are listed too).
            list.all<TextView>().filter { it.id == R.id.tvTitle }.map { it.text.toString() }
                .filter { it in setOf("Mine open", "Mine ended", "Assisting", "Not mine") }.sorted()
        }
        Ui.waitFor("my work orders") { names().isNotEmpty() }
        // Mine ended (status 4) and Not mine are left out, while Assisting counts through its
        // assistantIds.
        assertEquals(listOf("Assisting", "Mine open"), names())
        // 我负责的: the orders I handle only.
        fragment.binding!!.checkboxPersonInCharge.performClick()
        // The choice is looked up by its text anywhere in the activity's window, and polled
        // because it only appears after the checkbox click.
        val option = { host.window.decorView.all<TextView>().firstOrNull { it.text.toString() == "我负责的" } }
        Ui.waitFor("the person-in-charge choices") { option() != null }
        option()!!.performClick()
        // Assisting drops out once only handled orders are shown.
        Ui.waitFor("the orders I handle") { names() == listOf("Mine open") }
    }
}
