/*
 * Robolectric tests of adding and editing fittings against an in-process backend that AppBackend
 * starts fresh for each test, signed in as "engineer". One path opens service order bw2's
 * fitting-use screen, taps its equipment card's add button, and builds AddFittingActivity from the
 * intent that was started. It picks a ledger row, passes the add screen's result back by hand,
 * then reads the stored fitting_uses record. Another test clears a quantity field and taps plus. A
 * third creates a fitting through CreateFittingActivity and reopens the add screen to find it
 * listed.
 */
package com.mitara.slms.ui.order.serviceOrder.fitting

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.ui.equipment.fitting.FittingListFragment
import com.mitara.slms.ui.order.serviceOrder.fitting.create.CreateFittingActivity
import com.mitara.slms.ui.order.serviceOrder.fitting.view.DorsaVelChildView
import com.mitara.slms.ui.order.serviceOrder.fitting.view.DorsaVelView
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

/** Adding fittings to an order's equipment (添加配件) from the ledger, editing a used one, and a new fitting (新增配件). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddFittingJobTest {
    /**
     * The backend is replaced in setUp before every test and stopped in tearDown, so records a
     * test changes do not leak into the next one.
     */
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        // runBlocking waits for the login, and the stored user info is what later requests from
        // the screens are made under.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() {
        // The permission map is static state in AppConfig, so it is cleared here so that it does
        // not carry into the next test.
        AppConfig.setPermissionCodeMap(null)
        server.stop()
    }

    /**
     * Runs main-looper tasks that fall due within 600 ms of simulated time, such as posted or
     * delayed UI work after a click or a load.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * All TextView texts in the window's view tree, used to wait on what the screen shows.
     */
    private fun texts(activity: Activity) = activity.window.decorView.all<TextView>().map { it.text.toString() }

    /** The fitting list of that type on the add screen, once loaded. */
    private fun list(add: AddFittingActivity, type: FittingListFragment.ListMode) =
        add.supportFragmentManager.fragments.filterIsInstance<FittingListFragment>().single { it.viewModel.listMode == type }
            .also { Ui.waitFor("the $type fittings") { it.adapter.items.isNotEmpty() } }

    /**
     * Returns the accessory_list of the single fitting_uses record for that equipment, as JSON
     * objects in stored order. single throws if the equipment has no such record or more than one.
     */
    private fun names(equipment: String) = server.records("fitting_uses").single { BackendServer.text(it, "equipment_info_id") == equipment }
        .getAsJsonArray("accessory_list").map { it.asJsonObject }

    /** The fitting-use screen of service order bw2, once its equipment card shows. */
    private fun openFittingUse(): FittingUseActivity {
        // bw2 is the order whose equipment card shows Press M-10, and the status extra is passed
        // as the detail screen would pass it.
        val intent = Intent(app, FittingUseActivity::class.java).putExtra("serviceOrderId", "bw2").putExtra("serviceOrderStatus", 2)
        val activity = Robolectric.buildActivity(FittingUseActivity::class.java, intent).setup().get()
        Ui.waitFor("the equipment card") { "Press M-10" in texts(activity) }
        // Once the card is visible, pending main-thread work is drained so that the later clicks
        // act on a settled screen.
        idle()
        return activity
    }

    @Test
    fun aLedgerFittingAddedToTheEquipmentIsStoredShownAndEdited() {
        val activity = openFittingUse()
        // single() requires bw2 to show exactly one equipment card.
        activity.window.decorView.all<DorsaVelView>().single().viewBinding.btnAddFitting.performClick()
        idle()
        // Robolectric records the start but does not launch anything, so the test takes the intent
        // and builds the add screen itself.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(AddFittingActivity::class.java, started).setup().get()
        // The pager is moved to page 1 before the fragments are searched, so the ledger-mode list
        // fragment is attached when list() looks for it.
        add.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val ledger = list(add, FittingListFragment.ListMode.LEDGER)
        // If no row is named 主轴承, indexOfFirst gives -1, no view holder exists for it, and the !!
        // on the next line throws.
        val row = ledger.adapter.items.indexOfFirst { (it as FittingBean).name == "主轴承" }
        ledger.recyclerView!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        add.findViewById<View>(R.id.shapeTextView).performClick()
        // The add screen's result code and intent are delivered to the fitting-use activity,
        // matched by the intent that started it.
        shadowOf(activity).receiveResult(started, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        Ui.waitFor("the added fitting") { texts(activity).any { "主轴承" in it } }
        // The seeded Seal kit stays first and the picked ledger fitting is appended after it in
        // the stored list.
        assertEquals(listOf("Seal kit", "主轴承"), names("e2").map { BackendServer.text(it, "name") })
        // Marking the new one as signed for (签收) stores it on that row alone.
        val added = activity.window.decorView.all<DorsaVelChildView>().last()
        added.findViewById<CheckBox>(R.id.checkbox1).performClick()
        Ui.waitFor("the edited fitting") { BackendServer.text(names("e2")[1], "sign") == "true" }
        // The first row stays "false", which shows the checkbox change is stored on the second row
        // only.
        assertEquals("false", BackendServer.text(names("e2")[0], "sign"))
    }

    @Test
    fun tappingPlusOnAClearedQuantityKeepsTheScreenAndTheStoredCount() {
        val activity = openFittingUse()
        val row = activity.window.decorView.all<DorsaVelChildView>().single()
        val field = row.findViewById<EditText>(R.id.etQuantity)
        // The field is focused and then emptied as a user would do it, before plus is tapped on
        // the cleared value.
        field.requestFocus()
        field.setText("")
        row.findViewById<View>(R.id.ivAdd).performClick()
        idle()
        // After plus, the field is expected to stay empty and the stored count of the single
        // fitting to remain "2".
        assertEquals("", field.text.toString())
        assertEquals("2", BackendServer.text(names("e2")[0], "count"))
    }

    @Test
    fun aNewFittingIsStoredAndListedForItsEquipment() {
        // The add screen is opened directly for equipment "3001", without the fitting-use screen.
        val add = Robolectric.buildActivity(AddFittingActivity::class.java, AddFittingActivity.createIntent(app, "3001")).setup().get()
        add.findViewById<android.view.View>(R.id.ivAdd).performClick()  // the title bar's +
        // The create screen is built from the intent that the title bar's plus started.
        val create = Robolectric.buildActivity(CreateFittingActivity::class.java, shadowOf(add).nextStartedActivity).setup().get()
        val form = create.binding
        // The form is built asynchronously, so the test waits until more than the three fields it
        // fills exist.
        Ui.waitFor("the form") { form.controller.all<EditText>().size > 3 }
        // The first three EditTexts in tree order get 液压泵, FT-501 and HP-40.
        form.controller.all<EditText>().take(3).zip(listOf("液压泵", "FT-501", "HP-40")).forEach { (field, text) -> field.setText(text) }
        // One second of simulated time lets the main looper process the typed text before confirm
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.confirmButton.performClick()
        Ui.waitFor("the stored fitting") { create.isFinishing }
        // The new mbom_fittings record is found by its code and must carry the equipment id the
        // add screen was opened with.
        assertEquals("3001", BackendServer.text(server.find("mbom_fittings", "code", "FT-501"), "equipment_info_id"))
        // A fresh add screen loads again from the backend, so its current-mode list shows what is
        // now stored.
        val again = Robolectric.buildActivity(AddFittingActivity::class.java, AddFittingActivity.createIntent(app, "3001")).setup().get()
        val current = list(again, FittingListFragment.ListMode.CURRENT)
        Ui.waitFor("the new fitting") { current.adapter.items.any { (it as FittingBean).name == "液压泵" } }
        // The first add screen is expected to be finishing by the end of the flow.
        assertTrue(add.isFinishing)
    }
}
