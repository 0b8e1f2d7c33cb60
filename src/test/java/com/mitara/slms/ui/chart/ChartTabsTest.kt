/*
 * Checks the chart screen's tab list. Before each test the backend server is started and the user
 * logs in. ChartViewModel's tabs then arrive as LiveData, and their names must come in the stored
 * sort order.
 */
package com.mitara.slms.ui.chart

import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ChartTabData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chart screen's tabs: the stand-in's stored tabs of the user's company, in their sort order. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChartTabsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // The login call goes to the server started on the line above, so these two steps must
        // stay in this order.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tabsComeInSortOrder() {
        var result: ApiResponse<List<ChartTabData>?>? = null
        // observeForever needs no lifecycle owner. The callback only records the value, and
        // waitFor spins until it is non-null.
        ChartViewModel().getChartTabs().observeForever { result = it }
        Ui.waitFor("chart tabs") { result != null }
        assertEquals(listOf("Work orders", "Evaluation"), result!!.data!!.map { it.name })
    }
}
