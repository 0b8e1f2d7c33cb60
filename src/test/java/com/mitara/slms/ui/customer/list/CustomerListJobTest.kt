/*
 * Drives the customer list screen under Robolectric against a local test backend that setUp starts
 * and logs the engineer into. It then checks what the list shows after a follower filter, a scene,
 * a drawer name, a typed keyword or a failed load. Each test opens the activity and waits until
 * the adapter holds the row count the seeded data gives, then reads the row texts through names(),
 * which forces a full layout first. Popup rows are reached by clicking a header control and then
 * searching the whole window's view tree for the wanted text.
 */
package com.mitara.slms.ui.customer.list

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.login.repository.LoginRepository
import app.paging.ui.LoadState
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity
import com.zhy.view.flowlayout.TagFlowLayout
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The customer list as the home screen opens it: the stored customers, the keyword search, a row to the details. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomerListJobTest {
    /**
     * Started fresh before each test and stopped after it; the last test stops it early, before
     * opening the screen, so the first load fails.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // Logs in through the real repository against the test server and stores the session the
        // screens read; runBlocking waits for the suspending call because setUp is not a
        // coroutine.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() {
        // Clears the permission map so the next test reads permissions from its own stored user
        // rather than inheriting this one's.
        AppConfig.setPermissionCodeMap(null)
        server.stop()
    }

    /**
     * Measuring at 0 by 0 and then laying out 20000 pixels tall gives the RecyclerView room to
     * bind every row of the small seeded list, so all row texts exist to read. The filter keeps
     * non-blank texts without the full-width colon, which drops the labelled fields and leaves the
     * texts the tests compare with customer names, in adapter order.
     */
    private fun CustomerListActivity.names(): List<String> {
        val list = recyclerView!!
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return list.all<TextView>().map { it.text.toString() }.filter { it.isNotBlank() && "：" !in it }
    }

    /**
     * setup() runs the activity through to resumed, so the list starts loading as soon as this
     * returns; each call builds a separate, independent instance.
     */
    private fun open() = Robolectric.buildActivity(CustomerListActivity::class.java).setup().get()

    @Test
    fun listsTheStoredCustomersNarrowsByFollowerAndARowOpensTheDetails() {
        val activity = open()
        // Three seeded customers are visible to the engineer before any filter.
        Ui.waitFor("the customers") { activity.recyclerView?.adapter?.itemCount == 3 }
        assertEquals(listOf("Harbor Cold Storage", "Riverside Bakery", "North Hill Hospital"), activity.names())
        // The follower filter: "我跟进的" keeps the engineer's customers.
        activity.bind.checkboxPersonInCharge.performClick()
        // Runs the pending main-looper work so the popup opened by the click is laid out before
        // its rows are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // The label itself may carry no listener, so the loop climbs its parents until it reaches
        // the clickable row that holds it.
        var row: View = activity.window.decorView.all<TextView>().last { it.text == "我跟进的" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Two of the three seeded customers are the engineer's, so the count drops from 3 to 2.
        Ui.waitFor("the filtered list") { activity.recyclerView?.adapter?.itemCount == 2 }
        assertEquals(listOf("Harbor Cold Storage", "North Hill Hospital"), activity.names())
        // The choice names the button, closes its popup and is kept for the next visit.
        assertEquals("我跟进的", activity.bind.checkboxPersonInCharge.text.toString())
        assertFalse(activity.window.decorView.all<TextView>().any { it.text == "下属跟进的" && it.isShown })
        assertEquals("我跟进的", open().bind.checkboxPersonInCharge.text.toString())
        // names() above has laid the rows out, so the view holder at position 0 exists;
        // Robolectric records the started details activity rather than running it, and it is read
        // back from the shadow.
        activity.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CustomerDetailsActivity::class.java.name, next.component?.className)
        // c1 is the id of the first row, Harbor Cold Storage.
        assertEquals("c1", next.getStringExtra("customerId"))
    }

    @Test
    fun withoutTheRightToViewDetailsARowOnlySaysSo() {
        // The new hire may see the customers but not their details.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("newhire", "init0000") })
        // The newhire login stored just above replaces the engineer's session from setUp before
        // the screen reads it.
        val activity = open()
        Ui.waitFor("the customers") { activity.recyclerView?.adapter?.itemCount == 3 }
        // Called only for its layout side effect: without it the view holder lookup on the next
        // line can return null.
        activity.names()
        activity.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The denial toast appears after a short delay, so 300 ms of looper time runs before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("无权限查看", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun choosingASceneShowsOnlyItsCustomers() {
        val activity = open()
        Ui.waitFor("the customers") { activity.recyclerView?.adapter?.itemCount == 3 }
        // Runs one second of pending and delayed main-looper work before the click that opens the
        // scene popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.bind.checkBox2.performClick()
        // The popup loads the customer scenes after "全部场景"; the stored scene keeps the key accounts.
        Ui.waitFor("the scenes") { activity.window.decorView.all<TagFlowLayout>().any { it.childCount == 2 } }
        // single fails if more than one TagFlowLayout has two tags; child 1 is the stored scene
        // after the leading 全部场景 tag.
        val tags = activity.window.decorView.all<TagFlowLayout>().single { it.childCount == 2 }
        tags.getChildAt(1).performClick()
        // Only one seeded customer belongs to the stored scene.
        Ui.waitFor("the scene's customers") { activity.recyclerView?.adapter?.itemCount == 1 }
        assertEquals(listOf("Harbor Cold Storage"), activity.names())
    }

    @Test
    fun aNameSetInTheFilterDrawerNarrowsTheList() {
        val activity = open()
        Ui.waitFor("the customers") { activity.recyclerView?.adapter?.itemCount == 3 }
        // Shared step that runs one second of main-looper time so posted and delayed UI work
        // settles between the clicks.
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        idle()
        activity.bind.checkBox3.performClick()
        // The drawer is a view inside the activity window, so it is found by type in the decor
        // view.
        Ui.waitFor("the drawer") { activity.window.decorView.all<MoreFilterPop>().isNotEmpty() }
        val pop = activity.window.decorView.all<MoreFilterPop>().single()
        // The drawer fills its fields after it appears, so the first EditText is only written once
        // one exists.
        Ui.waitFor("the search fields") { pop.controller!!.all<android.widget.EditText>().isNotEmpty() }
        pop.controller!!.all<android.widget.EditText>().first().setText("Bakery")
        idle()
        pop.viewBinding.confirmText.performClick()
        idle()
        Ui.waitFor("the filtered list") { activity.recyclerView?.adapter?.itemCount == 1 }
        assertEquals(listOf("Riverside Bakery"), activity.names())
    }

    @Test
    fun aKeywordTypedInTheSearchFieldNarrowsTheList() {
        val activity = open()
        Ui.waitFor("the customers") { activity.recyclerView?.adapter?.itemCount == 3 }
        // Setting the text alone, with no tap on a search icon, is expected to start the search.
        activity.bind.searchText1.text = "Bakery"
        Ui.waitFor("the found customers") { activity.recyclerView?.adapter?.itemCount == 1 }
        assertEquals(listOf("Riverside Bakery"), activity.names())
    }

    @Test
    fun aListThatCannotReachTheServerLeavesTheLoadingViewForTheErrorView() {
        // Stopping the server before the activity opens makes the first refresh fail.
        server.stop()
        val activity = open()
        // Waits on the paging state itself rather than the views, then runs a second of looper
        // time so the layout has reacted to RefreshError before its views are checked.
        Ui.waitFor("the failed load") { activity.pageListManager.state == LoadState.RefreshError }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, activity.multiTypeLayout!!.getLoadingView()!!.visibility)
        assertEquals(View.VISIBLE, activity.multiTypeLayout!!.getErrorView()!!.visibility)
    }
}
