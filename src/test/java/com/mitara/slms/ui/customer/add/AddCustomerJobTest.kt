/*
 * Drives AddCustomerActivity under Robolectric against a backend started fresh for each test, with
 * the engineer's login saved first so requests run as that user. Each test builds the activity
 * through open, which waits until the form has produced its name field. Views are reached by
 * binding the activity's root view and by looking up form children by key. Input goes through the
 * name field and the submit button, and results are read from the server's stored records, the
 * toasts and whether the screen is finishing. Where the flow spans screens, the customer list and
 * the map picker are driven in sequence within one test.
 */
package com.mitara.slms.ui.customer.add

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityAddCustomerBinding
import com.mitara.slms.ui.customer.view.AddCustomerContactsView
import com.mitara.slms.ui.map.MapSelectionActivity
import com.mitara.slms.ui.customer.list.CustomerListActivity
import com.mitara.view.input.InputText
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The add-customer form as the list's add button opens it (no extras), and as the details' edit opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddCustomerJobTest {
    /**
     * Set in setUp and stopped in tearDown, so every test starts from the backend's seeded
     * records; the tests expect three customers, among them c1 named Harbor Cold Storage.
     */
    private lateinit var server: BackendServer
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        // The login runs blocking before any activity exists, so the screens find a saved user
        // when they load; the first test expects this user's follower id to be 1.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun open(intent: Intent): AddCustomerActivity {
        val activity = Robolectric.buildActivity(AddCustomerActivity::class.java, intent).setup().get()
        // The form's fields appear only after setup returns, so a lookup by key gives null until
        // then; waiting for the name child keeps the casts in the extension properties below from
        // failing.
        Ui.waitFor("the form") { activity.views().dcController.findViewChild("name") != null }
        return activity
    }

    /**
     * Binds a new binding over the existing root view on every call instead of keeping one, so it
     * always serves the activity it is called on.
     */
    private fun AddCustomerActivity.views() = ActivityAddCustomerBinding.bind(bindingRootView)

    private val AddCustomerActivity.name get() = views().dcController.findViewChild("name") as InputText

    /** The similar-name link under the name field. */
    private val AddCustomerActivity.similar get() = views().dcController.findViewChild("SimilarCustomerName") as TextView

    private fun AddCustomerActivity.submit() {
        // Advancing the main looper a second moves past the button's double-tap guard; the idle
        // after the click runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        views().shapeTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newCustomerFromTheFormIsStoredAndListedAfterTheSimilarNameCheck() {
        // The list that the add button is on, told by the form once the customer is saved.
        val list = Robolectric.buildActivity(CustomerListActivity::class.java).setup().get()
        // The list is created first and must already show the three seeded customers, so the later
        // count of four shows that the form told the list about the new one.
        Ui.waitFor("the stored customers") { list.recyclerView?.adapter?.itemCount == 3 }
        val activity = open(Intent(context, AddCustomerActivity::class.java))
        activity.name.setText("Harbor")
        // Typing Harbor starts the similar-name lookup; the link text must report exactly one
        // match.
        Ui.waitFor("the similar names") { activity.similar.visibility == View.VISIBLE }
        assertEquals("查看相似客户名称：1", activity.similar.text.toString().trim())
        activity.name.setText("Harbor Ice Works")
        activity.submit()
        Ui.waitFor("the customer to be stored") { server.find("customers", "name", "Harbor Ice Works") != null }
        // The form's follower is the user himself.
        assertEquals("1", server.find("customers", "name", "Harbor Ice Works").get("followerId").asString)
        Ui.waitFor("the screen to close") { activity.isFinishing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))  // the toaster shows its text after a short delay
        assertTrue(ShadowToast.showedToast("请求成功"))
        Ui.waitFor("the new customer in the list") { list.recyclerView?.adapter?.itemCount == 4 }
    }

    @Test
    fun anEmptyNameIsRefusedAndTheEditedCustomerIsNoSimilarNameOfItself() {
        val activity = open(Intent(context, AddCustomerActivity::class.java))
        // Submitting with no name is refused before anything is stored: the refusal toast shows,
        // the server still holds its three customers and the form stays open.
        activity.submit()
        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast())
        assertEquals(3, server.records("customers").size)
        assertFalse(activity.isFinishing)

        // Opening with id c1 loads the stored customer into the form; after the lookup has had a
        // second to run, its own name must not count as similar, so the link stays gone.
        val edit = open(AddCustomerActivity.createIntent(context, "c1", null, null))
        assertEquals("Harbor Cold Storage", edit.name.text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Ui.waitFor("idle") { true }
        assertEquals(View.GONE, edit.similar.visibility)
    }

    @Test
    fun aNameTypedLetterByLetterListsEachSimilarCustomerOnce() {
        val activity = open(Intent(context, AddCustomerActivity::class.java))
        // As the keyboard types it: each letter is an edit of its own, and each edit looks the name up.
        for (end in 1.."Harbor".length) activity.name.setText("Harbor".substring(0, end))
        // The loop makes six edits (H, Ha, Har, Harb, Harbo, Harbor), and each starts a lookup;
        // because the wait also requires server.quiet(500), the count is read only once the server
        // has gone quiet, and it must still be 1.
        Ui.waitFor("the similar names") { activity.similar.visibility == View.VISIBLE && server.quiet(500) }
        assertEquals("查看相似客户名称：1", activity.similar.text.toString().trim())
        activity.similar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the click opened no popup or several, and the one popup must list
        // Harbor Cold Storage once.
        val popup = activity.window.decorView.all<SimilarCustomerNamePopup>().single()
        assertEquals(listOf("Harbor Cold Storage"), popup.customers.map { it.name })
    }

    @Test
    fun theContactAddressPickedOnTheMapIsShownAndStoredWithItsPoint() {
        val activity = open(Intent(context, AddCustomerActivity::class.java))
        activity.name.setText("Quay Foods")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // firstTextView adds a contact row; since the new customer has no contacts yet, the test
        // expects that row at index 0.
        activity.views().firstTextView.performClick()
        val contact = activity.views().viewContactsList.getChildAt(0) as AddCustomerContactsView
        contact.nameInput.setText("Ada")
        contact.addressSelect.viewBinding.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker opens searching the customer's name; its confirmed point comes back to the row.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("Quay Foods", started.getStringExtra("searchAddress"))
        // Fine location is granted before the picker is built, and the started intent is reused
        // with latitude 31.2404 and longitude 121.4837 as string extras, so the confirmed point is
        // known in advance.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val picker = Robolectric.buildActivity(MapSelectionActivity::class.java, started.putExtra("latitude", "31.2404")
            .putExtra("longitude", "121.4837")).setup().get()
        picker.findViewById<EditText>(R.id.etSearch).setText("8 Mill Lane")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        picker.findViewById<View>(R.id.confirmButton).performClick()
        // The picker's own result code and intent are delivered to the form as the answer to the
        // request it started, and the row then shows the searched address.
        shadowOf(activity).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("8 Mill Lane", contact.addressSelect.text)
        activity.submit()
        Ui.waitFor("the contact to be stored") { server.find("customer_contacts", "name", "Ada") != null }
        val stored = server.find("customer_contacts", "name", "Ada")
        // BackendServer.text reads each stored field as text, so the point is compared as the same
        // strings the picker was given.
        assertEquals(listOf("8 Mill Lane", "31.2404", "121.4837"), listOf("address", "addressLat", "addressLng").map { BackendServer.text(stored, it) })
    }
}
