/*
 * Opens MelsaTroDetailsActivity through createIntent with an opportunity id, under a signed-in
 * engineer, and checks what the screen shows. The tests bind the activity's root view to reach the
 * header views and the tab layout, and find the info fragment through the fragment manager. They
 * reach the delete action by clicking the last image in layoutRight, which opens MorePop. A known
 * id fills the header and the info tab. An unknown id leaves a toast and no tabs. Deleting removes
 * the record from the server and from a newly built list.
 */
package com.mitara.slms.ui.melsaTro.details

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tree
import app.user.session.UserInfoStore
import android.view.View
import android.app.AlertDialog
import com.mitara.slms.R
import com.mitara.slms.bean.MelsaTroBean
import com.mitara.slms.popup.more.MorePop
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity
import org.robolectric.shadows.ShadowDialog
import backend.BackendServer
import com.mitara.slms.databinding.ActivityMelsaTroDetailsBinding
import com.mitara.slms.ui.melsaTro.details.info.MelsaTroDetailsInfoFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** An opportunity's details as a list row opens them: its stored title and customer, and its fields in the info tab. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MelsaTroDetailsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheStoredOpportunityAndItsFields() {
        val intent = MelsaTroDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), "op-1")
        val screen = Robolectric.buildActivity(MelsaTroDetailsActivity::class.java, intent).setup().get()
        val bind = ActivityMelsaTroDetailsBinding.bind(screen.bindingRootView)
        // The header is waited for because the record arrives after setup.
        Ui.waitFor("the header") { bind.tvName.text.toString() == "Pump overhaul" }
        assertEquals("Harbor Plant", bind.tvCustomer.text.toString())
        // The binding's imageView is the view whose id is ivStatus.
        assertEquals(R.id.ivStatus, bind.imageView.id)

        // The info fragment, or its view, may not exist yet. Each step is null-checked, and the
        // result is compared with true.
        Ui.waitFor("the info tab") {
            screen.supportFragmentManager.fragments.filterIsInstance<MelsaTroDetailsInfoFragment>().firstOrNull()
                ?.view?.all<TextView>()?.any { it.text.toString() == "Two pumps" } == true
        }
        val texts = screen.supportFragmentManager.fragments.filterIsInstance<MelsaTroDetailsInfoFragment>()
            .single().requireView().all<TextView>().map { it.text.toString() }
        // The title also appears among the info tab's texts. If the check fails, the whole list is
        // printed.
        assertTrue(texts.toString(), "Pump overhaul" in texts)
    }

    @Test
    fun anUnknownOpportunityShowsTheBackendsMessageAndNoTabs() {
        val intent = MelsaTroDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), "missing")
        val screen = Robolectric.buildActivity(MelsaTroDetailsActivity::class.java, intent).setup().get()
        // Each pass advances the looper by 100 ms so that a delayed toast can appear.
        Ui.waitFor("error toast") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ShadowToast.getTextOfLatestToast() != null
        }
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast())
        // No tabs are added when the record fails to load.
        assertEquals(0, ActivityMelsaTroDetailsBinding.bind(screen.bindingRootView).tabLayout.tabCount)
    }

    @Test
    fun deletingFromTheMoreMenuTakesItOffTheList() {
        val intent = MelsaTroDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), "op-1")
        val screen = Robolectric.buildActivity(MelsaTroDetailsActivity::class.java, intent).setup().get()
        // The more menu has items only once the record has loaded.
        Ui.waitFor("the menu") { screen.viewModel.moreItems.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // past the button's debounce
        // The more button is taken to be the last ImageView inside layoutRight.
        screen.findViewById<android.widget.LinearLayout>(R.id.layoutRight).all<android.widget.ImageView>().last().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // tree() walks the window's views to find MorePop. single fails if the popup is missing or
        // shown twice.
        val pop = screen.window.decorView.tree().filterIsInstance<MorePop>().single()
        // Measuring and laying out the popup's list by hand makes it bind its rows, so the delete
        // text can be found.
        pop.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 600, 2000) }
        var row: View = pop.all<TextView>().first { it.text.toString() == "删除" }
        // The click listener can sit on a parent of the text view, so this climbs to the nearest
        // ancestor that has one.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Ui.waitFor("the screen to close") { screen.isFinishing }
        // Only op-2 remains among the server's records.
        assertEquals(listOf("op-2"), server.records("opportunities").map { it["id"].asString })

        val list = Robolectric.buildActivity(MelsaTroListActivity::class.java).setup().get()
        // A list built after the deletion shows just one row.
        Ui.waitFor("the list") { list.adapter.itemCount == 1 }
        assertEquals(listOf("Boiler contract"), list.adapter.itemList.map { (it as MelsaTroBean).title })
    }
}
