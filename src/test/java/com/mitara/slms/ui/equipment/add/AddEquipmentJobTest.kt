/*
 * Opens the add-equipment form through its own intent factory, waits for the form's two text
 * fields and saves twice. With only the code filled, the save must be refused with a toast and
 * leave the backend without that code. With a name added, the record must be stored, the form must
 * close and a success toast must show. What was stored is checked by querying the backend's
 * equipment records directly by code.
 */
package com.mitara.slms.ui.equipment.add

import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.databinding.ActivityAddEquipmentBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Add equipment as the list's add button opens it: the stored form groups, the required name, the new one stored. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddEquipmentJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Each test gets its own freshly started backend and a stored engineer session.
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun anEmptyNameIsRefusedAndTheFilledFormStored() {
        val intent = AddEquipmentActivity.createIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(AddEquipmentActivity::class.java, intent).setup().get()
        // Binds the generated view binding onto the activity's root view to reach the form
        // controller and the save button.
        val form = ActivityAddEquipmentBinding.bind(activity.bindingRootView)
        // The form builds its fields after the stored groups load, so the test waits for exactly
        // two text fields.
        Ui.waitFor("the form") { form.controller.all<EditText>().size == 2 }
        // The destructuring takes the name field as the first text field and the code field as the
        // second, in the form's view order.
        val (name, code) = form.controller.all<EditText>()
        // Runs a second of main-looper time before tapping save and 300 ms after it, since the
        // toast appears after a short delay.
        val save = {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            form.shapeTextView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        code.setText("EQ-0010")
        save()
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast())
        // The refused save must not have created any record with that code.
        assertNull(server.find("equipment", "code", "EQ-0010"))
        name.setText("新风机")
        save()
        // Storing happens asynchronously, so the backend is polled rather than checked once.
        Ui.waitFor("the stored equipment") { server.find("equipment", "code", "EQ-0010") != null }
        assertEquals("新风机", server.find("equipment", "code", "EQ-0010").get("name").asString)
        // Saved, the form says so and closes (the list below refreshes on its event).
        Ui.waitFor("the form closed") { activity.isFinishing }
        // The success toast shows after the same short delay as the refusal, so 300 ms runs before
        // reading it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }
}
