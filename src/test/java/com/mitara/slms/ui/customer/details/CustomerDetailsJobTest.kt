/*
 * Opens CustomerDetailsActivity for a stored customer id and checks what it loads from a fresh
 * backend: the header texts, the seven tabs, the rows of the tab lists, and the more menu's edit
 * and delete. setUp logs in and also sets the permission map from the login, and an @After method
 * clears that map again. The helpers work around the pager's missing layout: more walks from a
 * menu text up to its clickable row, rows lays out every RecyclerView it finds so their texts can
 * be read, and tab pairs selecting a tab with waiting for its rows.
 */
package com.mitara.slms.ui.customer.details

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.user.session.AppConfig
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mitara.slms.databinding.ActivityCustomerDetailsBinding
import com.mitara.slms.databinding.FragmentCustomerServiceOrderListBinding
import com.mitara.slms.ui.customer.serviceOrder.CustomerServiceOrderListFragment
import com.mitara.slms.ui.customer.add.AddCustomerActivity
import java.time.Duration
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The customer details as the list's row opens them: the stored customer, its tabs, the more menu's edit and delete. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomerDetailsJobTest {
    private lateinit var server: BackendServer
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        val user = runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") }
        UserInfoStore.saveUserInfo(user)
        AppConfig.setPermissionCodeMap(user?.permissionCodeMap)  // as the login screen sets it
    }

    /**
     * Clears the map set in setUp so these rights do not carry over into later tests in the same
     * process.
     */
    @After
    fun resetPermissions() = AppConfig.setPermissionCodeMap(null)

    @After
    fun tearDown() = server.stop()

    private fun open(id: String) = Robolectric.buildActivity(CustomerDetailsActivity::class.java,
        CustomerDetailsActivity.createIntent(context, id)).setup().get()

    private fun CustomerDetailsActivity.views() = ActivityCustomerDetailsBinding.bind(bindingRootView)

    /** Taps the more icon, then the menu's row of that text, past the double-tap guard. */
    private fun CustomerDetailsActivity.more(text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        findViewById<View>(com.mitara.slms.R.id.ivMore).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // last picks the most recently added view with that text, which is the menu row rather
        // than an earlier view with the same text; the walk up the parents stops at the first
        // ancestor that has a click listener, since the text view itself may have none.
        var row: View = window.decorView.all<TextView>().last { it.text == text }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the tabs' lists, laid out (the pager's pages are not). */
    private fun View.rows() = all<RecyclerView>().flatMap { list -> list.measure(0, 0); list.layout(0, 0, 1080, 20000); list.all<TextView>() }
        .map { it.text.trim().toString() }

    @Test
    fun detailsShowTheStoredCustomerWithItsTabsAndEditOpensTheForm() {
        val activity = open("c1")
        Ui.waitFor("the customer") { activity.views().textView1.text == "Harbor Cold Storage" }
        assertEquals("Key account", activity.views().textView2.text)
        val tabs = activity.views().tabLayout
        // Seven tabs in this order; the change log tab is at index 6, which is used below.
        assertEquals(listOf("详细信息", "跟进记录", "商机", "服务单", "联系人", "开票信息", "操作历史"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // The follow-up records tab is the one asked for.
        assertEquals(1, activity.views().viewPager.currentItem)
        // The info tab shows the stored customer's form values.
        activity.views().viewPager.setCurrentItem(0, false)
        // The info page fills in asynchronously, so the wait scans every TextView in the pager for
        // the stored name.
        Ui.waitFor("the info tab's name") { activity.views().viewPager.all<TextView>().any { it.text.toString() == "Harbor Cold Storage" } }
        // The change log tab lists the stored entries.
        activity.views().viewPager.setCurrentItem(6, false)
        // rows measures each list and lays it out at 1080 by 20000 pixels so that it binds all its
        // rows before their trimmed texts are collected.
        Ui.waitFor("the change log") { "[Li Wei] 新增客户" in activity.views().viewPager.rows() }
        activity.more("编辑")
        // Only the started intent is checked: the edit row must start AddCustomerActivity with c1
        // in the ID extra.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AddCustomerActivity::class.java.name, next.component?.className)
        assertEquals("c1", next.getStringExtra("ID"))
    }

    /** Selects the tab of that text so its page loads, then waits for its lists' texts to hold the row's. */
    private fun CustomerDetailsActivity.tab(text: String, row: String): String {
        val tabs = views().tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == text }.select()
        // Each poll idles the main looper first so the selected page's load and binding can run;
        // the rows are joined with a | so that a row's text can be matched as a substring.
        Ui.waitFor("$row under $text") { shadowOf(Looper.getMainLooper()).idle(); row in views().viewPager.rows().joinToString("|") }
        return views().viewPager.rows().joinToString("|")
    }

    @Test
    fun theServiceOrdersTabsSearchKeepsTheOrdersWhoseTitleHoldsTheWord() {
        val activity = open("c1")
        // Unfiltered, c1's service orders tab holds both Quote to confirm and Pump leaks oil.
        assertTrue(activity.tab("服务单", "Quote to confirm").contains("Pump leaks oil"))
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CustomerServiceOrderListFragment>().single()
        // The search text is set on the fragment's own binding and its search icon is clicked;
        // afterwards Quote to confirm must drop out while Pump leaks oil stays.
        FragmentCustomerServiceOrderListBinding.bind(page.requireView()).searchText.apply {
            text = "Pump"
            findViewById<View>(com.mitara.slms.R.id.searchIcon).performClick()
        }
        Ui.waitFor("the search answer") { "Quote to confirm" !in activity.views().viewPager.rows().joinToString("|") }
        assertTrue(activity.views().viewPager.rows().joinToString("|").contains("Pump leaks oil"))
    }

    @Test
    fun deleteRemovesTheStoredCustomerOnceConfirmed() {
        val activity = open("c2")
        Ui.waitFor("the customer") { activity.views().textView1.text == "Riverside Bakery" }
        activity.more("删除")
        // Delete asks first, and only the positive button of the latest dialog sends it; c2 must
        // then be gone from the server and the screen must close.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        Ui.waitFor("the customer to go") { server.find("customers", "id", "c2") == null }
        Ui.waitFor("the screen to close") { activity.isFinishing }
    }

    @Test
    fun anUnknownCustomerShowsTheStandInsMessageAndNoTabs() {
        val activity = open("nobody")
        // The toaster may hold a toast back a moment after the last one.
        Ui.waitFor("the message") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); ShadowToast.getTextOfLatestToast() == "记录不存在" }
        // An unknown id gets the not-found toast, and no tabs are added.
        assertEquals(0, activity.views().tabLayout.tabCount)
    }
}
