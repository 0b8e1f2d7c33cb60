/*
 * Robolectric test of the progress and records screen against a fresh backend signed in as
 * "engineer". It stores one change log for bw2 and one for bw1, opens the screen for bw2, and
 * reads the texts of every RecyclerView in the window. Only bw2's entry may appear.
 */
package com.mitara.slms.ui.order.serviceOrder.schedule

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A service order's progress and records (进度及记录): the order's stored change log, not another's. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScheduleJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheOrdersStoredChangeLog() {
        // Each log differs only in record_id and operation, so the text that shows tells which
        // order the screen asked for.
        for ((id, operation) in listOf("bw2" to "接单", "bw1" to "派单")) {
            server.records("change_logs").add(JsonObject().apply {
                // newId gives each stored log its own id.
                addProperty("tenantId", "1001"); addProperty("id", server.newId()); addProperty("record_id", id)
                // type "serviceOrder" marks these as service order logs. Both logs carry the same
                // operate time, so order does not affect the result.
                addProperty("type", "serviceOrder"); addProperty("operation", operation); addProperty("operateTime", 1796115600000)
                // The operator's name is what the screen shows inside brackets.
                add("operator", JsonObject().apply { addProperty("name", "Li Wei"); addProperty("uid", "1") })
            })
        }
        // The screen is opened for bw2 with the status extra it reads.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ScheduleActivity::class.java).putExtra("id", "bw2").putExtra("status", 2)
        val activity = Robolectric.buildActivity(ScheduleActivity::class.java, intent).setup().get()
        // Each list is measured and laid out before reading so that its rows have views, and the
        // texts are trimmed so that padding spaces do not break the match.
        val texts = {
            activity.window.decorView.all<RecyclerView>().flatMap { list ->
                list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.all<TextView>().map { it.text.toString().trim() }
            }
        }
        // A row reads "[operator] operation", so bw2's log shows as [Li Wei] 接单.
        Ui.waitFor("the log") { "[Li Wei] 接单" in texts() }
        // bw1's 派单 entry must not appear on bw2's screen.
        assertFalse("[Li Wei] 派单" in texts())
    }
}
