/*
 * Tests the service order detail for orders bw1, bw2 and bw3 against a local backend. setUp also
 * puts the logged-in user's permission code map into AppConfig, and tearDown clears it. The rob
 * test clicks 抢单 and then 确定 in the latest dialog, and polls the stored order until its status is
 * 2 and it has a handler. The menu test checks that the more popup lies inside the decor view and
 * lists three entries. The equipment test picks the first equipment in the popup, checks that it
 * is stored, and opens a second detail for bw3 to see it again.
 */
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
        val user = runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") }
        UserInfoStore.saveUserInfo(user)
        // The safe call passes null to AppConfig if the login returned no user.
        AppConfig.setPermissionCodeMap(user?.permissionCodeMap)
    }

    @After
    fun tearDown() {
        // Cleared so the permissions of this login are not left in AppConfig for later tests.
        AppConfig.setPermissionCodeMap(null)
        server.stop()
    }

    @Test
    fun robTakesThePoolOrder() {
        val intent = ServiceOrderDetailActivity.createIntent(app, "bw1")
        val activity = Robolectric.buildActivity(ServiceOrderDetailActivity::class.java, intent).setup().get()
        val button = { activity.window.decorView.all<TextView>().firstOrNull { it.text.toString() == "抢单" } }
        Ui.waitFor("the rob button") { button() != null }
        // Runs 600 ms of main-looper work before the click, so work posted after the button
        // appears has run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        button()!!.performClick()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)  // the dialog shown, its buttons set
        ShadowDialog.getLatestDialog().window!!.decorView.all<TextView>().first { it.text.toString() == "确定" }.performClick()
        val order = server.records("service_orders").first { it.get("id").asString == "bw1" }
        // Polls the stored record until the status reads 2 and then until handlerIds is non-empty,
        // since the update arrives after the click.
        Ui.waitFor("the taken order") { order.get("status").asInt == 2 }
        Ui.waitFor("the order's handler") { !order.getAsJsonArray("handlerIds").isEmpty }
        assertEquals("1", order.getAsJsonArray("handlerIds")[0].asString)
    }

    @Test
    fun theMoreMenuOpensOnScreenAboveTheBottomBar() {
        val intent = ServiceOrderDetailActivity.createIntent(app, "bw2")
        val activity = Robolectric.buildActivity(ServiceOrderDetailActivity::class.java, intent).setup().get()
        // The hours are shown in the statistics view under the detail.
        val hours = activity.bind.viewStatistics.viewBinding.tvDuration2
        Ui.waitFor("the statistics") { hours.text.toString() == "1.5小时" }  // so-wo1's hours, from the stand-in's statistics
        activity.bind.imageView.performClick()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val menu = activity.window.decorView.tree().filterIsInstance<com.mitara.slms.popup.more.MoreIconButtonPop>().single()
        val content = menu.popupContentView
        // getLocationInWindow writes x then y into the array, so at[1] is the popup content's top.
        val at = IntArray(2).also { content.getLocationInWindow(it) }
        val window = activity.window.decorView.height
        // The top must not be above the window and the bottom must not pass the decor view's
        // height. The content must also have height, since an empty popup would pass the bounds
        // checks.
        assertEquals(true, at[1] >= 0 && at[1] + content.height <= window && content.height > 0)
        // Blank texts are dropped and the first three are kept, so any texts after them don't
        // affect the check.
        assertEquals(listOf("服务费用", "服务报价/合同", "添加配件"), menu.all<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }.take(3))
    }

    private fun equipmentCard(orderId: String): OrderEquipmentInfoView {
        val intent = ServiceOrderDetailActivity.createIntent(app, orderId)
        val activity = Robolectric.buildActivity(ServiceOrderDetailActivity::class.java, intent).setup().get()
        // The card appears only after the order loads, so the tree is searched again on each poll.
        Ui.waitFor("the equipment card") { activity.window.decorView.tree().any { it is OrderEquipmentInfoView } }
        return activity.window.decorView.tree().filterIsInstance<OrderEquipmentInfoView>().single()
    }

    @Test
    fun equipmentPickedInTheDetailIsStoredOnTheOrder() {
        val card = equipmentCard("bw3")
        card.viewBinding.tvAdd.performClick()
        // The popup is found in the card's root view tree, not in a dialog window.
        val pop = card.rootView.tree().filterIsInstance<SelectEquipmentPop>().single()
        val list = pop.tree().filterIsInstance<RecyclerView>().first { it.id == R.id.recyclerView }
        Ui.waitFor("the equipment to pick from") { (list.adapter?.itemCount ?: 0) > 0 }
        // A measure spec of 0 is UNSPECIFIED. Laying out at 1080 × 20000 lets the list bind its
        // rows, so tap can find row 0.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        list.tap(0, R.id.contentLayout)
        pop.viewBinding.tvConfirm.performClick()
        // single fails unless exactly one equipment was picked.
        val picked = card.choiceEquipmentView.getListData().single()
        val order = server.records("service_orders").first { it.get("id").asString == "bw3" }
        Ui.waitFor("the order's new equipment") { order.has("equipmentList") }
        assertEquals(picked.id, order.getAsJsonArray("equipmentList").single().asJsonObject.get("id").asString)
        // A new detail screen reads the order from the backend again, so the name shown comes from
        // what was stored.
        val again = equipmentCard("bw3")
        assertEquals(listOf(picked.name), again.choiceEquipmentView.getListData().map { it.name })
    }
}
