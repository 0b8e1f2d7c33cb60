/*
 * Drives NewBillingActivity against a fresh backend with the engineer logged in, opening it with a
 * customer id and either no billing bean (new) or a stored one read back from the server with Gson
 * (edit). Tests fill the inputs through the view binding and tap save past the double-tap guard.
 * They then check the server's customer_billing records, the latest toast and whether the screen
 * finished.
 */
package com.mitara.slms.ui.customer.billing

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.google.gson.Gson
import com.mitara.slms.bean.BillingBean
import com.mitara.slms.databinding.ActivityNewBillingBinding
import kotlinx.coroutines.runBlocking
import java.time.Duration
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

/** The billing-info screen as the details' "invoice" action (new) and the billing list's rows (edit) open it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NewBillingJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The customerId extra names whose billing info is saved; data is null for a new record and
     * carries the stored bean for an edit.
     */
    private fun open(customerId: String, data: BillingBean?): NewBillingActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), NewBillingActivity::class.java)
            .putExtra("customerId", customerId).putExtra("data", data)
        return Robolectric.buildActivity(NewBillingActivity::class.java, intent).setup().get()
    }

    /**
     * Fills every input in one fixed order; the asserts expect the discountInput text as the
     * stored invoice and the titleInput text as the stored account, while remarkInput takes the
     * tax id under test.
     */
    private fun NewBillingActivity.fill(taxId: String) = views().run {
        discountInput.setText("Riverside Foods Ltd")
        remarkInput.setText(taxId)
        titleInput.setText("6222000000000002")
        taxInput.setText("Harbor Bank")
        amountInput.setText("2 Mill Lane")
        dateInput.setText("021-5550002")
    }

    /** Taps save past the button's double-tap guard. */
    private fun NewBillingActivity.save() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        views().saveButton.performClick()
    }

    private fun NewBillingActivity.views() = ActivityNewBillingBinding.bind(bindingRootView)

    @Test
    fun newBillingOfACustomerWithoutAnyIsStoredAsItsDefault() {
        val activity = open("c2", null)
        // The customer has no billing info yet, so the list answer switches this one to default.
        Ui.waitFor("the list answer") { activity.views().invoiceSwitch.isOpened }
        activity.fill("91310000MA1K000002")
        activity.save()
        Ui.waitFor("the billing info to be stored") { server.find("customer_billing", "customer_id", "c2") != null }
        // invoice and account are checked against the first and third inputs, and is_default must
        // be true because c2 had no billing info when the form opened.
        val stored = server.find("customer_billing", "customer_id", "c2")
        assertEquals("Riverside Foods Ltd", stored.get("invoice").asString)
        assertEquals("6222000000000002", stored.get("account").asString)
        assertTrue(stored.get("is_default").asBoolean)
        Ui.waitFor("the screen to close") { activity.isFinishing }
    }

    @Test
    fun editedBillingInfoReplacesTheStoredOne() {
        // b1 is read back from the server's own record, so the edit starts from exactly the stored
        // fields.
        val b1 = Gson().fromJson(server.find("customer_billing", "id", "b1"), BillingBean::class.java)
        val activity = open("c1", b1)
        // The engineer may edit billing info, so the form stays open to edits.
        assertTrue(activity.views().saveButton.isShown)
        activity.views().discountInput.setText("Harbor Cold Storage Group")
        activity.save()
        Ui.waitFor("the edit to be stored") { server.find("customer_billing", "id", "b1").get("invoice").asString == "Harbor Cold Storage Group" }
        // A single record after the save means the edit replaced b1 in place rather than adding
        // another.
        assertEquals(1, server.records("customer_billing").size)
        Ui.waitFor("the screen to close") { activity.isFinishing }
    }

    @Test
    fun aTaxIdOutsideFifteenToTwentyCharactersIsRefused() {
        val activity = open("c2", null)
        // The first tax id is 14 characters long and the second 21, one under 15 and one over 20;
        // the id used in the first test, 91310000MA1K000002, has 18 and is accepted.
        for (taxId in listOf("91310000MA1K00", "91310000MA1K000000000")) {
            activity.fill(taxId)
            activity.save()
            Ui.waitFor("idle") { true }
            assertEquals("请输入15-20位的税号", ShadowToast.getTextOfLatestToast())
        }
        // After both refusals, c2 must still have no billing record and the screen must still be
        // open.
        assertNull(server.find("customer_billing", "customer_id", "c2"))
        assertFalse(activity.isFinishing)
    }
}
