package com.mitara.slms.ui.order.serviceCost

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Editing a stored cost item (编辑服务费用) as its detail opens it: the new sum is stored on that item, the rest kept. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EditServiceCostJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun savesTheNewSumOnTheStoredItem() {
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), EditServiceCostActivity::class.java).putExtra("costId", "ci1")
        val activity = Robolectric.buildActivity(EditServiceCostActivity::class.java, intent).setup().get()
        Ui.waitFor("the stored cost") { activity.binding.costRemarkInput.getText() == "120.50" }
        activity.binding.costRemarkInput.setText("150")
        activity.binding.saveButton.performClick()
        Ui.waitFor("the saved cost") { activity.isFinishing }
        val items = server.records("costs").single { it.get("id").asString == "cost1" }.getAsJsonArray("costItems").map { it.asJsonObject }
        assertEquals(listOf("150", "Travel", "1765000000000"), listOf("money", "costType", "costStartTime").map { items[0].get(it).asString })
        assertEquals("300", items[1].get("money").asString)
    }
}
