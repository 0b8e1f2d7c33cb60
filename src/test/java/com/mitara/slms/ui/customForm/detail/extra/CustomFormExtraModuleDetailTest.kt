/*
 * Opens the sub form record detail with the extras that a list row sends, and checks its edit and
 * delete buttons against a backend started for each test. open waits for the record's stored item
 * value to show in the controller. The edit test builds the add screen from the intent the edit
 * button started, changes that value and reads back the server's copy. The delete test confirms
 * the dialog and checks that only d4 left the form_data store.
 */
package com.mitara.slms.ui.customForm.detail.extra

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.CustomFormData
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.ui.customForm.add.AddCustomFormActivity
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** An extra module's record as its list row opens it: shown, edited through the add screen, deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomFormExtraModuleDetailTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /** The intent CustomFormExtraModuleListFragment's row sends: sub form module under the parent record d1, row d4. */
    private fun open(): CustomFormExtraModuleDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomFormExtraModuleDetailActivity::class.java)
            .putExtra("CustomFormModule", CustomFormModule("拜访事项", "d1", "form-visit-item"))
            .putExtra("dataId", "d4")
            .putExtra("SubForm", CustomFormData.SubForm(modify = true, remove = true, subFormId = "form-visit-item", subFormName = "拜访事项"))
        val activity = Robolectric.buildActivity(CustomFormExtraModuleDetailActivity::class.java, intent).setup().get()
        // The wait is on the controller's text, because the record's values are still missing when
        // setup returns.
        Ui.waitFor("the record's values") { activity.findViewById<View>(R.id.controller).all<TextView>().any { it.text.toString() == "检查冷库" } }
        // Runs a second of pending main-looper work so the screen settles before the tests tap it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun theEditButtonOpensTheRecordForEditingAndTheChangeIsStored() {
        val activity = open()
        // R.id.btn starts the add screen to edit the record, rather than editing it in place.
        activity.findViewById<View>(R.id.btn).performClick()
        val next = shadowOf(activity).nextStartedActivity
        val edit = Robolectric.buildActivity(AddCustomFormActivity::class.java, next).setup().get()
        // The add screen is prefilled with the stored value, so this wait shows that d4 was loaded
        // for editing.
        Ui.waitFor("the stored value to edit") { edit.binding.customFormController.all<EditText>().firstOrNull()?.text?.toString() == "检查冷库" }
        edit.binding.customFormController.all<EditText>().single().setText("检查风机")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        edit.binding.shapeTextView.performClick()
        Ui.waitFor("the screen to close") { edit.isFinishing }
        // The new value has to land on d4 itself, not on a new record.
        assertEquals("检查风机", server.find("form_data", "id", "d4").getAsJsonObject("values").getAsJsonObject("item").get("data").asString)
    }

    @Test
    fun deleteRemovesThisRecordOnly() {
        val activity = open()
        activity.window.decorView.all<TextView>().single { it.text.toString() == "删除" }.performClick()
        // Runs pending main-looper work so the confirmation dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Ui.waitFor("the screen to close") { activity.isFinishing }
        assertEquals(null, server.find("form_data", "id", "d4"))
        // The parent record d1 survives the delete.
        assertEquals("d1", server.find("form_data", "id", "d1").get("id").asString)
    }
}
