/*
 * A Robolectric test of the service pool fragment against a per-test backend. setUp logs in as the
 * engineer and also stores that user's permission code map in AppConfig, which tearDown clears
 * before stopping the server. The test hosts the fragment with status 1 in its arguments, waits
 * for the adapter's items and lays the list out by hand. It then taps the row's 抢单 button and
 * confirms the dialog. Last, it polls the backend's service_orders record until its status and
 * handler list have changed.
 */
package com.mitara.slms.ui.order.afterSales.service

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.ServiceOrder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The service pool tab (服务池) of the after-sales screen: the orders in the pool only; a row's 抢单 takes that order. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServicePoolJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        val user = runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") }
        UserInfoStore.saveUserInfo(user)
        // With user?., a null login result stores a null map in AppConfig.
        AppConfig.setPermissionCodeMap(user?.permissionCodeMap)
    }

    @After
    fun tearDown() {
        // Clears the stored permission map so it does not carry into later tests.
        AppConfig.setPermissionCodeMap(null)
        server.stop()
    }

    @Test
    fun listsThePoolAndARowTakesItsOrder() {
        val host = Ui.activity()
        // The status key in the arguments is set before the fragment is attached, so it is there
        // when the fragment first reads them.
        val fragment = ServicePoolFragment().apply { arguments = Bundle().apply { putInt("status", 1) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Ui.waitFor("the pool") { fragment.adapter.items.isNotEmpty() }
        // Only bw1 is listed in the pool.
        assertEquals(listOf("bw1"), fragment.adapter.items.map { (it as ServiceOrder).id })
        val list = fragment.recyclerView!!
        // A tall layout pass binds the rows, so the holder at position 0 exists for the checks
        // below.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Advances the main looper 600 ms so posted and delayed work runs before the button is
        // checked and tapped.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvRobBtn).visibility)
        list.tap(0, R.id.tvRobBtn)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        // Clicks 确定 in the latest dialog Robolectric has seen, which is the one the tap opened.
        ShadowDialog.getLatestDialog().window!!.decorView.all<TextView>().first { it.text.toString() == "确定" }.performClick()
        // Keeps the stored record itself and polls it, instead of fetching it again.
        val order = server.records("service_orders").first { it.get("id").asString == "bw1" }
        Ui.waitFor("the taken order") { order.get("status").asInt == 2 }
        // The handler list is waited on separately from the status, since each is polled until it
        // holds.
        Ui.waitFor("the order's handler") { !order.getAsJsonArray("handlerIds").isEmpty }
        assertEquals("1", order.getAsJsonArray("handlerIds")[0].asString)
    }
}
