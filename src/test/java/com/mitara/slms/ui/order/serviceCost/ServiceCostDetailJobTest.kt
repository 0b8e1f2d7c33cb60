/*
 * Tests deleting a cost item from its detail screen, run against a local backend started for each
 * test and logged in as an engineer. The test opens the screen for item ci2 with both edit and
 * delete on, waits for the 删除 text to appear, and clicks it. Once the activity is finishing, it
 * reads the stored cost cost1 from the server's records and expects only ci1 to be left.
 */
package com.mitara.slms.ui.order.serviceCost

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A cost item's detail (费用详情) opened deletable: 删除 removes that item from its stored cost, the other kept. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceCostDetailJobTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so each test sees the backend's starting
     * records; the test reads stored costs through it.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // runBlocking holds setUp until the login returns, so the user is saved before any screen
        // is built.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun deleteRemovesTheItem() {
        val intent = ServiceCostDetailActivity.createIntent(ApplicationProvider.getApplicationContext<Application>(), "ci2", edit = true, delete = true)
        val activity = Robolectric.buildActivity(ServiceCostDetailActivity::class.java, intent).setup().get()
        // The view tree is searched again on each call, because the button may only appear after
        // the item loads; waitFor polls it.
        val delete = { activity.window.decorView.all<TextView>().firstOrNull { it.text.toString() == "删除" } }
        Ui.waitFor("the delete button") { delete() != null }
        delete()!!.performClick()
        // The backend is only read once the screen is finishing, which the test takes as the end
        // of the delete.
        Ui.waitFor("the deleted cost") { activity.isFinishing }
        // single fails if cost1 is missing or stored more than once.
        val items = server.records("costs").single { it.get("id").asString == "cost1" }.getAsJsonArray("costItems")
        assertEquals(listOf("ci1"), items.map { it.asJsonObject.get("id").asString })
    }
}
