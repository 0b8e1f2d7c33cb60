/*
 * Drives the knowledge-base screens under Robolectric against a backend started for each test,
 * with the engineer logged in first. Each test builds an activity, waits with Ui.waitFor for
 * loaded data to reach a RecyclerView or the layout's text views, then taps views directly and
 * checks both what is shown and what the backend stored, read back through server.find. The
 * helpers texts and tapRow work by the visible text of TextViews anywhere under a root view, so
 * the same calls reach popups found under the window's decor view. The main looper is idled by
 * hand after taps, because popups and list updates are posted rather than run at once.
 */
package com.mitara.slms.ui.knowledgeBase

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityCommonProblemDetailBinding
import com.mitara.slms.databinding.ItemCommonProblemBinding
import com.mitara.slms.ui.knowledgeBase.common.CommonProblemDetailActivity
import com.mitara.slms.ui.knowledgeBase.common.CommonProblemListFragment
import com.mitara.slms.ui.knowledgeBase.equipment.VelviViaDetailActivity
import com.mitara.slms.ui.knowledgeBase.equipment.VelviViaListFragment
import com.mitara.slms.ui.knowledgeBase.equipment.pop.VelviViaListMoreFilterPop
import com.mitara.slms.databinding.FragmentVelviViaListBinding
import com.mitara.slms.bean.VelviViaBean
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import com.mitara.view.select.SelectView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import backend.BackendServer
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

