package com.mitara.slms.ui.customForm.detail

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
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.ui.customForm.add.AddCustomFormActivity
import com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleDetailActivity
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

    private fun open(): CustomFormDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomFormDetailActivity::class.java)
            .putExtra("CustomFormModule", CustomFormModule("客户拜访记录", "d1", "form-visit"))
        val activity = Robolectric.buildActivity(CustomFormDetailActivity::class.java, intent).setup().get()
        Ui.waitFor("the record's values") { activity.texts().contains("华东仓储") }
        return activity
    }

    private fun CustomFormDetailActivity.texts() = window.decorView.all<TextView>().map { it.text.toString() }

    @Test
    fun showsTheRecordAndItsSubFormsRecords() {
        val activity = open()
        assertEquals("客户拜访记录详情", activity.titleView?.text.toString())
        assertTrue(activity.texts().contains("2026-12-01"))
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        assertEquals(listOf("详细信息", "拜访事项"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val list = activity.window.decorView.all<RecyclerView>().first { it.id == R.id.recyclerView }
        Ui.waitFor("the sub form's records") { list.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(R.id.actionButton).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AddCustomFormActivity::class.java.name, intent.component?.className)
        val add = Robolectric.buildActivity(AddCustomFormActivity::class.java, intent).setup().get()
        val field = { add.binding.customFormController.all<android.widget.EditText>().firstOrNull() }
        Ui.waitFor("the sub form's field") { field() != null }
        field()!!.setText("更换压缩机")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        add.binding.shapeTextView.performClick()
        Ui.waitFor("the screen to close") { add.isFinishing }
        val stored = server.records("form_data").first()
        assertEquals(listOf("form-visit-item", "d1"), listOf(stored.get("formId").asString, stored.get("belongDataId").asString))
        assertEquals("更换压缩机", stored.getAsJsonObject("values").getAsJsonObject("item").get("data").asString)
    }
}
