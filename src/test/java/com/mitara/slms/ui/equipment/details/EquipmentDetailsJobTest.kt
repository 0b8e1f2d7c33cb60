/*
 * Opens the equipment details screen for a seeded id through its intent factory and checks the
 * header texts, the tab titles granted to the engineer, the edit and delete actions in the header
 * menu, the error path for an unknown id and the info tab's fields. Menu actions go through
 * menu(), which waits for the view model's items, opens the popup and clicks the row whose label
 * matches. Where an action starts another screen, the test builds that screen from the intent
 * Robolectric captured, and the backend is queried directly to confirm what was stored or removed.
 */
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

    /**
     * Each call builds a new activity already resumed, so loading starts at once; ids 3001 and
     * 3002 are seeded, 9999 is not.
     */
    private fun open(id: String) = Robolectric.buildActivity(EquipmentDetailsActivity::class.java,
        EquipmentDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), id)).setup().get()

    @Test
    fun showsTheStoredEquipmentWithItsTabs() {
        val activity = open("3001")
        // Waits on the first header text because the header fills only once the equipment has
        // loaded.
        Ui.waitFor("the equipment") { activity.bind.firstText.text.toString() == "空压机 A1" }
        assertEquals("EQ-0001", activity.bind.secondText.text.toString())
        assertEquals("KY-200", activity.bind.thirdText.text.toString())
        assertEquals("华东机械厂", activity.bind.fourthText.text.toString())
        // Collects every tab title in the order the tab layout shows them.
        val tabs = (0 until activity.bind.tabLayout.tabCount).map { activity.bind.tabLayout.getTabAt(it)!!.text.toString() }
        // The seeded engineer may see every tab; each page is built at once (the pager keeps them all).
        assertEquals(listOf("详细信息", "视频监控", "实时监控", "售后服务", "MBOM", "爆炸图", "知识库", "操作历史"), tabs)
        // Runs pending looper work so each pager page has created its view before the check below.
        shadowOf(Looper.getMainLooper()).idle()
        val pages = (activity.bind.viewPager.adapter as com.mitara.slms.view.BehaviorFragmentPagerAdapter).fragmentList
        assertTrue(pages.all { it.view != null })
    }

    /** Taps the header's more icon and the menu's row of that text. */
    private fun EquipmentDetailsActivity.menu(text: String) {
        // The more icon has nothing to show until the view model holds its menu items.
        Ui.waitFor("the menu") { viewModel.moreItems.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the icon's double-tap guard
        findViewById<android.view.View>(com.mitara.slms.R.id.ivMore).performClick()
        // 600 ms of looper time lets the popup appear before its rows are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The label may lack a listener of its own, so the loop climbs to the nearest clickable
        // ancestor.
        var row: android.view.View = window.decorView.all<TextView>().last { it.text.toString() == text }
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anEditFromTheMenuIsStoredAndShownInTheDetails() {
        val activity = open("3001")
        activity.menu("编辑")
        // Robolectric records the edit screen's intent instead of starting it, so the test builds
        // AddEquipmentActivity from that intent.
        val intent = shadowOf(activity).nextStartedActivity
        val edit = Robolectric.buildActivity(com.mitara.slms.ui.equipment.add.AddEquipmentActivity::class.java, intent).setup().get()
        val form = com.mitara.slms.databinding.ActivityAddEquipmentBinding.bind(edit.bindingRootView)
        // The form is filled from the stored record, so the first field must show the current name
        // before it is overwritten.
        Ui.waitFor("the stored name") { form.controller.all<android.widget.EditText>().firstOrNull()?.text?.toString() == "空压机 A1" }
        form.controller.all<android.widget.EditText>().first().setText("Verify Kunlun 7")
        // Runs a second of looper time so the typed name settles before the save tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.shapeTextView.performClick()
        // Saved, the form closes and the details show the stored name.
        Ui.waitFor("the form closed") { edit.isFinishing }
        // The stored name is checked in the backend by id before the details screen is checked.
        assertEquals("Verify Kunlun 7", server.find("equipment", "id", "3001").get("name").asString)
        // Nothing in the test reopens or reloads the details, so the new name has to reach them by
        // the screen's own refresh.
        Ui.waitFor("the details refreshed") { activity.bind.firstText.text.toString() == "Verify Kunlun 7" }
    }

    @Test
    fun deleteFromTheMenuRemovesTheStoredEquipment() {
        val activity = open("3002")
        // Opens the menu's delete row; the next line confirms the dialog that follows, which must
        // be an AlertDialog for its cast to hold.
        activity.menu("删除")
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // Removal is asynchronous, so the backend is polled until the id is gone, then the screen
        // must close.
        Ui.waitFor("the equipment removed") { server.find("equipment", "id", "3002") == null }
        Ui.waitFor("the details closed") { activity.isFinishing }
    }

    @Test
    fun anUnknownIdShowsTheServersMessageAndNoTabs() {
        val activity = open("9999")
        // The app's toasts show after a short delay.
        Ui.waitFor("the server's message") {
            // Advances the looper on every poll so the delayed toast gets posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            ShadowToast.getTextOfLatestToast() == "记录不存在"
        }
        // No adapter means the tabs were never built for the failed load.
        assertEquals(null, activity.bind.viewPager.adapter)
    }

    @Test
    fun theInfoTabShowsTheStoredValuesOfTheFormsFields() {
        val activity = open("3002")
        Ui.waitFor("the tabs") { activity.bind.viewPager.adapter != null }
        // Page 0 is the 详细信息 tab, the first title in the engineer's tab list.
        val info = (activity.bind.viewPager.adapter as com.mitara.slms.view.BehaviorFragmentPagerAdapter).fragmentList[0]
        // A lambda, so each call rereads the fragment's current texts rather than a snapshot.
        val texts = { info.requireView().all<TextView>().map { it.text.toString() } }
        Ui.waitFor("the fields") { "设备编号" in texts() }
        // The listed texts serve as the failure message, showing what the page held.
        assertTrue(texts().toString(), texts().containsAll(listOf("基本信息", "设备名称", "冷水机 B2", "EQ-0002")))
    }
}
