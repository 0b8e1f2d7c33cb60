/*
 * Drives AddCustomFormActivity through templates whose fields each open a picker, choosing values
 * through the popups the way a user taps, then saves and reads the resulting form_data record back
 * from the server. open builds the screen and waits until the template's expected number of
 * SelectView fields appear. tapRow finds a row by its text anywhere in the window and climbs to an
 * ancestor that takes clicks. idle gives the main looper 600 ms after taps so popups can open and
 * close. After saving, the tests open the list and detail screens to check that stored values are
 * read back and shown.
 */
package com.mitara.slms.ui.customForm.add

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.customform.dc.association.view.SelectFormItem
import app.file.choice.MediaResultHandler
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import app.user.session.UserInfoStore
import backend.BackendServer
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.R
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.popup.model.SelectModelPop
import com.mitara.slms.ui.customForm.detail.CustomFormDetailActivity
import com.mitara.slms.ui.customForm.list.CustomFormListActivity
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import com.mitara.slms.popup.people.SelectPeoplePop
import com.mitara.slms.popup.people.widget.SelectPeopleDepartmentView
import com.mitara.slms.view.file.FileChoiceView
import com.mitara.slms.view.people.ChoicePeopleView
import com.mitara.view.select.SelectView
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
import java.io.File
import java.time.Duration