/** The knowledge base: its two tabs list the stored knowledge and common problems; a problem opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class KnowledgeBaseJobTest {
    /**
     * A fresh server is started before each test and stopped after it; the tests read its stored
     * records through find to check what the screens saved.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The login runs before any screen is built so that screens find a stored user;
        // runBlocking waits for aggregationLogin inside this plain test method.
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        AppConfig.setPermissionCodeMap(null) // read from the stored user, not left from an earlier test
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Flattens every TextView under root into its text, so a check can ask whether a string is
     * shown anywhere without knowing which view holds it.
     */
    private fun texts(root: View) = root.all<TextView>().map { it.text.toString() }

    @Test
    fun listsKnowledgeAndProblemsAndARowOpensTheProblem() {
        // setup() takes the activity through create, start and resume before the fragments are
        // looked up.
        val activity = Robolectric.buildActivity(KnowledgeBaseActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tablayout)
        assertEquals(listOf("知识列表", "常见问题"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val knowledge = activity.supportFragmentManager.fragments.filterIsInstance<VelviViaListFragment>().single()
        // The list fills after a request returns, so the adapter count is polled rather than read
        // once; two entries are expected for this user.
        Ui.waitFor("the knowledge") { knowledge.recyclerView?.adapter?.itemCount == 2 }
        // The pager is moved to the second page before the problem fragment is looked up; single()
        // fails the test unless exactly one such fragment exists.
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem = 1
        val problems = activity.supportFragmentManager.fragments.filterIsInstance<CommonProblemListFragment>().single()
        val list = problems.recyclerView!!
        Ui.waitFor("the problems") { list.adapter?.itemCount == 3 } // with the info seed's alert solution p-al1, listed last
        // A RecyclerView only binds rows that are laid out; laying it out in a 1080 by 20000 box
        // binds every row, so the view holders at positions 0 and 1 are non-null.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val row = ItemCommonProblemBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The first two titles are compared as a set, so their order is not asserted; the third
        // row is left out.
        assertEquals(setOf("运行半小时后报警", "按下启动无反应"), (0 until 2).map {
            ItemCommonProblemBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView).titleText.text.toString() }.toSet())
        // nextStartedActivity then reads the intent the tap started, without the detail screen
        // being built.
        row.secondaryCard.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CommonProblemDetailActivity::class.java.name, next.component?.className)
        val id = next.getStringExtra("problemId")
        // The id sent must be that of the stored problem whose warningDesc equals the tapped row's
        // title, tying the row to its record.
        assertEquals(server.find("common_problems", "warningDesc", row.titleText.text.toString()).get("problemId").asString, id)
    }

    /** Taps the row (of any popup over the screen) that shows the text, where the row takes taps. */
    private fun View.tapRow(text: String) {
        // When several TextViews show the text, the last one found is used; last throws if none
        // shows it.
        var v: View = all<TextView>().last { it.text.toString() == text }
        // Climbs to the nearest ancestor with a click listener, since the label itself may not
        // take taps; the cast throws if the top is reached with no listener found.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // Lets posted work and timed updates after the tap run before the caller looks again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
    }

    @Test
    fun aTypePickedInTheKnowledgeFilterNarrowsTheList() {
        val activity = Robolectric.buildActivity(KnowledgeBaseActivity::class.java).setup().get()
        val knowledge = activity.supportFragmentManager.fragments.filterIsInstance<VelviViaListFragment>().single()
        Ui.waitFor("the knowledge") { knowledge.recyclerView?.adapter?.itemCount == 2 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the filter button's double-tap guard
        // The select-all box opens the filter popup, which is then found under the decor view;
        // single() requires exactly one open.
        FragmentVelviViaListBinding.bind(knowledge.requireView()).selectAllBox.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        val decor = activity.window.decorView
        val pop = decor.all<VelviViaListMoreFilterPop>().single()
        // The types offered are those of the stored knowledge.
        Ui.waitFor("the type choices") { pop.controller.childCount == 2 }
        // The tap goes to the first SelectView's textView, which brings up the type options
        // checked next.
        pop.controller.all<SelectView>().first().findViewById<View>(R.id.textView).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // Both type names must be offered before one is picked.
        assertTrue(texts(decor).containsAll(listOf("保养", "维修")))
        decor.tapRow("维修")
        decor.all<MultipleDrawerSelectPop>().last().findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // Confirming the filter reloads the list; the one remaining entry must be k2.
        pop.viewBinding.btnConfirm.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Ui.waitFor("the filtered knowledge") { knowledge.recyclerView?.adapter?.itemCount == 1 }
        assertEquals("k2", (knowledge.adapter.items.single() as VelviViaBean).id)
    }

    @Test
    fun problemDetailsShowTheStoredProblemAndItsPermissionIsChanged() {
        // The detail screen is opened directly with a stored id, as a tapped row would open it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CommonProblemDetailActivity::class.java).putExtra("problemId", "p1")
        val activity = Robolectric.buildActivity(CommonProblemDetailActivity::class.java, intent).setup().get()
        val binding = ActivityCommonProblemDetailBinding.bind(activity.bindingRootView)
        // The wait is on the solution text, which appears only once loading is done; the warning
        // text is then checked without waiting.
        Ui.waitFor("the problem") { texts(binding.contentLayout).contains("清洗散热器") }
        assertTrue(texts(binding.contentLayout).contains("运行半小时后报警"))
        assertEquals("公开", binding.tvPermission.text.toString())
        binding.tvPermission.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        var option: View = activity.window.decorView.all<TextView>().last { it.text.toString() == "不公开" }
        // Unlike tapRow, this climbs to a clickable ancestor and stops at the top of the view tree
        // instead of throwing.
        while (!option.isClickable && option.parent is View) option = option.parent as View
        option.performClick()
        // Polling the backend record proves the choice was sent, not just shown.
        Ui.waitFor("the stored permission") { !server.find("common_problems", "problemId", "p1").get("common").asBoolean }
        Ui.waitFor("the shown permission") { binding.tvPermission.text.toString() == "不公开" }
        // The rest of the problem is kept: it still opens with its solution.
        val again = ActivityCommonProblemDetailBinding.bind(Robolectric.buildActivity(CommonProblemDetailActivity::class.java, intent).setup().get().bindingRootView)
        // A second activity from the same intent loads the record again, showing the change was
        // stored with the solution kept.
        Ui.waitFor("the problem again") { texts(again.contentLayout).contains("清洗散热器") }
        assertEquals("不公开", again.tvPermission.text.toString())
    }

    @Test
    fun knowledgeDetailsShowTheStoredEntryAndItsPermissionIsChanged() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VelviViaDetailActivity::class.java).putExtra("id", "k1")
        val activity = Robolectric.buildActivity(VelviViaDetailActivity::class.java, intent).setup().get()
        Ui.waitFor("the entry") { texts(activity.window.decorView).any { it.contains("每周检查油位与皮带张力") } }
        // The message argument lists every text on screen, so a failure shows what was there.
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).any { it.contains("空压机日常保养") })
        val permission = VelviViaDetailActivity.getBinding(activity).tvPermission
        assertEquals("公开", permission.text.toString())
        permission.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        activity.window.decorView.tapRow("不公开")
        // The open flag of the stored entry must turn false once the option is tapped.
        Ui.waitFor("the stored permission") { !server.find("knowledge", "id", "k1").get("open").asBoolean }
        // The rest of the entry is kept: it still opens with its creator and title.
        val again = Robolectric.buildActivity(VelviViaDetailActivity::class.java, intent).setup().get()
        Ui.waitFor("the entry again") { VelviViaDetailActivity.getBinding(again).tvPermission.text.toString() == "不公开" }
        assertTrue(texts(again.window.decorView).any { it.contains("空压机日常保养") })
    }
}
