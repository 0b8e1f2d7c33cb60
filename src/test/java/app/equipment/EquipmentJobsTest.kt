/*
 * Checks the equipment list, adding, details and deleting, the QR-code card screen and the
 * real-time monitoring tab under Robolectric. Each test runs against a BackendServer from
 * AppBackend, logged in as the engineer account in setUp and stopped in tearDown. The data tests
 * call view models and repositories inside runBlocking. The screen tests build an activity or
 * attach a fragment to a host and read views by id. Expected names, codes and tenant id 1001 come
 * from the records the server starts with.
 */
package app.equipment

import app.equipment.add.data.AddEquipmentRepository
import app.equipment.list.EquipmentListRepository
import app.login.repository.LoginRepository
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.ui.equipment.realTimeMonitoring.HorizontalRealTimeMonitoringActivity
import com.mitara.slms.ui.equipment.realTimeMonitoring.RealTimeMonitoringFragment
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.ui.equipment.code.EquipmentQrCodeActivity
import com.mitara.slms.ui.equipment.details.EquipmentDetailsViewModel
import com.mitara.slms.ui.equipment.list.EquipmentListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The equipment jobs' data paths against the backend stand-in, through the app's own view models and repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EquipmentJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // Logs in before each test and stores the result in UserInfoStore; the monitoring test
        // later reads its token back.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listShowsTheTenantsEquipmentAndSearchesByNameOrCode() = runBlocking {
        // Each getEquipmentList(1) call reads page 1 with whatever filters the model holds at that
        // moment.
        val model = EquipmentListViewModel()
        // Tenant 1001's records, newest first (those the service orders name, e1 and e2, after); tenant 1002's generator is not listed.
        assertEquals(listOf("冷水机 B2", "空压机 A1", "Pump P-200", "Press M-10"), model.getEquipmentList(1)!!.result!!.map { it.name })
        // A code works as searchName, narrowing the list to the one record with code EQ-0001.
        model.searchName = "EQ-0001"
        assertEquals(listOf("空压机 A1"), model.getEquipmentList(1)!!.result!!.map { it.name })
        // searchName is cleared first so that only customerName filters the next call.
        model.searchName = null
        model.customerName = "南方"
        assertEquals(listOf("冷水机 B2"), model.getEquipmentList(1)!!.result!!.map { it.name })
    }

    @Test
    fun addedEquipmentIsListedShownInDetailsAndDeleted() = runBlocking {
        // An add with a code but no name is refused, and the server's message is asserted
        // verbatim.
        val refused = AddEquipmentRepository().addEquipment(hashMapOf("code" to "EQ-0009"))
        assertEquals("设备名称不能为空", refused.msg)
        val added = AddEquipmentRepository().addEquipment(hashMapOf("name" to "新风机", "code" to "EQ-0009"))
        assertTrue(added.msg, added.isSuccessful)
        // q_name filters the list by name; the new record must be the only match for single() to
        // pass.
        val search = hashMapOf<String, Any?>("q_name" to "新风机")
        val id = EquipmentListRepository().getEquipmentList(search).data!!.result!!.single().id
        // The details screen's view model reads it back by the id its intent carries.
        val details = EquipmentDetailsViewModel().apply { equipmentId = id }
        // After this call, equipmentInfo holds the record read back by the id set above.
        details.getEquipmentInfo()
        assertEquals("EQ-0009", details.equipmentInfo!!.code)
        // Delete takes a list of ids under id_list; afterwards the same name search returns no
        // rows.
        assertTrue(details.equipmentRepository.deleteEquipment(hashMapOf("id_list" to listOf(id))).isSuccessful)
        assertTrue(EquipmentListRepository().getEquipmentList(search).data!!.result!!.isEmpty())
    }

    @Test
    fun qrCodeScreenShowsTheStoredEquipmentsCard() {
        // The details screen's more menu opens it with the equipment's id.
        val intent = Intent().putExtra("equipmentId", "3002")
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(EquipmentQrCodeActivity::class.java, intent).setup().get()
        val code = activity.findViewById<TextView>(R.id.tv)
        // The card text arrives later, so the test polls until tv is non-empty and then compares
        // each line whole.
        Ui.waitFor("QR card") { code.text.isNotEmpty() }
        assertEquals("设备编号：EQ-0002", code.text.toString())
        assertEquals("设备型号：LS-50", activity.findViewById<TextView>(R.id.tv1).text.toString())
        assertEquals("所属产线：冷链产线", activity.findViewById<TextView>(R.id.tv2).text.toString())
        assertEquals("设备厂家：南方食品公司", activity.findViewById<TextView>(R.id.tv3).text.toString())
    }

    @Test
    fun realTimeMonitoringTabOpensTheEquipmentsPageInLandscape() {
        // Any host activity works here; the fragment reads its equipment only from its arguments.
        val host = Ui.activity()
        // The details screen hands the tab the stored equipment under "CustomerInfo".
        val fragment = RealTimeMonitoringFragment().apply {
            arguments = Bundle().apply {
                // Gson builds an EquipmentInfo with only its id set, and that id is all the
                // landscape link needs below.
                putSerializable("CustomerInfo", Gson().fromJson("{\"id\":\"3001\"}", EquipmentInfo::class.java))
            }
        }
        // commitNow attaches the fragment synchronously, so its view exists for the click below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.requireView().findViewById<View>(R.id.bfrm_btn_landscape).performClick()
        // Robolectric's shadow records the started intent instead of launching it, and
        // nextStartedActivity returns that intent.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(HorizontalRealTimeMonitoringActivity::class.java.name, started.component!!.className)
        val url = started.getStringExtra("webUrl")!!
        // The link must contain the current token, app id 1001 and equipment id 3001 in this
        // order, each wrapped in & separators.
        assertTrue(url, url.contains("&token=${UserInfoStore.getToken()}&appId=1001&equipment_id=3001&"))
    }
}
