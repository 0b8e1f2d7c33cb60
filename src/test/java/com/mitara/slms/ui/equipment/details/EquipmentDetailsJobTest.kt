package com.mitara.slms.ui.equipment.details

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast

/** The equipment details as a list row opens them: the stored equipment's header and the tabs its permissions give. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EquipmentDetailsJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun open(id: String) = Robolectric.buildActivity(EquipmentDetailsActivity::class.java,
        EquipmentDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), id)).setup().get()

    @Test
    fun showsTheStoredEquipmentWithItsTabs() {
        val activity = open("3001")
        Ui.waitFor("the equipment") { activity.bind.firstText.text.toString() == "空压机 A1" }
        assertEquals("EQ-0001", activity.bind.secondText.text.toString())
        assertEquals("KY-200", activity.bind.thirdText.text.toString())
        assertEquals("华东机械厂", activity.bind.fourthText.text.toString())
        val tabs = (0 until activity.bind.tabLayout.tabCount).map { activity.bind.tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("详细信息"), tabs.take(1))
        assertEquals(tabs.toString(), tabs.size, activity.bind.viewPager.adapter!!.count)
    }

    @Test
    fun anUnknownIdShowsTheServersMessageAndNoTabs() {
        val activity = open("9999")
        // The app's toasts show after a short delay.
        Ui.waitFor("the server's message") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            ShadowToast.getTextOfLatestToast() == "记录不存在"
        }
        assertEquals(null, activity.bind.viewPager.adapter)
    }

    @Test
    fun theInfoTabShowsTheStoredValuesOfTheFormsFields() {
        val activity = open("3002")
        Ui.waitFor("the tabs") { activity.bind.viewPager.adapter != null }
        val info = (activity.bind.viewPager.adapter as com.mitara.slms.view.BehaviorFragmentPagerAdapter).fragmentList[0]
        val texts = { info.requireView().all<TextView>().map { it.text.toString() } }
        Ui.waitFor("the fields") { "设备编号" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("基本信息", "设备名称", "冷水机 B2", "EQ-0002")))
    }
}
