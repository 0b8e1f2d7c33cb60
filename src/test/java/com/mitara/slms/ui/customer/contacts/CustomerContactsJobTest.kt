/*
 * Exercises the contact form and the contact chooser under Robolectric, each test on a fresh
 * backend with the engineer logged in. The form is opened through
 * NewCustomerContactsActivity.createIntent with a customer id, an optional stored contact to edit
 * and a customer name. Its fields are set on the binding's contacts view, and outcomes are read
 * from the server's customer_contacts records. The chooser test opens
 * CustomerContactsChooseListActivity for c1, taps the choose control of rows found by name and
 * reads the result the activity sets.
 */
package com.mitara.slms.ui.customer.contacts

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.tap
import app.user.session.UserInfoStore
import backend.BackendServer
import com.google.gson.Gson
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerContactsBean
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The contact form (new from a customer, edit from a row) and the contact choice a caller opens for a customer. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomerContactsJobTest {
    private lateinit var server: BackendServer
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * bean is null for a new contact; a stored contact passed here is the one the form edits.
     */
    private fun form(customerId: String, bean: CustomerContactsBean?): NewCustomerContactsActivity {
        val intent = NewCustomerContactsActivity.createIntent(context, customerId, bean, "Riverside Bakery")
        return Robolectric.buildActivity(NewCustomerContactsActivity::class.java, intent).setup().get()
    }

    /** Taps save past the button's double-tap guard. */
    private fun NewCustomerContactsActivity.save() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        getBinding().saveButton.performClick()
        // The short idle after the click lets the work the click posted run before the caller
        // checks the outcome.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun theFirstContactOfACustomerIsStoredAsItsDefault() {
        val activity = form("c2", null)
        // c2 starts with no contacts, so the test expects the default switch to turn on by itself
        // once the list answer arrives; the stored default_contact must then be true.
        Ui.waitFor("the empty list to force the default") { activity.getBinding().defaultSwitch.isOpened }
        activity.getBinding().contactsView.name = "Zhou Min"
        activity.getBinding().contactsView.phone = "13900000009"
        activity.save()
        Ui.waitFor("the contact to be stored") { server.find("customer_contacts", "customer_id", "c2") != null }
        val stored = server.find("customer_contacts", "customer_id", "c2")
        assertEquals("Zhou Min", stored.get("name").asString)
        assertEquals("13900000009", stored.get("phone").asString)
        assertTrue(stored.get("default_contact").asBoolean)
        Ui.waitFor("the screen to close") { activity.isFinishing }
    }

    @Test
    fun anEditedContactReplacesTheStoredOne() {
        // cc2, Chen Gang, is read back from the server's record and is one of c1's two stored
        // contacts.
        val chen = Gson().fromJson(server.find("customer_contacts", "id", "cc2"), CustomerContactsBean::class.java)
        val activity = form("c1", chen)
        assertEquals("Chen Gang", activity.getBinding().contactsView.name)
        activity.getBinding().contactsView.job = "Plant Manager"
        activity.save()
        Ui.waitFor("the edit") { server.find("customer_contacts", "id", "cc2").get("job").asString == "Plant Manager" }
        // The total stays at two, so the save changed cc2 rather than adding a contact.
        assertEquals(2, server.records("customer_contacts").size)
    }

    @Test
    fun anEmptyContactIsRefused() {
        val activity = form("c2", null)
        // Saving with neither a name nor a phone is refused with the toast below; nothing is
        // stored for c2 and the form stays open.
        activity.save()
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast())
        assertNull(server.find("customer_contacts", "customer_id", "c2"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aContactWithCoordinatesIsChosenForTheCallerOneWithoutIsNot() {
        val intent = CustomerContactsChooseListActivity.newIntent(context, "Harbor Cold Storage", "c1", null, null)
        val activity = Robolectric.buildActivity(CustomerContactsChooseListActivity::class.java, intent).setup().get()
        val list = activity.recyclerView!!
        Ui.waitFor("the customer's contacts") { list.adapter?.itemCount == 2 }
        // Measuring and laying the list out at 1080 by 20000 pixels makes it bind every row, so
        // both rows exist as child views for tap.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Row positions come from the adapter's items, so the taps do not depend on the order the
        // server returns.
        val rows = activity.adapter.items.map { (it as CustomerContactsBean).name }
        // Wang Fang has no coordinates, so choosing her leaves the chooser open; Chen Gang has
        // them, and choosing him ends the chooser with RESULT_OK and his bean under intentForData.
        list.tap(rows.indexOf("Wang Fang"), R.id.contacts_choose)
        assertFalse(activity.isFinishing)
        list.tap(rows.indexOf("Chen Gang"), R.id.contacts_choose)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val chosen = shadowOf(activity).resultIntent.getSerializableExtra("intentForData") as CustomerContactsBean
        assertEquals("cc2", chosen.id)
    }
}
