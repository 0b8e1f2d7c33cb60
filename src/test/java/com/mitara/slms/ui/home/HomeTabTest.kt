package com.mitara.slms.ui.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import app.testing.Ui.tree
import app.user.session.UserInfoStore
import com.mitara.slms.bean.UserInfo
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.widget.CheckBox

/** The home tab: "my apps" from the stand-in, editing them in EditMineAppModuleDialog, and the company switch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeTabTest {
    private lateinit var server: BackendServer
    private var loggedIn: UserInfo? = null

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        loggedIn = UserInfoStore.getUserInfo()
    }

    /** The stored user goes back to the first company (its TENANT-ID goes with every later request, logins too). */
    @After
    fun tearDown() {
        UserInfoStore.saveUserInfo(loggedIn)
        server.stop()
    }

    private fun texts(root: View) = root.all<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun theHomeTabShowsMyAppsAndStoresAnEditedSelection() {
        val main: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView
        Ui.waitFor("my apps") { texts(root).containsAll(listOf("Work orders", "Service orders", "Equipment")) }
        // Edit: the first selected app (m1) is removed, the choice is stored on the server.
        root.findViewById<View>(R.id.ivUpdateMineAppModule).performClick()
        Ui.waitFor("the edit dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.findViewById<View>(R.id.rvSelected).let { it as RecyclerView }.tap(0, R.id.contentLayout)
        dialog.findViewById<View>(R.id.shapeTextView).performClick()
        Ui.waitFor("the stored selection") {
            server.find("users", "account", "engineer").getAsJsonArray("selectedModules").map { it.asString } == listOf("m2", "m3", "mvs")
        }
        assertEquals(listOf("m2", "m3", "mvs"), server.find("users", "account", "engineer").getAsJsonArray("selectedModules").map { it.asString })
    }

    @Test
    fun pickingAnotherCompanySwitchesTheSessionToIt() {
        val main: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView
        Ui.waitFor("my apps") { texts(root).contains("Work orders") }
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // "Work orders" also names rows of the main screen's other tabs, loaded by other requests: wait for the home's own answer.
        Ui.waitFor("the company picker") { home.binding.tvTitle.hasOnClickListeners() }
        home.binding.tvTitle.performClick()
        Ui.waitFor("the company list") { root.tree().any { it is CheckBox && it.text == "Mitara North Service" } }
        root.tree().first { it is CheckBox && it.text == "Mitara North Service" }.performClick()
        Ui.waitFor("the switched session") { UserInfoStore.tenantId == "1002" }
        assertEquals("Mitara North Service", UserInfoStore.getUserInfo()!!.companyName)
        assertEquals("Mitara North Service", home.binding.tvTitle.text.toString())
    }
}
