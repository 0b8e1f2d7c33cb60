/*
 * Checks the work-order list repository against a backend started before each test and stopped
 * after it, with an engineer login saved as the current user so the requests carry a session.
 * codes asks for page 1 with a sort direction and an optional keyword on the created-time field.
 * It keeps only codes starting with WO-, so other stored orders cannot change the asserted order.
 * The transfer test changes a stored order through the transfer repository, then reads it back
 * through the same list call.
 */
package app.workorder.list.data

import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.user.session.UserInfoStore
import app.workorder.transfer.repository.TransferOrderRepository
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The work-order list as its screen loads it (search, sort) and a transfer seen in that list. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WorkOrderListJobTest {
    private lateinit var server: BackendServer
    private val repository = WorkOrderListRepository()

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * result!! makes a failed request fail the test here, and mapNotNull drops orders without a
     * code before the WO- filter.
     */
    private fun codes(sort: String, keyword: String? = null) = runBlocking {
        repository.getWorkOrderList(1, 0, sort, null, keyword, null, "createdTime").result!!.mapNotNull { it.code }.filter { it.startsWith("WO-") }
    }

    @Test
    fun searchAndSortTheStoredOrders() {
        // WO-1003 (a service order's work order) has no creation time: it sorts as the oldest.
        assertEquals(listOf("WO-1002", "WO-1001", "WO-1003"), codes("desc"))
        assertEquals(listOf("WO-1003", "WO-1001", "WO-1002"), codes("asc"))
        assertEquals(listOf("WO-1002"), codes("desc", "Mill"))
    }

    @Test
    fun aTransferredOrderShowsItsNewHandler() {
        runBlocking { TransferOrderRepository().transferOrder("WO-1001", "Zhang Min", listOf("2")) }
        // The keyword must match exactly one order after the transfer, since single() fails on
        // none or several.
        val order = runBlocking { repository.getWorkOrderList(1, 0, "desc", null, "Harbor", null, "createdTime") }.result!!.single()
        assertEquals("Zhang Min", order.handler)
    }
}
