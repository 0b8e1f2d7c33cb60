/*
 * Checks the three tab badges of AfterSalesActivity against records held by the local backend.
 * setUp starts the server and stores the engineer's login as the session, so the screen's requests
 * are made for that user's tenant. The test adds two service orders directly to the server's
 * records, opens the activity, polls until a badge appears, then checks the tab titles and counts.
 */
package app.order.aftersales

import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The after-sales screen's tab badges: counts of the signed-in tenant's stored service orders and work orders. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AfterSalesJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // aggregationLogin runs over HTTP against the server started on the line above, so that
        // call must come first.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun badgesCountThePoolMyWorkOrdersAndTheUnconfirmedOrders() {
        // Another tenant's pool order does not count; a new pool order of this tenant does.
        server.records("service_orders").add(order("1002", 1))
        server.records("service_orders").add(order("1001", 1))
        // setup() takes the activity through create, start and resume, which is where its count
        // requests go out.
        val activity = Robolectric.buildActivity(AfterSalesActivity::class.java).setup().get()
        val tabs = activity.window.decorView.all<TabLayout>().single()
        // A tab with no badge, or a hidden one, reads as 0, so the list always has one entry per
        // tab, in tab order.
        val badges = { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.badge?.takeIf { b -> b.isVisible }?.number ?: 0 } }
        // Answers come back asynchronously, so all zeros means nothing has loaded yet.
        Ui.waitFor("the badges") { badges() != listOf(0, 0, 0) }
        assertEquals(listOf("服务池", "我的工单", "待确认服务单"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf(2, 1, 1), badges())
    }

    /**
     * Builds a minimal record with a fresh server id so it never clashes with a stored one.
     */
    private fun order(tenant: String, status: Int) = JsonObject().apply {
        addProperty("tenantId", tenant)
        addProperty("id", server.newId())
        addProperty("status", status)
    }
}
