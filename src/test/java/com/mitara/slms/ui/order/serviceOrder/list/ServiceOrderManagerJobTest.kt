/*
 * Robolectric tests of the service order list screen against a fresh backend started for each
 * test. tapFirstRow can remove the detail permission from the stored engineer before signing in,
 * and then sets the user info and AppConfig's permission map as the login screen would. It opens
 * the list, waits for three rows, and taps row 0's footer to read the intent that was started, if
 * any. Other tests check which row shows the pool label, the on-screen keyword search, and that
 * MultiTypeLayout keeps its state views' margins separate.
 */
package com.mitara.slms.ui.order.serviceOrder.list

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.user.session.AppConfig
import app.testing.Ui
import app.testing.Ui.tap
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The service order list screen (服务单): the stored orders as rows, newest first; a row opens its detail, and opens nothing without the permission. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceOrderManagerJobTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // No sign-in happens here, because tapFirstRow may change the stored user's permissions
        // and has to do so before the login reads them.
        server = AppBackend.start()
    }

    @After
    fun tearDown() = server.stop()

    /** Signs in as the engineer, with the seeded detail permission or without it, and taps the first row's body. */
    private fun tapFirstRow(mayViewDetail: Boolean): Intent? {
        // Removes the permission string from the stored engineer's permissions array.
        // JsonArray.remove(JsonElement) drops the first equal element.
        if (!mayViewDetail) server.records("users").first { it.get("account").asString == "engineer" }
            .getAsJsonArray("permissions").remove(com.google.gson.JsonPrimitive("sales_service_business_view_detail"))
        val user = runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") }
        // The logged-in user's info is saved before the screen opens, so its requests are made as
        // that user.
        UserInfoStore.saveUserInfo(user)
        AppConfig.setPermissionCodeMap(user?.permissionCodeMap)  // as the login screen sets it
        val activity = Robolectric.buildActivity(ServiceOrderManagerActivity::class.java, Intent(app, ServiceOrderManagerActivity::class.java)).setup().get()
        val list = activity.recyclerView!!
        // Rows load asynchronously. The seeded data gives exactly three orders.
        Ui.waitFor("the orders") { list.adapter?.itemCount == 3 }
        // A tall layout binds view holders for all rows, which tap needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        list.tap(0, R.id.footerLayout)
        // Robolectric records starts made through the application. The result is null when the tap
        // started nothing.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aRowOpensTheDetailOfItsOrder() {
        val opened = tapFirstRow(mayViewDetail = true)!!
        assertEquals(ServiceOrderDetailActivity::class.java.name, opened.component?.className)
        // Row 0 is bw3, so the detail receives the id of the row that was tapped.
        assertEquals("bw3", opened.getStringExtra("id"))
    }

    @Test
    fun withoutTheDetailPermissionARowOpensNothing() {
        // Without the permission the row tap starts no activity at all.
        assertEquals(null, tapFirstRow(mayViewDetail = false))
    }

    @Test
    fun onlyThePooledOrderIsMarkedOpenToTake() {
        val user = runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") }
        UserInfoStore.saveUserInfo(user)
        AppConfig.setPermissionCodeMap(user?.permissionCodeMap)
        val activity = Robolectric.buildActivity(ServiceOrderManagerActivity::class.java, Intent(app, ServiceOrderManagerActivity::class.java)).setup().get()
        val list = activity.recyclerView!!
        Ui.waitFor("the orders") { list.adapter?.itemCount == 3 }
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Drains the main looper after layout so the bound rows are fully updated before their
        // labels are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Collects, for each of rows 0 to 2, whether its tvLabel1 is visible.
        val marked = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.tvLabel1).visibility == View.VISIBLE }
        assertEquals(listOf(false, false, true), marked)  // bw3, bw2, and bw1 in the pool
    }

    @Test
    fun aKeywordSearchedOnTheScreenNarrowsTheList() {
        // Only the user info is saved here, with no permission map, since the search needs none.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        val activity = Robolectric.buildActivity(ServiceOrderManagerActivity::class.java, Intent(app, ServiceOrderManagerActivity::class.java)).setup().get()
        val list = activity.recyclerView!!
        Ui.waitFor("the orders") { list.adapter?.itemCount == 3 }
        // The text is set on the search view directly, and the search runs when its icon is
        // clicked.
        activity.bind.searchText1.text = "harbor"
        activity.bind.searchText1.findViewById<View>(R.id.searchIcon).performClick()
        // The row count goes from 3 to 2, matching the keyword result that the view-model test
        // shows for "harbor".
        Ui.waitFor("the found orders") { list.adapter?.itemCount == 2 }
    }

    @Test
    fun aMarginOnTheContentViewMovesNoOtherStateView() {
        // The layout is built on its own, without any activity.
        val layout = com.dorvovio.library.MultiTypeLayout(app)
        (layout.getContentView()!!.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin = 40
        // The loading view's top margin stays 0 after the content view's is set to 40, so the two
        // views do not share one LayoutParams object.
        assertEquals(0, (layout.getLoadingView()!!.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin)
    }
}
