/*
 * Robolectric tests of creating and editing service orders against a fresh backend, signed in as
 * "engineer" with the user's permission map set as the login screen would set it. open() starts a
 * blank form. pickCustomer types "Harbor" and taps the one matching customer row. submit idles
 * past click guards, taps submit, and drains the looper. The tests cover a new order started from
 * the list screen through the service type picker, an edit of bw1 stored in place, the refusals
 * for a missing customer and a missing title, and storing equipment picked among the customer's
 * own.
 */
package com.mitara.slms.ui.order.serviceOrder.submit

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.widget.EditText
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
import com.mitara.slms.bean.ServiceOrder
import com.mitara.slms.popup.equipment.SelectEquipmentPop
import com.mitara.slms.popup.more.MorePop
import com.mitara.slms.popup.serviceType.SelectServiceTypePopupView
import com.mitara.slms.ui.main.MainActivity
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity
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
import java.time.Duration

/**
 * Submitting a service order (新增服务单): the customer is searched and picked, the form filled; an empty title is refused.
 * From the home screen's menu (提报服务单) a service type is picked first, from the stored ones, and the form takes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SubmitServiceOrderJobTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        val user = runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") }
        UserInfoStore.saveUserInfo(user)
        // The permission map is set from the login result, and tearDown clears it because
        // AppConfig holds it statically.
        AppConfig.setPermissionCodeMap(user?.permissionCodeMap)
    }

    @After
    fun tearDown() {
        AppConfig.setPermissionCodeMap(null)
        server.stop()
    }

    private fun open(): SubmitServiceOrderActivity {
        val activity = Robolectric.buildActivity(SubmitServiceOrderActivity::class.java, SubmitServiceOrderActivity.createIntent(app)).setup().get()
        // The customer section is created after the form loads, so its appearance marks a ready
        // form.
        Ui.waitFor("the form") { activity.customerLayout != null }
        return activity
    }

    private fun pickCustomer(activity: SubmitServiceOrderActivity) {
        val layout = activity.customerLayout!!
        // The first EditText inside the customer name input is the one the search listens to.
        val name = layout.customerNameInput!!.all<EditText>().first()
        // The field is focused before text is typed, as a user would do it.
        name.requestFocus()
        name.setText("Harbor")
        // "Harbor" must match exactly one customer, c1.
        Ui.waitFor("the customer match") { layout.binding.rvCustomerList.adapter?.itemCount == 1 }
        // Laying out the list gives row 0 a view holder for the tap.
        layout.binding.rvCustomerList.measure(0, 0); layout.binding.rvCustomerList.layout(0, 0, 1080, 2000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // past the row's double-tap guard
        // Tapping the row's keywordText picks that customer.
        layout.binding.rvCustomerList.tap(0, R.id.keywordText)
    }

    private fun submit(activity: SubmitServiceOrderActivity) {
        // One second of simulated time passes before the tap so that a click guard from an earlier
        // tap has lapsed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.bind.submitButton.performClick()
        // Drains the main looper so the form's validation and warnings are applied before the test
        // checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun storesTheOrderWithItsCustomer() {
        // 新建 on the list: the service type picked goes to the form, and the stored order heads the list.
        val list = Robolectric.buildActivity(ServiceOrderManagerActivity::class.java, Intent(app, ServiceOrderManagerActivity::class.java)).setup().get()
        // The list screen is opened first so that it can be checked again after the new order is
        // stored.
        Ui.waitFor("the orders") { list.recyclerView?.adapter?.itemCount == 3 }
        list.bind.addServiceOrder.performClick()
        // The service type picker is a popup found in the list screen's view tree.
        val picker = list.window.decorView.tree().filterIsInstance<SelectServiceTypePopupView>().single()
        val types = picker.tree().filterIsInstance<RecyclerView>().single()
        // The three stored service types load asynchronously.
        Ui.waitFor("the stored service types") { types.adapter?.itemCount == 3 }
        types.measure(0, 0); types.layout(0, 0, 1080, 2000)
        // Layout and idle give the type rows views before the row is found by its text.
        shadowOf(Looper.getMainLooper()).idle()
        (picker.all<TextView>().first { it.text.toString() == "故障维护" }.parent as android.view.View).performClick()
        // Tapping a type starts the submit screen through the application, so its intent is taken
        // from there.
        val activity = Robolectric.buildActivity(SubmitServiceOrderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The picked type reaches the new screen's view model.
        assertEquals("故障维护", activity.viewModel.selectedServiceType?.name)
        Ui.waitFor("the form") { activity.customerLayout != null }
        pickCustomer(activity)
        // Picking the row sets the customer layout's customerId to c1.
        assertEquals("c1", activity.customerLayout!!.customerId)
        // In this form the title is the last EditText of the form controller.
        val title = activity.bind.dcController.all<EditText>().last()
        title.setText("Compressor noise")
        submit(activity)
        Ui.waitFor("the stored order") { activity.isFinishing }
        // The new order is appended as the last stored record.
        val order = server.records("service_orders").last()
        assertEquals("Compressor noise", order.get("title").asString)
        assertEquals("c1", order.get("customerId").asString)
        // 8 Quay Street is not typed anywhere, so it comes from the picked customer.
        assertEquals("8 Quay Street", order.get("serviceAddress").asString)
        // The list screen still open underneath reloads and grows from 3 to 4 rows.
        Ui.waitFor("the new order in the list") { list.recyclerView?.adapter?.itemCount == 4 }
        val listed = list.adapter.items[0] as ServiceOrder
        // Row 0 of the list is the new order, with the customer's name filled in.
        assertEquals("Compressor noise" to "Harbor Cold Storage", listed.title to listed.customerName)
    }

    @Test
    fun anEditedOrderIsStoredInPlace() {
        // The EDIT type with id bw1 opens the form with that order's stored values.
        val intent = SubmitServiceOrderActivity.createIntent(app, SubmitServiceOrderActivity.Type.EDIT, "bw1")
        val activity = Robolectric.buildActivity(SubmitServiceOrderActivity::class.java, intent).setup().get()
        // The title field is looked up again on each call, because the form is built
        // asynchronously.
        val title = { activity.bind.dcController.findViewChild("title")?.all<EditText>()?.firstOrNull() }
        // The form is ready once the title shows bw1's stored title.
        Ui.waitFor("the order's form") { title()?.text?.toString() == "Pump leaks oil" }
        title()!!.setText("Pump leaks oil again")
        submit(activity)
        Ui.waitFor("the edited order") { activity.isFinishing }
        // Still three records, so the edit replaced bw1 instead of adding a fourth order.
        assertEquals(3, server.records("service_orders").size)
        assertEquals("Pump leaks oil again", server.records("service_orders").first { it.get("id").asString == "bw1" }.get("title").asString)
    }

    @Test
    fun anEmptyTitleOrNoCustomerIsRefused() {
        val activity = open()
        submit(activity)  // no customer
        // The customer input's warning text reads 请输入客户 when no customer is picked.
        assertEquals("请输入客户", activity.customerLayout!!.customerNameInput!!.all<TextView>().first { it.id == R.id.tvWarning }.text.toString())
        pickCustomer(activity)
        submit(activity)  // no title: refused by the form, before any request
        val title = activity.bind.dcController.findViewChild("title")!!.findViewById<TextView>(R.id.tvWarning)
        // The title's own warning is made visible.
        assertEquals(android.view.View.VISIBLE, title.visibility)
        assertFalse(activity.isFinishing)
        // No fourth order is stored by either refused submit.
        assertEquals(3, server.records("service_orders").size)
    }

    @Test
    fun storesTheEquipmentChosenAmongTheCustomersOwn() {
        val activity = open()
        pickCustomer(activity)
        // The title field is found by its field name here, not by position.
        activity.bind.dcController.findViewChild("title")!!.all<EditText>().first().setText("Compressor noise")
        // The add action on the equipment view opens the equipment picker popup.
        activity.equipmentView!!.viewBinding.tvAdd.performClick()
        val pop = activity.window.decorView.tree().filterIsInstance<SelectEquipmentPop>().single()
        // first() takes the earliest RecyclerView with that id in tree order within the popup.
        val list = pop.tree().filterIsInstance<RecyclerView>().first { it.id == R.id.recyclerView }
        Ui.waitFor("the customer's equipment") { list.adapter?.itemCount == 2 }  // 空压机 A1 (3001), then Pump P-200 (e1)
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Tapping row 0's contentLayout selects it, and confirm hands the selection to the form.
        list.tap(0, R.id.contentLayout)
        pop.viewBinding.tvConfirm.performClick()
        submit(activity)
        Ui.waitFor("the stored order") { activity.isFinishing }
        // Row 0 is equipment 3001, so the stored order's equipmentIds holds that single id as a
        // string.
        assertEquals("3001", server.records("service_orders").last().get("equipmentIds").asString)
    }

}
