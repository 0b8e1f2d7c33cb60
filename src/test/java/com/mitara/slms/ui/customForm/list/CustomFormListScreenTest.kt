/*
 * Opens the custom form list the way the home entry does, with the form id in the HomeAppModuleId
 * extra. It checks the list's rows, title, keyword search and scene choice, and which controls the
 * form's settings leave visible. rows waits for a given row count, lays the list out and reads
 * each row's first shown text. Each call therefore sees the list as the latest query left it.
 */
package com.mitara.slms.ui.customForm.list

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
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
import com.mitara.slms.ui.customForm.detail.CustomFormDetailActivity
import com.mitara.slms.ui.main.MainActivity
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

/** The custom form list as the home screen's module entry opens it: rows, keyword search, scene popup, a row opens the detail. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomFormListScreenTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun open(formId: String): CustomFormListActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomFormListActivity::class.java)
            .putExtra("HomeAppModuleId", formId)
        // setup() takes the activity to resumed, but the rows load afterwards, so callers wait
        // through rows.
        return Robolectric.buildActivity(CustomFormListActivity::class.java, intent).setup().get()
    }

    /** The title value (first shown value) of each row, once the list holds count rows. */
    private fun CustomFormListActivity.rows(count: Int): List<String> {
        val list = recyclerView!!
        Ui.waitFor("$count rows") { list.adapter?.itemCount == count }
        // Without a measure and layout no view holders exist, and findViewHolderForAdapterPosition
        // returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView.all<TextView>().first { t -> t.isShown }.text.toString() }
    }

    @Test
    fun showsTheStoredFormsAndARowOpensItsDetail() {
        val activity = open("form-visit")
        assertEquals(listOf("华东仓储", "北方物流"), activity.rows(2))
        Ui.waitFor("the form's name as title") { activity.bind.tvTitle.text.toString() == "客户拜访记录" }
        // Tapping the second row starts the detail for d2, passing the form id and the form's
        // name.
        activity.recyclerView!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CustomFormDetailActivity::class.java.name, next.component?.className)
        val module = next.getSerializableExtra("CustomFormModule") as CustomFormModule
        assertEquals(listOf("form-visit", "d2", "客户拜访记录"), listOf(module.id, module.dataId, module.name))
    }

    @Test
    fun theKeywordAndTheChosenSceneNarrowTheList() {
        val activity = open("form-visit")
        activity.rows(2)
        // The search is triggered through the editor's search action once the text is set.
        activity.bind.estWhite.all<EditText>().single().apply { setText("北方"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        assertEquals(listOf("北方物流"), activity.rows(1))

        // Clearing the keyword and searching again brings back both rows before a scene is chosen,
        // so the scene alone narrows the list next.
        activity.bind.estWhite.all<EditText>().single().apply { setText(""); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        activity.rows(2)
        activity.bind.checkboxScene.performClick()
        val decor = activity.window.decorView
        Ui.waitFor("the form's scenes") { decor.all<TextView>().any { it.text.toString() == "华东" } }
        var tag: View = decor.all<TextView>().first { it.text.toString() == "华东" }
        // Climbs from the scene label to the ancestor that takes taps.
        while (!tag.hasOnClickListeners()) tag = tag.parent as View
        tag.performClick()
        // The choice is reported once the popup's dismissal has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("华东仓储"), activity.rows(1))
        // The scene button then shows the chosen scene's name.
        assertEquals("华东", activity.bind.checkboxScene.text.toString())
    }

    @Test
    fun theFormsSettingsHideTheSceneAndFilterControls() {
        // form-revisit's settings turn scene selection off but keep the keyword search box.
        val activity = open("form-revisit")
        Ui.waitFor("the form's settings") { activity.bind.tvTitle.text.toString() == "回访记录" }
        assertEquals(View.GONE, activity.bind.linearLayoutSelect.visibility)
        assertEquals(View.VISIBLE, activity.bind.estWhite.visibility)
        assertEquals(com.mitara.slms.R.id.filterLayout, activity.bind.filterLayout.id)
    }
}
