/*
 * Robolectric tests of editing a cost item and of reaching it from a work order, against a
 * per-test backend where the engineer is logged in and that user's permission map is set in
 * AppConfig. The first test opens the edit screen for ci1, waits for the stored sum, saves 150 and
 * checks both the costs record and the detail screen. The second builds so-wo1's work order detail
 * at a phone size with native graphics, scrolls to the cost card, expands it with real touches
 * through touch, and taps the Travel row. The third picks a customer in the edit screen's popup
 * and checks the view model's costName.
 */
package com.mitara.slms.ui.order.serviceCost

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.testing.Ui.all
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderCostCardView
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.popup.customer.SelectCustomerPop
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Editing a stored cost item (编辑服务费用) as its detail opens it: the new sum is stored on that item, the rest kept, and the detail shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EditServiceCostJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        val user = runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") }
        UserInfoStore.saveUserInfo(user)
        AppConfig.setPermissionCodeMap(user?.permissionCodeMap)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun savesTheNewSumOnTheStoredItem() {
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), EditServiceCostActivity::class.java).putExtra("costId", "ci1")
        val activity = Robolectric.buildActivity(EditServiceCostActivity::class.java, intent).setup().get()
        // Waits for ci1's stored sum 120.50 in the input, so the load is done before the text is
        // changed.
        Ui.waitFor("the stored cost") { activity.binding.costRemarkInput.getText() == "120.50" }
        activity.binding.costRemarkInput.setText("150")
        activity.binding.saveButton.performClick()
        // isFinishing is what the save is waited on before the record is read.
        Ui.waitFor("the saved cost") { activity.isFinishing }
        // ci1 is the first item of the record cost1: its money becomes 150 while its type and
        // start time stay, and the second item keeps 300.
        val items = server.records("costs").single { it.get("id").asString == "cost1" }.getAsJsonArray("costItems").map { it.asJsonObject }
        assertEquals(listOf("150", "Travel", "1765000000000"), listOf("money", "costType", "costStartTime").map { items[0].get(it).asString })
        assertEquals("300", items[1].get("money").asString)
        // The cost's detail reads the edited item back.
        val detail = Robolectric.buildActivity(ServiceCostDetailActivity::class.java, ServiceCostDetailActivity.createIntent(activity, "ci1", edit = true, delete = true)).setup().get()
        // The detail shows the sum with a ¥ sign and two decimals, so 150 appears as ¥150.00.
        Ui.waitFor("the new sum on the detail") { detail.window.decorView.all<TextView>().any { it.text.toString() == "¥150.00" } }
    }

    /** A finger's tap at the centre of the view's visible part, through its window. */
    private fun touch(view: View) {
        // getGlobalVisibleRect fills r with only the visible part of the view, so the view must be
        // scrolled into sight before it is touched.
        val r = Rect().also { view.getGlobalVisibleRect(it) }
        val down = SystemClock.uptimeMillis()
        // Sends a down and then an up at the same point with one shared down time, a tap
        // dispatched from the root view so the event goes to whatever is at that point, as a
        // finger's would.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, r.exactCenterX(), r.exactCenterY(), 0))
        // One second of looper time after each tap lets delayed click handling run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** On the phone's screen, WO-1003's cost card (工单详情) expanded shows every row, and its Travel row opens that cost editable. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theWorkOrdersCostCardOpensTheCostToEdit() {
        val intent = WorkOrderDetailActivity.createIntent(ApplicationProvider.getApplicationContext(), "so-wo1")
        val activity = Robolectric.buildActivity(WorkOrderDetailActivity::class.java, intent).setup().get()
        Ui.waitFor("the cost card") { activity.window.decorView.all<WorkOrderCostCardView>().isNotEmpty() }
        val card = activity.window.decorView.all<WorkOrderCostCardView>().single()
        // Scrolls down by llDynamic's height, the distance this test uses to bring the card into
        // view on the 800dp-tall screen.
        activity.bind.scrollView.scrollTo(0, activity.bind.llDynamic.height)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(card.binding.llSwitch)
        // Scrolls again after expanding, since the card's rows grow the content.
        activity.bind.scrollView.scrollTo(0, activity.bind.llDynamic.height)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The expanded list has five row views.
        assertEquals(5, card.binding.rvCostList.childCount)
        // The row is found by its Travel type line; lines() lets the match work when that line is
        // part of a longer multi-line text, and single() fails if two texts match.
        touch(card.all<TextView>().single { it.text.lines().contains("费用类型：Travel") })
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(ServiceCostDetailActivity::class.java.name, detail.component?.className)
        // The cost opens by its id ci1 with edit true; the false default of getBooleanExtra would
        // make a missing extra fail this check.
        assertEquals(listOf("ci1", true), listOf(detail.getStringExtra("costId"), detail.getBooleanExtra("edit", false)))
    }

    @Test
    fun thePickedCustomerIsTheOneTheEquipmentIsChosenFor() {
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), EditServiceCostActivity::class.java).putExtra("costId", "ci1")
        val activity = Robolectric.buildActivity(EditServiceCostActivity::class.java, intent).setup().get()
        Ui.waitFor("the stored cost") { activity.binding.costRemarkInput.getText() == "120.50" }
        // Clicking the select's text opens a SelectCustomerPop in the activity's window, and
        // idle() lets it attach before it is looked up.
        activity.binding.costCategorySelect.viewBinding.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pop = activity.window.decorView.all<SelectCustomerPop>().single()
        Ui.waitFor("the customers") { pop.all<TextView>().any { it.text.toString() == "Riverside Bakery" } }
        var row: View = pop.all<TextView>().first { it.text.toString() == "Riverside Bakery" }
        // Climbs from the text to the first ancestor with a click listener, which is the view that
        // takes the row's click.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The choice only reaches the screen through the popup's confirm button.
        pop.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // c2 is the id the picked Riverside Bakery arrives as in the view model's costName.
        assertEquals("c2", activity.viewModel.costName)
    }
}
