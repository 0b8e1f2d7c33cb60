/*
 * Tests the equipment list that a work order opens for adding fittings, against a backend that
 * each test starts, with the engineer logged in. The test first edits WO-1002's stored record to
 * give it a businessWarningId and one piece of equipment. It then opens the list, checks that the
 * equipment's name is shown, and taps its card. It answers the recorded add-fitting start with a
 * result holding one chosen fitting. Finally it waits for a fitting_uses record for that equipment
 * and checks that the record carries the order's business warning id and the fitting's id.
 */
package com.mitara.slms.ui.order.workOrder.fitting

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import backend.BackendServer
import com.google.gson.JsonParser
import com.mitara.slms.bean.AddFittingsResult
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.databinding.ItemWorkOrderAddFittingEquipmentBinding
import app.user.session.UserInfoStore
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

/** Adding fittings from a work order (选择设备): its equipment is listed, and the fittings chosen for one are stored for it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WorkOrderAddFittingJobTest {
    private lateinit var server: BackendServer
    /**
     * A getter, so the application context is fetched on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theOrdersEquipmentIsListedAndAFittingChosenForItIsStored() {
        // The record returned by find is changed in place; the test relies on the screen's load
        // seeing these fields.
        server.find("work_orders", "id", "WO-1002").apply {
            addProperty("businessWarningId", "bw2")
            add("equipmentList", JsonParser.parseString("""[{"id": "e7", "name": "Lathe L-7", "warrantyStatus": 1}]"""))
        }
        val intent = Intent(app, WorkOrderAddFittingEquipmentListActivity::class.java).putExtra("workOrderId", "WO-1002")
        val activity = Robolectric.buildActivity(WorkOrderAddFittingEquipmentListActivity::class.java, intent).setup().get()
        // A non-empty adapter means the equipment has loaded.
        Ui.waitFor("the equipment") { activity.adapter.items.isNotEmpty() }
        assertEquals(listOf("Lathe L-7"), activity.adapter.items.map { (it as EquipmentBean).name })
        val list = activity.recyclerView!!
        // RecyclerView creates view holders only once it is laid out; without this,
        // findViewHolderForAdapterPosition returns null. The 20000 px height leaves room for every
        // row.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Binding the row's view gives typed access to its imageCard.
        ItemWorkOrderAddFittingEquipmentBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).imageCard.performClick()
        Ui.waitFor("the add-fitting screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        // The fitting comes back under the "intentForData" extra: f5, with sign set to true.
        val result = Intent().putExtra("intentForData", AddFittingsResult(listOf(FittingBean(id = "f5", sign = true))))
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result)
        // Polls the backend, since the record is stored after the result arrives.
        Ui.waitFor("the stored fitting") { server.records("fitting_uses").any { BackendServer.text(it, "equipment_info_id") == "e7" } }
        val stored = server.records("fitting_uses").single { BackendServer.text(it, "equipment_info_id") == "e7" }
        assertEquals("bw2", BackendServer.text(stored, "business_warning_id"))
        // Takes the first run of word characters after "accessory_id" and any non-word characters.
        // For example, text containing "accessory_id":"f5" yields f5, whether the value is quoted
        // or sits in brackets.
        assertEquals("f5", stored.toString().let { Regex("accessory_id\\W+(\\w+)").find(it)!!.groupValues[1] })
    }
}
