/*
 * Reads the cost totals of service order "bw2" through ServiceOrderCostTotalRepository, after the
 * engineer's login is stored so the request is made as that user. The expected figures are the
 * costs the server holds for bw2.
 */
package app.servicecost.total

import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.user.session.UserInfoStore
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The service order's cost totals: summed from the stored costs of its work orders, per cost type and in all. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceCostTotalJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun totalsAddUpTheStoredCostsOfTheOrder() = runBlocking {
        val response = ServiceOrderCostTotalRepository().getServiceCostTotal("bw2")
        // Passing msg as the assertion message shows the server's reason when the call fails.
        assertTrue(response.msg, response.isSuccessful)
        val total = response.data!!
        // 120.5 travel plus 300.0 labour gives 420.5; the 0.001 delta absorbs floating-point error
        // in the sum.
        assertEquals(420.5, total.totalCost, 0.001)
        // Lists compare in order, so the cost types must come back in this order.
        assertEquals(listOf("Travel" to 120.5, "Labour" to 300.0), total.costList!!.map { it.costType to it.money })
        assertEquals(1, total.costDetails!!.size)
    }
}
