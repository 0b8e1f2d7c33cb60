package com.mitara.slms.ui.order.serviceOrder.detail

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import app.testing.Ui.tree
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.popup.equipment.SelectEquipmentPop
import com.mitara.slms.ui.order.view.OrderEquipmentInfoView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A service order's detail: its 抢单 button, confirmed, takes the pool order (stored as mine, in progress);
 * equipment picked on its equipment card is stored on the order and shown when the detail opens again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceOrderDetailJobTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        server.records("users").first { it.get("account").asString == "engineer" }
            .getAsJsonArray("permissions").add("sales_service_business_rod_order")
        val user = runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") }
        UserInfoStore.saveUserInfo(user)
        AppConfig.setPermissionCodeMap(user?.permissionCodeMap)
    }

    @After
    fun tearDown() {
        AppConfig.setPermissionCodeMap(null)
        server.stop()
    }

    @Test
    fun robTakesThePoolOrder() {
        val intent = ServiceOrderDetailActivity.createIntent(app, "bw1")
        val activity = Robolectric.buildActivity(ServiceOrderDetailActivity::class.java, intent).setup().get()
        val button = { activity.window.decorView.all<TextView>().firstOrNull { it.text.toString() == "抢单" } }
        Ui.waitFor("the rob button") { button() != null }
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        button()!!.performClick()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)  // the dialog shown, its buttons set
        ShadowDialog.getLatestDialog().window!!.decorView.all<TextView>().first { it.text.toString() == "确定" }.performClick()
        val order = server.records("service_orders").first { it.get("id").asString == "bw1" }
        Ui.waitFor("the taken order") { order.get("status").asInt == 2 }
        Ui.waitFor("the order's handler") { !order.getAsJsonArray("handlerIds").isEmpty }
        assertEquals("1", order.getAsJsonArray("handlerIds")[0].asString)
    }

    private fun equipmentCard(orderId: String): OrderEquipmentInfoView {
        val intent = ServiceOrderDetailActivity.createIntent(app, orderId)
        val activity = Robolectric.buildActivity(ServiceOrderDetailActivity::class.java, intent).setup().get()
        Ui.waitFor("the equipment card") { activity.window.decorView.tree().any { it is OrderEquipmentInfoView } }
        return activity.window.decorView.tree().filterIsInstance<OrderEquipmentInfoView>().single()
    }

    @Test
    fun equipmentPickedInTheDetailIsStoredOnTheOrder() {
        AppConfig.getPermissionInfo().sales_service_equipment_add = true
        val card = equipmentCard("bw3")
        card.viewBinding.tvAdd.performClick()
        val pop = card.rootView.tree().filterIsInstance<SelectEquipmentPop>().single()
        val list = pop.tree().filterIsInstance<RecyclerView>().first { it.id == R.id.recyclerView }
        Ui.waitFor("the equipment to pick from") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        list.tap(0, R.id.contentLayout)
        pop.viewBinding.tvConfirm.performClick()
        val picked = card.choiceEquipmentView.getListData().single()
        val order = server.records("service_orders").first { it.get("id").asString == "bw3" }
        Ui.waitFor("the order's new equipment") { order.has("equipmentList") }
        assertEquals(picked.id, order.getAsJsonArray("equipmentList").single().asJsonObject.get("id").asString)
        val again = equipmentCard("bw3")
        assertEquals(listOf(picked.name), again.choiceEquipmentView.getListData().map { it.name })
    }
}
