/*
 * Grabs service order "bw1" from the pool through RobOrderRepository, then reads the server's
 * stored record to check its status and handler, and grabs again. setUp logs the engineer in
 * first, because the expected handler id is read from that stored session user.
 */
package app.order.service

import app.login.repository.LoginRepository
import app.order.service.repository.RobOrderRepository
import app.testing.AppBackend
import app.user.session.UserInfoStore
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Taking an order from the service pool: the order named by the grab becomes the engineer's, in progress; a taken order can't be taken again. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TakeOrderJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun takingAPoolOrderMakesItMineAndInProgressOnce() = runBlocking {
        // The same repository, and so the same order id, is used for both grabs.
        val grab = RobOrderRepository().apply { businessWarningId = "bw1" }
        assertTrue(grab.robOrder().isSuccessful)
        // first throws NoSuchElementException if the server holds no order with id bw1.
        val order = server.records("service_orders").first { it.get("id").asString == "bw1" }
        assertEquals(2, order.get("status").asInt)
        // The grabbing user's id must be the first entry of handlerIds.
        assertEquals(UserInfoStore.getUserInfo()?.id, order.getAsJsonArray("handlerIds")[0].asString)

        val again = grab.robOrder()
        // The second grab is refused, and the server's own message comes back in msg.
        assertFalse(again.isSuccessful)
        assertEquals("该服务单已被抢", again.msg)
    }
}
