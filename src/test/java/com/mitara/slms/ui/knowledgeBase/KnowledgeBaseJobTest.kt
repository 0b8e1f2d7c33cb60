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
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        server.find("users", "account", "engineer").getAsJsonArray("permissions").add("knowledge_base_faq_countermeasure_view")
        server.find("users", "account", "engineer").getAsJsonArray("permissions").add("knowledge_base_faq_countermeasure_edit")
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        AppConfig.setPermissionCodeMap(null) // read from the stored user, not left from an earlier test
    }

    @After
    fun tearDown() = server.stop()

    private fun texts(root: View) = root.all<TextView>().map { it.text.toString() }

    @Test
    fun listsKnowledgeAndProblemsAndARowOpensTheProblem() {
        val activity = Robolectric.buildActivity(KnowledgeBaseActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tablayout)
        assertEquals(listOf("知识列表", "常见问题"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val knowledge = activity.supportFragmentManager.fragments.filterIsInstance<VelviViaListFragment>().single()
        Ui.waitFor("the knowledge") { knowledge.recyclerView?.adapter?.itemCount == 2 }
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem = 1
        val problems = activity.supportFragmentManager.fragments.filterIsInstance<CommonProblemListFragment>().single()
        val list = problems.recyclerView!!
        Ui.waitFor("the problems") { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val row = ItemCommonProblemBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(setOf("运行半小时后报警", "按下启动无反应"), (0 until 2).map {
            ItemCommonProblemBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView).titleText.text.toString() }.toSet())
        row.secondaryCard.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CommonProblemDetailActivity::class.java.name, next.component?.className)
        val id = next.getStringExtra("problemId")
        assertEquals(server.find("common_problems", "warningDesc", row.titleText.text.toString()).get("problemId").asString, id)
    }

    @Test
    fun problemDetailsShowTheStoredProblemAndItsPermissionIsChanged() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CommonProblemDetailActivity::class.java).putExtra("problemId", "p1")
        val activity = Robolectric.buildActivity(CommonProblemDetailActivity::class.java, intent).setup().get()
        val binding = ActivityCommonProblemDetailBinding.bind(activity.bindingRootView)
        Ui.waitFor("the problem") { texts(binding.contentLayout).contains("清洗散热器") }
        assertTrue(texts(binding.contentLayout).contains("运行半小时后报警"))
        assertEquals("公开", binding.tvPermission.text.toString())
        binding.tvPermission.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        var option: View = activity.window.decorView.all<TextView>().last { it.text.toString() == "不公开" }
        while (!option.isClickable && option.parent is View) option = option.parent as View
        option.performClick()
        Ui.waitFor("the stored permission") { !server.find("common_problems", "problemId", "p1").get("common").asBoolean }
        Ui.waitFor("the shown permission") { binding.tvPermission.text.toString() == "不公开" }
    }

    @Test
    fun knowledgeDetailsShowTheStoredEntry() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VelviViaDetailActivity::class.java).putExtra("id", "k1")
        val activity = Robolectric.buildActivity(VelviViaDetailActivity::class.java, intent).setup().get()
        Ui.waitFor("the entry") { texts(activity.window.decorView).any { it.contains("每周检查油位与皮带张力") } }
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).any { it.contains("空压机日常保养") })
    }
}
