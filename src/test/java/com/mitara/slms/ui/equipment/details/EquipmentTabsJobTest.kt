/*
 * Checks the list tabs of the details screen for equipment 3001: exploded views, MBOM fittings,
 * service orders and video cameras, each showing that equipment's stored rows. tab() switches the
 * pager to a title's index, waits until that page's list has at least the wanted rows, lays it out
 * in full and returns the fragment with the first line of each text. One test adds an extra record
 * to the server before the screen first loads, and the MBOM test follows a row into the accessory
 * screen, which it builds from the captured intent.
 */
package com.mitara.slms.ui.equipment.details

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityEquipmentMbomInfoBinding
import com.mitara.slms.databinding.FragmentEquipmentMbomListBinding
import com.mitara.slms.databinding.FragmentEquipmentServiceOrderListBinding
import com.mitara.slms.ui.equipment.mbom.EquipmentMbomInfoActivity
import com.mitara.slms.view.BehaviorFragmentPagerAdapter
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

/** The details screen's list tabs, each showing the stored rows of the equipment; an MBOM row opens the accessory. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EquipmentTabsJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        AppConfig.setPermissionCodeMap(null) // read from the stored user, not left from an earlier test
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Built on first use, so a test can add records to the backend before the screen loads; JUnit
     * creates a new test instance for each test, so each test gets its own activity.
     */
    private val activity by lazy {
        Robolectric.buildActivity(EquipmentDetailsActivity::class.java,
            EquipmentDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), "3001")).setup().get()
    }

    /** Selects the tab of that title and waits for its list's rows; answers the fragment and its texts. */
    private fun tab(title: String, rows: Int): Pair<BaseSmartRefreshListFragment<*>, List<String>> {
        Ui.waitFor("the tabs") { activity.bind.viewPager.adapter != null }
        // The index comes from the view model's titles, so it matches the tab order the screen
        // built.
        activity.bind.viewPager.currentItem = activity.viewModel.titles.indexOf(title)
        val fragment = (activity.bind.viewPager.adapter as BehaviorFragmentPagerAdapter).fragmentList[activity.bind.viewPager.currentItem]
            as BaseSmartRefreshListFragment<*>
        val list = fragment.recyclerView!!
        // Waits for at least the requested rows, since a tab may hold more; for example the videos
        // tab is asked for 2, the add button and one camera.
        Ui.waitFor("$title rows") { (list.adapter?.itemCount ?: 0) >= rows }
        // The tall layout makes room for every row so each one is bound and its texts can be read.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Only the text before the first line break is kept, so multi-line texts compare by their
        // first line.
        return fragment to list.all<TextView>().map { it.text.toString().substringBefore('\n') }
    }

    @Test
    fun anExplodedViewNamedWithoutAnExtensionIsListed() {
        // Added before tab() first touches the lazy activity, so the exploded-view tab loads this
        // record beside the two seeded ones: 2 plus 1 gives the 3 rows waited for.
        server.records("exploded_views").add(com.google.gson.JsonParser.parseString(
            """{"tenantId": "1001", "id": "x3", "equipment_id": "3001", "name": "总装图", "url": "http://127.0.0.1/files/exploded-3.png"}"""
        ).asJsonObject)
        val list = tab("爆炸图", 3).first.recyclerView!!
        // Scrolls to index 2 so the third row is bound and its texts can be read.
        list.scrollToPosition(2)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val views = list.all<TextView>().map { it.text.toString() }
        assertTrue(views.toString(), "总装图" in views)
    }

    @Test
    fun mbomTabListsTheGroupsFittingsAndARowOpensTheAccessory() {
        val (fragment, texts) = tab("MBOM", 3)
        assertTrue(texts.toString(), texts.containsAll(listOf("主轴承", "驱动皮带", "散热风扇")))
        // The group label carries its fitting count, here 2.
        assertEquals("动力系统(2)", FragmentEquipmentMbomListBinding.bind(fragment.requireView()).secondBox.text.toString())
        // Taps row 0 through its contentLayout view; the started intent is then read from the
        // activity's shadow.
        fragment.recyclerView!!.tap(0, R.id.contentLayout)
        val intent = shadowOf(activity).nextStartedActivity
        // Robolectric does not start the accessory screen itself, so the test builds it from the
        // recorded intent.
        val info = Robolectric.buildActivity(EquipmentMbomInfoActivity::class.java, intent).setup().get()
        val bind = ActivityEquipmentMbomInfoBinding.bind(info.bindingRootView)
        Ui.waitFor("the accessory") { bind.tvName.text.toString() == "主轴承" }
        assertEquals("ZC-6205", bind.tv.text.toString())
        assertEquals("FT-101", bind.tv1.text.toString())
        assertTrue(bind.controller.all<TextView>().any { it.text.toString() == "华力" })
    }

    @Test
    fun explodedViewServiceOrderAndVideoTabsShowTheEquipmentsRows() {
        val views = tab("爆炸图", 2).second
        assertTrue(views.toString(), views.containsAll(listOf("整机爆炸图", "电机爆炸图")))
        val (orderTab, orders) = tab("售后服务", 1)
        // Both checks see only each text's first line, as tab() cut them at the line break.
        assertTrue(orders.toString(), orders.contains("服务需求：Quote to confirm") && orders.none { it.contains("Pump leaks oil") })
        // A keyword that no order of the equipment holds empties the list.
        FragmentEquipmentServiceOrderListBinding.bind(orderTab.requireView()).searchText.apply {
            // The keyword is typed and then the search icon inside the search view is tapped.
            setText("Verify Kunlun 7")
            findViewById<android.view.View>(R.id.searchIcon).performClick()
        }
        // The search answer is an empty list, so the wait is on a count of 0.
        Ui.waitFor("the search answer") { orderTab.recyclerView!!.adapter?.itemCount == 0 }
        // The seeded engineer may add videos: the add button comes first, then the equipment's cameras.
        val videos = tab("视频监控", 2).second
        assertTrue(videos.toString(), "车间一号摄像头" in videos && "冷水机房摄像头" !in videos)
    }
}
