/*
 * Builds MelsaTroListActivity under a signed-in user and checks its rows against the opportunities
 * the server holds. titles reads the adapter's data and firstRowTitle reads the bound first row,
 * so the tests check both the order and what is drawn. Extra records are added directly to
 * server.records before the screen is built. tapFirstRow switches the stored user to newhire when
 * the right to view details should be missing.
 */
package com.mitara.slms.ui.melsaTro.list

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import app.user.session.UserInfoStore
import backend.BackendServer
import com.google.gson.JsonObject
import com.mitara.slms.R
import com.mitara.slms.bean.MelsaTroBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.mitara.slms.ui.melsaTro.details.MelsaTroDetailsActivity

/** The opportunities list: the stand-in's stored opportunities, newest first; the keyword narrows them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MelsaTroListTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads the titles from the adapter's data, not from the drawn rows.
     */
    private fun MelsaTroListActivity.titles(): List<String?> = adapter.itemList.map { (it as MelsaTroBean).title }

    /**
     * Requires row 0 to be bound; every wait below checks that first.
     */
    private fun MelsaTroListActivity.firstRowTitle() =
        recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.titleText).text.toString()

    @Test
    fun listsTheStoredOpportunitiesAndSearchesByKeyword() {
        val screen = Robolectric.buildActivity(MelsaTroListActivity::class.java).setup().get()
        // Waits for both the data and a bound first row, because firstRowTitle needs the view
        // holder.
        Ui.waitFor("opportunities") { screen.adapter.itemCount == 2 && screen.recyclerView!!.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("Boiler contract", "Pump overhaul"), screen.titles())
        assertEquals("Boiler contract", screen.firstRowTitle())

        // The search container holds exactly one EditText; single fails otherwise.
        val field = screen.bind.searchText.all<EditText>().single()
        field.setText("Harbor")
        // Sends the search action straight to the field, with no key press.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Ui.waitFor("searched list") { screen.adapter.itemCount == 1 }
        // Harbor appears in neither title. Pump overhaul's customer is Harbor Plant, and it is the
        // row that remains.
        assertEquals(listOf("Pump overhaul"), screen.titles())
    }

    @Test
    fun anOpportunityWithoutAnAmountShowsADash() {
        // A third, newest opportunity, stored without an expected amount.
        server.records("opportunities").add(JsonObject().apply {
            addProperty("tenantId", "1001"); addProperty("id", "op-3"); addProperty("title", "Valve check")
            addProperty("customerName", "North Mill"); addProperty("type", "1"); addProperty("saleState", 1)
            addProperty("expectedFinishTime", 1767200000000); addProperty("createdTime", 1765200000000)
        })
        val screen = Robolectric.buildActivity(MelsaTroListActivity::class.java).setup().get()
        Ui.waitFor("opportunities") { screen.adapter.itemCount == 3 && screen.recyclerView!!.findViewHolderForAdapterPosition(0) != null }
        // The added record is the one drawn first.
        assertEquals("Valve check", screen.firstRowTitle())
        val amount = screen.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.amountText)
        // The missing amount is shown as the row's label with -- in place of a number.
        assertEquals("商机金额：¥--", amount.text.toString())
    }

    /** Taps the first row's details area as the engineer, who may view them, or as the new hire, who may not (read when the list is built). */
    private fun tapFirstRow(allowed: Boolean): MelsaTroListActivity {
        if (!allowed) UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("newhire", "init0000") })
        val screen = Robolectric.buildActivity(MelsaTroListActivity::class.java).setup().get()
        Ui.waitFor("rows") { screen.adapter.itemCount == 2 && screen.recyclerView!!.findViewHolderForAdapterPosition(0) != null }
        // tap clicks detailsLayout inside row 0, not the whole row.
        screen.recyclerView!!.tap(0, R.id.detailsLayout)
        // The 300 ms lets a started activity or a toast appear before the caller checks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return screen
    }

    @Test
    fun aRowOpensItsDetailsWithTheRightToViewThem() {
        val opened = shadowOf(tapFirstRow(true)).nextStartedActivity
        assertEquals(MelsaTroDetailsActivity::class.java.name, opened.component!!.className)
        // Row 0 is op-2, and its id reaches the details screen as the id extra.
        assertEquals("op-2", opened.getStringExtra("id"))
    }

    @Test
    fun withoutTheRightToViewDetailsARowOnlySaysSo() {
        // nextStartedActivity is null when nothing was started.
        assertNull(shadowOf(tapFirstRow(false)).nextStartedActivity)
        assertEquals("无权限查看", ShadowToast.getTextOfLatestToast())
    }
}
