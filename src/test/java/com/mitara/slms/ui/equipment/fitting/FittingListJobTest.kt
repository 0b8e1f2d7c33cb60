package com.mitara.slms.ui.equipment.fitting

import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.databinding.FragmentFittingListBinding
import com.mitara.slms.databinding.ItemFittingBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration

/** The fittings list as the add-fitting screen hosts it: the equipment's own fittings, a search, a tap picks a row. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FittingListJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun FittingListFragment.names(): List<String> {
        val list = recyclerView!!
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.adapter!!.itemCount).map {
            ItemFittingBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView).textView.text.toString()
                .substringAfter("名称：").substringBefore('\n')
        }
    }

    @Test
    fun listsTheEquipmentsFittingsSearchesAndPicksARow() {
        val host = Ui.activity()
        val fragment = FittingListFragment.newInstance(FittingListFragment.Type2.CURRENT, "3001")
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        Ui.waitFor("the fittings") { fragment.recyclerView?.adapter?.itemCount == 3 }
        assertEquals(listOf("主轴承", "驱动皮带", "散热风扇"), fragment.names())
        val search = FragmentFittingListBinding.bind(fragment.requireView()).searchText
        search.setText("皮带")
        search.findViewById<android.view.View>(R.id.searchIcon).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Ui.waitFor("the search answer") { fragment.recyclerView?.adapter?.itemCount == 1 }
        assertEquals(listOf("驱动皮带"), fragment.names())
        ItemFittingBinding.bind(fragment.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView).leftLayout.performClick()
        assertEquals(listOf("FT-102"), fragment.getSelectedItems().map { it.current_code })
    }
}
