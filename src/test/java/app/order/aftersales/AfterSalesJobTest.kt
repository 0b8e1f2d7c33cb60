package app.order.aftersales

import app.login.repository.LoginRepository
import app.order.aftersales.reddot.AfterSalesAgentRedDotRepository
import app.testing.AppBackend
import app.user.session.UserInfoStore
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun badgesCountThePoolMyWorkOrdersAndTheUnconfirmedOrders() = runBlocking {
        // Another tenant's pool order does not count; a new pool order of this tenant does.
        server.records("service_orders").add(order("1002", 1))
        server.records("service_orders").add(order("1001", 1))
        val response = AfterSalesAgentRedDotRepository().getAfterSalesAgentRedDot()
        assertTrue(response.msg, response.isSuccessful)
        val counts = response.data!!
        assertEquals(2, counts.business_warning)
        assertEquals(1, counts.work_order)
        assertEquals(1, counts.unconfirmed_business_warning_count)
    }

    private fun order(tenant: String, status: Int) = JsonObject().apply {
        addProperty("tenantId", tenant)
        addProperty("id", server.newId())
        addProperty("status", status)
    }
}
