/*
 * Opens AddCustomFormActivity on the form-visit template, either new (null data id) or editing
 * record d1. The tests fill its two text fields and check what the server stores, the screen title
 * and the toasts raised. open waits until both EditTexts of the template appear. save idles the
 * main looper for a second before tapping the save button. visits reads this form's form_data
 * records, which start at two, so three after a save means one was added and two means none.
 */
package com.mitara.slms.ui.customForm.add

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.bean.CustomFormModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The add/edit form screen as the list's add button and the detail's edit item open it: the template's fields, saved to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddCustomFormScreenTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun open(dataId: String?): AddCustomFormActivity {
        // A new record passes an empty data id in the module and null as the separate argument; an
        // edit passes the same id to both.
        val module = CustomFormModule("客户拜访记录", dataId ?: "", "form-visit")
        val intent = AddCustomFormActivity.createIntent(ApplicationProvider.getApplicationContext(), module, dataId)
        val activity = Robolectric.buildActivity(AddCustomFormActivity::class.java, intent).setup().get()
        Ui.waitFor("the template's fields") { activity.fields().size == 2 }
        return activity
    }

    private fun AddCustomFormActivity.fields() = binding.customFormController.all<EditText>()

    private fun AddCustomFormActivity.save() {
        // One second of main-looper time lets pending field updates settle before the save button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.shapeTextView.performClick()
    }

    private fun visits() = server.records("form_data").filter { it.get("formId").asString == "form-visit" }

    @Test
    fun theFilledFormIsStoredAsANewRecord() {
        val activity = open(null)
        assertEquals("新增客户拜访记录", activity.titleView?.text.toString())
        assertEquals(listOf("客户", "拜访日期"), activity.binding.customFormController.all<TextView>()
            .map { it.text.toString() }.filter { it == "客户" || it == "拜访日期" })
        activity.fields()[0].setText("西南机电")
        activity.fields()[1].setText("2026-12-09")
        activity.save()
        Ui.waitFor("the screen to close") { activity.isFinishing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast())
        // The new record is read from the front of the list, so this check relies on the server
        // placing new form_data records first.
        val stored = visits().first().getAsJsonObject("values")
        assertEquals("西南机电", stored.getAsJsonObject("customer").get("data").asString)
        assertEquals(3, visits().size)
    }

    @Test
    fun anEditShowsTheStoredValuesAndChangesTheRecord() {
        val activity = open("d1")
        assertEquals("编辑客户拜访记录", activity.titleView?.text.toString())
        assertEquals("华东仓储", activity.fields()[0].text.toString())
        activity.fields()[0].setText("华东冷链")
        activity.save()
        Ui.waitFor("the screen to close") { activity.isFinishing }
        // The edit is checked in the stored record's data array rather than a values object, the
        // shape the seeded record d1 has.
        assertEquals("华东冷链", server.find("form_data", "id", "d1").getAsJsonArray("data")[0].asJsonObject
            .getAsJsonArray("value")[0].asString)
        assertEquals(2, visits().size)
    }

    @Test
    fun leavingANumberFieldHoldingOnlyASignKeepsTheScreen() {
        // 拜访日期 set up as a number with two decimals.
        val visitDate = server.find("form_configs", "formId", "form-visit").getAsJsonArray("groups")[0].asJsonObject
            .getAsJsonArray("fields")[1].asJsonObject
        // The template on the server is changed before open, so the screen loads the visit date
        // field as a number with two decimals.
        visitDate.addProperty("fieldType", "NUMBER")
        visitDate.getAsJsonObject("widgetJson").addProperty("precision", 2)
        val activity = open(null)
        val number = activity.fields()[1]
        number.requestFocus()
        number.setText("-")
        // Moving focus away is what makes the number field handle its text. A lone sign must stay
        // as typed, and the screen must stay open.
        activity.fields()[0].requestFocus()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("-", number.text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anEmptyRequiredFieldIsRefused() {
        val activity = open(null)
        activity.fields()[1].setText("2026-12-09")
        activity.save()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("请输入客户", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(2, visits().size)
    }
}