/** The add screen with templates of picker fields (pull, multiple pull, choice, time, people, dept, file, device model, position), each filled through its own picker, and fields linked to another. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddCustomFormPickersTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * 600 ms of main-looper time lets posted callbacks and popup animations finish; tapRow and
     * SelectView.open both rely on it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** Taps the row (of any popup over the screen) that shows the text, where the row takes taps. */
    private fun View.tapRow(text: String) {
        var v: View = all<TextView>().last { it.text.toString() == text }
        // The text view itself often has no listener, so the loop climbs parents until one has a
        // click listener, and the row rather than its label is tapped.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun open(formId: String, pickers: Int): AddCustomFormActivity {
        val intent = AddCustomFormActivity.createIntent(ApplicationProvider.getApplicationContext(), CustomFormModule("", "", formId))
        val activity = Robolectric.buildActivity(AddCustomFormActivity::class.java, intent).setup().get()
        // The count of SelectView fields is the readiness signal, because the template loads
        // asynchronously. pickers is 4 for form-kinds and 2 for form-files and form-link.
        Ui.waitFor("the template's fields") { activity.binding.customFormController.all<SelectView>().size == pickers }
        return activity
    }

    /**
     * The idle before the tap lets an earlier popup finish closing. The idle after lets the new
     * popup open before the test looks for it.
     */
    private fun SelectView.open() = idle().also { findViewById<View>(R.id.textView).performClick(); idle() }

    private fun AddCustomFormActivity.save(formId: String): JsonObject {
        // A successful save finishes the activity, so waiting on isFinishing marks the server call
        // as done. The record is then found by formId, and its values object, keyed by field name,
        // is returned.
        binding.shapeTextView.performClick()
        Ui.waitFor("the screen to close") { isFinishing }
        return server.records("form_data").first { it.get("formId").asString == formId }.getAsJsonObject("values")
    }

    @Test
    fun eachPickerFillsItsFieldAndTheValuesAreStored() {
        val activity = open("form-kinds", 4)
        val form = activity.binding.customFormController
        val decor = activity.window.decorView
        // Destructuring relies on the four SelectViews coming in template order: level, time,
        // dept, parts.
        val (level, time, dept, parts) = form.all<SelectView>()

        level.open()
        decor.tapRow("紧急")
        // The choice field shows its options inline as check boxes, so the box is checked
        // directly, with no popup.
        form.all<CheckBox>().single { it.text == "异常" }.apply { assertTrue("the choice's options are open", isShown) }.performClick()
        time.open()
        // The time picker is confirmed as it opens with no date chosen, so the stored value is
        // later checked only to be a positive timestamp.
        decor.all<TextView>().last { it.text.toString() == "确定" }.performClick()
        idle()

        val people = form.all<ChoicePeopleView>().single()
        val rows = people.findViewById<RecyclerView>(R.id.recyclerView)
        // The tap goes to the avatar of the people view's last row, which opens the
        // SelectPeoplePop found on the next line.
        rows.tap(rows.adapter!!.itemCount - 1, R.id.avatar)
        val peoplePop = decor.all<SelectPeoplePop>().single()
        Ui.waitFor("department list") { peoplePop.all<SelectPeopleDepartmentView>().isNotEmpty() }
        // Checking the first department's box is what yields the two people ids asserted after
        // saving.
        peoplePop.all<SelectPeopleDepartmentView>().first().binding.checkboxSelector.performClick()
        peoplePop.findViewById<View>(R.id.tvConfirm).performClick()
        idle()

        dept.open()
        val depts = decor.all<MultipleDrawerSelectPop>().single()
        // Department items load from the server, so the wait comes before tapRow; tapping earlier
        // would find no row.
        Ui.waitFor("departments") { depts.adapter.items.isNotEmpty() }
        decor.tapRow("Service")
        depts.findViewById<View>(R.id.tvConfirm).performClick()
        idle()

        parts.open()
        decor.tapRow("风机")
        decor.tapRow("压缩机")
        // Two parts are tapped before confirming, so the field's text joins both with the
        // full-width semicolon and the stored value holds both.
        decor.all<MultipleDrawerSelectPop>().last().findViewById<View>(R.id.tvConfirm).performClick()
        idle()
        assertEquals("风机；压缩机", parts.findViewById<TextView>(R.id.textView).text.toString())

        val values = activity.save("form-kinds")
        assertEquals("紧急", values.getAsJsonObject("level").get("data").asString)
        assertEquals("异常", values.getAsJsonObject("result").get("data").asString)
        assertTrue(values.getAsJsonObject("checkTime").get("data").asLong > 0)
        // Multi-value fields are stored as JSON arrays, so their JSON text is compared;
        // single-value fields such as level are plain strings.
        assertEquals("[\"1\",\"2\"]", values.getAsJsonObject("checker").get("data").toString())
        assertEquals("[\"d1\"]", values.getAsJsonObject("dept").get("data").toString())
        assertEquals("[\"风机\",\"压缩机\"]", values.getAsJsonObject("parts").get("data").toString())
        // The list row names the picked people and the detail reads the stored time back as the picked day.
        val list = Robolectric.buildActivity(CustomFormListActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            CustomFormListActivity::class.java).putExtra("HomeAppModuleId", "form-kinds")).setup().get()
        Ui.waitFor("the new row") { list.recyclerView?.adapter?.itemCount == 1 }
        // Measuring and laying out the RecyclerView with tall bounds makes the new row's views
        // exist, so they can be searched for text.
        list.recyclerView!!.apply { measure(0, 0); layout(0, 0, 1080, 20000) }
        assertTrue(list.recyclerView!!.all<TextView>().any { it.text.toString() == "巡检人：Li Wei；Zhang Min" })
        // The detail is expected to show the picked day as yyyy-MM-dd, formatted from the stored
        // timestamp in the default time zone, not the raw number.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(values.getAsJsonObject("checkTime").get("data").asLong))
        val dataId = server.records("form_data").first().get("id").asString
        val detail = Robolectric.buildActivity(CustomFormDetailActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            CustomFormDetailActivity::class.java).putExtra("CustomFormModule", CustomFormModule("巡检记录", dataId, "form-kinds"))).setup().get()
        Ui.waitFor("the picked day") { detail.window.decorView.all<TextView>().any { it.text.toString().contains(day) } }
    }

    @Test
    fun aPickedFileModelAndPositionAreStoredWithTheFormAndShownInItsDetail() {
        val activity = open("form-files", 2)
        val decor = activity.window.decorView
        val files = activity.binding.customFormController.all<FileChoiceView>().single()
        val file = File.createTempFile("report", ".pdf").apply { writeText("service report") }
        // MediaResultHandler is invoked directly with a temp file, as if the picker had returned
        // it; the upload then fills fileList.
        MediaResultHandler(files)(listOf(LocalMedia().apply { path = file.path })) // the picker's answer
        Ui.waitFor("the upload") { files.fileList.isNotEmpty() }

        val (model, position) = activity.binding.customFormController.all<SelectView>()
        model.open()
        // The models load from the server, so the wait is for one known model to appear before a
        // different one is picked.
        Ui.waitFor("the equipment's models") { decor.all<TextView>().any { it.text.toString() == "LS-50" } }
        decor.tapRow("KY-200")
        decor.all<SelectModelPop>().single().findViewById<View>(R.id.tvConfirm).performClick()
        idle()
        position.open()
        val roles = decor.all<MultipleDrawerSelectPop>().single()
        Ui.waitFor("the tenant's roles") { roles.adapter.items.isNotEmpty() }
        decor.tapRow("Team leader")
        roles.findViewById<View>(R.id.tvConfirm).performClick()
        idle()
        assertEquals("Team leader", position.findViewById<TextView>(R.id.textView).text.toString())

        val values = activity.save("form-files")
        val stored = values.getAsJsonObject("report").getAsJsonArray("data").single().asJsonObject
        assertEquals(file.name, stored.get("label").asString)
        // The expected url is the running server's url followed by /files/1/ and the uploaded
        // file's name.
        assertEquals(server.url() + "/files/1/" + file.name, stored.get("url").asString)
        assertEquals("[\"KY-200\"]", values.getAsJsonObject("model").get("data").toString())
        // The position is stored as its role id, while the field shows the role name, as the
        // assertion above it checks.
        assertEquals("[\"r2\"]", values.getAsJsonObject("post").get("data").toString())
        // The record's detail reads the picked values back (the stand-in stores ids only) and shows the position by name
        // and the model by its number.
        val dataId = server.records("form_data").first { it.get("formId").asString == "form-files" }.get("id").asString
        val detail = Robolectric.buildActivity(CustomFormDetailActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            CustomFormDetailActivity::class.java).putExtra("CustomFormModule", CustomFormModule("维修报告", dataId, "form-files"))).setup().get()
        // The detail turns the stored role id back into its name, so seeing the name proves that
        // lookup ran.
        Ui.waitFor("the picked position") { detail.window.decorView.all<TextView>().any { it.text.toString() == "Team leader" } }
        assertTrue(detail.window.decorView.all<TextView>().any { it.text.toString() == "KY-200" })
    }

    @Test
    fun choosingTheLinkedFieldGivesTheOtherTheStoredRecordsValues() {
        // The template links engineer (a pull without options) to level: its options are the engineers
        // of the stored records of that level; and phone (a text field): the newest such record's phone.
        val activity = open("form-link", 2)
        val decor = activity.window.decorView
        val form = activity.binding.customFormController
        val (level, engineer) = form.all<SelectView>()
        // findViewChild returns the phone field's container, and its single EditText is the input
        // the linkage fills.
        val phone = form.findViewChild("phone")!!.all<EditText>().single()
        var setOn: Thread? = null // a device refuses a view change off the main thread; Robolectric lets it pass
        // The listener records which thread set the phone text, so the test can check the linkage
        // writes it on the main looper.
        phone.doAfterTextChanged { setOn = Thread.currentThread() }
        level.open()
        decor.tapRow("紧急")
        // Both halves of the linkage answer must arrive: the engineer options filled and the phone
        // text set.
        Ui.waitFor("the linkage answer") { (form.findChild("engineer") as SelectFormItem).viewData.pullData?.pullList?.isNotEmpty() == true && setOn != null }
        idle()
        assertEquals("13800000001", phone.text.toString())
        assertEquals(Looper.getMainLooper().thread, setOn)
        engineer.open()
        // The engineer options are narrowed to records of the picked level, so a name from a
        // record of another level must be absent.
        assertTrue(decor.all<TextView>().none { it.text.toString() == "赵工" })
        decor.tapRow("王工")
        assertEquals("王工", activity.save("form-link").getAsJsonObject("engineer").get("data").asString)
    }
}
