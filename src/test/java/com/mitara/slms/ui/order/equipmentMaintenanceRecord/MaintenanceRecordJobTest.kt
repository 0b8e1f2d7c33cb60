/*
 * A Robolectric test of the maintenance record list, opened with two equipment ids under
 * equipmentIds, against a per-test backend logged in as the engineer. It waits for two records,
 * types a keyword into the search box and clicks its search icon. Once one record is left, it lays
 * the list out by hand and checks by text that WO-2023-002 is shown and WO-2023-001 is not.
 */
package com.mitara.slms.ui.order.equipmentMaintenanceRecord

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.mitara.slms.databinding.ActivityEquipmentMaintenanceRecordListBinding
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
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

/** Maintenance records as a work order's more menu opens them: the records of its equipment, searched by keyword. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MaintenanceRecordJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheRecordsOfTheOrdersEquipmentAndSearches() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EquipmentMaintenanceRecordListActivity::class.java)
            .putStringArrayListExtra("equipmentIds", arrayListOf("3001", "3002"))
        val activity = Robolectric.buildActivity(EquipmentMaintenanceRecordListActivity::class.java, intent).setup().get()
        val list = activity.recyclerView!!
        Ui.waitFor("the records") { list.adapter?.itemCount == 2 }
        // Reaches the search box by binding the activity's root view again, which gives a second
        // binding over the same views.
        ActivityEquipmentMaintenanceRecordListBinding.bind(activity.bindingRootView).searchText.apply {
            setText("压缩机")
            // The search icon is looked up inside the search view, and its click starts the
            // search.
            findViewById<android.view.View>(com.mitara.slms.R.id.searchIcon).performClick()
        }
        Ui.waitFor("the search answer") { list.adapter?.itemCount == 1 }
        // A layout pass gives the rows views, so their texts can be read.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val texts = list.all<TextView>().map { it.text.toString() }
        // contains rather than equality, so the order number may sit inside a longer text.
        assertTrue(texts.toString(), texts.any { it.contains("WO-2023-002") })
        assertTrue(texts.toString(), texts.none { it.contains("WO-2023-001") })
    }
}
