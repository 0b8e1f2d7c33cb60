/*
 * Opens the equipment list screen with a plain intent and checks the four seeded machines, the
 * header search by code, the name field of the filter drawer and the scene popup, each of which
 * narrows the list to one row. names() reads each row's name through the item binding after a full
 * layout. The drawer and the scene popup are found as views inside the activity window, and in
 * those two tests a second of looper time runs before the header control is clicked. A row tap
 * must start the details screen with the row's id.
 */
package com.mitara.slms.ui.equipment.list

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityEquipmentListBinding
import com.mitara.slms.databinding.ItemEquipmentBinding
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.equipment.details.EquipmentDetailsActivity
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
import com.zhy.view.flowlayout.TagFlowLayout
import java.time.Duration

/** The equipment list as the home screen opens it: the tenant's equipment, a keyword search, a row opens the details. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EquipmentListJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        AppConfig.setPermissionCodeMap(null) // read from the stored user, not left from an earlier test
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Lays out a tall list so every row is bound, then reads each row's name text up to its first
     * line break, in adapter order.
     */
    private fun EquipmentListActivity.names(): List<String> {
        val list = recyclerView!!
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.adapter!!.itemCount).map {
            ItemEquipmentBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView).nameText.text.toString().substringBefore('\n')
        }
    }

    @Test
    fun listsSearchesAndOpensTheDetailsOfARow() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EquipmentListActivity::class.java)
        val activity = Robolectric.buildActivity(EquipmentListActivity::class.java, intent).setup().get()
        Ui.waitFor("the equipment") { activity.recyclerView?.adapter?.itemCount == 4 }
        // The four seeded machines in the order the list shows them.
        assertEquals(listOf("冷水机 B2", "空压机 A1", "Pump P-200", "Press M-10"), activity.names())
        val binding = ActivityEquipmentListBinding.bind(activity.bindingRootView)
        // EQ-0001 is the code of 空压机 A1, the machine with id 3001.
        binding.firstSearchText.setText("EQ-0001")
        // The search runs from a tap on the icon inside the search view, after the text is set.
        binding.firstSearchText.findViewById<android.view.View>(R.id.searchIcon).performClick()
        Ui.waitFor("the search answer") { activity.recyclerView?.adapter?.itemCount == 1 }
        assertEquals(listOf("空压机 A1"), activity.names())
        // Taps row 0 through its imageCard view; the started intent is read back from the
        // activity's shadow.
        activity.recyclerView!!.tap(0, R.id.imageCard)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EquipmentDetailsActivity::class.java.name, next.component?.className)
        // 3001 is the id of the one machine left after the search.
        assertEquals("3001", next.getStringExtra("equipmentId"))
    }

    @Test
    fun aNameTypedInTheFilterDrawerNarrowsTheList() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EquipmentListActivity::class.java)
        val activity = Robolectric.buildActivity(EquipmentListActivity::class.java, intent).setup().get()
        Ui.waitFor("the equipment") { activity.recyclerView?.adapter?.itemCount == 4 }
        // Shared step that runs one second of main-looper time so posted and delayed UI work
        // settles between clicks.
        val idle = { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        idle()
        // secondCheckBox is the control that opens the filter drawer.
        ActivityEquipmentListBinding.bind(activity.bindingRootView).secondCheckBox.performClick()
        val decor = activity.window.decorView
        Ui.waitFor("the drawer") { decor.all<MoreFilterPop>().isNotEmpty() }
        val pop = decor.all<MoreFilterPop>().single()
        // The drawer fills its fields after it appears, so the first EditText is only written once
        // one exists.
        Ui.waitFor("the search fields") { pop.controller!!.all<android.widget.EditText>().isNotEmpty() }
        pop.controller!!.all<android.widget.EditText>().first().setText("冷水")
        idle()
        pop.viewBinding.confirmText.performClick()
        idle()
        Ui.waitFor("the filtered list") { activity.recyclerView?.adapter?.itemCount == 1 }
        assertEquals(listOf("冷水机 B2"), activity.names())
        // The header control stays checked while a drawer filter is applied.
        assertTrue(ActivityEquipmentListBinding.bind(activity.bindingRootView).secondCheckBox.isChecked)
    }

    @Test
    fun aChosenSceneShowsOnlyItsEquipment() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EquipmentListActivity::class.java)
        val activity = Robolectric.buildActivity(EquipmentListActivity::class.java, intent).setup().get()
        Ui.waitFor("the equipment") { activity.recyclerView?.adapter?.itemCount == 4 }
        val idle = { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        idle()
        val binding = ActivityEquipmentListBinding.bind(activity.bindingRootView)
        // firstCheckBox is the control that opens the scene popup.
        binding.firstCheckBox.performClick()
        val decor = activity.window.decorView
        // Two tags in the last TagFlowLayout mean the popup's scenes have loaded.
        Ui.waitFor("the scenes") { decor.all<TagFlowLayout>().lastOrNull()?.childCount == 2 }
        // Takes the last TagFlowLayout and clicks the tag whose texts include the scene name,
        // rather than relying on a fixed index.
        val tags = decor.all<TagFlowLayout>().last()
        (0 until tags.childCount).map { tags.getChildAt(it) }
            .first { it.all<android.widget.TextView>().any { t -> t.text == "南方食品公司的设备" } }.performClick()
        idle()
        // One seeded machine belongs to the chosen scene.
        Ui.waitFor("the scene's equipment") { activity.recyclerView?.adapter?.itemCount == 1 }
        assertEquals(listOf("冷水机 B2"), activity.names())
        // The chosen scene's name replaces the header control's text.
        assertEquals("南方食品公司的设备", binding.firstCheckBox.text.toString())
    }
}
