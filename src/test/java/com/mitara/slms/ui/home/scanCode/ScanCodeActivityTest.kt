package com.mitara.slms.ui.home.scanCode

import android.content.Intent
import android.os.Looper
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.ui.equipment.details.EquipmentDetailsActivity
import com.mitara.slms.ui.web.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The scanner (codes handed in as the QR stand-in delivers them): an equipment code opens its details when the stand-in allows, else its page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScanCodeActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /** Scans the code as the home tab's scan button opens the scanner; the screen it opens, if any. */
    private fun scan(code: String): Intent? {
        val scanner = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        scanner.binding.zxingview.deliverScanResult(code)
        var opened: Intent? = null
        Ui.waitFor("the scan's outcome") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            opened != null || ShadowToast.getTextOfLatestToast() != null
        }
        if (opened != null) assert(scanner.isFinishing)
        return opened
    }

    @Test
    fun aScannedEquipmentCodeOpensItsDetailsOrElseItsPage() {
        val code = "https://slm.example/equipment?id=3001"
        // Without the right to see equipment details (the seeded engineer has it) the code's page opens.
        server.find("users", "account", "engineer").getAsJsonArray("permissions")
            .remove(com.google.gson.JsonPrimitive("equipment_management_equipment_view_detail"))
        val page = scan(code)!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(code, page.getStringExtra("webUrl"))
        server.find("users", "account", "engineer").getAsJsonArray("permissions").add("equipment_management_equipment_view_detail")
        val details = scan(code)!!
        assertEquals(EquipmentDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("3001", details.getStringExtra("equipmentId"))
    }

    @Test
    fun aCodeWithoutEquipmentIdIsRefused() {
        assertEquals(null, scan("https://slm.example/equipment"))
        assertEquals("请扫描正确的设备二维码", ShadowToast.getTextOfLatestToast())
    }
}
