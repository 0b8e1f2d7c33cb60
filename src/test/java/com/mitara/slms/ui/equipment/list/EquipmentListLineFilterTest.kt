/*
 * Drives the equipment list screen under Robolectric against a locally started backend. setUp logs
 * in and gives two stored machines a line, a line system and a model category. The test then opens
 * the filter drawer and sets each of its three select fields through pick. It confirms the drawer
 * and checks that the list narrows from four machines to one. Every click is followed by advancing
 * the main looper, so the next view lookup sees what the click posted.
 */
package com.mitara.slms.ui.equipment.list

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.databinding.ActivityEquipmentListBinding
import com.mitara.slms.databinding.ItemEquipmentBinding
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.view.select.SelectView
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
import java.time.Duration

/** The equipment list's filter drawer (DCCommonEquipmentController): its line, line system and model category fields, each picked in its own drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EquipmentListLineFilterTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // Stores the session returned by a real login request to the started backend, so the
        // screen's later requests are made as that user.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        AppConfig.setPermissionCodeMap(null)
        // Each stored machine on a line and a line system, of a model category.
        for ((id, values) in mapOf("3001" to listOf("L1", "LS1", "T1", "空压机组"), "3002" to listOf("L2", "LS2", "T2", "冷水机组"))) {
            val equipment = server.find("equipment", "id", id)
            // zip pairs the keys with the values by position, so machine 3001 gets lineId L1,
            // lineSystemId LS1, equipmentTypeId T1 and equipmentTypeName 空压机组.
            listOf("lineId", "lineSystemId", "equipmentTypeId", "equipmentTypeName").zip(values).forEach { (k, v) -> equipment.addProperty(k, v) }
        }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs every main-looper task due within the next second, including delayed ones such as those
     * posted by click guards or popup animations.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Opens the field's drawer, taps the row that shows the text once the rows are there, and confirms. */
    private fun View.pick(field: SelectView, row: String) {
        // The field may not hold the click listener itself, so this taps the first view in its
        // subtree that has one.
        field.all<View>().first { it.hasOnClickListeners() }.performClick()
        idle()
        Ui.waitFor("the row $row") { all<TextView>().any { it.text.toString() == row } }
        // Takes the last view showing the text and climbs its parents until one has a click
        // listener, because the text view itself may not be the clickable row.
        var v: View = all<TextView>().last { it.text.toString() == row }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
        // Several drawer popups may be in the tree, so this confirms on the last one found.
        all<BaseDrawerSelectPopupView<*>>().last().findViewById<View>(R.id.tvConfirm).performClick()
        idle()
    }

    @Test
    fun aLineItsSystemAndACategoryPickedInTheDrawerNarrowTheList() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EquipmentListActivity::class.java)
        val activity = Robolectric.buildActivity(EquipmentListActivity::class.java, intent).setup().get()
        // Four rows are shown before any filter is set; the same check at the end expects one.
        Ui.waitFor("the equipment") { activity.recyclerView?.adapter?.itemCount == 4 }
        idle()
        val binding = ActivityEquipmentListBinding.bind(activity.bindingRootView)
        binding.secondCheckBox.performClick()
        val decor = activity.window.decorView
        Ui.waitFor("the drawer") { decor.all<MoreFilterPop>().isNotEmpty() }
        val pop = decor.all<MoreFilterPop>().single()
        // The three fields are destructured in tree order as line, system and category, so this
        // waits until all three exist.
        Ui.waitFor("the picker fields") { pop.controller!!.all<SelectView>().size == 3 }
        val (line, system, category) = pop.controller!!.all<SelectView>()
        decor.pick(line, "二号产线")
        decor.pick(system, "冷却系统")
        decor.pick(category, "冷水机组")
        // Each field shows the picked row's text in its textView before the drawer is confirmed.
        assertEquals(listOf("二号产线", "冷却系统", "冷水机组"), listOf(line, system, category).map { it.findViewById<TextView>(R.id.textView).text.toString() })
        pop.viewBinding.confirmText.performClick()
        idle()
        Ui.waitFor("the filtered list") { activity.recyclerView?.adapter?.itemCount == 1 }
        // The list is measured and laid out on a tall area so that a view holder exists for
        // position 0; without a layout pass findViewHolderForAdapterPosition returns null.
        val list = activity.recyclerView!!.apply { measure(0, 0); layout(0, 0, 1080, 20000) }
        // Only the first line of the name text is compared, so anything after a line break is
        // ignored.
        assertEquals("冷水机 B2", ItemEquipmentBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).nameText.text.toString().substringBefore('\n'))
    }
}
