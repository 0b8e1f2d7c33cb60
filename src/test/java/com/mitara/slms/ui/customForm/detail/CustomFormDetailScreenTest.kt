/*
 * Opens the custom form detail screen under Robolectric, against a backend started for each test,
 * and checks what it shows and what its taps start. open builds the screen from a CustomFormModule
 * extra and waits for a given value to show. tapText and addThrough drive taps, and an add screen
 * built from an intent the detail started; this is how sub form records get stored. Started
 * activities are read from the shadow rather than launched, so each test builds the next screen
 * itself. The delete test opens the list first, so it can watch the list change after the delete.
 */
package com.mitara.slms.ui.customForm.detail

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.CustomForm
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.ui.customForm.add.AddCustomFormActivity
import com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleDetailActivity
import com.mitara.slms.ui.customForm.list.CustomFormListActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A record's detail as a list row opens it: its values, and its sub form's tab with the records of the record. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomFormDetailScreenTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * By default this opens record d1 of form-visit. The shown value is waited for because the
     * values are still missing when setup returns.
     */
    private fun open(module: CustomFormModule = CustomFormModule("客户拜访记录", "d1", "form-visit"), shown: String = "华东仓储"): CustomFormDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomFormDetailActivity::class.java)
            .putExtra("CustomFormModule", module)
        val activity = Robolectric.buildActivity(CustomFormDetailActivity::class.java, intent).setup().get()
        Ui.waitFor("the record's values") { activity.texts().any { it.contains(shown) } }
        return activity
    }

    /**
     * Only shown TextViews count, so text in hidden tabs or gone views never matches.
     */
    private fun CustomFormDetailActivity.texts() = window.decorView.all<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Taps the shown view of that text, or its parent that takes taps. */
    private fun android.view.View.tapText(text: String) {
        // Walks up from a view through its parents to the first one with a click listener; it
        // gives null when nothing on that path takes taps.
        val takesTaps = { t: android.view.View -> generateSequence(t) { it.parent as? android.view.View }.firstOrNull { it.hasOnClickListeners() } }
        // When several shown views carry the text, the last one found is the one tapped.
        var v: android.view.View = all<TextView>().last { it.isShown && it.text.toString() == text && takesTaps(it) != null }
        // Taps the ancestor that handles clicks, since the matching TextView itself may have no
        // listener.
        v = takesTaps(v)!!
        v.performClick()
        idle()
    }

    /** The add screen the intent opens, its one field typed and saved. */
    private fun addThrough(intent: Intent, text: String) {
        val add = Robolectric.buildActivity(AddCustomFormActivity::class.java, intent).setup().get()
        // This is a lambda rather than a value, so each call looks the field up again; the form
        // builds its fields only after setup.
        val field = { add.binding.customFormController.all<android.widget.EditText>().firstOrNull() }
        Ui.waitFor("the form's field") { field() != null }
        field()!!.setText(text)
        // Idles so the typed text is handled before save is tapped.
        idle()
        add.binding.shapeTextView.performClick()
        Ui.waitFor("the screen to close") { add.isFinishing }
    }

    @Test
    fun showsTheRecordAndItsSubFormsRecords() {
        val activity = open()
        // The title is the module's name with 详情 appended.
        assertEquals("客户拜访记录详情", activity.titleView?.text.toString())
        assertTrue(activity.texts().contains("2026-12-01"))
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // There are three tabs in a fixed order: the details tab first, then one tab for each sub
        // form.
        assertEquals(listOf("详细信息", "拜访事项", "拜访总结"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val list = activity.window.decorView.all<RecyclerView>().first { it.id == R.id.recyclerView }
        Ui.waitFor("the sub form's records") { list.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Tapping the sub form row starts the extra module detail. It passes the row id d4 as
        // dataId, the sub form's id as the module id, and the parent record d1 as the module's
        // dataId.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val row = shadowOf(activity).nextStartedActivity
        assertEquals(CustomFormExtraModuleDetailActivity::class.java.name, row.component?.className)
        assertEquals("d4", row.getStringExtra("dataId"))
        val module = row.getSerializableExtra("CustomFormModule") as CustomFormModule
        assertEquals(listOf("form-visit-item", "d1"), listOf(module.id, module.dataId))
    }

    @Test
    fun aSubFormRecordAddedFromTheTabBelongsToTheRecord() {
        val activity = open()
        // Lets pending main-looper work run before the action button is tapped.
        idle()
        activity.findViewById<android.view.View>(R.id.actionButton).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AddCustomFormActivity::class.java.name, intent.component?.className)
        addThrough(intent, "更换压缩机")
        val stored = server.records("form_data").first()
        // The stored sub form record carries belongDataId d1, which ties it to the record the
        // detail shows.
        assertEquals(listOf("form-visit-item", "d1"), listOf(stored.get("formId").asString, stored.get("belongDataId").asString))
        // Field values are stored under values, keyed by the field's name, each with its data
        // entry.
        assertEquals("更换压缩机", stored.getAsJsonObject("values").getAsJsonObject("item").get("data").asString)
    }

    @Test
    fun theSingleSubFormsTabAddsItsOneRecord() {
        val activity = open()
        // Tab 2 is the second sub form; it holds a single record and starts out empty here.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        Ui.waitFor("the empty single sub form") { activity.texts().contains("添加记录") }
        activity.window.decorView.tapText("添加记录")
        addThrough(shadowOf(activity).nextStartedActivity, "客户满意")
        // After the add screen closes, the tab shows the new record without being reopened.
        Ui.waitFor("the sub form's record in its tab") { activity.texts().contains("客户满意") }
    }

    @Test
    fun anAssociationFieldNamesTheLinkedRecord() {
        // Only open's wait is asserted: the association field has to show the linked record's
        // title text.
        open(CustomFormModule("跟进记录", "f1", "form-followup"), "拜访 北方物流")
    }

    @Test
    fun deleteFromTheMoreMenuLeavesTheListBelowWithoutTheRecord() {
        val list = Robolectric.buildActivity(CustomFormListActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            CustomFormListActivity::class.java).putExtra("HomeAppModuleId", "form-visit")).setup().get()
        // The list starts with both records, so a later count of 1 shows that the delete reached
        // it.
        Ui.waitFor("the stored forms") { list.recyclerView?.adapter?.itemCount == 2 }
        val activity = open()
        idle()
        // The more button is the last direct child of the toolbar's right-hand layout.
        activity.window.decorView.all<android.view.View>().last { it.parent == activity.findViewById(R.id.linearLayout_toolbar_right) }.performClick()
        idle()
        activity.window.decorView.tapText("删除")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Ui.waitFor("the detail to close") { activity.isFinishing }
        Ui.waitFor("the list without the record") { list.recyclerView?.adapter?.itemCount == 1 }
        assertEquals("d2", (list.adapter.items[0] as CustomForm).id)
        // Nothing was started on the application afterwards, so the delete only closes the detail
        // and returns to the list.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
